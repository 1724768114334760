/*
 * An Activity used as a confirmation prompt: it shows the title passed in the "titleStr" extra and
 * finishes, returning RESULT_OK only when ok_btn is clicked.
 */
package com.brireno.smartpig.module.input.semenScrap.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;

public class SemenScrapManualDialog extends Activity {
    TextView titleTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alert_prompt_dialog);
        // Must follow setContentView, because the binding looks up title_tv and both buttons in
        // the inflated layout; until then titleTv is null.
        ButterKnife.bind(this);
        titleTv.setText(getIntent().getStringExtra("titleStr"));
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                // Finishing without setResult leaves the caller with the default RESULT_CANCELED.
                finish();
                break;
            case R.id.ok_btn:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }
}
