/*
 * Keeps one int per bit, all starting at 0; an index outside 0..length-1 throws
 * ArrayIndexOutOfBoundsException.
 */
package com.brireno.smartpig.module.rid.ptdevice;

/**
 * A fixed number of bits; get returns 0 or 1.
 */
public class BitArray {
    private final int[] _bits;

    public BitArray(int length) {
        _bits = new int[length];
    }

    public int length() {
        return _bits.length;
    }

    public int get(int index) {
        return _bits[index];
    }

    public void set(int index, int bit) {
        // Any nonzero bit, such as 5 or -1, is stored as 1.
        _bits[index] = bit != 0 ? 1 : 0;
    }
}
