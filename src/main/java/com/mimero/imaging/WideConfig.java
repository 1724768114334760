package com.mimero.imaging;

/**
 * A probe config carrying its own list of scan parameters (at most 7), which ParamFactory passes
 * on as step values.
 */
public class WideConfig extends ProbeConfig {
	public static class Params {
		public int count;
		public float[] values = new float[7];
	}

	public Params params = new Params();
}
