/*
 * Records an estrus-induction event for a gilt batch and shows the day's induction figures and the
 * batches still waiting. A batch is chosen either from the query screen or by tapping an entry in
 * the waiting-batch side dialog; either path stores batchInfoBean and herdQty, shows a label and
 * asks the presenter for the batch's animals, which setBatchInfo puts into list. The user then
 * picks an induction method from a grid loaded from the data dictionary (ddCode), and submit
 * builds an EstrusInductionReq from these fields plus the date shown in mTvDate. Presenter
 * callbacks (setDdSource, setBatchInfo, saveSuccess, setEstrusInductionSumInfo,
 * setEstrusInductionToDoList, queryBatchResult) write back into the same fields and views. The
 * daily summary and the waiting list are refreshed on resume, when the date changes and after a
 * successful save.
 */
package com.brireno.smartpig.module.input.estrusInduction;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.TestingReasonAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.EstrusInductionAnimalItem;
import com.brireno.smartpig.entity.EstrusInductionAnimalPageResult;
import com.brireno.smartpig.entity.EstrusInductionBatchInfoReq;
import com.brireno.smartpig.entity.EstrusInductionReq;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.estrusInduction.RespEstrusInductionSum;
import com.brireno.smartpig.entity.estrusInduction.RespItemWaitEstrusInduction;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.module.input.estrusInduction.adapter.EstrusInductionWaitAdapter;
import com.brireno.smartpig.module.input.estrusInduction.estrusInductionHistory.estrusInductionHistoryActivity;
import com.brireno.smartpig.module.input.estrusInduction.queryInductionBatchs.QueryEstrusInductionActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.TimeDialog;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.MyDialog;

