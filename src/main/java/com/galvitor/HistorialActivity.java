/*
 * Lists the five operacio rows with the highest _id, which the calculator screens insert into
 * BaseCalcDB. onCreate runs one query and appends each row to a single TextView as a block of
 * labelled lines. It then wraps that view in a vertical LinearLayout inside the content container
 * and closes the cursor and the database.
 */
package com.galvitor;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HistorialActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historial);
        String tipusD, op1D, res1D, dataD;
        CalcDB novaBase = new CalcDB(this, "BaseCalcDB", null, 1);
        SQLiteDatabase db = novaBase.getWritableDatabase();
        // Descending _id puts the newest entries first, and LIMIT caps the list at five.
        String sqlQuery = "SELECT * FROM operacio ORDER BY _id desc LIMIT(5)";
        Cursor c = db.rawQuery(sqlQuery, null);
        LinearLayout ll = (LinearLayout)findViewById(R.id.content);
        TextView res = new TextView(this);
        if (c.getCount()==0){
            res.setText("No hi ha registres encara");
        }
        else{
            if (c.moveToFirst()){
                do {
                    // Columns are read by position 1 to 7, matching the tipus, op1, op2, res1,
                    // res2, res3, data order used by every calculator's INSERT. Each block is
                    // appended to the text res already holds, followed by a dashed separator.
                    tipusD="tipus operació: "+c.getString(1)+"\n";
                    op1D="operands: "+c.getString(2)+"    "+c.getString(3)+"\n";
                    res1D="Resultats: "+c.getString(4)+"   "+c.getString(5)+"   "+c.getString(6)+"\n";
                    dataD="data: "+c.getString(7)+"\n";

                    res.setText(res.getText() + tipusD + op1D+res1D+dataD+
                            "----------------------------------------------------\n");

                }while(c.moveToNext());
            }
        }
        //layout aux per afegir les entrades
        LinearLayout rl = new LinearLayout(this);
        rl.setOrientation(LinearLayout.VERTICAL);
        rl.addView(res);
        ll.addView(rl);
        c.close();
        db.close();
    }

    /**
     * Torna a la pàgina main
     */
    public void crida_main(View view) {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
}
