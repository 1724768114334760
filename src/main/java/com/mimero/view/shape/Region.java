package com.mimero.view.shape;

import android.graphics.Canvas;
import android.graphics.PointF;

import java.util.ArrayList;

/**
 * The text labels of a layer group: a list of markers drawn and picked together.
 */
public class Region extends Graphic {
  /**
   * The member markers, in drawing order; null until the first one is added.
   */
  public ArrayList<Marker> markers;

  public Region() {
  }

  @Override
  public void reset() {
    if (markers != null) {
      for (int i = 0; i < markers.size(); i++)
        markers.get(i).reset();
    }
  }

  @Override
  public void draw(Canvas canvas) {
    if (markers != null) {
      for (int i = 0; i < markers.size(); i++)
        markers.get(i).draw(canvas);
    }
  }

  /**
   * Returns the first marker, in list order, that a point is on.
   *
   * @param point position
   * @return the picked mark; null if none
   */
  public Graphic pick(PointF point) {
    if (markers != null) {
      for (int i = 0; i < markers.size(); i++) {
        Graphic g = markers.get(i).pick(point);
        if (g != null)
          return g;
      }
    }
    return null;
  }
}
