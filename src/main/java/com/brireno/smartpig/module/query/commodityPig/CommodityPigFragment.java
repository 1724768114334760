/*
 * Shows the current stock of commodity pigs in two pager tabs, one by pig type and one by house,
 * and adds a batch-code search that swaps the tabs for a herd list of one batch. Typing in the
 * batch box calls doQuery, which asks the presenter for matching batches. setBatchData then either
 * picks the only match on its own or shows the matches in a drop-down popup. Picking a batch, or
 * pressing search, calls loadCommodityPigData, whose result comes back through
 * setCommodityInfoData. The editBatch tag holds the chosen batch uid, and isBatchClickTag marks
 * text that the code set itself so it does not start a new lookup.
 */
package com.brireno.smartpig.module.query.commodityPig;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.CommodityPigListAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.BatchInfoResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.SalePigBatchReq;
import com.brireno.smartpig.entity.SalePigHerdsPageListResult;
import com.brireno.smartpig.entity.SalePigHerdsReq;
import com.brireno.smartpig.module.query.commodityPig.house.HouseFragment;
import com.brireno.smartpig.module.query.commodityPig.pigtype.PigTypeFragment;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.PagerSlidingTabStrip;
import com.brireno.smartpig.view.QTTFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 实时库存
 */
public class CommodityPigFragment extends AppBaseFragment<ICommodityPigPresenter> implements ICommodityPigView {
    @BindView(R.id.tv_pigCount)
    TextView tvPigCount;
    @BindView(R.id.tv_pigType)
    public TextView mTvPigType;
    @BindView(R.id.v_line_pitType)
    View mVLinePigType;
    @BindView(R.id.tv_house)
    public TextView mTvHouse;
    @BindView(R.id.v_line_house)
    View mVLineHouse;
    @BindView(R.id.tabs)
    PagerSlidingTabStrip mTabs;
    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.input_layout_earTag)
    TextInputLayout input_batch;
    @BindView(R.id.edit_batch)
    AutoEndEditText editBatch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_batchCode)
    LinearLayout llBatchCode;
    @BindView(R.id.ll_type_house)
    LinearLayout llTypeHouse;
    @BindView(R.id.listview)
    ListView listview;

    /**
     * Tab pages in pager order: index 0 is the pig-type page and index 1 is the house page,
     * matching the order of mTabTitles and the indexes used by selectPigType, selectHouse and
     * changeStyle.
     */
    public List<AppBaseFragment> fragments;
    private QTTFragmentPagerAdapter<AppBaseFragment> pagerAdapter;
    private List<SalePigHerdsPageListResult.SalePigHerdsResult> commodityList;
    private CommodityPigListAdapter listAdapter;
    private String[] mTabTitles = {"按类型查看商品猪存栏", "按栏舍查看商品猪存栏"};
    /**
     * Index of the selected pager page, kept in step by onPageChangeListener and read by
     * changeStyle.
     */
    private int currentTab = 0;
    /**
     * Stays null until the first global layout of the batch input, because its width is taken from
     * that layout.
     */
    PopupWindow batchPopWindow;
    /**
     * 批次列表弹框相关
     */
    List<BatchInfoResult.BatchInfo> batchItems;
    ArrayAdapter batchAdapter;
    View emptyView;
    /**
     * Set just before the code itself writes a batch code into editBatch, so the next doQuery only
     * closes the popup and does not search again; doQuery resets it.
     */
    boolean isBatchClickTag = false;

    public CommodityPigFragment() {
    }

    public static CommodityPigFragment newInstance() {
        CommodityPigFragment fragment = new CommodityPigFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The bound view fields are used straight after this call, so the base class must already
        // have inflated the layout from initView and bound the views.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        currentTab = 0;
        commodityList = new ArrayList<>();
        fragments = new ArrayList<>();
        listAdapter = new CommodityPigListAdapter(mContext, commodityList, 2);
        listview.setAdapter(listAdapter);
        PigTypeFragment pigTypeFragment = PigTypeFragment.newInstance();
        // The type page reports its head count, which fills the summary line above the tabs.
        pigTypeFragment.setmListener(new PigTypeFragment.OnFragmentInteractionListener() {
            @Override
            public void onFragmentInteraction(int countPig) {
                tvPigCount.setText("现有商品猪存栏" + countPig + "头");
            }
        });
        fragments.add(pigTypeFragment);
        fragments.add(HouseFragment.newInstance("", ""));
        pagerAdapter = new QTTFragmentPagerAdapter<>(getChildFragmentManager(), fragments, mTabTitles);
        mPager.setAdapter(pagerAdapter);
        mTabs.setViewPager(mPager);
        // The listener is registered on the tab strip, not on the pager, so page changes restyle
        // the header through it.
        mTabs.setOnPageChangeListener(onPageChangeListener);
        mPager.setCurrentItem(currentTab);
        // Runs before setListeners so that batchItems, batchAdapter and emptyView exist before any
        // doQuery or setBatchData can use them.
        initSowPopupwindow();
        setListeners();
        return view;
    }

    private void loadCommodityPigData() {
        // With an empty box nothing is requested and no message is shown.
        if (editBatch.getText() == null || TextUtils.isEmpty(editBatch.getText().toString())) {
            return;
        }
        // The layout switches to the batch list before the code is checked, so an unknown code
        // still leaves the batch view showing.
        llTypeHouse.setVisibility(View.GONE);
        llBatchCode.setVisibility(View.VISIBLE);
        SalePigHerdsReq req = new SalePigHerdsReq();
        // No tag means the text was typed and not picked from the list. It is matched ignoring
        // case against the last lookup results, for example typed "b01" against a code "B01" with
        // uid "u1" sets the tag to "u1". If several match, the last one's uid wins.
        if (editBatch.getTag() == null || TextUtils.isEmpty(editBatch.getTag().toString())) {
            int counts = 0;
            for (int i = 0; i < batchItems.size(); i++) {
                if (editBatch.getText().toString().toLowerCase().equals(batchItems.get(i).getBatchCode().toLowerCase())) {
                    editBatch.setTag(batchItems.get(i).getUid());
                    counts++;
                }
            }
            if (counts == 0) {
                showMsg("请输入一个正确的批次号...");
                return;
            }
        }
        // The tag is set here in every case, because an unmatched code has already returned.
        req.setBatchId(editBatch.getTag().toString());
        FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
        // Without a current farm the request is sent with an empty farm id, not skipped.
        String farmid = "";
        if (farmInfo != null) {
            farmid = farmInfo.getUid();
        }
        req.setFarmId(farmid);
        req.setPage(1);
        // Asks for the first page of up to 1000 rows, so only one page is ever shown.
        req.setPageSize(1000);
        getPresenter().loadCommodityPigData(req);
    }

    private void setListeners() {
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCommodityPigData();
            }
        });

        editBatch.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String query) {
                // Any edit drops the chosen uid, so the new text must be picked again or matched
                // again in loadCommodityPigData.
                editBatch.setTag(null);
                // Text typed by the user starts a fuzzy lookup. Text written by the code only
                // closes the popup.
                if (!isBatchClickTag) {
                    if (!TextUtils.isEmpty(query)) {
                        SalePigBatchReq req = new SalePigBatchReq();
                        FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
                        String farmid = "";
                        if (farmInfo != null) {
                            farmid = farmInfo.getUid();
                        }
                        req.setFarmId(farmid);
                        req.setFuzzyBatchCode(query.toString());
                        getPresenter().loadBatchListData(req);

                    } else if (TextUtils.isEmpty(query) || query.length() == 0) {
                        batchItems.clear();
                        batchAdapter.notifyDataSetChanged();
                        batchPopWindow.dismiss();
                        llTypeHouse.setVisibility(View.VISIBLE);
                        llBatchCode.setVisibility(View.GONE);
                    }
                } else {
                    batchPopWindow.dismiss();
                }
                isBatchClickTag = false;
            }
        });
    }

    /**
     * 批次搜索列表显示
     */
    private void initSowPopupwindow() {
        // The popup lists batch codes through a plain ArrayAdapter over batchItems, so every
        // change to batchItems must be followed by notifyDataSetChanged.
        batchItems = new ArrayList<>();
        batchAdapter = new ArrayAdapter(mContext, android.R.layout.simple_list_item_1, batchItems);
        View popupView = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag, null);
        ListView listview = (ListView) popupView.findViewById(R.id.lv_pigItem);
        emptyView = popupView.findViewById(R.id.emptyview);
        TextView textView = (TextView) emptyView.findViewById(R.id.tv_tips);
        // Text for the empty view, which setBatchData shows when a lookup finds nothing.
        textView.setText("没有搜索到该批次,\n请检查是否输入正确.");
        listview.setAdapter(batchAdapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag is set before setText so that the doQuery fired by the text change does
                // not search again. The tag is written after setText because doQuery clears it.
                isBatchClickTag = true;
                editBatch.setText(batchItems.get(position).getBatchCode());
                editBatch.setTag(batchItems.get(position).getUid());
                batchPopWindow.dismiss();
                loadCommodityPigData();
            }
        });
        if (editBatch.getViewTreeObserver() != null) {
            editBatch.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            if (input_batch.getViewTreeObserver() != null) {
                                input_batch.getViewTreeObserver()
                                        .removeOnGlobalLayoutListener(this);
                            }
                            int width = input_batch.getWidth();
                            // The popup is as wide as the input layout and 260 dp high, and can
                            // only be built once the layout has a measured width.
                            batchPopWindow = new PopupWindow(popupView,
                                    input_batch.getWidth(), Tools.dip2px(mContext, 260));
                            batchPopWindow.setOutsideTouchable(true);
                            batchPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                        }
                    });
        }
    }

    public void selectPigType() {
        currentTab = 0;
        mPager.setCurrentItem(currentTab);
    }

    public void selectHouse() {
        currentTab = 1;
        mPager.setCurrentItem(currentTab);
    }

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            currentTab = position;
            // Restyles the header only for indexes that have a page.
            if (currentTab < fragments.size()) {
                changeStyle();
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * The selected label gets one colour and a visible underline; the other gets a second colour
     * and an INVISIBLE underline, which still takes up its layout space. Indexes other than 0 and
     * 1 change nothing.
     */
    private void changeStyle() {
        if (currentTab == 0) {
            mTvPigType.setTextColor(ContextCompat.getColor(getContext(), R.color.color_DE65758D));
            mVLinePigType.setVisibility(View.VISIBLE);
            mTvHouse.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8A65758D));
            mVLineHouse.setVisibility(View.INVISIBLE);
        } else if (currentTab == 1) {
            mTvPigType.setTextColor(ContextCompat.getColor(getContext(), R.color.color_8A65758D));
            mVLinePigType.setVisibility(View.INVISIBLE);
            mTvHouse.setTextColor(ContextCompat.getColor(getContext(), R.color.color_DE65758D));
            mVLineHouse.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected ICommodityPigPresenter initPresenter() {
        return new CommodityPigPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_commodity_pig, container, false);
    }

    @Override
    public void setBatchData(BatchInfoResult result) {
        // A null result from the error path leaves the list empty, shows the empty view and opens
        // the popup.
        batchItems.clear();
        if (result != null && result.getLstBatchInfo() != null
                && result.getLstBatchInfo().size() > 0) {
            batchItems.addAll(result.getLstBatchInfo());
        }
        batchAdapter.notifyDataSetChanged();
        if (batchItems.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.INVISIBLE);
        }
        // With exactly one match the batch is picked on its own and its herds are loaded, without
        // showing the popup.
        if (result != null && result.getLstBatchInfo() != null && result.getLstBatchInfo().size() == 1) {
            isBatchClickTag = true;
            editBatch.setText(batchItems.get(0).getBatchCode());
            editBatch.setTag(batchItems.get(0).getUid());
            loadCommodityPigData();
        } else if (!batchPopWindow.isShowing()) {
            batchPopWindow.showAsDropDown(input_batch, 0, 0);
        }
    }

    @Override
    public void setCommodityInfoData(SalePigHerdsPageListResult result) {
        // A null result clears the list, which also happens when loading fails.
        commodityList.clear();
        if (result != null && result.getResultList() != null) {
            commodityList.addAll(result.getResultList());
        }
        listAdapter.notifyDataSetChanged();
        // Scrolls back to the first row only when there are rows.
        if (commodityList.size() > 0)
            listview.setSelection(0);
    }

    @Override
    public void onPause() {
        // 因为批次输入框有一个延时加载的处理Runnable,所以在页面暂停时取消掉
        if (editBatch.getHandler() != null && editBatch.getDelayRun() != null) {
            editBatch.getHandler().removeCallbacks(editBatch.getDelayRun());
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The popup is closed before the views are destroyed, so it does not stay attached to a
        // window whose fragment views are gone.
        if (batchPopWindow != null && batchPopWindow.isShowing()) {
            batchPopWindow.dismiss();
        }
        super.onDestroyView();
    }
}
