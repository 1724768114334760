package com.mimero.dsc;

/*
 * Converts beam data (lines x samples) into display pixels.
 */

public abstract class ScanConverter {
    public abstract void setColorMap(ColorMap colormap);

    public abstract byte[] convertColor(byte[] rawData, float angle, int beginLine, int endLine, int beginSample, int endSample);

    public abstract byte[] convertGray(byte[] rawData, float angle, int beginLine, int endLine, int beginSample, int endSample);

    public abstract byte[] processRaw(byte[] rawData, int beginLine, int endLine);
}
