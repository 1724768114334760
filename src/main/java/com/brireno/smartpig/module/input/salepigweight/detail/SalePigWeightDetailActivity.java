/*
 * Shows one sale-plan apply record, passed in the launching intent, as a read-only detail page
 * with a back button that closes it. initView sets the layout and title, then onCreate copies the
 * record's fields into the bound text views. The presenter has no logic of its own. Month records
 * hide the weight-band panel, while every other apply type shows it with seven per-band counts.
 */
package com.brireno.smartpig.module.input.salepigweight.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.SalePlanApplyHistoryItem;

public class SalePigWeightDetailActivity extends AppBaseActivity<ISalePigWeightDetailPresenter>
        implements ISalePigWeightDetailView {
    private static final String TAG = "SalePigWeightDetailActivity";

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_batchCode)
    TextView tv_batchCode;
    @BindView(R.id.iv_info)
    TextView iv_info;
    @BindView(R.id.tv_monthOrWeek)
    TextView tv_monthOrWeek;
    @BindView(R.id.tv_tbqk)
    TextView tv_tbqk;
    @BindView(R.id.tv_tv1Show)
    TextView tv_tv1Show;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.ll_moreInfo)
    LinearLayout ll_moreInfo;
    @BindView(R.id.tv_120)
    TextView tv_120;
    @BindView(R.id.tv_110)
    TextView tv_110;
    @BindView(R.id.tv_100)
    TextView tv_100;
    @BindView(R.id.tv_90)
    TextView tv_90;
    @BindView(R.id.tv_80)
    TextView tv_80;
    @BindView(R.id.tv_60)
    TextView tv_60;
    @BindView(R.id.tv_0)
    TextView tv_0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setIntentData writes into the @BindView fields, so it has to run after super.onCreate
        // has set the layout and bound those fields.
        setIntentData(getIntent());
    }

    private void setIntentData(Intent intent) {
        // The record travels under the "bean" key; if it is absent, every view keeps its layout
        // default.
        SalePlanApplyHistoryItem item = intent.getParcelableExtra("bean");
        if(item != null) {

            tv_batchCode.setText(item.getBatchCode());
            iv_info.setText("当前日龄" + item.getBatchAge() + "  |  当前存栏" + item.getBatchHerds());

            if ("normal".equals(item.getApplyState())) {
                tv_tbqk.setText("正常提报");
            } else {
                tv_tbqk.setText("暂不销售");
            }

            tv1.setText(item.getSaleMonthWeekStr());
            tv3.setText(item.getApplyPigTypeName());
            // The start date must be a decimal millisecond count, since Long.parseLong throws
            // NumberFormatException on null or non-numeric text. For example, "86400000" formats
            // as the day after the epoch in the device's time zone.
            tv4.setText(TimeUtils.millis2String(Long.parseLong(item.getStartSellDate()), TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
            tv5.setText(String.valueOf(item.getPlanAvgWeight()));
            tv6.setText(String.valueOf(item.getPlanSellTotal()));

            // Only an exact "month" hides the band panel; a null or any other type takes the week
            // branch and shows the counts.
            if ("month".equals(item.getApplyType())) {
                tv_monthOrWeek.setText("月提报");
                tv_tv1Show.setText("销售月");
                ll_moreInfo.setVisibility(View.GONE);
            } else {
                tv_monthOrWeek.setText("周提报");
                tv_tv1Show.setText("销售周");
                ll_moreInfo.setVisibility(View.VISIBLE);

                // Views and getters pair in descending order: tv_120 gets count 6, down to tv_0
                // with count 0.
                tv_120.setText(String.valueOf(item.getWeight6Num()));
                tv_110.setText(String.valueOf(item.getWeight5Num()));
                tv_100.setText(String.valueOf(item.getWeight4Num()));
                tv_90.setText(String.valueOf(item.getWeight3Num()));
                tv_80.setText(String.valueOf(item.getWeight2Num()));
                tv_60.setText(String.valueOf(item.getWeight1Num()));
                tv_0.setText(String.valueOf(item.getWeight0Num()));
            }
        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_salepigweightdetail);

        txtTitle.setText("销售提报详情");
    }

    @Override
    protected ISalePigWeightDetailPresenter initPresenter() {
        return new SalePigWeightDetailPresenter();
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        // img_back is the only id wired to this handler, so every click reaching it closes the
        // activity.
        if (view.getId() == R.id.img_back){
            finish();
        }
    }
}
