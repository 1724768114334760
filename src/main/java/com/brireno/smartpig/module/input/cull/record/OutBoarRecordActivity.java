/*
 * Lists breeding boar cull records page by page and lets the user filter, edit and delete them.
 * The filter state lives in fields: date range, cull reason, ear tag search text, self/all scope
 * and page. Each filter change resets page to 1 and calls getRecord, which packs those fields into
 * an OutBoarReq for the presenter. The presenter answers through the IOutBoarRecordView callbacks,
 * mainly showDieBoarList, which replaces or appends rows. Deletes pass through a confirmation
 * dialog, remember the row in deleteRow and reload once the presenter confirms. RFID and scanner
 * reads, the pig code screen and the reason picker all end by setting a filter and reloading.
 */
package com.brireno.smartpig.module.input.cull.record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adaptertest.OutBoarRecordAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.OutBoarListResult;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.request.OutBoarReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.module.input.death.newdiepig.inputcode.InputDiePigCodeActivity;
import com.brireno.smartpig.module.input.eliminateInNulk.edit.EditDeathReasonActivity;
import com.brireno.smartpig.module.input.reasonnew.ReasonNewActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.CalendarModel;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.SlideListView;
import com.brireno.smartpig.view.ToastPopupWindow;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 种猪淘汰记录 首页
 *
 */

