// Stand-in for the zxing capture module's CaptureActivity: there is no camera decoder, so it recognises nothing and
// returns RESULT_CANCELED; a real scan answers RESULT_OK with the text in the "codedContent" extra the callers read.
package com.common.zxing;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("No camera scanner available");
        setContentView(message);
        setResult(RESULT_CANCELED);
    }
}
