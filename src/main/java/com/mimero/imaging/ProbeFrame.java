package com.mimero.imaging;

/**
 * A frame decoded by a device's settings, with the processed image and what produced it.
 */
public class ProbeFrame extends FrameRecord {
	public ProbeConfig config;
	public int probeType;
	public ImageExEnhanceScript script;
	public int lineCount;
	public ProtocolHandler protocol;
	public int lastIndex;
	public byte[] image;
}
