/*
 * Extends ProbeFrame with a FrameHeader holding start and end indices, line and sample counts, a
 * depth and raw sample bytes; it holds data only, with no logic.
 */
package com.mimero.imaging;

public class FrameData extends ProbeFrame {
	public FrameHeader header;
	
	public static class FrameHeader {
		public int startIndex;
		public int endIndex;
		public int lineCount;
		public int sampleCount;
		public int depth;
		public byte[] samples;
		
		public FrameHeader() {
			super();
		}
	}
	
	public FrameData() {
		super();
	}
}
