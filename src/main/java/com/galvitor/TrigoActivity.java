/*
 * Takes an angle in whole degrees, shows its sine, cosine and tangent rounded to two decimals, and
 * records them in the operacio history table. executa parses the angle under a guard, calls the
 * three helpers and uses the rounded cosine to decide whether a tangent is shown. It then passes
 * the texts to actualitzaBD, where a null tangent becomes a fixed No Existeix label.
 */
package com.galvitor;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class TrigoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trigo);
    }
// Donat un angle en graus, calcula el sinus, el cosinus i la tangent
    public void executa(View view) {
        EditText n =(EditText)findViewById(R.id.editText61);
        TextView result1 = (TextView)findViewById(R.id.textView64);
        TextView result2 = (TextView)findViewById(R.id.textView65);
        TextView result3 = (TextView)findViewById(R.id.textView66);
        String e1 = n.getText().toString();
        // Boxed Double lets res3 hold null to mark an angle with no tangent.
        Double res1, res2, res3;
        if(e1.equals("")){
            result1.setText("introdueix un valors en graus");
            result2.setText("");
            result3.setText("");
        }
        else {
            try {
                // parseInt accepts only whole degrees, so input such as 30.5 shows the prompt and
                // stores nothing.
                res1 = sinus(Integer.parseInt(e1));
            } catch (NumberFormatException e) {
                result1.setText("introdueix un valors en graus");
                result2.setText("");
                result3.setText("");
                return;
            }
            result1.setText("El sinus de "+e1+" és "+res1);
            res2 = cosinus(Integer.parseInt(e1));
            result2.setText("El cosinus de "+e1+" és "+res2);
            // The test uses the rounded cosine, which is 0.0 only when the true cosine is below
            // about 0.005 in size. Among whole degrees that means 90, 270 and angles 180 apart
            // from them, while 89 still gives 0.02 and therefore a tangent.
            if (cosinus(Integer.parseInt(e1)) != 0) {
                res3 = tangent(Integer.parseInt(e1));
                result3.setText("La tangent de "+e1+" és "+res3);
            }
            else {
                result3.setText("La tangent de "+e1+" No Existeix");
                res3 = null;
            }
            actualitzaBD(e1, String.valueOf(res1),String.valueOf(res2), res3 == null ? null : String.valueOf(res3));
        }
    }
    //Torna a la pàgina main.
    public void crida_main(View view){
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

        /** Operacions sinus, cosinus i tangent **/
    private double sinus(int alfa){
        double aux,s;
        aux=Math.toRadians(alfa);
        // Scaling by 100, rounding and dividing by 100.0 keeps two decimals: the double sine of 30
        // degrees is just under 0.5 and rounds to 0.5.
        s=Math.round(Math.sin(aux)*100)/100.0;
        return s;
    }
    private double cosinus(int alfa) {
        double aux, c;
        aux = Math.toRadians(alfa);
        c = Math.round(Math.cos(aux) * 100) / 100.0;
        return c;
    }
    private double tangent(int alfa) {
        double aux,t;
        aux=Math.toRadians(alfa);
        t=Math.round(Math.tan(aux)*100)/100.0;
        return t;
    }
    // Insereix l'operació a la base de dades
    private void actualitzaBD(String nombre, String res1, String res2, String res3){
        String strRes1 = "sin: "+res1;
        String strRes2 = "cos: "+res2;
        String strRes3;
        // A null res3 comes from executa when the rounded cosine was zero.
        if (res3==null){
            strRes3 = "tan: No Existeix";
        }
        else{
            strRes3 = "tan: "+res3;
        }
        CalcDB novaBase = new CalcDB(this, "BaseCalcDB", null, 1);
        SQLiteDatabase db = novaBase.getWritableDatabase();
        String sqlInsert;
        if(db != null){
            // op2 stays empty because this operation has a single operand.
            sqlInsert = "INSERT INTO operacio (_id, tipus, op1, op2, res1, res2, res3, data) VALUES (NULL, 'Trigonometria', '"+nombre+"', '', '"+strRes1+"', '"+strRes2+"', '"+strRes3+"', datetime() )";
            db.execSQL(sqlInsert);
        }
        db.close();
    }
}
