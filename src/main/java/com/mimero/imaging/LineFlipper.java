/*
 * Reverses the order of fixed-size blocks in a byte array when enabled. blockWidth sets the block
 * length, while mirrored and blockHeight are not read here.
 */
package com.mimero.imaging;

public class LineFlipper {
	public boolean enabled;
	public boolean mirrored;
	public int blockWidth;
	public int blockHeight;
	
	public LineFlipper() {
		super();
		
		this.enabled = false;
		this.mirrored = false;
		this.blockWidth = 512;
		this.blockHeight = 256;
	}

	public byte[] reverseBlocks(byte[] data) {
		if(!this.enabled) {
			// Disabled, null or single-block input is returned as the same array, not a copy.
			return data;
		}
		
		if(data == null) {
			return null;
		}
		
		int width = this.blockWidth;
		if(data.length <= width) {
			return data;
		}
		
		// A trailing partial block is not copied and stays zero. For example, 1300 bytes with
		// width 512 give 2 blocks: block 0 moves to offset 512, and bytes 1024 to 1299 of the
		// result are zero.
		int blockCount = data.length / width;
		byte[] reversed = new byte[data.length];
		
		// copy whole blocks in reverse order
		for(int i = 0; i < blockCount; ++i) {
			System.arraycopy(data, this.blockWidth * i, reversed, (blockCount - 1 - i) * this.blockWidth, this.blockWidth);
		}
		
		return reversed;
	}
}
