/*
 * Holds two warehouse type codes, the strings feed and material.
 */
package com.brireno.smartpig.module.share;

public class WarehouseType {
	public static final String WAREHOUSE_TYPE1 = "feed";
	public static final String WAREHOUSE_TYPE2 = "material";
}
