/*
 * Shows a paged, filterable list of breeding-pig feeding records and lets the user open or delete
 * them. onCreate builds one reusable request and asks the presenter for either feed towers or pig
 * houses to fill the location picker. It then queries the first page of records. The presenter
 * answers through setEventTypeList, setPigHouserListData, setGetBoarAndSowsFeedingRecordsReq and
 * setDeleteFeedingRecord. Every filter change (scope, date range, location) and every pull-down
 * resets page to 1, so the next response replaces listRecords. A pull-up raises page, so the
 * response is appended instead. listRecords is shared by the list adapter, the click handlers and
 * the delete callback.
 */
package com.brireno.smartpig.module.input.newFeed.sowsFeed.sowsQuery;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.FeedingRecordAdapter;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingRecordsResult;
import com.brireno.smartpig.entity.PigEventFeedingRangeResult;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.WarehouseConmonResult;
import com.brireno.smartpig.entity.WarehouseExModel;
import com.brireno.smartpig.entity.request.GetBoarAndSowsFeedingRecordsReq;
import com.brireno.smartpig.entity.request.WarehouseEventReq;
import com.brireno.smartpig.module.input.newFeed.sowsFeed.sowsQueryDetails.ResultFaildActivity;
import com.brireno.smartpig.module.input.newFeed.sowsFeed.sowsQueryDetails.SowsQueryDetailsActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.PopupWindowUtil;
import com.brireno.smartpig.utils.ScreenUtils;
import com.brireno.smartpig.view.SelectValuePopupWindow2;
import com.brireno.smartpig.view.SlideListView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 种猪采食历史界面
 */
