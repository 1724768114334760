/*
 * Draws one line of text rotated by rotateAngle degrees about the view's centre, at x coordinateX
 * and a baseline 10 px below the vertical middle.
 */
package com.mimero.smartkit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class VerticalTextView extends View {
	public String text = new String("");
	public Paint paint = new Paint();
	public int rotateAngle = 0;
	public float coordinateX = 0;

	public VerticalTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public VerticalTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only this constructor swaps in a fill-style paint with stroke width 2; the XML constructors
	 * keep the default Paint from the field.
	 */
	public VerticalTextView(Context context) {
		super(context);
		paint = new Paint();
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(2);
	}

	@Override
	public void onDraw(Canvas canvas) {
		canvas.rotate(rotateAngle, getWidth() / 2, getHeight() / 2);
		if (null != text && !text.isEmpty()) {
			canvas.drawText(text, coordinateX, getHeight() / 2 + 10, paint);
		}
		super.onDraw(canvas);
	}

	public void setText(String text) {
		this.text = text;
		invalidate();
	}

	public void setRotateAngle(int rotate) {
		// Neither this setter nor setmCoordinateX invalidates, so the change shows at the next
		// redraw, for example after setText.
		this.rotateAngle = rotate;
	}

	public void setmCoordinateX(float x) {
		this.coordinateX = x;
	}

	public void setmCoordinateY(float y) {
	}

	/**
	 * 设置字体颜色
	 * 
	 * @param color
	 */
	public void setTextColor(String color) {
		// Color.parseColor throws IllegalArgumentException for a string it cannot parse.
		paint.setColor(Color.parseColor(color));
	}

	/**
	 * 设置字体大小
	 * 
	 * @param sp
	 */
	public void setTextSize(float sp) {
		// The value goes to Paint unconverted, so it is in pixels.
		paint.setTextSize(sp);
	}
}
