/*
 * Shows weaning records page by page, filtered by date range, sow ear tag, a begin/end count range
 * and a self-or-all scope, with slide actions to edit or delete a row. Filter changes and
 * refreshes set page and call getRecord, which builds a WeanReqEntity from the current fields and
 * hands it to the presenter. Results return through setWeanListData, which replaces mData on page
 * 1 or appends to it, then refreshes the adapter built on that list. A confirmed delete stores the
 * uid in deleteUid, and deleteWeanData then drops that row and reloads page 1. Server time from
 * getCurrentDate overwrites currentDate.
 */
package com.brireno.smartpig.module.input.weaning.record;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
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
import com.brireno.smartpig.adaptertest.WeaningRecordAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.WeanReqEntity;
import com.brireno.smartpig.entity.WeanResultEntity;
import com.brireno.smartpig.module.input.weaning.NewWeaningActivity;
import com.brireno.smartpig.module.input.weaning.queryEarnockForWeaning.QueryEarnockForWeaningActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CalendarModel;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 断奶历史
 */
public class WeaningRecordActivity extends  AppBaseActivity<IWeaningRecordPresenter> implements IWeaningRecordView{

    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.lv_main)
    SlideListView lvMain;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.scrollView)
    PullToRefreshScrollView mScrollView;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_del)
    ImageView ivDel;
    @BindView(R.id.rb_self)
    RadioButton rbSelf;
    @BindView(R.id.rg_self_all)
    RadioGroup rgSelfAll;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_count_selected)
    TextView tvCountSelected;
    @BindView(R.id.et_num_begin)
    AutoEndEditText etNum1Begin;
    @BindView(R.id.et_num_end)
    AutoEndEditText etNum1End;
    @BindView(R.id.ll_record_batch_query)
    LinearLayout llRecordBatchQuery;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    /**
     * Identifier of the sow chosen in the ear-tag picker, sent as the animal filter; null until a
     * pick, reset to an empty string when the filter is cleared.
     */
    private String animalId;
    /**
     * Tracks whether the batch query panel llRecordBatchQuery is showing; tv_location flips it,
     * and submitting or tapping v_batch_query sets it false.
     */
    private boolean condition1Show;

    /**
     * Either "self" or "all"; sent as dataPermissions and switched by the radio group or the
     * dailySelfOrAll extra.
     */
    private String selfOrAll = "self";//自己还是全部
    private WeaningRecordAdapter mAdapter;
    private static final String TAG = "SemenRecordActivity";
    /**
     * Rows behind the adapter; only cleared, appended or removed in place, never reassigned after
     * initView, and each change is followed by notifyDataSetChanged.
     */
    private List<WeanResultEntity.WeanEntity> mData;
    /**
     * page is 1-based and holds the page last requested or returned; totalPage comes from the last
     * non-empty response and stays 0 until one arrives.
     */
    private int page = 1, totalPage; // 当前页和总页数
    /**
     * Date bounds for the wean date filter, as strings from CalendarModel or the date picker; both
     * start as today.
     */
    private String startStr;
    private String endStr;

    /**
     * Optional count bounds from the batch panel; null means no bound, and only positive entries
     * are kept.
     */
    private Integer weanCoutBegin;
    private Integer weanCoutEnd;
    /**
     * Request codes: EDIT for the edit screen, EAENORK_CODE for the ear-tag picker; both results
     * are handled in onActivityResult.
     */
    private static final int EDIT = 145;
    private static final int EAENORK_CODE = 146;

    /**
     * Starts as device time; setCurrentDate overwrites it in place with server time. The same
     * instance is passed to the adapter and read by the same-day delete check.
     */
    private Date currentDate = new Date();

    // uid of the record whose delete was confirmed; deleteWeanData removes the row with this uid.
    private String deleteUid = null;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_weaning_record);
        mData = new ArrayList<>();
        txtTitle.setText("断奶历史记录");
        tvTotalCount.setVisibility(View.GONE);
    }

    @Override
    protected IWeaningRecordPresenter initPresenter() {
        return new WeaningRecordPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for server time early; the reply arrives through setCurrentDate.
        getPresenter().getCurrentDate();
        day = 7;
        // The default filter is today only, matching the label set below.
        CalendarModel model = new CalendarModel();
        startStr = model.currentDay();
        endStr = model.currentDay();
        tvDate.setText("今天");
        initAdapter();
        setListener();
        // A dailyTime extra narrows both bounds to that single day and replaces the label; a
        // dailySelfOrAll extra also sets the scope.
        String dailyTime = getIntent().getStringExtra("dailyTime");
        if(!TextUtils.isEmpty(dailyTime)){
            tvDate.setText(dailyTime);
            startStr = dailyTime;
            endStr = dailyTime;
            if(getIntent().getStringExtra("dailySelfOrAll") != null){
                selfOrAll =  getIntent().getStringExtra("dailySelfOrAll");
                // The radio group listener is attached above, so changing the check here runs it
                // too, which swaps the visible button and loads with the chosen scope.
                if (selfOrAll.equals("self")) {
                    rbSelf.setChecked(true);
                    rbAll.setChecked(false);

                } else {
                    rbAll.setChecked(true);
                    rbSelf.setChecked(false);
                }
            }
        }
        // Initial load with the defaults or the values taken from the intent.
        getRecord();
    }

    private void initAdapter() {
        // The adapter gets mData and currentDate; row slide actions for edit and delete are
        // handled by the listener set in setListener.
        mAdapter = new WeaningRecordAdapter(mContext, mData,currentDate);
        lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        lvMain.setAdapter(mAdapter);
    }

    /**
     * 获取断奶记录
     */
    private void getRecord() {
        // Builds the full request from the current field state each time; callers set page first,
        // since this only reads it.
        WeanReqEntity weanReqEntity = new WeanReqEntity();
        // The search label holds the placeholder text when no ear tag is chosen, and that case
        // sends an empty ear tag instead.
        if (!"母猪耳牌号".equals(tvSearch.getText().toString())) {
            weanReqEntity.setEarnock(tvSearch.getText().toString());
        } else {
            weanReqEntity.setEarnock("");
        }
        // Null bounds are passed as they are, meaning no count limit.
        weanReqEntity.setStartesBegin(weanCoutBegin);
        weanReqEntity.setStartesEnd(weanCoutEnd);
        weanReqEntity.setAnimalId(animalId);/*猪只的唯一标识*/
        weanReqEntity.setTargetHouseId("");
        // Asks for the current page, ten rows at a time.
        weanReqEntity.setPage(page);
        weanReqEntity.setPageSize(10);
        weanReqEntity.setDataPermissions(selfOrAll);
        weanReqEntity.setWeanBeginDate(startStr);
        weanReqEntity.setWeanEndDate(endStr);
        // Without farm info the farm id is sent as an empty string.
        weanReqEntity.setFarmId(IAppState.Factory.build().getFarmInfo() != null ? IAppState.Factory.build().getFarmInfo().getUid() : "");
        getPresenter().loadWeanListData(weanReqEntity);
    }

    private void setListener() {
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down reloads from the first page; setWeanListData then clears mData before
                // adding.
                page = 1;
                getRecord();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Stops at the last known page. Before any non-empty response totalPage is 0, so
                // pull-up only shows the message; on page 2 of 3 it requests page 3.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    // Ends the pull gesture here, since no response will arrive to do it.
                    mScrollView.onRefreshComplete();
                    return;
                }
                page += 1;
                getRecord();
            }
        });

        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A scope change restarts at page 1.
                page = 1;
                switch (checkedId) {
                    case R.id.rb_all:
                        selfOrAll = "all";
                        // Only the button for the other scope stays visible, so the group acts as
                        // a toggle.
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

        mAdapter.setOnSlideItemClickListenr(new WeaningRecordAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideEditClick(int position) {
                // Closes the slid row before acting on it.
                lvMain.slideBack();
                // Rows whose dataStatus is "deleting" cannot be edited; only a notice is shown.
                if ("deleting".equals(mData.get(position).getDataStatus())) {
                    CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                    customizeDialogData.setTitle("数据提交中,不能编辑.");
                    customizeDialogData.setOk("确认");
                    showNewAlertMsg(customizeDialogData);
                } else {
                    //数据修改规则： 取决于canEdit 字段，是否可以修改，不必取决dataAuthRange
                    if ("1".equals(mData.get(position).getCanEdit())) {
                        Intent intent = new Intent(mContext, NewWeaningActivity.class);
                        // The row's entity goes to the edit screen; a RESULT_OK return reloads
                        // page 1 in onActivityResult.
                        intent.putExtra("detail", (Parcelable) mData.get(position));
                        startActivityForResult(intent, EDIT);
                    } else {
                        // Rows with canEdit other than "1" show a notice instead.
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
            public void slideDeleteClick(final int position) {
                // Same "deleting" guard as for edit.
                if ("deleting".equals(mData.get(position).getDataStatus())) {
                    CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                    customizeDialogData.setTitle("数据提交中,不能删除.");
                    customizeDialogData.setOk("确认");
                    showNewAlertMsg(customizeDialogData);
                } else {
                    // Hand-over farms need delete rights or a record created on the current server
                    // date; if neither holds, or no security model is set, no dialog appears.
                    if (IAppState.Factory.build() != null && IAppState.Factory.build().isHand_over()) {
                        if (IAppState.Factory.build().canDel() || DoDate.isSameDay(mData.get(position).getCreateTime(),currentDate)) {
                            if (IAppState.Factory.build() != null && IAppState.Factory.build().getCurrSecEntityExModel() != null) {
                                // With personal data scope the row must also have canEdit "1".
                                if (Constants.DATAAUTHRANGE_PERSONAL.equals(IAppState.Factory.build().getCurrSecEntityExModel().getDataAuthRange())) {
                                    if ("1".equals(mData.get(position).getCanEdit())) {

                                        CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                                        customizeDialogData.setTitle("确认删除" + DoDate.getFormatDateNYR(mData.get(position).getCreateTime()) + "录入的母猪" + mData.get(position).getEarnock() + " 的断奶记录");
                                        customizeDialogData.setCancel("否");
                                        customizeDialogData.setOk("是");
                                        customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                            @Override
                                            public void onYesClick() {
                                                // The uid is stored before the call so
                                                // deleteWeanData can find and drop the same row.
                                                deleteUid = mData.get(position).getUid();
                                                getPresenter().deleteWeaning(deleteUid);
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
                                    customizeDialogData.setTitle("确认删除" + DoDate.getFormatDateNYR(mData.get(position).getCreateTime()) + "录入的母猪" + mData.get(position).getEarnock() + " 的断奶记录");
                                    customizeDialogData.setCancel("否");
                                    customizeDialogData.setOk("是");
                                    customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            deleteUid = mData.get(position).getUid();
                                            getPresenter().deleteWeaning(deleteUid);
                                        }
                                    });
                                    showNewAlertMsg(customizeDialogData);
                                }
                            }
                        }
                    } else {
                        //非交接猪场，取决于canEdit
                        if ("1".equals(mData.get(position).getCanEdit())) {
                            CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                            customizeDialogData.setTitle("确认删除" + DoDate.getFormatDateNYR(mData.get(position).getCreateTime()) + "录入的母猪" + mData.get(position).getEarnock() + " 的断奶记录");
                            customizeDialogData.setCancel("否");
                            customizeDialogData.setOk("是");
                            customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    deleteUid = mData.get(position).getUid();
                                    getPresenter().deleteWeaning(deleteUid);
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
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A saved edit reloads from page 1; a cancelled one changes nothing.
        if (requestCode == EDIT) {
            if (resultCode == RESULT_OK) {
                page = 1;
                getRecord();
            }
        }
        // Picker result: RESULT_OK with an ear tag sets the search label and shows the clear icon.
        if (requestCode == EAENORK_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String earnock = data.getStringExtra("earnock");
                    // animalId is taken even if no ear tag came back, and getStringExtra gives
                    // null when the extra is absent.
                    animalId = data.getStringExtra("animalId");
                    if (earnock != null) {
                        ivDel.setVisibility(View.VISIBLE);
                        tvSearch.setText(earnock);
                    }
                }
            } else {
                // Any other result clears the ear-tag filter, as the clear icon does.
                tvSearch.setText("母猪耳牌号");
                animalId = "";
                ivDel.setVisibility(View.GONE);

            }
            // The picker's return always reloads page 1, whichever branch ran.
            page = 1;
            getRecord();
        }
    }

    @OnClick({R.id.img_back, R.id.tv_submit_batch, R.id.v_batch_query, R.id.tv_clear_batch, R.id.rv_batch, R.id.tv_location, R.id.fl_date,R.id.iv_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_date:
                // The base class date picker fills tvDate and reports the chosen bounds.
                showSelectDate(tvDate, new AppBaseActivity.DateSelect() {
                    @Override
                    public void okClick(String dataStr, String start, String end) {
                        // Bounds are stored as received; the list reloads only when both are
                        // present.
                        startStr = start;
                        endStr = end;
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
            case R.id.iv_del:
                // Clearing the ear tag restores the placeholder label and empties animalId, then
                // reloads.
                tvSearch.setText("母猪耳牌号");
                animalId = "";
                ivDel.setVisibility(View.GONE);
                page = 1;
                getRecord();
                break;
            case R.id.rv_batch:
                // Opens the ear-tag picker with searchType "all"; its answer arrives under
                // EAENORK_CODE.
                Intent intent = new Intent(WeaningRecordActivity.this, QueryEarnockForWeaningActivity.class);
                intent.putExtra("editHint", "母猪耳牌号");
                intent.putExtra("searchType", "all");
                startActivityForResult(intent, EAENORK_CODE);

                break;
            case R.id.tv_clear_batch:
                // Only empties the inputs; weanCoutBegin and weanCoutEnd keep their applied values
                // until the next submit.
                etNum1Begin.setText("");
                etNum1End.setText("");

                break;
            case R.id.tv_location:
                // Toggles the batch query panel.
                if (condition1Show) {
                    llRecordBatchQuery.setVisibility(View.GONE);
                    condition1Show = false;
                } else {
                    llRecordBatchQuery.setVisibility(View.VISIBLE);
                    condition1Show = true;

                }
                break;
            case R.id.tv_submit_batch:
                // checkSubmit decides whether the inputs may be applied.
                if (checkSubmit()) {
                    // Empty or non-positive entries become null: "0" gives no lower bound, "12"
                    // gives 12.
                    if (!TextUtils.isEmpty(etNum1Begin.getText().toString()) && Integer.parseInt(etNum1Begin.getText().toString()) > 0) {
                        weanCoutBegin = Integer.parseInt(etNum1Begin.getText().toString());
                    } else {
                        weanCoutBegin = null;
                    }
                    if (!TextUtils.isEmpty(etNum1End.getText().toString()) && Integer.parseInt(etNum1End.getText().toString()) > 0) {
                        weanCoutEnd = Integer.parseInt(etNum1End.getText().toString());
                    } else {
                        weanCoutEnd = null;
                    }
                    // The panel closes and the list restarts at page 1 with the new bounds.
                    llRecordBatchQuery.setVisibility(View.GONE);
                    condition1Show = false;
                    page = 1;
                    getRecord();
                }
                break;
            case R.id.v_batch_query:
                // Closes the panel without applying its inputs.
                llRecordBatchQuery.setVisibility(View.GONE);
                condition1Show = false;
                break;
        }
    }

    @Override
    public void setWeanListData(WeanResultEntity output) {
        // Ends any pull-to-refresh gesture before the list changes.
        mScrollView.onRefreshComplete();
        llNoData.setVisibility(View.GONE);
        // Page 1 replaces the list; later pages append.
        if (page == 1) {
            mData.clear();
        }
        if (output != null && output.getList() != null && output.getList().size() > 0) {
            mData.addAll(output.getList());
            // page and totalPage follow the server's reply, not the value that was requested.
            page = output.getPage();
            totalPage = output.getTotalPage();
        } else if (mData.isEmpty()) {
            llNoData.setVisibility(View.VISIBLE);
        }
        // For example, a pull-up from page 2 requests page 3; if that reply is null, page goes
        // back to 2.
        if (output == null && page > 1) {
            // The requested page did not load, so the next pull-up asks for it again.
            page -= 1;
        }
        mAdapter.notifyDataSetChanged();
        // Shows loaded rows over the server total, such as "20/35"; with no reply the total reads
        // 0.
        tvCountSelected.setText(mData.size() + "/" + (output != null ? output.getTotalCount() : 0));
    }

    @Override
    public void deleteWeanData(String data) {
        // Runs after a successful delete; the data argument is not read.
        showMsg("删除成功");
        lvMain.slideBack();
        // Removes the row whose uid matches the confirmed delete at once, if it is still listed,
        // then reloads page 1 so the list and the count match the server.
        for (int i = 0; i < mData.size(); i++) {
            if (TextUtils.equals(mData.get(i).getUid(), deleteUid)) {
                mData.remove(i);
                break;
            }
        }
        mAdapter.notifyDataSetChanged();
        page = 1;
        getRecord();
    }

    @Override
    public void setCurrentDate(NowDate date) {
        // Parses the server's time string and copies it into the existing currentDate instance,
        // then redraws the rows.
        if(date!= null && !TextUtils.isEmpty(date.getNow())){
            currentDate.setTime(DoDate.getStringToDate2(date.getNow()).getTime());
            mAdapter.notifyDataSetChanged();
        }else {
            // On failure currentDate keeps the device time.
            showMsg("获取服务器时间失败");
        }

    }
}
