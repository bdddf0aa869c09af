/*
 * Computes the greatest common divisor of two typed integers, shows it and records the operation
 * in the operacio history table. executa validates both fields and calls mcd. Only after both
 * parse does it hand the original texts and the result to actualitzaBD, which inserts one row into
 * BaseCalcDB.
 */
package com.galvitor;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class McdActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mcd);
    }
    //Calcula el MCD de num1 y num2
    public void executa(View view) {
        EditText num1 =(EditText)findViewById(R.id.editText1);
        EditText num2 =(EditText)findViewById(R.id.editText2);
        TextView result = (TextView)findViewById(R.id.textView4);
        String e1 = num1.getText().toString();
        String e2 = num2.getText().toString();
        int res;
        if (e1.equals("")||e2.equals("")){
            result.setText("introdueix valors enters");
        }
        else {
            try {
                // If either text is not a whole number in int range, the prompt is shown and
                // nothing is stored.
                res = mcd(Integer.parseInt(e1), Integer.parseInt(e2));
            } catch (NumberFormatException e) {
                result.setText("introdueix valors enters");
                return;
            }
            result.setText(String.valueOf(res));
            actualitzaBD(e1, e2, String.valueOf(res));
        }
    }
    //Torna a la pàgina main
    public void crida_main(View view){
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
    //Operacio per trovar el MCD
    private int mcd(int num1, int num2){
        int x;
        int min;
        int mcd=0;
        // Signs are dropped first, so -12 and 18 give the same answer as 12 and 18.
        num1 = Math.abs(num1);
        num2 = Math.abs(num2);
        if (num1<num2){
            min = num1;
        }
        else {
            min = num2;
        }
        // With one operand zero, the M.C.D. is the other one.
        if (min==0){ min = num1+num2; }
        // Every x from 1 to min is tried, and the last one that divides both is kept. For 12 and
        // 18 the common divisors are 1, 2, 3 and 6, so 6 is returned. With both inputs zero, min
        // stays 0, the loop never runs and 0 is returned.
        x = 1;
        while (x<=min){
            if (num1%x==0 && num2%x == 0){
                mcd = x;
            }
            x++;
        }
        return mcd;
    }
    // Insereix l'operació a la base de dades
    private void actualitzaBD(String nombre1, String nombre2, String resultat){
        CalcDB novaBase = new CalcDB(this, "BaseCalcDB", null, 1);
        SQLiteDatabase db = novaBase.getWritableDatabase();
        String sqlInsert;
        if(db != null){
            // op1 and op2 are the raw input texts placed unquoted as numbers, and only res1 is
            // filled among the results.
            sqlInsert = "INSERT INTO operacio (_id, tipus, op1, op2, res1, res2, res3, data) VALUES (NULL, 'M.C.D.', "+nombre1+", "+nombre2+", '"+resultat+"', ' ', ' ', datetime() )";
            db.execSQL(sqlInsert);
        }
        db.close();
    }

}
