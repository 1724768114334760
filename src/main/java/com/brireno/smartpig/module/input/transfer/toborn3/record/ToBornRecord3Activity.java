/*
 * Shows a paged list of gestation records for the current farm, filtered by own or all data and by
 * a date range, with swipe-to-delete and a detail screen. onCreate asks the presenter for the
 * server time, binds views, applies defaults and intent overrides, builds the adapter, and then
 * requests page 1. Results come back through setGestationList, setGestationPositiveDelete and
 * setCurrentDate, which update mData, the counters and the adapter. getRecord reads the shared
 * state in page, selfOrAll, startStr and endStr. Every filter change or refresh resets page to 1,
 * so the next result replaces the list instead of being appended to it.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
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
import com.brireno.smartpig.adapter.Transfer3RecordAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.GesationInfo;
import com.brireno.smartpig.entity.GestationPageResult;
import com.brireno.smartpig.entity.NowDate;
import com.brireno.smartpig.entity.request.GestationDeleteReq;
import com.brireno.smartpig.entity.request.GestationPageReq;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.transfer.toborn3.record.detail.ToBornRecordDetail3Activity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Constants;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.Date;

public class ToBornRecord3Activity extends AppBaseActivity<IToBornRecord3Presenter> implements IToBornRecord3View {
    private static final String TAG = "ToBornRecord3Activity";

    /**
     * These view fields are filled by ButterKnife.bind(this) in onCreate and are null before that
     * call.
     */
    TextView txtTitle;

    RadioGroup rgSelfAll;
    RadioButton rbSelf;
    RadioButton rbAll;
    TextView tvCountSelected;
    TextView tvTotalCount;
    FrameLayout flHouseQuery;
    TextView tvFarmStrQuery;
    Spinner spFarmInvisibleQuery;
    FrameLayout flFarmRecordFirstQuery;
    Spinner tvFarmOriginQuery;
    FrameLayout flFarmRecordQuery;
    FrameLayout flDate;
    TextView tvDate;
    FrameLayout flMain;
    PullToRefreshScrollView scrollView;
    SlideListView lvMain;
    LinearLayout llNoData;
    FrameLayout flLayoutRecord;
    private Transfer3RecordAdapter recordAdapter;
    /**
     * mData is the list the adapter wraps. It is mutated in place and never reassigned, so
     * notifyDataSetChanged always reflects its contents.
     */
    private ArrayList<GesationInfo> mData;
    // 总共几页
    private int totalPage;
    // 当前页
    private int page = 1;
    // 筛选状态
    private String selfOrAll = "self";
    /**
     * totalCount is the server's total for the current filter; a confirmed delete decrements it
     * locally without a reload.
     */
    private int totalCount;
    /**
     * The date range is held as strings from DoDate.getFormatDateNYR or the date picker. Both ends
     * default to the current day.
     */
    private String endStr;
    private String startStr;
    /**
     * The adapter receives this same Date instance, so setCurrentDate moves it to server time in
     * place instead of creating a new object.
     */
    private Date currentDate = new Date();
    // uid of the record whose delete was confirmed; setGestationPositiveDelete removes the row with it.
    private String deleteUid = null;
    private String mEventType;
    private String mTittle;
    /**
     * The unit and house ids are passed to the house picker and added to the query only when they
     * are non-empty.
     */
    private String mUnitId;
    private String mHouseId;

    /**
     * Request code for the house picker; 888 is the code for the detail screen.
     */
    private static final int SELECT_HOUSE = 146;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_to_born_record3);
        // mData must exist before initAdapter hands it to the adapter.
        mData = new ArrayList<>();
    }

    @Override
    protected IToBornRecord3Presenter initPresenter() {
        return new ToBornRecord3Presenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests the server time; setCurrentDate receives the reply.
        getPresenter().getCurrentDate();
        ButterKnife.bind(this);
        // The default range is a single day, today, for both bounds; setIntentData may replace it.
        endStr = DoDate.getFormatDateNYR(new Date());
        startStr = DoDate.getFormatDateNYR(new Date());
        tvDate.setText("今天");

        // Only the house filter is visible on this screen; the two farm filters are hidden.
        flHouseQuery.setVisibility(View.VISIBLE);
        flFarmRecordFirstQuery.setVisibility(View.GONE);
        flFarmRecordQuery.setVisibility(View.GONE);

        // setIntentData must run before setOnListener, so checking radio buttons here does not
        // trigger onCheckedChanged and an extra load. It must also run before getRecord, so the
        // first request uses the intent's date and mode. initAdapter precedes getRecord so that
        // the first result has an adapter to notify.
        setIntentData();
        setOnListener();
        initAdapter();
        getRecord();
    }

    private void setIntentData() {
        Intent intent = getIntent();
        mEventType = intent.getStringExtra("eventType");
        mTittle = intent.getStringExtra("title");
        txtTitle.setText(mTittle + "历史记录");
        // A non-empty dailyTime pins both range bounds to that one day. A non-null dailySelfOrAll
        // of "self" selects own data, and any other value selects all data.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))){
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
                    // Only the button for switching to the other mode stays visible, which matches
                    // what onCheckedChanged does.
                    rbAll.setVisibility(View.GONE);
                    rbSelf.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void initAdapter() {
        recordAdapter = new Transfer3RecordAdapter(mContext, mData, currentDate);
        // MOD_RIGHT lets a row slide to reveal the delete menu that slideDeleteClick handles.
        lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        recordAdapter.setOnSlideItemClickListenr(new Transfer3RecordAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(int menuPosition) {
                // menuPosition indexes mData directly, so it must match the adapter's row order.
                final GesationInfo temp = mData.get(menuPosition);
                // Delete is offered only for records in "unconfirm" or "confirm_todo" status with
                // deleteFlag set. Any other record, or missing app state, makes the swipe action
                // do nothing.
                if ("unconfirm".equals(mData.get(menuPosition).getConfirmStatus()) || "confirm_todo".equals(mData.get(menuPosition).getConfirmStatus())) {
                    if (temp.isDeleteFlag()) {
                        if (IAppState.Factory.build() != null && IAppState.Factory.build().getCurrSecEntityExModel() != null) {
                            // With the personal data-auth range, only the record's creator may
                            // delete it and anyone else gets a refusal alert. With any other
                            // range, the confirmation dialog appears for every user.
                            if (Constants.DATAAUTHRANGE_PERSONAL.equals(IAppState.Factory.build().getCurrSecEntityExModel().getDataAuthRange())) {
                                String currentUid = IAppState.Factory.build().getloginResult().getUid();
                                String createUid = temp.getCreateMan();
                                if (currentUid.equals(createUid)) {
                                    //如果是自己录入的，可以删除
                                    final String uid = temp.getUid();
                                    final String status = temp.getConfirmStatus();
                                    CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                                    customizeDialogData.setTitle("确定删除" + temp.getCreateTime() + "录入的记录? ");
                                    customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                        @Override
                                        public void onYesClick() {
                                            GestationDeleteReq gestationDeleteReq = new GestationDeleteReq();
                                            gestationDeleteReq.setUid(uid);
                                            gestationDeleteReq.setConfirmStatus(status);
                                            gestationDeleteReq.setClientFlag(Constants.CLIENTFLAG_APP);
                                            // deleteUid is set before the request so the reply can
                                            // find the row. Only one pending uid is held at a
                                            // time.
                                            deleteUid = uid;
                                            getPresenter().gestationPositiveDelete(gestationDeleteReq);
                                        }
                                    });
                                    showNewAlertMsg(customizeDialogData);
                                } else {
                                    //如果不是自己录入的，不能执行此操作
                                    AlertMsg alertMsg = new AlertMsg();
                                    alertMsg.setTitle("系统提示");
                                    alertMsg.setContent("不能操作他人录入的数据");
                                    alertMsg.setCancel("");
                                    alertMsg.setOk("确认");
                                    showAlertMsg(alertMsg);
                                }
                            } else {
                                final String uid = temp.getUid();
                                final String status = temp.getConfirmStatus();
                                CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                                customizeDialogData.setTitle("确定删除" + temp.getCreateTime() + "录入的记录? ");
                                customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                    @Override
                                    public void onYesClick() {
                                        GestationDeleteReq gestationDeleteReq = new GestationDeleteReq();
                                        gestationDeleteReq.setUid(uid);
                                        gestationDeleteReq.setConfirmStatus(status);
                                        gestationDeleteReq.setClientFlag(Constants.CLIENTFLAG_APP);
                                        deleteUid = uid;
                                        getPresenter().gestationPositiveDelete(gestationDeleteReq);
                                    }
                                });
                                showNewAlertMsg(customizeDialogData);
                            }
                        }
                    }
                }
            }
        });
        lvMain.setAdapter(recordAdapter);
        // A row tap opens the detail screen with the record's uid, status, creator and creation
        // time, plus the server-based current date. Request code 888 lets onActivityResult reload
        // the list if the record was deleted there.
        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(mContext, ToBornRecordDetail3Activity.class);
                if ("unconfirm".equals(mData.get(position).getConfirmStatus()) || "confirm_todo".equals(mData.get(position).getConfirmStatus())) {
                    intent.putExtra("uid", mData.get(position).getUid());
                } else {
                    intent.putExtra("uid", mData.get(position).getUid());
                }
                intent.putExtra("confirmStatus", mData.get(position).getConfirmStatus());

                intent.putExtra("createTime", mData.get(position).getCreateTime());
                intent.putExtra("createMan", mData.get(position).getCreateMan());
                intent.putExtra("currentDate", DoDate.getFormatDateNYR(currentDate));
                intent.putExtra("title", mTittle);
                startActivityForResult(intent, 888);
            }
        });

    }

    @Override
    public void setGestationPositiveDelete(String message) {
        showMsg(message);
        if (mData.size() > 0) {
            // Removes the row whose uid matches the confirmed delete, if it is still listed.
            for (int i = 0; i < mData.size(); i++) {
                if (TextUtils.equals(mData.get(i).getUid(), deleteUid)) {
                    mData.remove(i);
                    break;
                }
            }
        }
        totalCount--;
        lvMain.slideBack();
        recordAdapter.notifyDataSetChanged();
        tvTotalCount.setText("共" + totalCount + "条记录");
        tvCountSelected.setText(mData.size() + "/" + totalCount);
    }

    @Override
    public void setCurrentDate(NowDate result) {
        // The server's "now" string is parsed by DoDate.getStringToDate2, and the adapter is
        // redrawn so rows compare against server time. On failure, currentDate keeps the device
        // time it was created with.
        if (result != null && !TextUtils.isEmpty(result.getNow())) {
            currentDate.setTime(DoDate.getStringToDate2(result.getNow()).getTime());
            recordAdapter.notifyDataSetChanged();
        } else {
            showMsg("获取服务器时间失败");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. For 888, an isDelete of true reloads from page 1,
        // because the deleted row's position in the pages is not tracked here.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SELECT_HOUSE:
                    break;
                case 888:
                    boolean temp = data.getBooleanExtra("isDelete", false);
                    if (temp) {
                        //如果有删除，就需要更新一次数据
                        page = 1;
                        getRecord();
                    }
                    break;
            }
        }
    }

    private void setOnListener() {
        // Any mode change resets page to 1 before reloading. The checked button is hidden and the
        // other is shown, so the single visible button toggles the mode.
        rgSelfAll.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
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
                            default:
                                break;
                        }

                    }
                });

        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            // 下拉刷新
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down always reloads the first page, which replaces mData.
                page = 1;
                getRecord();
            }

            // 上拉加载更多
            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ScrollView> refreshView) {
                // totalPage is 0 until the first non-empty result, so pull-up before that reports
                // no more data because page 1 >= 0. With totalPage 3, pulls load pages 2 and 3,
                // and the next pull stops.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    // onRefreshComplete must be called here because no request is made, and
                    // nothing else would dismiss the loading indicator.
                    scrollView.onRefreshComplete();
                } else {
                    page++;
                    getRecord();
                }
            }
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                ToBornRecord3Activity.this.finish();
                break;
            case R.id.fl_date:
                // showSelectDate updates tvDate itself. The list reloads from page 1 only when
                // both returned bounds are non-null.
                showSelectDate(tvDate, new DateSelect() {
                    @Override
                    public void okClick(String value, String startValue, String endValue) {
                        startStr = startValue;
                        endStr = endValue;
                        if (startStr != null && endStr != null) {
                            page = 1;
                            getRecord();
                        }
                    }
                });
                break;
            case R.id.fl_house_query:
                Intent intent = new Intent(mContext, SelectPigHouseWithUnitActivity.class);
                intent.putExtra("eventType", mEventType);
                intent.putExtra("pigHouseId", mHouseId);
                intent.putExtra("unitId", mUnitId);
                startActivityForResult(intent, SELECT_HOUSE);
                break;
        }
    }

    /**
     * 请求记录
     */
    private void getRecord() {
        GestationPageReq gestationPageReq = new GestationPageReq();
        gestationPageReq.setDataPermissions(selfOrAll);
        gestationPageReq.setPage(page);
        gestationPageReq.setPageSize(10);
        gestationPageReq.setBeginDate(startStr);
        gestationPageReq.setEndDate(endStr);
        if (!TextUtils.isEmpty(mHouseId)) {
            gestationPageReq.setHouseId(mHouseId);
        }
        if (!TextUtils.isEmpty(mUnitId)) {
            gestationPageReq.setUid(mUnitId);
        }
        gestationPageReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        gestationPageReq.setClientFlag(Constants.CLIENTFLAG_APP);
        getPresenter().gestationList(gestationPageReq);
    }

    @Override
    public void setGestationList(GestationPageResult gestationPageResult) {
        // The refresh indicator is stopped first on every outcome, including a null result.
        scrollView.onRefreshComplete();
        if (gestationPageResult != null) {
            // totalCount is taken from any non-null result, including one with an empty list.
            totalCount = gestationPageResult.getTotalCount();
            if (gestationPageResult.getMainList() != null && gestationPageResult.getMainList().size() != 0) {
                llNoData.setVisibility(View.GONE);
                flMain.setVisibility(View.VISIBLE);
                // Page 1 replaces the list and later pages append to it. Loading page 2 with 10
                // rows after a first page of 10 gives mData 20 rows and a label of
                // "20/totalCount".
                if (page == 1) {
                    mData.clear();
                }
                mData.addAll(gestationPageResult.getMainList());
                // A reported totalPage of 0 is treated as 1, so the pull-up check still has a
                // valid last page.
                totalPage = gestationPageResult.getTotalPage() == 0 ? 1 : gestationPageResult.getTotalPage();
                tvTotalCount.setText("共" + totalCount + "条记录");
                tvCountSelected.setText(mData.size() + "/" + totalCount);
                recordAdapter.notifyDataSetChanged();
            } else {
                // An empty page shows the no-data view and zeroed counters instead of the list.
                llNoData.setVisibility(View.VISIBLE);
                flMain.setVisibility(View.GONE);
                tvTotalCount.setText("共" + 0 + "条记录");
                tvCountSelected.setText(0 + "/" + 0);
            }
        } else {
            // A null result means the request failed, as the presenter reports it. The no-data
            // view and zero counters are shown.
            llNoData.setVisibility(View.VISIBLE);
            tvTotalCount.setText("共" + 0 + "条记录");
            tvCountSelected.setText(0 + "/" + 0);
        }
    }
}
