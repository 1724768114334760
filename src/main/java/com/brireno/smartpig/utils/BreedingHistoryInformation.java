/*
 * Stores one "history" string in the private SharedPreferences file "BreedingHistoryInformation"
 * and mirrors it in memory. The constructor loads the saved value, and setHistory writes through
 * to disk at once.
 */
package com.brireno.smartpig.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class BreedingHistoryInformation {

	private static final String CODE_HISTORY = "history";

	private Context context;
	private SharedPreferences cookiePrefs;

	private String history;


	public BreedingHistoryInformation(Context context) {
		this.context = context;
		load();
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public SharedPreferences getCookiePrefs() {
		return cookiePrefs;
	}

	public void setCookiePrefs(SharedPreferences cookiePrefs) {
		this.cookiePrefs = cookiePrefs;
	}

	public void load() {
		cookiePrefs = context.getSharedPreferences("BreedingHistoryInformation", Context.MODE_PRIVATE);
		if (cookiePrefs != null) {
			// history stays null when nothing has been saved yet.
			history = cookiePrefs.getString(CODE_HISTORY, null);
		}
	}

	public void clear() {
		if (cookiePrefs != null) {
			// Wipes the file but leaves the in-memory history untouched, so getHistory() keeps
			// returning the old value until load() runs again.
			cookiePrefs.edit().clear().commit();
		}
	}

	public String getHistory() {
		return history;
	}

	public void setHistory(String history) {
		cookiePrefs = context.getSharedPreferences("BreedingHistoryInformation", Context.MODE_PRIVATE);
		this.history = history;
		// commit() writes synchronously on the calling thread. Under SharedPreferences rules,
		// putting null removes the key.
		cookiePrefs.edit().putString(CODE_HISTORY, this.history).commit();
	}
}
