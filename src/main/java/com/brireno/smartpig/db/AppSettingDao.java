/*
 * Gives key/value access to the tSetting table. The constructor opens a writable database through
 * MySqliteHelper and keeps it in one field, which every insert, query, update and delete uses.
 * Writes report success as a boolean, and the lookup returns a TSettingBean that stays empty when
 * no row is read. The table has no unique constraint on appKey, so inserting the same key twice
 * adds a second row.
 */
package com.brireno.smartpig.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * 类说明:app系统参数表增、删、改、查方法操作类
 */
public class AppSettingDao {
	private SQLiteDatabase sqLiteDatabase;

	public AppSettingDao(Context context) {
		super();
		MySqliteHelper mySqliteHelper = new MySqliteHelper(context);
		// Opening here runs MySqliteHelper.onCreate when the database file is new, so the table
		// exists before any method below runs.
		sqLiteDatabase = mySqliteHelper.getWritableDatabase();
	}

	public boolean inserttSetting(String appKey, String appValue) {
		boolean res = false;
		ContentValues values = new ContentValues();
		values.put("appKey", appKey);
		values.put("appValue", appValue);
		// insert returns the new row id, or -1 on failure; autoincrement ids start at 1, so any
		// success gives num > 0.
		long num = sqLiteDatabase.insert("tSetting", null, values);
		if (num > 0L)
			res = true;
		return res;
	}

	public TSettingBean querrytSettingByKey(String appKey) {
		TSettingBean tSettingBean = new TSettingBean();

		String tab = "tSetting";
		String cols[] = new String[] { "appKey", "appValue" };
		String wheres = "appKey=?";
		String args[] = new String[] { appKey };

		String group = null;
		String having = null;
		String order = null;

		Cursor cursor = sqLiteDatabase
				.query(tab, cols, wheres, args, group, having, order);
		try {
			// With no matching row the cursor still has two columns, moveToFirst returns false and
			// getString throws; the catch handles it, leaving a bean with null key and value. With
			// duplicate keys only the first returned row is read.
			if (cursor != null && cursor.getColumnCount() > 0) {
				cursor.moveToFirst();
				tSettingBean.setAppKey(cursor.getString(cursor
						.getColumnIndex("appKey")));
				tSettingBean.setAppValue(cursor.getString(cursor
						.getColumnIndex("appValue")));
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			cursor.close();
		}
		return tSettingBean;
	}

	public boolean updatetSetting(String appKey, String appValue) {
		boolean res = false;
		ContentValues values = new ContentValues();
		values.put("appValue", appValue);
		// update returns how many rows changed: every row with this key gets the new value, and
		// zero matches gives false.
		long num = sqLiteDatabase.update("tSetting", values, "appKey = ? ",
				new String[] { appKey });
		if (num > 0L)
			res = true;
		return res;
	}

	public boolean deletetSetting(String appKey) {
		boolean res = false;
		// All rows with the key are removed; false only when none matched.
		long num = sqLiteDatabase.delete("tSetting", "appKey = ?",
				new String[] { appKey });
		if (num > 0L)
			res = true;
		return res;
	}
}
