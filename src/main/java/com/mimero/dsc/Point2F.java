/*
 * A mutable pair of float coordinates for beam points and display positions.
 */
package com.mimero.dsc;

public class Point2F {
    public float x;
    public float y;

    public Point2F(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
