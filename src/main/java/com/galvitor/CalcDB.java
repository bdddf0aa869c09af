package com.galvitor;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: table operacio holds one row for each saved operation.
 */
public class CalcDB extends SQLiteOpenHelper {

    public CalcDB(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The inserts pass NULL for _id, and the history screen reads the other columns by
        // position 1 to 7, so this column order must stay as it is.
        db.execSQL("CREATE TABLE operacio (_id INTEGER PRIMARY KEY AUTOINCREMENT, tipus TEXT, op1 TEXT, op2 TEXT, res1 TEXT, res2 TEXT, res3 TEXT, data TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 of the database exists.
    }
}
