/*
 * Activity for the to-mate query screen. It hosts two fragments, MultToMateFragment and
 * SingleToMateFragment, in a NoScrollViewPager that a two-button radio group switches, with a page
 * listener that keeps the buttons in step. onCreate binds the views with ButterKnife, sets the
 * title, creates a TimeDialog for the date field and shows today's date, then builds the pager.
 * Header clicks go to onViewClicked, which closes the screen, opens the date picker, calls
 * selectDevice, or starts ToBornRecordActivity. The date view, grey view, tips, open button,
 * bluetooth layout and fragment list are public fields.
 */
package com.brireno.smartpig.module.input.transfer.tomate.query;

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
import com.brireno.smartpig.module.input.transfer.toborn.record.ToBornRecordActivity;
import com.brireno.smartpig.module.input.transfer.tomate.query.mult.MultToMateFragment;
import com.brireno.smartpig.module.input.transfer.tomate.query.single.SingleToMateFragment;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Date;

public class ToMateQueryActivity extends AppBaseActivity<IToMateQueryPresenter> implements IToMateQueryView {
    @Override
    protected void initView() {
        // The layout must contain every id bound in this class, because binding fails on a missing
        // required view.
        setContentView(R.layout.activity_to_mate_query);
    }

    @Override
    protected IToMateQueryPresenter initPresenter() {
        // Each activity instance gets its own presenter.
        return new ToMateQueryPresenter();
    }

    private static final String TAG = ToMateQueryActivity.class.getSimpleName();

    @BindView(R.id.img_back)
    ImageView imgBack;

    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.tv_tittle_record)
    TextView tvTittleRecord;

    @BindView(R.id.rb_rules)
    RadioButton rbRules;

    @BindView(R.id.rb_earnock)
    RadioButton rbEarnock;

    @BindView(R.id.rg_rules_earnock)
    RadioGroup rgRulesEarnock;

    @BindView(R.id.v_line)
    View vLine;

    @BindView(R.id.tv_date)
    public TextView tvDate;

    @BindView(R.id.v_grey)
    public View vGrey;

    @BindView(R.id.pager)
    NoScrollViewPager mPager;

    /**
     * Pager order: index 0 is the multi fragment and index 1 the single fragment, matching the
     * radio mapping below.
     */
    public ArrayList<AppBaseFragment> mFragments;
    private FragmentPagerAdapter pagerAdapter;
    @BindView(R.id.tv_open)
    public TextView tvOpen;
    @BindView(R.id.tv_tips)
    public TextView tvTips;
    private TimeDialog timeDialog;//时间选择弹出框

    @BindView(R.id.rl_bluetooth)
    public RelativeLayout rlBluetooth;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes before the title, dialog and pager setup, since each of those steps uses a
        // bound field.
        ButterKnife.bind(this);
        // Paired with outStack in onDestroy, so this activity is registered for exactly its
        // lifetime.
        addActivityToStack(this);
        txtTitle.setText("断奶母猪转配怀");

        // The dialog is given tvDate as its target view.
        timeDialog = new TimeDialog(this,tvDate,0,null);
        timeDialog.setTitle("选择转群发生日期");
        // Today's date, formatted by DoDate.getFormatDateNYR, is shown until the user picks
        // another.
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));

        // Runs last because it uses mPager, rgRulesEarnock and the radio buttons, which are set
        // only by bind.
        initFragment();
    }

    @OnClick({R.id.img_back, R.id.tv_date, R.id.v_grey,R.id.tv_tittle_record,R.id.tv_open})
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
                Intent intent = new Intent(mContext, ToBornRecordActivity.class);
                // These extras set the event type, transfer type and title that
                // ToBornRecordActivity receives.
                intent.putExtra("eventType", "event_cull_pig_transfer_mathouse");
                intent.putExtra("transferType", "mathouse");
                intent.putExtra("title", "断奶母猪转配怀");
                startActivity(intent);
                break;

        }

    }

    //初始化Fragment
    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new MultToMateFragment());
        mFragments.add(new SingleToMateFragment());

        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Indexes straight into mFragments, so position 0 or 1 returns the fragment added
                // in that order.
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                // The count is fixed at 2 rather than read from mFragments, so adding a page means
                // changing both the list and this number.
                return 2;
            }
        };
        mPager.setScanScroll(false);
        mPager.setAdapter(pagerAdapter);
        // With a limit of 2 and only two pages, both fragments stay alive, so switching tabs does
        // not rebuild either one.
        mPager.setOffscreenPageLimit(2);
        mPager.setCurrentItem(0);
        // Radio selection drives the pager: rb_rules shows page 0 and rb_earnock shows page 1.
        rgRulesEarnock.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_rules:
                        mPager.setCurrentItem(0);
                        break;
                    case R.id.rb_earnock:
                        mPager.setCurrentItem(1);
                        break;
                }
            }
        });
        // The reverse mapping keeps the buttons in step with the page shown. Checking a button
        // here fires the group listener, which then asks for the page that is already selected.
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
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
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the stack it joined in onCreate, then calls
        // destroyActivities.
        outStack(this);
        destroyActivities();
    }
}
