/*
 * Shows an enhanced frame. It inflates its own layout into the fields inherited from
 * GeneralViewer. On each update it lets the parent render the image, then adds enhancement,
 * dynamic range and frequency labels. The harmonic flag of the frame decides both the frequency
 * shown and which spectrum table feeds the scale view, with the frame's index picking one row.
 * bindViews must run before update or updateScale, because both write to the views it looks up.
 */
package com.mimero.display;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimero.imaging.FrameRecord;
import com.mimero.imaging.FrameRenderer;
import com.mimero.core.imaging.EnhancedProbeConfig;
import com.mimero.imaging.ProcessorBase;
import com.mimero.ui.FrameHolder;
import com.mimero.smartkit.open.SmartSetting;
import com.mimero.smartkit.view.measure.USMarkView;
import com.mimero.smartkit.view.usview.USImageView;
import com.mimero.smartkit.view.usview.USScaleView;

/**
 *
 * Viewer for Enhance image.
 *
 */
public class EnhanceViewer extends GeneralViewer {

  /**
   * Instance of Enhance Viewer
   */
  public static EnhanceViewer instance2;

  /**
   * Settings of the last frame passed to update, cast to EnhancedProbeConfig; null until the first
   * update.
   */
  public EnhancedProbeConfig imageInfo;
  /**
   * Last frame passed to update, cast to ProcessorBase; the enhancement, dynamic range and
   * harmonic values come from it.
   */
  public ProcessorBase frameState;

  public TextView drLabel, enhLabel;
  public TextView fLabel;

  @Override
  public void bindViews(Activity activity) {
    // Needed by the parent's gesture detector and string lookups, so it must be set before
    // findLastMeasure and update run.
    this.activity = activity;

    LayoutInflater inflater = activity.getLayoutInflater();
    // Inflated without a parent, so the caller must add rootView to a container for it to appear.
    rootView = inflater.inflate(SmartSetting.getId("layout", "enhance_viewer"), null);

    // Ids are looked up by name through SmartSetting; an id absent from this layout leaves its
    // field null, and the first use in update then throws.
    imageView = (USImageView) rootView.findViewById(SmartSetting.getId("id", "enhance_image"));
    scaleView = (USScaleView) rootView.findViewById(SmartSetting.getId("id", "enhance_scale"));
    logoView = (ImageView) rootView.findViewById(SmartSetting.getId("id", "enhance_grayBars"));
    infoLayout =  (LinearLayout)rootView.findViewById(SmartSetting.getId("id", "enhance_image_information_layout"));

    timeLabel = (TextView) rootView.findViewById(SmartSetting.getId("id", "enhance_timelabel"));
    gainLabel = (TextView) rootView.findViewById(SmartSetting.getId("id", "enhance_gainlabel"));
    zoomLabel = (TextView) rootView.findViewById(SmartSetting.getId("id", "enhance_zoomlabel"));
    patientView = (LinearLayout) rootView.findViewById(SmartSetting.getId("id", "enhance_patient_view"));

    TextView info_kit_ver = (TextView)rootView.findViewById(SmartSetting.getId("id", "kit_version_name"));
    info_kit_ver.setText("V " + SmartSetting.getVersion());

    enhLabel = (TextView) rootView.findViewById(SmartSetting.getId("id", "enhance_enh"));
    drLabel = (TextView) rootView.findViewById(SmartSetting.getId("id", "enhance_dr"));

    fLabel = (TextView) rootView.findViewById(SmartSetting.getId("id", "enhance_f"));

    liveLabel = (TextView) rootView.findViewById(SmartSetting.getId("id", "enhance_live_label"));
    countLabel = (TextView) rootView.findViewById(SmartSetting.getId("id", "enhance_count_label"));
    USMarkView markView = (USMarkView)rootView.findViewById(SmartSetting.getId("id", "enhance_mark_view"));


    Resources r = activity.getResources();
    float patientInfoWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 7, r.getDisplayMetrics());

    // Attaches the swipe handling to rootView, so it must come after the inflate above.
    findLastMeasure();
  }

  @Override
  public void update(FrameHolder holder) {
    // The parent calls updateScale, which resolves to this class's override, before frameState is
    // assigned below. The parent can also return early, for a null holder or a portrait-shaped
    // root in landscape mode, yet the labels below are still set.
    super.update(holder);

    // A null holder leaves every label showing the previous frame's values.
    if (holder == null)
      return;

    // The frame must be a ProcessorBase and its settings an EnhancedProbeConfig, or these casts throw.
    frameState = (ProcessorBase) holder.frame;
    imageInfo = (EnhancedProbeConfig) holder.frame.settings;

    enhLabel.setText("ENH: " + frameState.enhancement);
    drLabel.setText("DR: " + frameState.dynamicRange);

    // Without settings or a spectrum, the frequency label keeps its previous text.
    if (imageInfo == null || imageInfo.spectrum == null)
      return;

    // A harmonic frame shows the harmonic frequency after "H"; any other frame shows the
    // fundamental.
    if (frameState.harmonic)
      fLabel.setText("F: H" + imageInfo.spectrum.harmonic + " MHz");
    else
      fLabel.setText("F: " + imageInfo.spectrum.fundamental + " MHz");
  }

  @Override
  public void updateScale(FrameRecord record, FrameRenderer frameRenderer) {
    // Replaces the parent's setScale call: the renderer's scale is written to the field, and the
    // view is redrawn at the end.
    scaleView.scaleFactor = frameRenderer.getScale();

    // Uses the same casts as update, so any other record type throws ClassCastException, and a
    // null spectrum throws NullPointerException.
    ProcessorBase frame = (ProcessorBase) record;
    EnhancedProbeConfig config = (EnhancedProbeConfig) frame.settings;

    float[] values;
    boolean harmonic = frame.harmonic;
    int index = frame.index;

    // Copies one row of the table into a new array. For example, index 2 with binCount 3 copies
    // values[2][0], values[2][1] and values[2][2]. index must be a valid row, and that row must
    // hold at least binCount entries.
    if (!harmonic) {
      int binCount = config.spectrum.binCount;
      values = new float[binCount];
      for (int i = 0; i < binCount; i++)
        values[i] = config.spectrum.values[index][i];
    } else {
      // Harmonic frames read the alternative table, with its own bin count.
      int altBinCount = config.spectrum.altBinCount;
      values = new float[altBinCount];
      for (int i = 0; i < altBinCount; i++)
        values[i] = config.spectrum.altValues[index][i];
    }
    // The scale view gets the fresh copy, so later writes to the config's table do not change what
    // it draws.
    scaleView.values = values;
    scaleView.color = 0xffffffff;//WHITE
    // Requests a redraw so the new values and colour take effect.
    scaleView.invalidate();
  }

}
