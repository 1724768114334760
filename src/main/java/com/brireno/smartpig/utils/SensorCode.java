/*
 * Holds string keys naming temperature and humidity readings (current, average and outside) plus
 * the two Chinese-text labels for a sensor's offline and normal state.
 */
package com.brireno.smartpig.utils;

/** 设备报警类型
 */
public class SensorCode {

    /**
     * 传感器
     */
    public static final String TEMP = "temp"; //温度
    public static final String TEMP_AVG = "temp_avg"; //平均温度
    public static final String TEMP_OUT ="temp_out"; //环境温度
    public static final String HUMIDITY = "humidity";
    public static final String HUMIDITY_AVG = "humidity_avg"; //平均湿度
    public static final String HUMIDITY_OUT ="humidity_out";
    public static final String SENSOR_STATE_OFF ="离线"; //传感器离线
    public static final String SENSOR_STATE_NORMAL ="正常"; //传感器正常

}
