/*
 * Drives a breeding-pig transfer entry screen whose variant is picked by the intent's keyCode,
 * which sets the handover type, the title and a flag passed to the multi-pig fragment. Two
 * fragments share a pager: the multi-pig one at index 0 and the single-pig one at index 1,
 * switched by a radio group kept in sync both ways. RFID, barcode and QR scanner callbacks forward
 * input only to the single-pig fragment, and only while it is visible. onCreate must resolve
 * keyCode before initFragment, because the flag is read when the fragments are built.
 */
package com.brireno.smartpig.module.input.transfer.OtherPigTransfer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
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
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.module.input.transfer.OtherPigTransfer.query.mult.MultToOtherPigTransferFragment;
import com.brireno.smartpig.module.input.transfer.OtherPigTransfer.query.single.SingleToOtherPigTransferFragment;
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
 * Receives input from three scanner kinds through its interfaces, besides acting as the MVP view.
 */
public class ToOtherPigTransferActivity extends AppBaseActivity<IToOtherPigTransferPresenter>
    implements IToOtherPigTransferView, IScanRead, IRfidRead, IQrScanRead {

  private static final String TAG = "ToOtherPigTransferActivity";
  ImageView imgBack;
  TextView txtTitle;
  TextView tvTittleRecord;
  RadioButton rbRules;
  RadioButton rbEarnock;
  RadioGroup rgRulesEarnock;
  public TextView tvDate;
  public View vGrey;
  NoScrollViewPager mPager;
  public TextView tvTips;
  public TextView tvOpen;
  public RelativeLayout rlBluetooth;

  private FragmentPagerAdapter pagerAdapter;
  public ArrayList<AppBaseFragment> mFragments;
  private TimeDialog timeDialog;
  /**
   * Read once when the activity is constructed; the date click only checks that it is present and
   * has a non-empty uid.
   */
  private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
  /**
   * True for three of the four known key codes; it is handed to the multi-pig fragment only at
   * creation, so changing it later has no effect.
   */
  private boolean mNeedUnqualifiedFlag = false;
  /**
   * Kept pointing at the fragment instance the pager actually attached, so scanner input reaches
   * the page on screen.
   */
  private SingleToOtherPigTransferFragment singleToOtherPigTransferFragment;

  /**
   * These three stay null when the intent has no keyCode or an unknown one, and are forwarded
   * unchanged to the record screen.
   */
  public String keyCode;
  public String handoverType;
  public String title;

  @Override protected IToOtherPigTransferPresenter initPresenter() {
    return new ToOtherPigTransferPresenter();
  }

  @Override protected void initView() {
    setContentView(R.layout.activity_to_other_pig_transfer);
  }

  /**
   * Views are bound before the switch writes txtTitle, and the switch runs before initFragment
   * reads mNeedUnqualifiedFlag.
   */
  @SuppressWarnings("ConstantConditions") @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    addActivityToStack(this);
    //  转群类型 ： 隔离舍转后备 / 配怀栋猪转群 / 妊娠猪调栏 / 其他种猪转群
    if (getIntent() != null && getIntent().getStringExtra("keyCode") != null) {
      keyCode = getIntent().getStringExtra("keyCode");
      switch (keyCode) {
        case "isolation_gilt_pig_transfer":
          //隔离舍转后备
          handoverType = HandoverType.ISOLATION_GILT_TRANSFER;
          txtTitle.setText(title = "隔离舍转后备");
          mNeedUnqualifiedFlag = true;
          break;
        case "mating_mathouse_pig_transfer":
          //待配栋猪转群
          handoverType = HandoverType.MATING_MATHOUSE_TRANSFER;
          txtTitle.setText(title = "待配猪转配怀舍");
          mNeedUnqualifiedFlag = true;
          break;
        case "gestation_pig_transfer":
          //妊娠猪调栏
          handoverType = HandoverType.GESTATION_TRANSFER;
          txtTitle.setText(title = "妊损猪调栏");
          break;
        case "other_pig_transfer":
          //其他种猪转群
          handoverType = HandoverType.OTHER;
          txtTitle.setText(title = "其他种猪转群");
          mNeedUnqualifiedFlag = true;
          break;
      }
    }

    // The dialog is created with tvDate, the view whose click opens it.
    timeDialog = new TimeDialog(this, tvDate, 0, null);
    timeDialog.setTitle("转出日期");

    // The default transfer-out date shown is today, formatted by DoDate.
    tvDate.setText(DoDate.getFormatDateNYR(new Date()));
    initFragment();
  }

  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.img_back:
        finish();
        break;
      case R.id.tv_date:
        // Only when the app state exists and its update-date flag is false must the account also
        // pass canDate; if the state is null or the flag is true, only the login check applies.
        // Every branch that opens the dialog still needs farmInfo with a uid.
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
        Intent intent = new Intent(mContext, ToBornRecord2Activity.class);
        // The record screen receives keyCode under the key "eventType", not "keyCode".
        intent.putExtra("eventType", keyCode);
        intent.putExtra("handoverType", handoverType);
        intent.putExtra("title", title);
        startActivity(intent);
        break;
    }
  }

  private void initFragment() {
    mFragments = new ArrayList<>();
    // List order fixes the page indices used by the radio listener and onPageSelected below.
    mFragments.add(MultToOtherPigTransferFragment.newInstance(mNeedUnqualifiedFlag));
    mFragments.add(singleToOtherPigTransferFragment = new SingleToOtherPigTransferFragment());

    pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
      @Override public Fragment getItem(int position) {
        return mFragments.get(position);
      }

      @Override public int getCount() {
        return mFragments.size();
      }

      // A restored FragmentManager can return an existing fragment instead of the one from
      // getItem, so the list entry and the cached single-pig reference are replaced with whatever
      // instance is really attached.
      @Override public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mFragments.set(position, (AppBaseFragment) fragment);
        if (fragment instanceof SingleToOtherPigTransferFragment) {
          singleToOtherPigTransferFragment = (SingleToOtherPigTransferFragment) fragment;
        }
        return fragment;
      }
    };
    mPager.setScanScroll(false);
    mPager.setAdapter(pagerAdapter);
    // With only two pages, a limit of 2 keeps both alive, so switching tabs does not rebuild
    // either fragment.
    mPager.setOffscreenPageLimit(2);
    mPager.setCurrentItem(0);

    rgRulesEarnock.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

      @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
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
      @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      // A swipe or programmatic change rechecks the matching radio button; its check-change then
      // calls setCurrentItem with the page already shown.
      @Override public void onPageSelected(int position) {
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

      @Override public void onPageScrollStateChanged(int state) {

      }
    });
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    outStack(this);
    destroyActivities();
  }

  /**
   * Blank reads are dropped; the tag passed on is the nation part followed directly by the data,
   * e.g. nation "156" and data "0001" give "1560001".
   */
  @Override public void readRfid(RfidReadBean strRfid) {
    if (strRfid != null && !TextUtils.isEmpty(strRfid.getData())) {
      if (singleToOtherPigTransferFragment!=null && singleToOtherPigTransferFragment.isRealVisible()) {
        singleToOtherPigTransferFragment.addTag(strRfid.getNation() + strRfid.getData());
      }
    }
  }

  /**
   * Raw barcode text is passed on unchanged, with the same emptiness and visibility checks as
   * RFID.
   */
  @Override public void readScan(String strScan) {
    if (!TextUtils.isEmpty(strScan)) {
      if (singleToOtherPigTransferFragment!=null && singleToOtherPigTransferFragment.isRealVisible()) {
        singleToOtherPigTransferFragment.addTag(strScan);
      }
    }
  }

  /**
   * The barcode object must be non-null; only its code text is checked.
   */
  @Override public void readQrScan(Barcode barcode) {
    String code = barcode.barcode;
    if (TextUtils.isEmpty(code)) {
      AppUtils.centerToast("二维码数据异常,请检查二维码");
      return;
    }
    // The click event is logged for every non-empty QR code, even when the single-pig page is
    // hidden and the code is not used.
    statisticalClickEvent_BU("其他种猪转群", "扫档案卡录入其他种猪转群");
    if (singleToOtherPigTransferFragment!=null && singleToOtherPigTransferFragment.isRealVisible()) {
      singleToOtherPigTransferFragment.queryEarnockWithQRCode(code);
    }
  }
}
