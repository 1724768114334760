/*
 * Holder attaching a frame's raw bytes, size, line layout and depth to ProcessorBase.
 */
package com.mimero.imaging;

public class DataFrame extends ProcessorBase {

	public static class FrameInfo
	{
		public byte[] data;
		
		public int width;
		public int height;		
		
		public int lineCount;
		public int lineLength;
		
		public int depth;
	}
	
	public FrameInfo info;
	
	
}
