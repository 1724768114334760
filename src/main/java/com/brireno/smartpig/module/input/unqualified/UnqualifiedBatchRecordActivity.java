/*
 * Shows a paged list of unqualified-test history records, filtered by a date range, a house and
 * unit, the current farm, and whether to show only the user's own records or all records. onCreate
 * sets the default filters, optionally takes a day and a self/all choice from the launching
 * intent, and asks the presenter for the first page. The presenter answers through showRecordData
 * and deleteSuccess. Both update the shared mData list that the adapter displays, together with
 * the page cursor, the running total and the pending delete position.
 */
package com.brireno.smartpig.module.input.unqualified;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.unqualified.adapter.UnqualifiedRecordRecylerviewAdapter;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqUnqualfiedHistoryBean;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedHistoryBean;
import com.brireno.smartpig.module.input.unqualified.presenter.IUnqualifiedBatchRecordPresenter;
import com.brireno.smartpig.module.input.unqualified.presenter.UnqualifiedBatchRecordPresenterImpl;
import com.brireno.smartpig.module.input.unqualified.view.IUnqualifiedBatchRecordView;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.AutoEndEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Filter widgets from the layout and the picker activities change the request fields. Every reload
 * goes through getRecord, which rebuilds the whole request from those fields.
 */
public class UnqualifiedBatchRecordActivity
        extends AppBaseActivity<IUnqualifiedBatchRecordPresenter>
        implements IUnqualifiedBatchRecordView {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.recylerView)
    RecyclerView recylerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.fl_date)
    FrameLayout flDate;
    @BindView(R.id.fl_earnock_code)
    FrameLayout flEarnockCode;
    /**
     * Start and end of the event-date filter, sent as eventDateBegin and eventDateEnd. They
     * default to today and are replaced by the date picker or the dailyTime extra.
     */
    private String startStr;
    private String endStr;
    /**
     * Request code for the detail screen. A RESULT_OK reply carrying "intent_extra_boolean" set to
     * true reloads the list from page 1.
     */
    private final int REQUEST_CODE_REFRESH = 35;
    /**
     * Starts the screen with no extras, so onCreate skips the dailyTime branch and queries today's
     * records.
     */
    public static void startUnqualifiedBatchRecordActivity(Context context) {
        Intent intent = new Intent(context, UnqualifiedBatchRecordActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        setContentView(R.layout.activity_unqualified_batch_record);
        // initAdapter wraps this exact list instance, so showRecordData and deleteSuccess must
        // change it in place rather than replace it.
        mData = new ArrayList<>();
        // Start and end both take today's formatted date, so the first query covers a single day.
        startStr = DoDate.getFormatDateNYR(new Date());
        endStr = DoDate.getFormatDateNYR(new Date());
        flFarmRecordQuery.setVisibility(View.GONE);
        tvTotalCount.setVisibility(View.VISIBLE);
    }

    @Override
    protected IUnqualifiedBatchRecordPresenter initPresenter() {
        return new UnqualifiedBatchRecordPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);
        flHouseQuery.setVisibility(View.VISIBLE);
        flFarmRecordFirstQuery.setVisibility(View.GONE);
        txtTitle.setText("后备不合格测定历史记录");
        tlBatch.setHint("请输入耳牌号");
        tvDate.setText("今天");
        // Loads the farm list for the company held in the shared app state.
        getPresenter().queryFarmList(IAppState.Factory.build().getCompanyInfo().getUid());
        // Listeners are registered before the extras below are applied, so checking a radio button
        // there already fires the change listener and its query.
        setOnListener();
        // The checked id is remembered so a second query can be avoided later. If the
        // dailySelfOrAll extra switches the checked button, the change listener has already called
        // getRecord(true), and the check before the final getRecord skips the duplicate.
        int checkedBefore = rgSelfAll.getCheckedRadioButtonId();
        // A non-empty dailyTime extra narrows both ends of the range to that one day and sets the
        // date label to it.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            tvDate.setText(getIntent().getStringExtra("dailyTime"));
            startStr = getIntent().getStringExtra("dailyTime");
            endStr = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));

            // Only the exact value "self" picks own records. Any other non-null value picks all
            // records.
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
        // Resetting to page 1 makes showRecordData clear mData and take the new total when the
        // answer arrives.
        page = 1;
        if (rgSelfAll.getCheckedRadioButtonId() == checkedBefore) {
            getRecord(true);
        }
        initAdapter();
    }

    private UnqualifiedRecordRecylerviewAdapter recordAdapter;
    private List<RespUnqualfiedHistoryBean.ListBean> mData;

    private void initAdapter() {
        recordAdapter = new UnqualifiedRecordRecylerviewAdapter(mData);
        recylerView.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter.bindToRecyclerView(recylerView);
        recordAdapter.setEmptyView(R.layout.layout_record_nodata);
        recordAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_content:
                        RespUnqualfiedHistoryBean.ListBean listBean = recordAdapter.getItem(position);
                        // Large detail lists are handed over statically instead of through the intent
                        if (listBean.getDetails().size() > 500) {
                            // For large lists, null is passed as the details argument, and the
                            // details are stored through setStaticDatas before the screen starts.
                            String uid = listBean.getUid();
                            UnQualifiedHistoryDetailActivity.setStaticDatas(listBean.getDetails());
                            UnQualifiedHistoryDetailActivity.startUnQualifiedHistoryDetailActivity(UnqualifiedBatchRecordActivity.this, uid, "1".equals(listBean.getCanEdit()), null, REQUEST_CODE_REFRESH);
                        } else {
                            UnQualifiedHistoryDetailActivity.startUnQualifiedHistoryDetailActivity(UnqualifiedBatchRecordActivity.this, listBean.getUid(), "1".equals(listBean.getCanEdit()), listBean.getDetails(), REQUEST_CODE_REFRESH);
                        }
                        break;
                    case R.id.tv_slide_delete_item:
                        // The tapped position is kept so that deleteSuccess knows which row to
                        // remove once the server confirms.
                        mDelPosition = position;
                        // Only rows whose canEdit is "1" can be deleted. Other rows get a notice
                        // saying the data was entered by someone else, with a no-op confirm
                        // handler.
                        if ("1".equals(mData.get(position).getCanEdit())) {
                            CustomizeDialogData dialogData = new CustomizeDialogData();
                            dialogData.setTitle("删除后不可恢复,确定是否删除?");
                            dialogData.setCancel("否");
                            dialogData.setOk("是");
                            dialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    mDelPosition = position;
                                    // Only the delete request is sent here. The row stays in mData
                                    // until deleteSuccess runs.
                                    getPresenter().deleteRecord(mData.get(position).getUid());
                                }
                            });
                            showNewAlertMsg(dialogData);
                        } else {
                            CustomizeDialogData dialogData = new CustomizeDialogData();
                            dialogData.setTitle("不能操作他人录入的数据");
                            dialogData.setOk("确认");
                            dialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {

                                }
                            });
                            showNewAlertMsg(dialogData);
                        }

                        break;
                }
            }
        });
    }

    /**
     * Page size sent with each request. A reply with fewer items than this marks the list as
     * having no more data.
     */
    int PAGE_SIZE = 50;
    /**
     * Number of the next page to request. Each reply in showRecordData increments it, and each new
     * query resets it to 1.
     */
    private int page = 1;
    private int totalPage;//总页数

    /**
     * Wires pull-to-refresh, load-more and the self/all toggle. All three end in getRecord.
     */
    private void setOnListener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 and re-enables load-more, which a short earlier reply
                // may have switched to no-more-data.
                page = 1;
                smartRefreshLayout.setEnableLoadMore(true);
                getRecord(false);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Load-more asks for the current page value, which the last reply already
                // advanced.
                getRecord(false);
            }
        });
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                page = 1;
                // The checked option is hidden and the other one is shown, so the visible button
                // acts as a toggle. Either way the query restarts at page 1.
                switch (checkedId) {
                    case R.id.rb_self:
                        selfOrAll = 0;
                        page = 1;
                        rbSelf.setVisibility(View.GONE);
                        rbAll.setVisibility(View.VISIBLE);
                        getRecord(true);
                        break;
                    case R.id.rb_all:
                        selfOrAll = 1;
                        page = 1;
                        rbAll.setVisibility(View.GONE);
                        rbSelf.setVisibility(View.VISIBLE);
                        getRecord(true);
                        break;
                }
            }
        });
    }

    /**
     * Builds the request from the current filter fields and sends it through the presenter. Empty
     * or null house and unit ids are left out. A unit id is sent as a one-element list. The farm
     * id is taken from app state only when a farm is set. selfOrAll 0 sends "self" and any other
     * value sends "all".
     */
    private void getRecord(boolean refresh) {
        ReqUnqualfiedHistoryBean reqBean = new ReqUnqualfiedHistoryBean();
        reqBean.setPage(page);
        reqBean.setPageSize(PAGE_SIZE);
        reqBean.setEventDateBegin(startStr);
        reqBean.setEventDateEnd(endStr);
        if (!TextUtils.isEmpty(mHouseId)) {
            reqBean.setHouseId(mHouseId);
        }
        if (!TextUtils.isEmpty(mUnitId)) {
            reqBean.setUnitIds(Arrays.asList(mUnitId));
        }
        FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
        if (farmInfo != null) {
            reqBean.setFarmId(farmInfo.getUid());

        }
        if (selfOrAll == 0) {
            reqBean.setDataPermissions("self");
        } else {
            reqBean.setDataPermissions("all");

        }
        getPresenter().queryRecord(reqBean, refresh);
    }


    @OnClick({R.id.img_back, R.id.fl_location, R.id.fl_house_query, R.id.v_location_query,
            R.id.tv_clear_location, R.id.tv_submit_location, R.id.fl_farm_record_first_query, R.id.fl_date})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.fl_farm_record_first_query:
                // The farm spinner is hidden, so this opens its dropdown through a programmatic
                // click.
                spFarmInvisibleQuery.performClick();
                break;
            case R.id.fl_date:
                showSelectDate(tvDate, new DateSelect() {
                    @Override
                    public void okClick(String str, String startTime, String endTime) {
                        startStr = startTime;
                        endStr = endTime;
                        // The list reloads only when the picker returns both ends of the range.
                        if (startStr != null && endStr != null) {
                            page = 1;
                            getRecord(true);
                        }
                    }
                });
                break;
            case R.id.fl_house_query:
                // Opens the house/unit picker with the current selection. The reply comes back
                // under PIG_HOUSE_REQUESTCODE.
                Intent pigHouseIntent = new Intent(this, SelectPigHouseWithUnitActivity.class);
                pigHouseIntent.putExtra("eventType", "unqualified_pig_in");
                pigHouseIntent.putExtra("pigHouseId", mHouseId);
                pigHouseIntent.putExtra("unitId", mUnitId);
                startActivityForResult(pigHouseIntent, PIG_HOUSE_REQUESTCODE);
                break;
            case R.id.fl_location:
                // isLocationShow records whether the location panel is open. Opening it highlights
                // the label and swaps in the up arrow.
                if (isLocationShow) {
                    dismissLocationQuery();
                } else {
                    llRecordLocationQuery.setVisibility(View.VISIBLE);
                    tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_up);
                    // setCompoundDrawables draws nothing unless the drawable's bounds are set, so
                    // they are set to its minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLocation.setCompoundDrawables(null, null, drawable, null);
                    isLocationShow = true;
                }
                break;
            case R.id.tv_submit_location:
                dismissLocationQuery();
                // Submitting the location filter closes the panel and restarts the query at page
                // 1.
                page = 1;
                getRecord(true);
                break;
            case R.id.v_location_query:
                // Tapping outside the panel only closes it. Pending choices are kept but not
                // queried.
                dismissLocationQuery();
                break;
            case R.id.tv_clear_location:
                // Clearing moves the farm spinner back to its first entry, drops the house and
                // unit ids and resets the label to "transfer-in house/unit". Nothing reloads until
                // submit.
                spFarmInvisibleQuery.setSelection(0, true);
                mUnitId = null;
                mHouseId = null;
                tvHouseQuery.setText("转入舍/单元");
                break;
            default:
                break;
        }
    }

    /**
     * Reverses the open state set in the fl_location case: grey text, down arrow, flag cleared,
     * panel hidden.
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
     * Server total taken from the first page. deleteSuccess lowers it by one per removed row so
     * the count label stays in step.
     */
    private int mTotalCount = 0;

    @Override
    public void showRecordData(RespUnqualfiedHistoryBean respBean) {
        if (respBean == null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
            return;
        }

        if (respBean != null) {
            if (respBean.getList() == null) {
                // A missing list is treated as empty so the size checks and addAll below still
                // work.
                respBean.setList(new ArrayList<>());
            }
            if (page == 1) {
                mData.clear();
                mTotalCount = respBean.getTotalCount();
                if (respBean.getList().size() < PAGE_SIZE) {
                    smartRefreshLayout.finishRefreshWithNoMoreData();
                } else {
                    smartRefreshLayout.finishRefresh();
                }
            } else {
                if (respBean.getList().size() < PAGE_SIZE) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    smartRefreshLayout.finishLoadMore();
                }
            }
            // Advanced for every reply, even an empty one, so the next load-more asks for the
            // following page.
            page++;
            // This runs before addAll, so the count is hidden only when the reply and the list
            // already shown are both empty.
            if (respBean.getList().size() == 0 && mData.isEmpty()) {
                tvCountSelected.setVisibility(View.GONE);
                tvTotalCount.setText("共0条记录");
                tvCountSelected.setText("0/0");
            } else {
                tvCountSelected.setVisibility(View.VISIBLE);
            }
            mData.addAll(respBean.getList());
            // A total page count of 0 is stored as 1.
            totalPage = respBean.getTotalPage() == 0 ? 1 : respBean.getTotalPage();
            tvTotalCount.setText("共" + respBean.getTotalCount() + "条记录");
            // The label uses the total from this reply, not mTotalCount, showing rows loaded
            // against the server total.
            tvCountSelected.setText(mData.size() + "/" + respBean.getTotalCount());
            recordAdapter.notifyDataSetChanged();
        } else {
            tvTotalCount.setText("共0条记录");
            tvCountSelected.setText("0/0");
        }
    }

    /**
     * Rebuilds the count labels from mTotalCount and the current list size. It is used after a
     * local delete, when no server reply is available.
     */
    void updateCountView() {
        if (mData == null || mData.size() == 0) {
            tvCountSelected.setVisibility(View.GONE);
            tvTotalCount.setText("共0条记录");
            tvCountSelected.setText("0/0");
        } else {
            tvCountSelected.setVisibility(View.VISIBLE);
            tvTotalCount.setText("共" + mTotalCount + "条记录");
            tvCountSelected.setText(mData.size() + "/" + mTotalCount);
        }
    }

    /**
     * Row waiting for delete confirmation. -1 means none.
     */
    private int mDelPosition = -1;

    @Override
    public void deleteSuccess() {
        // Removes the remembered row, lowers the total, animates the removal and clears the
        // position so a repeated callback does nothing.
        if (mDelPosition != -1) {
            if (mData != null) {
                mData.remove(mDelPosition);
                mTotalCount--;
                recordAdapter.notifyItemRemoved(mDelPosition);
                mDelPosition = -1;
                updateCountView();
            }
        }
    }

    @BindView(R.id.ll_record_location_query)
    LinearLayout llRecordLocationQuery;
    @BindView(R.id.ll_record_batch_query)
    LinearLayout llRecordBatchQuery;
    @BindView(R.id.v_batch_query)
    View vBatchQuery;

    /**
     * 0 means own records only ("self") and 1 means all records.
     */
    private int selfOrAll = 0; // 自己和全部
    @BindView(R.id.rb_all)
    RadioButton rbAll;

    @BindView(R.id.rg_self_all)
    RadioGroup rgSelfAll;

    @BindView(R.id.rb_self)
    RadioButton rbSelf;
    @BindView(R.id.fl_layout_record)
    FrameLayout flLayoutRecord;
    @BindView(R.id.et_earnock)
    AutoEndEditText etEarnock;
    @BindView(R.id.tv_earnock)
    TextView tvEarnock;
    @BindView(R.id.tv_submit_batch)
    TextView tvSubmitBatch;
    @BindView(R.id.tv_clear_batch)
    TextView tvClearBatch;
    @BindView(R.id.tv_farm_str_query)
    TextView tvFarmStrQuery;
    @BindView(R.id.sp_farm_invisible_query)
    Spinner spFarmInvisibleQuery;
    @BindView(R.id.fl_farm_record_first_query)
    FrameLayout flFarmRecordFirstQuery;
    @BindView(R.id.fl_farm_record_query)
    FrameLayout flFarmRecordQuery;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_house_query)
    TextView tvHouseQuery;
    @BindView(R.id.tl_batch)
    TextInputLayout tlBatch;
    @BindView(R.id.fl_location)
    FrameLayout flLocation;
    @BindView(R.id.v_location_query)
    View vLocationQuery;
    @BindView(R.id.tv_clear_location)
    TextView tvClearLocation;
    @BindView(R.id.tv_submit_location)
    TextView tvSubmitLocation;
    @BindView(R.id.fl_house_query)
    FrameLayout flHouseQuery;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_count_selected)
    TextView tvCountSelected;

    /**
     * Kept distinct from REQUEST_CODE_REFRESH (35) so onActivityResult can tell the two replies
     * apart.
     */
    private static final int PIG_HOUSE_REQUESTCODE = 145; // 猪栋requestcode

    private boolean isBatchShow;
    private boolean isLocationShow;
    /**
     * House and unit filter ids. They are null after clearing and may be "" after the picker
     * returns no id. getRecord skips both cases through TextUtils.isEmpty.
     */
    private String mHouseId;
    private String mUnitId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PIG_HOUSE_REQUESTCODE:
                    if (data != null) {
                        mHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                        String houseName = data.getStringExtra("houseName");
                        if (houseName != null && !houseName.isEmpty()) {
                            tvHouseQuery.setText(houseName);
                        }
                        mUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
                        String unitName = data.getStringExtra("unitName");
                        if (unitName != null && !unitName.isEmpty()) {
                            tvHouseQuery.setText(houseName + "/" + unitName);
                        }
                    }
                    break;
                case REQUEST_CODE_REFRESH:
                    // The detail screen reports through this boolean whether the list needs
                    // reloading. When it does, the query restarts at page 1.
                    if (data.getBooleanExtra("intent_extra_boolean", false)) {
                        page = 1;
                        getRecord(true);
                    }
                    break;

            }
        }
    }

}
