/*
 * Hosts a two-page piglet-selection screen for group transfer or transfer-out sale. Page 0 selects
 * by conditions and page 1 by ear tag, and swiping is turned off so the pages are switched only
 * through a radio group. onCreate reads the title, event date and batch, house and unit id lists
 * from the intent, and restores chosen ear tags from a JSON string in DataHolder into public
 * fields. The radio group drives the pager, and page changes set the radio buttons back, keeping
 * the two in step.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2;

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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsItem;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2.mult.MultQueryPigletManageFragment;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2.single.SingleQueryPigletManageFragment;
import com.brireno.smartpig.module.share.DataHolder;
import com.brireno.smartpig.view.NoScrollViewPager;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 转群 转出销售  选仔猪
 */

public class PigletManage2Activity extends AppBaseActivity<IPigletManage2Presenter> implements
  IPigletManage2View {
  private static final String TAG = PigletManage2Activity.class.getSimpleName();
  ImageView imgBack;
  TextView tvTitle;
  TextView tvTittleRecord;
  RadioButton rbRules;
  RadioButton rbEarnock;
  RadioGroup rgRulesEarnock;
  /**
   * Swiping is disabled in initFragment, so pages change only when a radio button is picked.
   */
  NoScrollViewPager mPager;
  private String title = "";
  private FragmentPagerAdapter pagerAdapter;
  /**
   * Index 0 is the condition page and index 1 the ear-tag page; both listeners in initFragment
   * depend on this order.
   */
  public ArrayList<AppBaseFragment> mFragments;
  public String eventDate = "";
  public ArrayList<String> batchIds;
  public ArrayList<String> houseIds;
  public ArrayList<String> unitIds;
  /**
   * Starts empty and is only appended to, so it is never null even when no ear tags were passed
   * in.
   */
  public ArrayList<CommonQueryPigletsItem> earnocks = new ArrayList<>();
  public RelativeLayout rlBluetooth;
  public TextView tvTips;
  public TextView tvOpen;

  @Override
  protected void initView() {
    setContentView(R.layout.activity_piglet_manage2);
  }

  @Override
  protected IPigletManage2Presenter initPresenter() {
    return new PigletManage2Presenter();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    addActivityToStack(this);
    tvTittleRecord.setVisibility(View.GONE);
    // With no intent, eventDate stays empty, the id lists stay null and earnocks stays empty, but
    // the pages are still built.
    if (null != getIntent()) {
      String title = getIntent().getStringExtra("title");
      // A missing title shows only the suffix; a title of "转群" gives "转群-选择选育猪".
      tvTitle.setText((title == null ? "" : title) + "-选择选育猪");
      // Any title that contains "转群" switches both buttons to group-transfer wording, and every
      // other title, including an empty one, gets transfer-out wording.
      if (!TextUtils.isEmpty(title) && title.indexOf("转群") != -1) {
        rbRules.setText("按条件批量转群");
        rbEarnock.setText("按耳牌号批量转群");
      } else {
        rbRules.setText("按条件批量转出");
        rbEarnock.setText("按耳牌号批量转出");
      }
      eventDate = getIntent().getStringExtra("eventDate");
      // These lists are null when the extra is absent, so any code that reads them must check for
      // null.
      batchIds = getIntent().getStringArrayListExtra("batchIds");
      houseIds = getIntent().getStringArrayListExtra("houseIds");
      unitIds = getIntent().getStringArrayListExtra("unitIds");

      // The chosen ear tags arrive as JSON through DataHolder rather than as an intent extra. A
      // null or empty string makes Gson return null, which the size check below handles.
      String mJson = DataHolder.getInstance().getData();
      Gson gson = new Gson();
      // The TypeToken keeps the element type so Gson builds CommonQueryPigletsItem objects instead
      // of generic maps.
      Type objectType =
        new TypeToken<ArrayList<CommonQueryPigletsItem>>() {
        }.getType();
      ArrayList<CommonQueryPigletsItem> earnocksTemp =
        gson.fromJson(mJson, objectType);
      if (null != earnocksTemp && earnocksTemp.size() > 0) {
        earnocks.addAll(earnocksTemp);
      }
    }
    // Runs after the intent values are stored, so that state is in place before the pages are
    // attached.
    initFragment();
  }


  /**
   * Shared handler for the two views the binding wires up; tv_open calls selectDevice, which is
   * defined outside this class, and any other id is ignored.
   */
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.img_back:
        finish();
        break;
      case R.id.tv_open:
        selectDevice();
        break;
    }
  }

  private void initFragment() {
    mFragments = new ArrayList<>();
    mFragments.add(new MultQueryPigletManageFragment());
    mFragments.add(new SingleQueryPigletManageFragment());

    pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

      @Override
      public Fragment getItem(int position) {
        return mFragments.get(position);
      }

      @Override
      public int getCount() {
        // Fixed at 2 to match mFragments, so adding a page means changing both.
        return 2;
      }
    };
    mPager.setScanScroll(false);
    mPager.setAdapter(pagerAdapter);
    // A limit of 2 keeps both pages' fragments alive, so switching tabs does not recreate them or
    // lose what was entered.
    mPager.setOffscreenPageLimit(2);
    mPager.setCurrentItem(0);
    SingleQueryPigletManageFragment singleQueryPigletManageFragment =
      (SingleQueryPigletManageFragment) mFragments.get(1);
    rgRulesEarnock.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup radioGroup, int id) {
        // Ids other than the two buttons are ignored.
        switch (id) {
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
        // Mirrors the page onto the radio buttons. Checking a button fires the group listener,
        // which requests the page already shown; the pager does not report that again, so no loop
        // occurs.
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
}
