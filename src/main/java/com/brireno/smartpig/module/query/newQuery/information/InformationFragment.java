/*
 * Builds a tabbed query screen whose pages depend on the farm build type read from shared app
 * state. onCreateView lets the base class create the view and then calls loadUI, which picks the
 * tab titles, a header layout and the child fragments for that type, and wires them into a pager
 * and tab strip. Header buttons and the pager share currentTab: a click sets it, moves the pager
 * and restyles the header, while a swipe only updates it through the page-change listener.
 * mFragments and mTitles are rebuilt on every loadUI call and must stay the same length, one title
 * per page.
 */
package com.brireno.smartpig.module.query.newQuery.information;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.module.query.commodityPig.CommodityPigFragment;
import com.brireno.smartpig.module.query.newQuery.boar.herds.BoarHerdsFragment;
import com.brireno.smartpig.module.query.newQuery.fragment3.Fragment3Fragment;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.PagerSlidingTabStrip;
import com.brireno.smartpig.view.QTTFragmentPagerAdapter;

import java.util.ArrayList;

public class InformationFragment extends AppBaseFragment<IInformationPresenter> implements IInformationView {


    /**
     * Filled by InformationFragment_ViewBinding, which requires every bound id to exist in the
     * inflated layout; of these fields, loadUI and the header builders touch only mTabs, mPager
     * and mLlTop.
     */
    @BindView(R.id.tabs)
    PagerSlidingTabStrip mTabs;

    @BindView(R.id.pager)
    ViewPager mPager;

    @BindView(R.id.ll_top)
    LinearLayout mLlTop;


    /**
     * Pages handed to the pager adapter; loadUI clears and refills this same list, so its order is
     * the tab order.
     */
    public ArrayList<AppBaseFragment> mFragments = new ArrayList<>();
    /**
     * Parallel to mFragments, one title per page; an unmatched farm type leaves it as set by the
     * previous call, or null on the first call.
     */
    private String[] mTitles;
    private QTTFragmentPagerAdapter<AppBaseFragment> pagerAdapter;

    @BindView(R.id.tv_event)
    TextView mTvEvent;
    @BindView(R.id.v_event)
    View mVEvent;
    @BindView(R.id.tv_plan)
    TextView mTvPlan;
    @BindView(R.id.v_line_plan)
    View mVLinePlan;
    @BindView(R.id.tv_warning)
    TextView mTvWarning;
    @BindView(R.id.v_line_warning)
    View mVLineWarning;

    @Override
    protected IInformationPresenter initPresenter() {
        // Called by the base fragment to create the presenter paired with this view.
        return new InformationPresenter();
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false so the container only supplies layout params, leaving the caller
        // to attach the view.
        return inflater.inflate(R.layout.fragment_information_layout, container, false);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Runs after the base view creation because loadUI reads mPager, mTabs and mLlTop, which
        // must be bound by then.
        loadUI();

        return view;
    }

    /**
     * Index of the selected page, shared by the page listener and the header click handlers;
     * changeStyle and changeStyle2 read it to decide which header button to highlight.
     */
    private int currentTab = 0;

    /**
     * Only records the selected page; a swipe updates currentTab but does not restyle the header
     * buttons, which only the click handlers do.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            currentTab = i;
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    /**
     * Three-button header styling: the selected button gets blue text #2490E8 on white, using the
     * left-rounded shape for tab 0, a plain white fill for tab 1, the right-rounded shape for tab
     * 2; the other two get white text on a transparent background. Any currentTab outside 0 to 2
     * leaves all three unchanged.
     */
    private void changeStyle(TextView mTemporaryData, TextView mSow, TextView mHistoryData) {
        if (currentTab == 0) {
            mTemporaryData.setTextColor(Color.parseColor("#2490E8"));
            mTemporaryData.setBackgroundResource(R.drawable.shape_white_linearlayout_left_corner1);
            mSow.setTextColor(Color.parseColor("#ffffff"));
            mSow.setBackgroundColor(Color.parseColor("#00000000"));
            mHistoryData.setTextColor(Color.parseColor("#ffffff"));
            mHistoryData.setBackgroundColor(Color.parseColor("#00000000"));
        } else if (currentTab == 1) {
            mSow.setTextColor(Color.parseColor("#2490E8"));
            mSow.setBackgroundColor(Color.parseColor("#ffffff"));
            mTemporaryData.setTextColor(Color.parseColor("#ffffff"));
            mTemporaryData.setBackgroundColor(Color.parseColor("#00000000"));
            mHistoryData.setTextColor(Color.parseColor("#ffffff"));
            mHistoryData.setBackgroundColor(Color.parseColor("#00000000"));
        } else if (currentTab == 2) {
            mSow.setTextColor(Color.parseColor("#ffffff"));
            mSow.setBackgroundColor(Color.parseColor("#00000000"));
            mTemporaryData.setTextColor(Color.parseColor("#ffffff"));
            mTemporaryData.setBackgroundColor(Color.parseColor("#00000000"));
            mHistoryData.setTextColor(Color.parseColor("#2490E8"));
            mHistoryData.setBackgroundResource(R.drawable.shape_white_linearlayout_right_corner1);
        }
    }


