/*
 * Shows the sows waiting for their first mating in two tabs, one fragment per sort order. onCreate
 * reads the behaviour list and date from the launching intent, then asks the presenter for the
 * list. When the result comes back, setWaitData puts the count in the title and builds the pager
 * only if the day-sorted list is non-empty. The tab headers, the page listener and changeStyle
 * share currentTab to keep the highlighted header in step. When a screen started with
 * DO_MATING_REFRESH returns RESULT_OK, the count drops by one and both fragments refresh for the
 * returned sow id.
 */
package com.brireno.smartpig.module.input.mating.DoMatingFirst;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.MatListResult;
import com.brireno.smartpig.entity.SowFirst;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.module.input.mating.DoMatingFirst.Type1.TypeNonpregnancyDayFragment;
import com.brireno.smartpig.module.input.mating.DoMatingFirst.Type2.EarNockFragment;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.PagerSlidingTabStrip;
import com.brireno.smartpig.view.QTTFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MatingFirstActivity extends AppBaseActivity<IMatingFirstPresenter> implements IMatingFirstView {
    private static final String TAG = "MatingFirstActivity";
    /**
     * Request code checked by onActivityResult; results for any other code leave the count
     * unchanged.
     */
    public static final int DO_MATING_REFRESH = 17;
    ImageView mImgTime;
    ViewPager mPager;
    PagerSlidingTabStrip mTabs;
    TextView mTvEarNock;
    TextView mTvNonpregnancyDay;
    TextView mTxtTime;
    TextView mTxtTitle;
    View mVLineEarNock;
    View mVLineNonpregnancyDay;
    private QTTFragmentPagerAdapter<AppBaseFragment> pagerAdapter;
    /**
     * Read once when the activity object is built; a null value leads to an empty farm id in the
     * list request.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * These titles pair by index with the fragments added in initUI, so the two orders must match.
     */
    private String[] mTabTitles = new String[]{"按空怀天数排序", "按耳牌号排序"};
    public List<AppBaseFragment> fragments = new ArrayList();
    private int currentTab = 0;
    private ArrayList<DataDefineExResult> mBehaveList = new ArrayList();
    private String theDate = "";
    /**
     * Count of sows shown in the title. It is set from the loaded list size and lowered by one for
     * each successful return.
     */
    private int showNum = 0;
    private ArrayList<SowFirst> sowFirstDays = new ArrayList<>();
    private ArrayList<SowFirst> sowFirstEars = new ArrayList<>();

    public void onViewClick(View view) {
        if (view.getId() == R.id.img_back) {
            closed();
        }
    }

    protected void initView() {
        // The title set here is replaced by setWaitData once the list arrives.
        setContentView(R.layout.activity_mating_first);
        this.mTxtTitle.setText("待首配种母猪");
        this.mImgTime.setVisibility(View.GONE);
    }

    @Override
    protected IMatingFirstPresenter initPresenter() {
        return new MatingFirstPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            mBehaveList.addAll(getIntent().getParcelableArrayListExtra("sowShows"));
            theDate = getIntent().getStringExtra("theDate");
            mTxtTime.setText(theDate);
        }
        loadWaitListData();
    }
    private void loadWaitListData() {
        WaitListReqEntity entity = new WaitListReqEntity();
        entity.setEventType("event_mat");
        // When no farm info is available, the request is still sent, with an empty farm id.
        entity.setFarmId(this.farmInfo == null ? "" : this.farmInfo.getUid());
        getPresenter().loadWaitListData(entity);
    }

    private void initUI() {
        // With only two pages, a limit of 2 keeps both fragments alive, so refreshData can reach
        // the page that is not on screen.
        mPager.setOffscreenPageLimit(2);
        fragments.add(TypeNonpregnancyDayFragment.newInstance(mBehaveList, sowFirstDays, theDate));
        fragments.add(EarNockFragment.newInstance(mBehaveList, sowFirstEars, theDate));
        // The adapter matches the two titles to the two fragments by position.
        pagerAdapter = new QTTFragmentPagerAdapter(getSupportFragmentManager(), fragments, mTabTitles);
        mPager.setAdapter(pagerAdapter);
        mTabs.setViewPager(mPager);
        mTabs.setOnPageChangeListener(onPageChangeListener);
        // Opens on the tab stored in currentTab, which is 0 by default.
        mPager.setCurrentItem(currentTab);
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            currentTab = position;
            changeStyle();

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    };

    /**
     * Bound to the header text views. The colour change itself comes from changeStyle, which the
     * shown code calls only from onPageSelected.
     */
    public void select0() {
        this.currentTab = 0;
        this.mPager.setCurrentItem(0);
    }

    public void select1() {
        this.currentTab = 1;
        this.mPager.setCurrentItem(1);
    }

    /**
     * Highlights the current tab's header in the main blue colour and greys the other. A value
     * other than 0 or 1 leaves both colours as they are.
     */
    private void changeStyle() {
        if (currentTab == 0) {
            mTvNonpregnancyDay.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
            mTvEarNock.setTextColor(ContextCompat.getColor(mContext, R.color.listview_textcolor));
        } else if (currentTab == 1) {
            mTvNonpregnancyDay.setTextColor(ContextCompat.getColor(mContext, R.color.listview_textcolor));
            mTvEarNock.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));

        }
    }

    public void setWaitData(MatListResult result) {
        // The title is reset to a count of zero first, so a null result or an empty list still
        // shows 0 and builds no pages.
        mTxtTitle.setText("待首配母猪" + 0 + "头");
        if (result != null && result.getMatListFirst() != null) {
            if (result.getMatListFirst().getSowFirstDays() != null) {
                if (result.getMatListFirst().getSowFirstDays().size() > 0) {
                    mTxtTitle.setText("待首配母猪" + result.getMatListFirst().getSowFirstDays().size() + "头");
                    showNum = result.getMatListFirst().getSowFirstDays().size();
                    sowFirstDays = result.getMatListFirst().getSowFirstDays();
                    // The ear-sorted list is taken as it is; only the day-sorted list decides
                    // whether the pages are built.
                    sowFirstEars = result.getMatListFirst().getSowFirstEars();
                    initUI();
                }
            }
        }
    }

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == DO_MATING_REFRESH) {
            // Each confirmed mating removes one sow from the waiting count, whether or not an id
            // comes back. For example, a title showing 5 becomes 4.
            showNum--;
            mTxtTitle.setText("待首配母猪" + showNum + "头");
            if (null != data) {
                String sowAniamlId = data.getStringExtra("sowAniamlId");
                // Fragments are refreshed only for a non-empty id; the count above has already
                // been lowered either way.
                if (sowAniamlId != null && !sowAniamlId.isEmpty()) {
                    refreshData(sowAniamlId);

                }

            }
        }
    }

    private void refreshData(String sowAniamlId) {
        // The casts below rely on initUI having added the day fragment at index 0 and the ear
        // fragment at index 1.
        setUpdate(true);
        ((TypeNonpregnancyDayFragment) fragments.get(0)).refreshData(sowAniamlId);
        ((EarNockFragment) fragments.get(1)).refreshData(sowAniamlId);
    }
}
