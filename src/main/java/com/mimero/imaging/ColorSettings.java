/*
 * Keeps two groups of color settings, BC and BD, as encoded bytes that buildPacket sends to the
 * probe. Most setters validate their input, store the low byte in bcParams or bdParams, mark that
 * group dirty and copy the raw value onto config, which must be a ColorProbeConfig. When
 * ProbeConfig.callback is set, they also report the value as a string under a fixed key. parse
 * drives the setters from JSON, and setConnected replays the values held on config. buildPacket
 * appends a command for each dirty group on every tenth line, and handleData turns decoded frames
 * into images for the manager.
 */
package com.mimero.imaging;

import com.mimero.core.codec.ExamStore;
import org.json.JSONException;
import org.json.JSONObject;

public class ColorSettings extends SettingsBase {
	public BcParams bcParams;
	public BdParams bdParams;
	public byte[] bcPacket;
	public byte[] bdPacket;
	/**
	 * Set by the setters and cleared by buildPacket once it builds that group's command. A change
	 * made after that marks the group again for the next tenth line.
	 */
	public boolean bcDirty;
	public boolean bdDirty;
	
	public static class BcParams {
		public byte bcStart;
		public byte bcVolume;
		public byte bcFocus;
		public byte bcSteer;
		public byte bcGain;
		/**
		 * Sixteen line positions: entry 0 is the range start, entry 15 is the end, and
		 * setBcLineRange interpolates the rest. buildPacket copies them into bytes 16 to 31 of the
		 * BC command.
		 */
		public byte[] bcLineTable;
		
		public BcParams() {
			super();
			this.bcLineTable = new byte[16];
		}
	}
	
	public static class BdParams {
		public byte bdLinePos;
		public byte bdSteerIndex;
		public byte bdStart;
		public byte bdVolume;
		public byte bdDynamicRange;
		public byte bdFocusPos;
		public byte bdGain;
		/**
		 * Not part of the BD command; setBdAngle mirrors it onto config and reports it, without
		 * setting bdDirty.
		 */
		public int bdAngle;
		
		public BdParams() {
			super();
		}
	}

	public ColorSettings() {
		super();
		
		this.bcParams = new BcParams();
		this.bdParams = new BdParams();
		this.bcPacket = null;
		this.bdPacket = null;
	}

	@Override
	public void parse(JSONObject jsonObj) {
		int volume;
		// A null object changes nothing and also skips super.parse.
		if(jsonObj == null) {
			return;
		}
		
		// Every value is read as a string and parsed with Integer.parseInt. A
		// NumberFormatException is not a JSONException, so it leaves parse without reaching
		// super.parse. A missing or JSON-null key, as isNull reports it, leaves that setting
		// unchanged.
		try {
			if(!jsonObj.isNull("bc_gain")) {
				this.setBcGain(Integer.parseInt(jsonObj.getString("bc_gain")));
			}
			
			// Both ends are needed; if only one is present, the range stays as it was.
			if(!jsonObj.isNull("COLOR_BC_LINE_START") && !jsonObj.isNull("COLOR_BC_LINE_END")) {
				int lineStart = Integer.parseInt(jsonObj.getString("COLOR_BC_LINE_START"));
				this.setBcLineRange(lineStart, Integer.parseInt(jsonObj.getString("COLOR_BC_LINE_END")));
			}
			
			if(!jsonObj.isNull("COLOR_BC_STEER")) {
				this.setBcSteer(Integer.parseInt(jsonObj.getString("COLOR_BC_STEER")));
			}
			
			// Start and volume go in together because the setter checks their sum; if either key
			// is absent, neither is applied.
			if(!jsonObj.isNull("COLOR_BC_VOLUME") && !jsonObj.isNull("COLOR_BC_START_POINT")) {
				volume = Integer.parseInt(jsonObj.getString("COLOR_BC_VOLUME"));
				this.setBcStartAndVolume(Integer.parseInt(jsonObj.getString("COLOR_BC_START_POINT")), volume);
			}
			
			if(!jsonObj.isNull("COLOR_BD_STEER_INDEX")) {
				this.setBdSteerIndex(Integer.parseInt(jsonObj.getString("COLOR_BD_STEER_INDEX")));
			}
			
			if(!jsonObj.isNull("COLOR_BD_START_POINT") && !jsonObj.isNull("COLOR_BD_VOLUME")) {
				int start = Integer.parseInt(jsonObj.getString("COLOR_BD_START_POINT"));
				this.setBdStartAndVolume(start, Integer.parseInt(jsonObj.getString("COLOR_BD_VOLUME")));
			}
			
			if(!jsonObj.isNull("COLOR_BD_LINE_POS")) {
				this.setBdLinePos(Integer.parseInt(jsonObj.getString("COLOR_BD_LINE_POS")));
			}
			
			if(!jsonObj.isNull("COLOR_BD_GAIN")) {
				this.setBdGain(Integer.parseInt(jsonObj.getString("COLOR_BD_GAIN")));
			}
			
			if(!jsonObj.isNull("COLOR_BD_ANGLE")) {
				this.setBdAngle(Integer.parseInt(jsonObj.getString("COLOR_BD_ANGLE")));
			}
			
			if(!jsonObj.isNull("COLOR_BD_DYNAMIC_RANGE")) {
				this.setBdDynamicRange(Integer.parseInt(jsonObj.getString("COLOR_BD_DYNAMIC_RANGE")));
			}
			
			// Read after start and volume because setBdStartAndVolume resets the focus position to
			// 0. In the reverse order the parsed focus would be overwritten.
			if(!jsonObj.isNull("COLOR_BD_FOCUS_POS")) {
				this.setBdFocusPos(Integer.parseInt(jsonObj.getString("COLOR_BD_FOCUS_POS")));
			}
		}
		catch(JSONException e) {
			e.printStackTrace();
		}
		
		super.parse(jsonObj);
	}

