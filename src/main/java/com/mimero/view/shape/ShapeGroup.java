package com.mimero.view.shape;

import android.graphics.Canvas;
import android.graphics.PointF;

import java.util.ArrayList;

/**
 * A group of shapes.
 */
public class ShapeGroup extends Shape {
  /**
   * The initial bounds of a shape.
   */
  public static Bounds defaultBounds = new Bounds(0f, 0f, 0f, 0f);
  /**
   * Indices of shapes, arranged in display order.
   */
  public int order[] = new int[] { 0, 1, 2, 3 };
  /**
   * Number of shapes in this group.
   */
  public int count = 4;
  /**
   * Member shapes in this group.
   */
  public ArrayList<Shape> children;

  public ShapeGroup() {
  }

  /**
   * Finds the first shape that contains a point.
   *
   * @param point
   *            the point
   * @return the located child shape; null if nothing is found.
   */
  @Override
  public Graphic hitTest(PointF point) {
    // Children are tested in list order and the first hit wins. A child's hit must be a Shape, or
    // the cast throws.
    Shape hit = null;
    if (children != null) {
      for(int i=0; i<children.size(); i++) {
        hit = (Shape)children.get(i).hitTest(point);
        if (hit != null)
          return hit;
      }
    }
    return hit;
  }

  @Override
  public void reset() {
    if (children != null) {
      for (int i=0; i<children.size(); i++)
        children.get(i).reset();
    }
  }

  /**
   * Returns whether all children shapes are compete.
   *
   * @return true if complete; false otherwise
   */
  @Override
  public boolean isComplete() {
    // An absent or empty child list counts as complete.
    if (children != null) {
      for(int i=0; i<children.size(); i++) {
        if (!children.get(i).isComplete())
          return false;
      }
    }
    return true;
  }

  /**
   * Does nothing for a group.
   */
  @Override
  public void drag(float x, float y) {
  }

  @Override
  public void draw(Canvas canvas) {
    if (children != null) {

      // Every draw replaces each child's bounds. Child i starts i heights below top: with height
      // 50, child 2 starts at top + 100.
      Bounds b = defaultBounds;

      float h = b.height;

      // children are stacked vertically, one default height apart
      for(int i=0; i<children.size(); i++) {
        Shape s = children.get(i);
          float top = b.top + i * h;
          s.setBounds(new Bounds(b.left + 0, top, b.width, b.height));
          s.draw(canvas);
      }
    }
  }
}
