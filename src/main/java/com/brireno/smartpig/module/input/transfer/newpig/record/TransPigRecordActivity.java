/*
 * Shows a paged, filterable history of pig transfer records and lets the user delete their own
 * entries. Filters are a date range, a target batch, an in-house and unit, and a self-or-all data
 * scope; each filter change sets the fields that getChangePigList turns into a ChangePigListReq
 * for the presenter. Results come back through updateList or updateListFailed, which share the
 * page and totalPage counters with the pull-to-refresh listener. A delete goes through a
 * confirmation dialog that stores deleteUid; updateDelete then removes that row and reloads from
 * the first page. The title extra picks between weaning batch types and nursery or finishing batch
 * types for every request.
 */
package com.brireno.smartpig.module.input.transfer.newpig.record;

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
import com.brireno.smartpig.module.input.transfer.newpig.record.detail.TransPigRecordDetailActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CalendarModel;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * 转群历史记录
 */

public class TransPigRecordActivity extends AppBaseActivity<ITransPigRecordPresenter> implements ITransPigRecordView {
    private static final String TAG = "TransPigRecordActivity";
    /**
     * Request codes for startActivityForResult; onActivityResult tells the results apart by them.
     */
    private static final int PIG_HOUSE_REQUESTCODE = 0x91;
    private static final int DATE_SELECT_REQUESTCODE = 0x92;
    private static final int INPUT_BATCH = 0x93;

