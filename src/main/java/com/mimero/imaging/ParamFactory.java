/*
 * Builds scan settings for one stage of a probe config from its stats. It adds up to seven probe
 * parameters when the config is a WideConfig; any other config passes all zeros.
 */
package com.mimero.imaging;

import com.mimero.dsc.ScanConfig;
import com.mimero.dsc.ScanSettings2;

public class ParamFactory
{
	public static ScanConfig buildParams( ProbeConfig testPreset, int stageIndex )
	{
		ProbeConfig.Stats stats = testPreset.stats;

		float[] probeParams = new float[7];
		probeParams[0] = 0.0f;
		probeParams[1] = 0.0f;
		probeParams[2] = 0.0f;
		probeParams[3] = 0.0f;
		probeParams[4] = 0.0f;
		probeParams[5] = 0.0f;
		probeParams[6] = 0.0f;

		int paramCount = 1;

		if( testPreset instanceof WideConfig )
		{
			WideConfig pre = (WideConfig) testPreset;
			paramCount = pre.params.count;

			if (paramCount >= 1)
			{
				// A count above 7 overflows probeParams and throws.
				for (int i = 0; i < paramCount; i++) 
				{
					probeParams[i] = pre.params.values[i];
				}
			}
		}
		else
		{
			if( testPreset instanceof ZoneConfig )
			{
				ZoneConfig ex = (ZoneConfig) testPreset;
				// null check on the zone presets
				ex.presets.getClass();
			}
		}

		float offset = stats.offset;
		float slope = stats.slope;

		// stageIndex must be in 0..3; a zero count gives an infinite or NaN mean rather than an
		// exception.
		float mean = stats.getAverage( stageIndex );

		int w = stats.width;
		int h = stats.height;

		int startIndex = stats.startIndex[ stageIndex ];
		assert(paramCount >= 1);
		ScanConfig settings = new ScanSettings2(offset, slope, mean, w, h, startIndex, probeParams);
		return settings;
	}
}
