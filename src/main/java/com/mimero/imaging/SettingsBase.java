package com.mimero.imaging;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A device whose settings go out as command packets and whose frames come in through codec.
 * Subclasses add their own commands to buildPacket and decode frames in handleData.
 */
public class SettingsBase extends ProtocolHandler {
	public ProbeConfig config;
	public PacketBuffer codec;
	public ProbeManager manager;
	public int index;
	public int probeType;
	public int lastIndex;
	public int lineLimit;
	public boolean paused;
	public boolean connected;

	/**
	 * Applies "gain" and "zoom" to the config.
	 */
	@Override
	public void parse(JSONObject jsonObj) {
		if (jsonObj == null || config == null)
			return;
		try {
			if (!jsonObj.isNull("gain"))
				config.setGain(Integer.parseInt(jsonObj.getString("gain")));
			if (!jsonObj.isNull("zoom"))
				config.setZoom(Integer.parseInt(jsonObj.getString("zoom")));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.paused = !enabled;
	}

	public boolean isPaused() {
		return paused;
	}

	public boolean isActive() {
		return false;
	}

	public void setConnected(boolean connected) {
		this.connected = connected;
	}

	public int getLineCount() {
		return codec == null ? 0 : codec.lineCount;
	}

	/**
	 * The handler frames of this device report as their source.
	 */
	public ProtocolHandler createProtocol() {
		return this;
	}

	/**
	 * No command of its own at this level: null, which concat treats as empty.
	 */
	public byte[] buildPacket(int currentLine) {
		return null;
	}

	/**
	 * The command packet to send with the given line.
	 */
	public byte[] readFrame(int index) {
		return buildPacket(index);
	}
}
