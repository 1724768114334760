package com.mimero.imaging;

/**
 * Probe config of a color-flow probe: the raw color box (bc) and Doppler (bd) settings last set.
 */
public class ColorProbeConfig extends ProbeConfig {
	public int bcStart;
	public int bcVolume;
	public int bcLineStart;
	public int bcLineEnd;
	public int bcGain;
	public int bcSteer;
	public int bcFocus;

	public int bdStart;
	public int bdVolume;
	public int bdLinePos;
	public int bdSteerIndex;
	public int bdGain;
	public int bdAngle;
	public int bdFocusPos;
}
