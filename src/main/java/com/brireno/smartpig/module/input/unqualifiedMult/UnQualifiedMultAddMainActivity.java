/*
 * Hosts the batch unqualified-measurement entry screen: a title, a measurement date and a two-page
 * pager that cannot be swiped, with a radio group switching between a condition fragment and an
 * ear-card fragment. The activity also receives RFID, barcode and QR readings through the
 * IRfidRead, IScanRead and IQrScanRead callbacks. It passes them on to the ear-card page only
 * while that page reports itself visible. initView sets the layout, builds the date dialog over
 * tvDate and then builds the pager, so the callbacks find their fields set. Fragments can read the
 * chosen date through getDateString and a day limit through getMaxDays.
 */
package com.brireno.smartpig.module.input.unqualifiedMult;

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

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.module.input.unqualifiedMult.presenter.IUnQualifiedMultAddMainPresenter;
import com.brireno.smartpig.module.input.unqualifiedMult.presenter.UnQualifiedMultAddMainPresenterImpl;
import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnQualifiedMultAddMainView;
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

public class UnQualifiedMultAddMainActivity extends AppBaseActivity<IUnQualifiedMultAddMainPresenter>
        implements IUnQualifiedMultAddMainView ,IScanRead, IRfidRead, IQrScanRead {
    @BindView(R.id.txt_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.pager)
    NoScrollViewPager mPager;
    @BindView(R.id.rb_rules)
    RadioButton rbRules;
    @BindView(R.id.rb_earnock)
    RadioButton rbEarnock;
    @BindView(R.id.rg_rules_earnock)
    RadioGroup rgRulesEarnock;
    @BindView(R.id.v_grey)
    public View vGrey;
    @BindView(R.id.tv_tips)
    public TextView tvTips;
    @BindView(R.id.tv_open)
    public TextView tvOpen;

    @BindView(R.id.rl_bluetooth)
    public RelativeLayout rlBluetooth;


    /**
     * Built once in initDialog and handed tvDate; selectDate only shows it.
     */
    private TimeDialog timeDialog;

    private FragmentPagerAdapter pagerAdapter;
    /**
     * Read once when the activity object is constructed, not on each date selection.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * These belong to this activity and track the instances the pager actually shows, and the
     * read callbacks reach the ear-card page through these fields.
     */
    private UnQualifiedMultAddConditionFragment unQualifiedAddConditionFragment;
    private UnQualifiedMultAddEarCardFragment unQualifiedAddEarCardFragment;

    /**
     * Pager backing list. Index 0 is the condition page and index 1 the ear-card page, matching
     * the positions checked in instantiateItem and in the radio handler.
     */
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Only returned by getMaxDays; nothing in this class changes it.
     */
    private int maxDays = 999;

    @Override
    protected void initView() {
        // The layout is set before the dialog and pager are built, since both use views from it.
        setContentView(R.layout.activity_unqualified_mult_add_main);
        initDialog();
        initViewAfterSetContentView();
    }

    private void initDialog() {
        timeDialog = new TimeDialog(this, tvDate, 0, null);
        timeDialog.setTitle("选择测定日期");
    }

    /**
     * 初始化控件
     */
    private void initViewAfterSetContentView() {
        tvTitle.setText("批量不合格测定");
        // Starts the date field at today's date, so getDateString returns a date even if the user
        // never opens the dialog.
        tvDate.setText(DoDate.getFormatDateNYR(new Date()));
        initFragments();
    }

    /**
     * 初始化Fragment
     */
    private void initFragments() {

        // Both branches add the fragment, so the list always holds the two pages in the same
        // order. The null check only decides whether a new instance is created first.
        if (unQualifiedAddConditionFragment == null) {
            unQualifiedAddConditionFragment = UnQualifiedMultAddConditionFragment.newInstance();
            fragmentList.add(unQualifiedAddConditionFragment);
        } else {
            fragmentList.add(unQualifiedAddConditionFragment);
        }
        if (unQualifiedAddEarCardFragment == null) {
            unQualifiedAddEarCardFragment = UnQualifiedMultAddEarCardFragment.newInstance();
            fragmentList.add(unQualifiedAddEarCardFragment);
        } else {
            fragmentList.add(unQualifiedAddEarCardFragment);
        }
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
                if (position == 0 && item instanceof UnQualifiedMultAddConditionFragment) {
                    unQualifiedAddConditionFragment = (UnQualifiedMultAddConditionFragment) item;
                } else if (position == 1 && item instanceof UnQualifiedMultAddEarCardFragment) {
                    unQualifiedAddEarCardFragment = (UnQualifiedMultAddEarCardFragment) item;
                }
                return item;
            }
        };
        // Swiping is turned off, so the radio group is the only way to change pages.
        mPager.setScanScroll(false);// 禁止viewpager滑动
        mPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive while the other is shown, so the ear-card fragment
        // and its entries survive a switch to the condition page.
        mPager.setOffscreenPageLimit(2);
        mPager.setCurrentItem(0);
        //监听
        rgRulesEarnock.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves the current page unchanged.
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
    protected IUnQualifiedMultAddMainPresenter initPresenter() {
        return new UnQualifiedMultAddMainPresenterImpl();
    }

    @OnClick({R.id.tv_date, R.id.img_back, R.id.tv_tittle_record})
    void onClickView(View view) {
        switch (view.getId()) {

            case R.id.tv_date:
                selectDate();
                break;

            case R.id.img_back:
                finish();
                break;

            case R.id.tv_tittle_record:
                UnqualifiedMultBatchRecordActivity.startUnqualifiedBatchRecordActivity(this);
                break;
        }

    }

    private void selectDate() {
        // Without a farm uid the dialog is not shown, and the user is asked to log in again.
        if (farmInfo == null || TextUtils.isEmpty(farmInfo.getUid())) {
            showMsg("数据异常,请重新登录.");
            return;
        }
        timeDialog.showTimeDialog(null);
    }

    public String getDateString() {
        return tvDate.getText().toString();
    }

    public static void startUnQualifiedAddMainActivity(Context context) {
        Intent intent = new Intent(context, UnQualifiedMultAddMainActivity.class);
        context.startActivity(intent);
    }

    public int getMaxDays() {
        return maxDays;
    }

    @Override
    public void readRfid(RfidReadBean rfidReadBean) {
        // The tag passed on is nation followed by data; for example, nation "X1" and data "22"
        // give "X122". Readings with empty data are dropped, as are readings that arrive while the
        // ear-card page is hidden or not yet created.
        if (rfidReadBean != null && !TextUtils.isEmpty(rfidReadBean.getData()))
            if (unQualifiedAddEarCardFragment != null && unQualifiedAddEarCardFragment.isRealVisible())
                unQualifiedAddEarCardFragment.addTag(rfidReadBean.getNation()+rfidReadBean.getData());
    }

    @Override
    public void readScan(String msg) {
        // Scanner text goes to the ear-card page unchanged as a tag; empty text is ignored.
        if (!TextUtils.isEmpty(msg))
            if (unQualifiedAddEarCardFragment!=null && unQualifiedAddEarCardFragment.isRealVisible())
                unQualifiedAddEarCardFragment.addTag(msg);
    }

    @Override
    public void readQrScan(Barcode barcode) {
        String msg = barcode.barcode;
        // An empty QR payload shows a centered toast instead of a query. A non-empty one is looked
        // up by the ear-card page rather than added directly as a tag.
        if (TextUtils.isEmpty(msg)) {
            AppUtils.centerToast("二维码数据异常,请检查二维码");
        } else {
            if (unQualifiedAddEarCardFragment!=null && unQualifiedAddEarCardFragment.isRealVisible())
                unQualifiedAddEarCardFragment.queryEarnockWithQRCode(msg);
        }
    }
}
