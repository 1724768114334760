package com.mimero.imaging;

/**
 * Base of the probe presets with a line window (start, end and center line, stored per probe name)
 * and the filter and acquisition parameters the subclasses fill in.
 */
public class ProbePreset extends ProbeConfig {

	public static class Filter {
		public int mode;
		public int kernel;
		public int kernelSize;
		public int steps;
		public float[][] minRange = new float[4][1];
		public float[][] maxRange = new float[4][1];
		public float[] angles = new float[4];
		public float sigmaX;
		public float sigmaY;
	}

	public static class Params {
		public int rowCount;
		public float[] gainCurve = new float[4];
		public int lineStep;
		public int blockSize;
		public int lineSpacing;
		public int minLines;
		public int maxLines;
		public int stages;
		public int[] frequencies = new int[4];
		public float scale;
		public int enabledFlag;
		public int[] bandOffsets = new int[4];
		public int frameCount;
		public int[] gains = new int[4];
		public int depthLevels;
		public int[] ranges = new int[4];
		public int sampleLimit;
		public float ratio;
		public int mode;
		public int[] flags = new int[4];
		public int levelCount;
		public int[] levels = new int[3];
	}

	public Filter filter = new Filter();
	public Params params = new Params();
	public String type;
	public int defaultLevel;
	public boolean enabled;
	public int startLine;
	public int endLine;
	public int centerLine;

	public ProbePreset(String desc) {
		super(desc);
	}

	public void setType(String type) {
		this.type = type;
		buildLabel(type);
	}

	/**
	 * The line window covers every line, centered on the middle one.
	 */
	public void initDefaults() {
		this.startLine = 0;
		this.endLine = this.stats.width - 1;
		this.centerLine = this.stats.width / 2;
	}

	public void loadPrefs() {
	}

	public void setDefaultLevel(int level) {
		this.defaultLevel = level;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getStartKey() {
		return name + "_START";
	}

	public String getEndKey() {
		return name + "_END";
	}

	public String getCenterKey() {
		return name + "_CENTER";
	}

	/**
	 * The device for this preset; subclasses attach its stream handler.
	 */
	public ProtocolHandler createProtocol() {
		ProbeDevice device = new ProbeDevice();
		device.scanConfig = this;
		return device;
	}

	@Override
	public ProtocolHandler createDisplay() {
		return createProtocol();
	}

	public LineFlipper createLineFlipper() {
		return new LineFlipper();
	}

	public PacketBuffer createPacketBuffer() {
		return new PacketBuffer();
	}
}
