package com.mimero.view.shape;

import android.graphics.Canvas;

import java.util.ArrayList;

/**
 * A group that combines layers of shapes and text.
 */
public class LayerGroup extends Graphic{
  /**
   * A group of shapes.
   */
  public ShapeGroup shapes = new ShapeGroup();
  /**
   * The text labels.
   */
  public Region overlay = new Region();
  /**
   * The flag to mark the group visibility.
   */
  public boolean visible = false;

  /**
   * Constructs a layer group.
   */
  public LayerGroup() {
  }

  @Override
  public void reset() {
    shapes.reset();
    overlay.reset();
  }

  /**
   * Draws the graphic to a canvas.
   *
   * @param canvas target graphics
   */
  @Override
  public void draw(Canvas canvas) {
    // Shapes are drawn before the overlay, so the text labels always paint on top of them.
    shapes.draw(canvas);
    overlay.draw(canvas);
  }

  /**
   * Finds the last measurement label, which represents the active one.
   *
   * @return the last measurement graphic
   */
  public Shape findLastMeasure() {
    // Each match overwrites the result, so the last DualLineMeasure in list order wins; null when
    // the list is absent or holds none.
    Shape last = null;
    ShapeGroup ms = shapes;
    ArrayList<Shape> children = ms.children;
    if(children != null) {
      for(int i=0; i<ms.children.size(); i++) {
        Shape ch = ms.children.get(i);
        if (ch instanceof DualLineMeasure)
          last = ch;
      }
    }
    return last;
  }
}
