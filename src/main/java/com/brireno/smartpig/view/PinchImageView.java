/*
 * Feeds every touch event to two detectors and zooms and pans through the view's own scale and
 * translation properties, so the whole view is transformed. The scale detector changes the scale;
 * the gesture detector pans, clicks and resets. Both read the current zoom from getScaleX.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that zooms with two fingers (1x to 4x), pans while zoomed, and returns to its normal
 * size on a double tap. A single tap is a click.
 */
public class PinchImageView extends ImageView {

    /**
     * Upper bound of the zoom; the lower bound of 1 is applied in onScale.
     */
    private static final float MAX_SCALE = 4f;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PinchImageView(Context context) {
        super(context);
        init(context);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the current scale by the gesture's factor and clamps it to [1, 4]: at
                // 3.5 a factor of 1.2 gives 4.2, which is held at 4.
                float scale = Math.max(1f, Math.min(MAX_SCALE, getScaleX() * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                // Back at 1x the translation is cleared, so the view is not left shifted.
                if (scale == 1f) {
                    setTranslationX(0);
                    setTranslationY(0);
                }
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (getScaleX() > 1f) {
                    // Event coordinates are local to the scaled view, so the scroll distance is
                    // multiplied by the scale to move the view as far as the finger moved on
                    // screen; it is subtracted because distanceX runs opposite to the finger.
                    setTranslationX(getTranslationX() - distanceX * getScaleX());
                    setTranslationY(getTranslationY() - distanceY * getScaleY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once the double-tap timeout has passed, so a double tap does not also
                // click.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                setScaleX(1f);
                setScaleY(1f);
                setTranslationX(0);
                setTranslationY(0);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Returns true for every event, so the view receives the rest of each gesture.
        return true;
    }
}
