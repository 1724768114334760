/*
 * String keys naming transfer kinds; three are bare lowercase words, and the nursery-to-fattening
 * key carries an event prefix.
 */
package com.brireno.smartpig.module.input.transfer;

public class TransferType {
    /*普通转舍*/
    public static final String ORDINARY = "ordinary";
    /*转配舍怀*/
    public static final String MATHOUSE = "mathouse";
    /*转分娩舍*/
    public static final String OBSTETRIC = "obstetric";
    /*保育舍转育肥舍*/
    public static final String NURSERY_TO_FATTENING = "event_nursery_to_fattening";
}
