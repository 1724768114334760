/*
 * Creates the smartpig.db file at version 1 and, on its first open, a tSetting table with an
 * autoincrement id and text appKey and appValue columns; onUpgrade does nothing.
 */
package com.brireno.smartpig.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class MySqliteHelper extends SQLiteOpenHelper {
	private static final String CREATE_USER_TABLE = "create table tSetting("
			+ "id integer primary key autoincrement," + "appKey text,"
			+ "appValue text)";

	public MySqliteHelper(Context context) {
		super(context, "smartpig.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL(CREATE_USER_TABLE);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
