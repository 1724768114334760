/*
 * Configures one probe preset. The constructor fills the inherited stats, filter and params tables
 * with fixed values, then calls initDefaults and loadPrefs; these must come last because loadPrefs
 * reads stats.width. createProtocol builds a ProbeDevice session and joins it to a stream handler
 * and a frame buffer. The line flipper and the packet buffer are sized from stats.height and
 * stats.width.
 */
package com.mimero.imaging;

public class AspPreset extends ProbePreset {
	public AspPreset(String name) {
		super(name);
		this.setType("ASP");
		
		this.stats.offset = 60;
		this.stats.slope = 1.0471976f;
		this.stats.width = 160;
		this.stats.height = 512;
		
		int[] startIndex = this.stats.startIndex;
		startIndex[0] = 512;
		startIndex[1] = 512;
		startIndex[2] = 512;
		startIndex[3] = 512;
		
        int[] stopIndex = this.stats.stopIndex;
        stopIndex[0] = 90;
        stopIndex[1] = 140;
        stopIndex[2] = 160;
        stopIndex[3] = 180;
        
        this.stats.lut = LutFactory.getInstance().create(4);
        this.stats.total = 4.0E7f;
		
		int[] counts = this.stats.counts;
		counts[0] = 9;
		counts[1] = 14;
		counts[2] = 16;
		counts[3] = 18;
		
		this.filter.mode = 1;
		this.filter.kernel = 1;
		this.filter.minRange[0][0] = 20.0f;
		this.filter.minRange[1][0] = 40.0f;
		this.filter.minRange[2][0] = 60.0f;
		this.filter.minRange[3][0] = 80.0f;
		this.filter.kernelSize = 1;
		this.filter.maxRange[0][0] = 20.0f;
		this.filter.maxRange[1][0] = 40.0f;
		this.filter.maxRange[2][0] = 60.0f;
		this.filter.maxRange[3][0] = 80.0f;
		this.filter.steps = 1;
		this.filter.angles[0] = 0;
		this.filter.sigmaX = 3.5f;
		this.filter.sigmaY = 5.0f;
		
		this.params.rowCount = 4;
		this.params.gainCurve[0] = 40.0f;
		this.params.gainCurve[1] = 60.0f;
		this.params.gainCurve[2] = 80.0f;
		this.params.gainCurve[3] = 100.0f;
		this.params.lineStep = 10;
		this.params.blockSize = 16;
		// Derived from height, so it must follow the height assignment: 512 / 3 gives 170 with
		// integer division.
		this.params.lineSpacing = this.stats.height / 3;
		this.params.minLines = 16;
		this.params.maxLines = 64;
		this.params.stages = 4;
		this.params.frequencies[0] = 1000;
		this.params.frequencies[1] = 1250;
		this.params.frequencies[2] = 1600;
		this.params.frequencies[3] = 2000;
		this.params.scale = 2.5f;
		this.params.enabledFlag = 1;
		this.params.bandOffsets[0] = 0;
		this.params.frameCount = 4;
		
		int[] gains = this.params.gains;
		gains[0] = 40;
		gains[1] = 60;
		gains[2] = 80;
		gains[3] = 100;
		
		this.params.depthLevels = 4;
		
		int[] ranges = this.params.ranges;
		ranges[0] = 1250;
		ranges[1] = 1600;
		ranges[2] = 2000;
		ranges[3] = 2500;
		this.params.sampleLimit = 8;
		this.params.ratio = 2.5f;
		this.params.mode = 1;
		this.params.flags[0] = 0;
		this.params.levelCount = 3;
		
		int[] levels = this.params.levels;
		levels[0] = 255;
		levels[1] = 128;
		levels[2] = 64;
		
		// loadPrefs is the override below, and it builds its default line positions from
		// stats.width, which is set above.
		this.initDefaults();
		this.loadPrefs();
	}

	@Override
	public ProtocolHandler createProtocol() {
		// The superclass result is cast to ProbeDevice, so super.createProtocol must return one or
		// this throws ClassCastException.
		ProbeDevice session = (ProbeDevice)super.createProtocol();
		session.scanConfig = this;
		ProbeStreamHandler handler = new ProbeStreamHandler(session);
		FrameBuffer2 buffer = new FrameBuffer2();
		
		// Handler and buffer are linked both ways under the handler's lock before attachSession
		// receives the handler.
		synchronized(handler) {
			handler.protocol2 = buffer;
			buffer.listener = handler;
		}
		
		synchronized(handler) {
			// defaultHost is a static field, so each created protocol overwrites it for every
			// ProbeStreamHandler. The system property takes precedence over the built-in fallback.
			ProbeStreamHandler.defaultHost = System.getProperty("smartpig.probe.host", "203.0.113.1");
		}
		
		session.attachSession(handler);
		// Starts at the middle line: width 160 gives index 80.
		session.setCurrentIndex(this.stats.width / 2);
		
		return session;
	}
	
	@Override
	public LineFlipper createLineFlipper() {
		LineFlipper flipper = new LineFlipper();
		// Each block is one stats.height long, 512 here, and half that high, 256.
		flipper.blockWidth = this.stats.height;
		flipper.blockHeight = this.stats.height / 2;
		flipper.enabled = true;
		flipper.mirrored = true;
		
		return flipper;
	}
	
	@Override
	public void loadPrefs() {
		// The superclass loads first. Then level 40 is fixed and the preset is disabled before the
		// line positions are read.
		super.loadPrefs();
		setDefaultLevel(40);
		setEnabled(false);
		
		PrefStore store = PrefStore.getInstance(null);
		int width;
		
		String startKey = this.getStartKey();
		int center = this.stats.width / 2;
		// Stored values win; without them a 60-line window is centred, so width 160 gives start
		// 50, end 110 and centre 80.
		this.startLine = store.prefs.getInt(startKey, center - 30);
		
		String endKey = this.getEndKey();
		width = this.stats.width;
		super.endLine = store.prefs.getInt(endKey, width / 2 + 30);
		
		String centerKey = this.getCenterKey();
		width = this.stats.width;
		super.centerLine = store.prefs.getInt(centerKey, width / 2);
	}

	@Override
	public PacketBuffer createPacketBuffer() {
		// Sized by stats.width, 160 for this preset, with a second argument of 32.
		return new DualPacketBuffer(this.stats.width, 32);
	}
}
