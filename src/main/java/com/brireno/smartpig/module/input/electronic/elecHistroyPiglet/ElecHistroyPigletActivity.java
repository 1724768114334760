/*
 * Shows a paged history of electronic ear-tag bindings for piglets. The list can be filtered by a
 * binding-date range, by the user's own or everyone's entries, and by one piglet picked on a query
 * screen. Each filter change or refresh sets page and calls getRecord, which builds the request
 * from the shared fields and hands it to the presenter. The presenter answers through
 * electronicHistroysRlt, which replaces or appends rows depending on page. Swiping a row can
 * delete it after a confirm dialog, and delElectronicHistroysRlt then drops that row and reloads
 * from the first page.
 */
package com.brireno.smartpig.module.input.electronic.elecHistroyPiglet;

import android.content.Intent;
import android.os.Bundle;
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
import com.brireno.smartpig.adapter.ElecHistroyRecordAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksItem;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksPageReq;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksPageResult;
import com.brireno.smartpig.module.input.electronic.queryEarnockPiglet.ElecQueryEarnockPigletActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CalendarModel;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * @desction: 历史记录
 */

public class ElecHistroyPigletActivity extends AppBaseActivity<IElecHistroyPigletPresenter> implements IElecHistroyPigletView {

    private final static String TAG = ElecHistroyPigletActivity.class.getSimpleName();
    TextView txtTitle;
    TextView tvSearch;
    ImageView ivDel;
    TextView tvDate;
    TextView tvTotalCount;
    RadioButton rbSelf;
    RadioButton rbAll;
    RadioGroup rgSelfAll;
    LinearLayout llNoData;
    SlideListView lvMain;
    PullToRefreshScrollView mScrollView;
    TextView tvCountSelected;
    /**
     * Read from the launching intent and only passed on to the query screen; it is never part of
     * the history request.
     */
    private String eventDate;
    /**
     * Rows shown by the adapter; the adapter wraps this same list, so it is cleared and appended
     * in place, never reassigned.
     */
    private List<ElectronicEarnocksItem> mData;
    private ElecHistroyRecordAdapter mAdapter;
    /**
     * Index of the row whose delete is in flight; delElectronicHistroysRlt removes the row at this
     * index, so it must still point at that row when the reply arrives.
     */
    private int mPosition;
    /**
     * 1-based page last requested: set to 1 before every full reload and bumped for pull-up, then
     * overwritten by the page the server returns, or stepped back when that page came back empty.
     */
    private int page = 1;
    /**
     * Binding-date range sent as start and end of the request; both start as the current day.
     */
    private String startStr;
    private String endStr;
    /**
     * Page count from the last non-empty reply; it starts at 0, so a pull-up before any data has
     * arrived reports no more data.
     */
    private int totalPage;
    /**
     * Piglet filter from the query screen; null until one is chosen and an empty string once
     * cleared.
     */
    private String pigletId;
    private String selfOrAll = "self"; // self 自己录入的   all 所有人录入的

    @Override
    protected void initView() {
        setContentView(R.layout.activity_elec_histroy_piglet);
        mData = new ArrayList<>();
        txtTitle.setText("电子耳牌绑定历史记录");
        // Counts are shown as loaded/total in tvCountSelected, so this view stays hidden.
        tvTotalCount.setVisibility(View.GONE);
    }

    @Override
    protected IElecHistroyPigletPresenter initPresenter() {
        return new ElecHistroyPigletPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CalendarModel calendarModel = new CalendarModel();
        if (getIntent() != null) {
            eventDate = getIntent().getStringExtra("eventDate");
        }
        // The default range is the single current day, matching the "今天" label set below.
        startStr = calendarModel.currentDay();
        endStr = calendarModel.currentDay();
        tvDate.setText("今天");
        // The adapter must exist before setListener, which registers the slide-delete listener on
        // it.
        initAdapter();
        setListener();

        // A dailyTime extra narrows both ends of the range to that one day and may also carry the
        // self/all choice.
        String dailyTime = getIntent().getStringExtra("dailyTime");
        if(!TextUtils.isEmpty(dailyTime)){
            tvDate.setText(dailyTime);
            startStr = dailyTime;
            endStr = dailyTime;
            // The radio-group listener is already registered, so changing the checked button here
            // can fire it and send a request of its own besides the one below.
            if(getIntent().getStringExtra("dailySelfOrAll") != null){
                selfOrAll = getIntent().getStringExtra("dailySelfOrAll");
                if(selfOrAll.equals("self")){
                    rbSelf.setChecked(true);
                    rbAll.setChecked(false);
                }else{
                    rbAll.setChecked(true);
                    rbSelf.setChecked(false);
                }
            }
        }
        // The first request is sent once the dailyTime extra has been read.
        getRecord();
    }

    private void initAdapter() {
        mAdapter = new ElecHistroyRecordAdapter(mContext, mData);
        lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        lvMain.setAdapter(mAdapter);
    }

    private void getRecord() {
        // Every reload path sets page before calling here, so this only sends the current filter
        // state, 50 rows per page, and changes no fields.
        ElectronicEarnocksPageReq req = new ElectronicEarnocksPageReq();
        req.setPage(page);
        req.setPigletId(pigletId);
        req.setPageSize(50);
        req.setDataPermissions(selfOrAll);
        req.setBindingDateStart(startStr);
        req.setBindingDateEnd(endStr);
        // With no farm info held, the farm uid is sent as an empty string.
        req.setFarmId(IAppState.Factory.build().getFarmInfo() == null ? "" : IAppState.Factory.build().getFarmInfo().getUid());
        getPresenter().electronicHistroysPiglet(req);
    }

