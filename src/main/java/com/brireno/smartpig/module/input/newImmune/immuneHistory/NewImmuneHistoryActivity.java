/*
 * Shows a paged list of breeding-pig immunization records, filtered by date range, pig house,
 * disease and a self/all data-permission switch. onCreate asks the presenter for pig houses and
 * vaccine diseases to fill two dropdown lists, then applies any date or permission passed in the
 * intent and loads page 1. Every filter change, pull-down and successful delete resets page to 1
 * and calls loadImmuneHistoryData, which sends an ImmuneQryPageReq to the presenter. The presenter
 * answers through setImmuneHistoryData or immuneHistoryFailed. The fields page, totalPage and
 * listRecords are shared by the refresh listener, the request builder and these callbacks.
 */
package com.brireno.smartpig.module.input.newImmune.immuneHistory;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.ImmuneHistoryAdapter;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.ImmuneListItem;
import com.brireno.smartpig.entity.ImmuneListResult;
import com.brireno.smartpig.entity.ImmuneQryPageReq;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.module.input.newFeed.sowsFeed.sowsQueryDetails.ResultFaildActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.SelectValuePopupWindow2;
import com.brireno.smartpig.view.SlideListView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class NewImmuneHistoryActivity extends AppBaseActivity<INewImmuneHistoryPresenter> implements INewImmuneHistoryView {
    private static final String TAG = "NewImmuneHistoryActivity";
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.rb_self)
    RadioButton mRbSelf;
    @BindView(R.id.rb_all)
    RadioButton mRbAll;
    @BindView(R.id.rg_self_all)
    RadioGroup mRgSelfAll;
    @BindView(R.id.tv_count_selected)
    TextView mTvCountSelected;
    @BindView(R.id.tv_total_count)
    TextView mTvTotalCount;
    @BindView(R.id.lv_mainRecord)
    SlideListView mLvMain;
    @BindView(R.id.tv_nodata_text1)
    TextView mTvNodataText1;
    @BindView(R.id.tv_nodata_text2)
    TextView mTvNodataText2;
    @BindView(R.id.ll_noData)
    LinearLayout mLlNoData;
    @BindView(R.id.scrollView)
    PullToRefreshScrollView mScrollView;
    @BindView(R.id.fl_main)
    FrameLayout mFlMain;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.tv_immuneType)
    TextView mTvImmuneType;

    @BindView(R.id.ll_date)
    LinearLayout mLlDate;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.ll_immuneType)
    LinearLayout mLlImmuneType;
    @BindView(R.id.fl_layout)
    FrameLayout mFlLayoutRecord;
    /**
     * Read once when the activity is constructed; only its uid is used, as the company id of the
     * disease query in loadBlights.
     */
    private CompanyInfo mCompanyInfo = IAppState.Factory.build().getCompanyInfo();


    /**
     * Sent as the request's data permission; it holds "self" or "all" (or whatever the
     * dailySelfOrAll extra carried) and is switched by the radio group.
     */
    private String selfOrAll = "self";
    private FarmInfo farmInfo = null;
    private List<SimpleModel> list;
    /**
     * The house and disease filters start empty, and picking the index-0 "all" entry of either
     * dropdown writes an empty key back into them.
     */
    private String pigHouseId = "";
    private String illness = "";
    private String illnessId = "";
    private String beginDate = "";
    private String endDate = "";

    /**
     * Page numbers are 1-based. totalPage comes from the last successful response, so pull-up
     * stops once page reaches it, e.g. page 3 of totalPage 3.
     */
    private int page = 1;
    private int totalPage = 0;
    private ImmuneHistoryAdapter immuneHistoryAdapter;
    private SelectedItemWithWindowAdapter adapterList = null;
    private SelectValuePopupWindow2 selectedWindow = null;


    private SelectedItemWithWindowAdapter adapterList1 = null;
    private SelectValuePopupWindow2 selectedWindow1 = null;


    private String from;


    private List<SimpleModel> list1;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_immune_history);
        mTxtTitle.setText("种猪免疫历史记录");
    }


    /**
     * initData must run before the first loadImmuneHistoryData, because that method calls
     * notifyDataSetChanged on the adapter created in initData.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            from = getIntent().getStringExtra("from");
        }
        farmInfo = IAppState.Factory.build().getFarmInfo();
        mTvTotalCount.setVisibility(View.GONE);
        // Both ends default to the same local date, so the first query covers a single day.
        beginDate = DoDate.getLocalDate();
        endDate = DoDate.getLocalDate();
        list = new ArrayList<SimpleModel>();
        // Index 0 of each dropdown list is an "all" entry with an empty key; houses and diseases
        // from the presenter are appended after it.
        list.add(new SimpleModel("", "全部位置"));
        adapterList = new SelectedItemWithWindowAdapter(mContext, list);

        list1 = new ArrayList<SimpleModel>();
        list1.add(new SimpleModel("", "全部疾病"));
        adapterList1 = new SelectedItemWithWindowAdapter(mContext, list1);

        queryPigHouse();
        loadBlights();
        initData();
        // A dailyTime extra replaces both ends of the date range with that one day, and an
        // optional dailySelfOrAll extra sets the permission and the matching radio button.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            mTvDate.setText(getIntent().getStringExtra("dailyTime"));
            beginDate = getIntent().getStringExtra("dailyTime");
            endDate = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                selfOrAll = getIntent().getStringExtra("dailySelfOrAll");

                if (selfOrAll.equals("self")) {
                    mRbSelf.setChecked(true);
                    mRbAll.setChecked(false);
                } else {
                    mRbAll.setChecked(true);
                    mRbSelf.setChecked(false);
                }
            }
        }

        loadImmuneHistoryData();
    }


    /**
     * Builds the query from the current filter fields and the current page. The page size is fixed
     * at 10, and pig big type is fixed at "1" for every request.
     */
    private void loadImmuneHistoryData() {
        // On a first-page request the old rows are dropped before the response arrives, so a new
        // filter never shows stale rows under it.
        if (page == 1) {
            listRecords.clear();
            immuneHistoryAdapter.notifyDataSetChanged();
        }
        ImmuneQryPageReq immuneQryPageReq = new ImmuneQryPageReq();
        immuneQryPageReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        immuneQryPageReq.setDataPermissions(selfOrAll);
        immuneQryPageReq.setHouseId(pigHouseId);
        immuneQryPageReq.setIllness(illness);
        immuneQryPageReq.setIllnessId(illnessId);
        immuneQryPageReq.setImmnueStartDate(beginDate);
        immuneQryPageReq.setImmnueEndDate(endDate);
        immuneQryPageReq.setPage(page);
        immuneQryPageReq.setPageSize(10);
        immuneQryPageReq.setPigBigType("1");
        getPresenter().loadImmuneListData(immuneQryPageReq);
    }

    private void initData() {

        // The checked button is hidden and the other one shown, so the pair acts as a toggle that
        // always offers the opposite choice.
        mRgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                //获取到RadioButton的id后，可以根据id不同实现不同的功能
                page = 1;
                switch (checkedId) {
                    case R.id.rb_self:
                        selfOrAll = "self";
                        page = 1;
                        mRbSelf.setVisibility(View.GONE);
                        mRbAll.setVisibility(View.VISIBLE);
                        loadImmuneHistoryData();
                        break;
                    case R.id.rb_all:
                        selfOrAll = "all";
                        page = 1;
                        mRbAll.setVisibility(View.GONE);
                        mRbSelf.setVisibility(View.VISIBLE);
                        loadImmuneHistoryData();
                        break;
                }
            }
        });
        View record = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvMain.setEmptyView(record);
        immuneHistoryAdapter = new ImmuneHistoryAdapter(mContext, listRecords);

        mLvMain.initSlideMode(SlideListView.MOD_RIGHT);
        mLvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Records whose operation status is "failed" open the error screen with their
                // reason; any other record is passed whole to the detail screen. The cast requires
                // ImmuneListItem to be Parcelable, or it throws ClassCastException.
                if ("failed".equals(listRecords.get(i).getOperationStatus())) {
                    Intent intent = new Intent(NewImmuneHistoryActivity.this, ResultFaildActivity.class);
                    intent.putExtra("title", "种猪免疫错误信息");
                    intent.putExtra("result", listRecords.get(i).getReason());
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(NewImmuneHistoryActivity.this, NewImmuneInfoActivity.class);
                    intent.putExtra("immuneInfo", (Parcelable) listRecords.get(i));
                    startActivity(intent);
                }
            }
        });

        immuneHistoryAdapter.setOnSlideItemClickListenr(new ImmuneHistoryAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(final int pos) {

                if (listRecords != null) {
                    // The list index from the slide menu is used directly, so it must match the
                    // position in listRecords.
                    final ImmuneListItem item = listRecords.get(pos);

                    // Only records with canEdit equal to 1 can be deleted; any other value shows a
                    // refusal message instead of the confirm dialog.
                    if (item.getCanEdit() == 1) {

                        final String uid = item.getUid();
                        // This local shadows the illness filter field; the dialog callback uses
                        // the record's disease name, not the current filter.
                        final String illness = item.getIllness();

                        // For example, a date string D, 5 herds and disease X give the dialog
                        // title "确认删除D对5头种猪的X免疫记录？".
                        String title1 = item.getImmuneDateStr() + "对" + item.getCurrentHerds() + "头种猪的" + item.getIllness();
                        CustomizeDialogData dialogData = new CustomizeDialogData();
                        dialogData.setTitle("确认删除" + title1 + "免疫记录？");
                        dialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {


                                // Three delete calls are chosen in order. A disease name
                                // containing "驯化" goes to the tame-immune delete first, whatever
                                // its version; otherwise a restructur version of "V2" uses
                                // deleteImmuneAgain, and anything else, including null, uses
                                // deleteImmune.
                                if (illness != null && illness.contains("驯化")) {
                                    getPresenter().deletePlanTameImmune(uid);

                                } else {
                                    if ("V2".equals(item.getRestructurVersion())) {
                                        getPresenter().deleteImmuneAgain(uid);
                                    } else {
                                        getPresenter().deleteImmune(uid);
                                    }
                                }
                            }
                        });
                        showNewAlertMsg(dialogData);

                    } else {
                        CustomizeDialogData dialogData = new CustomizeDialogData();
                        dialogData.setTitle("不能操作他人录入的数据.");
                        showNewAlertMsg(dialogData);
                    }

                } else {
                    CustomizeDialogData dialogData = new CustomizeDialogData();
                    dialogData.setTitle("数据异常,无法操作.");
                    showNewAlertMsg(dialogData);
                }


            }

            @Override
            public void slideEditClick(int pos) {
            }
        });

        mLvMain.setAdapter(immuneHistoryAdapter);

        mScrollView.setOnRefreshListener(refreshListener);
    }

    /**
     * 加载疾病列表
     */
    private void loadBlights() {
        DdSourceReqEntity ddSourceReq = new DdSourceReqEntity();
        ddSourceReq.setCompanyId(mCompanyInfo.getUid());
        // Double-brace initialization creates an anonymous ArrayList subclass holding the single
        // code "vaccine_illness".
        ddSourceReq.setCodeList(new ArrayList<String>() {{
            add("vaccine_illness");
        }});
        getPresenter().queryBlights(ddSourceReq);
    }

    @Override
    protected INewImmuneHistoryPresenter initPresenter() {
        return new NewImmuneHistoryPresenter();
    }


    /**
     * 查询圈舍
     */
    private void queryPigHouse() {
        // Houses are requested for the immune event type in the current farm; with no farm the
        // farm id is sent as an empty string.
        PigHouseReqEntity add = new PigHouseReqEntity();
        add.setEventType("event_immune");
        add.setPigFarmId(farmInfo == null ? "" : farmInfo.getUid());
        getPresenter().loadPigHouserListData(add);
    }


    @Override
    public void setPigHouserListData(PigHouseListResultEntity pigHouseListResultEntity) {
        // On a null or empty answer only the message is shown, and the dropdown keeps just its
        // "全部位置" entry.
        if (pigHouseListResultEntity == null || pigHouseListResultEntity.getHousetList() == null || pigHouseListResultEntity.getHousetList().size() == 0) {
            showMsg("当前角色,暂无猪舍信息,请先到后台设置.");
            return;
        }
        for (PigHouseListResultEntity.PigHouseModel house : pigHouseListResultEntity.getHousetList()) {
            // House uids become the keys, which are copied into pigHouseId when picked, and house
            // names are shown as the values.
            list.add(new SimpleModel(house.getUid(), house.getName()));
        }
        adapterList.notifyDataSetChanged();
    }

    @Override
    public void setImmuneHistoryData(ImmuneListResult immuneListResult) {
        int totalCount = 0;
        // The pull indicator is closed first, so it stops on every response, including a null one.
        mScrollView.onRefreshComplete();
        if (page == 1) {
            listRecords.clear();
        }
        if (immuneListResult != null) {
            // A null response leaves totalPage and the counter text unchanged and only refreshes
            // the empty-state layout.
            totalPage = immuneListResult.getTotalPage();
            totalCount = immuneListResult.getTotalCount();
            if (immuneListResult.getImmuneListItems() != null && immuneListResult.getImmuneListItems().size() > 0) {
                listRecords.addAll(immuneListResult.getImmuneListItems());
            }
            // The counter shows loaded rows over the server total; after two pages of 10 with 35
            // records it reads "20/35".
            mTvCountSelected.setText(listRecords.size() + "/" + totalCount);
        }
        showNoDataLayout();
        immuneHistoryAdapter.notifyDataSetChanged();
        mLvMain.slideBack();
    }

    /**
     * A failed load closes the refresh or load-more indicator and keeps the rows shown; a failed
     * later page steps back, so the next pull-up asks for it again.
     */
    @Override
    public void immuneHistoryFailed() {
        mScrollView.onRefreshComplete();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void setBlights(DdSourceResultEntity ddSourceResultEntity) {
        // On a missing answer the disease dropdown keeps only its "全部疾病" entry. Note that the
        // message shown here is the same house text used in setPigHouserListData.
        if (ddSourceResultEntity == null || ddSourceResultEntity.getDdSourceList() == null || ddSourceResultEntity.getDdSourceList().size() == 0) {
            showMsg("当前角色,暂无猪舍信息,请先到后台设置.");
            return;
        }
        // Every data-define entry of every returned source becomes one option, with its uid as key
        // and name1 as the label.
        for (DdSourceExResult ddSourceExResult : ddSourceResultEntity.getDdSourceList()) {
            for (DataDefineExResult dataDefineExResult : ddSourceExResult.getDataDefineList()) {
                list1.add(new SimpleModel(dataDefineExResult.getUid(), dataDefineExResult.getName1()));
            }
        }

        adapterList1.notifyDataSetChanged();
    }

    @Override
    public void setDeleteImmune(String s) {
        // Both delete callbacks ignore the returned string and reload from page 1 so the removed
        // record disappears and the counter updates.
        setUpdate(true);
        page = 1;
        loadImmuneHistoryData();
    }

    @Override
    public void setDeleteImmuneAgain(String s) {
        setUpdate(true);
        page = 1;
        loadImmuneHistoryData();
    }

    private PullToRefreshBase.OnRefreshListener2<ScrollView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            // Pull-down always restarts from page 1 with the current filters.
            page = 1;
            loadImmuneHistoryData();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            // When the last known page has already been loaded, the indicator is closed here,
            // because no request will arrive to close it.
            if (page >= totalPage) {
                showMsg("没有更多数据...");
                mScrollView.onRefreshComplete();
                return;
            }
            // page is advanced before the request; if that request fails, immuneHistoryFailed
            // steps it back.
            page += 1;
            loadImmuneHistoryData();
        }
    };

    /**
     * This one instance is handed to the adapter in initData and is only cleared and appended,
     * never reassigned, so the adapter and these callbacks always work on the same rows. Field
     * initializers run at construction, before onCreate uses it.
     */
    private List<ImmuneListItem> listRecords = new ArrayList<>();

    private void showNoDataLayout() {
        // Drives the custom no-data layout from the row count after each response; this is
        // separate from the list's own empty view set in initData.
        if (listRecords == null || listRecords.size() == 0) {
            mLlNoData.setVisibility(View.VISIBLE);
        } else {
            mLlNoData.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_location, R.id.img_back, R.id.tv_date, R.id.tv_immuneType,})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_date:
                // The date picker returns a start and end day, which replace the range and restart
                // from page 1; the picker receives mTvDate to show the choice.
                showSelectDate(mTvDate, new AppBaseActivity.DateSelect() {
                    @Override
                    public void okClick(String date, String startDay, String endDay) {
                        beginDate = startDay;
                        endDate = endDay;
                        page = 1;
                        loadImmuneHistoryData();

                    }
                });

                break;
            case R.id.tv_immuneType:
                showBlightsOrTower(view);

                break;
            case R.id.tv_location:
                showLocationOrTower(view);

                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closed();
    }


    /**
     * 显示圈舍列表
     *
     * @param view 点击的控件
     */
    private void showLocationOrTower(View view) {

        // The popup is built on first use and then reused, so its listener always reads the
        // current list and adapterList contents.
        if (selectedWindow == null) {
            selectedWindow = new SelectValuePopupWindow2(mContext, adapterList, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    selectedWindow.dismiss();
                    adapterList.setSelected(i);
                    // Index 0 is the "all" entry, shown in the neutral query color; any real house
                    // is shown in the highlight color.
                    if (i == 0) {
                        mTvLocation.setTextColor(ContextCompat.getColor(NewImmuneHistoryActivity.this, R.color.query_text_color1));
                    } else {
                        mTvLocation.setTextColor(ContextCompat.getColor(NewImmuneHistoryActivity.this, R.color.main_blue));
                    }

                    mTvLocation.setText(list.get(i).getValue());
                    // The chosen key becomes the house filter; index 0 puts an empty key back in
                    // it.
                    pigHouseId = list.get(i).getKey();
                    page = 1;

                    loadImmuneHistoryData();
                }
            });
        }
        selectedWindow.showAsDropDown(mLlLocation, 0, 0);
    }

    /**
     * 显示疾病列表
     *
     * @param view 点击的控件
     */
    private void showBlightsOrTower(View view) {

        // Built once on first click and reused, like the location popup.
        if (selectedWindow1 == null) {
            selectedWindow1 = new SelectValuePopupWindow2(mContext, adapterList1, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    selectedWindow1.dismiss();
                    adapterList1.setSelected(i);
                    mTvImmuneType.setText(list1.get(i).getValue());
                    if (i == 0) {
                        mTvImmuneType.setTextColor(ContextCompat.getColor(NewImmuneHistoryActivity.this, R.color.query_text_color1));
                    } else {
                        mTvImmuneType.setTextColor(ContextCompat.getColor(NewImmuneHistoryActivity.this, R.color.main_blue));
                    }

                    // Both the disease id and its display name are sent as filters.
                    illnessId = list1.get(i).getKey();
                    illness = list1.get(i).getValue();

                    // Picking "全部疾病" gives an empty id, so the name is cleared as well; otherwise
                    // "全部疾病" itself would be sent as the illness filter.
                    if (TextUtils.isEmpty(illnessId)) {
                        illness = "";
                    }

                    page = 1;

                    loadImmuneHistoryData();
                }
            });
        }
        selectedWindow1.showAsDropDown(mLlImmuneType, 0, 0);


    }
}
