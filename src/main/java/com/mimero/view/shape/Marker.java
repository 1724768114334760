package com.mimero.view.shape;

import android.graphics.Canvas;
import android.graphics.PointF;

/**
 * A generic base of different kinds of marks.
 */
public class Marker extends Graphic {
  /**
   * Flag to mark whether a mark is selected
   */
  public boolean selected = false;

  @Override
  public int getType() {
    // Type 2 marks a marker, matching the codes listed on Graphic.getType.
    return 2;
  }

  @Override
  public void reset() {
    // Only the selection flag is cleared; this base class holds no other state.
    selected = false;
  }

  @Override
  public void draw(Canvas canvas) {
  }

  /**
   * Returns the mark if a point is on it. This base implementation finds nothing.
   *
   * @param point position
   * @return the mark if the point is on it; null otherwise
   */
  public Graphic pick(PointF point) {
    return null;
  }
}
