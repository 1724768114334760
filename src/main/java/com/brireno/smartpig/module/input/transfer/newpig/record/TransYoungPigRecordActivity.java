/*
 * Shows a paged history of pig transfer records and lets the user narrow it by date range, target
 * batch, target house/unit and own-versus-whole-farm data, or delete a record they may edit.
 * Filter state lives in fields; every filter change resets page to 1 and calls getChangePigList,
 * which builds a request from those fields and hands it to the presenter. The presenter answers
 * through updateList, updateListFailed and updateDelete, which update mData and the adapter built
 * on it. Pickers for house/unit and batch are started for a result, and onActivityResult writes
 * their choices back into the filter fields.
 */
package com.brireno.smartpig.module.input.transfer.newpig.record;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.ChangePigBatchResult;
import com.brireno.smartpig.entity.TransferPigListResult;
import com.brireno.smartpig.entity.request.ChangePigListReq;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.transfer.newpig.inputbatch.TransPigInputBatchActivity;
import com.brireno.smartpig.module.input.transfer.newpig.record.adapter.YoungPigTransAdapter;
import com.brireno.smartpig.module.input.transfer.newpig.record.detail.TransYoungPigRecordDetailActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CalendarModel;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.torradex.app.basic.androidboot.utils.AlertMsg;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 仔猪转群历史记录
 */
public class TransYoungPigRecordActivity extends AppBaseActivity<ITransPigRecordPresenter> implements ITransPigRecordView {
    private static final String TAG = "TransYoungPigRecordActivity";
    /**
     * Request code for the house/unit picker, matched in onActivityResult.
     */
    private static final int PIG_HOUSE_REQUESTCODE = 145;
    private static final int DATE_SELECT_REQUESTCODE = 146;
    /**
     * Request code for the target batch picker; any return with this code reloads the list from
     * page 1.
     */
    private static final int INPUT_BATCH = 147;


    ImageView imgBack;
    TextView txtTitle;
    FrameLayout flDate;
    TextView tvDate;
    FrameLayout flBatchCode;
    TextView tvInBatchQuery;
    FrameLayout flHouseQuery;
    TextView tvHouseQuery;
    FrameLayout flFarmRecordQuery;
    TextView tvFarmStrQuery;
    Spinner spFarmInvisibleQuery;
    Spinner tvFarmOriginQuery;
    LinearLayout llRecordBatchQuery;
    FrameLayout flLocation;
    TextView tvLocation;
    FrameLayout flFarmRecordFirstQuery;
    View vLocationQuery;
    LinearLayout llRecordLocationQuery;
    LinearLayout llBatchCenter;
    TextView tvClearLocation;
    TextView tvSubmitLocation;
    RecyclerView rvHistoryYoungTrans;
    SmartRefreshLayout smart_refresh;
    RadioGroup rgSelfAll;
    RadioButton rbSelf;
    RadioButton rbAll;
    TextView tvCountSelected;
    LinearLayout llNoData;
    TextView tvNodataText1;
    TextView tvNodataText2;
    private YoungPigTransAdapter youngPigTransAdapter;
    /**
     * Page last requested or last reported by the server; filter changes reset it to 1, load-more
     * raises it, and a failed later page lowers it again.
     */
    private int page = 1;
    /**
     * Sent as dataPermissions; holds "self" or "all", set by the radio group or by the
     * dailySelfOrAll extra.
     */
    private String selfOrAll = "self";
    /**
     * An empty id means no house filter: getChangePigList then sends an empty house list.
     */
    private String mHouseId = "";
    private String startStr;
    private String endStr;
    /**
     * True while the house/unit filter panel is open; the fl_location click toggles it.
     */
    private boolean isLocationShow;

    private String mUnitId = "";
    private String mBatchId;//原猪舍批次

    /**
     * Sent as targetBatchId; stays null until the batch picker returns, and becomes "" when that
     * filter is cleared.
     */
    private String mBatchInId;//目标批次id
    private String mBatchInCode;//目标批次code
    /**
     * Taken from the last non-empty response; it starts at 0, so load-more before any data reports
     * there is nothing more.
     */
    private int totalPage;
    /**
     * Rows shown by the adapter; it is passed to the adapter once, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<TransferPigListResult.SaleTransferMainListBean> mData;
    /**
     * Chooses which batch type list goes into the request: weanBatchList when true,
     * salePigBatchList otherwise.
     */
    private boolean isWean = false;
    // 断奶转群批次,保育转群 批次， 育肥转群当前批次
    private List<String> weanBatchList;
    private List<String> salePigBatchList;
    // transferMainUid of the record whose delete was confirmed; updateDelete removes the row with it.
    private String deleteUid = null;
    /**
     * Reused for every request: cleared and refilled with zero or one id each time.
     */
    private List<String> houseList;
    private List<String> unitList;

