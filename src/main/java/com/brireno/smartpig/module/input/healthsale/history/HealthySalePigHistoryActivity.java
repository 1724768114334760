/*
 * Shows a paged, filterable list of health-care records for either weaning batches or nursery and
 * finishing batches, chosen by the "title" extra. The filters are date range, pig house, batch,
 * health type and self/all. Each filter lives in a field, and each reload after a filter change
 * starts from page 1. Every reload goes through getHealthList, which builds one request from all
 * the fields and hands it to the presenter. Results come back through the view callbacks
 * updateList, setHealthcareType and updateDelete. Pull-down reloads page 1, and pull-up fetches
 * the next page while page is below allPage.
 */
package com.brireno.smartpig.module.input.healthsale.history;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.HealthySalePigHistoryAdapter;
import com.brireno.smartpig.adapter.HealthySalePigHistoryNewAdapter;
import com.brireno.smartpig.adapter.SelectHealthTypeAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.HealthySalePigListResult;
import com.brireno.smartpig.entity.request.HealthySalePigListReq;
import com.brireno.smartpig.module.input.healthsale.history.details.HistoryDetilsActivity;
import com.brireno.smartpig.module.input.healthsale.history.query.QueryBatchToHistoryDetilsActivity;
import com.brireno.smartpig.module.input.immune.pigHouse.SelectPigHouseActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.SlideListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Holds all filter and paging state as fields, so any path that reloads sees the latest values of
 * every other filter too.
 */
public class HealthySalePigHistoryActivity extends AppBaseActivity<IHealthySalePigHistoryPresenter> implements IHealthySalePigHistoryView {

