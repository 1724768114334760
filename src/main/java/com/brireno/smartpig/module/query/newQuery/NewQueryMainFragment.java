/*
 * Hosts three child pages in a ViewPager under a tab strip and keeps a set of header labels styled
 * to match the selected page. The index of the shown page lives in currentTab, which the
 * page-change listener, the select methods and restored views all set or read. Activity results
 * and RFID, scan and NFC reads arriving at this fragment are routed by currentTab to the child at
 * that index. The hosting context must implement OnFragmentInteractionListener, or attaching
 * fails.
 */
package com.brireno.smartpig.module.query.newQuery;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.module.query.newQuery.daily.DailyFragment;
import com.brireno.smartpig.module.query.newQuery.fragment1.Fragment1Fragment;
import com.brireno.smartpig.module.query.newQuery.information.InformationFragment;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.PagerSlidingTabStrip;
import com.brireno.smartpig.view.QTTFragmentPagerAdapter;

import java.util.ArrayList;

public class NewQueryMainFragment extends AppBaseFragment<InewQueryMainPresenter> implements InewQueryMainView{


    public TextView mTvPlan;
    View mVLinePlan;
    public TextView mTvWarning;
    View mVLineWarning;
    PagerSlidingTabStrip mTabs;
    ViewPager mPager;
    TextView mTvEvent;
    View mVEvent;
    /**
     * Child pages in display order; this order must match mTitles, because the adapter pairs them
     * by index.
     */
    public ArrayList<AppBaseFragment> mFragments = new ArrayList<>();
    private QTTFragmentPagerAdapter<AppBaseFragment> pagerAdapter;
    private final String[] mTitles = { "日报", "存栏", "档案" };
    private OnFragmentInteractionListener mListener;
    /**
     * Index of the visible page, used to route results and reads and to restore the page when the
     * view is rebuilt.
     */
    private int currentTab = 0;

    public NewQueryMainFragment() {
        // Required empty public constructor
    }

    public static NewQueryMainFragment newInstance() {
        NewQueryMainFragment fragment = new NewQueryMainFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected InewQueryMainPresenter initPresenter() {
        return new newQueryMainPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_query_main, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            // Attaching to a context that does not implement the listener throws here, before any
            // view is created.
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mPager and mTabs are used right below, so this relies on the base class having inflated
        // and bound the views during this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The fragment instance can outlive its view, so this check stops a rebuilt view from
        // adding duplicate children to the list.
        if (mFragments.isEmpty()) {
            mFragments.add(new DailyFragment());
            mFragments.add(new InformationFragment());
            mFragments.add(new Fragment1Fragment());
        }

        // A new adapter is made on every view creation, and it uses the child fragment manager
        // because the pages are nested in this fragment.
        pagerAdapter = new QTTFragmentPagerAdapter<AppBaseFragment>(getChildFragmentManager(), mFragments, mTitles);
        mPager.setAdapter(pagerAdapter);
        // With three pages a limit of 3 keeps every page alive, so the Fragment1Fragment at index
        // 2 stays created while other pages are shown.
        mPager.setOffscreenPageLimit(3);
        mTabs.setViewPager(mPager);
        mTabs.setOnPageChangeListener(onPageChangeListener);

        // Restores the page that was showing before the view was destroyed; on first creation this
        // is page 0.
        mPager.setCurrentItem(currentTab);

        return view;
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // 页面正在被滚动时的回调方法
        }

        // Records the new index before restyling, because changeStyle reads currentTab rather than
        // the position argument.
        @Override
        public void onPageSelected(int position) {
            // 页面发生改变后的回调方法
            NewQueryMainFragment.this.currentTab = position;
            changeStyle();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // 页面滚动状态改变的回调函数
        }
    };


    /**
     * Wired to the event label's click; sets currentTab here too, so routing follows the jump even
     * before any page-change callback.
     */
    public void selectEvent() {
        mPager.setCurrentItem(0);
        currentTab = 0;
    }

    public void selectPlan() {
        mPager.setCurrentItem(1);
        currentTab = 1;
    }

    public void selectWarning() {
        mPager.setCurrentItem(2);
        currentTab = 2;
    }

    /**
     * The selected label gets full opacity, size 20 and a visible underline; the other two drop to
     * 0.5 opacity, size 16 and a hidden underline. For example, currentTab 1 highlights mTvPlan
     * and mVLinePlan. An index of 3 dims all three labels.
     */
    private void changeStyle() {
        if(currentTab ==0){
            mTvEvent.setAlpha(1);
            mTvEvent.setTextSize(20);
            mVEvent.setVisibility(View.VISIBLE);
            mTvPlan.setAlpha(0.5f);
            mTvPlan.setTextSize(16);
            mVLinePlan.setVisibility(View.INVISIBLE);
            mTvWarning.setAlpha(0.5f);
            mTvWarning.setTextSize(16);
            mVLineWarning.setVisibility(View.INVISIBLE);
        }else if(currentTab ==1){
            mTvEvent.setAlpha(0.5f);
            mTvEvent.setTextSize(16);
            mVEvent.setVisibility(View.INVISIBLE);
            mTvPlan.setAlpha(1);
            mTvPlan.setTextSize(20);
            mVLinePlan.setVisibility(View.VISIBLE);
            mTvWarning.setAlpha(0.5f);
            mTvWarning.setTextSize(16);
            mVLineWarning.setVisibility(View.INVISIBLE);
        }else if(currentTab ==2){
            mTvEvent.setAlpha(0.5f);
            mTvEvent.setTextSize(16);
            mVEvent.setVisibility(View.INVISIBLE);
            mTvPlan.setAlpha(0.5f);
            mTvPlan.setTextSize(16);
            mVLinePlan.setVisibility(View.INVISIBLE);
            mTvWarning.setAlpha(1);
            mTvWarning.setTextSize(20);
            mVLineWarning.setVisibility(View.VISIBLE);
        }else if(currentTab ==3){
            mTvEvent.setAlpha(0.5f);
            mTvEvent.setTextSize(16);
            mVEvent.setVisibility(View.INVISIBLE);
            mTvPlan.setAlpha(0.5f);
            mTvPlan.setTextSize(16);
            mVLinePlan.setVisibility(View.INVISIBLE);
            mTvWarning.setAlpha(0.5f);
            mTvWarning.setTextSize(16);
            mVLineWarning.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the child at currentTab receives the result, so a result that comes back after the
        // user has switched pages goes to the newly shown page.
        mFragments.get(currentTab).onActivityResult(requestCode,resultCode,data);
    }

    /**
     * Reads are passed on only while page 2 is shown and holds a Fragment1Fragment; in any other
     * state the read is dropped with no feedback.
     */
    public void readRfid(RfidReadBean rfidReadBean) {
        if(currentTab==2&&mFragments.get(currentTab) instanceof Fragment1Fragment){
            ((Fragment1Fragment)mFragments.get(currentTab)).readRfid(rfidReadBean);
        }
    }

    public void readScan(String s) {
        if(currentTab==2&&mFragments.get(currentTab) instanceof Fragment1Fragment){
            ((Fragment1Fragment)mFragments.get(currentTab)).readScan(s);
        }
    }

    public void readNfc(String s) {
        if(currentTab==2&&mFragments.get(currentTab) instanceof Fragment1Fragment){
            ((Fragment1Fragment)mFragments.get(currentTab)).readNfc(s);
        }
    }


    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

}
