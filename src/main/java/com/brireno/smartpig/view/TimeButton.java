/*
 * Runs at most one CountDownTimer, held in the timer field. stratButton cancels any running
 * countdown before starting a new one, onFinish restores the text saved at the start, and
 * detaching from the window cancels the countdown.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * "Send code" button: stratButton() disables it for {@value #SECONDS} seconds, counting down in
 * its text, then restores its text and enables it again.
 */
public class TimeButton extends Button {

    private static final int SECONDS = 60;

    private CountDownTimer timer;
    private CharSequence normalText;

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void stratButton() {
        if (timer != null) {
            timer.cancel();
        }
        normalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(SECONDS * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds, so 59,400 ms left shows "60s" rather than "59s".
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                setText(normalText);
                setEnabled(true);
                // Cleared so that a later detach finds nothing to cancel.
                timer = null;
            }
        };
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            // Stops onTick and onFinish from updating a button that is no longer attached.
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }
}
