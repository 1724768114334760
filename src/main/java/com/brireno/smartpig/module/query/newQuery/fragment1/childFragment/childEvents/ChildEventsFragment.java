/*
 * Hosts two child pages in a pager with a segmented tab strip above it. The pig type and animal id
 * come in through the arguments Bundle and are handed unchanged to both children's newInstance.
 * The strip and the pager each listen to the other, so tapping a tab moves the pager and a page
 * change moves the highlighted tab. The page fragments are built once and kept in mFragments,
 * which the adapter reads for both count and items.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.childEvents;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.childEvents.child2.Child2Fragment;
import com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.childEvents.child3.Child3Fragment;
import com.brireno.smartpig.view.NoScrollViewPager;

import java.util.ArrayList;

/**
 * 历史记录: production events (index 0) and health care, immunization and treatment (index 1).
 */
public class ChildEventsFragment extends AppBaseFragment<IChildEventsPresenter> implements IChildEventsView {

    /**
     * param1 carries the pig type and param2 the animal id, as onCreateView reads them.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    SegmentTabLayout mStlTitle;
    NoScrollViewPager mPager;
    /**
     * Filled once and kept with the fragment. The isEmpty check in onCreateView stops a recreated
     * view from adding the two pages again.
     */
    public ArrayList<AppBaseFragment> mFragments = new ArrayList<>();
    /**
     * Titles are in the same order as mFragments. getPageTitle indexes this array, so both must
     * keep the same length.
     */
    private final String[] mTitles = {"生产事件", "保健免疫治疗"};
    private String pigType;
    private String animalId;

    public static ChildEventsFragment newInstance(String param1, String param2) {
        ChildEventsFragment fragment = new ChildEventsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Android recreates fragments through this no-argument constructor, which is why the values
     * travel in the arguments.
     */
    public ChildEventsFragment() {
        // Required empty public constructor
    }

    @Override
    protected IChildEventsPresenter initPresenter() {
        return new ChildEventsPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_child_events, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mStlTitle and mPager are used right below, so they must already be bound when the base
        // onCreateView returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // With no arguments, both values stay null and the child pages receive nulls.
        if (getArguments() != null) {
            pigType = getArguments().getString(ARG_PARAM1);
            animalId = getArguments().getString(ARG_PARAM2);
        }
        if (mFragments.isEmpty()) {
            mFragments.add(Child2Fragment.newInstance(pigType, animalId));
            mFragments.add(Child3Fragment.newInstance(pigType, animalId));
        }
        mPager.setScanScroll(false);
        // The pages are nested in this fragment, so the adapter uses the child fragment manager.
        mPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));

        mStlTitle.setTabData(mTitles);
        mStlTitle.setCurrentTab(0);
        mStlTitle.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                ChildEventsFragment.this.mPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This is the page-to-tab direction of the sync, so any page change also
                // highlights the matching tab.
                mStlTitle.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        mPager.setCurrentItem(0);

        return view;
    }

    /**
     * getItem hands out the stored instances instead of building new ones. FragmentPagerAdapter
     * asks for an item only when its fragment is not already in the manager.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
