/*
 * Main screen for recording reserve pigs as unqualified, hosting two pages in a NoScrollViewPager:
 * a condition page at index 0 and an ear-card page at index 1, chosen through a radio group. It
 * keeps the measurement date in tvDate, which a TimeDialog edits, and exposes that date and a day
 * limit through public getters. RFID reads, barcode scans and QR scans arrive through the
 * IRfidRead, IScanRead and IQrScanRead callbacks. Each callback is forwarded to the ear-card
 * fragment only while that fragment reports it is really visible. Views must be bound by the time
 * setContentView returns, because initView uses them straight away.
 */
package com.brireno.smartpig.module.input.unqualified;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.module.input.unqualified.presenter.IUnQualifiedAddMainPresenter;
import com.brireno.smartpig.module.input.unqualified.presenter.UnQualifiedAddMainPresenterImpl;
import com.brireno.smartpig.module.input.unqualified.view.IUnQualifiedAddMainView;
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
import java.util.List;

/**
 * Description:后备不合格测定   :主页面
 */
public class UnQualifiedAddMainActivity extends AppBaseActivity<IUnQualifiedAddMainPresenter> implements IUnQualifiedAddMainView, IScanRead, IRfidRead, IQrScanRead {
    /**
     * These view fields are package-private so that the binding class in the same package can
     * assign them.
     */
    NoScrollViewPager mPager;
    TextView tvTitle;
    RadioButton rbEarnock;
    RadioButton rbRules;
    RadioGroup rgRulesEarnock;

    public RelativeLayout rlBluetooth;
    public View vGrey;
    public TextView tvTips;
    public TextView tvDate;
    public TextView tvOpen;
    private TimeDialog timeDialog;
    /**
     * Read once, when the activity object is constructed; selectDate checks it before opening the
     * date dialog.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private FragmentPagerAdapter pagerAdapter;
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Held per activity; when the pager attaches fragments restored by the fragment manager, these
     * fields are pointed at them. The scan callbacks reach the ear-card page through this
     * field.
     */
    private UnQualifiedAddConditionFragment unQualifiedAddConditionFragment;
    private UnQualifiedAddEarCardFragment unQualifiedAddEarCardFragment;
    /**
     * Defaults to 160 and is replaced only by a positive app-state value. For example, a stored
     * value of 0 keeps 160, while a stored value of 200 gives 200.
     */
    private int maxDays = 160;

