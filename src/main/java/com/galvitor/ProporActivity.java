/*
 * Decides whether the fractions a/b and c/d typed into four fields are directly proportional,
 * inversely proportional or neither, and shows the verdict. executa validates the fields and maps
 * the code from propor to a message. It then stores the two fractions and that message text
 * through actualitzaBD in the operacio history table.
 */
package com.galvitor;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class ProporActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_propor);
    }
//Comprova si a/b i c/d son proporcionals
    public void executa(View view) {
        EditText num1a =(EditText)findViewById(R.id.editText51);
        EditText num1b =(EditText)findViewById(R.id.editText52);
        EditText num2c =(EditText)findViewById(R.id.editText53);
        EditText num2d =(EditText)findViewById(R.id.editText54);
        TextView result1 = (TextView)findViewById(R.id.textView54);
        String e1 = num1a.getText().toString();
        String e2 = num1b.getText().toString();
        String e3 = num2c.getText().toString();
        String e4 = num2d.getText().toString();
        int res;
        if (e1.equals("")||e2.equals("")||e3.equals("")||e4.equals("")){
            result1.setText("introdueix valors enters");
        }
        else {
            try {
                res = propor(Integer.parseInt(e1), Integer.parseInt(e2), Integer.parseInt(e3), Integer.parseInt(e4));
            } catch (NumberFormatException e) {
                result1.setText("introdueix valors enters");
                return;
            }
            // propor returns only 0, 1 or 2, so exactly one of these three checks sets the text.
            if(res==0) {
                result1.setText("No són proporcionals");
            }
            if(res==1) {
                result1.setText("Són DIRECTAMENT prop.");
            }
            if(res==2) {
                result1.setText("Són INVERSAMENT prop.");
            }
            // The stored result is read back from the label just set, so the history shows the
            // same wording as the screen.
            actualitzaBD(e1+"/"+e2, e3+"/"+e4, result1.getText().toString());
        }
    }
    //Torna a la pàgina main
    public void crida_main(View view){
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
    /*    Operacio propor   */
    private int propor(int num1a, int num1b, int num2c, int num2d){
        int res;
        res=0;
        // Cross products avoid division, so zero denominators raise no error. For 2/4 and 3/6, 2*6
        // equals 4*3, which is direct (1). For 2/3 and 6/4, a*c = 2*6 = 12 equals b*d = 3*4 = 12,
        // which is inverse (2).
        if((num1a*num2d)==(num1b*num2c))  {
            res = 1;
        }
        else {
            // Reached only when the direct test fails, so inputs meeting both tests, such as 1/1
            // and 1/1, count as direct.
            if ((num1a*num2c)==(num1b*num2d)) {res = 2;}
            else {res = 0;}
        }
        return res;
    }

    // Insereix l'operació a la base de dades
    private void actualitzaBD(String nombre1, String nombre2, String res1){
        CalcDB novaBase = new CalcDB(this, "BaseCalcDB", null, 1);
        SQLiteDatabase db = novaBase.getWritableDatabase();
        String sqlInsert;
        if(db != null){
            sqlInsert = "INSERT INTO operacio (_id, tipus, op1, op2, res1, res2, res3, data) VALUES (NULL, 'Proporcionalitat', '"+nombre1+"', '"+nombre2+"', '"+res1+"', '', '', datetime() )";
            db.execSQL(sqlInsert);
        }
        db.close();
    }
}
