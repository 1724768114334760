package com.mimero.view.shape;

import android.graphics.Canvas;

import java.io.Serializable;

/**
 * The basic mark-on-image implementation. It can be text, lines, graphs of
 * shapes.
 *
 */
public class Graphic implements Serializable {

  public Graphic() {
  }

  /**
   * Resets its internal data so that it can be re-used.
   */
  public void reset() {
  }

  /**
   * Draw to a canvas.
   *
   * @param canvas
   *            the canvas to draw on
   */
  public void draw(Canvas canvas) {
  }

  /**
   * Returns the type of the graphic: 0 for base class; 1 for shapes; 2 for markers.
   *
   * @return the integer to identify the type of the graphic.
   */
  public int getType() {
    // Shape overrides this to return 1 and Marker to return 2, so 0 means a plain Graphic.
    return 0;
  }
}
