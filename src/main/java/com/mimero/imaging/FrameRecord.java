/*
 * Holds one frame's bytes, size, time and settings. isReady is false without settings and
 * otherwise returns settings.hasEnhancement().
 */
package com.mimero.imaging;

import java.util.Date;

public class FrameRecord {
	public byte[] data;
	public ProbeConfig settings;
	public int width;
	public int height;
	public Date timestamp;
	
	public FrameRecord() {
		super();
	}
	
    public boolean isReady() {
    	return this.settings == null ? false : this.settings.hasEnhancement();
    }
}
