/*
 * Shows the current farm's batch sow cull records, ten per page, filtered by a date range, an
 * optional main cull reason and a self/all data scope. Every filter change, pull-down, delete or
 * successful child screen sets page back to 1 and calls getRecord, which builds the page request
 * and passes it to the presenter. Results come back through searchRecords, which replaces or
 * appends to mData, and deleteBatch, which either reloads or offers a forced retry. mData and
 * currentDate are the same objects the adapter holds, so both are changed in place and followed by
 * notifyDataSetChanged.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.record;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.ElimNulkRecordAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.RepeatSaveResult;
import com.brireno.smartpig.entity.request.BatchDeleteReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsItem;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPageReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPageResult;
import com.brireno.smartpig.module.input.eliminateInNulk.edit.EditDeathReasonActivity;
import com.brireno.smartpig.module.input.eliminateInNulk.record.detail.ElimNulkRecordDetailActivity;
import com.brireno.smartpig.module.input.reasonnew.ReasonNewActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.SlideListView;
import com.brireno.smartpig.view.ToastPopupWindow;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.Date;

public class ElimNulkRecordActivity extends AppBaseActivity<IElimNulkRecordPresenter> implements IElimNulkRecordView {
    private static final String TAG = "ElimNulkRecordActivity";

    /**
     * Request codes that onActivityResult uses to tell which child screen returned. A RESULT_OK
     * from any of them reloads the first page, and MAIN_REASON also stores the picked reason.
     */
    private static final int TO_DETAIL = 145;
    private static final int REFRESH = 37;
    private static final int MAIN_REASON = 149;

    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.rb_self)
    RadioButton rbSelf;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rg_self_all)
    RadioGroup rgSelfAll;
    @BindView(R.id.lv_main)
    SlideListView lvMain;
    @BindView(R.id.scrollView)
    PullToRefreshScrollView scrollView;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_count_selected)
    TextView tvCountSelected;
    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Uid of the picked main cull reason. While it is null or empty, getRecord sends no reason
     * filter.
     */
    private String theReasonId;
    /**
     * Start of the date range sent with each request. It and endStr begin as today from
     * DoDate.getFormatDateNYR, and are then replaced by the date picker or by the "dailyTime"
     * extra.
     */
    private String startStr;
    private ElimNulkRecordAdapter recordAdapter;
    private View emptyView;
    /**
     * The adapter is given this same list, so clearing or appending here changes what it shows.
     * Positions passed to the click and slide listeners index into it.
     */
    private ArrayList<SowBatchCullsItem> mData;
    /**
     * 1-based page number. Pull-up is the only place that increments it, and only while it is
     * below totalPage; every other reload sets it to 1.
     */
    private int page = 1;
    /**
     * Either "self" or "all", sent as the request's data permissions and kept in step with the
     * radio group.
     */
    private String selfOrAll = "self";
    private String endStr;
    /**
     * Server "now" shared with the adapter and used for the same-day delete check. It starts as
     * device time and is overwritten in place by setCurrentDate, so the adapter's reference sees
     * the change.
     */
    private Date currentDate = new Date();
    /**
     * deleteBatch reads this again to resend a forced delete for the same row.
     */
    private int mPosition;//当前点击的即将被删除的对象索引
    @BindView(R.id.txtTitle)
    TextView txtTitle;

    private int totalCount;
    /**
     * Page count from the last non-empty result, never stored as 0. It starts at 0, so a pull-up
     * before any data has loaded gives 1 >= 0 and shows "no more data".
     */
    private int totalPage;


    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.fl_date:
                // The picker hands back a display string and the formatted start and end dates.
                // The list reloads from page 1 only when both dates are non-null.
                showSelectDate(tvDate, new DateSelect() {
                    @Override
                    public void okClick(String s, String format, String format1) {
                        startStr = format;
                        endStr = format1;
                        if (startStr != null && endStr != null) {
                            page = 1;
                            getRecord();
                        }
                    }
                });
                break;
            case R.id.tv_reason:
                // Opens the reason picker under MAIN_REASON; the chosen reason comes back in
                // onActivityResult.
                skipToReason("主要原因", MAIN_REASON);
                break;
            default:
                break;
        }
    }


    @Override
    protected void initView() {
        setContentView(R.layout.activity_elim_nulk_record);
        // mData must exist before initAdapter passes it to the adapter.
        mData = new ArrayList<>();
        startStr = DoDate.getFormatDateNYR(new Date());
        endStr = DoDate.getFormatDateNYR(new Date());
    }

    @Override
    protected IElimNulkRecordPresenter initPresenter() {
        return new ElimNulkRecordPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this binding, so no view is touched above it.
        ButterKnife.bind(this);
        addActivityToStack(this);
        // Asks for server time. The answer arrives in setCurrentDate and replaces the device time
        // in currentDate.
        getPresenter().getCurrentDate();
        txtTitle.setText("批量淘汰历史记录");
        tvDate.setText("今天");
        setOnListener();//监听
        // A "dailyTime" extra narrows the range to that single day and shows it in tvDate.
        // "dailySelfOrAll" then picks the scope, and any value other than "self" selects "all".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            tvDate.setText(getIntent().getStringExtra("dailyTime"));
            startStr = getIntent().getStringExtra("dailyTime");
            endStr = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));

            if(null!=getIntent().getStringExtra("dailySelfOrAll")) {

                if (getIntent().getStringExtra("dailySelfOrAll").equals("self")) {
                    selfOrAll = "self";
                    // The group listener is already attached at this point, so a real change in
                    // the checked button runs onCheckedChanged, which itself reloads page 1.
                    rbSelf.setChecked(true);
                    rbAll.setChecked(false);
                } else {
                    selfOrAll = "all";
                    rbAll.setChecked(true);
                    rbSelf.setChecked(false);
                }
            }
        }

        // The adapter is built before the first request so that searchRecords has recordAdapter to
        // notify.
        initAdapter();//设置适配器
        getRecord();//接口获取数据
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen from the activity stack it joined in onCreate.
        outStack(this);
    }

    /**
     * 设置适配器
     */
    private void initAdapter() {
        recordAdapter = new ElimNulkRecordAdapter(mContext, mData, currentDate);
        lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        lvMain.setAdapter(recordAdapter);

        //点击查看详情
        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ElimNulkRecordActivity.this, ElimNulkRecordDetailActivity.class);
                // The detail screen gets the row's uid, edit flag and creator. A RESULT_OK from it
                // reloads from page 1.
                intent.putExtra("uid", mData.get(position).getUid());
                intent.putExtra("canEdit", mData.get(position).getCanEdit());
                intent.putExtra("createMan", mData.get(position).getCreateMan());
                startActivityForResult(intent, TO_DETAIL);
            }
        });

        recordAdapter.setOnSlideItemClickListenr(new ElimNulkRecordAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(final int position) {
                // With the handover flag set, a delete goes ahead only if canDel is true or the
                // record was created on the same day as currentDate. It also needs a non-null
                // current model. Under personal data scope it is further limited to rows whose
                // canEdit is "1"; other scopes go straight to the confirmation. Without the flag,
                // only the canEdit check applies. Failing the day or model check does nothing at
                // all, with no message.
                mPosition = position;
                if (IAppState.Factory.build().isHand_over()) {
                    // The same-day test uses the parsed createTime against currentDate, which is
                    // server time only once setCurrentDate has succeeded.
                    if (IAppState.Factory.build().canDel() || (DoDate.isSameDay(DoDate.getStringToDate(mData.get(position).getCreateTime()), currentDate))) {
                        if (IAppState.Factory.build() != null && IAppState.Factory.build().getCurrSecEntityExModel() != null) {
                            if (Constants.DATAAUTHRANGE_PERSONAL.equals(IAppState.Factory.build().getCurrSecEntityExModel().getDataAuthRange())) {
                                if ("1".equals(mData.get(position).getCanEdit())) {
                                    CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                                    customizeDialogData.setTitle("确定删除" + mData.get(position).getDeathCullsDate() + "，共计" + mData.get(position).getTotalQuantity() + "头种猪淘汰记录?");
                                    customizeDialogData.setCancel("取消");
                                    customizeDialogData.setOk("确定删除");
                                    customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            mPosition = position;
                                            BatchDeleteReq req = new BatchDeleteReq();
                                            req.setUid(mData.get(position).getUid());
                                            // The first attempt is always unforced. The
                                            // deleteBatch callback decides whether to offer a
                                            // forced retry.
                                            req.setForceFlag(false);
                                            getPresenter().deleteBatch(req);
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
                            } else {
                                CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                                customizeDialogData.setTitle("确定删除" + mData.get(position).getDeathCullsDate() + "，共计" + mData.get(position).getTotalQuantity() + "头种猪淘汰记录?");
                                customizeDialogData.setCancel("取消");
                                customizeDialogData.setOk("确定删除");
                                customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        mPosition = position;
                                        BatchDeleteReq req = new BatchDeleteReq();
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
                    // When not handed over, ownership alone decides: canEdit "1" gets the
                    // confirmation, anything else gets the "others' data" notice.
                    if ("1".equals(mData.get(position).getCanEdit())) {
                        CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                        customizeDialogData.setTitle("确定删除" + mData.get(position).getDeathCullsDate() + "，共计" + mData.get(position).getTotalQuantity() + "头种猪淘汰记录?");
                        customizeDialogData.setCancel("取消");
                        customizeDialogData.setOk("确定删除");
                        customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                mPosition = position;
                                BatchDeleteReq req = new BatchDeleteReq();
                                req.setUid(mData.get(position).getUid());
                                req.setForceFlag(false);
                                getPresenter().deleteBatch(req);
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
            }

            @Override
            public void slideEditClick(final int position) {
                // Editing needs canEdit "1". A row whose followUp is 1 is blocked with a toast;
                // otherwise the edit screen opens under REFRESH.
                if ("1".equals(mData.get(position).getCanEdit())) {
                    // Closes the slid-open row before leaving the list.
                    lvMain.slideBack();
                    final SowBatchCullsItem bean = mData.get(position);
                    if (bean.getFollowUp() == 1) {
                        new ToastPopupWindow(ElimNulkRecordActivity.this, "记录涉及猪只已有后续事件，无法再次编辑").showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    } else {
                        EditDeathReasonActivity.StartEditDeathReasonActivity(ElimNulkRecordActivity.this, REFRESH, bean);
                    }
                } else {
                    AlertMsg alertMsg = new AlertMsg();
                    alertMsg.setTitle("系统提示");
                    alertMsg.setContent("不能编辑他人录入的数据");
                    alertMsg.setCancel("");
                    alertMsg.setOk("确认");
                    showAlertMsg(alertMsg);
                }
            }
        });
    }

    /**
     * 监听*/
    private void setOnListener() {
        // Pull-down reloads page 1. Pull-up either fetches the next page or, when on the last
        // page, stops the spinner here, since no request will reach searchRecords to stop it.
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                getRecord();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    scrollView.onRefreshComplete();
                } else {
                    page = page + 1;
                    getRecord();
                }
            }
        });
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any scope change restarts at page 1. The checked button is hidden and the other
                // shown, so the visible button is always the scope to switch to.
                page = 1;
                switch (checkedId) {
                    case R.id.rb_all:
                        selfOrAll = "all";
                        rbAll.setVisibility(View.GONE);
                        rbSelf.setVisibility(View.VISIBLE);
                        getRecord();
                        break;
                    case R.id.rb_self:
                        selfOrAll = "self";
                        rbSelf.setVisibility(View.GONE);
                        rbAll.setVisibility(View.VISIBLE);
                        getRecord();
                        break;

                }
            }
        });
    }

    /**
     * 填充reason*/
    private void skipToReason(String titleContent, int mainRequestId) {
        // The reason picker is given the three cull-reason dictionary codes and the company uid,
        // or "" when there is no company info, and is told to show remarks.
        DdSourceReqEntity input = new DdSourceReqEntity();

        ArrayList<String> codeList = new ArrayList<>();

        codeList.add("product_sow_cullReason");
        codeList.add("reserved_sow_cullReason");
        codeList.add("boar_pig_cullReason");

        input.setCodeList(codeList);
        input.setCompanyId((IAppState.Factory.build().getCompanyInfo() == null) ? "" : IAppState.Factory.build().getCompanyInfo().getUid());
        Intent intent = new Intent(mContext, ReasonNewActivity.class);
        intent.putExtra("param", input);
        intent.putExtra("title", titleContent);
        intent.putExtra("showRemark", true);
        startActivityForResult(intent, mainRequestId);
    }


    /**
     * 请求历史记录数据
     */
    private void getRecord() {

        // Collects the current filters into one request. The page size of 10 is the unit totalPage
        // counts in, and the reason list is sent only when a reason is set.
        SowBatchCullsPageReq sowBatchCullsPageReq = new SowBatchCullsPageReq();
        sowBatchCullsPageReq.setDataPermissions(selfOrAll);//是否为本人数据/管辖数据
        sowBatchCullsPageReq.setEndDate(endStr);
        sowBatchCullsPageReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        sowBatchCullsPageReq.setPage(page);
        sowBatchCullsPageReq.setPageSize(10);
        sowBatchCullsPageReq.setStartDate(startStr);//开始日期
        if (!TextUtils.isEmpty(theReasonId)) {
            ArrayList<String> is = new ArrayList<>();
            is.add(theReasonId);
            sowBatchCullsPageReq.setDeatchCullReasonIdList(is);
        }
        getPresenter().searchRecords(sowBatchCullsPageReq);
    }

    @Override
    public void deleteBatch(RepeatSaveResult data) {
        // If getCanRepeatSave is false, the delete finished, so the row slides back and page 1
        // reloads. If true, some pigs in the batch have later events. After confirmation the row
        // at mPosition is resent with forceFlag true, which per the dialog deletes only the pigs
        // without later events, and that answer returns here.
        if (!data.getCanRepeatSave()) {
            showMsg("删除成功.");
            lvMain.slideBack();
            page = 1;
            getRecord();
        } else {
            CustomizeDialogData customizeDialogData = new CustomizeDialogData();
            customizeDialogData.setTitle("该批次部分猪只存在后续事件,仅删除无后续事件的猪只,请确定是否删除?");
            customizeDialogData.setCancel("取消");
            customizeDialogData.setOk("确定删除");
            customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    BatchDeleteReq req = new BatchDeleteReq();
                    req.setUid(mData.get(mPosition).getUid());
                    req.setForceFlag(true);
                    getPresenter().deleteBatch(req);
                }
            });
            showNewAlertMsg(customizeDialogData);
        }
    }

    @Override
    public void searchRecords(SowBatchCullsPageResult data) {
        // The pull spinner is stopped first, whatever the result.
        scrollView.onRefreshComplete();
        if (data != null) {
            //展示
            if (data.getList() == null || data.getList().size() == 0) {
                //显示无数据
                llNoData.setVisibility(View.VISIBLE);
                flMain.setVisibility(View.GONE);
                tvTotalCount.setText("共0条记录");
                tvCountSelected.setText("0/0");
            } else {
                llNoData.setVisibility(View.GONE);
                flMain.setVisibility(View.VISIBLE);
                // Page 1 replaces the list; later pages append. For example, with 23 records, page
                // 1 shows "10/23" and page 2 shows "20/23".
                if (page == 1) {
                    mData.clear();
                }
                mData.addAll(data.getList());
                // A reported 0 becomes 1, so pull-up still sees a last page.
                totalPage = data.getTotalPage()==0?1:data.getTotalPage();
                totalCount = data.getTotalCount();
                tvTotalCount.setText("共" + data.getTotalCount() + "条记录");
                tvCountSelected.setText(mData.size() + "/" + data.getTotalCount());
                recordAdapter.notifyDataSetChanged();
            }
        }else {
            //显示无数据
            llNoData.setVisibility(View.VISIBLE);
            tvTotalCount.setText("共0条记录");
            tvCountSelected.setText("0/0");
        }
    }

    @Override
    public void setCurrentDate(NowDate nowDate) {
        if (nowDate != null && !TextUtils.isEmpty(nowDate.getNow())) {
            // Copies the parsed server time into the existing Date rather than replacing it,
            // because the adapter holds this object, then redraws the rows.
            currentDate.setTime(DoDate.getStringToDate2(nowDate.getNow()).getTime());
            recordAdapter.notifyDataSetChanged();
        } else {
            showMsg("获取服务器时间失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled child screen leaves the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TO_DETAIL:
                    page = 1;
                    getRecord();
                    break;
                case REFRESH:
                   refresh();
                    break;
                case MAIN_REASON:
                    // The picker returns the reason's uid, used as the filter, and "name1", which
                    // is shown in tvReason.
                    theReasonId = data.getStringExtra("uid");//主要原因
                    tvReason.setText(data.getStringExtra("name1"));
                    page = 1;
                    getRecord();
                    break;
                default:
                    break;

            }
        }
    }
    /**
     * First-page reload, used when the edit screen returns RESULT_OK.
     */
    void refresh(){
        page = 1;
        getRecord();
    }
}
