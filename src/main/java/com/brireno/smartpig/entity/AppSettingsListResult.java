/*
 * Wraps a list of AppSettingsResult entries; the list stays null until setList is called.
 */
package com.brireno.smartpig.entity;

import java.util.ArrayList;

public class AppSettingsListResult {
	private ArrayList<AppSettingsResult> list;

	
	public ArrayList<AppSettingsResult> getList() {
		return list;
	}

	public void setList(ArrayList<AppSettingsResult> list) {
		this.list = list;
	}
	
}
