/*
 * Computes the least common multiple of two typed integers, shows it and records the operation in
 * the operacio history table. executa validates both fields and calls mcm. Once both parse, it
 * passes the texts and the result to actualitzaBD for a single insert into BaseCalcDB.
 */
package com.galvitor;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class McmActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mcm);
    }
    //Calcula el MCM de num1 y num2
    public void executa(View view) {
        EditText num1 =(EditText)findViewById(R.id.editText1);
        EditText num2 =(EditText)findViewById(R.id.editText2);
        TextView result = (TextView)findViewById(R.id.textView4);
        String e1 = num1.getText().toString();
        String e2 = num2.getText().toString();
        // The result is a long because the least common multiple of two int values can exceed the
        // int range.
        long res;
        if (e1.equals("")||e2.equals("")){
            result.setText("introdueix valors enters");
        }
        else {
            try {
                // Any unparsable or out-of-range text shows the prompt and returns before the
                // database is touched.
                res = mcm(Integer.parseInt(e1), Integer.parseInt(e2));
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
    //Operacio per trovar el MCM
    private long mcm(int num1, int num2){
        int x,a,b;
        long mcm;
        a = num1;
        b = num2;
        mcm = 1;
        x = 2;
        // Zero is divisible by every x, so x would never advance: the m.c.m. with zero is zero.
        if (a==0 || b==0){ return 0; }
        // While x divides either remaining value, x is multiplied into the result and divided out
        // of each value it divides, and x does not advance, so repeated factors count. For 4 and
        // 6: x = 2 gives mcm 2, a 2, b 3; x = 2 again gives mcm 4, a 1; then x = 3 gives 12 with b
        // 1. The loop ends once both values fall below x.
        while (x<=a||x<=b){
            if (a%x==0 || b%x ==0){
                mcm = mcm * x;
                if(a%x==0){ a = a/x;}
                if(b%x==0){ b = b/x;}
            }
            else { x++;}
        }
        return mcm;
    }
    // Insereix l'operació a la base de dades
    private void actualitzaBD(String nombre1, String nombre2, String resultat){
        CalcDB novaBase = new CalcDB(this, "BaseCalcDB", null, 1);
        SQLiteDatabase db = novaBase.getWritableDatabase();
        String sqlInsert;
        if(db != null){
            sqlInsert = "INSERT INTO operacio (_id, tipus, op1, op2, res1, res2, res3, data) VALUES (NULL, 'm.c.m.', "+nombre1+", "+nombre2+", '"+resultat+"', ' ', ' ', datetime() )";
            db.execSQL(sqlInsert);
        }
        db.close();
    }

}
