/*
 * ARGB colour for each pig type; pie-chart slices are identified by comparing their colour against
 * these values.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.type;

public class ColorsModel {
    /*生产母猪颜色值*/
    public static int SC_SOW = 0xFFFFAB44;
    /*后备母猪颜色值*/
    public static int HB_SOW = 0xFFFFC344;
    /*生产公猪颜色值*/
    public static int SC_BOAR = 0xFF14C3D4;
    /*查情公猪颜色值*/
    public static int CQ_BOAR = 0xFF14AFD4;
    /*后备公猪颜色值*/
    public static int HB_BOAR = 0xFF149DD4;

}
