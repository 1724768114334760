/*
 * Shows a paged, filterable list of cough alarms inside its host activity, and lets the user open
 * the saved feedback for an alarm or submit new feedback. onCreateView settles the date range and
 * feedback filter from the host's intent, then asks the presenter for dictionary entries, the
 * first alarm page and the drug list. The presenter answers through the view callbacks:
 * showCoughAlarmList, loadDdSourceData, showDrugList, showCoughFeedbackDetail and
 * submitCoughFeedbackSuccess. Every filter change resets page to 1 and queries again. The feedback
 * dialog keeps its choices in fragment fields, which are reset each time it opens; the drug picker
 * dialog writes its confirmed drugs back into those same fields.
 */
package com.brireno.smartpig.module.input.cough.warningManage.coughWarning;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.CoughWarningListAdapter;
import com.brireno.smartpig.adapter.DrugSelectAdapter;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.adapter.SelectedMoreItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.request.CoughAlarmPageReq;
import com.brireno.smartpig.entity.request.CoughFeedbackReq;
import com.brireno.smartpig.entity.request.DrugPageReq;
import com.brireno.smartpig.entity.response.CoughAlarmItem;
import com.brireno.smartpig.entity.response.CoughAlarmPageResult;
import com.brireno.smartpig.entity.response.CoughFeedbackDetail;
import com.brireno.smartpig.entity.response.DrugListItem;
import com.brireno.smartpig.entity.response.DrugPageResult;
import com.brireno.smartpig.module.input.cough.warningManage.WarningManageActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.SelectMoreValuePopupWindow;
import com.brireno.smartpig.view.SelectValuePopupWindow;
import com.brireno.smartpig.view.SelectValuePopupWindow2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import fj.edittextcount.lib.FJEditTextCount;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CoughWarningFragment extends AppBaseFragment<ICoughWarningPresenter> implements ICoughWarningView{

    /**
     * Page size sent with every alarm query. A page that returns fewer items than this is treated
     * as the last page, so 37 items on page 1 ends further loading.
     */
    private static final int PAGE_SIZE = 50;

    /**
     * Builds the fragment with an empty argument bundle; its start-up filters are read from the
     * host activity's intent in onCreateView instead.
     */
    public static CoughWarningFragment newInstance(){
        Bundle bundle = new Bundle();
        CoughWarningFragment fragment = new CoughWarningFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The filter headers are CheckBoxes, so their checked state marks which filter the user
     * opened; each click handler sets it before showing its picker.
     */
    @BindView(R.id.tv_wraningCause)
    CheckBox mTvWraningCause;
    @BindView(R.id.tv_date_cough)
    CheckBox mTvDate;
    @BindView(R.id.ll_filter_view)
    LinearLayout ll_filter_view;
    @BindView(R.id.ll_record_location_query)
    LinearLayout llRecordLocationQuery;
    @BindView(R.id.tv_feedback)
    CheckBox tvFeedback;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Holds the ButterKnife binding made in onCreateView.
     */
    Unbinder unbinder;

    //是否本人或所有
    private String selfOrAll = "all";
    private String mHouseId = "";
    private String mUnitId = "";
    private String batchId;
    private String batchCode;

    /**
     * Read once in onCreate; its uid scopes the dictionary request, and an empty string is sent
     * when no company info exists.
     */
    private CompanyInfo companyInfo;

    /**
     * Alarm date range sent as alarmDateStart and alarmDateEnd; set in onCreateView and replaced
     * whenever the date filter window is confirmed.
     */
    private String beginDate, endDate;
    /**
     * Key of the chosen warning reason; null or "all" means no reason filter is added to the
     * request.
     */
    private String warningReasonKey;
    /**
     * Key of the chosen feedback status; null or "all" sends no status filter. The host's intent
     * can preset it.
     */
    private String feedbackStatusKey;

    /**
     * Host activity, cast in onAttach; the fragment relies on it for the date window, tab count
     * text and the refresh flag.
     */
    private WarningManageActivity activity;

    /**
     * One-based page of the alarm list. totalPage and totalCount come from the last non-empty
     * response; totalPage limits load-more and totalCount goes to the host tab text.
     */
    private int page = 1;
    private int totalPage = 0;
    private int totalCount = 0;

    /**
     * Fixed filter options built in initFilterData; a click position in a popup is used directly
     * as an index into these lists.
     */
    private List<SimpleModel> arrayWarningReason;
    private List<SimpleModel> arrayFeedbackStatus;
    /**
     * Filled by loadDdSourceData. The feedback adapters built in onCreate share these exact list
     * objects, so they are cleared and refilled in place, never replaced.
     */
    public ArrayList<SimpleModel> arrayCoughSuspectedReason;
    public ArrayList<SimpleModel> arrayCoughInterventionPlan;
    /**
     * Backing list of CoughWarningListAdapter, changed in place so the adapter sees every update.
     */
    private List<CoughAlarmItem> coughAlarmList;

    private SelectedItemWithWindowAdapter adapterArrayWarningReason;
    /**
     * Created lazily on first use and reused for all later openings of the warning reason filter.
     */
    private SelectValuePopupWindow2 warningReasonWindow;

    private SelectValuePopupWindow2 feedbackStatusWindow;
    private SelectedItemWithWindowAdapter adapterArrayFeedbackStatus;

    private CoughWarningListAdapter coughWarningListAdapter;

    // 反馈单相关字段
    private int itemPosition = 0;
    /**
     * Popups for the feedback dialog. They are nulled each time the dialog opens, because their
     * listeners capture that dialog's views.
     */
    private SelectValuePopupWindow reasonWindow;
    private SelectMoreValuePopupWindow interventionPlanWindow;
    private SelectedItemWithWindowAdapter adapterFeedbackReasonWindow;
    private SelectedMoreItemWithWindowAdapter adapterFeedbackInterventionPlanWindow;
    /**
     * Dictionary uids of the confirmed intervention plans; submit refuses to proceed while this is
     * empty.
     */
    private List<String> selectedInterventionPlanIds = new ArrayList<>();
    private String selectedInterventionPlanShow = "";
    /**
     * Start date as yyyy-MM-dd from the date picker; null until a date is picked or after
     * medication fields are hidden.
     */
    private String selectedMedicationStartDate = null;

    // 药品选择相关字段
    private List<Integer> selectedDrugIds = new ArrayList<>();
    /**
     * Comma-joined names of the confirmed drugs, sent as the medication plan and checked for the
     * placeholder label.
     */
    private String selectedDrugNames = "";
    /**
     * Dictionary uid of the chosen suspected reason; null until chosen, and required for submit.
     */
    private String selectedReasonId;
    /**
     * True when the confirmed plan labels contain any of three specific plan names; it decides
     * whether drug and date fields show and whether they are required.
     */
    private boolean medicationRequired = false; // 是否需要用药信息
    private DrugSelectAdapter drugSelectAdapter;
    /**
     * Full drug list with the placeholder at index 0. filteredDrugList is the subset shown in the
     * drug dialog and is rebuilt on each keystroke.
     */
    private List<DrugListItem> drugList = new ArrayList<>();
    private List<DrugListItem> filteredDrugList = new ArrayList<>();
    /**
     * Kept so the success callback can close the dialog; a failed submit leaves it open.
     */
    private CustomDialog feedbackDialog;
    /**
     * Adapter position of the alarm being given feedback, used to mark that row as completed after
     * a successful submit.
     */
    private int currentFeedbackItem = 0;

    /**
     * Creates the feedback adapters over the still-empty dictionary lists, so the later dictionary
     * response only needs notifyDataSetChanged.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        companyInfo = IAppState.Factory.build().getCompanyInfo();
        arrayCoughSuspectedReason = new ArrayList<>();
        arrayCoughInterventionPlan = new ArrayList<>();
        coughAlarmList = new ArrayList<>();

        // 初始化反馈适配器
        adapterFeedbackReasonWindow = new SelectedItemWithWindowAdapter(mContext, arrayCoughSuspectedReason);
        adapterFeedbackInterventionPlanWindow = new SelectedMoreItemWithWindowAdapter(mContext, arrayCoughInterventionPlan);

        initFilterData();
    }

    /**
     * Index 0 in each list is "all", which queryCoughAlarm does not send as a filter. Index 2 of
     * the feedback status list is the pending entry that onCreateView can preselect.
     */
    private void initFilterData() {
        arrayWarningReason = new ArrayList<>();
        arrayWarningReason.add(new SimpleModel("all", "全部"));
        arrayWarningReason.add(new SimpleModel("high", "高危预警"));
        arrayWarningReason.add(new SimpleModel("medium", "中危预警"));
        arrayWarningReason.add(new SimpleModel("day_3_high", "连续3日高危预警"));
        arrayWarningReason.add(new SimpleModel("day_3_medium", "连续3日中危预警"));
        arrayWarningReason.add(new SimpleModel("day_7_high", "连续7日高危预警"));
        arrayWarningReason.add(new SimpleModel("day_7_medium", "连续7日中危预警"));
        adapterArrayWarningReason = new SelectedItemWithWindowAdapter(mContext, arrayWarningReason);

        arrayFeedbackStatus = new ArrayList<>();
        arrayFeedbackStatus.add(new SimpleModel("all", "全部"));
        arrayFeedbackStatus.add(new SimpleModel("completed", "已反馈"));
        arrayFeedbackStatus.add(new SimpleModel("pending", "未反馈"));
        adapterArrayFeedbackStatus = new SelectedItemWithWindowAdapter(mContext, arrayFeedbackStatus);
    }

    /**
     * Stores the host; the cast throws ClassCastException if the fragment is attached to another
     * activity type.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (WarningManageActivity) context;
    }

    /**
     * Supplies the presenter that getPresenter() returns for all requests in this fragment.
     */
    @Override
    protected ICoughWarningPresenter initPresenter() {
        return new CoughWarningPresenter();
    }

    /**
     * Inflates the fragment layout without attaching it to the container.
     */
    @Override
    protected View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_cough_warning,container,false);
    }

    /**
     * Binding must come first, because the headers are written below. The date range is settled
     * before the first queryCoughAlarm so the first page uses it. The default range runs from six
     * days before today through today, which is seven days counting today.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater,container,savedInstanceState);
        unbinder = ButterKnife.bind(this,view);
        // Dates come from the intent only when a beginDate extra exists; otherwise the seven-day
        // default is used.
        if (activity.getIntent() != null && activity.getIntent().getStringExtra("beginDate") != null) {
            beginDate = activity.getIntent().getStringExtra("beginDate");
            endDate = activity.getIntent().getStringExtra("endDate");
        } else {
            beginDate = DoDate.getFormatDateNYR(DoDate.getNextDate(DoDate.getStringToDate(DoDate.getLocalDate()), -6));
            endDate = DoDate.getLocalDate();
        }
        // When a feedbackStatusKey extra exists, the header text and popup selection are set to
        // the pending entry at index 2, while the key itself is taken from the extra.
        if (activity.getIntent() != null && activity.getIntent().getStringExtra("feedbackStatusKey") != null) {
            feedbackStatusKey = activity.getIntent().getStringExtra("feedbackStatusKey");
            tvFeedback.setText("未反馈");
            tvFeedback.setChecked(true);
            // 同步设置弹窗的选中项
            adapterArrayFeedbackStatus.setSelected(2);
        }

        mTvDate.setText(beginDate + "至" + endDate);

        // Asks for the suspected reason and intervention plan dictionaries in one request; the
        // answer arrives in loadDdSourceData.
        DdSourceReqEntity ddSourceReqEntity = new DdSourceReqEntity();
        List<String> codeList = new ArrayList<>();
        codeList.add("cough_suspected_reason");
        codeList.add("cough_intervention_plan");
        ddSourceReqEntity.setCodeList(codeList);
        ddSourceReqEntity.setCompanyId(companyInfo == null ? "" : companyInfo.getUid());
        getPresenter().loadDdSourceData(ddSourceReqEntity);

        // The adapter and refresh listeners are set up before the first query, so the response has
        // an adapter and indicators to update.
        initRecyclerView();
        initSmartRefreshLayout();
        queryCoughAlarm();
        loadDrugList();
        return view;
    }

    /**
     * Each header hides llRecordLocationQuery and checks itself before opening its picker. For
     * dates, the current range is pushed to the host first so its window starts from it. On OK the
     * label is "begin至end" when dateType is empty, otherwise the dateType text, and the list
     * reloads from page 1.
     */
    @OnClick({R.id.tv_wraningCause, R.id.tv_date_cough, R.id.tv_feedback})
    void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_wraningCause:
                llRecordLocationQuery.setVisibility(View.GONE);
                mTvWraningCause.setChecked(true);
                choiceWarningReason(view);
                break;
            case R.id.tv_feedback:
                llRecordLocationQuery.setVisibility(View.GONE);
                tvFeedback.setChecked(true);
                choiceFeedbackStatus(view);
                break;
            case R.id.tv_date_cough:
                llRecordLocationQuery.setVisibility(View.GONE);
                mTvDate.setChecked(true);
                activity.setDailyDate(beginDate, endDate);
                activity.showDateFilterWindow(ll_filter_view, null, new AppBaseActivity.DateSelect() {
                    @Override
                    public void okClick(String dateType, String startDate, String endDate) {
                        beginDate = startDate;
                        // Qualified with the fragment because the endDate parameter shadows the
                        // field.
                        CoughWarningFragment.this.endDate = endDate;
                        if (TextUtils.isEmpty(dateType)) {
                            mTvDate.setText(beginDate + "至" + CoughWarningFragment.this.endDate);
                        } else {
                            mTvDate.setText(dateType);
                        }
                        page = 1;
                        queryCoughAlarm();
                    }
                });
                break;
        }
    }

    /**
     * A row click fetches that alarm's saved feedback by uid, which arrives in
     * showCoughFeedbackDetail. A feedback click records the position before opening the input
     * dialog, so the success callback can update that row.
     */
    private void initRecyclerView() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rvList.setLayoutManager(linearLayoutManager);
        coughWarningListAdapter = new CoughWarningListAdapter(mContext, coughAlarmList);
        rvList.setAdapter(coughWarningListAdapter);

        coughWarningListAdapter.setOnItemClickListener(new CoughWarningListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, CoughAlarmItem item) {
                getPresenter().queryCoughFeedbackDetail(item.getUid());
            }

            @Override
            public void onFeedbackClick(int position, CoughAlarmItem item) {
                currentFeedbackItem = position;
                showFeedbackInputDialog(item);
            }
        });
    }

    /**
     * Pull-to-refresh restarts from page 1. Load-more asks for the next page only while page is
     * below totalPage; with totalPage 3 and page 3 it marks no more data without sending a
     * request.
     */
    private void initSmartRefreshLayout() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                queryCoughAlarm();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (page < totalPage) {
                    page++;
                    queryCoughAlarm();
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Builds the request from the current page, the date range and any filters other than "all".
     * The farm id is added only when farm info exists. Callers set page before calling.
     */
    public void queryCoughAlarm() {
        CoughAlarmPageReq req = new CoughAlarmPageReq();
        req.setPage(page);
        req.setPageSize(PAGE_SIZE);
        req.setAlarmDateStart(beginDate);
        req.setAlarmDateEnd(endDate);

        if (warningReasonKey != null && !"all".equals(warningReasonKey)) {
            req.setAlarmReason(warningReasonKey);
        }

        if (feedbackStatusKey != null && !"all".equals(feedbackStatusKey)) {
            req.setFeedbackStatus(feedbackStatusKey);
        }

        if (IAppState.Factory.build().getFarmInfo() != null) {
            req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        }

        getPresenter().queryCoughAlarm(req);
    }

    /**
     * Both indicators are finished first, whichever one started the load. Page 1 replaces the
     * list, and later pages append. For example, page 1 returning 50 rows with totalPage 3 keeps
     * load-more open, while 20 rows marks no more data. A null result or list clears the rows on
     * page 1 and only stops loading on later pages; the host tab text is updated only on a
     * non-null list.
     */
    @Override
    public void showCoughAlarmList(CoughAlarmPageResult result) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        if (result != null && result.getList() != null) {
            totalPage = result.getTotalPage();
            totalCount = result.getTotalCount();

            if (page == 1) {
                coughAlarmList.clear();
                coughAlarmList.addAll(result.getList());
                if (result.getList().size() < PAGE_SIZE) {
                    smartRefreshLayout.finishRefreshWithNoMoreData();
                }
            } else {
                coughAlarmList.addAll(result.getList());
                if (result.getList().size() < PAGE_SIZE) {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            coughWarningListAdapter.notifyDataSetChanged();
            activity.setRbCoughWarningText(totalCount);
        } else {
            if (page == 1) {
                coughAlarmList.clear();
                coughWarningListAdapter.notifyDataSetChanged();
                smartRefreshLayout.finishRefreshWithNoMoreData();
            } else {
                smartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * A null detail shows a toast in place of the dialog.
     */
    @Override
    public void showCoughFeedbackDetail(CoughFeedbackDetail result) {
        if (result != null) {
            showFeedbackDetailDialog(result);
        } else {
            AppUtils.centerToast("暂无反馈详情");
        }
    }

    /**
     * Closes the input dialog, flags the host with setUpdate(true), then marks the stored row as
     * completed locally without querying the list again.
     */
    @Override
    public void submitCoughFeedbackSuccess() {
        // 关闭反馈弹窗
        if (feedbackDialog != null) {
            feedbackDialog.doDismiss();
            feedbackDialog = null;
        }

        // 标记需要刷新
        activity.setUpdate(true);

        AppUtils.centerToast("反馈提交成功");
        // 更新当前项的反馈状态
        if (coughAlarmList.get(currentFeedbackItem) != null) {
            coughAlarmList.get(currentFeedbackItem).setFeedbackStatus("completed");
            coughAlarmList.get(currentFeedbackItem).setFeedbackStatusName("已反馈");
            coughWarningListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stores the chosen key and label, closes the popup, and reloads from page 1 so the new filter
     * applies from the start.
     */
    class SelectedWarningReason implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            adapterArrayWarningReason.setSelected(position);
            warningReasonKey = arrayWarningReason.get(position).getKey();
            mTvWraningCause.setText(arrayWarningReason.get(position).getValue());

            warningReasonWindow.dismiss();
            page = 1;
            queryCoughAlarm();
        }
    }

    /**
     * Same flow as the warning reason listener, for the feedback status filter.
     */
    class SelectedFeedbackStatus implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            adapterArrayFeedbackStatus.setSelected(position);
            feedbackStatusKey = arrayFeedbackStatus.get(position).getKey();
            tvFeedback.setText(arrayFeedbackStatus.get(position).getValue());

            feedbackStatusWindow.dismiss();
            page = 1; // 重置页数
            queryCoughAlarm();
        }
    }

    /**
     * The dropdown opens directly under the clicked header.
     */
    private void choiceWarningReason(View view) {
        if (warningReasonWindow == null) {
            warningReasonWindow = new SelectValuePopupWindow2(mContext, adapterArrayWarningReason, new SelectedWarningReason());
        }
        warningReasonWindow.showAsDropDown(view, 0, 0);
    }

    /**
     * Both lists are cleared in place, then filled only from entries whose scode matches one of
     * the two requested codes; other codes are ignored. Each SimpleModel key is the dictionary uid
     * that is later submitted, and its value is the name1 label. An empty result leaves both lists
     * empty, but the adapters are still notified.
     */
    @Override
    public void loadDdSourceData(DdSourceResultEntity result) {
        arrayCoughSuspectedReason.clear();
        arrayCoughInterventionPlan.clear();

        if (result != null && result.getDdSourceList() != null && result.getDdSourceList().size() > 0) {
            //全部数据处理
            for (DdSourceExResult item : result.getDdSourceList()) {
                if ("cough_suspected_reason".equals(item.getScode())) {
                    //循环字典数据项
                    for (DataDefineExResult itemDefine : item.getDataDefineList()) {
                        arrayCoughSuspectedReason.add(new SimpleModel(itemDefine.getUid(), itemDefine.getName1()));
                    }
                } else if ("cough_intervention_plan".equals(item.getScode())) {
                    //循环字典数据项
                    for (DataDefineExResult itemDefine : item.getDataDefineList()) {
                        arrayCoughInterventionPlan.add(new SimpleModel(itemDefine.getUid(), itemDefine.getName1()));
                    }
                }
            }
        }

        // 通知适配器数据已更新
        if (adapterFeedbackReasonWindow != null) {
            adapterFeedbackReasonWindow.notifyDataSetChanged();
        }
        if (adapterFeedbackInterventionPlanWindow != null) {
            adapterFeedbackInterventionPlanWindow.notifyDataSetChanged();
        }
    }

    /**
     * Lazily builds the status dropdown once and shows it under the clicked header.
     */
    private void choiceFeedbackStatus(View view) {
        if (feedbackStatusWindow == null) {
            feedbackStatusWindow = new SelectValuePopupWindow2(mContext, adapterArrayFeedbackStatus, new SelectedFeedbackStatus());
        }
        feedbackStatusWindow.showAsDropDown(view, 0, 0);
    }

    // 显示反馈详情弹窗
    private void showFeedbackDetailDialog(CoughFeedbackDetail feedbackDetail) {
        // Non-cancelable bottom menu; only the close icon dismisses it. The plan list is shown
        // through its toString with the brackets stripped, so [A, B] becomes "A, B".
        BottomMenu.build(activity).setCustomView(R.layout.dialog_feedback_detail, new BottomMenu.OnBindView() {
            @Override
            public void onBind(BottomMenu dialog, View v) {
                v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });

                TextView tvReason = v.findViewById(R.id.tv_reason);
                TextView tvInterventionPlan = v.findViewById(R.id.tv_intervention_plan);
                TextView tvMedicationPlan = v.findViewById(R.id.tv_medication_plan);
                TextView tvMedicationStartDate = v.findViewById(R.id.tv_medication_start_date);
                TextView tvRemarks = v.findViewById(R.id.tv_remarks);
                TextView tvFeedbackPerson = v.findViewById(R.id.tv_feedback_person);
                TextView tvFeedbackTime = v.findViewById(R.id.tv_feedback_time);

                // 疑似原因
                tvReason.setText(feedbackDetail.getSuspectedReasonDesc());

                // 显示介入方案列表
                tvInterventionPlan.setText(feedbackDetail.getInterventionPlanList().toString().replace("[", "").replace("]", ""));

                // 用药方案
                tvMedicationPlan.setText(feedbackDetail.getMedicationPlan());

                // 用药开始日期
                tvMedicationStartDate.setText(feedbackDetail.getMedicationStartDate());

                // Remarks, author and creation time are shown exactly as returned by the detail
                // response.
                tvRemarks.setText(feedbackDetail.getRemarks());
                tvFeedbackPerson.setText(feedbackDetail.getCreateMan());
                tvFeedbackTime.setText(feedbackDetail.getCreateTime());
            }
        }).setCancelable(false).setShowCancelButton(false).setStyle(DialogSettings.STYLE.STYLE_MIUI).show();
    }

    /**
     * One request for page 1 with size 500; drugs beyond the first 500 are never loaded into the
     * picker.
     */
    private void loadDrugList() {
        DrugPageReq req = new DrugPageReq();
        req.setPage(1);
        req.setPageSize(500);
        getPresenter().queryDrugList(req);
    }

    /**
     * Rebuilds the list with the placeholder (uid -1) first, so it is always listed and search
     * keeps it only when the keyword matches its label. A null result keeps the previous list.
     */
    @Override
    public void showDrugList(DrugPageResult result) {
        if (result != null && result.getList() != null) {
            drugList.clear();
            DrugListItem noSearchResultItem = new DrugListItem();
            noSearchResultItem.setUid(-1);
            noSearchResultItem.setDrugName("搜不到药品");
            drugList.add(noSearchResultItem);
            drugList.addAll(result.getList());
            filteredDrugList.clear();
            filteredDrugList.addAll(drugList);
        }
    }

    // 显示药品选择弹窗
    private void showDrugSelectDialog(TextView tvYyfa) {
        // 重置过滤列表
        filteredDrugList.clear();
        // Resetting here means each opening starts from the full list, even if the last session
        // ended with a search.
        filteredDrugList.addAll(drugList);

        // Full-screen, non-cancelable dialog. A new adapter is created on each bind and seeded
        // from selectedDrugIds, so confirmed choices show as checked; toggles inside the dialog
        // only change the adapter's set until OK.
        CustomDialog.show(activity, R.layout.dialog_material_info_bottom, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                RecyclerView rlData = v.findViewById(R.id.rl_data);
                rlData.setLayoutManager(new LinearLayoutManager(mContext));
                drugSelectAdapter = new DrugSelectAdapter(filteredDrugList);
                // 恢复已选项的选中状态
                if (selectedDrugIds != null && !selectedDrugIds.isEmpty()) {
                    drugSelectAdapter.setSelectedIds(new HashSet<>(selectedDrugIds));
                }
                rlData.setAdapter(drugSelectAdapter);

                // 设置复选框点击监听
                drugSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        // Toggles this drug's uid in the adapter's selected set and redraws only
                        // that row. Selection is kept by uid, so it survives filtering.
                        DrugListItem item = (DrugListItem) adapter.getItem(position);
                        if (item == null) return;

                        // 切换选中状态
                        if (drugSelectAdapter.getSelectedIds().contains(item.getUid())) {
                            drugSelectAdapter.getSelectedIds().remove(item.getUid());
                        } else {
                            drugSelectAdapter.getSelectedIds().add(item.getUid());
                        }
                        drugSelectAdapter.notifyItemChanged(position);
                    }
                });

                // 药品搜索框
                AutoEndEditText2 etMaterialName = v.findViewById(R.id.et_material_name);
                // Each keystroke trims the text and keeps drugs whose name contains it, ignoring
                // case; drugs with a null name are skipped. An empty keyword restores the full
                // list, and the no-data view shows only when nothing matches.
                etMaterialName.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        String keyword = s.toString().trim();
                        drugSelectAdapter.setKeyword(keyword);
                        // 过滤数据
                        filteredDrugList.clear();
                        if (TextUtils.isEmpty(keyword)) {
                            filteredDrugList.addAll(drugList);
                        } else {
                            for (DrugListItem item : drugList) {
                                if (item.getDrugName() != null &&
                                        item.getDrugName().toLowerCase().contains(keyword.toLowerCase())) {
                                    filteredDrugList.add(item);
                                }
                            }
                        }
                        // The adapter gets the same list object that was just refilled.
                        drugSelectAdapter.setNewData(filteredDrugList);
                        // 显示/隐藏无数据提示
                        View llNoData = v.findViewById(R.id.ll_no_data);
                        if (llNoData != null) {
                            llNoData.setVisibility(filteredDrugList.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {}
                });

                // 关闭按钮
                v.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });

                // 取消按钮
                v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    // Cancel clears the adapter's checks but keeps the dialog open; the confirmed
                    // fields change only on OK.
                    @Override
                    public void onClick(View v) {
                        drugSelectAdapter.clearAllSelected();
                    }
                });

                // 确定按钮
                v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                    // With nothing checked, OK clears the confirmed drugs and the text and closes.
                    // Otherwise the placeholder cannot be combined with real drugs, and at most
                    // five ids are allowed, the placeholder included. So {-1, 12} is rejected,
                    // while {-1} alone is accepted and later makes remarks required.
                    @Override
                    public void onClick(View v) {
                        Set<Integer> selectedIds = drugSelectAdapter.getSelectedIds();
                        if (selectedIds == null || selectedIds.isEmpty()) {
                            // 清空选择
                            selectedDrugIds.clear();
                            selectedDrugNames = "";
                            tvYyfa.setText("");
                            dialog.doDismiss();
                            return;
                        }

                        // 验证"搜不到药品"不能与具体药品同时选择
                        boolean hasNoSearchResult = selectedIds.contains(-1);
                        // Counts real drugs by removing the placeholder, e.g. {-1, 4, 9} gives 2,
                        // so the pairing check fails.
                        int regularDrugCount = selectedIds.size() - (hasNoSearchResult ? 1 : 0);

                        if (hasNoSearchResult && regularDrugCount > 0) {
                            AppUtils.centerToast("\"搜不到药品\"与具体药品不能同时选择");
                            return;
                        }

                        if (selectedIds.size() > 5) {
                            AppUtils.centerToast("最多只能选择5个药品");
                            return;
                        }

                        // Names are collected by walking drugList, so they follow list order
                        // rather than click order and are joined with commas.
                        selectedDrugIds = new ArrayList<>(selectedIds);
                        // 构建显示名称
                        StringBuilder sb = new StringBuilder();
                        for (DrugListItem drug : drugList) {
                            if (selectedIds.contains(drug.getUid())) {
                                if (sb.length() > 0) sb.append(",");
                                sb.append(drug.getDrugName());
                            }
                        }
                        selectedDrugNames = sb.toString();
                        tvYyfa.setText(selectedDrugNames);
                        dialog.doDismiss();
                    }
                });
            }
        }).setFullScreen(true).setCancelable(false).show();
    }

    // 显示反馈输入弹窗
    private void showFeedbackInputDialog(CoughAlarmItem item) {
        // 重置反馈弹窗的选择状态
        selectedReasonId = null;
        // Clears every choice from the previous feedback so it cannot carry over to this alarm.
        // The popups are dropped so new ones bind to this dialog's views, and the adapters'
        // selections are cleared.
        selectedInterventionPlanIds.clear();
        selectedInterventionPlanShow = "";
        selectedMedicationStartDate = null;
        selectedDrugIds.clear();
        selectedDrugNames = "";
        medicationRequired = false;
        reasonWindow = null;
        interventionPlanWindow = null;
        if (adapterFeedbackReasonWindow != null) {
            adapterFeedbackReasonWindow.setSelected(-1); // 清除选中状态
        }
        if (adapterFeedbackInterventionPlanWindow != null) {
            adapterFeedbackInterventionPlanWindow.clearAllSelected();
        }
        // Full-screen and non-cancelable; the listeners below capture v, item and the two
        // medication TextViews.
        CustomDialog.show(activity, R.layout.dialog_confirm3_warning_feedback, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                feedbackDialog = dialog;  // 保存弹窗引用

                TextView tvYyfa = v.findViewById(R.id.tv_yyfa);
                TextView tvKsyyrq = v.findViewById(R.id.tv_ksyyrq);

                // 疑似原因
                TextView tvKsyy = v.findViewById(R.id.tv_ksyy);
                tvKsyy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Built once per dialog; choosing a row stores the dictionary uid for
                        // submit and shows its label.
                        if (reasonWindow == null) {
                            reasonWindow = new SelectValuePopupWindow(activity, "选择咳嗽疑似原因", adapterFeedbackReasonWindow, new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    adapterFeedbackReasonWindow.setSelected(position);
                                    selectedReasonId = arrayCoughSuspectedReason.get(position).getKey();
                                    tvKsyy.setText(arrayCoughSuspectedReason.get(position).getValue());
                                    reasonWindow.dismiss();
                                }
                            });
                        }
                        // Anchored to the dialog's root view at the bottom centre.
                        reasonWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                });

                // 介入方案
                TextView tvJrfa = v.findViewById(R.id.tv_jrfa);
                tvJrfa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // In this popup, item clicks only flip each row's selected flag; nothing
                        // is stored until its OK callback runs.
                        if (interventionPlanWindow == null) {
                            interventionPlanWindow = new SelectMoreValuePopupWindow(activity, "选择介入方案", adapterFeedbackInterventionPlanWindow, new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    if (adapterFeedbackInterventionPlanWindow.getItem(position).isSelected()) {
                                        adapterFeedbackInterventionPlanWindow.getItem(position).setSelected(false);
                                    } else {
                                        adapterFeedbackInterventionPlanWindow.getItem(position).setSelected(true);
                                    }
                                    adapterFeedbackInterventionPlanWindow.notifyDataSetChanged();
                                }
                            });
                            interventionPlanWindow.setOkClickBack(new SelectMoreValuePopupWindow.OkClickBack() {
                                @Override
                                public void okClick() {
                                    // Ids come from the adapter's maps values and labels from
                                    // mapValues, joined with commas; their order follows HashMap
                                    // iteration. The joined labels then decide medicationRequired.
                                    HashMap<Integer, String> maps = adapterFeedbackInterventionPlanWindow.getMaps();
                                    HashMap<Integer, String> mapValues = adapterFeedbackInterventionPlanWindow.getMapValues();
                                    if (maps != null && maps.size() > 0) {
                                        selectedInterventionPlanIds = new ArrayList<>(maps.values());
                                        StringBuilder sb = new StringBuilder();
                                        Collection<String> values = mapValues.values();
                                        for (String value : values) {
                                            if (sb.length() > 0) sb.append(",");
                                            sb.append(value);
                                        }
                                        selectedInterventionPlanShow = sb.toString();
                                        tvJrfa.setText(selectedInterventionPlanShow);

                                        // 检查是否需要用药信息
                                        medicationRequired = selectedInterventionPlanShow.contains("群体用药") ||
                                                           selectedInterventionPlanShow.contains("群体过针") ||
                                                           selectedInterventionPlanShow.contains("个体治疗");

                                        // 根据介入方案更新用药相关字段显示状态
                                        updateMedicationFieldsVisibility(tvYyfa, tvKsyyrq);
                                    } else {
                                        // An empty selection clears the plan and turns medication
                                        // off, which also hides and clears the drug and date
                                        // fields.
                                        selectedInterventionPlanIds.clear();
                                        selectedInterventionPlanShow = "";
                                        tvJrfa.setText("");
                                        medicationRequired = false;

                                        // 隐藏用药相关字段
                                        updateMedicationFieldsVisibility(tvYyfa, tvKsyyrq);
                                    }
                                    interventionPlanWindow.dismiss();
                                }
                            });
                        }
                        // Anchored like the reason popup, at the bottom of the dialog.
                        interventionPlanWindow.showAtLocation(v, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    }
                });

                // 药物使用 - 点击弹出多选对话框
                tvYyfa.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes the field so the drug dialog's OK can write the names straight
                        // into it.
                        showDrugSelectDialog(tvYyfa);
                    }
                });

                // Its text is read only at submit as the remarks.
                FJEditTextCount fjEdit = v.findViewById(R.id.fjEdit);

                // 开始用药日期
                tvKsyyrq.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens on today's date. The zero-based month from Calendar is passed
                        // unchanged, as DatePickerDialog expects.
                        Calendar calendar = Calendar.getInstance();
                        int year = calendar.get(Calendar.YEAR);
                        int month = calendar.get(Calendar.MONTH);
                        int day = calendar.get(Calendar.DAY_OF_MONTH);

                        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,R.style.BlueDatePickerDialog,
                                new DatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                        // DatePicker months are zero-based, hence the +1, so month
                                        // 0 and day 5 give yyyy-01-05.
                                        String selectedDate = String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth);
                                        selectedMedicationStartDate = selectedDate;
                                        tvKsyyrq.setText(selectedDate);
                                    }
                                }, year, month, day);

                        // 可选日期范围为当前日期前后15天
                        Calendar minDate = Calendar.getInstance();
                        // Limits selection to 15 days either side of the moment the picker opens.
                        minDate.add(Calendar.DAY_OF_MONTH, -15);
                        Calendar maxDate = Calendar.getInstance();
                        maxDate.add(Calendar.DAY_OF_MONTH, 15);

                        datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
                        datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());

                        datePickerDialog.show();
                    }
                });

                // Closing or cancelling saves nothing; the choices are reset anyway on the next
                // open.
                v.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });

                v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                    }
                });

                // Checks run in order: reason, then plan, then drugs and start date only when
                // medicationRequired, then remarks when the placeholder was chosen. The first
                // failure shows a toast and stops. The dialog stays open until the success
                // callback closes it.
                v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 校验必填字段
                        if (selectedReasonId == null || selectedReasonId.isEmpty()) {
                            AppUtils.centerToast("请选择咳嗽疑似原因");
                            return;
                        }
                        if (selectedInterventionPlanIds == null || selectedInterventionPlanIds.isEmpty()) {
                            AppUtils.centerToast("请选择介入方案");
                            return;
                        }

                        // 根据介入方案判断是否需要用药信息
                        if (medicationRequired) {
                            if (selectedDrugNames == null || selectedDrugNames.isEmpty()) {
                                AppUtils.centerToast("请选择用药方案");
                                return;
                            }
                            if (selectedMedicationStartDate == null || selectedMedicationStartDate.isEmpty()) {
                                AppUtils.centerToast("请选择开始用药日期");
                                return;
                            }
                        }

                        // 校验备注字段 - 如果选择了"搜不到药品"，备注为必填项
                        String remarks = fjEdit.getText();
                        // Detects the placeholder through the joined name string rather than the
                        // id list.
                        if (medicationRequired && selectedDrugNames != null && selectedDrugNames.contains("搜不到药品")) {
                            if (remarks == null || remarks.trim().isEmpty()) {
                                AppUtils.centerToast("选择\"搜不到药品\"时，备注信息为必填项");
                                return;
                            }
                        }

                        // 构造提交数据
                        CoughFeedbackReq req = new CoughFeedbackReq();
                        // Feedback time is today's local date. When medication is not required,
                        // the drug names and date are cleared by updateMedicationFieldsVisibility
                        // and sent as empty and null.
                        req.setAlarmId(item.getUid());
                        req.setSuspectedReasonId(selectedReasonId);
                        req.setInterventionPlanIdList(selectedInterventionPlanIds);
                        req.setRemarks(remarks);
                        req.setFeedbackTime(DoDate.getLocalDate());
                        req.setMedicationPlan(selectedDrugNames);
                        req.setMedicationStartDate(selectedMedicationStartDate);

                        // 提交反馈
                        getPresenter().submitCoughFeedback(req);
                    }
                });
            }
        }).setFullScreen(true).setCancelable(false).show();
    }

    /**
     * Toggles the parent containers of the drug and start date fields, not just the TextViews.
     * Hiding also clears their stored values and text, so medication data confirmed for an earlier
     * plan is not submitted once the plan no longer needs it.
     */
    private void updateMedicationFieldsVisibility(TextView tvYyfa, TextView tvKsyyrq) {
        // 获取包含药物使用和开始用药日期的父容器
        View yyfaContainer = (View) tvYyfa.getParent();
        View ksyyrqContainer = (View) tvKsyyrq.getParent();

        if (medicationRequired) {
            // 显示用药相关字段
            yyfaContainer.setVisibility(View.VISIBLE);
            ksyyrqContainer.setVisibility(View.VISIBLE);
        } else {
            // 隐藏用药相关字段
            yyfaContainer.setVisibility(View.GONE);
            ksyyrqContainer.setVisibility(View.GONE);

            // 清空用药相关数据
            selectedDrugIds.clear();
            selectedDrugNames = "";
            tvYyfa.setText("");
            selectedMedicationStartDate = null;
            tvKsyyrq.setText("");
        }
    }
}
