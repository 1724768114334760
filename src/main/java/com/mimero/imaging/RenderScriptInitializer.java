/*
 * Started on its own thread by ProbeManager.getInstance, this waits 5 ms and then creates a
 * RenderScript context. It hands that context to the image processor, its resampler and the color
 * mapper, and creates a filter script only when the mapper has none.
 */
package com.mimero.imaging;

import android.content.Context;
import android.support.v8.renderscript.RenderScript;

import com.mimero.dsc.RsScanConverter;

// Creates the RenderScript objects on a background thread
public class RenderScriptInitializer implements Runnable
{
  public final Context context;

  public RenderScriptInitializer(Context context)
  {
    this.context = context;
  }

  @Override
  public void run()
  {
    try
    {
      Thread.sleep(5);
    }
    catch (InterruptedException ex)
    {
      ex.printStackTrace();
    }
    final RenderScript script = RenderScript.create(context);
    new ColorMapper2(script);
    RsScanConverter.context = context;
    Resampler resampler = new Resampler(script);

    // Reading the field loads the class early
    int preload = Defaults.value;

    ImageExEnhanceScript enhancer = new ImageExEnhanceScript(script);
    ImageProcessor processor = ImageProcessor.getInstance();
    processor.renderScript = script;
    processor.script = resampler;

    ColorMapper codecBase = processor.colorMapper;
    codecBase.renderScript = script;
    // An existing filter script is kept, so running this again only replaces the RenderScript
    // reference.
    if (codecBase.filterGraph == null)
      codecBase.filterGraph = new FilterScript(script);
  }
}