    /**
     * Two-button variant: tab 0 highlights the first view with the left-rounded shape, tab 1 the
     * second with the right-rounded shape; any other index changes nothing.
     */
    private void changeStyle2(TextView mTemporaryData, TextView mSow) {
        if (currentTab == 0) {
            mTemporaryData.setTextColor(Color.parseColor("#2490E8"));
            mTemporaryData.setBackgroundResource(R.drawable.shape_white_linearlayout_left_corner1);
            mSow.setTextColor(Color.parseColor("#ffffff"));
            mSow.setBackgroundColor(Color.parseColor("#00000000"));
        } else if (currentTab == 1) {
            mTemporaryData.setTextColor(Color.parseColor("#ffffff"));
            mTemporaryData.setBackgroundColor(Color.parseColor("#00000000"));
            mSow.setTextColor(Color.parseColor("#2490E8"));
            mSow.setBackgroundResource(R.drawable.shape_white_linearlayout_right_corner1);
        }
    }


    /**
     * Resets state before rebuilding, so it can be called again: the selection goes back to the
     * first page and old pages and page views are dropped before the new set is added.
     */
    public void loadUI() {
        currentTab = 0;
        mPager.removeAllViews();
        mFragments.clear();
        // The farm type decides the layout; for example "propagation_farm" yields two titles,
        // header layout three and two pages.
        FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
        // Null farm info or an empty type shows an error and skips the adapter setup, leaving the
        // pager with no new adapter.
        if (farmInfo == null || TextUtils.isEmpty(farmInfo.getFarmBuildType())) {
            showErrorMsg("猪场类型为空,请检查服务端配置并重新登录.");
        } else {
            // 核心场
            if ("core_farm".equals(farmInfo.getFarmBuildType())) {
                // Core, progenitor and breeding farms take the same three-page setup: header
                // layout one with breeding, commercial and selection pages at indices 0, 1 and 2.
                mTitles = new String[]{"种猪", "商品猪", "选育猪"};
                initLayout1();
                mFragments.add(BoarHerdsFragment.newInstance());
                mFragments.add(CommodityPigFragment.newInstance());
                mFragments.add(Fragment3Fragment.newInstance());
            } else if ("progenitor_farm".equals(farmInfo.getFarmBuildType())) {// 祖代场
                mTitles = new String[]{"种猪", "商品猪", "选育猪"};
                initLayout1();
                mFragments.add(BoarHerdsFragment.newInstance());
                mFragments.add(CommodityPigFragment.newInstance());
                mFragments.add(Fragment3Fragment.newInstance());

            } else if ("propagation_farm".equals(farmInfo.getFarmBuildType())) {// 繁殖场
                mTitles = new String[]{"种猪", "商品猪"};
                initLayout3();
                mFragments.add(BoarHerdsFragment.newInstance());
                mFragments.add(CommodityPigFragment.newInstance());

            } else if ("fatten_farm".equals(farmInfo.getFarmBuildType())) {// 育肥场
                // A fattening farm has a single commercial page, so its header (layout four) gets
                // no click handlers.
                mTitles = new String[]{"商品猪"};
                initLayout4();
                mFragments.add(CommodityPigFragment.newInstance());

            } else if ("breeding_farm".equals(farmInfo.getFarmBuildType())) {// 扩繁场
                mTitles = new String[]{"种猪", "商品猪", "选育猪"};
                initLayout1();
                mFragments.add(BoarHerdsFragment.newInstance());
                mFragments.add(CommodityPigFragment.newInstance());
                mFragments.add(Fragment3Fragment.newInstance());
            }
            // Child fragment manager keeps the pages nested under this fragment; an unmatched farm
            // type reaches here with an empty page list.
            pagerAdapter = new QTTFragmentPagerAdapter<>(getChildFragmentManager(), mFragments, mTitles);
            mPager.setAdapter(pagerAdapter);
            // The tab strip is tied to the pager first, and the page listener is registered
            // through the strip rather than directly on the pager.
            mTabs.setViewPager(mPager);
            mTabs.setOnPageChangeListener(onPageChangeListener);
        }
    }