	public int applyBcMapping(int start, int volume) {
		this.config.stats.getAverage(this.index);
		return 0;
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Only disabling has an effect, switching off the shared SyncFlag. Enabling does nothing,
		// and the superclass method is not called.
		if(!enabled) {
			SyncFlag.instance.setEnabled(false);
		}
	}

	public void setBcStartAndVolume(int start, int volume) {
		// Start is clamped into 20 to height - 17: with height 512, a start of 600 becomes 495 and
		// 5 becomes 20.
		if(start < 20) {
			start = 20;
		}
		else {
			int limit = this.config.stats.height - 16;
				
			if(start >= limit) {
				start = limit - 1;
			}
		}
		
		int height = this.config.stats.height;
		// Volume is not clamped. A volume above height / 3, or a window reaching height - 16,
		// returns without changing anything. With height 512, volume 171 is refused, and so is
		// start 400 with volume 100.
		if(volume > height / 3) {
			return;
		}
		
		if(start + volume >= height - 16) {
			return;
		}
		
		// Start is encoded as half minus 2 and volume as half plus 4: start 100 and volume 60 give
		// bytes 48 and 34.
		this.bcParams.bcStart = ((byte)(start / 2 - 2 & 255));
		this.bcParams.bcVolume = ((byte)(volume / 2 + 4 & 255));
		this.bcDirty = true;
		this.applyBcMapping(start, volume);
		// Resets focus to 0, which also marks BC dirty and reports bc_Focus, so a focus set before
		// this call is lost.
		this.setBcFocus(0);
		((ColorProbeConfig)this.config).bcStart = start;
		
		// Config and callback receive the clamped start and the raw volume, each as a decimal
		// string.
		if(ProbeConfig.callback != null) {
			ConfigSink callback = ProbeConfig.callback;
			String itemName = ((ColorProbeConfig)this.config).name;
			StringBuilder value = new StringBuilder();
			value.append("");
			value.append(start);
			((ExamStore.SettingsProvider)callback).set(itemName, "COLOR_BC_START_POINT", value.toString());
		}
		
		((ColorProbeConfig)this.config).bcVolume = volume;
		
		if(ProbeConfig.callback != null){
			ConfigSink callback = ProbeConfig.callback;
			String itemName = ((ColorProbeConfig)this.config).name;
			StringBuilder value = new StringBuilder();
			value.append("");
			value.append(volume);
			((ExamStore.SettingsProvider)callback).set(itemName, "COLOR_BC_VOLUME", value.toString());
		}
	}