public class SowsQueryActivity extends AppBaseActivity<ISowsQueryPresenter> implements ISowsQueryView {
    private static final String TAG = SowsQueryActivity.class.getSimpleName();
    /**
     * 查询饲喂记录的请求参数
     */
    private GetBoarAndSowsFeedingRecordsReq req = null;
    /**
     * Data permission sent with every query. It holds "self" or "all" and is switched by the radio
     * group or supplied by the launching intent.
     */
    private String selfOrAll = "self";
    /**
     * Read once in onCreate; while it is null, every request carries an empty farm id.
     */
    private FarmInfo farmInfo = null;

    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.rb_self)
    RadioButton mRbSelf;
    @BindView(R.id.rb_all)
    RadioButton mRbAll;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.fl_layout_record)
    FrameLayout mFlLayoutRecord;
    @BindView(R.id.tv_count_selected)
    TextView mTvCountSelected;
    @BindView(R.id.tv_total_count)
    TextView mTvTotalCount;
    @BindView(R.id.ll_date)
    LinearLayout mLlDate;
    @BindView(R.id.lv_main)
    SlideListView mLvMain;
    @BindView(R.id.rg_self_all)
    RadioGroup mRgSelfAll;
    @BindView(R.id.fl_main)
    FrameLayout mFlMain;
    @BindView(R.id.ll_no_data)
    LinearLayout mLlNoData;
    @BindView(R.id.scroll_view)
    PullToRefreshScrollView mScrollView;
    @BindView(R.id.tv_nodata_text1)
    TextView mTvNodataText1;
    @BindView(R.id.tv_nodata_text2)
    TextView mTvNodataText2;

    //----------------------------------------------
    /**
     * 猪舍id
     */
    private String pigHouseId = "";
    /**
     * 料塔id
     */
    private String towerId = "";
    /**
     * 选择开始时间
     */
    private String beginDate = "";
    /**
     * 选择结束时间
     */
    private String endDate = "";
    /**
     * 当前页
     */
    private int page = 1;
    /**
     * 总页数
     */
    private int totalPage = 0;
    /**
     * Backs the location drop-down. It is created over the same list that the presenter callbacks
     * later append to, so one notifyDataSetChanged shows the new entries.
     */
    private SelectedItemWithWindowAdapter adapterList = null;
    /**
     * Location options. Index 0 is the all-locations entry with an empty key, and entries are only
     * ever appended after it, so choosing index 0 sends an empty house or tower id.
     */
    private List<SimpleModel> list;
    /**
     * Uid of the confirmed delete. setDeleteFeedingRecord removes the row with this uid.
     */
    private String currentDeleteUid = "";
    /**
     * Created on the first tap of the location label and reused afterwards.
     */
    private SelectValuePopupWindow2 selectedWindow = null;
    /**
     * 饲喂记录列表
     */
    private List<PigEventFeedingRangeResult> listRecords = new ArrayList<>();
    private FeedingRecordAdapter mFeedingRecordAdapter;
    /**
     * Replaced by a new popup on every tip click.
     */
    private PopupWindow mPopupWindow;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_sows_query);
        mTxtTitle.setText("种猪饲喂历史");
    }

    @Override
    protected ISowsQueryPresenter initPresenter() {
        return new SowsQueryPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A single request object is reused; getBoarAndSowsFeedingRecords overwrites all of its
        // fields before each send.
        req = new GetBoarAndSowsFeedingRecordsReq();
        farmInfo = IAppState.Factory.build().getFarmInfo();
        mTvTotalCount.setVisibility(View.GONE);
        // Both ends of the range start from the same DoDate.getLocalDate value, so the first query
        // covers a single date unless the intent supplies another one.
        beginDate = DoDate.getLocalDate();
        endDate = DoDate.getLocalDate();

        list = new ArrayList<>();
        list.add(new SimpleModel("", "全部位置"));

        adapterList = new SelectedItemWithWindowAdapter(mContext, list);
        // The app-state flag decides what fills the picker: feed towers when it equals "true", pig
        // houses otherwise. selectedLocationOrTower checks the same flag to decide whether a
        // chosen key is a tower id or a house id.
        if ("true".equals(IAppState.Factory.build().getEnable_feeding_by_tower())) {
            queryEventTypeList();
        } else {
            queryPigHouse();
        }

        // Listeners are registered here, before the radio buttons are set from the intent below. A
        // setChecked call that changes the selection can therefore fire the group listener, which
        // resets page and sends its own query.
        initData();

        /*
         * 日常录入界面点击过来, 传递日期用
         * */
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            mTvDate.setText(getIntent().getStringExtra("dailyTime"));

            beginDate = getIntent().getStringExtra("dailyTime");
            endDate = getIntent().getStringExtra("dailyTime");

            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                selfOrAll = getIntent().getStringExtra("dailySelfOrAll");
                // Any value other than "self" checks the all button.
                if (selfOrAll.equals("self")) {
                    mRbSelf.setChecked(true);
                    mRbAll.setChecked(false);
                } else {
                    mRbAll.setChecked(true);
                    mRbSelf.setChecked(false);
                }
            }
        }

        // The first query is sent right away with the filters set above; it does not wait for the
        // location list to arrive.
        getBoarAndSowsFeedingRecords();
    }

    private void initData() {
        mRgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                page = 1;
                switch (checkedId) {
                    case R.id.rb_self:
                        selfOrAll = "self";
                        page = 1;
                        // Only the unselected button stays visible, so the group acts as a single
                        // toggle that switches to the other scope.
                        mRbSelf.setVisibility(View.GONE);
                        mRbAll.setVisibility(View.VISIBLE);
                        getBoarAndSowsFeedingRecords();
                        break;
                    case R.id.rb_all:
                        selfOrAll = "all";
                        page = 1;
                        mRbAll.setVisibility(View.GONE);
                        mRbSelf.setVisibility(View.VISIBLE);
                        getBoarAndSowsFeedingRecords();
                        break;
                }
            }
        });

        View view = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvMain.setEmptyView(view);

        mFeedingRecordAdapter = new FeedingRecordAdapter(mContext, listRecords);
        mLvMain.initSlideMode(SlideListView.MOD_RIGHT);
        mLvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows whose operation status is "failed" open the failure page with the record's
                // remarks. All other rows open the detail page by uid.
                PigEventFeedingRangeResult pigEventFeedingRangeResult = listRecords.get(position);
                if ("failed".equals(pigEventFeedingRangeResult.getOperationStatus())) {
                    //跳转到任务失败页面
                    Intent intent = new Intent(mContext, ResultFaildActivity.class);
                    intent.putExtra("title", "种猪饲喂错误信息");
                    intent.putExtra("result", pigEventFeedingRangeResult.getRemarks());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, SowsQueryDetailsActivity.class);
                    intent.putExtra("uid", pigEventFeedingRangeResult.getUid());
                    startActivity(intent);
                }

            }
        });

        mFeedingRecordAdapter.setOnTipsItemClickListener(new FeedingRecordAdapter.OnTipsItemClickListener() {
            @Override
            public void tipsItemClick(View v, int position) {
                showPopupWindow(v);
            }
        });

        mFeedingRecordAdapter.setOnSlideItemClickListenr(new FeedingRecordAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(int position) {
                if (listRecords != null) {
                    PigEventFeedingRangeResult tempData = listRecords.get(position);
                    // Only records with canEdit equal to 1 can be deleted; other records only get
                    // a notice.
                    if (tempData.getCanEdit() == 1) {
                        final String uid = tempData.getUid();
                        // The confirmation names the range as the begin and end dates joined by
                        // "至". Each date is formatted by DoDate.getFormatDateNYR, or left empty
                        // when it is null. For example, a null end date gives the formatted begin
                        // date followed by "至".
                        final String date = (tempData.getBeginFeedDate() == null ? "" : DoDate.getFormatDateNYR(tempData.getBeginFeedDate())) +
                                "至" +
                                (tempData.getEndFeedDate() == null ? "" : DoDate.getFormatDateNYR(tempData.getEndFeedDate()));
                        final String location;
                        // The tower name is preferred over the house name; a record with neither
                        // shows no location.
                        if (!TextUtils.isEmpty(tempData.getTowerName())) {
                            location = tempData.getTowerName();
                        } else if (!TextUtils.isEmpty(tempData.getHouseName())) {
                            location = tempData.getHouseName();
                        } else {
                            location = "";
                        }
                        CustomizeDialogData data = new CustomizeDialogData();
                        data.setTitle("确认删除" + date + " " + location + "的饲喂记录？");
                        data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                // The uid is stored before the request so that
                                // setDeleteFeedingRecord can find the row when the result comes
                                // back. A second confirmation made before that result arrives
                                // replaces it.
                                currentDeleteUid = uid;
                                getPresenter().deleteFeedingRecord(uid);
                            }
                        });
                        showNewAlertMsg(data);
                    } else {
                        CustomizeDialogData data = new CustomizeDialogData();
                        data.setTitle("不能操作他人录入的数据.");
                        showNewAlertMsg(data);
                    }
                } else {
                    CustomizeDialogData data = new CustomizeDialogData();
                    data.setTitle("数据异常,无法操作.");
                    showNewAlertMsg(data);
                }
            }

            @Override
            public void slideEditClick(int position) {
            }
        });

        mLvMain.setAdapter(mFeedingRecordAdapter);

        mScrollView.setOnRefreshListener(refreshListener);
    }

    private void showPopupWindow(View anchorView) {

        final View popupView = getPopupWindowContentView();

        // The popup is focusable and wraps its content. A background drawable is set so that
        // touching outside the popup can dismiss it.
        mPopupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable());

        int[] location = PopupWindowUtil.calculatePopWindowPos(anchorView, popupView);

        // measure(0, 0) passes UNSPECIFIED specs, so the wrap-content width is known before the
        // popup is shown.
        popupView.measure(0, 0);
        int width = popupView.getMeasuredWidth();

        // Shifts the popup left by offsetX minus half its width. For example, on a 1080 px wide
        // screen where dp2px returns 414, offsetX = 648 − 414 = 234. A popup 200 px wide then
        // moves location[0] left by 234 − 100 = 134.
        int offsetX = (int) (ScreenUtils.getScreenWidth(anchorView.getContext()) * 0.6 - ScreenUtils.dp2px(mContext, 138.0F));
        location[0] -= offsetX - width / 2;

        // TOP|START gravity makes the coordinates the popup's top-left corner within the window.
        mPopupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.START, location[0], location[1]);
    }


    /**
     * Builds the legend for the difference bands: below 10%, from 10% up to 20%, and 20% or more.
     */
    private View getPopupWindowContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.popup_content_layout_feeding, null);
        TextView tvShow1 = view.findViewById(R.id.tv_show1);
        TextView tvShow2 = view.findViewById(R.id.tv_show2);
        TextView tvShow3 = view.findViewById(R.id.tv_show3);

        tvShow1.setText("差异 < 10%");
        tvShow2.setText("10% ≤ 差异 < 20%");
        tvShow3.setText("差异 ≥ 20%");

        return view;
    }


    /**
     * 查询料塔
     */
    private void queryEventTypeList() {
        // Asks only for warehouses of type "feed" that are linked to the feeding event.
        List<String> list = new ArrayList<>();
        list.add("feed");
        WarehouseEventReq sb = new WarehouseEventReq();
        sb.setEventType("event_feeding");
        sb.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        sb.setWarehouseTypeList(list);
        getPresenter().queryEventTypeList(sb);
    }

    /**
     * 查询猪舍
     */
    private void queryPigHouse() {
        PigHouseReqEntity sb = new PigHouseReqEntity();
        sb.setEventType("event_feeding");
        sb.setPigFarmId(farmInfo == null ? "" : farmInfo.getUid());
        getPresenter().loadPigHouserListData(sb);
    }

    /**
     * 获取种猪饲喂记录
     */
    private void getBoarAndSowsFeedingRecords() {
        // Copies every current filter into the shared request; the page size is fixed at 10.
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        req.setBeginDate(beginDate);
        req.setEndDate(endDate);
        req.setHouseId(pigHouseId);
        req.setTowerId(towerId);
        req.setPage(page);
        req.setPageSize(10);
        req.setDataPermissions(selfOrAll);
        getPresenter().getBoarAndSowsFeedingRecords(req);
    }

    @OnClick({R.id.img_back, R.id.tv_location, R.id.tv_date})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_location:
                showLocationOrTower(v);
                break;
            case R.id.tv_date:
                // The date callback replaces both ends of the range and restarts from page 1.
                showSelectDate(mTvDate, new DateSelect() {
                    @Override
                    public void okClick(String date, String startDate, String endDate) {
                        beginDate = startDate;
                        // The qualified name is needed because the callback parameter endDate
                        // hides the field.
                        SowsQueryActivity.this.endDate = endDate;
                        page = 1;
                        getBoarAndSowsFeedingRecords();
                    }
                });
                break;
        }
    }

    /**
     * 显示猪舍或者料塔
     *
     * @param tvLocation
     */
    private void showLocationOrTower(View tvLocation) {
        if (selectedWindow == null) {
            selectedWindow = new SelectValuePopupWindow2(mContext, adapterList, new selectedLocationOrTower());
        }
        selectedWindow.showAsDropDown(mLlLocation, 0, 0);

    }


    /**
     * Handles a pick in the location drop-down: it marks the row selected, shows its value and
     * re-queries from page 1.
     */
    class selectedLocationOrTower implements AdapterView.OnItemClickListener {
        public selectedLocationOrTower() {
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            selectedWindow.dismiss();
            adapterList.setSelected(position);
            mTvLocation.setText(list.get(position).getValue());
            // Only one of towerId and pigHouseId is ever set, chosen by the same flag as in
            // onCreate; the other keeps its empty value. Picking index 0 writes an empty key,
            // which clears the filter.
            if ("true".equals(IAppState.Factory.build().getEnable_feeding_by_tower())) {
                towerId = list.get(position).getKey();
            } else {
                pigHouseId = list.get(position).getKey();
            }

            //重新获取流水
            page = 1;
            getBoarAndSowsFeedingRecords();
        }
    }


    /**
     * 下拉刷新数据
     */
    private PullToRefreshBase.OnRefreshListener2<ScrollView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            //重新获取流水
            page = 1;
            getBoarAndSowsFeedingRecords();

        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            // Stops when the last loaded page has been reached. For example, page 3 with totalPage
            // 3 stops here. totalPage 0, before any non-null result, also stops here.
            if (page >= totalPage) {
                showMsg("没有更多数据...");
                // 进行完数据请求一定要调用以下方法通知view刷新数据, 若没有数据了也要调用,不然再次上下拉的时候
                // 将不会刷新执行刷新监听
                mScrollView.onRefreshComplete();
            } else {
                //重新获取流水
                page++;
                // page is raised before sending, so the response handler sees a value other than 1
                // and appends instead of replacing.
                getBoarAndSowsFeedingRecords();
            }
        }
    };

    @Override
    public void setEventTypeList(WarehouseConmonResult result) {
        // On an empty or missing result the picker keeps only the all-locations entry.
        if (result == null || result.getExModels() == null || result.getExModels().size() == 0) {
            showMsg("当前角色,暂无料塔信息,请先到后台设置.");
            return;
        }
        for (WarehouseExModel warehouseExModelTemp : result.getExModels()) {
            list.add(new SimpleModel(warehouseExModelTemp.getUid(), warehouseExModelTemp.getWarehouseName()));
        }
        adapterList.notifyDataSetChanged();
    }

    @Override
    public void setPigHouserListData(PigHouseListResultEntity result) {
        if (result == null || result.getHousetList() == null || result.getHousetList().size() == 0) {
            showMsg("当前角色,暂无猪舍信息,请先到后台设置.");
            return;
        }

        for (PigHouseListResultEntity.PigHouseModel pigHouseModelTemp : result.getHousetList()) {
            list.add(new SimpleModel(pigHouseModelTemp.getUid(), pigHouseModelTemp.getName()));
        }

        adapterList.notifyDataSetChanged();
    }


    @Override
    public void setGetBoarAndSowsFeedingRecordsReq(GetBoarAndSowsFeedingRecordsResult result) {
        // The refresh indicator is released first, whatever the result, so later pulls keep
        // working.
        mScrollView.onRefreshComplete();
        // Page 1 replaces the list; any later page is appended to it.
        if (page == 1) {
            listRecords.clear();
        }
        // A null result leaves totalPage and the count label unchanged, although page 1 has
        // already cleared the list.
        if (result != null) {
            totalPage = result.getTotalPage();
            int count = result.getTotalCount();

            if (result.getList() != null && result.getList().size() > 0) {
                listRecords.addAll(result.getList());
            }
            // The label shows loaded rows against the server total. For example, two pages of 10
            // loaded with a total of 23 gives "20/23".
            mTvCountSelected.setText(listRecords.size() + "/" + count);
        }
        showNoDataLayout();
        mFeedingRecordAdapter.notifyDataSetChanged();
        mLvMain.slideBack();
    }

    @Override
    public void setDeleteFeedingRecord(String result) {
        // 设置需要更新的界面列表
        setUpdate(true);

        // The row is removed locally without a new query. The count label is not touched here and
        // keeps the values from the last query.
        showMsg(result);
        // Removes the row whose uid was confirmed for deletion, if it is still in the list.
        for (int i = 0; i < listRecords.size(); i++) {
            if (TextUtils.equals(listRecords.get(i).getUid(), currentDeleteUid)) {
                listRecords.remove(i);
                // Only the first matching row is removed.
                break;
            }
        }
        showNoDataLayout();
        mFeedingRecordAdapter.notifyDataSetChanged();
        mLvMain.slideBack();
    }

    /**
     * Toggles the screen's own no-data layout, which is separate from the list's empty view set in
     * initData.
     */
    private void showNoDataLayout() {
        if (listRecords == null || listRecords.size() == 0) {
            mLlNoData.setVisibility(View.VISIBLE);
        } else {
            mLlNoData.setVisibility(View.GONE);
        }
    }
}
