/*
 * Screen for entering batch heat events. Two fragments sit in a pager, and the rules/earnock radio
 * group and the pager selection are kept in step in both directions. Tapping the date, if the
 * account may change it, asks the presenter for the year's batch heat calendar. The presenter
 * answers through setEventsCalendar, which opens the time dialog. When the dialog closes, the date
 * text is passed to the single fragment. RFID, barcode and QR input goes to that same fragment
 * only while it is really visible.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.module.input.heat.heatWithBatch.mult.HeatWithBatchMulFragment;
import com.brireno.smartpig.module.input.heat.heatWithBatch.record.HeatWithBatchRecordActivity;
import com.brireno.smartpig.module.input.heat.heatWithBatch.single.HeatWithBatchMulSingleFragment;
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

public class NewHeatWithBatchActivity extends AppBaseActivity<INewHeatWithBatchPresenter> implements INewHeatWithBatchView, IScanRead, IRfidRead, IQrScanRead {
    private static final String TAG = "NewHeatWithBatchActivity";

    @BindView(R.id.txt_title)
    TextView tvTitle;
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
    public ArrayList<AppBaseFragment> mFragments;

    /**
     * Read once in onCreate and sent as params[0] of each calendar request, so a farm change made
     * later is not seen by this screen.
     */
    private String mFarmId;
    private TimeDialog timeDialog;
    /**
     * The second pager page, assigned in initFragment. The dialog-dismiss and scanner callbacks
     * reach it through this field.
     */
    private HeatWithBatchMulSingleFragment heatWithBatchMulSingleFragment;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_heat_with_batch);
    }

    @Override
    protected INewHeatWithBatchPresenter initPresenter() {
        return new NewHeatWithBatchPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);
        mFarmId = IAppState.Factory.build().getFarmInfo().getUid();
        tvTitle.setText("批量发情");
        // The dismiss listener below reads tvDate's text after the dialog closes, so the fragment
        // gets whatever the label shows at that moment.
        timeDialog = new TimeDialog(this, tvDate, 0, null);
        timeDialog.setTitle("选择发情日期");
        timeDialog.setOnDismissListener(new TimeDialog.IDismissListener() {
            @Override
            public void onDismiss() {
                // initFragment runs within onCreate, before the dialog can be shown, so this field
                // is already set when the dialog is dismissed.
                heatWithBatchMulSingleFragment.switchAdapterDate(tvDate.getText().toString());
            }
        });
        // Defaults to today in the same format that getStringToDate parses when the date is
        // tapped.
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));
        initFragment();
    }

    @OnClick({R.id.img_back, R.id.tv_date, R.id.tv_open, R.id.tv_tittle_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tittle_record:
                startActivity(new Intent(mContext, HeatWithBatchRecordActivity.class));
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_open:
                selectDevice();
                break;
            case R.id.tv_date:
                // Without the hand_over flag the date is always editable. With it, editing needs
                // update_date_flag or canDate(); otherwise a refusal message is shown and no
                // calendar is loaded.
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
        }
    }

    private void initFragment() {
        mFragments = new ArrayList<AppBaseFragment>();
        mFragments.add(new HeatWithBatchMulFragment());
        // Index 1 is the single fragment; assigning it inline keeps the reference that dismiss and
        // scan callbacks use.
        mFragments.add(heatWithBatchMulSingleFragment = new HeatWithBatchMulSingleFragment());
        FragmentPagerAdapter fragmentPagerAdapter =
                new FragmentPagerAdapter(getSupportFragmentManager()) {
                    @Override
                    public Fragment getItem(int position) {
                        return mFragments.get(position);
                    }

                    @Override
                    public int getCount() {
                        // Fixed count that must match the two entries added to mFragments above.
                        return 2;
                    }
                };
        mPager.setScanScroll(false);
        mPager.setAdapter(fragmentPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive, so the single fragment
        // keeps its state while the first page is shown.
        mPager.setOffscreenPageLimit(2);
        mPager.setCurrentItem(0);
        // Radio buttons drive the pager here, and the page listener below checks the matching
        // button, so either control leaves the two in agreement.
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
     * Widens the tapped date to its whole calendar year in CommonData.sTimeZones. For a date in
     * May of a leap year, DAY_OF_YEAR 1 gives 1 January, and getActualMaximum returns 366, which
     * gives 31 December.
     */
    private void loadEventsCalendar(Date specifiedDate) {
        Calendar calendar = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        calendar.setTime(specifiedDate);
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        Date startDate = calendar.getTime();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.getActualMaximum(Calendar.DAY_OF_YEAR));
        Date endDate = calendar.getTime();

        // Five slots are filled, and index 4 is left null.
        String[] params = new String[5];
        params[0] = mFarmId;
        params[1] = DoDate.getFormatDateNYR(startDate);
        params[2] = DoDate.getFormatDateNYR(endDate);
        // Event-type key telling the loader to return batch heat events.
        params[3] = "event_rutting_batch";
        params[4] = null;
        getPresenter().loadEventsCalendar(params);
    }

    @Override
    public void setEventsCalendar(PigEventsCalendarResult result) {
        if (result != null) {
            timeDialog.showTimeDialog(result.getLstEvents());
        } else {
            timeDialog.showTimeDialog(null);
        }
    }

    public String getDateString() {
        return tvDate.getText().toString();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        outStack(this);
        destroyActivities();
    }

    @Override
    public void readRfid(RfidReadBean bean) {

        // Tag IDs are the nation prefix joined directly to the data. Reads with empty data are
        // ignored.
        if (bean != null && !TextUtils.isEmpty(bean.getData())) {
            // Reads are dropped while the first page is showing, because only the single fragment
            // takes tags.
            if (heatWithBatchMulSingleFragment != null && heatWithBatchMulSingleFragment.isRealVisible()) {
                heatWithBatchMulSingleFragment.addTag(bean.getNation() + bean.getData());
            }
        }
    }

    @Override
    public void readScan(String code) {
        if (!TextUtils.isEmpty(code)) {
            if (heatWithBatchMulSingleFragment != null && heatWithBatchMulSingleFragment.isRealVisible()) {
                heatWithBatchMulSingleFragment.addTag(code);
            }
        }
    }

    @Override
    public void readQrScan(Barcode barcode) {
        String code = barcode.barcode;
        // An empty QR payload stops here with a toast, before the analytics event is recorded.
        if (TextUtils.isEmpty(code)) {
            AppUtils.centerToast("二维码数据异常,请检查二维码");
            return;
        }
        // Recorded before the visibility check, so it counts scans even when the first page is
        // showing and nothing is loaded.
        statisticalClickEvent_BU("批量发情", "扫档案卡录入批量发情");
        if (heatWithBatchMulSingleFragment != null && heatWithBatchMulSingleFragment.isRealVisible()) {
            // QR codes go to loadEarnock, unlike RFID and barcode input, which add tags directly.
            heatWithBatchMulSingleFragment.loadEarnock(code);
        }
    }
}