	public void setBdStartAndVolume(int start, int volume) {
		// Unlike the BC setter, this never refuses input. Start is clamped into 20 to height - 17
		// and volume into 16 to 255, so with height 512 a start of 10 and volume 300 become 20 and
		// 255.
		if(start < 20) {
			start = 20;
		}
		else {
			int limit = this.config.stats.height - 1 - 16;
			
			if(start > limit) {
				start = limit;
			}
		}
		
		if(volume > 255) {
			volume = 255;
		}
		else if(volume < 16) {
			volume = 16;
		}
		
		// Start is stored halved and volume as is: start 20 and volume 255 give bytes 10 and 255.
		this.bdParams.bdStart = ((byte)(start / 2 & 255));
		this.bdParams.bdVolume = ((byte)(volume & 255));
		this.bdDirty = true;
		this.applyBcMapping(start, this.computeBdStep());
		// Resets the BD focus position to 0, so callers that want another focus must set it
		// afterwards, as parse and setConnected do.
		this.setBdFocusPos(0);
		((ColorProbeConfig)this.config).bdStart = start;
		
		if(ProbeConfig.callback != null) {
			ConfigSink callback = ProbeConfig.callback;
			String itemName = ((ColorProbeConfig)this.config).name;
			StringBuilder value = new StringBuilder();
			value.append("");
			value.append(start);
			((ExamStore.SettingsProvider)callback).set(itemName, "COLOR_BD_START_POINT", value.toString());
		}
		
		((ColorProbeConfig)this.config).bdVolume = volume;
		
		if(ProbeConfig.callback != null) {
			ConfigSink callback = ProbeConfig.callback;
			String itemName = ((ColorProbeConfig)this.config).name;
			StringBuilder value = new StringBuilder();
			value.append("");
			value.append(volume);
			((ExamStore.SettingsProvider)callback).set(itemName, "COLOR_BD_VOLUME", value.toString());
		}
	}

	public int computeBdStep() {
		// Uses the count for the current index: for volume byte 100 and count 14 it gives (100 +
		// 7) / 14 = 7. A zero count throws ArithmeticException.
		int count = this.config.stats.counts[this.index];
		// rounded division of the volume by the current count
		return ((this.bdParams.bdVolume & 255) + count / 2) / count;
	}

	@Override
	public byte[] readFrame(int index) {
		byte[] frame = super.readFrame(index);
		if(frame != null) {
			if(frame.length < 4) {
				return frame;
			}
			
			frame[2] |= 0;
		}
		
		return frame;
	}

	@Override
	public boolean isActive() {
		return true;
	}

	public void setBcSteer(int steer) {
		this.bcParams.bcSteer = 2;
		this.bcDirty = true;
		((ColorProbeConfig)this.config).bcSteer = 0;
		if(ProbeConfig.callback != null) {
			ConfigSink callback = ProbeConfig.callback;
			String itemName = ((ColorProbeConfig)this.config).name;
			StringBuilder value = new StringBuilder();
			value.append("");
			value.append(0);
			((ExamStore.SettingsProvider)callback).set(itemName, "COLOR_BC_STEER", value.toString());
		}
	}

	public void setBcGain(int gain) {
		// Only the low 8 bits go into the packet, while config keeps the full int: gain 300 sends
		// 44 but stores 300. The report key bc_gain is the one parse reads.
		this.bcParams.bcGain = ((byte)(gain & 255));
		this.bcDirty = true;
		((ColorProbeConfig)this.config).bcGain = gain;
		if(ProbeConfig.callback != null) {
			ConfigSink callback = ProbeConfig.callback;
			String itemName = ((ColorProbeConfig)this.config).name;
			StringBuilder value = new StringBuilder();
			value.append("");
			value.append(gain);
			((ExamStore.SettingsProvider)callback).set(itemName, "bc_gain", value.toString());
		}
	}

	public void setBcFocus(int focus) {
		// Reported under bc_Focus, a key parse does not read, so after reconnecting focus comes
		// back only from config in setConnected.
		this.bcParams.bcFocus = ((byte)(focus & 255));
		this.bcDirty = true;
		((ColorProbeConfig)this.config).bcFocus = focus;
		if(ProbeConfig.callback != null) {
			ConfigSink callback = ProbeConfig.callback;
			String itemName = ((ColorProbeConfig)this.config).name;
			StringBuilder value = new StringBuilder();
			value.append("");
			value.append(focus);
			((ExamStore.SettingsProvider)callback).set(itemName, "bc_Focus", value.toString());
		}
	}

