package com.brireno.smartpig.module.input.materialReceive.mr;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;

/**
 * Entry of material management (menu "material_manage", started with SOURCE2) and MSP feed
 * management (menu "msp_feed_manage", started with SOURCE1), told apart by the "source" extra.
 * Its presenter and view contracts declare no requests, so the screen shows only its title.
 */
public class MRApplyActivity extends AppBaseActivity<IMRApplyPresenter> implements IMRApplyView {

    public static final String SOURCE1 = "msp_feed_manage";
    public static final String SOURCE2 = "material_manage";

    TextView txtTitle;

    private String source;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_mr_apply);
        txtTitle = findViewById(R.id.txt_title);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected IMRApplyPresenter initPresenter() {
        return new MRApplyPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        source = getIntent().getStringExtra("source");
        txtTitle.setText(SOURCE1.equals(source) ? "MSP饲喂管理" : "物资管理");
    }
}
