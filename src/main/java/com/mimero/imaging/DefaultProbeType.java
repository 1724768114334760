/*
 * Probe configuration that only forwards its two constructors to ProbeConfig.
 */
package com.mimero.imaging;

public class DefaultProbeType extends ProbeConfig
{
  public DefaultProbeType()
  {
    super();
  }
  public DefaultProbeType(String models)
  {
    super(models);
  }
}
