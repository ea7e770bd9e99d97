package com.dalbenia.epistemoglobal.DB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database helper. Nothing in this part of the app reads a table, so it creates none.
 */
public class MyClassBoardDB extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "MyClassBoard.db";
    private static final int DATABASE_VERSION = 1;

    public MyClassBoardDB(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
