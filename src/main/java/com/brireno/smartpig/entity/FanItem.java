/*
 * Describes one item by a start angle, an angle and a color; both angles are whole ints defaulting
 * to 0, and color is a boxed Integer that stays null until set.
 */
package com.brireno.smartpig.entity;

public class FanItem {
    private int startAngle;
    private int angle;
    private Integer color;

    public int getStartAngle() {
        return startAngle;
    }

    public void setStartAngle(int startAngle) {
        this.startAngle = startAngle;
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(Integer color) {
        this.color = color;
    }
}
