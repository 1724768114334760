package com.brireno.smartpig.view.ZXingView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for the embedded camera barcode scanner panel. There is no camera or decoder here:
 * startCamera() finds no camera and reports onScanQRCodeOpenCameraError to the delegate, and no
 * code is ever recognised, so onScanQRCodeSuccess is only called when a test feeds a result with
 * deliverResult while spotting is on.
 */
public class MyQRCodeView extends RelativeLayout {

    private final View scanRect;
    private Delegate delegate;
    private boolean spotting;

    public MyQRCodeView(Context context) {
        this(context, null);
    }

    public MyQRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        TextView rect = new TextView(context);
        rect.setText("无可用相机");
        rect.setTextColor(Color.WHITE);
        rect.setGravity(Gravity.CENTER);
        rect.setVisibility(GONE);
        addView(rect, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        scanRect = rect;
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        if (delegate != null) {
            delegate.onScanQRCodeOpenCameraError();
        }
    }

    public void stopCamera() {
        stopSpot();
    }

    public void showScanRect() {
        scanRect.setVisibility(VISIBLE);
    }

    /** Starts recognising after delay ms. */
    public void startSpotDelay(int delay) {
        spotting = true;
    }

    public void stopSpot() {
        spotting = false;
    }

    /** Hands a decoded code to the delegate as a recognition would, while spotting. */
    public void deliverResult(String result) {
        if (spotting && delegate != null) {
            spotting = false;
            delegate.onScanQRCodeSuccess(result);
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}
