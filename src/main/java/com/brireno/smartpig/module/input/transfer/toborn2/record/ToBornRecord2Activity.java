/*
 * Lists transfer records ten per page, filtered by date range, own-or-all scope, in-house and
 * unit, and the handover type passed in the intent. Each filter change sets page to 1 and calls
 * getRecord, which builds the request for the presenter. boarRecordView then replaces the list on
 * page 1 or appends to it, and boarRecordFailed steps page back. A swipe delete is offered only
 * for unconfirmed records and must pass permission checks and a confirmation dialog before the
 * presenter is asked to delete; deleteTransData then removes the matching row. The server date
 * fetched at creation is kept in currentDate for the same-day delete rule and the detail screen.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.record;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.Transfer2RecordAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.Trans2RecordReq;
import com.brireno.smartpig.entity.TransferItem;
import com.brireno.smartpig.entity.TransferPageResult;
import com.brireno.smartpig.entity.request.BornHistroyDeleteReq;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.transfer.toborn2.record.detail.ToBornRecordDetail2Activity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ToBornRecord2Activity extends AppBaseActivity<IToBornRecordPresenter> implements IToBornRecordView {
    private static final String TAG = "ToBornRecordActivity";
    /**
     * Request code for the house and unit picker opened from the house query; onActivityResult
     * reads the chosen ids and names under this code.
     */
    private static final int SELECT_HOUSE = 0x92;//转猪舍
    ImageView imgBack;
    TextView txtTitle;
    FrameLayout flLocation;
    TextView tvLocation;
    FrameLayout flHouseQuery;
    TextView tvHouseQuery;
    FrameLayout flFarmRecordQuery;
    Spinner tvFarmOriginQuery;
    Spinner spFarmInvisibleQuery;
    FrameLayout flFarmRecordFirstQuery;
    TextView tvFarmStrQuery;
    FrameLayout flLayoutRecord;
    LinearLayout llRecordLocationQuery;
    LinearLayout llRecordBatchQuery;
    TextView tvClearLocation;
    TextView tvSubmitLocation;
    TextView tvTotalCount;
    TextView tvCountSelected;
    FrameLayout flDate;
    LinearLayout llNoData;
    TextView tvNodataText1;
    TextView tvNodataText2;
    SlideListView lvMain;
    PullToRefreshScrollView scrollView;
    FrameLayout flMain;
    /**
     * Date range sent as startDate and endDate. Both start as today's formatted date, a dailyTime
     * extra replaces them with that one day, and the date picker replaces them again later.
     */
    private String startStr;
    private String endStr;
    View vLocationQuery;
    View vBatchQuery;
    TextView tvDate;
    RadioGroup rgSelfAll;
    RadioButton rbSelf;
    RadioButton rbAll;
    /**
     * Passed on to the house picker so it can use the same event type.
     */
    private String mEventType;
    /**
     * Sent as a one-element handoverTypeList only when it is not empty.
     */
    private String mHandoverType;
    private String mHouseId;//猪舍id
    private String mUnitId;//单元id
    private String mTittle;//类型

    /**
     * Whether the location panel is open; fl_location toggles it and dismissLocationQuery resets
     * it to false.
     */
    private boolean isLocationShow;
    /**
     * Backing list handed to the adapter: page 1 clears it, later pages append to it, and a
     * confirmed delete removes one row from it.
     */
    private List<TransferItem> mData;//全局list
    private Transfer2RecordAdapter recordAdapter;
    private String locationStr = "";
    /**
     * One-based page asked for by the next getRecord call; pull-up raises it, a failed load lowers
     * it, and every filter change resets it to 1.
     */
    private int page = 1;
    /**
     * Page count from the last successful load, with 0 stored as 1, so pull-up on a single page
     * reports that there is no more data.
     */
    private int totalPage;
    /**
     * Server total from the last load, lowered by one locally after each delete so the counters
     * stay in step without a reload.
     */
    private int totalCount;
    /**
     * Sent as dataPermissions; holds "self" or "all" and follows the radio group or the
     * dailySelfOrAll extra.
     */
    private String selfOrAll = "self";
    /**
     * Starts as device time; setCurrentDate writes the server time into this same object with
     * setTime, so the Date given to the adapter is never replaced.
     */
    private Date currentDate = new Date();
    // confirm id of the record whose delete was confirmed; deleteTransData removes the row with it.
    private String deleteUid = null;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_to_born_record2);
        // The list is created here so that initAdapter can give this same instance to the adapter,
        // which later sees every in-place change.
        mData = new ArrayList<>();
    }

    @Override
    protected IToBornRecordPresenter initPresenter() {
        return new ToBornRecordPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The server date comes back later through setCurrentDate; until then currentDate holds
        // the device time.
        getPresenter().getCurrentDate();
        // Binding must come before the lines below, which all use the bound views.
        ButterKnife.bind(ToBornRecord2Activity.this);
        // The default range is a single day, today, for both ends, and the label says so.
        endStr = DoDate.getFormatDateNYR(new Date());
        startStr = DoDate.getFormatDateNYR(new Date());
        tvDate.setText("今天");
        flHouseQuery.setVisibility(View.VISIBLE);
        flFarmRecordFirstQuery.setVisibility(View.GONE);
        flFarmRecordQuery.setVisibility(View.GONE);
        // setIntentData may overwrite the default range and scope before the first query. It also
        // runs before setOnListener, so its setChecked calls do not fire the scope listener and
        // trigger an extra query.
        setIntentData();
        setOnListener();
        initAdapter();
        getRecord();

    }

    /**
     * Reads the event type, handover type and title extras. A non-empty dailyTime narrows the
     * range to that one day, and dailySelfOrAll then picks the scope; any value other than "self"
     * selects all.
     */
    private void setIntentData() {
        Intent intent = getIntent();
        mEventType = intent.getStringExtra("eventType");
        mHandoverType = intent.getStringExtra("handoverType");
        mTittle = intent.getStringExtra("title");
        txtTitle.setText(mTittle + "历史记录");

        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            tvDate.setText(getIntent().getStringExtra("dailyTime"));
            startStr = getIntent().getStringExtra("dailyTime");
            endStr = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                if (getIntent().getStringExtra("dailySelfOrAll").equals("self")) {
                    selfOrAll = "self";
                    rbSelf.setChecked(true);
                    rbAll.setChecked(false);
                } else {
                    selfOrAll = "all";
                    rbAll.setChecked(true);
                    rbSelf.setChecked(false);
                    rbAll.setVisibility(View.GONE);
                    rbSelf.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Wires the list: a swipe delete runs through status, permission and creator checks and a
     * dialog, and a tap opens the detail screen with request code 888.
     */
    private void initAdapter() {
        recordAdapter = new Transfer2RecordAdapter(mContext, mData, currentDate);
        lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        recordAdapter.setOnSlideItemClickListenr(new Transfer2RecordAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(final int position) {
                final TransferItem item = mData.get(position);
                // Deletion goes ahead only for status unconfirm or confirm_todo, and only if the
                // user has the delete right or the record's createTime falls on the same day as
                // currentDate. For example, a record created yesterday by a user without canDel is
                // ignored, and the swipe does nothing.
                if (("unconfirm".equals(mData.get(position).getConfirmStatus())
                        || "confirm_todo".equals(mData.get(position).getConfirmStatus()))
                        && (IAppState.Factory.build().canDel() ||
                        DoDate.isSameDay(DoDate.getStringToDate3(item
                        .getCreateTime()),currentDate))) {//已确认的不能删除
                    // Without app state or a current extended security model, no dialog is shown.
                    if(IAppState.Factory.build() != null && IAppState.Factory.build()
                            .getCurrSecEntityExModel() != null){
                        String dataAuthRange = IAppState.Factory.build().getCurrSecEntityExModel()
                                .getDataAuthRange();
                        // With the personal data range, only records whose createMan equals the
                        // logged-in uid may be deleted; anyone else gets an alert instead.
                        boolean isPersonal = Constants.DATAAUTHRANGE_PERSONAL
                                .equals(dataAuthRange);
                        // The confirm id, not the main id, is sent for deletion, and
                        // deleteTransData later matches the row by this same id.
                        final String uid = item.getTransferConfirmId();
                        String message = "若该猪只存在后续调栏操作" + "，也会被删除，且删除不可恢复，确认是否删除？";
                        if(isPersonal){//权限是个人才校验是否是自己数据
                            if (IAppState.Factory.build().getloginResult().getUid().equals(item
                                    .getCreateMan())) {//是自己数据
                                String confirmDeleteMessage = "确定删除" + item
                                        .getCreateTime() + "录入的记录? ";
                                // If the pen_banding_farms config value contains the current
                                // farm's uid, the dialog instead warns that later pen moves of the
                                // pig are deleted too and cannot be undone.
                                String penBandingFarms = AppConfigData.getInstance().getConfigInfoByName("pen_banding_farms");
                                if(penBandingFarms != null && penBandingFarms.contains(AppUtils.getAppFarmInfo().getUid())){
                                    confirmDeleteMessage = message;
                                }
                                CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                                customizeDialogData.setTitle(confirmDeleteMessage);
                                customizeDialogData.setOnYesOnclickListener(new CustomizeDialog
                                        .onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        BornHistroyDeleteReq bornHistroyDeleteReq = new BornHistroyDeleteReq();
                                        bornHistroyDeleteReq.setUid(uid);
                                        bornHistroyDeleteReq.setClientFlag(Constants
                                                .CLIENTFLAG_APP);
                                        // Stored before the request goes out, so the response
                                        // handler knows which row to drop.
                                        deleteUid = uid;
                                        getPresenter().deleteTransData(bornHistroyDeleteReq);
                                    }
                                });
                                showNewAlertMsg(customizeDialogData);
                            } else {
                                AlertMsg msg = new AlertMsg();
                                msg.setTitle("系统提示");
                                msg.setContent("不能操作他人录入的数据");
                                msg.setCancel("");
                                msg.setOk("确认");
                                showAlertMsg(msg);
                            }
                        } else {//权限不是个人
                            // Same dialog text rule and delete request as the personal branch,
                            // without the creator check.
                            String confirmDeleteMessage = "确定删除" + item
                                    .getCreateTime() + "录入的记录? ";
                            String penBandingFarms = AppConfigData.getInstance().getConfigInfoByName("pen_banding_farms");
                            if(penBandingFarms != null && penBandingFarms.contains(AppUtils.getAppFarmInfo().getUid())){
                                confirmDeleteMessage = message;
                            }
                            CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                            customizeDialogData.setTitle(confirmDeleteMessage);
                            customizeDialogData.setOnYesOnclickListener(new CustomizeDialog
                                    .onYesOnclickListener() {
                                @Override
                                public void onYesClick() {
                                    BornHistroyDeleteReq bornHistroyDeleteReq = new BornHistroyDeleteReq();
                                    bornHistroyDeleteReq.setUid(uid);
                                    bornHistroyDeleteReq.setClientFlag(Constants
                                            .CLIENTFLAG_APP);
                                    deleteUid = uid;
                                    getPresenter().deleteTransData(bornHistroyDeleteReq);
                                }
                            });
                            showNewAlertMsg(customizeDialogData);
                        }
                    }

                }
            }
        });
        lvMain.setAdapter(recordAdapter);
        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, ToBornRecordDetail2Activity.class);
                // Unconfirmed and confirm_todo rows are opened by their confirm id, all others by
                // their main id. The detail screen also receives the status, creator, creation
                // time and the server date formatted with getFormatDateNYR.
                if ("unconfirm".equals(mData.get(position).getConfirmStatus())||"confirm_todo".equals(mData.get(position).getConfirmStatus())) {//取确认id
                    intent.putExtra("uid", mData.get(position)
                            .getTransferConfirmId());
                } else {//取主表id
                    intent.putExtra("uid", mData.get(position)
                            .getTransferMainId());
                }
                intent.putExtra("confirmStatus", mData.get(position)
                        .getConfirmStatus());
                intent.putExtra("currentDate", DoDate.getFormatDateNYR(currentDate));
                intent.putExtra("createTime", mData.get(position).getCreateTime());
                intent.putExtra("createMan", mData.get(position).getCreateMan());
                intent.putExtra("title", mTittle);
                // Request code 888 is matched in onActivityResult, which reloads the list when the
                // detail screen reports a delete.
                startActivityForResult(intent,888);
            }
        });
    }

    @Override
    public void deleteTransData(String msg) {
        showMsg(msg);
        if(mData.size() > 0){
            // Removes the row whose confirm id matches the confirmed delete, if it is still listed.
            for (int i = 0; i < mData.size(); i++) {
                if (TextUtils.equals(mData.get(i).getTransferConfirmId(), deleteUid)) {
                    mData.remove(i);
                    break;
                }
            }
        }
        totalCount = totalCount - 1;
        // Closes the swiped row that exposed the delete action.
        lvMain.slideBack();
        recordAdapter.notifyDataSetChanged();
        tvTotalCount.setText("共" + totalCount + "条记录");
        tvCountSelected.setText(mData.size() + "/" + totalCount);
    }

    @Override
    public void setCurrentDate(NowDate date) {
        if(date != null && !TextUtils.isEmpty(date.getNow())){
            currentDate.setTime(DoDate.getStringToDate2(date.getNow()).getTime());
            recordAdapter.notifyDataSetChanged();
        } else {
            showMsg("获取服务器时间失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled; a cancelled picker or detail screen leaves the filters and
        // the list as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_HOUSE:
                    if (data != null) {
                        // A missing id becomes an empty string, which getRecord treats as no
                        // filter.
                        mHouseId = data.getStringExtra(
                                "pigHouseId");
                        if (mHouseId == null) {
                            mHouseId = "";
                        }
                        String houseName = data.getStringExtra("houseName");
                        // The label becomes the house name, or house/unit when a unit name comes
                        // back, and locationStr keeps the same text for tv_submit_location. No
                        // query runs here; the list reloads only on submit.
                        if (houseName != null && !houseName.isEmpty()) {
                            tvHouseQuery.setText(houseName);
                            locationStr = houseName;
                        }
                        mUnitId = data.getStringExtra("unitId");
                        if (mUnitId == null) {
                            mUnitId = "";
                        }
                        String unitName = data.getStringExtra("unitName");
                        if (unitName != null && !unitName.isEmpty()) {
                            tvHouseQuery.setText(houseName + "/" + unitName);
                            locationStr = houseName + "/" + unitName;
                        }
                    }
                    break;
                case 888:
                    // The detail screen reports a delete through isDelete. The reload restarts
                    // from page 1 and keeps the filters.
                    boolean isDelete = data.getBooleanExtra("isDelete",false);
                    if(isDelete){
                        page = 1;
                        getRecord();
                    }
                    break;
            }
        }
    }

    private void setOnListener() {
        //查询本人和全部的切换
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any scope change starts again from page 1. The checked button is hidden and the
                // other one shown, so the visible button always offers the opposite scope.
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
        //下拉刷新和上拉加载的事件
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                getRecord();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-up loads the next page until page reaches totalPage. For example, with
                // totalPage 3 and page 3 it only shows the no-more message and closes the
                // indicator.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    scrollView.onRefreshComplete();
                } else {
                    page++;
                    getRecord();
                }
            }
        });
    }

    /**
     * Handles clicks on the header and filter views by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_date:// 时间选择
                // The picker returns the new range; the query reruns from page 1 only when both
                // ends are non-null.
                showSelectDate(tvDate, new DateSelect() {
                    @Override
                    public void okClick(String selectStr, String startStr, String endStr) {
                        ToBornRecord2Activity.this.startStr = startStr;
                        ToBornRecord2Activity.this.endStr = endStr;
                        if (ToBornRecord2Activity.this.startStr != null && ToBornRecord2Activity.this.endStr != null) {
                            page = 1;
                            getRecord();
                        }
                    }
                });
                break;
            case R.id.fl_house_query: { //猪舍选择
                Intent intent = new Intent(mContext, SelectPigHouseWithUnitActivity.class);
                intent.putExtra("eventType", mEventType);
                intent.putExtra("pigHouseId", mHouseId);
                intent.putExtra("unitId", mUnitId);
                startActivityForResult(intent, SELECT_HOUSE);
                break;
            }
            // Clearing resets the ids and labels, but the list reloads only when the location is
            // submitted.
            case R.id.tv_clear_location:
                mHouseId = "";
                mUnitId = "";
                tvHouseQuery.setText("转入舍/单元");
                locationStr = "位置";
                tvLocation.setText("位置");
                break;
            // Submitting closes the panel, shows the chosen location or the default label, and
            // reloads from page 1 with the new house and unit ids.
            case R.id.tv_submit_location:
                dismissLocationQuery();
                if (!locationStr.equals("")) {
                    tvLocation.setText(locationStr);
                } else {
                    tvLocation.setText("位置");
                }
                page = 1;
                getRecord();
                break;
            case R.id.fl_location://位置筛选
                // A second tap closes the panel. Opening it turns the label blue and shows the up
                // arrow, and dismissLocationQuery undoes both.
                if (isLocationShow) {
                    dismissLocationQuery();
                } else {
                    llRecordLocationQuery.setVisibility(View.VISIBLE);
                    tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
                    Drawable rightDrawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_up);
                    rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                    tvLocation.setCompoundDrawables(null, null,
                            rightDrawable, null);
                    isLocationShow = true;
                }
                break;
            case R.id.v_location_query:
                dismissLocationQuery();
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * 接口查询
     */
    private void getRecord() {
        Trans2RecordReq req = new Trans2RecordReq();
        req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        req.setDataPermissions(selfOrAll);
        req.setPage(page);
        req.setPageSize(10);
        req.setEndDate(endStr);
        List<String> inHouseIdList = new ArrayList<>();
        if (!TextUtils.isEmpty(mHouseId)) {
            inHouseIdList.add(mHouseId);
            req.setInHouseIdList(inHouseIdList);
        }
        List<String> inUnitIdList = new ArrayList<>();
        if (!TextUtils.isEmpty(mUnitId)) {
            inUnitIdList.add(mUnitId);
            req.setInUnitIdList(inUnitIdList);
        }
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setStartDate(startStr);
        List<String> handoverTypeList = new ArrayList<>();
        if(!TextUtils.isEmpty(mHandoverType)){
            handoverTypeList.add(mHandoverType);
            req.setHandoverTypeList(handoverTypeList);
        }
        req.setSource("app");
        getPresenter().queryRecord(req);
    }

    /**
     * 收起位置筛选
     */
    private void dismissLocationQuery() {
        tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
        Drawable rightDrawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
        rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
        tvLocation.setCompoundDrawables(null, null,
                rightDrawable, null);
        isLocationShow = false;
        llRecordLocationQuery.setVisibility(View.GONE);
    }

    /**
     * 请求回调
     */
    @Override
    public void boarRecordView(TransferPageResult result) {
        scrollView.onRefreshComplete();
        if (result != null) {
            totalCount = result.getTotalCount();
            if (result.getList() == null || result.getList().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                flMain.setVisibility(View.GONE);
                tvTotalCount.setText("共0条记录");
                tvCountSelected.setText("0/0");
            } else {
                llNoData.setVisibility(View.GONE);
                flMain.setVisibility(View.VISIBLE);
                if (page == 1) {
                    mData.clear();
                }
                mData.addAll(result.getList());
                // A server page count of 0 is stored as 1, so the pull-up check still compares
                // against at least one page.
                totalPage = result.getTotalPage() == 0 ? 1 : result.getTotalPage();
                tvTotalCount.setText("共" + totalCount + "条记录");
                tvCountSelected.setText(mData.size() + "/" + totalCount);
                recordAdapter.notifyDataSetChanged();
            }
        } else {
            // A null result shows the no-data view and zero counters and keeps the current page
            // and rows.
            llNoData.setVisibility(View.VISIBLE);
            tvTotalCount.setText("共0条记录");
            tvCountSelected.setText("0/0");

        }
    }

    /**
     * A failed load closes the refresh or load-more indicator and keeps the rows shown; a failed
     * later page steps back, so the next pull-up asks for it again.
     */
    @Override
    public void boarRecordFailed() {
        scrollView.onRefreshComplete();
        if (page > 1) {
            page--;
        }
    }
}
