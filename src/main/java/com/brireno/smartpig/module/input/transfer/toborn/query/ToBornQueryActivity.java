/*
 * Hosts two query pages, MultToBornFragment and ToBornSingleragment, in a NoScrollViewPager whose
 * page follows a pair of radio buttons, with a shared date field above them. onCreate binds the
 * views, sets the titles, fills tvDate with today's date and only then builds the pager, which
 * needs the bound views. The date text is public so MultToBornFragment can read it as the enter
 * date of its query. Clicks forwarded to onViewClicked go back, open the date dialog, open the
 * record screen or call selectDevice; addActivityToStack on create is paired with outStack on
 * destroy.
 */
package com.brireno.smartpig.module.input.transfer.toborn.query;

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

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.module.input.transfer.toborn.query.mult.MultToBornFragment;
import com.brireno.smartpig.module.input.transfer.toborn.query.single.ToBornSingleragment;
import com.brireno.smartpig.module.input.transfer.toborn.record.ToBornRecordActivity;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Date;

public class ToBornQueryActivity extends AppBaseActivity<IToBornQueryPresenter> implements IToBornQueryView {

    private static final String TAG = ToBornQueryActivity.class.getSimpleName();

    ImageView imgBack;
    TextView tvTitle;
    TextView tvTittleRecord;
    RadioButton rbRules;
    RadioButton rbEarnock;
    RadioGroup rgRulesEarnock;
    /**
     * Read by MultToBornFragment as the enter date of its request and passed on to the result
     * screen.
     */
    public TextView tvDate;
    NoScrollViewPager mPager;
    public View vGrey;
    public TextView tvTips;
    public TextView tvOpen;
    public RelativeLayout rlBluetooth;
    /**
     * Built in onCreate around tvDate and shown when the date text is clicked.
     */
    private TimeDialog timeDialog;
    /**
     * 页卡内容
     */
    public ArrayList<AppBaseFragment> mFragments;
    /**
     * Serves pages straight from mFragments by position; built in initFragment.
     */
    private FragmentPagerAdapter pagerAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_to_born_query);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up in the layout set by initView, so every view field is null until
        // this line, and initFragment below depends on them.
        ButterKnife.bind(this);
        addActivityToStack(this);
        tvTitle.setText("待产母猪上产床");
        timeDialog  = new TimeDialog(this, tvDate, 0, null);
        timeDialog.setTitle("选择上产床日期");
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));
        initFragment();
    }

    @Override
    protected IToBornQueryPresenter initPresenter() {
        return new ToBornQueryPresenter();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_date:
                timeDialog.showTimeDialog(null);
                break;
            case R.id.tv_tittle_record:
                Intent intentRecore = new Intent(mContext, ToBornRecordActivity.class);
                // Same event type string that MultToBornFragment puts in its query request and in
                // its house picker intent.
                intentRecore.putExtra("eventType", "event_cull_pig_transfer_obstetric");
                intentRecore.putExtra("transferType", "obstetric");
                intentRecore.putExtra("title", "待产母猪上产床");
                startActivity(intentRecore);
                break;
                case R.id.tv_open:
                    selectDevice();
                    break;
        }
    }


    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new MultToBornFragment());
        mFragments.add(new ToBornSingleragment());
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                // Fixed at 2 to match the two fragments added above; a new page needs mFragments
                // and this count changed together, or getItem indexes past the list.
                return 2;
            }

        };
        mPager.setScanScroll(false);
        mPager.setAdapter(pagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so criteria typed on one
        // page survive a switch to the other.
        mPager.setOffscreenPageLimit(2);
        mPager.setCurrentItem(0);
        rgRulesEarnock.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Radio to page: rb_rules shows page 0 (MultToBornFragment) and rb_earnock shows
                // page 1.
                switch (checkedId) {
                    case R.id.rb_earnock:
                        mPager.setCurrentItem(1);
                        break;
                    case R.id.rb_rules:
                        mPager.setCurrentItem(0);
                        break;
                    default:
                        break;
                }
            }
        });
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page to radio, the reverse of the listener above, so the buttons stay in step
                // with whichever page is shown.
                switch (i) {
                    case 0:
                        rbRules.setChecked(true);
                        rbEarnock.setChecked(false);
                        break;
                    case 1:
                        rbRules.setChecked(false);
                        rbEarnock.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivityToStack in onCreate.
        outStack(this);
        destroyActivities();
    }
}