import butterknife.Bind;
import butterknife.OnClick;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class EstrusInductionActivity extends AppBaseActivity<IEstrusInductionPresenter> implements IEstrusInductionView {
    private static final String TAG = "estrusInductionActivity";
    @Bind(R.id.txt_title)
    TextView txtTitle;
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.et_Batch)
    ClearEditText etBatch;
    @Bind(R.id.tvBatchInfo)
    TextView tvBatchInfo;
    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.tv_date)
    TextView mTvDate;
    @Bind(R.id.tv_today_batch)
    TextView tv_today_batch;
    @Bind(R.id.tv_today_pig_count)
    TextView tv_today_pig_count;
    @Bind(R.id.txt_awaitSum)
    TextView txt_awaitSum;

    /**
     * Currently selected batch, or null when none is selected. It is set by onActivityResult or
     * queryBatchResult, and cleared by the delete button and by saveSuccess.
     */
    private SearchSeedBatchResult.LstBatchInfoBean batchInfoBean;
    private TestingReasonAdapter mTestingReasonAdapter;
    /**
     * Shared by reference with mTestingReasonAdapter, so setDdSource only has to append to it and
     * notify the adapter.
     */
    private List<DataDefineExResult> dataReasons = new ArrayList<>();
    /**
     * Animals of the selected batch as returned by setBatchInfo. The same list object is handed to
     * the save request.
     */
    private List<EstrusInductionAnimalItem> list;
    private FarmInfo farmInfo;//猪场信息
    /**
     * Copied from the batch quantity when a batch is chosen. Submit refuses to save while it is 0.
     */
    private int herdQty = 0;//存栏数
    private TimeDialog showTimeDialog;
    /**
     * Code of the chosen induction method. saveSuccess does not reset it, so the same method stays
     * selected for the next batch.
     */
    private String ddCode;
    /**
     * Lives inside the waiting-batch dialog layout and is assigned in initWaitDialog, so it is
     * null until that method runs.
     */
    private TextView txt_waitCount;
    private MyDialog waitDialog;
    private EstrusInductionWaitAdapter estrusInductionWaitAdapter;
    /**
     * Backing list of the waiting-batch adapter. It is created in initWaitDialog and only cleared
     * and refilled afterwards, so the adapter keeps the same list.
     */
    private List<RespItemWaitEstrusInduction> waitList;
    /**
     * Last waiting entry the user tapped. It is marked checked so the adapter can highlight it.
     */
    RespItemWaitEstrusInduction respItemWaitEstrusInduction;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_estrus_induction);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Farm info is read once here. Submit and queryBatchInfo fall back to an empty farm id
        // when it is null.
        farmInfo = IAppState.Factory.build().getFarmInfo();
        list = new ArrayList<>();
        txtTitle.setText("诱情");
        mTestingReasonAdapter = new TestingReasonAdapter(this, dataReasons, true);
        mTestingReasonAdapter.setClickCallBack(new TestingReasonAdapter.clickCallBack() {
            @Override
            public void itemClick(int pos) {
                // Only the code is stored. checkEnabled looks at the batch text alone, so a
                // missing method is caught at submit time instead.
                ddCode = dataReasons.get(pos).getDdCode();
                checkEnabled();
            }
        });
        // Three-column grid for the method choices.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(mContext, 3);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvData.setLayoutManager(linearLayoutManager);
        rvData.setAdapter(mTestingReasonAdapter);
        // initTimeDialog must run before anything reads mTvDate, because it writes today's date
        // there.
        initTimeDialog();
        initWatchListener();
        loadDdSource();
        // The wait dialog is built before the isWait check below, so the dialog exists by the time
        // that check may show it.
        initWaitDialog();
        if (getIntent() != null) {
            // A caller can pass isWait=true to open the waiting-batch list as soon as the screen
            // appears.
            boolean isWait = getIntent().getBooleanExtra("isWait", false);
            if (isWait && waitDialog != null && !waitDialog.isShowing()) {
                waitDialog.show();
            }
        }
    }

    private void loadDdSource() {
        // Requests the dictionary group with code "induced_method". The company id falls back to
        // an empty string when there is no company info. The answer arrives in setDdSource.
        DdSourceReqEntity ddSourceReqEntity = new DdSourceReqEntity();
        List<String> list = new ArrayList<>();
        list.add("induced_method");
        ddSourceReqEntity.setCodeList(list);
        String companyId = IAppState.Factory.build().getCompanyInfo() == null ? "" : IAppState.Factory.build().getCompanyInfo().getUid();
        ddSourceReqEntity.setCompanyId(companyId);
        getPresenter().loadDdSourceData(ddSourceReqEntity);
    }

    @Override
    protected IEstrusInductionPresenter initPresenter() {
        return new EstrusInductionPresenter();
    }

    private void initTimeDialog() {
        // mTvDate starts at today. Its text is the only date source for submit, queryBatchInfo and
        // estrusinductionSum.
        mTvDate.setText(Tools.getDateString(new Date()));
        // The dialog is given mTvDate itself. Both callbacks below read the chosen date back from
        // that view.
        showTimeDialog = new TimeDialog(this, mTvDate, 0, null);
        showTimeDialog.setTitle("选择诱情日期");
        showTimeDialog.setiTimeDialogClickListener(new TimeDialog.ITimeDialogClickListener() {
            @Override
            public void onTimeDialogClick() {
                // After a date is chosen, the animal list and the daily summary are fetched again
                // for that date.
                queryBatchInfo();
                estrusinductionSum();
            }

            @Override
            public void onUpdateEventDataClick(Date date) {
                loadEventsCalendar(date);
            }
        });
    }

    /**
     * Finds the first and last day of the year that contains the given date. The calendar uses the
     * app's shared time zone and a Chinese locale.
     */
    private void loadEventsCalendar(Date date) {
        Calendar cal = Calendar.getInstance(CommonData.sTimeZones, Locale.CHINA);
        cal.setTime(date);
        cal.set(Calendar.DAY_OF_YEAR, 1);

        Date startDate = cal.getTime();

        // getActualMaximum yields 365 or 366. For a date in a leap year the range therefore runs
        // from day 1 to day 366.
        cal.set(Calendar.DAY_OF_YEAR, cal.getActualMaximum(Calendar.DAY_OF_YEAR));
        Date endDate = cal.getTime();

        String farmId = farmInfo.getUid();
        String startDateStr = DoDate.getFormatDateNYR(startDate);
        String endDateStr = DoDate.getFormatDateNYR(endDate);
    }

    private void initWatchListener() {
        etBatch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the submit button in step with whatever the batch field holds.
                checkEnabled();
            }
        });
        etBatch.setOnDeleteListener(new ClearEditText.OnDeleteListener() {
            @Override
            public void onDeleteClick() {
                // Drops the whole selection so that a stale batch and its animals cannot be
                // submitted after the field is cleared.
                batchInfoBean = null;
                list.clear();
                tvBatchInfo.setText("");
                tvBatchInfo.setVisibility(View.GONE);
            }
        });
    }

    private void checkEnabled() {
        // Only a non-empty trimmed batch code enables submit. For example, "  " leaves the button
        // disabled.
        String batchCode = etBatch.getText().toString().trim();
        if (!TextUtils.isEmpty(batchCode)) {
            tvSubmit.setEnabled(true);
        } else {
            tvSubmit.setEnabled(false);
        }
    }

    @OnClick({R.id.img_back, R.id.et_Batch, R.id.tv_submit, R.id.tv_date, R.id.tv_history, R.id.ll_waitList})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_date:
                // Opens the date picker. The listener set in initTimeDialog handles the result.
                showTimeDialog.showTimeDialog(null);
                break;
            case R.id.tv_history://历史记录
                Intent intent = new Intent(this, estrusInductionHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_waitList:
                if (waitDialog != null) {
                    waitDialog.show();
                    if (estrusInductionWaitAdapter != null) {
                        estrusInductionWaitAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.tv_submit:

                // checkSubmit gets the first say. When it returns false, nothing further happens.
                if (!checkSubmit()) return;
                // Blocks saving when the stocked count is 0 or no animals were loaded for the
                // batch, and shows a dialog with only an OK button instead.
                if (herdQty == 0 || list == null || list.size() == 0) {
                    CustomizeDialogData dialogData = new CustomizeDialogData();
                    dialogData.setTitle("批次" + batchInfoBean.getBatchCode() + "的实际猪只数量为0,不能新增数据.");
                    dialogData.setOk("确认");
                    dialogData.setCancel("");
                    showNewAlertMsg(dialogData);
                    return;
                }
                // The method has to be chosen explicitly. ddCode stays empty until a grid item is
                // tapped.
                if (TextUtils.isEmpty(ddCode)) {
                    showMsg("请选择诱情表现.");
                    return;
                }
                EstrusInductionReq req = new EstrusInductionReq();
                req.setBatchId(batchInfoBean.getUid());
                req.setBatchType(batchInfoBean.getBatchType());
                req.setDayAge(batchInfoBean.getDayAge());
                // The event date is parsed back from the displayed text, so the request carries
                // the date the user sees.
                req.setEstrusDate(DoDate.getStringToDate(mTvDate.getText().toString()));
                req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
                // The herd count is sent as a string.
                req.setHerdQty("" + herdQty);
                req.setList(list);
                req.setInducedMethod(ddCode);
                getPresenter().saveEstrusInductionData(req);
                break;
            case R.id.et_Batch:
                // The batch field opens the query screen instead of accepting typed text. Request
                // code 149 is matched in onActivityResult.
                startActivityForResult(new Intent(this, QueryEstrusInductionActivity.class), 149);
                break;
        }

    }

    public void queryBatchInfo() {
        // Does nothing until a batch is chosen. It asks for the batch's reserved_sow animals as of
        // the displayed date, and the answer fills list through setBatchInfo.
        if (batchInfoBean != null) {
            EstrusInductionBatchInfoReq req = new EstrusInductionBatchInfoReq();
            req.setBatchId(batchInfoBean.getUid());
            req.setEstrusStartDate(DoDate.getStringToDate(mTvDate.getText().toString()));
            req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
            req.setPigStatus(Arrays.asList("reserved_sow"));
            getPresenter().queryBatchInfo(req);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to an OK result for request 149 from the batch query screen. A null intent
        // is ignored.
        if (RESULT_OK == resultCode && 149 == requestCode) {
            if (data == null) return;
            batchInfoBean = data.getParcelableExtra("LstBatchInfoBean");
            if (batchInfoBean != null) {
                etBatch.setText("" + batchInfoBean.getBatchCode());
                herdQty = batchInfoBean.getQuantity();
                // A generic stock label is set first and then overwritten for the two known batch
                // types. Reserve batches also show the batch day age.
                tvBatchInfo.setText("存栏数" + batchInfoBean.getQuantity() + "头");
                if ("introduction_batch".equals(batchInfoBean.getBatchType())) {
                    tvBatchInfo.setText("引种批" + "   存栏数" + batchInfoBean.getQuantity() + "头");
                } else if ("reserve_batch".equals(batchInfoBean.getBatchType())) {
                    tvBatchInfo.setText("后备批" + "   存栏数" + batchInfoBean.getQuantity() + "头" + "  批次日龄" + batchInfoBean.getDayAge());
                }
                // Loads the animals for the newly chosen batch straight away.
                queryBatchInfo();
            }
            // Runs even when no batch came back, so the button reflects the current field text.
            checkEnabled();
        }
    }

    @Override
    public void setBatchInfo(EstrusInductionAnimalPageResult entity) {
        // The list is cleared first, so a null result leaves it empty. The label is shown only if
        // a batch is still selected when the answer arrives, which keeps it hidden after a clear
        // that happened while the request was pending.
        list.clear();
        if (entity != null && batchInfoBean != null) {
            if (entity.getList() != null && entity.getList().size() > 0) {
                list.addAll(entity.getList());
            }
            tvBatchInfo.setVisibility(View.VISIBLE);
        } else {
            tvBatchInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void saveSuccess(String msg) {
        // Resets every batch-related field but keeps the date and ddCode. It then refreshes the
        // summary and the waiting list.
        showMsg(msg);
        etBatch.setText("");
        batchInfoBean = null;
        list.clear();
        tvBatchInfo.setText("");
        tvBatchInfo.setVisibility(View.GONE);
        checkEnabled();

        refreshView();
    }

    @Override
    public void setDdSource(DdSourceResultEntity entity) {
        // Only the first dictionary group in the answer is used. Its entries are appended to what
        // dataReasons already holds.
        if (entity != null && entity.getDdSourceList() != null && entity.getDdSourceList().size() > 0) {
            dataReasons.addAll(entity.getDdSourceList().get(0).getDataDefineList());
            mTestingReasonAdapter.notifyDataSetChanged();
        } else {
            showMsg("数据字典中没有找到诱情方式.");
        }
    }

    @Override
    public void setEstrusInductionSumInfo(RespEstrusInductionSum respEstrusInductionSum) {
        RespEstrusInductionSum.EstrusInductionSumItemBean item = respEstrusInductionSum.getEstrusInductionSumItem();
        // When the summary item or its animal quantity is missing, the previous summary text stays
        // on screen.
        if (item == null || item.getAnimalQuantity() == null) {
            return;
        }
        String batch = "诱情批次数 " + item.getBatchQuantity();
        String pig_all = "批次诱情猪只总数 " + item.getAnimalQuantity();
        tv_today_batch.setText(batch);
        tv_today_pig_count.setText(pig_all);
    }

    @Override
    public void setEstrusInductionToDoList(List<RespItemWaitEstrusInduction> entity) {
        // Sums the animals over all waiting batches. For example, batches with 12 and 8 animals
        // show "20头" and report 2 batches in the dialog header.
        waitList.clear();
        if (entity != null) {
            int allCount = 0;
            for (RespItemWaitEstrusInduction respItemWaitEstrusInduction : entity) {
                allCount = allCount + respItemWaitEstrusInduction.getAnimalQuantity();
            }
            txt_awaitSum.setText(allCount + "头");
            // The header lives in the dialog layout, so it is checked for null before the text is
            // written.
            if (txt_waitCount != null) {
                String count = String.format("待诱情批次%s，未诱情母猪%s头", entity.size(), allCount + "");
                txt_waitCount.setText(count);
            }
            // New entries go into the same waitList the adapter holds. The notify below then
            // redraws the dialog list.
            waitList.addAll(entity);
        } else {
            String count = String.format("待诱情批次%s，未诱情母猪%s头", "0", "0");
            txt_waitCount.setText(count);
        }
        if (estrusInductionWaitAdapter != null) {
            estrusInductionWaitAdapter.notifyDataSetChanged();
        }
    }


    private void initWaitDialog() {
        // waitList is created before the adapter and before getToDoListInfo at the end of this
        // method, so the to-do callback always finds a list to clear.
        waitList = new ArrayList<>();
        estrusInductionWaitAdapter = new EstrusInductionWaitAdapter(waitList);
        waitDialog = new MyDialog(mContext);
        final View emptyView = LayoutInflater.from(mContext).inflate(R.layout.layout_releativelayout_record_nodata2, null);
        TextView tv_nodata_text1 = (TextView) emptyView.findViewById(R.id.tv_nodata_text2);
        TextView tv_nodata_text2 = (TextView) emptyView.findViewById(R.id.tv_nodata_text1);
        // The view found by tv_nodata_text2 is hidden, and the one found by tv_nodata_text1
        // carries the empty message.
        tv_nodata_text1.setVisibility(View.GONE);
        tv_nodata_text2.setText("今日暂无待诱情批次信息");
        estrusInductionWaitAdapter.setEmptyView(emptyView);
        View p = LayoutInflater.from(mContext).inflate(R.layout.dialog_wait_estrusinduction, null);
        CheckBox cb_attribute = p.findViewById(R.id.cb_attribute);
        RecyclerView rv_wait = p.findViewById(R.id.rv_wait);
        txt_waitCount = p.findViewById(R.id.txt_waitCount);
        rv_wait.setLayoutManager(new LinearLayoutManager(this));

        rv_wait.setAdapter(estrusInductionWaitAdapter);
        estrusInductionWaitAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_container:
                        // Tapping a waiting batch closes the dialog, leaves only that entry
                        // checked and asks for that batch's details.
                        waitDialog.dismiss();
                        clearOtherStatus();
                        respItemWaitEstrusInduction = waitList.get(position);
                        respItemWaitEstrusInduction.setCheck(true);
                        updateSearchBatch(respItemWaitEstrusInduction);
                        break;
                    default:
                        break;
                }
            }
        });

        cb_attribute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked sorts by animal count in descending order, and unchecked sorts in
                // ascending order.
                if (isChecked) {//数量倒序
                    sortWaitByCount(true);
                } else {//数量正序
                    sortWaitByCount(false);
                }
            }
        });

        waitDialog.setContentView(p);
        // The dialog is sized to its content width and the full screen height, and pinned to the
        // top-right corner as a side panel.
        WindowManager.LayoutParams params = waitDialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        waitDialog.getWindow().setGravity(Gravity.RIGHT | Gravity.TOP);
        waitDialog.getWindow().setAttributes(params);
        // Loads the waiting list as soon as the dialog exists.
        getToDoListInfo();
    }

    private void updateSearchBatch(RespItemWaitEstrusInduction respItemWaitEstrusInduction) {
        if (respItemWaitEstrusInduction != null) {
            // The farm here comes from AppUtils rather than the farmInfo field. An empty id is
            // used when it is null.
            FarmInfo farmInfo = AppUtils.getAppFarmInfo();
            SearchSeedBatchReq searchSeedBatchReq = new SearchSeedBatchReq();
            searchSeedBatchReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
            searchSeedBatchReq.setGtQuantity(false);
            //批次类型
            ArrayList<String> batchTypeList = new ArrayList<>();
            // The search is limited to introduction and reserve batches of reserved_sow pigs. It
            // is narrowed by the tapped entry's batch id and code before the presenter loads the
            // batch quantity.
            batchTypeList.add("introduction_batch");
            batchTypeList.add("reserve_batch");
            searchSeedBatchReq.setBatchTypeList(batchTypeList);
            searchSeedBatchReq.setPigType("reserved_sow");
            searchSeedBatchReq.setUnqualifiedFlag(1);
            searchSeedBatchReq.setBatchId(respItemWaitEstrusInduction.getBatchId());
            searchSeedBatchReq.setStatus("reserved_sow");
            searchSeedBatchReq.setFuzzyBatchCode(respItemWaitEstrusInduction.getBatchCode());
            getPresenter().loadQuantityByBatchId(searchSeedBatchReq);
        }
    }

    private void clearOtherStatus() {
        // Unchecks every entry so that at most one waiting batch is highlighted after a tap.
        for (RespItemWaitEstrusInduction waitItem : waitList) {
            waitItem.setCheck(false);
        }
    }

    private void sortWaitByCount(boolean isBiggerToSmall) {
        if (isBiggerToSmall) {
            // Descending comparator: a smaller count on o1 returns 1, which puts o1 later. For
            // example, counts 5, 12, 8 become 12, 8, 5.
            Collections.sort(waitList, new Comparator<RespItemWaitEstrusInduction>() {
                @Override
                public int compare(RespItemWaitEstrusInduction o1, RespItemWaitEstrusInduction o2) {
                    if (o1.getAnimalQuantity() < o2.getAnimalQuantity()) {
                        return 1;
                    }
                    if (o1.getAnimalQuantity() > o2.getAnimalQuantity()) {
                        return -1;
                    }
                    return 0;
                }
            });
        } else {
            // Ascending comparator, the mirror of the one above. Counts 5, 12, 8 become 5, 8, 12.
            Collections.sort(waitList, new Comparator<RespItemWaitEstrusInduction>() {
                @Override
                public int compare(RespItemWaitEstrusInduction o1, RespItemWaitEstrusInduction o2) {
                    if (o1.getAnimalQuantity() > o2.getAnimalQuantity()) {
                        return 1;
                    }
                    if (o1.getAnimalQuantity() < o2.getAnimalQuantity()) {
                        return -1;
                    }
                    return 0;
                }
            });
        }
        // The list is sorted in place, so the adapter only needs a notify to redraw.
        if (estrusInductionWaitAdapter != null) {
            estrusInductionWaitAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void queryBatchResult(SearchSeedBatchResult.LstBatchInfoBean batchInfoBean) {
        // Handles the batch found from a waiting-list tap the same way as a result from the query
        // screen. A null result leaves the current selection as it was.
        if (batchInfoBean != null) {
            this.batchInfoBean = batchInfoBean;
            if (batchInfoBean != null) {
                etBatch.setText("" + this.batchInfoBean.getBatchCode());
                herdQty = this.batchInfoBean.getQuantity();
                tvBatchInfo.setText("存栏数" + this.batchInfoBean.getQuantity() + "头");
                if ("introduction_batch".equals(this.batchInfoBean.getBatchType())) {
                    tvBatchInfo.setText("引种批" + "   存栏数" + this.batchInfoBean.getQuantity() + "头");
                } else if ("reserve_batch".equals(this.batchInfoBean.getBatchType())) {
                    tvBatchInfo.setText("后备批" + "   存栏数" + this.batchInfoBean.getQuantity() + "头" + "  批次日龄" + this.batchInfoBean.getDayAge());
                }
                // Loads the animals for the batch that was just set.
                queryBatchInfo();
            }
            checkEnabled();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every time the screen returns to the foreground, the summary and the waiting list are
        // fetched again.
        estrusinductionSum();
        getToDoListInfo();
    }

    private void refreshView() {
        // The summary is refreshed at once, and the waiting list after a 2000 ms delay.
        estrusinductionSum();
        //延迟2s后刷新待诱情列表
        Observable.just("1").delay(2000, TimeUnit.MILLISECONDS).compose(bindToLifecycle()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                getToDoListInfo();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    private void estrusinductionSum() {
        HashMap<String, String> params = new HashMap<>();
        // Uses the displayed date. When that text is empty it falls back to today in yyyy-MM-dd
        // form. The farm id comes from app state, not the farmInfo field.
        if (TextUtils.isEmpty(mTvDate.getText().toString())) {
            String estrusInductionDate = TimeUtils.date2String(new Date(), TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
            params.put("estrusInductionDate", estrusInductionDate);
        } else {
            params.put("estrusInductionDate", mTvDate.getText().toString());
        }
        params.put("farmId", IAppState.Factory.build().getFarmInfo().getUid());
        getPresenter().estrusinductionSum(params);
    }

    private void getToDoListInfo() {
        // The waiting list is requested per farm only, without a date. The answer arrives in
        // setEstrusInductionToDoList.
        String farmId = IAppState.Factory.build().getFarmInfo().getUid();
        getPresenter().estrusinductionTodoList(farmId);
    }
}
