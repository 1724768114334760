/*
 * Holds probe configuration and the index of the frame being viewed. setCurrentIndex clamps that
 * index to the frame count in scanConfig.stats.width, and concat is a static helper that joins two
 * byte arrays.
 */
package com.mimero.imaging;

import org.json.JSONObject;

public class ProtocolHandler {
	public PacketBuffer options;
	public ProbeConfig scanConfig;
	public ProbeManager settings;
	public int currentIndex = 64;

	public void parse(JSONObject options){
		throw new NullPointerException();
	}
	
	/**
	 * 设置当前正在查看的帧
	 */
	public void setCurrentIndex(int index){
		// With width 100, -5 becomes 0, 150 becomes 99 and 40 stays 40. Non-negative input needs
		// scanConfig and its stats to be set.
		if(index < 0) {
			this.currentIndex = 0;
		} else {
			int count = scanConfig.stats.width;
			if(index >= count)
				this.currentIndex = count - 1;
			else
				this.currentIndex = index;
		}
	}
	
	public void setMode(int mode) {
		throw new NullPointerException();
	}

	public int getCount() {
		throw new NullPointerException();
	}

	public void setLevel(int level) {
		throw new NullPointerException();
	}

	/**
	 * Null arrays count as empty. A zero total returns null; otherwise a new array holds a
	 * followed by b.
	 */
	public static byte[] concat(byte[] a, byte[] b) {
		int len = 0;
		if (a != null)
			len += a.length;
		if (b != null)
			len += b.length;
		if (len <= 0)
			return null;
		byte[] buf = new byte[len];
		len = 0;
		if (a != null) {
			System.arraycopy(a, 0, buf, len, a.length);
			len += a.length;
		}
		if (b != null) {
			System.arraycopy(b, 0, buf, len, b.length);
		}
		return buf;
	}

	public byte[] getChunk(int count) {
		throw new NullPointerException();
	}
	
	public void setEnabled(boolean enable) {
		throw new NullPointerException();
	}
	public void flush(){
		throw new NullPointerException();
	}
	public void reset(){
		throw new NullPointerException();
	}
	public void process(){
		throw new NullPointerException();
	}

	public void handleData(byte[] buf) {
		throw new NullPointerException();
	}

	public void write(byte[] newPacket) {
		throw new NullPointerException();
	}

}
