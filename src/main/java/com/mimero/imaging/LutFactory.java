package com.mimero.imaging;

/**
 * Builds the 256-entry gray lookup tables of the presets, levels 0..65535.
 */
public class LutFactory {
	public static LutFactory instance = null;

	public static synchronized LutFactory getInstance() {
		if (instance == null)
			instance = new LutFactory();
		return instance;
	}

	/**
	 * A power curve: 0 gives the linear ramp, each step brightens the dark levels, with the
	 * exponent 1 / (1 + curve / 10).
	 */
	public int[] create(int curve) {
		int[] lut = new int[256];
		double exponent = 1.0 / (1.0 + curve / 10.0);
		for (int i = 0; i < 256; i++) {
			lut[i] = (int) (65535 * Math.pow(i / 255.0, exponent) + 0.5);
		}
		return lut;
	}
}
