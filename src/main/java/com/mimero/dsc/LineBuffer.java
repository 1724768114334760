/*
 * Holds a line image's bytes, position, size and angle beside PixelBuffer's fields.
 */
package com.mimero.dsc;

public class LineBuffer extends PixelBuffer {
    public byte[] data;

    public int offsetX;
    public int offsetY;
    public int width;
    public int height;

    public float angle;
}
