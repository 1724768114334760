/*
 * Host screen for recording weaned sows moved to mating. It holds two pages, a batch page at index
 * 0 and a single-animal page at index 1. A radio group picks the page, because swiping is turned
 * off. The fields are filled by the generated view binding when ButterKnife.bind runs in onCreate.
 * Clicks on the bound views all arrive in onViewClicked. RFID, barcode and QR reads from the
 * device are passed only to the single-animal page, and only while that page is visible.
 */
package com.brireno.smartpig.module.input.transfer.tomate2.query;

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
import com.brireno.smartpig.module.input.transfer.toborn2.record.ToBornRecord2Activity;
import com.brireno.smartpig.module.input.transfer.tomate2.query.mult.MultToMate2Fragment;
import com.brireno.smartpig.module.input.transfer.tomate2.query.single.SingleToMate2Fragment;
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

public class ToMateQuery2Activity extends AppBaseActivity<IToMateQueryPresenter> implements IToMateQueryView, IScanRead, IRfidRead, IQrScanRead {

    private static final String TAG = "ToMateQueryActivity";
    ImageView imgBack;
    TextView txtTitle;
    TextView tvTittleRecord;
    RadioButton rbRules;
    RadioButton rbEarnock;
    RadioGroup rgRulesEarnock;
    View vLine;
    public TextView tvDate;
    public View vGrey;
    /**
     * Serves the entries of mFragments by position. The page count is fixed at 2.
     */
    private FragmentPagerAdapter pagerAdapter;
    NoScrollViewPager mPager;
    public ArrayList<AppBaseFragment> mFragments;

    public TextView tvTips;
    public TextView tvOpen;
    public RelativeLayout rlBluetooth;
    /**
     * Kept as its own reference so that scan callbacks can reach the single-animal page directly.
     */
    private SingleToMate2Fragment singleToMate2Fragment;

    private TimeDialog timeDialog;
    public String title;
    /**
     * Read once, when the activity is created. The date checks in onViewClicked use this copy.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_to_mate_query);
    }

    @Override
    protected IToMateQueryPresenter initPresenter() {
        return new ToMateQueryPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run right after super.onCreate. The views it binds are used by the code that
        // follows.
        ButterKnife.bind(this);

        addActivityToStack(this);

        title = "断奶母猪转配怀";
        txtTitle.setText("断奶母猪转配怀");

        // Picking a date writes it into tvDate. The field starts at today's date.
        timeDialog = new TimeDialog(this, tvDate, 0, null);
        timeDialog.setTitle("选择转群发生日期");
        //初始化时间
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));
        initFragment();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_date:
                // When the update-date flag is off, the account must also pass canDate. When the
                // flag is on, only the farm check applies. Both paths still need a farm with a
                // non-empty uid before the picker opens.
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
                } else if (farmInfo != null && !TextUtils.isEmpty(farmInfo.getUid())) {
                    timeDialog.showTimeDialog(null);
                } else {
                    showMsg("数据异常,请重新登录.");
                }
                break;
            case R.id.tv_open:
                selectDevice();
                break;
            case R.id.tv_tittle_record:
                // Opens the record list for this event. The extras pass the event type, the
                // handover type and the title.
                Intent intent = new Intent(mContext, ToBornRecord2Activity.class);
                intent.putExtra("eventType", "mathouse_transfer_pig_transfer");
                intent.putExtra("handoverType", HandoverType.MATHOUSE_TRANSFER);
                intent.putExtra("title", "断奶母猪转配怀");
                startActivity(intent);
                break;
            // v_grey is bound to this handler but has no case, so a click on it does nothing.
            default:
                break;
        }
    }

    private void initFragment() {

        // The order fixes the page indexes that the radio and pager listeners use: 0 is the batch
        // page and 1 is the single-animal page.
        mFragments = new ArrayList<>();
        mFragments.add(new MultToMate2Fragment());
        mFragments.add(singleToMate2Fragment = new SingleToMate2Fragment());

        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                // Must match the size of mFragments. getItem would throw for any position past the
                // list.
                return 2;
            }
        };
        // Swiping is turned off, so the radio group is the only way to change pages.
        mPager.setScanScroll(false);
        mPager.setAdapter(pagerAdapter);
        // Keeps both pages alive, so neither page loses its state when the other is shown.
        mPager.setOffscreenPageLimit(2);
        mPager.setCurrentItem(0);

        // Radio to pager: choosing a radio button shows the matching page.
        rgRulesEarnock.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_earnock:
                        mPager.setCurrentItem(1);
                        break;

                    case R.id.rb_rules:
                        mPager.setCurrentItem(0);
                        break;
                }
            }
        });

        // Pager to radio: keeps the buttons in step with the shown page. Checking a button that is
        // already checked fires no change, so the two listeners do not call each other forever.
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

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
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        outStack(this);
        destroyActivities();
    }

    @Override
    public void readRfid(RfidReadBean rfid) {
        // Empty reads are dropped. The tag passed on is the nation code followed by the data.
        if (rfid == null || TextUtils.isEmpty(rfid.getData())) return;
        if (singleToMate2Fragment != null && singleToMate2Fragment.isRealVisible()) {
            singleToMate2Fragment.addTag(rfid.getNation() + rfid.getData());
        }
    }

    @Override
    public void readScan(String scan) {
        // An empty scan is ignored. A scan while the batch page is shown is also ignored.
        if (!TextUtils.isEmpty(scan)) {
            if (singleToMate2Fragment != null && singleToMate2Fragment.isRealVisible()) {
                singleToMate2Fragment.addTag(scan);
            }
        }
    }

    @Override
    public void readQrScan(Barcode qrData) {
        // The barcode text goes to the single-animal page for an ear-tag lookup.
        String data = qrData.barcode;
        if (TextUtils.isEmpty(data)) {
            // Shows a toast for empty QR data instead of passing it on.
            AppUtils.centerToast("二维码数据异常,请检查二维码");
            return;
        }

        if (singleToMate2Fragment != null && singleToMate2Fragment.isRealVisible()) {
            singleToMate2Fragment.queryEarnockWithQRCode(data);
        }

    }


}
