/*
 * Shows the farm's batch heat records as a paged list filtered by date range, own or all data, and
 * sow behaviour, and lets a row be opened or slide-deleted. Each filter change or refresh sets the
 * page number and calls getRecord, which asks the presenter for one page of 10 rows; the presenter
 * answers through searchRecords, which replaces or extends mData and the counters. The same
 * activity also asks for the server date (setCurrentDate) and the heat behaviour dictionary
 * (setDdSource), and deletion runs in up to two presenter round trips through deleteBatch. The
 * fields page, totalPage, mData and mPosition are shared by all of these callbacks.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.HeatWithBatchRecordAdapter;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.RepeatSaveResult;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatItem;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatPageReq;
import com.brireno.smartpig.entity.heatWithBatch.BatchHeatPageResult;
import com.brireno.smartpig.entity.request.BatchDeleteReq;
import com.brireno.smartpig.module.input.heat.heatWithBatch.record.detail.HeatWithBatchRecordDetailActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.SelectValuePopupWindow2;
import com.brireno.smartpig.view.SlideListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**批量发情历史记录
 */

public class HeatWithBatchRecordActivity extends AppBaseActivity<IHeatWithBatchRecordPresenter> implements IHeatWithBatchRecordView {
    private static final String TAG = "HeatWithBatchRecordActivity";
    /**
     * Request code for the detail screen; onActivityResult reloads page 1 only when the result
     * carries this code and RESULT_OK.
     */
    private static final int TO_DETAIL = 0x91;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.rb_self)
    RadioButton rbSelf;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rg_self_all)
    RadioGroup rgSelfAll;

    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_count_selected)
    TextView tvCountSelected;
    @BindView(R.id.lv_main)
    SlideListView lvMain;
    @BindView(R.id.scrollView)
    PullToRefreshScrollView scrollView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.fl_main)
    FrameLayout flMain;
    private View emptyView;
    /**
     * One-based page number of the last requested page; every filter change, pull-down or reload
     * resets it to 1 so that searchRecords clears mData before adding rows.
     */
    private int page = 1;
    /**
     * Page count reported by the server, never left at 0 once a non-empty result arrives; pull-up
     * stops adding pages when page reaches it.
     */
    private int totalPage;
    /**
     * Sent as the data permission of each query; only "self" or "all" is ever stored here.
     */
    private String selfOrAll = "self";
    private int totalCount;
    private List<SimpleModel> list;
    private SelectedItemWithWindowAdapter adapterList = null;
    private SelectValuePopupWindow2 selectedWindow = null;
    private String startStr, endStr;
    /**
     * Key of the chosen behaviour; null until the user picks one, and the empty key of the first
     * entry "全部表现" once that entry is picked.
     */
    private String beHaveByUser = null;
    /**
     * Server "today", updated in place by setCurrentDate; the same object is handed to the adapter
     * and used for the same-day delete check.
     */
    private Date currentDate = new Date();
    private ArrayList<BatchHeatItem> mData;
    private HeatWithBatchRecordAdapter recordAdapter;
    /**
     * Row index of the last delete request, read again when the server asks to confirm a forced
     * delete.
     */
    private int mPosition;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_heat_with_batch_record);
        mData = new ArrayList<>();
        // Both ends of the range start as today, matching the "今天" label set in onCreate.
        startStr = DoDate.getLocalDate();
        endStr = DoDate.getLocalDate();

    }

    @Override
    protected IHeatWithBatchRecordPresenter initPresenter() {
        return new HeatWithBatchRecordPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests the server date; setCurrentDate receives it later and overwrites currentDate.
        getPresenter().getCurrentDate();
        ButterKnife.bind(this);
        addActivityToStack(this);
        txtTitle.setText("批量发情历史记录");
        tvDate.setText("今天");
        list = new ArrayList<>();
        // Entry 0 is a fixed "all behaviours" choice; dictionary entries from setDdSource are
        // appended after it, so index 0 always means no behaviour filter.
        list.add(new SimpleModel("", "全部表现"));
        adapterList = new SelectedItemWithWindowAdapter(mContext, list);
        adapterList.setSelected(0);
        setOnListener();
        // When opened with a dailyTime extra, both range ends become that single day; any
        // dailySelfOrAll value other than "self" selects "all".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            tvDate.setText(getIntent().getStringExtra("dailyTime"));
            startStr = getIntent().getStringExtra("dailyTime");
            endStr = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            if (getIntent().getStringExtra("dailySelfOrAll")!=null){
                if (getIntent().getStringExtra("dailySelfOrAll").equals("self")){
                    selfOrAll = "self";
                    rbSelf.setChecked(true);
                    rbAll.setChecked(false);
                }else {
                    selfOrAll = "all";
                    rbAll.setChecked(true);
                    rbSelf.setChecked(false);
                }
            }
        }
        // The adapter is built before the first query so searchRecords can notify it.
        initAdapter();
        loadSowActions();
        getRecord();
    }

    /**
     * Asks the presenter for the "heat_behave" dictionary, which fills the behaviour pop-up
     * through setDdSource.
     */
    private void loadSowActions() {
        DdSourceReqEntity ddSourceReqEntity = new DdSourceReqEntity();
        List<String> codeList = new ArrayList<>();
        codeList.add("heat_behave");
        ddSourceReqEntity.setCodeList(codeList);
        // An empty company id is sent when there is no company info.
        ddSourceReqEntity.setCompanyId(IAppState.Factory.build().getCompanyInfo() == null ? "" : IAppState.Factory.build().getCompanyInfo().getUid());
        getPresenter().loadDdSourceData(ddSourceReqEntity);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        outStack(this);
    }

    private void initAdapter() {
        recordAdapter = new HeatWithBatchRecordAdapter(mContext, mData, currentDate);
        lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        lvMain.setAdapter(recordAdapter);
        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(HeatWithBatchRecordActivity.this, HeatWithBatchRecordDetailActivity.class);
                // The detail screen gets the row's uid and its canEdit flag, read from mData at
                // the tapped position.
                intent.putExtra("uid", mData.get(position).getUid());
                intent.putExtra("canEdit", mData.get(position).getCanEdit());
                startActivityForResult(intent, TO_DETAIL);
            }
        });
        // Which delete dialog appears depends on account flags and on the row. In hand-over mode a
        // row may go only if deleting is allowed or it was created on the server's current day;
        // users limited to personal data must also own the row (canEdit "1"). Outside hand-over
        // mode only row ownership is checked. In hand-over mode, when neither condition holds or
        // no current entity model exists, no dialog is shown at all.
        recordAdapter.setOnSlideItemClickListenr(new HeatWithBatchRecordAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(final int position) {
                mPosition=position;
                if (IAppState.Factory.build().isHand_over()) {
                    // Example: a record created earlier on the same day as currentDate passes here
                    // even when canDel is false.
                    if (IAppState.Factory.build().canDel()||DoDate.isSameDay(DoDate.getStringToDate3(mData.get(position).getCreateTime()),currentDate)) {
                        if (IAppState.Factory.build() != null && IAppState.Factory.build().getCurrSecEntityExModel() != null) {
                            if (Constants.DATAAUTHRANGE_PERSONAL.equals(IAppState.Factory.build().getCurrSecEntityExModel().getDataAuthRange())) {
                                if ("1".equals(mData.get(position).getCanEdit())) {
                                    CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                                    customizeDialogData.setTitle("确定删除" + mData.get(position).getBehaveName() + "，共计" + mData.get(position).getTotalQuantity() + "头母猪发情记录?");
                                    customizeDialogData.setCancel("取消");
                                    customizeDialogData.setOk("确定删除");
                                    customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            mPosition=position;
                                            BatchDeleteReq req=new BatchDeleteReq();
                                            req.setUid(mData.get(position).getUid());
                                            // The first delete request is never forced; the
                                            // server's reply in deleteBatch decides whether a
                                            // forced second request is offered.
                                            req.setForceFlag(false);
                                            getPresenter().deleteBatch(req);
                                        }
                                    });
                                    showNewAlertMsg(customizeDialogData);

                                } else {
                                    CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                                    customizeDialogData.setTitle("不能操作他人录入的数据");
                                    customizeDialogData.setOk("确认");
                                    customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {

                                        }
                                    });
                                    showNewAlertMsg(customizeDialogData);
                                }

                            } else {
                                CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                                customizeDialogData.setTitle("确定删除" + mData.get(position).getBehaveName() + "，共计" + mData.get(position).getTotalQuantity() + "头母猪发情记录?");
                                customizeDialogData.setCancel("取消");
                                customizeDialogData.setOk("确定删除");
                                customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        mPosition=position;
                                        BatchDeleteReq req=new BatchDeleteReq();
                                        req.setUid(mData.get(position).getUid());
                                        req.setForceFlag(false);
                                        getPresenter().deleteBatch(req);
                                    }
                                });
                                showNewAlertMsg(customizeDialogData);
                            }
                        }
                    }
                } else {
                    // Outside hand-over mode the creation date plays no part; only rows marked "1"
                    // can be deleted.
                    if ("1".equals(mData.get(position).getCanEdit())) {
                        CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                        customizeDialogData.setTitle("确定删除" + mData.get(position).getBehaveName() + "，共计" + mData.get(position).getTotalQuantity() + "头母猪发情记录?");
                        customizeDialogData.setCancel("取消");
                        customizeDialogData.setOk("确定删除");
                        customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                mPosition=position;
                                BatchDeleteReq req=new BatchDeleteReq();
                                req.setUid(mData.get(position).getUid());
                                req.setForceFlag(false);
                                getPresenter().deleteBatch(req);
                            }
                        });
                        showNewAlertMsg(customizeDialogData);

                    } else {
                        CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                        customizeDialogData.setTitle("不能操作他人录入的数据");
                        customizeDialogData.setOk("确认");
                        customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {

                            }
                        });
                        showNewAlertMsg(customizeDialogData);
                    }
                }
            }
        });
    }

    private void setOnListener() {
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                getRecord();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Example: with totalPage 3 and page 3 already loaded, pull-up only shows a
                // message and ends the refresh; with page 2 it moves to page 3 and queries.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    scrollView.onRefreshComplete();
                } else {
                    page++;
                    getRecord();
                }
            }
        });
        // Each switch starts again at page 1. The checked button is hidden and the other shown, so
        // the visible button always offers the option not in use.
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                page = 1;
                switch (checkedId) {
                    case R.id.rb_self:
                        selfOrAll = "self";
                        rbSelf.setVisibility(View.GONE);
                        rbAll.setVisibility(View.VISIBLE);
                        getRecord();
                        break;
                    case R.id.rb_all:
                        selfOrAll = "all";
                        rbAll.setVisibility(View.GONE);
                        rbSelf.setVisibility(View.VISIBLE);
                        getRecord();
                        break;
                }
            }
        });
    }
    @OnClick({R.id.fl_date, R.id.img_back, R.id.tv_reason})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_date:
                showSelectDate(tvDate, new DateSelect() {
                    @Override
                    public void okClick(String time, String start, String end) {
                        startStr = start;
                        endStr = end;
                        // The new range is stored even when an end is null, but a query is sent
                        // only when both ends are set.
                        if (startStr != null && endStr != null) {
                            page = 1;
                            getRecord();
                        }
                    }
                });
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_reason:
                showResult(view);
                break;
        }
    }
    /**
     * 选择行为
     *
     * @param view
     */

    private void showResult(View view) {

        // The pop-up is created once and reused; later dictionary entries still appear because it
        // shares adapterList with setDdSource.
        if (selectedWindow == null) {
            selectedWindow = new SelectValuePopupWindow2(mContext,
                    adapterList, new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    selectedWindow.dismiss();
                    adapterList.setSelected(position);
                    // Entry 0 (no filter) uses the plain query colour, any real behaviour the
                    // highlight colour.
                    if (position == 0) {
                        tvReason.setTextColor(ContextCompat.getColor(HeatWithBatchRecordActivity.this, R.color.query_text_color1));
                    } else {
                        tvReason.setTextColor(ContextCompat.getColor(HeatWithBatchRecordActivity.this, R.color.main_blue));
                    }
                    tvReason.setText(list.get(position)
                            .getValue());
                    // The picked key becomes the behave filter and the list reloads from page 1.
                    beHaveByUser = list.get(position).getKey();
                    page = 1;
                    getRecord();
                }
            });
        }
        selectedWindow.showAsDropDown(tvReason, 0, 0);
    }

    /**
     * Builds one page request from the current filters; it reads the farm uid directly, so farm
     * info must already be set when this runs.
     */
    private void getRecord() {
        BatchHeatPageReq req = new BatchHeatPageReq();
        req.setDataPermissions(selfOrAll);
        req.setEndDate(endStr);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setPage(page);
        // Page size is fixed at 10 rows, which is what pull-up paging and the loaded/total counter
        // assume.
        req.setPageSize(10);
        req.setBehave(beHaveByUser);
        req.setStartDate(startStr);
        getPresenter().queryHeatList(req);

    }

    /**
     * Handles both delete replies. A false getCanRepeatSave means the rows are gone: the slid row
     * closes and the list reloads from page 1. Otherwise the server reports that some pigs have
     * later events, and confirming resends the request for the row at mPosition with forceFlag
     * true, whose reply comes back here again.
     */
    @Override
    public void deleteBatch(RepeatSaveResult result) {
        if (!result.getCanRepeatSave()){
            showMsg("删除成功.");
            lvMain.slideBack();
            page = 1;
            getRecord();
        }else {
            CustomizeDialogData customizeDialogData = new CustomizeDialogData();
            customizeDialogData.setTitle("该批次部分猪只存在后续事件,仅删除无后续事件的猪只,请确定是否删除?");
            customizeDialogData.setCancel("取消");
            customizeDialogData.setOk("确定删除");
            customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    BatchDeleteReq req=new BatchDeleteReq();
                    req.setUid(mData.get(mPosition).getUid());
                    req.setForceFlag(true);
                    getPresenter().deleteBatch(req);
                }
            });
            showNewAlertMsg(customizeDialogData);
        }
    }

    @Override
    public void setCurrentDate(NowDate nowDate) {
        if (nowDate != null && !TextUtils.isEmpty(nowDate.getNow())) {
            // setTime changes the existing Date instead of assigning a new one, so the object
            // given to the adapter in initAdapter holds the new time; the adapter is then redrawn.
            currentDate.setTime(DoDate.getStringToDate2(nowDate.getNow()).getTime());
            recordAdapter.notifyDataSetChanged();
        }else{
            showMsg("获取服务器时间失败");
        }
    }

    @Override
    public void searchRecords(BatchHeatPageResult result) {
        // The pull-to-refresh spinner is stopped first, on every path, including empty and null
        // results.
        scrollView.onRefreshComplete();
        if (result != null) {
            // An empty list returns before mData is cleared or appended, on any page. On page 1 it
            // switches to the no-data view and zeroes both counters. On a later page the page
            // number steps back and the loaded rows stay.
            if (result.getList() == null||result.getList().size()==0) {
                if (page > 1) {
                    page--;
                    showMsg("没有更多数据...");
                    return;
                }
                llNoData.setVisibility(View.VISIBLE);
                flMain.setVisibility(View.GONE);
                tvTotalCount.setText("共0条记录");
                tvCountSelected.setText("0/0");
                return;
            }else{
                llNoData.setVisibility(View.GONE);
                flMain.setVisibility(View.VISIBLE);
            }
            // Only page 1 clears mData; later pages append, so the list grows by up to 10 rows per
            // pull-up.
            if (page == 1) {
                mData.clear();
            }
            mData.addAll(result.getList());
            // A reported page count of 0 is read as 1, which keeps pull-up from requesting page 2.
            if (result.getTotalPage() == 0) {
                totalPage = 1;
            } else {
                totalPage = result.getTotalPage();
            }
            totalCount = result.getTotalCount();
            tvTotalCount.setText("共" + result.getTotalCount() + "条记录");
            // Loaded versus total, for example 20 rows after two pages of a 25-record result shows
            // "20/25".
            tvCountSelected.setText(mData.size() + "/" + result.getTotalCount());
            recordAdapter.notifyDataSetChanged();
        } else {
            llNoData.setVisibility(View.VISIBLE);
            tvTotalCount.setText("共0条记录");
            tvCountSelected.setText("0/0");
        }
    }
@Override
    public void setDdSource(DdSourceResultEntity ddSource){
        // Only the first dictionary source is read; its entries are added after the fixed "all"
        // entry, and each call adds them again.
        if (ddSource!=null&&ddSource.getDdSourceList()!=null&&ddSource.getDdSourceList().size()>0){
            dataDefineList=ddSource.getDdSourceList().get(0).getDataDefineList();
            for (DataDefineExResult dataDefineExResult:dataDefineList){
                list.add(new SimpleModel(dataDefineExResult.getDdCode(), dataDefineExResult.getName1()));
            }
            adapterList.notifyDataSetChanged();
        }else{
            showMsg("数据字典中没有找到母猪表现.");
        }
}
    /**
     * Last dictionary list received in setDdSource; it is only used to fill the behaviour choices.
     */
    private ArrayList<DataDefineExResult> dataDefineList;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful return from the detail screen reloads from page 1 with the current filters,
        // so edits or deletes made there show up.
        if (resultCode==Activity.RESULT_OK&&requestCode==TO_DETAIL){
            page = 1;
            getRecord();
        }
    }
}