    public static final int PIGHOUSE_REQUESTCODE = 99;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.total_count)
    TextView tvTotalCount;
    @BindView(R.id.fl_farm_record_query)
    FrameLayout flFarmRecordQuery;
    @BindView(R.id.tv_farm_str_query)
    TextView tvFarmStrQuery;
    @BindView(R.id.sp_farm_origin_query)
    Spinner tvFarmOriginQuery;
    @BindView(R.id.fl_farm_record_first_query)
    FrameLayout flFarmRecordFirstQuery;
    @BindView(R.id.sp_farm_invisible_query)
    Spinner spFarmInvisibleQuery;
    @BindView(R.id.status_rg)
    RadioGroup rgSelfAll;
    @BindView(R.id.swipe_target)
    SlideListView lvMain;
    @BindView(R.id.swipe_refresh)
    PullToRefreshScrollView scrollView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ear_tags_tv)
    TextView earTagsTv;
    @BindView(R.id.ear_tags_iv)
    ImageView earTagsIv;
    @BindView(R.id.no_data_layout)
    View noDataLayout;
    @BindView(R.id.data_list_view)
    ListView dataListView;
    @BindView(R.id.tv_nodata_text1)
    TextView tvNodataText1;
    @BindView(R.id.tv_nodata_text2)
    TextView tvNodataText2;
    @BindView(R.id.select_layout)
    LinearLayout selectLayout;
    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.ll_record_batch_query)
    LinearLayout llRecordBatchQuery;
    @BindView(R.id.fl_layout_record)
    FrameLayout flLayoutRecord;
    @BindView(R.id.rb_self)
    RadioButton rbSelf;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.et_batch_code)
    AutoEndEditText etBatchCode;
    @BindView(R.id.tv_clear_batch)
    TextView tvClearBatch;
    @BindView(R.id.tv_submit_batch)
    TextView tvSubmitBatch;
    @BindView(R.id.ll_record_location_query)
    LinearLayout llRecordLocationQuery;
    @BindView(R.id.v_batch_query)
    View vBatchQuery;
    @BindView(R.id.tv_count_selected)
    TextView tvCountSelected;
    @BindView(R.id.date_tv)
    TextView dateTv;
    @BindView(R.id.house_tv)
    TextView houseTv;
    @BindView(R.id.batch_tv)
    TextView batchTv;
    @BindView(R.id.house_iv)
    ImageView houseIv;
    @BindView(R.id.v_location_query)
    View vLocationQuery;
    @BindView(R.id.tv_house_query)
    TextView tvHouseQuery;
    @BindView(R.id.tv_clear_location)
    TextView tvClearLocation;
    @BindView(R.id.tv_submit_location)
    TextView tvSubmitLocation;
    @BindView(R.id.tl_batch_hint)
    TextInputLayout tlBatchHint;
    @BindView(R.id.fl_house_query)
    FrameLayout flHouseQuery;

    /**
     * Shows mData; updateList mutates that list and then calls notifyDataSetChanged so the rows
     * follow it.
     */
    private HealthySalePigHistoryNewAdapter adapter;
    /**
     * Accumulates rows across pages: it is cleared only when page 1 arrives, and later pages are
     * appended.
     */
    private List<HealthySalePigListResult.ListBean> mData = new ArrayList<>();
    /**
     * 1-based page index sent with each request; every filter change sets it back to 1 before
     * reloading.
     */
    private int page = 1;
    /**
     * Total page count taken from the page-1 response only; pull-up compares page against it to
     * decide whether another request is made.
     */
    private int allPage = 1;
    /**
     * Either "self" or "all"; it is driven by the radio group or by the "dailySelfOrAll" extra.
     */
    private String dataPermissions = "self";
    private String pigHouseId;
    /**
     * Health-type uid sent as the type filter; it stays empty until an entry is picked in the type
     * list.
     */
    private String pigType = "";
    private String scrapDateStart;
    private String scrapDateEnd;
    private SelectHealthTypeAdapter boarAdapter;
    /**
     * Type list shown in dataListView; index 0 is the placeholder entry inserted in
     * setHealthcareType.
     */
    List<DataDefineExResult> boarItems = new ArrayList<>();
    /**
     * Kept only to pre-fill the batch query screen; the request itself carries batchId.
     */
    private String batchCode = "";
    private String batchId = "";
    /**
     * Chooses the batch type list in getHealthList: true sends only weaning_batch, false sends
     * nursery_batch and finishing_batch.
     */
    private boolean isWean=false;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_healthy_sale_pig_history);
        tvTotalCount.setVisibility(View.GONE);
        flFarmRecordQuery.setVisibility(View.GONE);
        tvHistory.setVisibility(View.GONE);
        // The same "title" extra is forwarded to the detail screen, so both screens show the same
        // kind of health record.
        txtTitle.setText(getIntent().getStringExtra("title") + "历史记录");
        // A title matching neither string leaves isWean false, so such a screen queries nursery
        // and finishing batches.
        if("商品猪保健".equals(getIntent().getStringExtra("title"))){
            isWean=false;
        }else if("仔猪保健".equals(getIntent().getStringExtra("title"))){
            isWean=true;
        }
        tvHouseQuery.setText("选择舍");
        // BOTH enables pull-down (reload page 1) and pull-up (next page) on the same scroll view.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                getHealthList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // For example, with allPage 3 and page 3, no request is sent; the refresh spinner
                // is stopped here because updateList, which normally stops it, will not be called.
                if (page < allPage) {
                    page++;
                    getHealthList();
                } else {
                    showMsg("暂无更多");
                    scrollView.onRefreshComplete();
                }
            }
        });


        // The adapter shares mData, so no rows are passed again after construction.
        adapter = new HealthySalePigHistoryNewAdapter(mData);
        lvMain.setAdapter(adapter);
        adapter.setClickCallBack(new HealthySalePigHistoryAdapter.clickCallBack() {
            @Override
            public void delClick(final int position) {

                CustomizeDialogData data = new CustomizeDialogData();
                // Only records flagged "1" get a confirm-delete dialog; any other value shows a
                // message-only dialog.
                if (mData.get(position).getCanEdit().equals("1")) {

                    data.setTitle("确认删除" + DoDate.getFormatDateNYR(mData.get(position).getCreateTime()) + "对"
                            + mData.get(position).getBatchCode() + "批次的" + mData.get(position).getHealthTypeName() + "记录？");
                    data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            // The uid is read when the user confirms, not when the dialog opens,
                            // so it uses whatever row sits at that position then.
                            String uid = mData.get(position).getUid();
                            getPresenter().deleteHealth(uid);
                        }
                    });
                } else {
                    // An empty cancel text is set on the message-only dialog, leaving the user
                    // with just the confirm action there.
                    data.setCancel("");
                    data.setTitle("不能操作他人录入的数据");
                }
                showNewAlertMsg(data);
            }

            @Override
            public void itemClick(int i) {
                // Opens the detail screen for the tapped row with its uid; the "type" extra is
                // always false from this list.
                Intent intent = new Intent(HealthySalePigHistoryActivity.this, HistoryDetilsActivity.class);
                intent.putExtra("title", getIntent().getStringExtra("title"));
                intent.putExtra("type", false);
                intent.putExtra("id", mData.get(i).getUid());

                startActivity(intent);
            }
        });


        // Switching between self and all reloads from page 1 with the new permission value.
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                page = 1;
                switch (i) {
                    case R.id.rb_self:
                        dataPermissions = "self";
                        page = 1;
                        // The checked button hides and the other shows, so the group acts as a
                        // single toggle button.
                        rbSelf.setVisibility(View.GONE);
                        rbAll.setVisibility(View.VISIBLE);
                        getHealthList();
                        break;

                    case R.id.rb_all:
                        dataPermissions = "all";
                        page = 1;
                        rbAll.setVisibility(View.GONE);
                        rbSelf.setVisibility(View.VISIBLE);
                        getHealthList();
                        break;
                }
            }
        });
    }

    /**
     * Sends a request built from every current filter field; null or empty fields are sent as they
     * are.
     */
    private void getHealthList() {
        HealthySalePigListReq req = new HealthySalePigListReq();
        req.setDataPermissions(dataPermissions);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setHealthCareDate(scrapDateStart);
        req.setHealthCareEndDate(scrapDateEnd);
        req.setHealthcareTypeId(pigType);
        req.setHouseId(pigHouseId);
        req.setBatchId(batchId);
        req.setPage(page);
        // Fixed page size of 10; a first page with a total of 23, for example, would show "10/23"
        // in the counter.
        req.setPageSize(10);
        List<String> list = new ArrayList<>();
        if(isWean){
            list.add("weaning_batch");
        }else {
            list.add("nursery_batch");
            list.add("finishing_batch");
        }
        req.setBatchTypeList(list);
        getPresenter().getHealthList(req);
    }

    @Override
    protected IHealthySalePigHistoryPresenter initPresenter() {
        return new HealthySalePigHistoryPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK are read here; result code 3 is handled separately below,
        // whatever the request code.
        if (resultCode == RESULT_OK) {
            // Request 0 comes from SelectPigHouseActivity; it only stores the house and updates
            // labels, and the list reloads later when the location panel's submit is tapped.
            if (requestCode == 0) {
                if (data != null) {
                    houseTv.setText(data.getStringExtra("houseName"));
                    houseIv.setImageResource(R.drawable.arrow_drop_down_blue);
                    houseTv.setTextColor(Color.parseColor("#FF2490E8"));
                    // Stored house id, sent as the house filter on the next getHealthList call.
                    pigHouseId = data.getStringExtra("pigHouseId");
                    tvHouseQuery.setText(data.getStringExtra("houseName"));
                }
            } else if (requestCode == 1) {
                if (data != null) {
                    batchCode = data.getStringExtra("batchCode");
                    batchId = data.getStringExtra("uid");
                    // Reset before reloading so updateList clears the old rows and takes a fresh
                    // allPage.
                    page = 1;

                    getHealthList();
                }
            }
        }
        // result code 3 clears the batch filter
        if (resultCode == 3) {
            batchId = "";
            batchCode = "";
            page = 1;
            getHealthList();
        }
    }

    /**
     * Asks the presenter for the company's "health_type" dictionary entries, which feed the
     * health-type picker.
     */
    private void initDDSource() {
        DdSourceReqEntity entity = new DdSourceReqEntity();
        String companyId = IAppState.Factory.build().getCompanyInfo().getUid();
        entity.setCompanyId(companyId);

        List<String> codeList = new ArrayList<>();
        codeList.add("health_type");
        entity.setCodeList(codeList);

        getPresenter().loadDdSourceData3(entity);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default range is today to today, formatted yyyy-MM-dd in CommonData.sTimeZones.
        SimpleDateFormat sYearMonthDay = new SimpleDateFormat("yyyy-MM-dd");
        sYearMonthDay.setTimeZone(CommonData.sTimeZones);
        Date timeTemp = new Date(System.currentTimeMillis());
        scrapDateStart = sYearMonthDay.format(timeTemp);
        scrapDateEnd = sYearMonthDay.format(timeTemp);
        setDailyDate(getIntent().getStringExtra("dailyTime"));

        // A "dailyTime" extra replaces both range ends with that single day, so the list opens
        // filtered to it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            dateTv.setText(getIntent().getStringExtra("dailyTime"));
            scrapDateStart = getIntent().getStringExtra("dailyTime");
            scrapDateEnd = getIntent().getStringExtra("dailyTime");
            // Any value other than "self" checks the all button.
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                dataPermissions = getIntent().getStringExtra("dailySelfOrAll");

                if (dataPermissions.equals("self")) {
                    rbSelf.setChecked(true);
                    rbAll.setChecked(false);
                } else {
                    rbAll.setChecked(true);
                    rbSelf.setChecked(false);
                }
            }

        }

        // Runs after the date and permission defaults above are set, so the first request already
        // uses them.
        getHealthList();
        initDDSource();
    }

    @OnClick({R.id.img_back, R.id.date_btn, R.id.house_btn, R.id.batch_btn,R.id.v_location_query, R.id.tv_clear_location, R.id.tv_submit_location,R.id.fl_house_query, R.id.ear_tags_btn, R.id.no_data_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.date_btn:
                // okClick sets both range ends and reloads from page 1; cancelling the picker
                // leaves the filters unchanged.
                showSelectDate(dateTv, new DateSelect() {
                    @Override
                    public void okClick(String date, String startTime, String endTime) {
                        scrapDateStart = startTime;
                        scrapDateEnd = endTime;
                        page = 1;
                        getHealthList();
                    }
                });
                break;
            case R.id.house_btn:
                // Toggles the location panel, and the house label's colour and arrow follow the
                // open or closed state.
                if (llRecordLocationQuery.getVisibility() == View.VISIBLE) {
                    houseTv.setTextColor(getResources().getColor(R.color.query_text_color1));
                    houseIv.setImageResource(R.drawable.arrow_drop_down);
                    llRecordLocationQuery.setVisibility(View.GONE);
                } else {
                    houseTv.setTextColor(getResources().getColor(R.color.main_blue));
                    houseIv.setImageResource(R.drawable.arrow_drop_up);
                    llRecordLocationQuery.setVisibility(View.VISIBLE);
                }
                break;
            // Opens the batch query with request code 1; its answer is handled in
            // onActivityResult.
            case R.id.batch_btn:
                Intent intent = new Intent(this, QueryBatchToHistoryDetilsActivity.class);
                intent.putExtra("editHint", "批次号");
                // Passes the current batch code so the query screen can show the active filter.
                intent.putExtra("batchCode", batchCode);
                startActivityForResult(intent, 1);
                break;

            // Closes the location panel without reloading, so a house picked but not submitted is
            // not applied yet.
            case R.id.v_location_query:
                houseTv.setTextColor(getResources().getColor(R.color.query_text_color1));
                houseIv.setImageResource(R.drawable.arrow_drop_down);
                llRecordLocationQuery.setVisibility(View.GONE);
                break;
            case R.id.tv_clear_location:
                // Clears the house filter to an empty string, not null, and resets the label
                // before reloading.
                pigHouseId = "";
                houseTv.setText("猪舍");
                houseTv.setTextColor(Color.parseColor("#65758D"));
                houseIv.setImageResource(R.drawable.arrow_drop_down);
                llRecordLocationQuery.setVisibility(View.GONE);

                page = 1;
                getHealthList();
                break;
            // Applies the house chosen through fl_house_query, starting again from page 1.
            case R.id.tv_submit_location:
                page = 1;
                getHealthList();
                houseTv.setTextColor(getResources().getColor(R.color.query_text_color1));
                houseIv.setImageResource(R.drawable.arrow_drop_down);
                llRecordLocationQuery.setVisibility(View.GONE);

                break;
            // Uses request code 0 and passes the current house id, so onActivityResult reads its
            // answer as a house choice.
            case R.id.fl_house_query:
                Intent intent1 = new Intent(this, SelectPigHouseActivity.class);
                intent1.putExtra("eventType", "event_healthcare_sale_pig");
                intent1.putExtra("pigHouseId", pigHouseId);
                startActivityForResult(intent1, 0);
                break;
            case R.id.ear_tags_btn:
                // Opens the type picker only when both the overlay and the picker are hidden; any
                // other state closes both.
                if ((noDataLayout.getVisibility() == View.GONE) && (selectLayout.getVisibility() == View.GONE)) {
                    noDataLayout.setVisibility(View.VISIBLE);
                    selectLayout.setVisibility(View.VISIBLE);
                    selectLayout.setAnimation(AnimationUtil.fromBottomToNow());
                } else {
                    noDataLayout.setVisibility(View.GONE);
                    selectLayout.setVisibility(View.GONE);
                    selectLayout.setAnimation(AnimationUtil.fromNowToBottom());
                }
                break;
            case R.id.no_data_layout:
                noDataLayout.setVisibility(View.GONE);
                selectLayout.setVisibility(View.GONE);
                selectLayout.setAnimation(AnimationUtil.fromNowToBottom());
                break;
        }
    }

    @Override
    public void setHealthcareType(List<DataDefineExResult> data) {

        // A null list still gets the placeholder below, so the picker always has at least one
        // entry.
        if (data != null) {
            for (DataDefineExResult dataDefineExResult : data) {
                dataDefineExResult.setConType(false);
            }

            boarItems.addAll(data);
        }

        // The placeholder at index 0 has an empty ddCode and no uid set here, so picking it sends
        // that entry's unset uid as the type filter.
        DataDefineExResult resulst = new DataDefineExResult();
        resulst.setDdCode("");
        resulst.setConType(false);
        resulst.setName1("请选择保健类型");
        boarItems.add(0, resulst);

        boarAdapter = new SelectHealthTypeAdapter(boarItems);

        dataListView.setAdapter(boarAdapter);


        dataListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Single selection: every entry is unmarked, then only the tapped one is marked
                // before the adapter is notified.
                pigType = boarItems.get(i).getUid();
                for (DataDefineExResult item : boarItems) {
                    item.setConType(false);
                }
                boarItems.get(i).setConType(true);


                // The placeholder is recognised by its display name, which resets the type label
                // to its default look.
                if (boarItems.get(i).getName1().equals("请选择保健类型")) {
                    earTagsTv.setText("保健类型");
                    earTagsTv.setTextColor(Color.parseColor("#65758D"));
                    earTagsIv.setImageResource(R.drawable.arrow_drop_down);
                } else {
                    earTagsTv.setText(boarItems.get(i).getName1());
                    earTagsTv.setTextColor(Color.parseColor("#FF2490E8"));
                    earTagsIv.setImageResource(R.drawable.arrow_drop_down_blue);
                }


                boarAdapter.notifyDataSetChanged();

                // Picking a type closes the overlay and picker and then reloads from page 1 with
                // the new type.
                noDataLayout.setVisibility(View.GONE);
                selectLayout.setVisibility(View.GONE);
                selectLayout.setAnimation(AnimationUtil.fromNowToBottom());
                page = 1;
                getHealthList();
            }
        });

        boarAdapter.notifyDataSetChanged();

    }

    @Override
    public void updateDelete() {
        page = 1;
        getHealthList();
    }

    @Override
    public void updateList(HealthySalePigListResult result) {

        // Stops either refresh animation first, whichever way the request was started.
        scrollView.onRefreshComplete();
        // Only page 1 replaces the rows and refreshes allPage; later pages are appended to what is
        // already shown.
        if (page == 1) {
            mData.clear();
            allPage = result.getTotalPage();
        }
        // A null or empty list adds nothing, so an empty later page keeps the rows already loaded.
        if (result.getList() != null && result.getList().size() > 0) {
            mData.addAll(result.getList());
        }
        // The empty view shows only when no rows are held at all, not when a later page comes back
        // empty.
        if (mData.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
            flMain.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.GONE);
            flMain.setVisibility(View.VISIBLE);
        }
        // Shows loaded rows against the server total; for example, after two pages of 10 with 23
        // in total it reads "20/23".
        tvCountSelected.setText(mData.size() + "/" + result.getTotalCount());
        adapter.notifyDataSetChanged();
    }
}
