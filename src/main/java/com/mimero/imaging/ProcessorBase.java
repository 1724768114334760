package com.mimero.imaging;

/**
 * Base of the frame kinds that carry the enhancement state they were taken with (DataFrame,
 * FrameProcessor): enhancement level, dynamic range, harmonic imaging and the spectrum row.
 */
public class ProcessorBase extends FrameRecord {
	public int enhancement;
	public int dynamicRange;
	public boolean harmonic;
	public int index;
}
