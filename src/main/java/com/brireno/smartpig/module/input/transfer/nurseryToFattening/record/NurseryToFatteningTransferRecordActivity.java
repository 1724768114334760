/*
 * Shows a paged, filterable list of pig transfer records for the current farm and lets the user
 * open a record or delete one they may edit. The filters (date range, own-or-all data, target
 * batch, in-house and unit) live in fields. Most filter changes reset page to 1 and call
 * getNurserytofinishingStageList, which builds a ChangePigListReq from those fields and passes it
 * to the presenter. The presenter answers through updateList, updateListFailed and updateDelete,
 * which change mData, the list behind changeAdapter. The title extra picks which batch types the
 * request asks for.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening.record;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.ChangePigListAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.ChangePigBatchResult;
import com.brireno.smartpig.entity.TransferPigListResult;
import com.brireno.smartpig.entity.request.ChangePigListReq;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.transfer.newpig.inputbatch.TransPigInputBatchActivity;
import com.brireno.smartpig.module.input.transfer.nurseryToFattening.record.detail.NurseryToFatteningTransferRecordDetailActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CalendarModel;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.List;

public class NurseryToFatteningTransferRecordActivity
        extends AppBaseActivity<INurseryToFatteningTransferRecordPresenter>
        implements INurseryToFatteningTransferRecordView {
    private static final String TAG = "NurseryToFatteningTransferRecordActivity";
    /**
     * 1-based page of the list; reset to 1 for every new filter, raised by pull-up, and
     * overwritten by the page the server reports in updateList.
     */
    private int page = 1;
    private List<TransferPigListResult.SaleTransferMainListBean> mData;
    private ChangePigListAdapter changeAdapter;
    /**
     * Transfer date range sent with each request; onCreate sets both ends to the current day, and
     * the date picker or the dailyTime extra replaces them.
     */
    private String startStr;
    private String endStr;
    /**
     * Page count from the last non-empty response; stays 0 until one arrives, so pull-up cannot
     * load more before then.
     */
    private int totalPage;
    @BindView(R.id.tv_clear_location)
    TextView tvClearLocation;
    @BindView(R.id.tv_house_query)
    TextView tvHouseQuery;
    @BindView(R.id.tv_farm_str_query)
    TextView tvFarmStrQuery;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_input_batch)
    TextView tvInBatchQuery;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.spinner_farm_invisible_query)
    Spinner spFarmInvisibleQuery;
    @BindView(R.id.spinner_farm_origin_query)
    Spinner tvFarmOriginQuery;
    @BindView(R.id.ll_record_location_query)
    LinearLayout llRecordLocationQuery;
    @BindView(R.id.v_location_query)
    View vLocationQuery;
    @BindView(R.id.lv_change_pig)
    SlideListView lvChangePig;
    @BindView(R.id.ll_batch_center)
    LinearLayout llBatchCenter;
    @BindView(R.id.fl_location)
    FrameLayout flLocation;
    @BindView(R.id.fl_batch_code)
    FrameLayout flBatchCode;
    @BindView(R.id.fl_date)
    FrameLayout flDate;
    @BindView(R.id.ll_record_batch_query)
    LinearLayout llRecordBatchQuery;
    @BindView(R.id.msv_change)
    PullToRefreshScrollView mScrollView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_nodata_text1)
    TextView tvNodataText1;
    @BindView(R.id.tv_nodata_text2)
    TextView tvNodataText2;
    @BindView(R.id.rb_self)
    RadioButton rbSelf;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rg_self_all)
    RadioGroup rgSelfAll;
    @BindView(R.id.tv_count_selected)
    TextView tvCountSelected;
    @BindView(R.id.fl_house_query)
    FrameLayout flHouseQuery;
    @BindView(R.id.tv_submit_location)
    TextView tvSubmitLocation;
    @BindView(R.id.fl_farm_record_query)
    FrameLayout flFarmRecordQuery;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.fl_farm_record_first_query)
    FrameLayout flFarmRecordFirstQuery;
    // transferMainUid of the record whose delete was confirmed; updateDelete removes the row with it.
    private String deleteUid = null;
    /**
     * Tracks whether the location filter panel is open, so a tap on fl_location either opens the
     * panel or closes it.
     */
    private boolean isLocationShow;
    /**
     * Reused request lists, cleared and refilled on every call to getNurserytofinishingStageList;
     * each holds at most one id.
     */
    private List<String> houseList;
    private List<String> unitList;
    /**
     * Data-permission value sent with the request, either "self" or "all", switched by the radio
     * group.
     */
    private String selfOrAll = "self";
    /**
     * Target batch filter; null until a batch is chosen, set to empty strings when a batch result
     * clears it.
     */
    private String mBatchInId;
    private String mBatchInCode;
    /**
     * Empty means no in-house or unit filter; the house picker result and tv_clear_location set
     * these.
     */
    private String mHouseId = "";
    private String mUnitId = "";
    /**
     * Request codes that onActivityResult uses to tell the house picker and the batch picker
     * apart.
     */
    private static final int PIG_HOUSE_REQUESTCODE = 145;
    private static final int DATE_SELECT_REQUESTCODE = 146;
    private static final int INPUT_BATCH = 147;
    //判断是否为仔猪转群
    private boolean isWean = false;
    private String mBatchId;
    /**
     * Batch type lists sent as the batch type filter: one entry for the weaning case and two for
     * every other title.
     */
    private List<String> weanBatchList;
    private List<String> salePigBatchList;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_nursery_to_fattening_transfer_record);
        mData = new ArrayList<>();
        houseList = new ArrayList<>();
        unitList = new ArrayList<>();
        // Both lists are fixed here and getNurserytofinishingStageList picks one through isWean.
        weanBatchList = new ArrayList<String>();
        weanBatchList.add("weaning_batch");
        salePigBatchList = new ArrayList<String>();
        salePigBatchList.add("nursery_batch");
        salePigBatchList.add("finishing_batch");
        Intent intent = getIntent();
        if (intent != null) {
            String title = intent.getStringExtra("title");
            // The title extra is shown with a fixed suffix and is also passed on to the detail
            // screen.
            txtTitle.setText(title + "历史记录");
            // Only an exact match on this title string selects weaning batches. Any other title,
            // including a missing one, selects the nursery and finishing batches.
            if ("仔猪转群".equals(title)) {
                isWean = true;
            } else {
                isWean = false;
            }
        }
    }

    @Override
    protected INurseryToFatteningTransferRecordPresenter
            initPresenter() {
        return new NurseryToFatteningTransferRecordPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before anything below touches them; the bound fields are null until
        // this call.
        ButterKnife.bind(this);
        flFarmRecordQuery.setVisibility(View.GONE);
        // The default range is today to today, and the date label shows a fixed text for it.
        CalendarModel calendarModel = new CalendarModel();
        startStr = calendarModel.currentDay();
        endStr = calendarModel.currentDay();
        tvDate.setText("今天");
        // The adapter must exist before setListener, because setListener registers the
        // slide-delete listener on changeAdapter.
        initAdapter();
        setListener();
        // A dailyTime extra narrows the range to that single day, using the same value for start
        // and end.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            tvDate.setText(getIntent().getStringExtra("dailyTime"));
            startStr = getIntent().getStringExtra("dailyTime");
            endStr = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            // Any dailySelfOrAll value other than "self" selects the all button. setListener has
            // already run, so a check that changes state here goes through the group listener,
            // which also swaps which button is visible.
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                selfOrAll = getIntent().getStringExtra("dailySelfOrAll");
                if (selfOrAll.equals("self")) {
                    rbSelf.setChecked(true);
                    rbAll.setChecked(false);
                } else {
                    rbAll.setChecked(true);
                    rbSelf.setChecked(false);
                }
            }
        }
        // The first load uses the defaults or the daily extras set above.
        getNurserytofinishingStageList();
    }

    private void initAdapter() {
        changeAdapter = new ChangePigListAdapter(this, mData);
        lvChangePig.initSlideMode(SlideListView.MOD_RIGHT);
        lvChangePig.setAdapter(changeAdapter);
        lvChangePig.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(
                            AdapterView<?> adapterView, View view, int position, long l) {
                        Intent intent =
                                new Intent(
                                        mContext,
                                        NurseryToFatteningTransferRecordDetailActivity.class);
                        // The position indexes mData directly. The row is cast to Parcelable for
                        // the extra, so the row type must implement Parcelable or the cast throws.
                        intent.putExtra("uid", mData.get(position).getTransferMainUid());
                        intent.putExtra("bean", (Parcelable) mData.get(position));
                        intent.putExtra("title", txtTitle.getText().toString());
                        startActivity(intent);
                    }
                });
    }

    private void setListener() {
        mScrollView.setOnRefreshListener(
                new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
                    @Override
                    public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                        // Going back to page 1 makes updateList clear mData before adding the
                        // response.
                        page = 1;
                        getNurserytofinishingStageList();
                    }

                    @Override
                    public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                        // Loads more only while pages remain, for example page 2 of 3 asks for
                        // page 3. At the last page no request is sent, so the indicator has to be
                        // closed here.
                        if (page < totalPage) {
                            page++;
                            getNurserytofinishingStageList();
                        } else {
                            showMsg("没有更多数据...");
                            mScrollView.onRefreshComplete();
                        }
                    }
                });
        rgSelfAll.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        // Changing the permission restarts paging so the new rows replace the old
                        // ones.
                        page = 1;
                        switch (checkedId) {
                                //自己
                            case R.id.rb_self:
                                selfOrAll = "self";
                                // The checked button is hidden and the other one shown, so the
                                // single visible button switches to the other mode.
                                rbSelf.setVisibility(View.GONE);
                                rbAll.setVisibility(View.VISIBLE);
                                getNurserytofinishingStageList();
                                break;
                            //全部
                            case R.id.rb_all:
                                selfOrAll = "all";
                                rbAll.setVisibility(View.GONE);
                                rbSelf.setVisibility(View.VISIBLE);
                                getNurserytofinishingStageList();
                                break;
                        }
                    }
                });
        changeAdapter.setOnSlideItemClickListenr(
                new ChangePigListAdapter.OnSlideItemClickListenr() {
                    @Override
                    public void slideDeleteClick(final int position) {
                        // Only rows whose canEdit is "1" can be deleted. Other rows get an alert
                        // and no request is sent.
                        if ("1".equals(mData.get(position).getCanEdit())) {
                            // Closes the slid-open row before the confirmation dialog appears.
                            lvChangePig.slideBack();
                            final CustomizeDialogData customizeDialogData =
                                    new CustomizeDialogData();
                            customizeDialogData.setTitle(
                                    "确认删除"
                                            + mData.get(position).getTransferDateString()
                                            + "对"
                                            + mData.get(position).getTransferInBatchCode()
                                            + " 批次的转群记录");
                            customizeDialogData.setCancel("否");
                            customizeDialogData.setOk("是");
                            customizeDialogData.setOnYesOnclickListener(
                                    new CustomizeDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            // The uid is kept before the request so updateDelete
                                            // can find and remove the row once the presenter
                                            // reports success.
                                            deleteUid = mData.get(position).getTransferMainUid();
                                            getPresenter()
                                                    .deleteChangePig(
                                                            mData.get(position)
                                                                    .getTransferMainUid());
                                        }
                                    });
                            NurseryToFatteningTransferRecordActivity.this.showNewAlertMsg(
                                    customizeDialogData);
                        } else {
                            AlertMsg msg = new AlertMsg();
                            msg.setTitle("系统提示");
                            msg.setContent("不能操作他人录入的数据");
                            msg.setCancel("");
                            msg.setOk("确认");
                            NurseryToFatteningTransferRecordActivity.this.showAlertMsg(msg);
                        }
                    }

                    @Override
                    public void slideEditClick(int position) {
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The house case does not check resultCode; any returned data is applied.
        switch (requestCode) {
                /*转入圈舍*/
            case PIG_HOUSE_REQUESTCODE:
                // A missing house or unit id becomes an empty string, which means no filter. The
                // label changes only for a non-empty name, and a unit name shows as house/unit.
                // This case does not reload; the new ids are used by the next request, such as the
                // one sent from tv_submit_location.
                if (data != null) {
                    mHouseId =
                            data.getStringExtra("pigHouseId") == null
                                    ? ""
                                    : data.getStringExtra("pigHouseId");
                    String houseName = data.getStringExtra("houseName");
                    if (houseName != null && !houseName.isEmpty()) {
                        tvHouseQuery.setText(houseName);
                    }

                    mUnitId =
                            data.getStringExtra("unitId") == null
                                    ? ""
                                    : data.getStringExtra("unitId");
                    String unitName = data.getStringExtra("unitName");
                    if (unitName != null && !unitName.isEmpty()) {
                        tvHouseQuery.setText(houseName + "/" + unitName);
                    }
                }
                break;
            // Non-empty batchCode with RESULT_OK sets the batch filter and shows the code in place
            // of the placeholder. An empty code, or any other result with data, clears the filter.
            // Every batch result reloads, with the filter unchanged when no data came back.
            case INPUT_BATCH://选择批次返回
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String batchCode = data.getStringExtra("batchCode");
                        if (!TextUtils.isEmpty(batchCode)) {
                            mBatchInId = data.getStringExtra("batchId");
                            mBatchInCode = data.getStringExtra("batchCode");
                            tvInBatchQuery.setVisibility(View.VISIBLE);
                            tvInBatchQuery.setText(mBatchInCode);
                            llBatchCenter.setVisibility(View.GONE);
                        } else {
                            mBatchInCode = "";
                            mBatchInId = "";
                            tvInBatchQuery.setText("");
                            tvInBatchQuery.setVisibility(View.GONE);
                            llBatchCenter.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    if (data != null) {
                        mBatchInCode = "";
                        mBatchInId = "";
                        tvInBatchQuery.setVisibility(View.GONE);
                        tvInBatchQuery.setText("");
                        llBatchCenter.setVisibility(View.VISIBLE);
                    }
                }
                page = 1;
                getNurserytofinishingStageList();
        }
    }

    private void getNurserytofinishingStageList() {
        ChangePigListReq changePigListReq = new ChangePigListReq();
        // The farm id comes from the shared app state on every request, and pages are 10 rows
        // each.
        changePigListReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        changePigListReq.setPage(page);
        changePigListReq.setPageSize(10);
        // mBatchInId may still be null here if no batch result has come back yet.
        changePigListReq.setTargetBatchId(mBatchInId);

        changePigListReq.setTransferStartDate(startStr);
        changePigListReq.setTransferEndDate(endStr);
        changePigListReq.setDataPermissions(selfOrAll);
        if (isWean) {
            changePigListReq.setBatchTypeList(weanBatchList);
        } else {
            changePigListReq.setBatchTypeList(salePigBatchList);
        }
        // Each list is rebuilt from the current id, so an empty id sends an empty list and a set
        // id sends a list with that one id.
        houseList.clear();
        if (!TextUtils.isEmpty(mHouseId)) {
            houseList.add(mHouseId);
        }
        changePigListReq.setInHouseId(houseList);

        unitList.clear();
        if (!TextUtils.isEmpty(mUnitId)) {
            unitList.add(mUnitId);
        }
        changePigListReq.setInUnitId(unitList);
        getPresenter().getNurserytofinishingStageList(changePigListReq);
    }

    @Override
    public void updateList(TransferPigListResult sil) {
        // Ends either the pull-down or the pull-up indicator, whichever started this load.
        mScrollView.onRefreshComplete();
        llNoData.setVisibility(View.GONE);
        // Page 1 replaces the rows and later pages are appended.
        if (page == 1) {
            mData.clear();
        }
        if (sil.getSaleTransferMainList() != null) {
            if (sil.getSaleTransferMainList().size() > 0) {
                mData.addAll(sil.getSaleTransferMainList());
                // Paging state is taken from the response only when it has rows. An empty or null
                // list keeps the previous page values and shows the no-data panel.
                page = sil.getPage();
                totalPage = sil.getTotalPage();
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }
        changeAdapter.notifyDataSetChanged();
        // Shows loaded rows against the server total, for example 20 rows of 35 gives "20/35".
        tvCountSelected.setText(mData.size() + "/" + sil.getTotalCount());
    }

    /**
     * A failed load closes the refresh or load-more indicator and keeps the rows shown; a failed
     * later page steps back, so the next pull-up asks for it again.
     */
    @Override
    public void updateListFailed() {
        mScrollView.onRefreshComplete();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void queryBatchIn(ChangePigBatchResult selectBatch) {

    }

    @Override
    public void updateDelete() {
        showMsg("删除成功");
        // The row is removed locally first, guarded against an empty list. The list is then
        // requested again with the current filters from page 1.
        if (mData != null && mData.size() > 0) {
            for (int i = 0; i < mData.size(); i++) {
                // TextUtils.equals compares the two uids even when either is null. Only the first
                // match is removed.
                if (TextUtils.equals(mData.get(i).getTransferMainUid(), deleteUid)) {
                    mData.remove(i);
                    break;
                }
            }
            changeAdapter.notifyDataSetChanged();
        }
        page = 1;
        getNurserytofinishingStageList();
    }

    @Override
    public void updateEdit() {

    }

    @OnClick({
            R.id.img_back,
            R.id.fl_location,
            R.id.fl_date,
            R.id.fl_batch_code,
            R.id.tv_submit_batch,
            R.id.v_location_query,
            R.id.tv_clear_location,
            R.id.tv_submit_location,
            R.id.fl_house_query,})
    public void onViewClicked(View view) {
        // Each case that shows an arrow loads its own drawable into this local.
        final Drawable drawable;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.fl_batch_code:
                // Opens the batch picker in "recordBatch" mode; the choice comes back through
                // onActivityResult under INPUT_BATCH.
                Intent intent1 = new Intent(mContext, TransPigInputBatchActivity.class);
                intent1.putExtra("inputType", "recordBatch");
                startActivityForResult(intent1, INPUT_BATCH);
                break;
            case R.id.fl_location:
                if (!isLocationShow) {
                    llRecordLocationQuery.setVisibility(View.VISIBLE);
                    tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
                    // setCompoundDrawables draws using the drawable's bounds, so the bounds are
                    // set to its minimum size first.
                    drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLocation.setCompoundDrawables(null, null, drawable, null);
                    isLocationShow = true;
                } else {
                    dismissLocationQuery();
                }
                break;
            // Tapping the area outside the panel closes it without reloading.
            case R.id.v_location_query:
                dismissLocationQuery();
                break;
            case R.id.fl_date:
                // The range is applied only when the picker returns both ends, and then the list
                // reloads from page 1.
                showSelectDate(
                        tvDate,
                        new DateSelect() {
                            @Override
                            public void okClick(String dayStart, String start, String end) {
                                startStr = start;
                                endStr = end;
                                if (startStr != null && endStr != null) {
                                    page = 1;
                                    getNurserytofinishingStageList();
                                }
                            }
                        });
                break;
            // Clearing resets the ids and the label but does not reload or close the panel; the
            // cleared filter takes effect on submit.
            case R.id.tv_clear_location:
                mHouseId = "";
                mUnitId = "";
                tvHouseQuery.setText("转入舍/单元");
                break;
            // Closes the panel the same way dismissLocationQuery does, then reloads from page 1
            // with the current house and unit ids.
            case R.id.tv_submit_location:
                tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
                drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvLocation.setCompoundDrawables(null, null, drawable, null);
                isLocationShow = false;
                llRecordLocationQuery.setVisibility(View.GONE);
                page = 1;
                getNurserytofinishingStageList();
                break;
            // Hides the batch panel and reloads from page 1 with the current batch filter.
            case R.id.tv_submit_batch:
                drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                llRecordBatchQuery.setVisibility(View.GONE);
                page = 1;
                getNurserytofinishingStageList();
                break;
            case R.id.fl_house_query:
                // Passes the current house and unit ids to the picker; the result comes back under
                // PIG_HOUSE_REQUESTCODE.
                Intent intent0 =
                        new Intent(NurseryToFatteningTransferRecordActivity.this, SelectPigHouseWithUnitActivity.class);
                intent0.putExtra("eventType", "event_cull_sale_transfer");
                intent0.putExtra("pigHouseId", mHouseId);
                intent0.putExtra("unitId", mUnitId);
                startActivityForResult(intent0, PIG_HOUSE_REQUESTCODE);
                break;
        }
    }

    /**
     * Closes the location panel and restores the grey label and down arrow without a request, so
     * any house or unit already chosen waits for the next reload.
     */
    private void dismissLocationQuery() {
        tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
        final Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLocation.setCompoundDrawables(null, null, drawable, null);
        isLocationShow = false;
        llRecordLocationQuery.setVisibility(View.GONE);
    }
}
