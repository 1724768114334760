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
     * @param left
     *            left side X position
     * @param top
     *            top side Y position
     * @param width
     *            width
     * @param height
     *            height
     */
    public Bounds(float left, float top, float width, float height) {
      this.left = left;
      this.top = top;
      this.width = width;
      this.height = height;
    }

    /**
     * Determines whether a given point is inside this bounds.
     *
     * @param x
     *            x position
     * @param y
     *            y position
     * @return true if point is inside this bounds; false otherwise
     */
    public boolean contains(float x, float y) {
      // Left and top edges are inside, right and bottom are not: with left 0 and width 10, x 0
      // hits and x 10 misses. A negative width or height contains nothing.
      return (x >= left && x < left + width && y >= top && y < top+height);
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
     * @param x
     *            x position
     * @param y
     *            y position
     * @param type
     *            type of the anchor (not stored)
     */
    public Anchor(float x, float y, int type) {
      // The type argument is dropped, so anchors built with different types cannot be told apart.
      this.x = x;
      this.y = y;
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
   * @param bounds the bounds
   */
  public void setBounds(Bounds bounds) {
    this.bounds = bounds;
  }

  /**
   * Determines whether a point lies inside the bounds of the shape.
   *
   * @param point position
   * @return true if the bounds are set and contain the point; false otherwise
   */
  public boolean containsPoint(PointF point) {
    // With no bounds set, every point counts as outside.
    Bounds b = bounds;
    return b != null && b.contains(point.x, point.y);
  }

  @Override
  public int getType() {
    return 1;
  }

  /**
   * Determines whether a point is on the shape. This default implementation finds nothing.
   *
   * @param point postion
   * @return the hit graphic; null otherwise
  */
  public Graphic hitTest(PointF point) {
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
   * @param point point to add
   */
  public void addPoint(PointF point) {
  }

  /**
   * Moves the active anchor point, and/or the whole shape.
   *
   * @param x
   *            new anchor position X
   * @param y
   *            new anchor position Y
   */
  public abstract void drag(float x, float y);

  /**
   * Nudging does nothing unless a subclass overrides it, as DualLineMeasure does.
   */
  public void moveUp() {}
  public void moveDown() {}
}
