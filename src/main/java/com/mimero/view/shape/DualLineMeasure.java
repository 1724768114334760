/*
 * Measures the vertical distance between two horizontal lines that span the canvas. The first
 * addPoint places start, the second places end, and later points are ignored. hitTest selects end
 * when a touch lands within 80 units of it vertically. drag, moveUp and moveDown then move end,
 * keeping it more than 2 scaled units below start on screen. draw renders both lines dashed and
 * writes the thickness as text at the top left of bounds.
 */
package com.mimero.view.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;

import java.text.DecimalFormat;

public class DualLineMeasure extends Shape {

  /**
   * Set by the first addPoint; no method in this class moves it afterwards.
   */
  public Anchor start = null;
  public Anchor end = null;
  /**
   * The anchor being dragged. Only hitTest makes it non-null, and then it is always end.
   */
  public Anchor active = null;
  /**
   * Set when a drag reaches the top edge and end is snapped; it turns the end line red.
   */
  public boolean highlighted = false;

  public DualLineMeasure() {
  }

  @Override
  public void addPoint(PointF point) {
    // Each placement clears active, so a newly placed line starts unselected.
    if (start == null) {
      start = new Anchor(point.x, point.y, kind);
      active = null;
    } else if (end == null) {
      end = new Anchor(point.x, point.y, kind);
      active = null;
    }
  }

  @Override
  public void reset() {
    // Clears only the selection; both lines stay in place.
    active = null;
  }

  /**
   * Drags the active anchor, or the end line when no anchor is active.
   *
   * @param x
   * @param y
   */
  @Override
  public void drag(float x, float y) {
    if (active != null) {
      // Both drag branches keep end more than 2 scaled units below start. With scale 0.5, y must
      // exceed start.y + 4. A move that fails this test leaves the anchor where it was.
      if ((y - start.y) * scale > 2) {
        active.x = x;
        active.y = y;
        highlighted = false;
      }
    } else if (end != null) {
      // Dragging to y at or above 0 snaps end to 10 scaled units below start and flags it. For
      // example, start.y 100 with scale 2 gives end.y 105.
      if (y <= 0) {
        highlighted = true;
        end.x = start.x;
        end.y = start.y + 10/scale;
      }
      else if ((y - start.y) * scale > 2) {
        end.x = x;
        end.y = y;
        highlighted = false;
      }
    }
  }

  @Override
  public Graphic hitTest(PointF point) {
    if (end != null) {
      // The 80 is in anchor coordinates with no scale applied. x is ignored because the line spans
      // the full width.
      if (Math.abs(point.y - end.y) < 80){
        active = end;
      }
      else
        active = null;

      if (active != null)
        return this;
    }
    // Reached when there is no end line yet; any selection is cleared.
    active = null;
    return null;
  }


  /**
   * Gets the current thickness value.
   *
   * @return thickness in mm
   */
  public float getThickness() {
    // Rounds to one decimal: distance times scale times 0.94, times 10 plus 0.5, truncated and
    // divided by 10. For example, distance 50 with scale 0.2 gives 9.4, then 94.5, which truncates
    // to 94 and yields 9.4. This throws if either line is missing.
    return (int) (Math.abs(end.y - start.y) * scale * 0.94f * 10 + 0.5f) / 10f;
  }

  @Override
  public boolean isComplete() {
    return start != null && end != null;
  }

  @Override
  public Anchor getHandle() {
    return active;
  }

  @Override
  public void moveUp() {
    if (end != null) {
      // Adds 0.1 scaled units to end.y, which is 0.05 with scale 2; a step that would leave end
      // within 2 scaled units of start is skipped.
      float y = end.y + 0.1f / scale;
      if ((y - start.y) * scale >2)
        end.y = y;
    }
  }

  @Override
  public void moveDown() {
    if (end != null) {
      // Subtracts the same step, so repeated calls stop once end is just over 2 scaled units below
      // start.
      float y = end.y - 0.1f / scale;
      if ((y - start.y) * scale >2)
        end.y = y;
    }
  }

  @Override
  public void draw(Canvas canvas) {
    Paint paint = new Paint();

    paint.setStrokeWidth(4);
    paint.setColor(Color.WHITE);
    paint.setStyle(Paint.Style.STROKE);
    // The dash pattern is 5 on and 15 off, starting 2 units into the pattern.
    paint.setPathEffect(new DashPathEffect(new float[]{5, 15, 5, 15}, 2));

    if (start != null) {

      if (active == start)
        paint.setColor(Color.parseColor("#66aaff"));
      else
        paint.setColor(Color.WHITE);

      Path mPath = new Path();
      // Each line runs across the whole canvas at the anchor's y; the anchors' x values are never
      // used for drawing.
      mPath.moveTo(0, start.y);
      mPath.lineTo(canvas.getWidth(), start.y);
      canvas.drawPath(mPath, paint);

      if (end != null) {

        if (active == end)
          paint.setColor(Color.parseColor("#66aaff"));
        else
          paint.setColor(Color.WHITE);

        // The red snap colour overrides the selection colour.
        if (highlighted)
          paint.setColor(Color.RED);

        Path mPath2 = new Path();
        mPath2.moveTo(0, end.y);
        mPath2.lineTo(canvas.getWidth(), end.y);
        canvas.drawPath(mPath2, paint);
      }
    }

    Paint paint2 = new Paint();
    paint2.setColor(Color.WHITE);
    paint2.setStrokeWidth(2);
    paint2.setTextSize(40);
    paint2.setPathEffect(new DashPathEffect(new float[]{5, 15, 5, 15}, 2));

    // Formats one decimal with at least one integer digit, such as 9.4 or 0.5.
    DecimalFormat df = new DecimalFormat( "##0.0" );
    // The baseline sits 0.7 text sizes below bounds.top. bounds must be non-null here;
    // ShapeGroup.draw sets it before each child draws.
    if (start != null && end != null)
      canvas.drawText("\u80cc\u8198\u539a\u5ea6: " + df.format(getThickness()) + "mm", bounds.left + 20, (float) (bounds.top + paint2.getTextSize() * 0.7), paint2);
    else
      canvas.drawText("\u80cc\u8198\u539a\u5ea6: --mm", bounds.left + 20, (float) (bounds.top + paint2.getTextSize() * 0.7), paint2);
  }
}
