/*
 * Serves as the menu screen: each crida_ handler starts one calculator activity, or the history
 * screen, with an explicit Intent that carries no extras. Their public void (View) form is the one
 * Android requires for handlers named in a layout's onClick attribute. The other screens come back
 * here through their own crida_main.
 */
package com.galvitor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }


               /** Crides a totes les calculadores **/
    public void crida_mcm(View view){
        Intent intent = new Intent(this, McmActivity.class);
        startActivity(intent);
    }
    public void crida_mcd(View view){
        Intent intent = new Intent(this, McdActivity.class);
        startActivity(intent);
    }
    public void crida_percent(View view){
        Intent intent = new Intent(this, PercentActivity.class);
        startActivity(intent);
    }
    public void crida_esprimer(View view){
        Intent intent = new Intent(this, EsprimerActivity.class);
        startActivity(intent);
    }
    public void crida_propor(View view){
        Intent intent = new Intent(this, ProporActivity.class);
        startActivity(intent);
    }
    public void crida_trigo(View view){
        Intent intent = new Intent(this, TrigoActivity.class);
        startActivity(intent);
    }
    /**
     * The history screen reads back the rows the calculators insert.
     */
    public void crida_historial(View view){
        Intent intent = new Intent(this, HistorialActivity.class);
        startActivity(intent);
    }
}
