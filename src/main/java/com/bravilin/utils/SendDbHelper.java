/*
 * Opens a SQLite database at version 1 that holds two tables, each keyed by a text code column
 * with further text columns for the stored fields.
 */
package com.bravilin.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SendDbHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "HFHSQLITE";
    public static final int DATABASE_VERSION = 1;
    public static final String TABLE_SEND_DT = "T_SEND_DT";
    public static final String TABLE_SEND_SY = "T_SEND_SY";

    public SendDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS lets onCreate also run from onUpgrade after the drops.
        db.execSQL("create table IF NOT EXISTS " + TABLE_SEND_DT + " (code String PRIMARY KEY, dtContent String, dtGsonPic String)");

        db.execSQL("create table IF NOT EXISTS " + TABLE_SEND_SY + " (code String PRIMARY KEY, syName String, syDes String, syGsonZpbq String, syGsonCjry String, syGsonSy String, syGsonFztg String)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops both tables and recreates them empty, so all stored rows are
        // lost.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SEND_DT);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SEND_SY);
        onCreate(db);
    }
}