	public void setBcLineRange(int start, int end) {
		// Invalid ranges are ignored silently: a start below 0, an end beyond the last line, or
		// fewer than 16 or more than 64 lines. An end before the start gives a negative count and
		// is refused too.
		if(start < 0) {
			return;
		}
		
		if(end > this.config.stats.width - 1) {
			return;
		}
		
		int span = end - start;
		int lineCount = span + 1;
		if(lineCount < 16) {
			return;
		}
		
		if(lineCount > 64) {
			return;
		}
		
		// Positions above 255 wrap, since only the low byte of each is kept.
		this.bcParams.bcLineTable[0] = ((byte)(start & 255));
		this.bcParams.bcLineTable[15] = ((byte)(end & 255));
		// There are fifteen gaps between the sixteen entries. Start 10 and end 40 give step 2 and
		// a table of 10, 12, ... 40, with each inner entry rounded by adding 0.5.
		float step = ((float)span) / 15;
		
		// spread the 14 inner entries evenly between start and end
		for(int i = 1; i <= 14; ++i) {
			this.bcParams.bcLineTable[i] = ((byte)(((int)(start + i * step + 0.5)) & 255));
		}
		
		this.bcDirty = true;
		((ColorProbeConfig)this.config).bcLineStart = start;
		if(ProbeConfig.callback != null) {
			ConfigSink callback = ProbeConfig.callback;
			String itemName = ((ColorProbeConfig)this.config).name;
			StringBuilder value = new StringBuilder();
			value.append("");
			value.append(start);
			((ExamStore.SettingsProvider)callback).set(itemName, "COLOR_BC_LINE_START", value.toString());
		}
		
		((ColorProbeConfig)this.config).bcLineEnd = end;
		if(ProbeConfig.callback != null) {
			ConfigSink callback = ProbeConfig.callback;
			String itemName = ((ColorProbeConfig)this.config).name;
			StringBuilder value = new StringBuilder();
			value.append("");
			value.append(end);
			((ExamStore.SettingsProvider)callback).set(itemName, "COLOR_BC_LINE_END", value.toString());
		}
	}

	public void setBdLinePos(int pos) {
		// A position outside 0 to width - 1 is ignored without any report.
		if(pos >= 0 && pos < this.config.stats.width) {
			this.bdParams.bdLinePos = ((byte)(pos & 255));
			this.bdDirty = true;
			((ColorProbeConfig)this.config).bdLinePos = pos;
			
			if(ProbeConfig.callback != null) {
				ConfigSink callback = ProbeConfig.callback;
				String itemName = ((ColorProbeConfig)this.config).name;
				
				StringBuilder value = new StringBuilder();
				value.append("");
				value.append(pos);
				((ExamStore.SettingsProvider)callback).set(itemName, "COLOR_BD_LINE_POS", value.toString());
			}
		}
	}

	public void setBdSteerIndex(int index) {
		this.bdParams.bdSteerIndex = 2;
		this.bdDirty = true;
		((ColorProbeConfig)this.config).bdSteerIndex = 0;
		if(ProbeConfig.callback != null) {
			ConfigSink callback = ProbeConfig.callback;
			String itemName = ((ColorProbeConfig)this.config).name;
			StringBuilder value = new StringBuilder();
			value.append("");
			value.append(0);
			((ExamStore.SettingsProvider)callback).set(itemName, "COLOR_BD_STEER_INDEX", value.toString());
		}
	}

	public void setBdAngle(int angle) {
		this.bdParams.bdAngle = angle;
		((ColorProbeConfig)this.config).bdAngle = angle;
		if(ProbeConfig.callback != null) {
			ConfigSink callback = ProbeConfig.callback;
			String itemName = ((ColorProbeConfig)this.config).name;
			StringBuilder value = new StringBuilder();
			value.append("");
			value.append(angle);
			((ExamStore.SettingsProvider)callback).set(itemName, "COLOR_BD_ANGLE", value.toString());
		}
	}

