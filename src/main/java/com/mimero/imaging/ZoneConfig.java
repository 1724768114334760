package com.mimero.imaging;

import java.util.ArrayList;
import java.util.List;

/**
 * A probe config with a list of zone presets.
 */
public class ZoneConfig extends ProbeConfig {
	public List<ProbeConfig> presets = new ArrayList<ProbeConfig>();
}
