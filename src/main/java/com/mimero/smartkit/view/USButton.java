/*
 * Turns a press-and-hold into repeated clicks. Each down event starts a worker thread that checks
 * the shared volatile flags every 10 ms and sometimes posts a message whose handler calls
 * performClick. Up, or any action other than move, clears the pressed flag, which ends the loop.
 */
package com.mimero.smartkit.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.AppCompatImageButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class USButton extends AppCompatImageButton implements View.OnTouchListener {
	public volatile boolean pressed = false;
	private volatile Thread repeatThread;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the view, so
     * performClick runs there; the message's what value is never checked.
     */
    public Handler handler = new Handler() {
    	
    	@Override
		public void handleMessage(Message msg) {
			performClick();
			super.handleMessage(msg);
		}
    	
    };
	
	public USButton(Context context) {
		super(context);
		setOnTouchListener(this);
	}

	public USButton(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOnTouchListener(this);
	}

	public USButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnTouchListener(this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			pressed = true;
			// repeat the click while the button is held down
			Thread thread = new Thread() {
                public void run() {
                    int i = 0;
                    // The identity check stops an older thread as soon as a newer down event
                    // replaces repeatThread.
                    while (pressed && repeatThread == this) {
                        i++;
                        // i reaches 9 after eight sleeps, so the first click comes about 80 ms
                        // after the press and then one every ten steps, about 100 ms; a release
                        // before that gives no click.
                        if (i % 10 == 9) {
                            Message m = new Message();
                            m.what = 0x1000;
                            handler.sendMessage(m);
                        }
                        try {
                            Thread.sleep(10);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    super.run();
                }
            };
			repeatThread = thread;
			thread.start();
			break;
			
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_UP:
			pressed = false;
			break;
		default:
			pressed = false;
		}
		return true;
	}
	
}