	public void setBdGain(int gain) {
		this.bdParams.bdGain = ((byte)(gain & 255));
		this.bdDirty = true;
		((ColorProbeConfig)this.config).bdGain = gain;
		if(ProbeConfig.callback != null) {
			ConfigSink callback = ProbeConfig.callback;
			String itemName = ((ColorProbeConfig)this.config).name;
			StringBuilder value = new StringBuilder();
			value.append("");
			value.append(gain);
			((ExamStore.SettingsProvider)callback).set(itemName, "COLOR_BD_GAIN", value.toString());
		}
	}

	public void setBdDynamicRange(int range) {
		// Only this setter forwards to config.setZoom instead of storing a field and reporting to
		// the callback. As a result setConnected has no stored value to replay and passes 0.
		this.bdParams.bdDynamicRange = ((byte)(range & 255));
		this.bdDirty = true;
		((ColorProbeConfig)this.config).setZoom(range);
	}

	public void setBdFocusPos(int pos) {
		this.bdParams.bdFocusPos = ((byte)(pos & 255));
		this.bdDirty = true;
		((ColorProbeConfig)this.config).bdFocusPos = pos;
		if(ProbeConfig.callback != null) {
			ConfigSink callback = ProbeConfig.callback;
			String itemName = ((ColorProbeConfig)this.config).name;
			StringBuilder value = new StringBuilder();
			value.append("");
			value.append(pos);
			((ExamStore.SettingsProvider)callback).set(itemName, "COLOR_BD_FOCUS_POS", value.toString());
		}
	}

	@Override
	public void setConnected(boolean connected) {
		super.setConnected(connected);
		if(connected) {
			// re-apply the stored color settings
			ColorProbeConfig colorConfig = (ColorProbeConfig)this.config;
			// Every stored value is copied into locals before any setter runs, because the
			// start-and-volume setters reset the focus fields on config to 0. The saved focus
			// values are applied last.
			int bcStart = colorConfig.bcStart;
			int bcVolume = colorConfig.bcVolume;
			int bcLineStart = colorConfig.bcLineStart;
			int bcLineEnd = colorConfig.bcLineEnd;
			int bcGain = colorConfig.bcGain;
			int bcSteer = colorConfig.bcSteer;
			int bcFocus = colorConfig.bcFocus;
			// Replaying through the setters re-encodes the values, marks both groups dirty and
			// reports every value to the callback again. A stored value that a setter refuses
			// leaves its packet byte unchanged.
			this.setBcStartAndVolume(bcStart, bcVolume);
			this.setBcLineRange(bcLineStart, bcLineEnd);
			this.setBcGain(bcGain);
			this.setBcSteer(bcSteer);
			this.setBcFocus(bcFocus);
			
			colorConfig = (ColorProbeConfig)this.config;
			int bdStart = colorConfig.bdStart;
			int bdVolume = colorConfig.bdVolume;
			int bdLinePos = colorConfig.bdLinePos;
			int bdSteerIndex = colorConfig.bdSteerIndex;
			int bdGain = colorConfig.bdGain;
			int bdAngle = colorConfig.bdAngle;
			int bdFocusPos = ((ColorProbeConfig)this.config).bdFocusPos;
			this.setBdStartAndVolume(bdStart, bdVolume);
			this.setBdSteerIndex(bdSteerIndex);
			this.setBdLinePos(bdLinePos);
			this.setBdGain(bdGain);
			this.setBdAngle(bdAngle);
			this.setBdDynamicRange(0);
			this.setBdFocusPos(bdFocusPos);
		}
	}

