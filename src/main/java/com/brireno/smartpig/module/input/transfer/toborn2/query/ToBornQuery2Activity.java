/*
 * Runs a screen with an event-date field, a record button and a two-page pager switched by a radio
 * group. onCreate binds the views, shows today's date and builds the pager. RFID, barcode and QR
 * reads then arrive through the reader callbacks. They are forwarded only to the second page
 * (ToBornSingle2Fragment), and only while that page is really visible. Farm info read when the
 * object is built decides whether the date picker may open.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.query;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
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
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.module.input.transfer.toborn2.query.mult.MultToBorn2Fragment;
import com.brireno.smartpig.module.input.transfer.toborn2.query.single.ToBornSingle2Fragment;
import com.brireno.smartpig.module.input.transfer.toborn2.record.ToBornRecord2Activity;
import com.brireno.smartpig.module.share.HandoverType;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.pdascanutils.Barcode;
import com.brireno.smartpig.utils.serialport.IQrScanRead;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.Date;

/**
 * 待产母猪上产床
 */

public class ToBornQuery2Activity extends AppBaseActivity<IToBornQueryPresenter> implements IToBornQueryView, IScanRead, IRfidRead, IQrScanRead {

    private static final String TAG = "ToBornQueryActivity";
    ImageView imgBack;
    TextView tvTitle;
    TextView tvTittleRecord;
    RadioButton rbRules;
    RadioButton rbEarnock;
    RadioGroup rgRulesEarnock;
    public TextView tvDate;
    NoScrollViewPager mPager;
    public View vGrey;
    public TextView tvTips;
    public TextView tvOpen;
    public RelativeLayout rlBluetooth;

    public ArrayList<AppBaseFragment> mFragments;
    private TimeDialog timeDialog;
    public String title;
    private FragmentPagerAdapter pagerAdapter;
    /**
     * Read once when the activity object is created, so later app-state changes are not seen here;
     * the date picker refuses to open while this is null or has an empty uid.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * Kept apart from mFragments so the scan callbacks can reach the second page directly without
     * indexing the list.
     */
    private ToBornSingle2Fragment toBornSingle2Fragment;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_to_born_query);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must precede any use of the view fields; tvTitle and tvDate are used just below
        // and would still be null without it.
        ButterKnife.bind(this);
        // Paired with outStack and destroyActivities in onDestroy.
        addActivityToStack(this);
        title = "待产母猪上产床";
        tvTitle.setText(title);
        timeDialog = new TimeDialog(this, tvDate, 0, null);
        timeDialog.setTitle("选择上产床日期");
        // The date field starts at today, formatted by DoDate, until the dialog changes it.
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));
        initFragment();
    }

    @Override
    protected IToBornQueryPresenter initPresenter() {
        return new ToBornQueryPresenter();
    }

    /**
     * Receives clicks from the views wired in the binding class and dispatches on view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_date:
                // The permission check applies only when app state exists and its update-date flag
                // is off; then canDate() must also be true. When the flag is on, farm info alone
                // decides. Example: flag off and canDate false shows the account message and opens
                // no dialog.
                if (IAppState.Factory.build() != null && !IAppState.Factory.build().isUpdate_date_flag()) {
                    if (IAppState.Factory.build().canDate()) {
                        if (farmInfo != null && !TextUtils.isEmpty(farmInfo.getUid())) {
                            timeDialog.showTimeDialog(null);
                        } else {
                            showMsg("数据异常,请重新登录.");
                        }
                    } else {
                        showMsg("当前账号不能修改事件日期,仅分子公司总经理账号可补录数据.");
                    }
                } else {
                    if (farmInfo != null && !TextUtils.isEmpty(farmInfo.getUid())) {
                        timeDialog.showTimeDialog(null);
                    } else {
                        showMsg("数据异常,请重新登录.");
                    }
                }
                break;
            case R.id.tv_open:
                selectDevice();
                break;
            case R.id.tv_tittle_record:
                // Opens the record screen, passing the event type, handover type and this screen's
                // title as extras.
                Intent intent = new Intent(mContext, ToBornRecord2Activity.class);
                intent.putExtra("eventType", "obstetric_pig_transfer");
                intent.putExtra("handoverType", HandoverType.OBSTETRIC_TRANSFER);
                intent.putExtra("title", title);
                startActivity(intent);
                break;
        }
    }

    /**
     * The insertion order fixes the page indexes: 0 is MultToBorn2Fragment, 1 is
     * toBornSingle2Fragment. The radio cases and onPageSelected cases rely on this order.
     */
    private void initFragment() {
        mFragments = new ArrayList<>();
        mFragments.add(new MultToBorn2Fragment());
        toBornSingle2Fragment = new ToBornSingle2Fragment();
        mFragments.add(toBornSingle2Fragment);
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                // Fixed at two to match the fragments added above; adding a page means changing
                // this and both switch statements.
                return 2;
            }
        };
        mPager.setScanScroll(false);
        mPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages attached, so switching tabs does not rebuild either
        // fragment's views.
        mPager.setOffscreenPageLimit(2);
        mPager.setCurrentItem(0);
        // The radio group and pager keep each other in sync: checking a button moves the pager,
        // and a selected page re-checks the matching button. Setting the pager to its current page
        // does not fire onPageSelected again, and re-checking a checked button does not fire
        // onCheckedChanged, so the listeners do not loop.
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
        // Undoes the addActivityToStack call from onCreate before destroyActivities runs.
        outStack(this);
        destroyActivities();
    }

    @Override
    public void readRfid(RfidReadBean bean) {
        if (bean != null && !TextUtils.isEmpty(bean.getData())) {
            if (toBornSingle2Fragment != null && toBornSingle2Fragment.isRealVisible()) {
                toBornSingle2Fragment.addTag(bean.getNation() + bean.getData());
            }
        }
    }

    @Override
    public void readScan(String data) {
        if (!TextUtils.isEmpty(data)) {
            if (toBornSingle2Fragment != null && toBornSingle2Fragment.isRealVisible()) {
                toBornSingle2Fragment.addTag(data);
            }
        }
    }

    @Override
    public void readQrScan(Barcode barcode) {
        String code = barcode.barcode;
        if (TextUtils.isEmpty(code)) {
            AppUtils.centerToast("二维码数据异常,请检查二维码");
        } else {
            statisticalClickEvent_BU(title, "扫档案卡录入上产床");
            if (toBornSingle2Fragment != null && toBornSingle2Fragment.isRealVisible()) {
                toBornSingle2Fragment.queryEarnockWithQRCode(code);
            }
        }

    }
}