    private void setListener() {
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Starting again at page 1 makes electronicHistroysRlt clear the list before
                // adding rows.
                page = 1;
                getRecord();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Example: with totalPage 3 and page 3 no request is sent, so onRefreshComplete is
                // called here or the pull indicator would keep spinning.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    mScrollView.onRefreshComplete();
                } else {
                    page++;
                    getRecord();
                }
            }
        });

        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button is hidden and the other shown, so the one visible button
                // switches to the other mode; each switch reloads from page 1.
                page = 1;
                switch (checkedId) {
                    case R.id.rb_self: // 自己录入
                        selfOrAll = "self";
                        rbSelf.setVisibility(View.GONE);
                        rbAll.setVisibility(View.VISIBLE);
                        getRecord();
                        break;
                    case R.id.rb_all: // 所有人录入
                        selfOrAll = "all";
                        rbAll.setVisibility(View.GONE);
                        rbSelf.setVisibility(View.VISIBLE);
                        getRecord();
                        break;
                }
            }
        });
        mAdapter.setOnSlideItemClickListenr(new ElecHistroyRecordAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(final int position) {
                // Only rows whose canEdit is "1" may be deleted; for others an alert is shown and
                // nothing is sent.
                if ("1".equals(mData.get(position).getCanEdit())) {
                    mPosition = position;
                    CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                    customizeDialogData.setTitle("确认删除" + DoDate.getFormatDateNYR(mData.get(position).getCreateTime()) + "录入的耳牌号" + mData.get(position).getEarnock() + " 的绑定记录");
                    customizeDialogData.setCancel("否");
                    customizeDialogData.setOk("是");
                    customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {

                        @Override
                        public void onYesClick() {
                            // mPosition is set again at confirm time so it matches the row being
                            // deleted when the reply comes back.
                            mPosition = position;
                            getPresenter().delElectronicHistroysPiglet(mData.get(position).getUid());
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
        });
    }

    /**
     * Click handler for the views wired in the view binding, told apart by id; 149 is the request
     * code that onActivityResult matches for the query screen.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rv_batch:
                Intent intent = new Intent(this, ElecQueryEarnockPigletActivity.class);
                intent.putExtra("editHint", "耳牌号/电子耳标");
                intent.putExtra("eventDate", eventDate);
                startActivityForResult(intent, 149);
                break;
            case R.id.iv_del:
                tvSearch.setText("耳牌号/电子耳标");
                pigletId = "";
                ivDel.setVisibility(View.GONE);
                page = 1;
                getRecord();
                break;
            case R.id.fl_date:
                showSelectDate(tvDate, new DateSelect() {
                    @Override
                    public void okClick(String currentDateStr, String startStr, String endStr) {
                        // The picker's values replace both range ends, and a reload only follows
                        // when both are non-null.
                        ElecHistroyPigletActivity.this.startStr = startStr;
                        ElecHistroyPigletActivity.this.endStr = endStr;
                        if (ElecHistroyPigletActivity.this.startStr != null && ElecHistroyPigletActivity.this.endStr != null) {
                            page = 1;
                            getRecord();
                        }
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK the returned pigletId becomes the filter even when no earnock comes back,
        // in which case the search text and clear icon keep their old state; any other result
        // clears the filter. Either way the list reloads from page 1.
        if (requestCode == 149) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String earnock = data.getStringExtra("earnock");
                    pigletId = data.getStringExtra("pigletId");
                    if (earnock != null) {
                        ivDel.setVisibility(View.VISIBLE);
                        tvSearch.setText(earnock);
                    }
                }
            } else {
                tvSearch.setText("耳牌号/电子耳标");
                pigletId = "";
                ivDel.setVisibility(View.GONE);
            }
            page = 1;
            getRecord();
        }
    }

    @Override
    public void electronicHistroysRlt(ElectronicEarnocksPageResult result) {
        // The refresh indicator is closed first so it stops on success and also on the null result
        // the presenter sends after an error.
        mScrollView.onRefreshComplete();
        llNoData.setVisibility(View.GONE);
        // Page 1 replaces the list; later pages append to it.
        if (page == 1) {
            mData.clear();
        }
        // An empty later page also shows the no-data view over rows already loaded, page steps
        // back to the last loaded page and totalPage keeps its old value.
        if (result == null || null == result.getList() || result.getList().size() <= 0) {
            llNoData.setVisibility(View.VISIBLE);
            if (page == 1) {
                tvCountSelected.setText("0/0");
            } else {
                page--;
            }
        } else {
            mData.addAll(result.getList());
            // page and totalPage are taken from the reply, so the next pull-up compares server
            // values; the label reads loaded rows over server total, e.g. 50/120 after a first
            // page of 50.
            page = result.getPage();
            totalPage = result.getTotalPage();
            tvCountSelected.setText(mData.size() + "/" + result.getTotalCount());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void delElectronicHistroysRlt(String uid) {
        // The swiped row is slid closed, removed locally for immediate feedback, then the list
        // reloads from page 1, which clears mData again when that reply arrives.
        lvMain.slideBack();
        showMsg("删除成功");
        mData.remove(mPosition);
        mAdapter.notifyDataSetChanged();
        page = 1;
        getRecord();
    }
}
