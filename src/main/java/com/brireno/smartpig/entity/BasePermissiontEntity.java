/*
 * Holds one data-permissions string, null until set; nothing here parses or checks it.
 */
package com.brireno.smartpig.entity;

public class BasePermissiontEntity {
	private String dataPermissions;

	public String getDataPermissions() {
		return dataPermissions;
	}

	public void setDataPermissions(String dataPermissions) {
		this.dataPermissions = dataPermissions;
	}
}
