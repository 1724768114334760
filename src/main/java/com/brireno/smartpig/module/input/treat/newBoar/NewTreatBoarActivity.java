/*
 * Hosts the boar treatment entry screen, which has a two-page pager switched by a radio group, a
 * date field whose picker is filled with event data, and input from RFID, barcode and QR readers.
 * Tapping the date builds a request covering the whole year, which goes to the presenter; the
 * presenter later calls setEventsCalendar to open the time dialog. Reader callbacks drop empty
 * input. They pass the rest only to the single-entry fragment, and only while that fragment is
 * really visible. The view binding assigns the view fields, and clicks on four views arrive in
 * onViewClicked.
 */
package com.brireno.smartpig.module.input.treat.newBoar;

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
import com.brireno.smartpig.module.input.treat.newBoar.history.NewTreatBoarHistoryActivity;
import com.brireno.smartpig.module.input.treat.newBoar.mult.NewTreatBoarMultFragment;
import com.brireno.smartpig.module.input.treat.newBoar.single.NewTreatBoarSingleFragment;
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

/**
 * 功能描述: 种猪诊疗
 */


public class NewTreatBoarActivity extends AppBaseActivity<INewTreatBoarPresenter> implements INewTreatBoarView, IScanRead, IRfidRead, IQrScanRead {

    private static final String TAG = "NewTreatBoarActivity";

    public static final int EARNOCK_SCAN = 145;
    public static final int MORE_EARNOCK = 146;
    public static final int INPUT = 147;

    public static final int PIGHOUSE_REQUESTCODE = 99;

    TextView tvTitle;
    RadioButton rbRules;
    RadioButton rbEarnock;
    RadioGroup rgRulesEarnock;

    public TextView tvDate;
    NoScrollViewPager mPager;
    public View vGrey;
    public TextView tvTips;
    public TextView tvOpen;
    /**
     * Picker tied to tvDate. It is created and titled in onCreate and opened only from
     * setEventsCalendar.
     */
    private TimeDialog timeDialog; // 时间选择器
    /**
     * Farm uid, read once in onCreate and sent as the first element of every events calendar
     * request.
     */
    private String mFarmId;

    // 存放Fragment的集合
    public ArrayList<AppBaseFragment> mFragments;


    public RelativeLayout rlBluetooth;


