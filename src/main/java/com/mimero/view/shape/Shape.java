package com.mimero.view.shape;

import android.graphics.PointF;

import java.io.Serializable;

/**
 * A generic shape.
 */
public abstract class Shape extends Graphic implements Serializable {

  /**
   * A bounding rectangle.
   */
  public static class Bounds implements Serializable{
    /**
     * left, top, width, height of the bounds
     */
    public float left, top, width, height;
    /**
     * Constructs an instance.
     *
     * @param left_A
     *            left side X position
     * @param top_A
     *            top side Y position
     * @param width_A
     *            width
     * @param height_A
     *            height
     */
    public Bounds(float left_A, float top_A, float width_A, float height_A) {
      left = left_A;
      top = top_A;
      width = width_A;
      height = height_A;
    }

    /**
     * Determines whether a given point is inside this bounds.
     *
     * @param x_A
     *            x position
     * @param y_A
     *            y position
     * @return true if point is inside this bounds; false otherwise
     */
    public boolean contains(float x_A, float y_A) {
      // Left and top edges are inside, right and bottom are not: with left 0 and width 10, x 0
      // hits and x 10 misses. A negative width or height contains nothing.
      return (x_A >= left && x_A < left + width && y_A >= top && y_A < top+height);
    }
  }

  /**
   * An anchor point indicating a position on a shape.
   */
  public static class Anchor implements Serializable{
    /**
     * x, y position of the anchor point
     */
    public float x, y;

    /**
     * Constructs an anchor point.
     *
     * @param x_A
     *            x position
     * @param y_A
     *            y position
     * @param type_A
     *            type of the anchor (not stored)
     */
    public Anchor(float x_A, float y_A, int type_A) {
      // The type argument is dropped, so anchors built with different types cannot be told apart.
      x = x_A;
      y = y_A;
    }
  }

  /**
   * The bounds of the shape on its canvas.
   */
  public Bounds bounds = null;
  /**
   * The scale of the containing image, needed to calculate actual lengths.
   */
  public float scale = 1f;
  /**
   * The kind of the shape.
   */
  public int kind;

  public Shape() {
  }

  /**
   * Sets the bounds of the shape.
   *
   * @param b_A the bounds
   */
  public void setBounds(Bounds b_A) {
    bounds = b_A;
  }

  /**
   * Determines whether a point lies inside the bounds of the shape.
   *
   * @param p_A position
   * @return true if the bounds are set and contain the point; false otherwise
   */
  public boolean containsPoint(PointF p_A) {
    // With no bounds set, every point counts as outside.
    Bounds b_C = bounds;
    return b_C != null && b_C.contains(p_A.x, p_A.y);
  }

  @Override
  public int getType() {
    return 1;
  }

  /**
   * Determines whether a point is on the shape. This default implementation finds nothing.
   *
   * @param p_A postion
   * @return the hit graphic; null otherwise
  */
  public Graphic hitTest(PointF p_A) {
    // Shapes that do not override this are never picked.
    return null;
  }

  /**
   * Returns the active anchor of the shape.
   *
   * @return the active anchor of the shape
   */
  public Anchor getHandle() {
    return null;
  }

  /**
   * Determines whether the shape is complete, in the sense that the user no longer needs to add new points.
   *
   * @return true if complete; false otherwise
   */
  public boolean isComplete() {
    // Shapes that collect no points are complete by default; point-collecting subclasses override
    // this.
    return true;
  }
  /**
   * Adds a point to the shape.
   *
   * @param pt_A point to add
   */
  public void addPoint(PointF pt_A) {
  }

  /**
   * Moves the active anchor point, and/or the whole shape.
   *
   * @param x_A
   *            new anchor position X
   * @param y_A
   *            new anchor position Y
   */
  public abstract void drag(float x_A, float y_A);

  /**
   * Nudging does nothing unless a subclass overrides it, as DualLineMeasure does.
   */
  public void moveUp() {}
  public void moveDown() {}
}