    /**
     * Hidden in onCreate right after binding.
     */
    @BindView(R.id.fl_farm_str_query)
    FrameLayout flFarmRecordQuery;
    @BindView(R.id.fl_farm_record_first_query)
    FrameLayout flFarmRecordFirstQuery;
    @BindView(R.id.tv_farm_str_query)
    TextView tvFarmStrQuery;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.tv_in_batch_query)
    TextView tvInBatchQuery;
    @BindView(R.id.fl_batch_code)
    FrameLayout flBatchCode;
    @BindView(R.id.fl_location)
    FrameLayout flLocation;
    @BindView(R.id.tv_pig_origin)
    TextView tvLocation;
    @BindView(R.id.v_location_query)
    View vLocationQuery;
    @BindView(R.id.ll_location_query)
    LinearLayout llRecordLocationQuery;
    @BindView(R.id.ll_record_batch_query)
    LinearLayout llRecordBatchQuery;
    @BindView(R.id.tv_house_query)
    TextView tvHouseQuery;
    @BindView(R.id.fl_house_query)
    FrameLayout flHouseQuery;
    @BindView(R.id.tv_clear_location)
    TextView tvClearLocation;
    @BindView(R.id.tv_submit_location)
    TextView tvSubmitLocation;
    @BindView(R.id.tv_farm_origin_selector)
    Spinner tvFarmOriginQuery;

    @BindView(R.id.sp_farm_invisible_query)
    Spinner spFarmInvisibleQuery;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.fl_date)
    FrameLayout flDate;
    /**
     * After a scope change only the unchecked button of this pair stays visible, so tapping it
     * switches to the other scope.
     */
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rb_self)
    RadioButton rbSelf;
    @BindView(R.id.rg_self_all_selector)
    RadioGroup rgSelfAll;

    /**
     * Shown while no target batch filter is set; hidden when tvInBatchQuery shows the chosen batch
     * code.
     */
    @BindView(R.id.ll_batch_center)
    LinearLayout llBatchCenter;
    /**
     * Shows rows loaded against the server's total count.
     */
    @BindView(R.id.tv_count_selected)
    TextView tvCountSelected;
    @BindView(R.id.lv_change_pig)
    SlideListView lvChangePig;
    @BindView(R.id.tv_nodata_text1)
    TextView tvNodataText1;
    @BindView(R.id.tv_nodata_text2)
    TextView tvNodataText2;
    /**
     * No-data view, shown when a page comes back empty or with no list.
     */
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Pull-down reloads page 1; pull-up asks for the next page.
     */
    @BindView(R.id.ll_farm_record)
    PullToRefreshScrollView mScrollView;


    /**
     * Current 1-based page; updateList overwrites it with the page the server reports and
     * updateListFailed steps it back after a failed later page.
     */
    private int page = 1;
    /**
     * Stays 0 until the first non-empty page arrives, so a pull-up before then finds page 1 >= 0
     * and reports no more data.
     */
    private int totalPage;
    /**
     * Rebuilt on every request to hold either no house id or exactly one.
     */
    private List<String> houseList;
    /**
     * mBatchInCode is only shown in tvInBatchQuery; mBatchInId is what the request sends as the
     * target batch id, null until a batch result sets or clears it.
     */
    private String mBatchInCode;
    private String mBatchInId;
    private String mBatchId;


    private ChangePigListAdapter changeAdapter;
    /**
     * True while the in-house/unit panel is open; tapping fl_location toggles it.
     */
    private boolean isLocationShow = false;
    /**
     * Rebuilt on every request like houseList, holding no unit id or one.
     */
    private List<String> unitList;

    /**
     * Transfer date range sent with each request; both ends start as today from CalendarModel.
     */
    private String startStr, endStr;

    /**
     * Data scope sent as the data permissions, either "self" or "all".
     */
    private String selfOrAll = "self";
    // transferMainUid of the record whose delete was confirmed; updateDelete removes the row with it.
    private String deleteUid = null;
    /**
     * Fixed batch type codes; isWean decides which list goes into the request.
     */
    private List<String> weanBatchList;
    private List<String> salePigBatchList;
    /**
     * True only when the title extra equals "仔猪转群".
     */
    private boolean isWean = false;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_pig_record);
        mData = new ArrayList<>();
        houseList = new ArrayList<>();
        unitList = new ArrayList<>();
        weanBatchList = new ArrayList<>();
        weanBatchList.add("weaning_batch");
        salePigBatchList = new ArrayList<>();
        salePigBatchList.add("nursery_batch");
        salePigBatchList.add("finishing_batch");
        Intent extras = getIntent();
        if (extras != null) {
            String title = extras.getStringExtra("title");
            txtTitle.setText(title + "历史记录");
            isWean = "仔猪转群".equals(title) ? true : false;
        }
    }

    @Override
    protected ITransPigRecordPresenter initPresenter() {
        return new TransPigRecordPresenter();
    }

    /**
     * Rows on screen; the adapter holds this same list, so every change to it is followed by
     * notifyDataSetChanged.
     */
    private List<TransferPigListResult.SaleTransferMainListBean> mData;
    /**
     * An empty string means no house filter.
     */
    private String mHouseId = "";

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

            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                selfOrAll = getIntent().getStringExtra("dailySelfOrAll");
                // Any scope value other than "self" checks the all button. Because setListener has
                // already run, a change in checked state here also fires the group listener, which
                // loads a page itself.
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

    private void initAdapter() {
        // mData must already exist here, since the adapter keeps this list.
        changeAdapter = new ChangePigListAdapter(this, mData);
        lvChangePig.initSlideMode(SlideListView.MOD_RIGHT);
        lvChangePig.setAdapter(changeAdapter);
        lvChangePig.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Opens the detail screen with the row's uid, the row itself, which must implement
            // Parcelable for the cast, and the current title.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, TransPigRecordDetailActivity.class);
                intent.putExtra("uid", mData.get(position).getTransferMainUid());
                intent.putExtra("bean", (Parcelable) mData.get(position));
                intent.putExtra("title", txtTitle.getText().toString());
                startActivity(intent);

            }
        });
    }


    private void setListener() {
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
                // A pull-down always restarts from the first page, so updateList replaces the
                // rows.
                page = 1;
                getChangePigList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
                // With page 3 of totalPage 3 the pull-up only shows a message and stops the
                // indicator; returning before the increment keeps page at 3.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    mScrollView.onRefreshComplete();
                    return;
                }
                // The page is raised before the load; if it fails, updateListFailed lowers it
                // again.
                page++;
                getChangePigList();
            }
        });

        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any scope change restarts paging so the new rows replace the old ones.
                page = 1;
                switch (checkedId) {
                    case R.id.rb_self:
                        selfOrAll = "self";
                        rbSelf.setVisibility(View.GONE);
                        rbAll.setVisibility(View.VISIBLE);
                        getChangePigList();
                        break;
                    case R.id.rb_all:
                        selfOrAll = "all";
                        rbAll.setVisibility(View.GONE);
                        rbSelf.setVisibility(View.VISIBLE);
                        getChangePigList();
                        break;
                }
            }
        });
        changeAdapter.setOnSlideItemClickListenr(new ChangePigListAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(final int position) {
                //点击删除出弹出对话框判断是否可以删除。
                //先判断录入人与登录人是否一致
                if ("1".equals(mData.get(position).getCanEdit())) {
                    // Closes the slid-open row before the dialog appears.
                    lvChangePig.slideBack();
                    final CustomizeDialogData data = new CustomizeDialogData();
                    data.setTitle("确认删除" + mData.get(position).getTransferDateString() + "对" + mData.get(position).getTransferInBatchCode() + " 批次的转群记录");
                    data.setCancel("否");
                    data.setOk("是");
                    data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            // Set again here because another row may have been slid open before
                            // the dialog was confirmed; updateDelete removes the row whose uid is
                            // kept here.
                            deleteUid = mData.get(position).getTransferMainUid();
                            getPresenter().deleteChangePig(deleteUid);
                        }
                    });
                    showNewAlertMsg(data);
                } else {
                    AlertMsg msg = new AlertMsg();
                    msg.setTitle("系统提示");
                    msg.setContent("不能操作他人录入的数据");
                    msg.setCancel("");
                    msg.setOk("确认");
                    showAlertMsg(msg);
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
        switch (requestCode) {
            case PIG_HOUSE_REQUESTCODE:
                // The house result is used whenever data is present, whatever the result code.
                if (data != null) {
                    // A missing id becomes "", which getChangePigList treats as no house filter.
                    mHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                    String houseName = data.getStringExtra("houseName");
                    if (houseName != null && !houseName.isEmpty()) {
                        tvHouseQuery.setText(houseName);
                    }
                    // The label is the house name, replaced by "house/unit" when a unit name comes
                    // back.
                    mUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
                    String unitName = data.getStringExtra("unitName");
                    if (unitName != null && !unitName.isEmpty()) {
                        tvHouseQuery.setText(houseName + "/" + unitName);
                    }
                }
                break;

            case INPUT_BATCH:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // An empty code clears the batch filter; the reload below then lists
                        // every target batch again.
                        if (TextUtils.isEmpty(data.getStringExtra("batchCode"))) {
                            mBatchInCode = "";
                            mBatchInId = "";
                            tvInBatchQuery.setText("");
                            tvInBatchQuery.setVisibility(View.GONE);
                            llBatchCenter.setVisibility(View.VISIBLE);
                        } else {
                            mBatchInId = data.getStringExtra("batchId");
                            mBatchInCode = data.getStringExtra("batchCode");
                            tvInBatchQuery.setVisibility(View.VISIBLE);
                            tvInBatchQuery.setText(mBatchInCode);
                            llBatchCenter.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // A result other than OK that still carries data also clears the batch filter;
                    // with no data the filter stays, but the reload below still runs.
                    if (data != null) {
                        mBatchInCode = "";
                        mBatchInId = "";
                        tvInBatchQuery.setVisibility(View.GONE);
                        tvInBatchQuery.setText("");
                        llBatchCenter.setVisibility(View.VISIBLE);
                    }
                }
                // Any batch result reloads from the first page.
                page = 1;
                getChangePigList();
                break;
            default:
                break;
        }
    }

    /**
     * An empty string means no unit filter.
     */
    private String mUnitId = "";

    private void getChangePigList() {
        // Builds the whole request from the current filter fields on every call, 10 rows per page,
        // so each filter change only has to set its field and call this.
        ChangePigListReq param = new ChangePigListReq();
        // The farm id comes from the app-wide state, not from this screen.
        param.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        param.setPage(page);
        param.setPageSize(10);
        param.setTargetBatchId(mBatchInId);
        param.setTransferStartDate(startStr);
        param.setTransferEndDate(endStr);
        param.setDataPermissions(selfOrAll);
        if (isWean) {
            param.setBatchTypeList(weanBatchList);
        } else {
            param.setBatchTypeList(salePigBatchList);
        }

        // Sends an empty list when no house is chosen, otherwise the single chosen id; the unit
        // list below works the same way.
        houseList.clear();
        if (!TextUtils.isEmpty(mHouseId)) {
            houseList.add(mHouseId);
        }
        param.setInHouseId(houseList);

        unitList.clear();
        if (!TextUtils.isEmpty(mUnitId)) {
            unitList.add(mUnitId);
        }
        param.setInUnitId(unitList);

        getPresenter().getChangePigList(param);
    }


    @Override
    public void updateEdit() {

    }


    @Override
    public void updateList(TransferPigListResult result) {
        mScrollView.onRefreshComplete();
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
        changeAdapter.notifyDataSetChanged();
        // With 20 rows loaded of 35 on the server the counter reads "20/35".
        tvCountSelected.setText(mData.size() + "/" + result.getTotalCount());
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
    public void updateDelete() {
        showMsg("删除成功");
        // Removes the row at once for feedback, then reloads the list from the first page.
        if (mData != null && mData.size() > 0) {
            // Removes only the first row with the matching uid; when none matches, nothing is
            // removed before the reload.
            for (int i = 0; i < mData.size(); i++) {
                if (TextUtils.equals(mData.get(i).getTransferMainUid(), deleteUid)) {
                    mData.remove(i);
                    break;
                }
            }
            changeAdapter.notifyDataSetChanged();
        }
        // The reload starts again from page 1, so the paging counters match the list after the
        // delete.
        page = 1;
        getChangePigList();
    }

    @Override
    public void queryBatchIn(ChangePigBatchResult out) {

    }

    @OnClick({R.id.fl_date, R.id.img_back, R.id.fl_batch_code, R.id.fl_location, R.id.fl_house_query, R.id.tv_clear_location, R.id.tv_submit_location, R.id.v_location_query, R.id.tv_submit_batch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_batch_code:
                //输入批次号
                Intent intent = new Intent(mContext, TransPigInputBatchActivity.class);
                // The batch input screen is opened with inputType "recordBatch"; its result
                // arrives under INPUT_BATCH.
                intent.putExtra("inputType","recordBatch");
                startActivityForResult(intent, INPUT_BATCH);
                break;
            case R.id.fl_date:
                showSelectDate(tvDate, new DateSelect() {
                    @Override
                    public void okClick(String str, String start, String end) {
                        startStr = start;
                        endStr = end;
                        if (startStr != null && endStr != null) {
                            page = 1;
                            getChangePigList();
                        }

                    }
                });
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.fl_location:
                // A second tap on fl_location closes the panel without reloading.
                if (isLocationShow) {
                    dismissLocationQuery();
                    return;
                }
                llRecordLocationQuery.setVisibility(View.VISIBLE);
                tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
                // setCompoundDrawables draws with the drawable's own bounds, so they are set
                // first; the same step repeats wherever the arrow changes.
                Drawable topDrawableUp = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_up);
                topDrawableUp.setBounds(0, 0, topDrawableUp.getMinimumWidth(), topDrawableUp.getMinimumHeight());
                tvLocation.setCompoundDrawables(null, null, topDrawableUp, null);
                isLocationShow = true;
                break;
            case R.id.fl_house_query:
                //转入猪舍 、 转入单元
                Intent pigHouseIntent = new Intent(this, SelectPigHouseWithUnitActivity.class);
                // Passes the current house and unit ids along with the event type to the picker.
                pigHouseIntent.putExtra("eventType", "event_cull_sale_transfer");
                pigHouseIntent.putExtra("pigHouseId", mHouseId);
                pigHouseIntent.putExtra("unitId", mUnitId);
                startActivityForResult(pigHouseIntent, PIG_HOUSE_REQUESTCODE);
                break;
            case R.id.tv_clear_location:
                // Clears the house and unit filter and resets the label, but does not reload; the
                // cleared filter is sent with the next request.
                mHouseId = "";
                mUnitId = "";
                tvHouseQuery.setText("转入舍/单元");
                break;
            case R.id.tv_submit_location:
                // Closes the panel like dismissLocationQuery, then reloads from page 1 so the
                // chosen house and unit take effect.
                tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
                Drawable topDrawabled = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
                topDrawabled.setBounds(0, 0, topDrawabled.getMinimumWidth(), topDrawabled.getMinimumHeight());
                tvLocation.setCompoundDrawables(null, null, topDrawabled, null);
                isLocationShow = false;
                llRecordLocationQuery.setVisibility(View.GONE);
                page = 1;
                getChangePigList();
                break;
            case R.id.v_location_query:
                // Tapping outside closes the panel without reloading; any house or unit already
                // chosen still goes out with the next request.
                dismissLocationQuery();
                break;
            case R.id.tv_submit_batch:
                Drawable topDrawablef = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
                topDrawablef.setBounds(0, 0, topDrawablef.getMinimumWidth(), topDrawablef.getMinimumHeight());

                // Hides the batch panel and reloads from the first page.
                llRecordBatchQuery.setVisibility(View.GONE);
                page = 1;
                getChangePigList();
                break;
            default:
                break;
        }
    }

    private void dismissLocationQuery() {
        // Puts the location header back in its closed style, grey text and down arrow, and hides
        // the panel; it never reloads.
        tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
        Drawable topDrawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        tvLocation.setCompoundDrawables(null, null, topDrawable, null);
        isLocationShow = false;
        llRecordLocationQuery.setVisibility(View.GONE);
    }
}
