/*
 * Draws a vertical ruler: a line down the left edge, then alternating long and short ticks at a
 * spacing set by scaleFactor. A left-pointing triangle in color marks each entry of values at y =
 * value / scaleFactor.
 */
package com.mimero.smartkit.view.usview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class USScaleView extends View {
	public USScaleView(Context context) {
		super(context);
	}

	public USScaleView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public USScaleView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public double scaleFactor = 0.2;
	/**
	 * Defaults to 0, which is fully transparent, until a caller sets it.
	 */
	public int color;
	public float[] values;

	@Override
	public void onDraw(Canvas canvas) {
		float width = getWidth();
		float height = getHeight();

		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(5);
		canvas.drawLine(0, 0, 0, height, paint);

		float damper = 1;
		// Height cancels out, so the spacing is 5 / scaleFactor: the default 0.2 puts ticks 25 px
		// apart, starting at y 1.
		float interval = (float) (height / (height*scaleFactor) * 5);
		boolean isLong = true;
		// alternate long and short ticks
		while(damper <= height) {
			if (isLong) {
				canvas.drawLine(0, damper, width, damper, paint);
			} else {
				canvas.drawLine(0, damper, width*0.6f, damper, paint);
			}

			isLong = !isLong;
			damper += interval;
		}

		paint.setColor(color);
		
		if (values == null) return;
		
		for(int i = 0; i < values.length; i++) {
			Path path = new Path();
			// A triangle 20 px wide and 30 px tall with its tip on the left edge. Example: value
			// 10 at scale 0.2 puts the tip at y 50.
			path.moveTo(0, (float)(values[i] / scaleFactor));
			path.lineTo(20, (float)(values[i] / scaleFactor - 15 ));
			path.lineTo(20, (float)(values[i] / scaleFactor + 15 ));
			path.close();

			canvas.drawPath(path, paint);


		}
	}

	/**
	 * Only this setter invalidates; changes to values or color show at the next redraw.
	 */
	public void setScale(float scale) {
		scaleFactor = scale;
		invalidate();
	}
}
