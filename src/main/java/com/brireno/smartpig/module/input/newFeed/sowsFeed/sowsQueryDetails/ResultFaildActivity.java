/*
 * Shows a result-failure screen whose title and message come from the "title" and "result" intent
 * extras, with a back arrow that closes it. ButterKnife binds the views in onCreate, and onDestroy
 * releases them through the returned Unbinder.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.sowsQueryDetails;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.utils.AppUtils;

/**
 * 结果失败页面
 */
public class ResultFaildActivity extends AppCompatActivity {

    ImageView mImgBack;
    TextView mTxtTitle;
    TextView mTvResult;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_faild2);
        AppUtils.initStatusBar(this);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // ButterKnife.bind(this) finds views in the activity's window, so it has to come after
        // setContentView, which fills that window.
        unbinder = ButterKnife.bind(this);
        Intent intent = getIntent();
        // A missing extra gives null, which TextView.setText shows as empty text.
        if (intent != null) {
            final String title = intent.getStringExtra("title");
            final String result = intent.getStringExtra("result");
            mTxtTitle.setText(title);
            mTvResult.setText(result);
        }
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding made in onCreate; the binding below throws if it is asked to unbind
        // a second time.
        unbinder.unbind();
    }
}
