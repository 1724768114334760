package com.brireno.smartpig.utils.pdascanutils;

/**
 * One barcode from the PDA scanner: sn is its sequence number, count how often it was read.
 */
public class Barcode {

    public int sn;
    public String barcode;
    public int count;
}
