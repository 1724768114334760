/*
 * Names pending transfer-in events by house. The fields are not final, so they are not constants
 * and cannot serve as switch case labels.
 */
package com.brireno.smartpig.module.share;

public class HandoverType {
    /**
     * 妊娠转入待转事件
     */
    public static String GESTATION_TRANSFER = "gestation_transfer";
    /**
     * 配怀转入待转事件
     */
    public static String MATING_MATHOUSE_TRANSFER = "mating_mathouse_transfer";
    /**
     * 隔离后备转入待转事件
     */
    public static String ISOLATION_GILT_TRANSFER = "isolation_gilt_transfer";
    /**
     * 周转舍转入待转事件
     */
    public static String MATHOUSE_TRANSFER = "mathouse_transfer";
    /**
     * 产房转入待转事件
     */
    public static String OBSTETRIC_TRANSFER = "obstetric_transfer";


    /**
     * Catch-all value; it differs from EventCode.CODE_OTHERS ("others").
     */
    public static String OTHER = "other";

}