    /**
     * 初始化布局一
     */
    private void initLayout1() {
        // Clearing first keeps repeated loadUI calls from stacking header views.
        mLlTop.removeAllViews();
        // Inflated with a null root, so the layout's root layout_* attributes are not applied and
        // addView uses default params.
        View view1 = getLayoutInflater().inflate(R.layout.layout_query_cunlan_t1, null);
        mLlTop.addView(view1);
        TextView mBreeding_pig = view1.findViewById(R.id.breeding_pig);
        TextView mCommercial_pig = view1.findViewById(R.id.commercial_pig);
        TextView mSeed_selection_pig = view1.findViewById(R.id.seed_selection_pig);
        // Each handler sets currentTab before moving the pager and restyling, because changeStyle
        // reads the field rather than taking the index.
        mBreeding_pig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentTab = 0;
                mPager.setCurrentItem(currentTab);
                changeStyle(mBreeding_pig, mCommercial_pig, mSeed_selection_pig);
            }
        });

        mCommercial_pig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentTab = 1;
                mPager.setCurrentItem(currentTab);
                changeStyle(mBreeding_pig, mCommercial_pig, mSeed_selection_pig);
            }
        });

        mSeed_selection_pig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentTab = 2;
                mPager.setCurrentItem(currentTab);
                changeStyle(mBreeding_pig, mCommercial_pig, mSeed_selection_pig);
            }
        });


    }

    /**
     * 初始化布局二
     */
    private void initLayout2() {
        // Two-button header for commercial and selection pages at indices 0 and 1, styled with
        // changeStyle2.
        mLlTop.removeAllViews();
        View view2 = getLayoutInflater().inflate(R.layout.layout_query_cunlan_t2, null);
        mLlTop.addView(view2);
        TextView mCommercial_pig = view2.findViewById(R.id.commercial_pig);
        TextView mSeed_selection_pig = view2.findViewById(R.id.seed_selection_pig);
        mCommercial_pig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentTab = 0;
                mPager.setCurrentItem(currentTab);
                changeStyle2(mCommercial_pig, mSeed_selection_pig);
            }
        });

        mSeed_selection_pig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentTab = 1;
                mPager.setCurrentItem(currentTab);
                changeStyle2(mCommercial_pig, mSeed_selection_pig);
            }
        });


    }

    /**
     * 初始化布局三
     */
    private void initLayout3() {
        // Two-button header used for propagation farms: breeding page at 0, commercial page at 1,
        // matching the two fragments loadUI adds.
        mLlTop.removeAllViews();
        View view3 = getLayoutInflater().inflate(R.layout.layout_query_cunlan_t3, null);
        mLlTop.addView(view3);
        TextView mBreeding_pig = view3.findViewById(R.id.breeding_pig);
        TextView mCommercial_pig = view3.findViewById(R.id.commercial_pig);

        mBreeding_pig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentTab = 0;
                mPager.setCurrentItem(currentTab);
                changeStyle2(mBreeding_pig, mCommercial_pig);
            }
        });

        mCommercial_pig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentTab = 1;
                mPager.setCurrentItem(currentTab);
                changeStyle2(mBreeding_pig, mCommercial_pig);
            }
        });


    }

    /**
     * 初始化布局四
     */
    private void initLayout4() {
        // Header only, with no handlers, since there is one page and nothing to switch.
        mLlTop.removeAllViews();
        View view4 = getLayoutInflater().inflate(R.layout.layout_query_cunlan_t4, null);
        mLlTop.addView(view4);


    }


    @Override
    public void onDestroyView() {
        // Only delegates; no cleanup of pages or listeners is done here.
        super.onDestroyView();
    }



}
