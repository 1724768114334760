// Stand-in for the custom keyboard module (com.example.liupan.inputmethoddemo): the pulsing halo behind the voice button while recording; run() drives the pulse until the view leaves its window.
package com.example.liupan.inputmethoddemo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CustomKeyBoardVoiceBackground extends View implements Runnable {

    private static final long FRAME_MILLIS = 50;
    private static final int FRAMES_PER_PULSE = 20;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private volatile boolean stopped;
    private volatile int frame;

    public CustomKeyBoardVoiceBackground(Context context) {
        this(context, null);
    }

    public CustomKeyBoardVoiceBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x24, 0x90, 0xE8));
    }

    @Override
    public void run() {
        while (!stopped) {
            if (getVisibility() == VISIBLE && isAttachedToWindow()) {
                frame = (frame + 1) % FRAMES_PER_PULSE;
                postInvalidate();
            }
            try {
                Thread.sleep(FRAME_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopped = true;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float progress = frame / (float) FRAMES_PER_PULSE;
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        paint.setAlpha((int) (0x60 * (1 - progress)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * (0.6f + 0.4f * progress), paint);
    }
}
