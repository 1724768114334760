/*
 * Plain holder for a validity flag, four byte fields and a frame index.
 */
package com.mimero.imaging;

public class StatusBlock {
	public StatusBlock() {
		super();
	}

	public boolean valid;
	public byte music;
	public byte mirror;
	public byte hello;
	public byte type;
	public int frameIndex;
}