    public static void startUnQualifiedAddMainActivity(Context context) {
        Intent intent = new Intent(context, UnQualifiedAddMainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // initDialog passes tvDate to TimeDialog, so tvDate must already be bound when
        // setContentView returns.
        setContentView(R.layout.activity_unqualified_add_main);
        initDialog();
        initViewAfterSetContentView();
    }

    private void initDialog() {
        // The dialog is tied to tvDate, the same view whose text getDateString reads back.
        timeDialog = new TimeDialog(this, tvDate, 0, null);
        timeDialog.setTitle("选择测定日期");
    }

    private void initViewAfterSetContentView() {
        tvTitle.setText("后备不合格测定");
        // The date starts as today, formatted by DoDate.getFormatDateNYR, until the user picks
        // another date.
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));
        initFragments();
        if (IAppState.Factory.build().getReservedSowFirstRuttingDays()>0){
            maxDays = IAppState.Factory.build().getReservedSowFirstRuttingDays();
        }
    }

    private void initFragments() {
        // On a fresh activity both fields are null, and either branch adds the fragment in the
        // same order: condition first, ear-card second. This order matches the pager indexes 0 and
        // 1 that the radio listener uses.
        if (unQualifiedAddConditionFragment == null) {
            unQualifiedAddConditionFragment = UnQualifiedAddConditionFragment.newInstance();
            fragmentList.add(unQualifiedAddConditionFragment);
        } else {
            fragmentList.add(unQualifiedAddConditionFragment);
        }
        if (unQualifiedAddEarCardFragment == null) {
            unQualifiedAddEarCardFragment = UnQualifiedAddEarCardFragment.newInstance();
            fragmentList.add(unQualifiedAddEarCardFragment);
        } else {
            fragmentList.add(unQualifiedAddEarCardFragment);
        }

        // getItem is only consulted when the fragment manager has no fragment for a position.
        // super.instantiateItem may therefore return a different instance than the list entry,
        // which is why the override below re-reads the result.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Object item = super.instantiateItem(container, position);
                if (item instanceof UnQualifiedAddConditionFragment) {
                    unQualifiedAddConditionFragment = (UnQualifiedAddConditionFragment) item;
                } else if (item instanceof UnQualifiedAddEarCardFragment) {
                    unQualifiedAddEarCardFragment = (UnQualifiedAddEarCardFragment) item;
                }
                return item;
            }
        };
        mPager.setScanScroll(false);
        mPager.setAdapter(pagerAdapter);
        // With two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // destroy the ear-card page and its scanned tags.
        mPager.setOffscreenPageLimit(2);
        mPager.setCurrentItem(0);
        rgRulesEarnock.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked radio id selects the page; ids other than these two leave the pager
                // unchanged.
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
    }

    @Override
    protected IUnQualifiedAddMainPresenter initPresenter() {
        return new UnQualifiedAddMainPresenterImpl();
    }

    /**
     * Package-private because the binding class calls it for the back button, the date view and
     * the record link.
     */
    void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_date:
                selectDate();
                break;
            case R.id.tv_tittle_record:
                UnqualifiedBatchRecordActivity.startUnqualifiedBatchRecordActivity(this);
                break;
        }
    }

    private void selectDate() {
        // Opening the date picker requires farm info with a non-empty uid; otherwise a message
        // asks the user to log in again and no dialog is shown.
        if (farmInfo == null || TextUtils.isEmpty(farmInfo.getUid())) {
            showMsg("数据异常,请重新登录.");
            return;
        }
        timeDialog.showTimeDialog(null);
    }

    /**
     * Returns whatever tvDate currently shows: either today's initial value or the date last
     * written by the dialog.
     */
    public String getDateString() {
        return tvDate.getText().toString();
    }

    public int getMaxDays() {
        return maxDays;
    }

    @Override
    public void readRfid(RfidReadBean readBean) {
        // The tag passed on is the nation code followed by the data; for example, a nation of
        // "156" and data of "0001" give "1560001". A read with empty data is ignored.
        if (readBean != null && !TextUtils.isEmpty(readBean.getData())) {
            if (unQualifiedAddEarCardFragment != null && unQualifiedAddEarCardFragment.isRealVisible()) {
                unQualifiedAddEarCardFragment.addTag(readBean.getNation() + readBean.getData());
            }
        }
    }

    @Override
    public void readScan(String earnock) {
        // A scanned ear number is passed on unchanged; empty scans, and scans made while the
        // ear-card page is not really visible, are dropped without a message.
        if (!TextUtils.isEmpty(earnock)) {
            if (unQualifiedAddEarCardFragment != null && unQualifiedAddEarCardFragment.isRealVisible()) {
                unQualifiedAddEarCardFragment.addTag(earnock);
            }
        }
    }

    @Override
    public void readQrScan(Barcode code) {
        String qrCode = code.barcode;
        // An empty QR payload produces a centered toast. A non-empty payload is only queried while
        // the ear-card page is really visible, and is otherwise dropped silently.
        if (TextUtils.isEmpty(qrCode)) {
            AppUtils.centerToast("二维码数据异常,请检查二维码");
        } else {
            if (unQualifiedAddEarCardFragment != null && unQualifiedAddEarCardFragment.isRealVisible()) {
                unQualifiedAddEarCardFragment.queryEarnockWithQRCode(qrCode);
            }
        }
    }
}
