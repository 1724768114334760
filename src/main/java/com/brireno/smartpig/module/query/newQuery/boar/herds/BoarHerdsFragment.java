/*
 * Shows sow and boar head counts and hosts a two-page pager whose pages list herds by type and by
 * house. The user switches pages by swiping or by tapping the two header labels. onCreateView
 * inflates through the base class, then builds the pager, which uses the bound mPager and mTabs.
 * Page changes flow through onPageChangeListener, which records currentTab and calls changeStyle
 * to highlight the active label and underline. The presenter's result arrives in
 * updateBoarSowCount, which sums item counts into the two totals.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.BoarTypeTotalHerdsResult;
import com.brireno.smartpig.module.query.newQuery.boar.herds.house.HouseFragment;
import com.brireno.smartpig.module.query.newQuery.boar.herds.type.TypeFragment;
import com.brireno.smartpig.view.PagerSlidingTabStrip;
import com.brireno.smartpig.view.QTTFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class BoarHerdsFragment extends AppBaseFragment<IBoarHerdsPresenter> implements IBoarHerdsView {

    @BindView(R.id.tv_sow_herds)
    TextView tvSowHerds;
    @BindView(R.id.tv_boar_herds)
    TextView tvBoarHerds;
    @BindView(R.id.tv_pigType)
    TextView mTvPigType;
    @BindView(R.id.v_line_pitType)
    View mVLinePigType;
    @BindView(R.id.tv_house)
    TextView mTvHouse;
    @BindView(R.id.v_line_house)
    View mVLineHouse;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip mTabs;
    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.ll_type_house)
    LinearLayout llTypeHouse;
    /**
     * Adapter and page list are rebuilt on every initPager call. The order of fragments makes page
     * 0 the type view and page 1 the house view, matching mTabTitles and the indexes used in
     * selectPigType, selectHouse and changeStyle.
     */
    private QTTFragmentPagerAdapter<AppBaseFragment> pagerAdapter;
    public List<AppBaseFragment> fragments;
    private String[] mTabTitles = {
            "按类型查看商品猪存栏", "按栏舍查看商品猪存栏"
    };
    /**
     * Takes no arguments; the pager and the counts are set up later in the view lifecycle.
     */
    public static BoarHerdsFragment newInstance() {
        BoarHerdsFragment fragmentFour = new BoarHerdsFragment();
        return fragmentFour;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected IBoarHerdsPresenter initPresenter() {
        return new BoarHerdsPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_boar_herds, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        initPager();
        return view;
    }

    /**
     * Index of the selected page; only 0 and 1 change anything in changeStyle.
     */
    private int currentTab = 0;
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener()
    {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }
        @Override
        public void onPageSelected(int index) {
            currentTab = index;
            // Restyles only when the index falls within the page list.
            if (index < fragments.size()) {
                changeStyle();
            }
        }
    };

    /**
     * 初始化
     */
    private void initPager() {
        currentTab = 0;
        fragments = new ArrayList<>();
        fragments.add(TypeFragment.newInstance());
        fragments.add(HouseFragment.newInstance());
        // The child fragment manager is used because the pages are nested inside this fragment.
        pagerAdapter = new QTTFragmentPagerAdapter<>(getChildFragmentManager(),fragments, mTabTitles);
        mPager.setAdapter(pagerAdapter);
        mTabs.setViewPager(mPager);
        // The listener is registered on the tab strip, not on the pager.
        mTabs.setOnPageChangeListener(onPageChangeListener);
    }
    /**
     * Only moves the pager; label styling is left to onPageSelected, not done by this click.
     */
    @OnClick(R.id.tv_pigType) public void selectPigType(){
        currentTab = 0;
        mPager.setCurrentItem(0);
    }

    @OnClick(R.id.tv_house) public void selectHouse(){
        currentTab = 1;
        mPager.setCurrentItem(1);
    }

    /**
     * The selected label gets alpha 0xde and a visible underline, the other gets alpha 0x8a and an
     * invisible one. Both share the RGB value 65758d, so only opacity differs. Any other
     * currentTab value leaves the styling unchanged.
     */
    private void changeStyle() {
        if (currentTab == 0) {
            mTvPigType.setTextColor(Color.parseColor("#de65758d"));
            mVLinePigType.setVisibility(View.VISIBLE);

            mTvHouse.setTextColor(Color.parseColor("#8a65758d"));
            mVLineHouse.setVisibility(View.INVISIBLE);
        } else if (currentTab == 1) {
            mTvPigType.setTextColor(Color.parseColor("#8a65758d"));
            mVLinePigType.setVisibility(View.INVISIBLE);

            mTvHouse.setTextColor(Color.parseColor("#de65758d"));
            mVLineHouse.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void updateBoarSowCount(BoarTypeTotalHerdsResult result) {
        //统计数量
        if(result != null && result.getPigItems() != null && result.getPigItems().size() > 0){
            List<BoarTypeTotalHerdsResult.PigItemsBean> pigItemsBeans = result.getPigItems();
            int sow;
            sow = 0;
            int boar;
            boar = 0;
            for(int i=0;i<pigItemsBeans.size();i++){
                // Items with a null or empty type are skipped, and types outside the two sets
                // below count toward neither total. Example: reserved_sow 10, producted_sow 5,
                // reserved_boar 2 and induce_oestrus_boar 1 give sow 15 and boar 3.
                if(pigItemsBeans.get(i).getPigType()!=null && !"".equals(pigItemsBeans.get(i).getPigType())){
                    if("reserved_sow".equals(pigItemsBeans.get(i).getPigType())||"producted_sow".equals(pigItemsBeans.get(i).getPigType())){
                        sow += pigItemsBeans.get(i).getCount();
                    }
                    if("reserved_boar".equals(pigItemsBeans.get(i).getPigType())||"producted_boar".equals(pigItemsBeans.get(i).getPigType())||"induce_oestrus_boar".equals(pigItemsBeans.get(i).getPigType())){
                        boar += pigItemsBeans.get(i).getCount();
                    }
                }
            }
            // The text views are null once the binding's unbind has cleared them, so each is
            // checked before writing.
            if(tvBoarHerds!=null){
                tvBoarHerds.setText(String.valueOf(boar));
            }
            if(tvSowHerds!=null){
                tvSowHerds.setText(String.valueOf(sow));
            }
        }
    }
}