    /**
     * Sets the layout, creates the lists and fills the two batch type lists; the title extra is
     * shown with "历史记录" appended, and isWean is true only when that title equals "仔猪转群".
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_young_pig_record);
        mData = new ArrayList<>();

        houseList = new ArrayList<>();
        unitList = new ArrayList<>();
        weanBatchList = new ArrayList<>();
        weanBatchList.add("weaning_batch");
        salePigBatchList = new ArrayList<>();
        salePigBatchList.add("nursery_batch");
        salePigBatchList.add("finishing_batch");
        Intent intent = getIntent();
        if (intent != null) {
            String title = intent.getStringExtra("title");
            txtTitle.setText("" + title + "历史记录");
            if ("仔猪转群".equals(title)) {
                isWean = true;
            } else {
                isWean = false;
            }
        }


    }

    /**
     * The presenter returned here is the one getPresenter() uses for loading and deleting.
     */
    @Override
    protected ITransPigRecordPresenter initPresenter() {
        return new TransPigRecordPresenter();
    }

    /**
     * Sets the default range to today for both ends, then lets a dailyTime extra replace both ends
     * and the date label, and a dailySelfOrAll extra preset the radio buttons, before the first
     * load.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        flFarmRecordQuery.setVisibility(View.GONE);
        CalendarModel calendarModel = new CalendarModel();
        startStr = calendarModel.currentDay();
        endStr = calendarModel.currentDay();
        tvDate.setText("今天");
        initAdapter();
        setListener();
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            tvDate.setText(getIntent().getStringExtra("dailyTime"));
            startStr = getIntent().getStringExtra("dailyTime");
            endStr = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            if(getIntent().getStringExtra("dailySelfOrAll") != null){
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
        getChangePigList();

    }

    /**
     * Row container clicks open the detail screen with the row's uid, the row itself as a
     * Parcelable extra and the current title; delete clicks go to deleteItem.
     */
    private void initAdapter() {
        youngPigTransAdapter = new YoungPigTransAdapter(mData);
        rvHistoryYoungTrans.setLayoutManager(new LinearLayoutManager(this));
        youngPigTransAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.cl_container:
                        Intent intent = new Intent(mContext, TransYoungPigRecordDetailActivity.class);
                        intent.putExtra("uid", mData.get(position).getTransferMainUid());
                        // The bean is cast to Parcelable so it can travel as an Intent extra.
                        intent.putExtra("bean", (Parcelable) mData.get(position));
                        intent.putExtra("title", txtTitle.getText().toString());
                        startActivity(intent);
                        break;
                    case R.id.tv_delete:
                        deleteItem(mData.get(position), position);
                        break;
                }
            }
        });
        rvHistoryYoungTrans.setAdapter(youngPigTransAdapter);
    }

    /**
     * Only rows whose canEdit is exactly "1" get the confirm dialog; any other value, null
     * included, shows the "not your data" alert instead.
     */
    private void deleteItem(TransferPigListResult.SaleTransferMainListBean bean, int position) {


        if ("1".equals(bean.getCanEdit())) {
            CustomizeDialogData customizeDialogData = new CustomizeDialogData();
            customizeDialogData.setTitle("确认删除" + bean.getTransferDateString() + "对" + bean.getTransferInBatchCode() + " 批次的转群记录");
            customizeDialogData.setCancel("否");
            customizeDialogData.setOk("是");
            customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    // The uid is stored before the request so updateDelete can find the row to
                    // drop when the presenter reports success.
                    deleteUid = bean.getTransferMainUid();
                    getPresenter().deleteChangePig(bean.getTransferMainUid());
                }
            });
            showNewAlertMsg(customizeDialogData);

        } else {
            AlertMsg alertMsg = new AlertMsg();
            alertMsg.setTitle("系统提示");
            alertMsg.setContent("不能操作他人录入的数据");
            alertMsg.setCancel("");
            alertMsg.setOk("确认");
            showAlertMsg(alertMsg);
        }


    }


    @Override
    public void queryBatchIn(ChangePigBatchResult result) {

    }


    /**
     * Dispatches clicks on the filter bar, its panels and the back button by view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.fl_house_query:// 转入舍/单元选择
                // The current house and unit ids are passed so the picker receives the existing
                // selection.
                Intent houseIntent = new Intent(this, SelectPigHouseWithUnitActivity.class);
                houseIntent.putExtra("eventType", "event_cull_sale_transfer");
                houseIntent.putExtra("pigHouseId", mHouseId);
                houseIntent.putExtra("unitId", mUnitId);
                startActivityForResult(houseIntent, PIG_HOUSE_REQUESTCODE);
                break;
            case R.id.fl_location:// 转入舍/单元
                if (isLocationShow) {
                    dismissLocationQuery();
                } else {
                    llRecordLocationQuery.setVisibility(View.VISIBLE);
                    tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLocation.setCompoundDrawables(null, null, drawable, null);
                    isLocationShow = true;
                }
                break;
            // Clearing resets the ids and label only; the list reloads when the panel is
            // submitted.
            case R.id.tv_clear_location:
                mHouseId = "";
                mUnitId = "";
                tvHouseQuery.setText("转入舍/单元");
                break;
            // Closes the panel in the same way as dismissLocationQuery and additionally reloads
            // from page 1 with the current house/unit filter.
            case R.id.tv_submit_location:
                tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
                Drawable drawable1 = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                tvLocation.setCompoundDrawables(null, null, drawable1, null);
                isLocationShow = false;
                llRecordLocationQuery.setVisibility(View.GONE);
                page = 1;
                getChangePigList();
                break;
            case R.id.fl_batch_code:// 目标批次
                Intent batchIntent = new Intent(mContext, TransPigInputBatchActivity.class);
                batchIntent.putExtra("inputType", "recordBatch");
                startActivityForResult(batchIntent, INPUT_BATCH);
                break;
            // Hides the batch panel and reloads from page 1.
            case R.id.tv_submit_batch:
                Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                llRecordBatchQuery.setVisibility(View.GONE);
                page = 1;
                getChangePigList();
                break;

            case R.id.fl_date:// 日历
                showSelectDate(tvDate, new AppBaseActivity.DateSelect() {
                    @Override
                    public void okClick(String text, String startDate, String endDate) {
                        startStr = startDate;
                        endStr = endDate;
                        // Both ends of the range must be set before a reload; otherwise the new
                        // dates are kept without reloading.
                        if (startStr != null && endStr != null) {
                            page = 1;
                            getChangePigList();
                        }
                    }
                });
                break;
            // Tapping the overlay closes the panel without reloading.
            case R.id.v_location_query:
                dismissLocationQuery();
                break;
        }
    }

    /**
     * Returns the location filter header to its closed look (grey text, down arrow) and hides the
     * panel; it does not reload.
     */
    private void dismissLocationQuery() {
        tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLocation.setCompoundDrawables(null, null, drawable, null);
        isLocationShow = false;
        llRecordLocationQuery.setVisibility(View.GONE);
    }

    /**
     * House/unit results are applied whenever data is present, whatever the result code, and do
     * not reload; batch results always reload from page 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PIG_HOUSE_REQUESTCODE) {
            if (data != null) {

                // Missing ids become "" so getChangePigList treats them as no filter.
                mHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                String houseName = data.getStringExtra("houseName");
                if (houseName != null && !houseName.isEmpty()) {
                    tvHouseQuery.setText(houseName);
                }
                mUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
                String unitName = data.getStringExtra("unitName");
                if (unitName != null && !unitName.isEmpty()) {
                    // With house "A" and unit "2" the label becomes "A/2"; with no unit name it
                    // stays the house name alone.
                    tvHouseQuery.setText(houseName + "/" + unitName);
                }
            }

        } else if (requestCode == INPUT_BATCH) {
            // An OK result carries either a batch to filter by or an empty code that clears the
            // filter; a non-OK result with data also clears it, and one without data keeps the
            // current batch.
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String batchCode = data.getStringExtra("batchCode");
                    if (TextUtils.isEmpty(batchCode)) {
                        mBatchInCode = "";
                        mBatchInId = "";
                        tvInBatchQuery.setText("");
                        tvInBatchQuery.setVisibility(View.GONE);
                        llBatchCenter.setVisibility(View.VISIBLE);
                        // An empty batch code clears the target batch filter; every branch falls
                        // through to the page-1 reload below.
                    } else {
                        mBatchInId = data.getStringExtra("batchId");
                        mBatchInCode = data.getStringExtra("batchCode");
                        tvInBatchQuery.setVisibility(View.VISIBLE);
                        tvInBatchQuery.setText(mBatchInCode);
                        llBatchCenter.setVisibility(View.GONE);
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
            // Runs for every batch picker return, including a cancel that changed nothing.
            page = 1;
            getChangePigList();
        }
    }

    /**
     * Every request asks for 10 rows of the current page for the current farm, using all filter
     * fields as they stand.
     */
    private void getChangePigList() {
        ChangePigListReq changePigListReq = new ChangePigListReq();
        changePigListReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        changePigListReq.setPage(page);
        changePigListReq.setPageSize(10);
        changePigListReq.setTargetBatchId(mBatchInId);
        changePigListReq.setTransferStartDate(startStr);
        changePigListReq.setTransferEndDate(endStr);
        changePigListReq.setDataPermissions(selfOrAll);
        if (isWean) {
            changePigListReq.setBatchTypeList(weanBatchList);
        } else {
            changePigListReq.setBatchTypeList(salePigBatchList);
        }
        //目标猪舍编号
        //目标单元编号
        houseList.clear();
        // With mHouseId "h1" and mUnitId "" the request gets inHouseId ["h1"] and an empty
        // inUnitId.
        if (!TextUtils.isEmpty(mHouseId)) {
            houseList.add(mHouseId);
        }
        changePigListReq.setInHouseId(houseList);
        unitList.clear();
        if (!TextUtils.isEmpty(mUnitId)) {
            unitList.add(mUnitId);
        }
        changePigListReq.setInUnitId(unitList);
        getPresenter().getChangePigList(changePigListReq);


    }

    /**
     * Wires load-more, pull-to-refresh and the self/all switch; each one ends in getChangePigList.
     */
    private void setListener() {
        smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With page 2 and totalPage 3 this requests page 3; the next load-more sees 3 >= 3
                // and only shows the message.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    smart_refresh.finishLoadMore();
                } else {
                    page++;
                    getChangePigList();
                }
            }
        });

        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getChangePigList();
            }
        });
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching scope starts again from page 1; only the option not in use stays
                // visible, so the shown button is the one that switches.
                page = 1;
                switch (checkedId) {
                    case R.id.rb_all:
                        selfOrAll = "all";//全场
                        rbAll.setVisibility(View.GONE);
                        rbSelf.setVisibility(View.VISIBLE);
                        getChangePigList();
                        break;
                    case R.id.rb_self:
                        selfOrAll = "self";//自己
                        rbSelf.setVisibility(View.GONE);
                        rbAll.setVisibility(View.VISIBLE);
                        getChangePigList();
                        break;
                }

            }
        });

    }


    /**
     * Closes both indicators, clears the rows on page 1, then appends the new rows and takes page
     * and totalPage from the result; a null or empty list shows the no-data view instead.
     */
    @Override
    public void updateList(TransferPigListResult result) {
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadMore();
        llNoData.setVisibility(View.GONE);
        if (page == 1) {
            mData.clear();
        }
        if (result.getSaleTransferMainList() != null) {
            if (result.getSaleTransferMainList().size() > 0) {
                mData.addAll(result.getSaleTransferMainList());
                page = result.getPage();
                totalPage = result.getTotalPage();
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);

        }
        youngPigTransAdapter.notifyDataSetChanged();
        // The label reads loaded/total, e.g. 10 rows loaded of 23 gives "10/23".
        tvCountSelected.setText(mData.size() + "/" + result.getTotalCount());
    }

    /**
     * A failed load closes the refresh or load-more indicator and keeps the rows shown; a failed
     * later page steps back, so the next load-more asks for it again.
     */
    @Override
    public void updateListFailed() {
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadMore();
        // Page 1 is never lowered; a failed page 3 sets page to 2, so the next load-more asks for
        // 3 again.
        if (page > 1) {
            page--;
        }
    }


    /**
     * Runs after the presenter confirms the delete started from deleteItem's dialog.
     */
    @Override
    public void updateDelete() {
        showMsg("删除成功");
        // The confirmed row is dropped from the list at once, then the list is fetched again
        // from the first page.
        if (mData != null && mData.size() > 0) {
            for (int i = 0; i < mData.size(); i++) {
                // Only the first row with the stored uid is removed; TextUtils.equals also copes
                // with a null uid on either side.
                if (TextUtils.equals(mData.get(i).getTransferMainUid(), deleteUid)) {
                    mData.remove(i);
                    break;
                }
            }
            youngPigTransAdapter.notifyDataSetChanged();
        }
        page = 1;
        getChangePigList();
    }

    @Override
    public void updateEdit() {

    }
}
