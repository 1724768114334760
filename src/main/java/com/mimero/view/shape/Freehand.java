package com.mimero.view.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A shape represented by a closed freehand curve.
 *
 */
public class Freehand extends Shape implements Serializable {

  /**
   * Points with screen pixel position.
   */
  public ArrayList<PointF> points = new ArrayList<PointF>();
  /**
   * Whether the last hit test found a point inside the shape's bounds.
   */
  public boolean hovered = false;
  /**
   * A flag to mark if the points should be cleared for a new stroke.
   */
  public boolean newStroke = false;

  /**
   * Constructs a free hand object.
   */
  public Freehand() {
  }

  @Override
  public void reset() {
    hovered = false;
  }

  /**
   * Picks the shape. Determines whether the point is inside the shape's bounds.
   *
   * @param point
   *            a point to test
   * @return this shape or null
   */
  @Override
  public Graphic hitTest(PointF point) {
    // Only the bounding rectangle is tested, so a point inside the bounds but off the curve still
    // hits.
    if (containsPoint(point)) {
      hovered = true;
      return this;
    }
    hovered = false;
    return null;
  }

  /**
   * Returns true if the shape should be treated as complete: points are non-empty
   * and the new-stroke flag is set.
   *
   * @return true if complete
   */
  @Override
  public boolean isComplete() {
    // A stroke is complete only once newStroke is set; the next addPoint then discards the old
    // points.
    return points.size() > 0 && newStroke;
  }

  /**
   * Converts to a Path object for drawing.
   *
   * @return the path object
   */
  public Path toPath() {
    // Null when there are no points; a single point yields a closed path with no segments.
    Path path = null;
    if (points.size() > 0) {
      path = new Path();
      path.moveTo(points.get(0).x, points.get(0).y);
      for (int i = 1; i < points.size(); i++) {
        path.lineTo(points.get(i).x, points.get(i).y);
      }
      path.close();
    }
    return path;
  }

  /**
   * Draws the shape to a canvas.
   *
   * @param canvas
   *            target graphics
   */
  @Override
  public void draw(Canvas canvas) {
    Paint paint = new Paint();
    paint.setStrokeWidth(2);
    paint.setColor(Color.WHITE);
    paint.setStyle(Paint.Style.STROKE);
    paint.setPathEffect(new DashPathEffect(new float[] { 10, 10, 10, 10 }, 2));
    Path path = toPath();
    if (path != null) {
      canvas.drawPath(path, paint);
      // default: anchor the shape with a highlight background
      if (hovered) {
        Paint paint2 = new Paint();
        paint2.setStyle(Paint.Style.FILL);
        paint2.setColor(0x7000ff00);
        // Reads bounds directly; hovered is only set by hitTest when bounds contain the point, so
        // bounds exist unless replaced since.
        canvas.drawRect(bounds.left, bounds.top, bounds.left + bounds.width, bounds.top + bounds.height, paint2);
      }
    }
  }

  @Override
  public void setBounds(Bounds bounds) {
    this.bounds = bounds;
  }

  @Override
  public void addPoint(PointF point) {
    // The first point after a completed stroke clears the previous points and the flag before
    // being added.
    if (newStroke) {
      points.clear();
      newStroke = false;
      points.add(point);
    } else
      points.add(point);
  }

  @Override
  public void drag(float x, float y) {

  }
}
