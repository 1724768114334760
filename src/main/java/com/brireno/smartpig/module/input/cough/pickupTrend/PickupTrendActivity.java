/*
 * Hosts the pickup trend screen, with two tabs: a health trend page and a cough frequency table
 * page, shown in a pager. onCreate reads house and unit names and ids from the launching intent,
 * shows the names under the title, then builds the pager. Tapping a radio button selects the
 * matching page, and selecting a page rechecks the matching button, so the two stay in step. The
 * activity adds itself to a stack in onCreate and removes itself in onDestroy.
 */
package com.brireno.smartpig.module.input.cough.pickupTrend;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.module.input.cough.pickupTrend.coughFreqTable.CoughFreqTableFragment;
import com.brireno.smartpig.module.input.cough.pickupTrend.healthTrend.HealthTrendFragment;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.NoScrollViewPager;

import java.util.ArrayList;

/**
 * 拾音器趋势
 */
public class PickupTrendActivity extends AppBaseActivity<IPickupTrendPresenter> implements IPickupTrendView {

    private static final String TAG = "PickupTrendActivity";
    private String farmName = "";
    /**
     * This is read once, when the object is constructed and before onCreate, from the shared app
     * state; it may be null, which onCreate checks.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private String houseName;
    private String unitName;
    /**
     * These are static, so each new instance overwrites the ids stored by the last one, and the
     * values outlive this activity.
     */
    public static String houseId;
    public static String unitId;
    @BindView(R.id.txt_title)
    TextView tvTitle;
    @BindView(R.id.tv_unit_name)
    TextView tvUnitName;
    @BindView(R.id.rb_health_trend)
    RadioButton rbHealthTrend;
    @BindView(R.id.rb_cough_freq_table)
    RadioButton rbCoughFreqTable;
    @BindView(R.id.rg_pickup_tabs)
    RadioGroup rgPickupTabs;
    @BindView(R.id.pager)
    NoScrollViewPager mPager;

    private FragmentPagerAdapter pagerAdapter;
    public ArrayList<AppBaseFragment> mFragments;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_pickup_trend);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here, so tvTitle and tvUnitName can be used only after this call.
        ButterKnife.bind(this);
        addActivityToStack(this);
        tvTitle.setText("拾音器趋势");

        if (farmInfo != null) {
            farmName = farmInfo.getName();
        }
        // The empty fallback applies only when there is no intent. A missing extra still gives
        // null, and the concatenation below shows it as the text null.
        houseName = (getIntent() != null ? getIntent().getStringExtra("houseName") : "");
        unitName = (getIntent() != null ? getIntent().getStringExtra("unitName") : "");
        houseId = (getIntent() != null ? getIntent().getStringExtra("houseId") : "");
        unitId = (getIntent() != null ? getIntent().getStringExtra("unitId") : "");
        tvUnitName.setText(houseName + "  " + unitName);
        initFragment();
    }

    @Override
    protected IPickupTrendPresenter initPresenter() {
        return new PickupTrendPresenter();
    }

    /**
     * 加载Fragment
     */
    private void initFragment() {
        mFragments = new ArrayList<>();
        // This order fixes the indices both listeners use: 0 is the health trend page and 1 is the
        // cough frequency table.
        mFragments.add(HealthTrendFragment.newInstance());
        mFragments.add(CoughFreqTableFragment.newInstance());
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                // This is fixed at 2 to match the two fragments added above, so adding a page
                // means changing both.
                return 2;
            }
        };
        mPager.setScanScroll(false);
        // With only two pages, the offscreen limit of 1 set next keeps the hidden page alive too,
        // so both fragments are created up front.
        mPager.setAdapter(pagerAdapter);
        //默认加载第二个页面
        mPager.setOffscreenPageLimit(1);
        mPager.setCurrentItem(0);

        rgPickupTabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rb_health_trend:{
                        mPager.setCurrentItem(0);
                    }break;
                    case R.id.rb_cough_freq_table:{
                        mPager.setCurrentItem(1);
                    }break;
                }
            }
        });

        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Both buttons are set explicitly, so a page change from either source leaves
                // exactly one checked. Rechecking the button that is already checked does not fire
                // the radio listener again.
                switch (position) {
                    case 0: {
                        rbHealthTrend.setChecked(true);
                        rbCoughFreqTable.setChecked(false);
                    }
                    break;
                    case 1: {
                        rbHealthTrend.setChecked(false);
                        rbCoughFreqTable.setChecked(true);
                    }
                    break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with addActivityToStack in onCreate.
        outStack(this);
    }
}
