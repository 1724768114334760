/*
 * Hosts the boar-transfer query screen: a ViewPager that cannot be swiped, holding a
 * MultQueryBoarFragment page and a SingleQueryBoarFragment page, switched by a radio group.
 * onCreate binds the views, sets up a date dialog with today's date shown, and builds the pager. A
 * radio check moves the pager, and a page selection updates the radios. Both paths also stop or
 * start the QR scanning of the fragment at index 1. onViewClicked handles back, date, device and
 * record clicks.
 */
package com.brireno.smartpig.module.input.transfer.newboar.queryboar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.module.input.transfer.newboar.queryboar.mult.MultQueryBoarFragment;
import com.brireno.smartpig.module.input.transfer.newboar.queryboar.single.SingleQueryBoarFragment;
import com.brireno.smartpig.module.input.transfer.toborn.record.ToBornRecordActivity;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Date;

public class TransBoarQueryActivity extends AppBaseActivity<ITransBoarQueryPresenter> implements ITransBoarQueryView {
    private static final String TAG = "TransBoarQueryActivity";
    ImageView imgBack;
    TextView tvTitle;
    TextView tvTittleRecord;
    RadioButton rbRules;
    RadioButton rbEarnock;
    RadioGroup rgRulesEarnock;
    /**
     * tvDate, vGrey, tvTips, tvOpen and rlBluetooth are public. Like the other view fields, they
     * are set by ButterKnife.bind and nulled on unbind.
     */
    public TextView tvDate;
    NoScrollViewPager mPager;
    public View vGrey;
    public TextView tvTips;
    public TextView tvOpen;
    public RelativeLayout rlBluetooth;

    private FragmentPagerAdapter pagerAdapter;
    private TimeDialog timeDialog;
    /**
     * Holds the two pages in pager order: index 0 is MultQueryBoarFragment and index 1 is
     * SingleQueryBoarFragment. instantiateItem overwrites these entries with the fragments the
     * pager actually shows.
     */
    public ArrayList<AppBaseFragment> mFragments;

    @Override
    protected void initView() {
        // Only sets the layout; the view fields stay null until ButterKnife.bind runs.
        setContentView(R.layout.activity_trans_boar_query);
    }

    @Override
    protected ITransBoarQueryPresenter initPresenter() {
        return new TransBoarQueryPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);
        // bind looks up every required id, so the layout must already be set. Every view-field use
        // below depends on it, so it must stay ahead of them.
        ButterKnife.bind(this);

        tvTitle.setText("种猪转群");

        // The dialog is built around tvDate and is shown only when tvDate is clicked.
        timeDialog = new TimeDialog(this, tvDate, 0, null);
        timeDialog.setTitle("选择转出日期");
        // Fills tvDate with today's date formatted by DoDate.getFormatDateNYR, so a date shows
        // before the dialog is ever used.
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));

        // Runs last, after bind, because it configures mPager and rgRulesEarnock.
        initFragment();
    }


    /**
     * Receives the clicks wired by the binding. v_grey is also routed here but has no case, so
     * clicking it does nothing.
     */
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
                // Opens ToBornRecordActivity with fixed extras for event type, transfer type and
                // title; no data from this screen is passed.
                Intent intent = new Intent(mContext, ToBornRecordActivity.class);
                intent.putExtra("eventType", "event_cull_pig_transfer");
                intent.putExtra("transferType", "ordinary");
                intent.putExtra("title", "种猪转群");
                startActivity(intent);
                break;
        }
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new MultQueryBoarFragment());
        mFragments.add(new SingleQueryBoarFragment());

        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the entry from mFragments. The pager calls this only when the
                // FragmentManager has no fragment for that position.
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                // Fixed at 2 to match the two entries added above, so adding a page means changing
                // both.
                return 2;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // super.instantiateItem can return a fragment the FragmentManager restored rather
                // than the one from getItem. Writing it back keeps mFragments in step with what is
                // on screen.
                Fragment item = (Fragment) super.instantiateItem(container, position);
                mFragments.set(position, (AppBaseFragment) item);
                return item;
            }
        };
        // 禁止viewpager滑动
        mPager.setScanScroll(false);
        mPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive as the user switches, so paging never tears either
        // fragment down.
        mPager.setOffscreenPageLimit(2);
        // Starts on page 0, the MultQueryBoarFragment page.
        mPager.setCurrentItem(0);
        // Both listeners below read index 1 when they run, as the pager may place a restored
        // fragment there. A different fragment at index 1 would throw ClassCastException.
        rgRulesEarnock.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Selecting rb_rules shows page 0 and stops QR scanning. Selecting rb_earnock
                // shows page 1 and starts scanning through startSpotDelay(3000).
                switch (checkedId) {
                    case R.id.rb_rules:
                        mPager.setCurrentItem(0);
                        ((SingleQueryBoarFragment) mFragments.get(1)).mQRCodeView.stopSpot();
                        break;
                    case R.id.rb_earnock:
                        mPager.setCurrentItem(1);
                        ((SingleQueryBoarFragment) mFragments.get(1)).mQRCodeView.startSpotDelay(3000);
                        break;
                }
            }
        });

        // With swiping disabled, pages change only through setCurrentItem, so this listener
        // mirrors radio-driven moves back onto the radios.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both radios are set explicitly, not just the one being checked. Scanning is
                // stopped or started again even if the radio listener has already done so.
                switch (position) {
                    case 0:
                        rbRules.setChecked(true);
                        rbEarnock.setChecked(false);
                        ((SingleQueryBoarFragment) mFragments.get(1)).mQRCodeView.stopSpot();
                        break;
                    case 1:
                        rbRules.setChecked(false);
                        rbEarnock.setChecked(true);
                        ((SingleQueryBoarFragment) mFragments.get(1)).mQRCodeView.startSpotDelay(3000);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