    /**
     * Kept as fields so initFragment can reuse existing instances and the reader callbacks can
     * reach the single-entry page directly.
     */
    private NewTreatBoarSingleFragment newTreatBoarSingleFragment = null;
    private NewTreatBoarMultFragment newTreatBoarMultFragment = null;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_treat_boar_new);
    }

    @Override
    protected INewTreatBoarPresenter initPresenter() {
        return new NewTreatBoarPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);
        mFarmId = IAppState.Factory.build().getFarmInfo().getUid();
        tvTitle.setText("种猪诊疗");
        timeDialog = new TimeDialog(this, tvDate, 0, null);
        timeDialog.setTitle("诊疗日期");
        // Starts with today's date. The click handler later parses this same text back into a
        // Date, so the DoDate format and parse methods must agree.
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));
        initFragment();
    }


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_date:
                // The dialog does not open here; it opens when the presenter's response reaches
                // setEventsCalendar.
                loadEventsCalendar(DoDate.getStringToDate(tvDate.getText().toString()));
                break;
            case R.id.tv_open:
                selectDevice();
                break;
            case R.id.tv_tittle_record:

                startActivity(new Intent(mContext, NewTreatBoarHistoryActivity.class));
                break;
        }
    }

    private void initFragment() {
        mFragments = new ArrayList<>();
        // Each fragment is created once and reused if already present. Index 0 is the single-entry
        // page and index 1 the multi-entry page, matching the radio buttons.
        if (newTreatBoarSingleFragment == null) {
            newTreatBoarSingleFragment = new NewTreatBoarSingleFragment();
            mFragments.add(newTreatBoarSingleFragment);
        } else {
            mFragments.add(newTreatBoarSingleFragment);
        }
        if (newTreatBoarMultFragment == null) {
            newTreatBoarMultFragment = new NewTreatBoarMultFragment();
            mFragments.add(newTreatBoarMultFragment);
        } else {
            mFragments.add(newTreatBoarMultFragment);
        }
        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                // Fixed at 2, which must stay equal to mFragments.size(), or getItem would read
                // past the list.
                return 2;
            }
        };
        mPager.setScanScroll(false);
        mPager.setAdapter(mAdapter);
        // A limit equal to the page count keeps both fragments alive while the other page shows.
        mPager.setOffscreenPageLimit(mFragments.size());
        mPager.setCurrentItem(0);
        // 设置Fragment按钮的选中事件监听
        rgRulesEarnock.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                switch (checkId) {
                    case R.id.rb_rules: // 规则
                        mPager.setCurrentItem(0);
                        break;
                    case R.id.rb_earnock: // 耳号
                        mPager.setCurrentItem(1);
                        break;
                }
            }
        });
        // Keeps the radio buttons in step with the page when the page changes by any other means,
        // mirroring the listener above.
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * 页面选中时同步单选按钮
             * @param position
             */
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
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * 查询所选日期所在年份的事件
     *
     * @param d
     */
    private void loadEventsCalendar(Date d) {
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setTime(d);
        // Moves to the first day of the same year, then to its last day via getActualMaximum. In a
        // leap year the end is day 366, otherwise day 365.
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        Date sdate = calendar.getTime();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        Date edate = calendar.getTime();
        // Positional request passed through the presenter to its loader: farm uid, year start,
        // year end, an event type key and a null fifth element. The order matters.
        String[] eventsCalendarReq = new String[]{
                mFarmId,
                DoDate.getFormatDateNYR(sdate),
                DoDate.getFormatDateNYR(edate),
                "event_cull_pig_batch",
                null
        };
        getPresenter().loadEventsCalendar(eventsCalendarReq);
    }

    @Override
    public void setEventsCalendar(PigEventsCalendarResult entity) {
        // Both branches open the dialog; a null result opens it with no event list.
        if (entity != null) {
            timeDialog.showTimeDialog(entity.getLstEvents());
        } else {
            timeDialog.showTimeDialog(null);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the stack it joined in onCreate, before destroyActivities
        // runs.
        outStack(this);
        destroyActivities();
    }

    @Override
    public void readRfid(RfidReadBean rfidReadBean) {
        // A null bean, or one with empty data, is dropped before any fragment sees it.
        if (rfidReadBean != null) {
            if (TextUtils.isEmpty(rfidReadBean.getData())) {
                return;
            }
        } else {
            return;
        }

        if (newTreatBoarSingleFragment != null && newTreatBoarSingleFragment.isRealVisible()) {
            // The tag is the nation joined directly to the data; for example, nation "156" and
            // data "0001" give "1560001". The multi-entry page never receives reader input from
            // here.
            newTreatBoarSingleFragment.addTag(rfidReadBean.getNation() + rfidReadBean.getData());
        }
    }

    @Override
    public void readScan(String s) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        // As in readRfid, input is ignored unless the single-entry page exists and is really
        // visible.
        if (newTreatBoarSingleFragment != null && newTreatBoarSingleFragment.isRealVisible()) {
            newTreatBoarSingleFragment.addTag(s);
        }
    }

    @Override
    public void readQrScan(Barcode barcode) {
        String result = barcode.barcode;
        // An empty code warns the user with a toast. A non-empty code starts an earnock lookup on
        // the single-entry page instead of being added as a tag.
        if (TextUtils.isEmpty(result)) {
            AppUtils.centerToast("二维码数据异常,请检查二维码");
            return;
        } else {
            if (newTreatBoarSingleFragment != null && newTreatBoarSingleFragment.isRealVisible()) {
                newTreatBoarSingleFragment.queryEarnockWithQRCode(result);
            }
        }
    }
}
