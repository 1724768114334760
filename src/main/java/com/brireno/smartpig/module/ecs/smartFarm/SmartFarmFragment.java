/*
 * Hosts a three-page ViewPager whose pages are a PVInfoFragment, an EcsMainFragment and a
 * TowerInfoFragment, with three header labels that mirror the selected page. onCreateView lets the
 * base class build and bind the view, then createView3 creates the child fragments once, attaches
 * them through a QTTFragmentPagerAdapter and reopens the page in currentTab. Header clicks, wired
 * by SmartFarmFragment_ViewBinding, call selectVideo, selectPlan or selectWarning, which move the
 * pager. The page-change listener then records the index, tells that page to loadData and restyles
 * the headers through changeStyle. currentTab is the state these steps share, and it outlives a
 * rebuilt view.
 */
package com.brireno.smartpig.module.ecs.smartFarm;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.module.ecs.smartFarm.ecsFragment.EcsMainFragment;
import com.brireno.smartpig.module.ecs.smartFarm.pigsAndVideoFragment.PVInfoFragment;
import com.brireno.smartpig.module.ecs.smartFarm.towerFragment.TowerInfoFragment;
import com.brireno.smartpig.view.PagerSlidingTabStrip;
import com.brireno.smartpig.view.QTTFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class SmartFarmFragment extends AppBaseFragment<IsmartFarmPresenter> implements IsmartFarmView {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    View vLineVideo;
    PagerSlidingTabStrip mTabs;
    public RelativeLayout mLlContainer3;
    ViewPager mPager;

    TextView tvVideo;
    public TextView mTvPlan1;
    public LinearLayout mLlTitle1;
    public TextView mTvWarning2;
    public LinearLayout mLlTitle2;
    public LinearLayout mLlTitle3;
    public TextView mTvPlan;
    View mVLinePlan;
    public TextView mTvWarning;
    View mVLineWarning;
    /**
     * Tab titles are indexed the same as fragments3, so entry i labels page i.
     */
    private String[] mTabTitles = new String[]{"视频盘点", "环控", "料塔"};
    /**
     * Holds the page fragments in pager order; refreshData casts index 0, 1 and 2 to these exact
     * types, so the order set in createView3 must not change.
     */
    public List<AppBaseFragment> fragments3 = new ArrayList<>();

    /**
     * Index of the selected page, from 0 to 2; it is kept when the view is rebuilt so that
     * createView3 can reopen the same page.
     */
    private int currentTab = 0;
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {
            // The index is stored first because changeStyle and any later createView3 read
            // currentTab, not the argument.
            currentTab = arg0;
            // Ignores an index past the end of the list, for example one that arrives before
            // createView3 has filled it.
            if (arg0 < fragments3.size()) {
                if (fragments3.get(arg0) != null){
                    // Each page type has its own loadData, so the fragment is matched by type, and
                    // the selected page reloads every time it is shown.
                    if (fragments3.get(currentTab) instanceof PVInfoFragment){
                        ((PVInfoFragment) fragments3.get(currentTab)).loadData();
                    }else if (fragments3.get(currentTab) instanceof EcsMainFragment){
                        ((EcsMainFragment) fragments3.get(currentTab)).loadData();
                    }else if (fragments3.get(currentTab) instanceof TowerInfoFragment){
                        ((TowerInfoFragment) fragments3.get(currentTab)).loadData();
                    }
                }
                changeStyle();
            }
        }
    };

    private String mParam1;
    private String mParam2;

    public SmartFarmFragment() {
    }


    public static SmartFarmFragment newInstance() {
        return new SmartFarmFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }



    @Override
    protected IsmartFarmPresenter initPresenter() {
        return new smartFarmPresenter();
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_smart_farm, container, false);
    }

    /**
     * Adds fragments only while the list is empty, so a call after the view is rebuilt reuses the
     * same three instances instead of appending three more. The child fragment manager makes the
     * pages belong to this fragment. This method must run after mPager and mTabs are bound,
     * otherwise setAdapter fails on null.
     */
    public void createView3() {
        if (fragments3.isEmpty()) {
            fragments3.add(new PVInfoFragment());
            fragments3.add(new EcsMainFragment());
            fragments3.add(new TowerInfoFragment());
        }
        QTTFragmentPagerAdapter adapter = new QTTFragmentPagerAdapter(getChildFragmentManager(),
                fragments3, mTabTitles);
        mPager.setAdapter(adapter);
        mTabs.setViewPager(mPager);
        // The listener goes on the tab strip after the strip is linked to the pager; page changes
        // reach onPageSelected through it.
        mTabs.setOnPageChangeListener(onPageChangeListener);
        mPager.setCurrentItem(currentTab);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after super.onCreateView so that the bound views exist before createView3 uses
        // them.
        createView3();
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Click handlers for the three headers set currentTab and move the pager; the resulting page
     * change reloads that page and restyles the headers.
     */
    public void selectVideo() {
        currentTab = 0;
        mPager.setCurrentItem(0);
    }
    public void selectPlan() {
        currentTab = 1;
        mPager.setCurrentItem(1);
    }
    public void selectWarning() {
        currentTab = 2;
        mPager.setCurrentItem(2);
    }

    /**
     * 刷新所有页面
     */
    public void refreshData(){
        ((PVInfoFragment) fragments3.get(0)).loadData();
        ((EcsMainFragment) fragments3.get(1)).loadData();
        ((TowerInfoFragment) fragments3.get(2)).loadData();
    }



    /**
     * Highlights the header that matches currentTab with full opacity, text size 20 and a visible
     * underline. It dims the other two to 0.5 opacity and size 16 and hides their underlines. For
     * example, currentTab 1 brightens mTvPlan and hides the video and warning underlines. Any
     * value outside 0 to 2 leaves the headers unchanged.
     */
    private void changeStyle(){
        if (currentTab == 0){
            tvVideo.setAlpha(1f);
            tvVideo.setTextSize(20);
            vLineVideo.setVisibility(View.VISIBLE);

            mTvPlan.setAlpha(0.5f);
            mTvPlan.setTextSize(16);
            mVLinePlan.setVisibility(View.INVISIBLE);

            mTvWarning.setAlpha(0.5f);
            mTvWarning.setTextSize(16);
            mVLineWarning.setVisibility(View.INVISIBLE);
        }else if (currentTab == 1){
            tvVideo.setAlpha(0.5f);
            tvVideo.setTextSize(16);
            vLineVideo.setVisibility(View.INVISIBLE);

            mTvPlan.setAlpha(1f);
            mTvPlan.setTextSize(20);
            mVLinePlan.setVisibility(View.VISIBLE);

            mTvWarning.setAlpha(0.5f);
            mTvWarning.setTextSize(16);
            mVLineWarning.setVisibility(View.INVISIBLE);
        }else if (currentTab == 2){
            tvVideo.setAlpha(0.5f);
            tvVideo.setTextSize(16);
            vLineVideo.setVisibility(View.INVISIBLE);

            mTvPlan.setAlpha(0.5f);
            mTvPlan.setTextSize(16);
            mVLinePlan.setVisibility(View.INVISIBLE);

            mTvWarning.setAlpha(1f);
            mTvWarning.setTextSize(20);
            mVLineWarning.setVisibility(View.VISIBLE);
        }

    }

}
