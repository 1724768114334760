/*
 * Holds pixel bytes with stride and length; LineBuffer and SectorBuffer extend it.
 */
package com.mimero.dsc;

public class PixelBuffer {
    public byte[] pixels;

    public int stride;
    public int length;
}
