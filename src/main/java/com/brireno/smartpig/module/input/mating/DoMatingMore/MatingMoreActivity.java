/*
 * Lists the sows waiting for a second, third or fourth mating, one pager tab each. onCreate reads
 * the option list and date from the intent and asks the presenter for the waiting list with event
 * type "event_mat" for the current farm. setWaitData fills the three lists, sets the title count
 * and calls initUI, which rebuilds the three tab fragments and the pager. The search field
 * forwards each query to all three fragments. Page changes restyle the header labels. When a
 * screen started with request code 17 returns RESULT_OK, the list is loaded again and the tabs are
 * rebuilt.
 */
package com.brireno.smartpig.module.input.mating.DoMatingMore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.MatListResult;
import com.brireno.smartpig.entity.SowRepeated;
import com.brireno.smartpig.entity.WaitListReqEntity;
import com.brireno.smartpig.module.input.mating.DoMatingMore.Time2.MatingTime2Fragment;
import com.brireno.smartpig.module.input.mating.DoMatingMore.Time3.MatingTime3Fragment;
import com.brireno.smartpig.module.input.mating.DoMatingMore.Time4.MatingTime4Fragment;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.PagerSlidingTabStrip;
import com.brireno.smartpig.view.QTTFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MatingMoreActivity extends AppBaseActivity<IMatingMorePresenter> implements IMatingMoreView {

    private static final String TAG = "MatingMoreActivity";
    /**
     * These views are used without null checks from initView onward, so they must be bound by
     * then.
     */
    ViewPager mPager;
    PagerSlidingTabStrip mTabs;
    TextView mTxtTitle;
    AutoEndEditText2 mEtSearch;
    ImageView mImgTime;
    TextView mTxtTime;

    TextView mTvTime2;
    View mVLineTime2;
    TextView mTvTime3;
    View mVLineTime3;
    TextView mTvTime4;
    View mVLineTime4;

    /**
     * Read once when the activity object is created; if it is null, the request carries an empty
     * farm id.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private QTTFragmentPagerAdapter<AppBaseFragment> pagerAdapter;
    /**
     * Same order as the fragments added in initUI, whose indexes 0 to 2 also drive currentTab and
     * changeStyle.
     */
    private String[] mTabTitles ={"待二配母猪","待三配母猪","待四配母猪"};
    /**
     * Empty until the first successful setWaitData and three entries after it; the search listener
     * relies on this size.
     */
    public List<AppBaseFragment> fragments=new ArrayList<>();
    /**
     * Kept across reloads so initUI reopens the tab the user last selected.
     */
    private int currentTab=0;
    private ArrayList<DataDefineExResult> mBehaveList=new ArrayList<>();
    private String theDate = "";

    private ArrayList<SowRepeated> repeatedSow2s = new ArrayList<>();
    private ArrayList<SowRepeated> repeatedSow3s = new ArrayList<>();
    private ArrayList<SowRepeated> repeatedSow4s = new ArrayList<>();

    /**
     * Copied from the list sizes in initUI only to build the header labels.
     */
    private int showNum2 = 0;
    private int showNum3 = 0;
    private int showNum4 = 0;

    public MatingMoreActivity() {
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_mating_more);
        // Placeholder title; setWaitData replaces it with the count once data arrives.
        mTxtTitle.setText("待复配种母猪");
        mEtSearch.setHint("母猪耳牌号");
        mImgTime.setVisibility(View.GONE);
    }

    @Override
    protected IMatingMorePresenter initPresenter() {
        return new MatingMorePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getIntent()!=null){
            ArrayList<DataDefineExResult> sowShows = getIntent().getParcelableArrayListExtra("sowShows");
            // The "sowShows" extra is required: addAll throws NullPointerException when
            // getParcelableArrayListExtra returns null.
            mBehaveList.addAll(sowShows);
            theDate = getIntent().getStringExtra("theDate");
            mTxtTime.setText(theDate);
            LinearLayout.LayoutParams layoutPar = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Adds a 16 dp right margin, converted to pixels for the screen, beside the date text.
            layoutPar.setMargins(0, 0, DensityUtil.dip2px(mContext,16), 0);
            mTxtTime.setLayoutParams(layoutPar);
        }
        // The search listener goes in before the load, but queries are ignored until initUI has
        // built the fragments.
        setListeners();
        loadWaitListData();
    }

    private void setListeners() {
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String tempStr) {
                // Before the first result there are no fragments, so the query is dropped. The
                // casts depend on initUI adding the second-, third- and fourth-mating fragments in
                // that order.
                if (fragments.size() < 3) {
                    return;
                }
                ((MatingTime2Fragment) fragments.get(0)).doQuery(tempStr);
                ((MatingTime3Fragment) fragments.get(1)).doQuery(tempStr);
                ((MatingTime4Fragment) fragments.get(2)).doQuery(tempStr);
            }
        });
    }

    private void loadWaitListData() {
        WaitListReqEntity waitListReqEntity = new WaitListReqEntity();
        // The farm id falls back to an empty string when no farm is set.
        waitListReqEntity.setEventType("event_mat");
        waitListReqEntity.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        getPresenter().loadWaitListData(waitListReqEntity);
    }

    private void initUI(){
        // For example, lists of 5, 2 and 0 sows give labels 待二配(5)头, 待三配(2)头 and 待四配(0)头.
        showNum2 = repeatedSow2s.size();
        showNum3 = repeatedSow3s.size();
        showNum4 = repeatedSow4s.size();
        String time2 = "待二配(" + showNum2 + ")头";
        String time3 = "待三配(" + showNum3 + ")头";
        String time4 = "待四配(" + showNum4 + ")头";
        mTvTime2.setText(time2);
        mTvTime3.setText(time3);
        mTvTime4.setText(time4);

        // Old fragments are dropped and three new ones are built from the current lists, so each
        // reload shows fresh data in new fragment instances.
        if(fragments!=null&&fragments.size()>0){
            fragments.clear();
        }
        fragments.add(MatingTime2Fragment.newInstance(mBehaveList,repeatedSow2s,theDate));
        fragments.add(MatingTime3Fragment.newInstance(mBehaveList,repeatedSow3s,theDate));
        fragments.add(MatingTime4Fragment.newInstance(mBehaveList,repeatedSow4s,theDate));
        // A new adapter is set on every rebuild, replacing the one that held the previous
        // fragments.
        pagerAdapter = new QTTFragmentPagerAdapter<>(getSupportFragmentManager(), fragments, mTabTitles);
        mPager.setAdapter(pagerAdapter);
        // Keeps all three pages alive, not just neighbours of the visible one.
        mPager.setOffscreenPageLimit(fragments.size());
        mTabs.setViewPager(mPager);
        mTabs.setOnPageChangeListener(onPageChangeListener);
        mPager.setCurrentItem(currentTab);
    }
    /**
     * Only onPageSelected acts: it records the tab and restyles the three header labels.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
        @Override
        public void onPageSelected(int position) {
            currentTab=position;
            changeStyle();
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
    /**
     * These set currentTab before moving the pager, so a later initUI reopens the same tab.
     */
    public void select0() {
        currentTab = 0;
        mPager.setCurrentItem(currentTab);
    }
    public void select1() {
        currentTab = 1;
        mPager.setCurrentItem(currentTab);
    }
    public void select2() {
        currentTab = 2;
        mPager.setCurrentItem(currentTab);
    }
    /**
     * The selected header turns blue with a visible underline, and the others turn grey with
     * INVISIBLE underlines that still keep their space. A currentTab outside 0 to 2 leaves the
     * styles unchanged.
     */
    private void changeStyle() {
        if (currentTab==0) {
            mTvTime2.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
            mVLineTime2.setVisibility(View.VISIBLE);
            mTvTime3.setTextColor(ContextCompat.getColor(mContext, R.color.color_666E80));
            mVLineTime3.setVisibility(View.INVISIBLE);
            mTvTime4.setTextColor(ContextCompat.getColor(mContext, R.color.color_666E80));
            mVLineTime4.setVisibility(View.INVISIBLE);
        } else if (currentTab==1) {
            mTvTime2.setTextColor(ContextCompat.getColor(mContext, R.color.color_666E80));
            mVLineTime2.setVisibility(View.INVISIBLE);
            mTvTime3.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
            mVLineTime3.setVisibility(View.VISIBLE);
            mTvTime4.setTextColor(ContextCompat.getColor(mContext, R.color.color_666E80));
            mVLineTime4.setVisibility(View.INVISIBLE);
        }else if (currentTab==2) {
            mTvTime2.setTextColor(ContextCompat.getColor(mContext, R.color.color_666E80));
            mVLineTime2.setVisibility(View.INVISIBLE);
            mTvTime3.setTextColor(ContextCompat.getColor(mContext, R.color.color_666E80));
            mVLineTime3.setVisibility(View.INVISIBLE);
            mTvTime4.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
            mVLineTime4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the back image is handled; any other view id does nothing.
     */
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                this.closed();
                break;
        }
    }

    @Override
    public void setWaitData(MatListResult matListResult) {
        // The title and lists reset first. If the result or its repeated part is null, initUI is
        // not called, so the title shows 0 while the pager keeps the previous fragments.
        mTxtTitle.setText("待复配母猪0头");
        repeatedSow2s.clear();
        repeatedSow3s.clear();
        repeatedSow4s.clear();
        if(matListResult!=null&&matListResult.getMatListRepeated()!=null){
            // Sums the three non-empty list sizes. For example, 5 + 2 + 0 gives a title count of
            // 7.
            int waitNum = 0;
            if(matListResult.getMatListRepeated().getRepeatedSow2s()!=null&&
                    matListResult.getMatListRepeated().getRepeatedSow2s().size()>0){
                waitNum+=matListResult.getMatListRepeated().getRepeatedSow2s().size();
                repeatedSow2s.addAll(matListResult.getMatListRepeated().getRepeatedSow2s());
            }
            if(matListResult.getMatListRepeated().getRepeatedSow3s()!=null&&
                    matListResult.getMatListRepeated().getRepeatedSow3s().size()>0){
                waitNum+=matListResult.getMatListRepeated().getRepeatedSow3s().size();
                repeatedSow3s.addAll(matListResult.getMatListRepeated().getRepeatedSow3s());
            }
            if(matListResult.getMatListRepeated().getRepeatedSow4s()!=null&&
                    matListResult.getMatListRepeated().getRepeatedSow4s().size()>0){
                waitNum+=matListResult.getMatListRepeated().getRepeatedSow4s().size();
                repeatedSow4s.addAll(matListResult.getMatListRepeated().getRepeatedSow4s());
            }
            mTxtTitle.setText("待复配母猪"+waitNum+"头");
            initUI();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 17 is the request code the list fragments above use when opening DoMatingActivity. Other
        // codes or a cancelled result leave the screen as it is.
        if(resultCode == Activity.RESULT_OK && requestCode == 17){
            setUpdate(true);
            loadWaitListData();
        }
    }
}
