/*
 * Shows a paged, pull-to-refresh list of batch unqualified-test records filtered by a test-date
 * range, an optional house and unit, the current farm and a self-or-all data scope. onCreate sets
 * up the screen, asks the presenter for the farm list, wires the listeners, optionally applies a
 * date and scope passed in from the daily report, then requests page 1. getRecord builds each
 * request from shared fields (page, startStr, endStr, mHouseId, mUnitId, selfOrAll).
 * showRecordData either replaces or appends to mData, then advances page. Deletion goes through a
 * confirm dialog, presenter.deleteRecord and then deleteSuccess, while the detail screen and the
 * house picker report back through onActivityResult.
 */
package com.brireno.smartpig.module.input.unqualifiedMult;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PageListResultOfPigletBatchTestItem;
import com.brireno.smartpig.entity.PigletBatchTestItem;
import com.brireno.smartpig.entity.request.PigletBatchTestQueryReq;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.unqualifiedMult.adapter.UnqualifiedMultRecordRecylerviewAdapter;
import com.brireno.smartpig.module.input.unqualifiedMult.presenter.IUnqualifiedMultBatchRecordPresenter;
import com.brireno.smartpig.module.input.unqualifiedMult.presenter.UnqualifiedMultBatchRecordPresenterImpl;
import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnqualifiedMultBatchRecordView;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.AutoEndEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class UnqualifiedMultBatchRecordActivity extends AppBaseActivity<IUnqualifiedMultBatchRecordPresenter> implements IUnqualifiedMultBatchRecordView {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.fl_date)
    FrameLayout flDate;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_house_query)
    TextView tvHouseQuery;
    @BindView(R.id.v_location_query)
    View vLocationQuery;
    @BindView(R.id.tv_clear_location)
    TextView tvClearLocation;
    @BindView(R.id.tv_submit_location)
    TextView tvSubmitLocation;
    @BindView(R.id.ll_record_location_query)
    LinearLayout llRecordLocationQuery;
    @BindView(R.id.rb_self)
    RadioButton rbSelf;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.recylerView)
    RecyclerView recylerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_count_selected)
    TextView tvCountSelected;
    private UnqualifiedMultRecordRecylerviewAdapter recordAdapter;
    /**
     * Rows shown by the list, handed to the adapter in initAdapter; the activity changes this list
     * itself and then notifies the adapter.
     */
    private List<PigletBatchTestItem> mData;
    /**
     * End and start of the test-date range as strings from DoDate.getFormatDateNYR; both start as
     * today and are replaced by the date picker or the daily-report extra.
     */
    private String endStr;
    private String startStr;
    @BindView(R.id.ll_record_batch_query)
    LinearLayout llRecordBatchQuery;
    @BindView(R.id.v_batch_query)
    View vBatchQuery;
    @BindView(R.id.et_earnock)
    AutoEndEditText etEarnock;
    @BindView(R.id.tv_earnock)
    TextView tvEarnock;
    @BindView(R.id.tl_batch)
    TextInputLayout tlBatch;
    @BindView(R.id.tv_submit_batch)
    TextView tvSubmitBatch;
    @BindView(R.id.tv_clear_batch)
    TextView tvClearBatch;
    @BindView(R.id.fl_earnock_code)
    FrameLayout flEarnockCode;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.fl_location)
    FrameLayout flLocation;
    @BindView(R.id.fl_layout_record)
    FrameLayout flLayoutRecord;
    @BindView(R.id.fl_house_query)
    FrameLayout flHouseQuery;
    @BindView(R.id.fl_farm_record_query)
    FrameLayout flFarmRecordQuery;
    @BindView(R.id.fl_farm_record_first_query)
    FrameLayout flFarmRecordFirstQuery;
    @BindView(R.id.tv_farm_str_query)
    TextView tvFarmStrQuery;
    @BindView(R.id.sp_farm_invisible_query)
    Spinner spFarmInvisibleQuery;
    /**
     * True while the location filter panel is open; fl_location toggles it and
     * dismissLocationQuery clears it.
     */
    private boolean isLocationShow;
    private boolean isBatchShow;
    /**
     * House and unit filters from the picker; null or empty means no filter, because getRecord
     * checks them with TextUtils.isEmpty.
     */
    private String mHouseId;
    private String mUnitId;
    /**
     * Next page to request: reset to 1 for every new query and advanced by showRecordData after
     * each response, so load-more needs no page arithmetic of its own.
     */
    private int page = 1;

    /**
     * Page size sent with each request; a response with fewer items than this is taken as the last
     * page.
     */
    int PAGE_SIZE = 50;
    private int totalPage;
    /**
     * 0 asks for the user's own records and 1 for all, sent as "self" or "all" in the request.
     */
    private int selfOrAll = 0;
    /**
     * Row waiting for a delete response, or -1 when none; deleteSuccess reads it and resets it.
     */
    private int mDelPosition = -1;
    /**
     * Server total taken from page 1, then decremented locally on each delete so the counters
     * update without a reload.
     */
    private int mTotalCount;
    @BindView(R.id.rg_self_all)
    RadioGroup rgSelfAll;

    /**
     * Request code for the house/unit picker result handled in onActivityResult.
     */
    private static final int PIG_HOUSE_REQUESTCODE = 145;

    /**
     * Starts the screen with no extras, so the daily-report date and scope branch in onCreate is
     * skipped.
     */
    public static void startUnqualifiedBatchRecordActivity(Context context) {
        Intent intent = new Intent(context, UnqualifiedMultBatchRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_unqualified_mult_batch_record);
        mData = new ArrayList<>();
        // Start and end are both today, so the first query covers only the current day.
        startStr = DoDate.getFormatDateNYR(new Date());
        endStr = DoDate.getFormatDateNYR(new Date());
        flFarmRecordQuery.setVisibility(View.GONE);
        tvTotalCount.setVisibility(View.VISIBLE);
    }

    @Override
    protected IUnqualifiedMultBatchRecordPresenter initPresenter() {
        return new UnqualifiedMultBatchRecordPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);
        flHouseQuery.setVisibility(View.VISIBLE);
        flFarmRecordFirstQuery.setVisibility(View.GONE);
        txtTitle.setText("批量不合格测定历史记录");
        tlBatch.setHint("请输入耳牌号");
        tvDate.setText("今天");

        // Loads the farm list for the current company's uid held in app state.
        getPresenter().queryFarmList(IAppState.Factory.build().getCompanyInfo().getUid());
        setOnListener();
        // Remembers the checked button before the daily extras are applied; setOnListener has
        // already run, so a setChecked that changes the selection fires the group listener, which
        // queries page 1 on its own.
        int checkedBefore = rgSelfAll.getCheckedRadioButtonId();

        // 从日报进入时按传入的日期和数据范围查询
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            tvDate.setText(getIntent().getStringExtra("dailyTime"));
            startStr = getIntent().getStringExtra("dailyTime");
            endStr = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            // With no scope extra, selfOrAll keeps its default of 0 ("self").
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                if (getIntent().getStringExtra("dailySelfOrAll").equals("self")) {
                    selfOrAll = 0;
                    rbSelf.setChecked(true);
                    rbAll.setChecked(false);
                } else {
                    selfOrAll = 1;
                    rbAll.setChecked(true);
                    rbSelf.setChecked(false);
                }
            }
        }

        // Queries here only when the group listener has not already queried page 1.
        if (rgSelfAll.getCheckedRadioButtonId() == checkedBefore) {
            page = 1;
            getRecord(true);
        }

        initAdapter();
    }

    private void initAdapter() {
        // The adapter wraps mData, and the empty-view layout shows when it has no rows.
        recordAdapter = new UnqualifiedMultRecordRecylerviewAdapter(mData);
        recylerView.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter.bindToRecyclerView(recylerView);
        recordAdapter.setEmptyView(R.layout.layout_record_nodata);

        // 删除记录或查看详情
        recordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                switch (view.getId()) {
                    case R.id.tv_slide_delete_item:
                        // Stored again inside onYesClick so that deleteSuccess removes the row the
                        // user confirmed, even if another row was tapped before confirming.
                        mDelPosition = position;
                        // Only rows whose canEdit is "1" can be deleted; other rows get an
                        // information dialog whose button does nothing.
                        if ("1".equals(mData.get(position).getCanEdit())) {
                            CustomizeDialogData data1 = new CustomizeDialogData();
                            data1.setTitle("删除后不可恢复,确定是否删除?");
                            data1.setCancel("否");
                            data1.setOk("是");
                            data1.setOnYesOnclickListener(
                                    new CustomizeDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            mDelPosition = position;
                                            getPresenter().deleteRecord(mData.get(position).getMainId());
                                        }
                                    });
                            showNewAlertMsg(data1);
                        } else {
                            CustomizeDialogData data = new CustomizeDialogData();
                            data.setTitle("不能操作他人录入的数据");
                            data.setOk("确认");
                            data.setOnYesOnclickListener(
                                    new CustomizeDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                        }
                                    });
                            showNewAlertMsg(data);
                        }
                        break;
                    case R.id.ll_content:
                        PigletBatchTestItem item = recordAdapter.getItem(position);
                        // Opens the detail screen with the row's mainId and edit flag under
                        // REQUEST_CODE_REFRESH, so onActivityResult can reload the list when the
                        // detail screen reports a change.
                        UnQualifiedMultHistoryDetailActivity.startUnQualifiedHistoryDetailActivity(UnqualifiedMultBatchRecordActivity.this, item.getMainId(), "1".equals(item.getCanEdit()), REQUEST_CODE_REFRESH);
                        break;
                }
            }
        });
    }

    private void setOnListener() {

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from page 1 and turns load-more back on after
                // showRecordData may have marked the list as having no more data; the query runs
                // without the loading dialog.
                page = 1;
                smartRefreshLayout.setEnableLoadMore(true);
                getRecord(false);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more sends the current page, which showRecordData has already advanced past
                // the last page it received.
                getRecord(false);
            }
        });

        // 本人或全部数据
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each change resets to page 1, sets the scope and queries with the dialog. It
                // also hides the checked button and shows the other one, so only the option not in
                // use is visible.
                page = 1;
                switch (checkedId) {
                    case R.id.rb_all:
                        selfOrAll = 1;
                        page = 1;
                        rbAll.setVisibility(View.GONE);
                        rbSelf.setVisibility(View.VISIBLE);
                        getRecord(true);
                        break;
                    case R.id.rb_self:
                        selfOrAll = 0;
                        page = 1;
                        rbSelf.setVisibility(View.GONE);
                        rbAll.setVisibility(View.VISIBLE);
                        getRecord(true);
                        break;
                }
            }
        });

    }

    /**
     * 获取记录
     *
     * @param isShowDialog
     */
    private void getRecord(boolean isShowDialog) {
        PigletBatchTestQueryReq req = new PigletBatchTestQueryReq();
        req.setPage(page);
        req.setPageSize(PAGE_SIZE);
        req.setTestDateStart(startStr);
        req.setTestDateEnd(endStr);
        // The location filter's house and unit narrow the query only when picked.
        if (!TextUtils.isEmpty(mHouseId)) {
            req.setHouseId(mHouseId);
        }
        if (!TextUtils.isEmpty(mUnitId)) {
            // The picker returns a single unit id, which is wrapped as a one-element list for the
            // request.
            req.setUnitIds(Arrays.asList(mUnitId));
        }
        // The farm id is sent only when app state has a current farm.
        FarmInfo data = IAppState.Factory.build().getFarmInfo();
        if (null != data) {
            req.setFarmId(data.getUid());
        }
        if (selfOrAll == 0) {
            req.setDataPermissions("self");
        } else {
            req.setDataPermissions("all");
        }
        getPresenter().queryRecord(req, isShowDialog);
    }

    @OnClick({R.id.img_back, R.id.v_location_query, R.id.fl_farm_record_first_query, R.id.tv_submit_location, R.id.tv_clear_location, R.id.fl_location, R.id.fl_house_query, R.id.fl_date})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.fl_date:
                showSelectDate(tvDate, new DateSelect() {
                    @Override
                    public void okClick(String string, String str, String end) {
                        startStr = str;
                        endStr = end;
                        if (startStr != null && endStr != null) {
                            page = 1;
                            getRecord(true);
                        }
                    }
                });
                break;
            case R.id.fl_farm_record_first_query:
                // The visible frame opens the hidden farm spinner's drop-down.
                spFarmInvisibleQuery.performClick();
                break;
            case R.id.fl_house_query:
                Intent intent = new Intent(this, SelectPigHouseWithUnitActivity.class);
                intent.putExtra("eventType", "unqualified_pig_in");
                // The current house and unit go to the picker, and its choice comes back under
                // PIG_HOUSE_REQUESTCODE.
                intent.putExtra("pigHouseId", mHouseId);
                intent.putExtra("unitId", mUnitId);
                startActivityForResult(intent, PIG_HOUSE_REQUESTCODE);
                break;

            case R.id.fl_location:
                if (isLocationShow) {
                    dismissLocationQuery();
                } else {
                    llRecordLocationQuery.setVisibility(View.VISIBLE);
                    tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_up);
                    // Bounds must be set by hand because setCompoundDrawables draws with the
                    // drawable's existing bounds.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLocation.setCompoundDrawables(null, null, drawable, null);
                    isLocationShow = true;
                }
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_clear_location:
                // Clearing resets the spinner and the house and unit filters but sends no query;
                // the next submit or refresh uses the cleared values.
                spFarmInvisibleQuery.setSelection(0, true);
                mUnitId = null;
                mHouseId = null;
                tvHouseQuery.setText("转入舍/单元");
                break;
            case R.id.tv_submit_location:
                // Submit closes the panel and runs a new query from page 1 with the chosen
                // filters.
                dismissLocationQuery();
                page = 1;
                getRecord(true);
                break;
            case R.id.v_location_query:
                // Tapping the overlay outside the panel closes it without querying.
                dismissLocationQuery();
                break;

        }
    }

    /**
     * Puts the location header back into its closed look (grey text and a down arrow), clears the
     * flag and hides the panel.
     */
    private void dismissLocationQuery() {
        tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLocation.setCompoundDrawables(null, null, drawable, null);
        isLocationShow = false;
        llRecordLocationQuery.setVisibility(View.GONE);
    }

    @Override
    public void showRecordData(PageListResultOfPigletBatchTestItem data) {
        if (data == null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            return;
        }
        if (data != null) {
            if (data.getList() == null) {
                // A null list is replaced by an empty one so that the size checks and addAll below
                // can run.
                data.setList(new ArrayList<>());
            }
            if (page == 1) {
                // Page 1 replaces the rows and the stored total; later pages append to them.
                mData.clear();
                mTotalCount = data.getTotalCount();
                if (data.getList().size() < PAGE_SIZE) {
                    smartRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
            } else {
                if (data.getList().size() < PAGE_SIZE) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
            ++page;
            // Checked before addAll: the loaded/total counter is hidden only when nothing has been
            // loaded and this page is empty too.
            if (mData.isEmpty() && data.getList().size() == 0) {
                tvCountSelected.setVisibility(View.GONE);
                tvTotalCount.setText("共0条记录");
                tvCountSelected.setText("0/0");
            } else {
                tvCountSelected.setVisibility(View.VISIBLE);
            }
            mData.addAll(data.getList());
            // A total page count of 0 is stored as 1.
            totalPage = data.getTotalPage() == 0 ? 1 : data.getTotalPage();
            tvTotalCount.setText("共" + data.getTotalCount() + "条记录");
            // Shows how many rows are loaded against the server total, such as "100/120".
            tvCountSelected.setText(mData.size() + "/" + data.getTotalCount());
            recordAdapter.notifyDataSetChanged();
        } else {
            tvTotalCount.setText("共0条记录");
            tvCountSelected.setText("0/0");
        }
    }

    /**
     * Refreshes the counters from the local list and mTotalCount, for use after a delete, when no
     * server total comes back.
     */
    void updateCountView() {
        if (mData != null && mData.size() != 0) {
            tvCountSelected.setVisibility(View.VISIBLE);
            tvTotalCount.setText("共" + mTotalCount + "条记录");
            tvCountSelected.setText(mData.size() + "/" + mTotalCount);
        } else {
            tvCountSelected.setVisibility(View.GONE);
            tvTotalCount.setText("共0条记录");
            tvCountSelected.setText("0/0");
        }
    }

    @Override
    public void deleteSuccess() {
        // The -1 guard skips the removal when no row is waiting to be deleted.
        if (mDelPosition != -1 && mData != null) {
            mData.remove(mDelPosition);
            mTotalCount--;
            // notifyItemRemoved animates only the removed row instead of redrawing the whole list.
            recordAdapter.notifyItemRemoved(mDelPosition);
            mDelPosition = -1;
            updateCountView();
        }
    }

    /**
     * Request code for the detail screen; a result under it may trigger a reload.
     */
    private final int REQUEST_CODE_REFRESH = 0x23;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_REFRESH:
                    // Only a RESULT_OK result whose boolean extra is true reloads from page 1; any
                    // other result leaves the list as it is.
                    if (data.getBooleanExtra("intent_extra_boolean", false)) {
                        page = 1;
                        getRecord(true);
                    }
                    break;

                case PIG_HOUSE_REQUESTCODE:
                    if (null != data) {
                        mHouseId = data.getStringExtra("pigHouseId");
                        // A missing house or unit id becomes an empty string, which getRecord
                        // treats as no filter.
                        if (mHouseId == null) {
                            mHouseId = "";
                        } else {
                            mHouseId = data.getStringExtra("pigHouseId");
                        }
                        mUnitId = data.getStringExtra("unitId");
                        if (mUnitId == null) {
                            mUnitId = "";
                        } else {
                            mUnitId = data.getStringExtra("unitId");
                        }
                        String houseName = data.getStringExtra("houseName");
                        // The label shows the house name, or "house/unit" when a unit name is
                        // present too; with neither name, the previous label stays.
                        if (houseName != null && !houseName.isEmpty()) {
                            tvHouseQuery.setText(houseName);
                        }
                        String unitName = data.getStringExtra("unitName");
                        if (unitName != null && !unitName.isEmpty()) {
                            tvHouseQuery.setText(houseName + "/" + unitName);
                        }
                    }
                    break;
            }
        }
    }

}
