/*
 * Hosts an ElimNulkMultFragment page and an ElimNulkSingleFragment page in a NoScrollViewPager,
 * and lets the user pick an event date. Tapping the date checks account flags from IAppState. It
 * then asks the presenter for the whole year's calendar events of type event_cull_pig_batch. The
 * presenter calls back setEventsCalendar, which opens the TimeDialog tied to tvDate. RFID, barcode
 * and QR scan callbacks go only to the single page, and only while it is really visible.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.query;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.module.input.eliminateInNulk.query.mult.ElimNulkMultFragment;
import com.brireno.smartpig.module.input.eliminateInNulk.query.single.ElimNulkSingleFragment;
import com.brireno.smartpig.module.input.eliminateInNulk.record.ElimNulkRecordActivity;
import com.brireno.smartpig.module.share.CommonData;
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
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ElimNulkActivity extends AppBaseActivity<IElimNulkPresenter> implements IElimNulkView, IScanRead, IRfidRead, IQrScanRead {

    private static final String TAG = "ElimNulkActivity";

    TextView tvTitle;

    RadioButton rbRules;
    RadioButton rbEarnock;
    RadioGroup rgRulesEarnock;
    /**
     * Public and filled with text from DoDate.getFormatDateNYR. onViewClicked parses this text
     * back with DoDate.getStringToDate, so anything written here must stay parseable by it.
     */
    public TextView tvDate;
    NoScrollViewPager mPager;


    /**
     * The adapter reads pages from this list by index: position 0 is the Mult fragment and
     * position 1 the Single fragment, matching rb_rules and rb_earnock.
     */
    public ArrayList<AppBaseFragment> mFragments;

    /**
     * Static, so every instance of this activity shares these fields. Scan callbacks reach the
     * single page through this field, not through mFragments.
     */
    private static ElimNulkMultFragment elimNulkMultFragment;
    private static ElimNulkSingleFragment elimNulkSingleFragment;

    /**
     * Farm uid, read once in onCreate and sent as the first calendar query parameter.
     */
    private String mFarmId;

    public View vGrey;
    public TextView tvTips;
    public TextView tvOpen;
    public RelativeLayout rlBluetooth;


    private TimeDialog timeDialog;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_elim_nulk);
    }

    @Override
    protected IElimNulkPresenter initPresenter() {
        return new ElimNulkPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);
        mFarmId = IAppState.Factory.build().getFarmInfo().getUid();

        tvTitle.setText("批量淘汰");
        // Created once and reused for every later date tap through setEventsCalendar.
        timeDialog = new TimeDialog(this, tvDate, 0, null);
        timeDialog.setTitle("选择淘汰日期");
        // Starts on today's date, which is also the date the first calendar query is based on.
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));

        initFragment();

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_date:
                // When hand_over is set, changing the date needs either update_date_flag or
                // canDate(); otherwise the message is shown and no query runs. Without hand_over,
                // any account may open the dialog.
                if (IAppState.Factory.build().isHand_over()) {
                    if (IAppState.Factory.build().isUpdate_date_flag()) {
                        loadEventsCalendar(DoDate.getStringToDate(tvDate.getText().toString()));
                    } else {
                        if (IAppState.Factory.build().canDate()) {
                            loadEventsCalendar(DoDate.getStringToDate(tvDate.getText().toString()));
                        } else {
                            showMsg("当前账号不能修改事件日期,仅分子公司总经理账号可补录数据.");
                        }
                    }

                } else {
                    loadEventsCalendar(DoDate.getStringToDate(tvDate.getText().toString()));
                }
                break;
            case R.id.tv_open:
                selectDevice();
                break;
            case R.id.tv_tittle_record:
                startActivity(new Intent(mContext, ElimNulkRecordActivity.class));
                break;
        }
    }

    private void initFragment() {

        mFragments = new ArrayList<AppBaseFragment>();
        elimNulkMultFragment = new ElimNulkMultFragment();
        mFragments.add(elimNulkMultFragment);
        elimNulkSingleFragment = new ElimNulkSingleFragment();
        mFragments.add(elimNulkSingleFragment);
        // Serves pages straight from mFragments. getCount is fixed at 2, so adding a page means
        // changing both the list and this count.
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return 2;
            }
        };


        // setScanScroll is called with false; page changes are driven from the radio group below.
        mPager.setScanScroll(false);
        mPager.setAdapter(mAdapter);
        // A limit of 2 keeps both pages attached, so switching tabs does not destroy and rebuild
        // either fragment.
        mPager.setOffscreenPageLimit(2);
        mPager.setCurrentItem(0);
        // This listener and the page listener below keep each other in step: checking a button
        // moves the page, and a page change checks the matching button.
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

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        // Checking the button fires the group listener, which asks for the page
                        // already shown, so the two listeners do not loop.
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

    /**
     * 日历上圈出日期
     */
    private void loadEventsCalendar(Date date) {

        // The query covers the whole year of the given date. Day 1 becomes minDate and the year's
        // last day, 365 or 366 in a leap year, becomes maxDate. The time of day from date is kept.
        Calendar cal = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        cal.setTime(date);
        cal.set(Calendar.DAY_OF_YEAR, 1);
        Date minDate = cal.getTime();
        cal.set(Calendar.DAY_OF_YEAR, cal.getActualMaximum(Calendar.DAY_OF_YEAR));
        Date maxDate = cal.getTime();

        // Parameters in order: farm uid, range start, range end, event type, and a null fifth
        // entry.
        String [] params = {mFarmId, DoDate.getFormatDateNYR(minDate),
                DoDate.getFormatDateNYR(maxDate), "event_cull_pig_batch",null};

        // Asynchronous; the answer comes back through setEventsCalendar.
        getPresenter().loadEventsCalendar(params);
    }

    @Override
    public void setEventsCalendar(PigEventsCalendarResult result) {
        // A null result still opens the dialog, just with no events to mark.
        if (result != null) {
            timeDialog.showTimeDialog(result.getLstEvents());
        } else {
            timeDialog.showTimeDialog(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static fields may already point at a newer instance's fragments, so each one is
        // cleared only when this instance's own list holds it.
        if (mFragments != null && mFragments.contains(elimNulkMultFragment)) {
            elimNulkMultFragment = null;
        }
        if (mFragments != null && mFragments.contains(elimNulkSingleFragment)) {
            elimNulkSingleFragment = null;
        }
        outStack(this);
        destroyActivities();
    }

    @Override
    public void readRfid(RfidReadBean bean) {
        // Missing or empty reads are ignored. Tags go only to the single page, and only while
        // isRealVisible() is true; otherwise they are dropped.
        if (bean==null||TextUtils.isEmpty(bean.getData())){
            return;
        }
        if (elimNulkSingleFragment!=null&&elimNulkSingleFragment.isRealVisible()){
            // The tag is the nation part followed by the data part, joined without a separator.
            elimNulkSingleFragment.addTag(bean.getNation()+bean.getData());
        }
    }

    @Override
    public void readScan(String data) {
        if (TextUtils.isEmpty(data)){
            return;
        }
        if (elimNulkSingleFragment!=null&&elimNulkSingleFragment.isRealVisible()){
            elimNulkSingleFragment.addTag(data);
        }
    }

    @Override
    public void readQrScan(Barcode barcode) {
        // Unlike the other two readers, an empty QR code shows a toast instead of being ignored. A
        // valid code goes to queryEarnockWithQRCode rather than addTag.
        String code = barcode.barcode;
        if (TextUtils.isEmpty(code)) {
            AppUtils.centerToast("二维码数据异常,请检查二维码");
        } else {
            if (elimNulkSingleFragment!=null&&elimNulkSingleFragment.isRealVisible()){
                elimNulkSingleFragment.queryEarnockWithQRCode(code);
            }
        }
    }
}
