// Stand-in for iFlytek MSC RecognizerDialog: a Dialog that, having no speech engine, shows the error and hands it to
// the listener; nothing is recognised.
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;

public class RecognizerDialog extends Dialog {
    private final TextView mMessage;
    private RecognizerDialogListener mListener;

    public RecognizerDialog(Context context, InitListener listener) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        SpeechRecognizer.createRecognizer(context, listener);
        mMessage = new TextView(context);
        mMessage.setGravity(Gravity.CENTER);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        mMessage.setPadding(pad, pad, pad, pad);
        setContentView(mMessage);
    }

    public void setListener(RecognizerDialogListener listener) {
        mListener = listener;
    }

    @Override
    public void show() {
        // Each show puts ERROR_ENGINE_INIT_FAIL with its code in the dialog and leaves the dialog
        // open, where iFlytek's dialog would start listening.
        SpeechError error = new SpeechError(ErrorCode.ERROR_ENGINE_INIT_FAIL, "no speech recognition engine");
        mMessage.setText(error.getPlainDescription(true));
        super.show();
        if (mListener != null) mListener.onError(error);
    }
}
