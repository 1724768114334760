package com.mimero.ui;

import com.mimero.imaging.FrameRecord;
import com.mimero.view.shape.ShapeGroup;

/**
 * A frame record to show it on UI.
 */
public class FrameHolder {
  /**
   * The frame data.
   */
  public FrameRecord frame;
  /**
   * Four coordinate values.
   */
  public float[] coords = new float[4];

  /**
   * Constructor.
   */
  public FrameHolder() {
    // the created group is not kept
    new ShapeGroup();
  }
  /**
   * Constructor.
   *
   * @param frame the frame to construct
   */
  public FrameHolder(FrameRecord frame) {
    // the created group is not kept
    new ShapeGroup();
    // The frame is kept as given, and coords stays a fresh four-element array that these
    // constructors never write.
    this.frame = frame;
  }

}