public class OutBoarRecordActivity extends AppBaseActivity <IOutBoarRecordPresenter> implements IOutBoarRecordView
        , IRfidRead, IScanRead{

    private static final String TAG = OutBoarRecordActivity.class.getSimpleName();
    private final static int EDIT = 145;
    /**
     * Request code given to the edit screen in slideEditClick; a RESULT_OK answer reloads the list
     * from page 1 through refresh().
     */
    private final static int REFRESH = 37;
    /**
     * Request code for the cull reason picker opened by skipToReason; its result sets mMainReason
     * and the reason label.
     */
    private final static int REASON = 149;
    /**
     * Request code for the pig code input screen opened by rv_batch; its result fills the ear tag
     * search text.
     */
    private static final int EAENORK_CODE = 146;
    // Row whose delete was confirmed (batch culls are deleted by cullsAnimalId, not uid); the
    // delete callbacks remove this row, if it is still listed.
    private OutBoarListResult.ListBean deleteRow = null;
    /**
     * Rows currently shown. It is created in initView and handed to the adapter in initAdapter.
     * After that it is only cleared, appended to or pruned in place, and each change is followed
     * by notifyDataSetChanged.
     */
    private List<OutBoarListResult.ListBean> mData;
    private OutBoarRecordAdapter mAdapter;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.scroll_view)
    PullToRefreshScrollView mScrollView;
    @BindView(R.id.lv_main)
    SlideListView lvMain;
    @BindView(R.id.ll_noData)
    LinearLayout llNoData;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.rg_self_all)
    RadioGroup rgSelfAll;
    @BindView(R.id.rb_self)
    RadioButton rbSelf;
    @BindView(R.id.rb_all)
    RadioButton rbAll;

    /**
     * 1-based page number. After a non-empty response it takes the page the server reports. Every
     * filter change sets it back to 1, which makes showDieBoarList replace the rows instead of
     * appending.
     */
    private int page = 1;
    /**
     * Start and end of the cull date range, sent as cullsDate and cullsDateEnd. Both start as
     * today from CalendarModel, and the date picker overwrites them.
     */
    private String startStr;
    private String endStr;
    /**
     * Sent as dataPermissions; the radio group switches it between "self" and "all".
     */
    private String selfOrAll = "self";
    /**
     * Cull reason uid sent as cullReason; it stays empty until the reason picker returns a uid.
     */
    private String mMainReason = "";
    /**
     * Page count from the last non-empty list response; pull-up paging stops once page reaches it.
     */
    private int totalPage;
    /**
     * Server-side current time, used for the same-day delete check and passed to the adapter.
     * setCurrentDate changes its time in place, so it stays the same object that initAdapter
     * passed on.
     */
    private Date currentDate = new Date();
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_countSelected)
    TextView tvCountSelected;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_del)
    ImageView ivDel;

    @Override
    protected void initView() {
        // Inflates the layout and creates the row list. The total count label is hidden, and the
        // loaded/total count is shown in tvCountSelected.
        setContentView(R.layout.activity_out_boar_record);
        mData = new ArrayList<>();
        txtTitle.setText("种猪淘汰历史记录");
        tvTotalCount.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected IOutBoarRecordPresenter initPresenter() {
        return new OutBoarRecordPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CalendarModel model = new CalendarModel();
        // Requests the server date; the answer arrives through setCurrentDate, which also redraws
        // the rows.
        getPresenter().getCurrentDate();
        // The initial range is a single day, today, which matches the label set on tvDate.
        startStr = model.currentDay();
        endStr = model.currentDay();
        tvDate.setText("今天");
        // The adapter must exist before setListener, because setListener registers the slide
        // action listener on it.
        initAdapter();
        setListener();
        // First load, using today's range, the "self" scope, no reason and no ear tag.
        getRecord();
    }

    private void initAdapter(){
        mAdapter = new OutBoarRecordAdapter(mContext, mData, currentDate);
        // MOD_RIGHT slide mode exposes the per-row actions handled by slideEditClick and
        // slideDeleteClick.
        lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        lvMain.setAdapter(mAdapter);
    }

    /**
     * Builds one query from the current filter fields and asks the presenter for page `page`, ten
     * rows per page; the result comes back in showDieBoarList. Company and farm info must already
     * be in the app state, because getUid is called on them without a null check.
     */
    private void getRecord(){
        OutBoarReq req = new OutBoarReq();
        req.setPageSize(10);
        req.setPage(page);
        req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        // The house filter is always sent empty from this screen.
        req.setHouseId("");
        req.setCullsDate(startStr);
        req.setCullsDateEnd(endStr);
        req.setCullReason(mMainReason);
        // The ear tag filter is whatever tvSearch shows. A lookup or the pig code screen fills it,
        // and iv_del clears it. An empty box is sent as an empty string.
        if (!TextUtils.isEmpty(tvSearch.getText().toString())) {
            req.setEarnock(tvSearch.getText().toString());
        }else {
            req.setEarnock("");
        }
        req.setDataPermissions(selfOrAll);
        getPresenter().getOutBoarList(req);
    }

    private void setListener() {
        // Pull-down reloads from page 1. Pull-up asks for the next page until totalPage is
        // reached. For example, at page 2 of 3 it requests page 3. At page 3 of 3 it only shows a
        // message and ends the refresh animation without a request.
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                getRecord();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    mScrollView.onRefreshComplete();
                }else{
                    page++;
                    getRecord();
                }
            }
        });

        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Works as a toggle: the checked option is hidden and the other one shown, so the
                // visible button offers the opposite scope. Each switch restarts at page 1.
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

        mAdapter.setOnSlideItemClickListenr(new OutBoarRecordAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(int position) {
                // Slides the row back first, then checks whether deletion is allowed before any
                // confirmation dialog appears.
                lvMain.slideBack();
                if (IAppState.Factory.build().isHand_over()) {// 交班期
                    //在交班期间可删除-在开关打开的基础上，除了可删除当天录入的数据，还可以删除历史的数据。
                    if (IAppState.Factory.build().canDel() || DoDate.isSameDay(mData.get(position).getCreateDate(), currentDate)) {
                        if (IAppState.Factory.build() != null && IAppState.Factory.build().getCurrSecEntityExModel() != null) {
                            //只能查看本人的事件信息
                            if (Constants.DATAAUTHRANGE_PERSONAL.equals(IAppState.Factory.build().getCurrSecEntityExModel().getDataAuthRange())) {
                                // With personal data scope, only rows whose canEdit is "1" may be
                                // deleted. Other scopes skip this check and go straight to the
                                // dialog.
                                if ("1".equals(mData.get(position).getCanEdit())){
                                    CustomizeDialogData data = new CustomizeDialogData();
                                    data.setTitle("确认删除" + DoDate.getFormatDateNYR(mData.get(position).getCreateDate()) + "录入的种猪" + mData.get(position).getEarnock() + " 的淘汰记录");
                                    data.setCancel("否");
                                    data.setOk("是");
                                    data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            //请在对话框中点击确认后，接口调用，查看返回
                                            deleteRow = mData.get(position);
                                            // Single culls are deleted by record uid, and the
                                            // presenter answers through deleteOutBoar. Batch culls
                                            // are deleted by cullsAnimalId, and the answer comes
                                            // through deleteBatchSomeOne.
                                            if (!mData.get(position).getBatchCulls()) {
                                                getPresenter().deleteOutBoar(mData.get(position).getUid());
                                            } else {
                                                getPresenter().deleteBatchSomeOne(mData.get(position).getCullsAnimalId());
                                            }

                                        }
                                    });
                                    showNewAlertMsg(data);
                                }else{
                                    AlertMsg msg = new AlertMsg();
                                    msg.setTitle("系统提示");
                                    msg.setContent("不能操作他人录入的数据");
                                    msg.setCancel("");
                                    msg.setOk("确认");
                                    showAlertMsg(msg);
                                }

                            } else {
                                CustomizeDialogData data = new CustomizeDialogData();
                                data.setTitle("确认删除" + DoDate.getFormatDateNYR(mData.get(position).getCreateDate()) + "录入的种猪" + mData.get(position).getEarnock() + " 的淘汰记录");
                                data.setCancel("否");
                                data.setOk("是");
                                data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        //请在对话框中点击确认后，接口调用，查看返回
                                        deleteRow = mData.get(position);
                                        if (!mData.get(position).getBatchCulls()) {
                                            getPresenter().deleteOutBoar(mData.get(position).getUid());
                                        } else {
                                            getPresenter().deleteBatchSomeOne(mData.get(position).getCullsAnimalId());
                                        }

                                    }
                                });
                                showNewAlertMsg(data);

                            }
                        }
                    }

                } else {
                    // Outside the handover period, only the canEdit flag decides; the creation
                    // date and data scope are not checked.
                    if ("1".equals(mData.get(position).getCanEdit())){
                        CustomizeDialogData data = new CustomizeDialogData();
                        data.setTitle("确认删除" + DoDate.getFormatDateNYR(mData.get(position).getCreateDate()) + "录入的种猪" + mData.get(position).getEarnock() + " 的淘汰记录");
                        data.setCancel("否");
                        data.setOk("是");
                        data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                //请在对话框中点击确认后，接口调用，查看返回
                                deleteRow = mData.get(position);
                                if (!mData.get(position).getBatchCulls()) {
                                    getPresenter().deleteOutBoar(mData.get(position).getUid());
                                } else {
                                    getPresenter().deleteBatchSomeOne(mData.get(position).getCullsAnimalId());
                                }

                            }
                        });
                        showNewAlertMsg(data);
                    }else{
                        AlertMsg msg = new AlertMsg();
                        msg.setTitle("系统提示");
                        msg.setContent("不能操作他人录入的数据");
                        msg.setCancel("");
                        msg.setOk("确认");
                        showAlertMsg(msg);
                    }

                }
            }

            @Override
            public void slideEditClick(int position) {
                //判断是否有编辑功能
                if ("1".equals(mData.get(position).getCanEdit())){
                    lvMain.slideBack();
                    OutBoarListResult.ListBean bean = mData.get(position);
                    // Batch culls, and rows whose pig already has a follow-up event (followUp 1),
                    // are refused here with a centred toast. Only other rows reach the edit
                    // screen.
                    if (bean.getBatchCulls()){
                        ToastPopupWindow toastPopupWindow = new ToastPopupWindow(OutBoarRecordActivity.this, "该淘汰记录为批量淘汰，请在批量淘汰中修改");
                        toastPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }else if (bean.getFollowUp()==1){
                        ToastPopupWindow toastPopupWindow = new ToastPopupWindow(OutBoarRecordActivity.this, "记录涉及猪只已有后续事件，无法再次编辑");
                        toastPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    }else{
                        // Started with REFRESH, so a saved edit returns RESULT_OK and reloads page
                        // 1 through refresh().
                        EditDeathReasonActivity.StartEditDeathReasonActivity(OutBoarRecordActivity.this, REFRESH, bean);
                    }
                }else{
                    AlertMsg msg = new AlertMsg();
                    msg.setTitle("系统提示");
                    msg.setContent("不能操作他人录入的数据");
                    msg.setCancel("");
                    msg.setOk("确认");
                    showAlertMsg(msg);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; any other result code leaves every filter as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case EDIT:
                    page = 1;
                    getRecord();
                    break;
                case REFRESH:
                    refresh();
                    break;
                case REASON:
                    // The reason picker returns the reason uid, used as the filter, and a display
                    // name under "name1" for the label.
                    mMainReason = data.getStringExtra("uid");
                    tvLocation.setText(data.getStringExtra("name1"));
                    page = 1;
                    getRecord();
                    break;
                case EAENORK_CODE:
                    if (resultCode == RESULT_OK){
                        if (data!=null){
                            // The pig code screen returns the chosen pig as a parcelable. Its ear
                            // tag becomes the search text and shows the clear button. With no data
                            // or no pig, the search text stays unchanged.
                            PigHealthDataBase.PigInfoResult queryResult = data.getParcelableExtra("queryResult");
                            if (queryResult != null){
                                tvSearch.setText(queryResult.getEarnock());
                                ivDel.setVisibility(View.VISIBLE);
                            }
                        }
                    }else{
                        tvSearch.setText("");
                        ivDel.setVisibility(View.GONE);
                    }
                    // Reloads from page 1 even when no pig came back, so the current search text
                    // is queried again.
                    page = 1;
                    getRecord();
                    break;
            }
        }
    }

    @Override
    public void showDieBoarList(OutBoarListResult result) {
        // Ends any pull refresh in progress. On page 1 the returned rows replace the old ones; on
        // later pages they are appended.
        mScrollView.onRefreshComplete();
        llNoData.setVisibility(View.GONE);
        if (page == 1) {
            mData.clear();
        }
        if (result.getList()!=null) {
            if (result.getList().size() > 0){
                mData.addAll(result.getList());
                // page and totalPage follow the server only when rows came back. An empty or null
                // list keeps the old values and shows the no-data view.
                page = result.getPage();
                totalPage = result.getTotalPage();
            }else{
                llNoData.setVisibility(View.VISIBLE);
            }
        }else{
            llNoData.setVisibility(View.VISIBLE);
        }

        mAdapter.notifyDataSetChanged();
        // Shows loaded rows against the server total. For example, two pages of ten out of 35
        // records gives "20/35".
        tvCountSelected.setText(mData.size() + "/" + result.getTotalCount());
    }

    @Override
    public void setCurrentDate(NowDate date) {
        // A null or empty server time leaves currentDate at the device time it got when the field
        // was created, and shows a failure message instead.
        if (date != null && !TextUtils.isEmpty(date.getNow())) {
            currentDate.setTime(DoDate.getStringToDate2(date.getNow()).getTime());
            mAdapter.notifyDataSetChanged();
        } else {
            showMsg("获取服务器时间失败");
        }
    }

    @Override
    public void deleteOutBoar() {
        showMsg("删除成功");
        mData.remove(deleteRow);
        mAdapter.notifyDataSetChanged();
        page = 1;
        getRecord();
    }

    @Override
    public void deleteBatchSomeOne(String cullsAnimalId) {
        showMsg("删除成功");
        mData.remove(deleteRow);
        mAdapter.notifyDataSetChanged();
        page = 1;
        getRecord();
    }

    /**
     * Opens the reason picker with three cull reason dictionary codes, the given title and the
     * remark option shown. The choice comes back to onActivityResult under requentCode.
     */
    private void skipToReason(String title, int requentCode) {
        DdSourceReqEntity entity = new DdSourceReqEntity();//请求实体
        List<String> list = new ArrayList<>();
        list.add("product_sow_cullReason");//输入需要查找的字段就可以
        list.add("reserved_sow_cullReason");
        list.add("boar_pig_cullReason");
        entity.setCodeList(list);
        // Missing company info gives an empty company id here, so the picker still opens.
        entity.setCompanyId(IAppState.Factory.build().getCompanyInfo() == null ? "" : IAppState.Factory.build().getCompanyInfo().getUid());
        Intent intent = new Intent(mContext, ReasonNewActivity.class);
        intent.putExtra("param", entity);
        intent.putExtra("title", title);
        intent.putExtra("showRemark", true);
        startActivityForResult(intent, requentCode);
    }

    @OnClick({R.id.fl_date, R.id.fl_location, R.id.img_back, R.id.rv_batch, R.id.iv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_date:
                // The picker writes the chosen range into startStr and endStr. It reloads only
                // when both ends are non-null; a null end still overwrites its field but triggers
                // no request.
                showSelectDate(tvDate, new DateSelect() {
                    @Override
                    public void okClick(String type,
                                        String startDateStr,
                                        String endDateStr) {
                        startStr = startDateStr;
                        endStr = endDateStr;
                        if (startStr != null && endStr != null) {
                            page = 1;
                            getRecord();
                        }

                    }
                });
                break;
            case R.id.fl_location:
                skipToReason("淘汰原因", REASON);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_del:
                // Clears the ear tag filter, hides the clear button and reloads from page 1.
                tvSearch.setText("");
                ivDel.setVisibility(View.GONE);
                page = 1;
                getRecord();
                break;
            case R.id.rv_batch:
                // Opens the pig code input screen with type, searchType and eventType extras; the
                // chosen pig comes back as EAENORK_CODE.
                Intent intent = new Intent(mContext, InputDiePigCodeActivity.class);
                intent.putExtra("type", "boarEarnock");
                intent.putExtra("searchType","all");
                intent.putExtra("eventType", "event_cull_pig");
                startActivityForResult(intent,EAENORK_CODE);
                break;
        }
    }


    /**
     * Handles the REFRESH result; it does the same as a pull-down reload.
     */
    private void refresh(){
        page = 1;
        getRecord();
    }

    @Override
    public void searchPigDocInfo(PigPenPigInfoRes result) {
        if (result != null && !TextUtils.isEmpty(result.getEarnock())){
            tvSearch.setText(result.getEarnock());
            ivDel.setVisibility(View.VISIBLE);
            page = 1;
            getRecord();
        }else{
            AppUtils.centerToast("查询猪只信息失败.");
        }
    }

    @Override
    public void readRfid(RfidReadBean rfid) {
        // Reads count only while this activity is in the foreground, so a read taken while another
        // screen is shown does not change this list's filter. The tag is the nation code joined
        // with the data.
        if (rfid != null && !TextUtils.isEmpty(rfid.getData())) {
            if (Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.cull.record.OutBoarRecordActivity")) {
                addTag(rfid.getNation() + rfid.getData());
            }
        }
    }

    @Override
    public void readScan(String content) {
        // Scanned text goes through the same foreground check and addTag path as RFID reads; empty
        // content is ignored.
        if (!TextUtils.isEmpty(content)){
            if (Tools.isActivityForeground(mContext, "com.brireno.smartpig.module.input.cull.record.OutBoarRecordActivity")) {
                addTag(content);
            }
        }
    }

    private void addTag(String tag){
        // A tag shorter than three characters has no prefix and is sent as the electronic ear tag.
        String perHead = tag.substring(0, Math.min(3, tag.length()));
        // A tag whose first three characters appear in FIELD_TAG_PRE is sent as penRfidNo. Any
        // other tag is sent as electronicEarnock. Both branches play the success sound before the
        // lookup.
        if (perHead.length() == 3 && com.brireno.smartpig.constants.Constants.FIELD_TAG_PRE.contains(perHead)) {
            playSuccessVoice();
            searchPigDocInfo(null, tag);
        } else {
            playSuccessVoice();
            searchPigDocInfo(tag, null);
        }
    }

    /**
     * 查询猪只
     * 传耳号或RFID中的一个
     */
    private void searchPigDocInfo(String earnockStr, String rfid) {
        // addTag fills exactly one of the two identifiers and leaves the other null. House and
        // unit are sent as null, so only the farm id and the tag go with the request.
        SearchPigDocInfoReq req = new SearchPigDocInfoReq();
        req.setElectronicEarnock(earnockStr);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setHouseId(null);
        req.setUnitId(null);
        req.setPenRfidNo(rfid);
        getPresenter().searchPigDocInfo(req);
    }
}
