/*
 * Takes a whole number and a whole percentage and shows that share of the number, plus the number
 * increased and decreased by it. executa validates the two fields and calls the three integer
 * helpers in turn. It then passes the texts and results to actualitzaBD, which writes one labelled
 * row into BaseCalcDB.
 */
package com.galvitor;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class PercentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_percent);
    }
//Calcula el percentatge de num1 que és tant per cent de percent.
//Tambe mostra incrementat i decrementat de num1 un percent per cent
    public void executa(View view) {
        EditText num1 =(EditText)findViewById(R.id.editText31);
        EditText percent =(EditText)findViewById(R.id.editText32);
        TextView result1 = (TextView)findViewById(R.id.textView34);
        TextView result2 = (TextView)findViewById(R.id.textView35);
        TextView result3 = (TextView)findViewById(R.id.textView36);
        String e1 = num1.getText().toString();
        String e2 = percent.getText().toString();
        int res1, res2, res3;
        if (e1.equals("")||e2.equals("")){
            result1.setText("introdueix valors enters");
            result2.setText("");
            result3.setText("");
        }
        else {
            try {
                // Only this first parse is guarded; the later parseInt calls reparse the same two
                // strings, which have already succeeded here.
                res1 = tantpercent(Integer.parseInt(e1), Integer.parseInt(e2));
            } catch (NumberFormatException e) {
                result1.setText("introdueix valors enters");
                result2.setText("");
                result3.setText("");
                return;
            }
            result1.setText("El "+e2+ "% de "+e1+" és "+String.valueOf(res1));
            res2 = tantpercentmes(Integer.parseInt(e1), Integer.parseInt(e2));
            result2.setText(e1+" incrementat en un "+e2+"% és "+String.valueOf(res2));
            res3 = tantpercentmenys(Integer.parseInt(e1), Integer.parseInt(e2));
            result3.setText(e1+" decrementat en un "+e2+"% és "+String.valueOf(res3));
            actualitzaBD(e1, e2, String.valueOf(res1),String.valueOf(res2), String.valueOf(res3));
        }
    }
    //Torna a la pàgina main.
    public void crida_main(View view){
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
    /* Funcions per fer les operacions */
    private int tantpercent(int num1, int percent){
        // The product is taken in long, so num1 * percent cannot overflow int before the division.
        // The division truncates toward zero, so 7 at 15% gives 105 / 100 = 1.
        return (int)((long)num1*percent/100);
    }
    private int tantpercentmes(int num1, int percent){
        // Adds the truncated share to num1: 7 increased by 15% gives 1 + 7 = 8.
        return (int)(((long)num1*percent/100)+num1);
    }
    private int tantpercentmenys(int num1, int percent){
        // Subtracts the truncated share from num1: 7 decreased by 15% gives 7 - 1 = 6.
        return (int)(num1-((long)num1*percent/100));
    }

    // Insereix l'operació a la base de dades
    private void actualitzaBD(String nombre, String percent, String res1, String res2, String res3){
        // Each result gets a label prefix and the percentage gets a trailing %, all stored as
        // quoted text, so the example row reads 7, 15%, %: 1, inc: 8, dec: 6.
        String strRes1 = "%: "+res1;
        String strRes2 = "inc: "+res2;
        String strRes3 = "dec: "+res3;
        String strPercent = percent+"%";
        CalcDB novaBase = new CalcDB(this, "BaseCalcDB", null, 1);
        SQLiteDatabase db = novaBase.getWritableDatabase();
        String sqlInsert;
        if(db != null){
            sqlInsert = "INSERT INTO operacio (_id, tipus, op1, op2, res1, res2, res3, data) VALUES (NULL, 'Percentatges', '"+nombre+"', '"+strPercent+"', '"+strRes1+"', '"+strRes2+"', '"+strRes3+"', datetime() )";
            db.execSQL(sqlInsert);
        }
        db.close();
    }

}
