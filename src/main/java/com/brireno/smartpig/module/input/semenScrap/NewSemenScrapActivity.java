/*
 * Hosts the semen scrap screen as two pager tabs: the overdue-scrap fragment at index 0 and the
 * manual-scrap fragment at index 1. The tabs sit under custom labels whose underline and color
 * follow currentTab. currentTab is written by the page-change listener and by the label clicks,
 * and changeStyle reads it to restyle the labels. setSelect lets other code pass chosen items to
 * the manual fragment and jump to that tab. The header views open the scrap history screen or
 * close this one.
 */
package com.brireno.smartpig.module.input.semenScrap;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.request.AddSemecScrapResult;
import com.brireno.smartpig.module.input.semenScrap.fragment.SemenScrapManualFragment;
import com.brireno.smartpig.module.input.semenScrap.fragment.SemenScrapOverdueFragment;
import com.brireno.smartpig.module.input.semenScrap.history.SemenScrapHistoryActivity;
import com.brireno.smartpig.module.query.newQuery.NewQueryMainFragment;
import com.brireno.smartpig.view.PagerSlidingTabStrip;
import com.brireno.smartpig.view.QTTFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class NewSemenScrapActivity extends AppBaseActivity<INewSemenScrapPresenter> implements INewSemenScrapView {
    public ArrayList<AppBaseFragment> mFragments = new ArrayList<AppBaseFragment>();
    private static final String TAG = "NewSemenScrapActivity";
    TextView txtTitle;
    PagerSlidingTabStrip tabs;
    ViewPager pager;
    TextView tvOverdue;
    View vOverdue;
    TextView tvManual;
    View vLineManual;

    private QTTFragmentPagerAdapter<AppBaseFragment> pagerAdapter;
    private final String[] mTitles;
    private NewQueryMainFragment.OnFragmentInteractionListener mListener;

    /**
     * mTitles is final, so it is set here; its titles are listed in the same order as the
     * fragments added in onCreate, with the overdue title first.
     */
    public NewSemenScrapActivity() {
        String[] tabTitles = new String[]{"报废过期精液", "手动报废"};
        mTitles = tabTitles;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_semen_scrap);

        tvHistory.setText("报废历史");
        txtTitle.setText("精液报废");
    }

    @Override
    protected INewSemenScrapPresenter initPresenter() {
        return new NewSemenScrapPresenter();
    }

    TextView tvHistory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowKeyboard(false);
        // Order matters here: setSelect casts index 1 to SemenScrapManualFragment, so reordering
        // would break that cast.
        mFragments.add(new SemenScrapOverdueFragment());
        mFragments.add(new SemenScrapManualFragment());


        pagerAdapter = new QTTFragmentPagerAdapter<AppBaseFragment>(getSupportFragmentManager(), mFragments, mTitles);
        pager.setAdapter(pagerAdapter);
        // A limit of 2 keeps both pages alive, so the manual fragment stays in place while the
        // overdue tab is showing.
        pager.setOffscreenPageLimit(2);
        tabs.setViewPager(pager);

        tabs.setOnPageChangeListener(onPageChangeListener);
        pager.setCurrentItem(currentTab);
    }
    private int currentTab = 0;

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override public void onPageScrollStateChanged(int state) {
        }
        @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }
        // Records the new tab before changeStyle runs, because changeStyle reads currentTab.
        @Override public void onPageSelected(int position) {
            currentTab = position;
            changeStyle();
        }
    };

    private void changeStyle() {
        // Index 0 shows the overdue underline and gives tvOverdue the "#DE65758D" color and
        // tvManual "#8A65758D". Index 1 swaps them. Any other index leaves the labels as they are.
        if (currentTab == 0) {
            vOverdue.setVisibility(View.VISIBLE);
            vLineManual.setVisibility(View.INVISIBLE);

            tvManual.setTextColor(Color.parseColor("#8A65758D"));
            tvOverdue.setTextColor(Color.parseColor("#DE65758D"));
        } else if (currentTab == 1) {
            vLineManual.setVisibility(View.VISIBLE);
            vOverdue.setVisibility(View.INVISIBLE);

            tvManual.setTextColor(Color.parseColor("#DE65758D"));
            tvOverdue.setTextColor(Color.parseColor("#8A65758D"));
        }
    }

    public void setSelect(List<AddSemecScrapResult.SemenScrapReqItemsBean> selectedData) {
        ((SemenScrapManualFragment) mFragments.get(1)).setSelectData(selectedData);
        currentTab=1;
        pager.setCurrentItem(1);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_history:
                startActivity(new Intent(this, SemenScrapHistoryActivity.class));
                break;
            case R.id.tv_overdue:
                currentTab=0;
                pager.setCurrentItem(0);
                break;
            case R.id.tv_manual:
                currentTab=1;
                pager.setCurrentItem(1);
                break;
        }
    }
}
