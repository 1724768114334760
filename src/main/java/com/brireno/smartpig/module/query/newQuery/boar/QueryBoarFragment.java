/*
 * Shows two boar pages, a herds list and a Fragment1Fragment, in a ViewPager switched by a
 * two-button radio group. The radio group and the pager are kept in step in both directions. The
 * query label is shown only while the herds page is selected, and tapping it opens
 * BoarHerdsQueryActivity. currentTab is only read, so the pager always opens on page 0.
 */
package com.brireno.smartpig.module.query.newQuery.boar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.module.query.newQuery.boar.herds.BoarHerdsFragment;
import com.brireno.smartpig.module.query.newQuery.boar.herds.query.BoarHerdsQueryActivity;
import com.brireno.smartpig.module.query.newQuery.fragment1.Fragment1Fragment;

import java.util.ArrayList;

public class QueryBoarFragment extends AppBaseFragment<IQueryBoarPresenter> implements IQueryBoarView {


    RadioButton rbHerds;
    RadioButton rbArchives;
    RadioGroup rgHerdsArchieves;
    TextView tvQuery;
    ViewPager mPager;
    /**
     * Pages in pager order: index 0 is herds and index 1 is archives, matching the radio mapping
     * in setListener.
     */
    public ArrayList<AppBaseFragment> mFragments = new ArrayList<>();
    private FragmentPagerAdapter pagerAdapter;
    private int currentTab = 0;
    public QueryBoarFragment() {
    }

    public static QueryBoarFragment newInstance() {
        QueryBoarFragment fragment = new QueryBoarFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected IQueryBoarPresenter initPresenter() {
        return new QueryBoarPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_query_boar, container, false);

    }

    /**
     * Must run after pagerAdapter is built, because it attaches the adapter to the pager first.
     */
    private void setListener() {
        mPager.setAdapter(pagerAdapter);
        mPager.setOffscreenPageLimit(2);
        mPager.setCurrentItem(currentTab);
        // Checking a radio button moves the pager, and the query label appears only for the herds
        // page.
        rgHerdsArchieves.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_archives:
                        mPager.setCurrentItem(1);
                        tvQuery.setVisibility(View.GONE);
                        break;
                    case R.id.rb_herds:
                        mPager.setCurrentItem(0);
                        tvQuery.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Swiping updates the radio buttons, which fires the group listener above; that
                // listener then sets the query label's visibility for the swiped page.
                switch (i) {
                    case 0:
                        rbHerds.setChecked(true);
                        rbArchives.setChecked(false);
                        break;
                    case 1:
                        rbHerds.setChecked(false);
                        rbArchives.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Keeps the same child instances when the view is rebuilt, so pages are not added twice.
        if (mFragments.isEmpty()) {
            mFragments.add(new BoarHerdsFragment());
            mFragments.add(new Fragment1Fragment());
        }
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                // The count is fixed at 2 rather than taken from mFragments, so adding a page
                // means changing both places.
                return 2;
            }

        };
        setListener();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Bound to the query label's click.
     */
    public void onViewClicked() {
        startActivity(new Intent(getActivity(), BoarHerdsQueryActivity.class));
    }
}