	@Override
	public void handleData(byte[] data) {
		// Paused data is dropped before the codec sees it.
		if(this.isPaused()) {
			return;
		}
		
		// A status below 2 means no complete frame yet. Status 2 and 3 both fetch the data and
		// switch off SyncFlag, but only 2 and values above 3 go on to build an image.
		int status = this.codec.feed(data);
		if(status < 2) {
			return;
		}
		
		byte[] frameData = this.codec.getPrimaryData();
		this.codec.getSecondaryData();
		SyncFlag.instance.setEnabled(false);
		
		if(status == 3) {
			return;
		}
		
		ProbeFrame frame = new ProbeFrame();
		frame.timestamp = this.codec.timestamp;
		frame.config = this.config;
		frame.width = this.index;
		frame.probeType = this.probeType;
		frame.script = ImageExEnhanceScript.instance;
		frame.lineCount = this.getLineCount();
		frame.protocol = this.createProtocol();
		frame.lastIndex = this.lastIndex;
		
		// The frame is dropped unless width and height are both positive and the data holds
		// exactly width × height bytes, 81920 for 160 by 512.
		if(this.config.stats.width > 0) {
			if(this.config.stats.height <= 0) {
				return;
			}
		}
		else {
			return;
		}
		
		if(this.config.stats.width * this.config.stats.height != frameData.length) {
			return;
		}
		
		// The shared processor gets the level and preset before processImage uses them.
		ImageProcessor processor = ImageProcessor.getInstance();
		processor.setLevel(frame.lastIndex);
		processor.setPreset(this.lineLimit);
		frame.image = processor.processImage(frameData, this.config.stats.width, this.config.stats.height);
		
		// Without a manager the image is processed but not delivered.
		if(this.manager == null) {
			return;
		}
		
		this.manager.notifyFrame(frame);
	}

	@Override
	public byte[] buildPacket(int currentLine) {
		byte[] basePacket = super.buildPacket(currentLine);
		// Commands go out only when currentLine is a multiple of 10, so a change can wait up to
		// nine lines.
		int phase = currentLine % 10;
		byte[] bcCommand;
		
		if(phase != 0 || !this.bcDirty) {
			bcCommand = null;
		}
		else {
			// The flag is cleared as the command is built, so each change is sent once.
			this.bcDirty = false;
			bcCommand = new byte[32];
			bcCommand[0] = 88;
			bcCommand[1] = -123;
			bcCommand[2] = 0;
			bcCommand[3] = 0;
			bcCommand[4] = this.bcParams.bcStart;
			bcCommand[5] = this.bcParams.bcVolume;
			bcCommand[6] = this.bcParams.bcFocus;
			bcCommand[7] = this.bcParams.bcSteer;
			bcCommand[8] = 0;
			bcCommand[9] = this.bcParams.bcGain;
			// Bytes 8 and 10 to 14 stay zero. Byte 15 is also still zero when the sum below
			// includes it.
			for(int i = 10; i <= 14; ++i) {
				bcCommand[i] = 0;
			}
			
			int sum = 0;
			for(int i = 0; i <= 15; ++i) {
				sum += bcCommand[i] & 255;
			}
			
			// checksum byte makes the header bytes sum to zero
			bcCommand[15] = ((byte)(0 - (sum & 255) & 255));
			// The line table fills the second half and is outside the checksum.
			for(int i = 0; i < 16; ++i) {
				bcCommand[i + 16] = this.bcParams.bcLineTable[i];
			}
		}
		
		byte[] bdCommand;
		if(phase != 0 || !this.bdDirty) {
			bdCommand = null;
		}
		else {
			this.bdDirty = false;
			bdCommand = new byte[16];
			bdCommand[0] = 89;
			bdCommand[1] = -107;
			bdCommand[2] = 0;
			bdCommand[3] = 0;
			bdCommand[4] = this.bdParams.bdLinePos;
			bdCommand[5] = this.bdParams.bdSteerIndex;
			bdCommand[6] = this.bdParams.bdStart;
			bdCommand[7] = this.bdParams.bdVolume;
			bdCommand[8] = this.bdParams.bdDynamicRange;
			bdCommand[9] = this.bdParams.bdFocusPos;
			bdCommand[10] = this.bdParams.bdGain;
			for(int i = 11; i <= 14; ++i) {
				bdCommand[i] = 0;
			}
			
			int sum = 0;
			for(int i = 0; i <= 15; ++i) {
				sum += bdCommand[i] & 255;
			}
			
			// Same zero-sum checksum, here over all 16 BD bytes.
			bdCommand[15] = ((byte)(0 - (sum & 255) & 255));
		}
		
		// The result order is base packet, then BC, then BD; a null command marks a group with
		// nothing to send.
		return ProtocolHandler.concat(ProtocolHandler.concat(basePacket, bcCommand), bdCommand);
	}
}
