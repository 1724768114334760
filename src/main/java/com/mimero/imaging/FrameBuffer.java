/*
 * Plain data holder: two flags, a pause state, two 256-entry float tables, and lists of pending
 * frames and chunks with their latest entries.
 */
package com.mimero.imaging;

import java.util.ArrayList;

public class FrameBuffer{
	public boolean enabled;

	public boolean active = false;
	public float[] gainTable = new float[256];
	public float[] zoomTable = new float[256];
	public boolean paused = false;
	public ArrayList<byte[]> pendingFrames = new ArrayList<byte[]>();
	public byte[] lastFrame = null;
	public ArrayList<byte[]> pendingChunks = new ArrayList<byte[]>();
	public byte[] lastChunk = null;

}
