/*
 * Hosts the screen for moving animals from nursery to fattening: a date field, a record link and a
 * two-page pager whose pages are the multi-entry query fragment and the single-entry fragment.
 * onCreate binds the views, sets up the date dialog and today's date, then builds the pager; the
 * radio group and the pager's page listener keep each other in step. Moving to page 1 starts the
 * single fragment's QR scanner after a delay, and moving to page 0 stops it. Clicks on the header
 * and date views go through onViewClicked.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.queryboar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.module.input.transfer.tofattening.queryboar.mult.MultNurseryToFatteningQueryFragment;
import com.brireno.smartpig.module.input.transfer.tofattening.queryboar.single.SingleNurseryToFatteningFragment;
import com.brireno.smartpig.module.input.transfer.tofattening.record.NurseryToFatteningRecordActivity;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Date;

public class NurseryToFatteningQueryActivity extends AppBaseActivity<INurseryToFatteningQueryPresenter> implements INurseryToFatteningQueryView {
    private static final String TAG = "NurseryToFatteningQueryActivity";
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView tvTitle;
    @BindView(R.id.tv_tittle_record)
    TextView tvTittleRecord;
    @BindView(R.id.rb_rules)
    RadioButton rbRules;
    @BindView(R.id.rb_earnock)
    RadioButton rbEarnock;
    @BindView(R.id.rg_rules_earnock)
    RadioGroup rgRulesEarnock;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.pager)
    NoScrollViewPager mPager;
    @BindView(R.id.v_grey)
    public View vGrey;
    @BindView(R.id.tv_tips)
    public TextView tvTips;
    @BindView(R.id.tv_open)
    public TextView tvOpen;
    @BindView(R.id.rl_bluetooth)
    public RelativeLayout rlBluetooth;

    /**
     * Page order matters: index 0 is the multi-entry fragment and index 1 the single one, which
     * initFragment casts and both listeners rely on.
     */
    public ArrayList<AppBaseFragment> mFragments;
    private FragmentPagerAdapter pagerAdapter;

    /**
     * Created in onCreate with tvDate, so a tv_date click can open it; it is null before onCreate
     * runs.
     */
    private TimeDialog timeDialog;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_nursery_to_fattening);
    }

    @Override
    protected INurseryToFatteningQueryPresenter initPresenter() {
        return new TransBoarQueryPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);
        // Views are null until this bind, so the text, dialog and pager setup below must follow
        // it.
        ButterKnife.bind(this);
        tvTitle.setText("保育转育肥");
        timeDialog = new TimeDialog(this, tvDate, 0, null);
        timeDialog.setTitle("选择转育肥日期");
        // Starts the field at today's date, formatted by DoDate.getFormatDateNYR.
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));
        initFragment();
    }

    @OnClick({R.id.img_back, R.id.tv_tittle_record, R.id.tv_date, R.id.v_grey, R.id.tv_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_date:
                timeDialog.showTimeDialog(null);
                break;
            case R.id.tv_open:
                selectDevice();
                break;
            case R.id.tv_tittle_record:
                // Opens the record list, passing the same event value as both eventType and
                // transferType, plus the screen title.
                Intent intent = new Intent(mContext, NurseryToFatteningRecordActivity.class);
                intent.putExtra("eventType", "event_nursery_to_fattening");
                intent.putExtra("transferType", "event_nursery_to_fattening");
                intent.putExtra("title", "保育转育肥");
                startActivity(intent);
                break;
        }
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new MultNurseryToFatteningQueryFragment());
        mFragments.add(new SingleNurseryToFatteningFragment());
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                // Fixed at 2 to match the two fragments added above; adding a fragment without
                // changing this leaves it unreachable.
                return 2;
            }
        };

        mPager.setScanScroll(false);
        mPager.setAdapter(pagerAdapter);
        // With two pages and a limit of 2, ViewPager keeps both fragments alive, so the scanner
        // fragment survives a switch to page 0.
        mPager.setOffscreenPageLimit(2);
        mPager.setCurrentItem(0);
        // Captured once and used by both listeners, which start and stop its mQRCodeView as the
        // page changes.
        SingleNurseryToFatteningFragment fragment = (SingleNurseryToFatteningFragment) mFragments.get(1);

        rgRulesEarnock.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_rules:
                        mPager.setCurrentItem(0);
                        fragment.mQRCodeView.stopSpot();
                        break;
                    case R.id.rb_earnock:
                        mPager.setCurrentItem(1);
                        // Scanning begins 3000 ms after the switch to the single-entry page.
                        fragment.mQRCodeView.startSpotDelay(3000);
                        break;
                }
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        // Checking an already checked button and selecting the page already shown
                        // fire no callback, so the two listeners do not loop.
                        rbRules.setChecked(true);
                        rbEarnock.setChecked(false);
                        fragment.mQRCodeView.stopSpot();
                        break;
                    case 1:
                        rbRules.setChecked(false);
                        rbEarnock.setChecked(true);
                        fragment.mQRCodeView.startSpotDelay(3000);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

}
