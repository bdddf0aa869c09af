/*
 * Checks whether a typed integer is prime, shows the verdict and records it in the operacio
 * history table. executa reads the field and runs the trial-division test esprimer. Only when the
 * text parses does it pass the input text and the verdict label to actualitzaBD, which opens
 * BaseCalcDB, inserts one row and closes it.
 */
package com.galvitor;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class EsprimerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esprimer);
    }
// Interroga si es n es primer.
    public void executa(View view) {
        EditText n =(EditText)findViewById(R.id.editText41);
        TextView result = (TextView)findViewById(R.id.textView44);
        String e1 = n.getText().toString();
        String resultat = "Sí és PRIMER";
        boolean res;
        if(e1.equals("")){
            result.setText("introdueix un valor enter");
        }
        else {
            try {
                // Text that is not a whole number in int range, such as 3.5, shows the prompt and
                // returns before anything is stored.
                res = esprimer(Integer.parseInt(e1));
            } catch (NumberFormatException e) {
                result.setText("introdueix un valor enter");
                return;
            }

            if(res){
                result.setText("El nombre "+e1+" "+resultat);
            }
            else {
                // resultat starts as the positive label, so only this branch overwrites it, and
                // the stored label always matches the shown one.
                resultat = "NO és PRIMER";
                result.setText("El nombre "+e1+" "+resultat);
            }
            actualitzaBD(e1, resultat);
        }
    }
//Torna a la pàgina main.

    public void crida_main(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
//comprova n és primer.
    private boolean esprimer(int num1){
        int x;
        boolean primer;
        // Values below 2, including 0 and any negative input, count as not prime.
        if(num1 < 2) {
            primer = false;
        }
        else {
            primer = true;
            x = 2;
            // Trial division from 2 up to num1 - 1 stops at the first divisor: for 9, x = 3
            // divides, so it returns false; for 2 the loop never runs and it returns true.
            while (primer && x != num1) {
                if (num1 % x == 0) {
                    primer = false;
                }
                x++;
            }
        }
        return primer;
    }
    // Insereix l'operació a la base de dades
    private void actualitzaBD(String nombre, String resultat){
        CalcDB novaBase = new CalcDB(this, "BaseCalcDB", null, 1);
        SQLiteDatabase db = novaBase.getWritableDatabase();
        String sqlInsert;
        if(db != null){
            // op1 is the raw input text placed unquoted as a number, and datetime() stamps the row
            // with SQLite's current UTC time.
            sqlInsert = "INSERT INTO operacio (_id, tipus, op1, op2, res1, res2, res3, data) VALUES (NULL, 'ÉsPrimer?', "+nombre+", ' ', '"+resultat+"', ' ', ' ', datetime() )";
            db.execSQL(sqlInsert);
        }
        db.close();
    }

}
