package com.brireno.smartpig.view.ZXingView;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The barcode/QR scanner panel the layouts use (see MyQRCodeView: no camera here).
 */
public class MyZXingView extends MyQRCodeView {

    public MyZXingView(Context context) {
        super(context);
    }

    public MyZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
