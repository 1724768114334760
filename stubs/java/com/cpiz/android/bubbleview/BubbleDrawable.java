// Stand-in for BubbleView (com.cpiz.android.bubbleview): the rounded bubble background with an arrow on top.
package com.cpiz.android.bubbleview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

class BubbleDrawable extends Drawable {

    static final int ARROW_HEIGHT = 16;
    private static final float CORNER = 12f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private BubbleStyle.ArrowDirection direction;

    BubbleDrawable() {
        // The fill is fixed translucent black; the library's bubble colour is configurable.
        paint.setColor(Color.argb(0xCC, 0, 0, 0));
    }

    void setArrowDirection(BubbleStyle.ArrowDirection direction) {
        this.direction = direction;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        int top = direction == BubbleStyle.ArrowDirection.Up ? b.top + ARROW_HEIGHT : b.top;
        path.reset();
        path.addRoundRect(new RectF(b.left, top, b.right, b.bottom), CORNER, CORNER, Path.Direction.CW);
        // Only an Up arrow is drawn, so other directions give a plain rounded box, whereas the
        // library draws the arrow on any side.
        if (direction == BubbleStyle.ArrowDirection.Up) {
            path.moveTo(b.centerX() - ARROW_HEIGHT, top);
            path.lineTo(b.centerX(), b.top);
            path.lineTo(b.centerX() + ARROW_HEIGHT, top);
            path.close();
        }
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
