/*
 * Integer codes for four run environments; the values skip 2 and 4.
 */
package com.brireno.smartpig.module.share;

public class EnvType {

    public static final int DEVELOP1 = 1;
    public static final int TEST1 = 3;
    public static final int UAT = 5;
    public static final int PRODUCT = 6;

}
