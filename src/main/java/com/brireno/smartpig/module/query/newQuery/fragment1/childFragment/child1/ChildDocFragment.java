/*
 * Builds a two-page record card screen: a segment tab bar over a pager that holds a
 * current-progress page and a detail page for one animal. newInstance stores the pig type and
 * animal id as arguments, and onCreateView reads them back and passes them to both child
 * fragments, which do their own loading. Tab selection and page selection are wired to each other
 * so the tab bar and pager stay on the same index. The presenter adds no behaviour of its own.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1;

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
import com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1.child2.ChildNowFragment;
import com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1.child3.ChildDetailFragment;
import com.brireno.smartpig.view.NoScrollViewPager;

import java.util.ArrayList;

/**
 * 资料卡
 */
public class ChildDocFragment extends AppBaseFragment<IChildDocPresenter> implements IChildDocView {

    /**
     * Argument key for the pig type; ARG_PARAM2 holds the animal id, as read back in onCreateView.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    SegmentTabLayout mStlTitle;
    NoScrollViewPager mPager;
    /**
     * Pages of the pager in tab order; MyPagerAdapter takes its count and its items from this
     * list, so it must stay the same length as mTitles.
     */
    public ArrayList<AppBaseFragment> mFragments = new ArrayList<>();
    /**
     * Tab labels indexed by page position; getPageTitle reads this array directly, so every page
     * needs an entry here.
     */
    private final String[] mTitles = {"当前进度", "档案详情"};
    private String mParam1;
    private String mParam2;
    private String pigType;
    private String animalId;


    public static ChildDocFragment newInstance(String param1, String param2) {
        ChildDocFragment fragment = new ChildDocFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ChildDocFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    protected IChildDocPresenter initPresenter() {
        return new ChildDocPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_child_events, container, false);
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The base call must run first, because mStlTitle and mPager are used below and the
        // binding must already have assigned them when it returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (getArguments() != null) {
            pigType = getArguments().getString(ARG_PARAM1);
            animalId = getArguments().getString(ARG_PARAM2);
        }
        // The list outlives a recreated view, so this guard keeps the pages from being added
        // twice; a recreated view keeps the pages built from the first pig type and animal id.
        if (mFragments.isEmpty()) {
            mFragments.add(ChildNowFragment.newInstance(pigType, animalId));
            mFragments.add(ChildDetailFragment.newInstance(pigType, animalId));
        }
        mPager.setScanScroll(false);
        // A child fragment manager scopes the pages to this fragment rather than to the activity.
        mPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));

        mStlTitle.setTabData(mTitles);
        mStlTitle.setCurrentTab(0);
        // Tab bar and pager update each other: choosing a tab moves the pager, and any page
        // change, including the setCurrentItem call below, moves the tab highlight.
        mStlTitle.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                ChildDocFragment.this.mPager.setCurrentItem(position);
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
                mStlTitle.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Starts on the first page, the same index given to the tab bar above.
        mPager.setCurrentItem(0);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Serves pages from mFragments by position; the same fragment instances are handed out each
     * time getItem is asked for a position.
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
