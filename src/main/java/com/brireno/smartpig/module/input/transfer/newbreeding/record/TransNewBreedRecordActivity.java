/*
 * Shows a paged, filterable list of records for the event type "piglet_transfer_reserve" at the
 * current company and farm, and lets the user open a record, delete their own records, or open the
 * error screen for failed ones. onCreate sets a single-day date range (today, or the "dailyTime"
 * extra), asks the presenter for destination farms, wires the adapter and listeners, then requests
 * the first page. Filter controls change shared fields (dates, ear tag, scope, destination farm,
 * house and unit), and the actions that reload call getRecord, which packs all of them into one
 * request. The presenter answers through updateRecord, updateDelete and queryFarmView, which
 * rewrite mData, the paging counters and the farm spinner. A destination house or unit can be
 * picked only after a destination farm is chosen in the spinner that queryFarmView fills.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.record;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.brireno.smartpig.adapter.TransBreedRecordAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.TransBreedFarmResult;
import com.brireno.smartpig.entity.TransBreedRecordResult;
import com.brireno.smartpig.entity.request.TransBreedFarmReq;
import com.brireno.smartpig.entity.request.TransBreedRecordReq;
import com.brireno.smartpig.module.input.difcompany.difoutboar.record.error.DifBoarRecordErrorActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.transfer.newbreeding.input.TransNewBreedInputActivity;
import com.brireno.smartpig.module.input.transfer.newbreeding.record.detail.TransNewBreedRecordDetailActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 选育猪转后备历史记录
 */
public class TransNewBreedRecordActivity extends AppBaseActivity<ITransNewBreedRecordPresenter> implements ITransNewBreedRecordView {

    private static final String TAG = TransNewBreedRecordActivity.class.getSimpleName();
    /**
     * Request code for the ear-tag picker; its result sets or clears mQueryEarnock and always
     * reloads from page 1.
     */
    private static final int BATCH_CODE = 0x092;

    /**
     * Request code for the house/unit picker; its result only updates toHouseId, toUnitId and the
     * label, and tv_submit_location applies them.
     */
    private static final int PIGHOUSE_REQUESTCODE = 147;

    FrameLayout flMain;
    ImageView imgBack;
    TextView txtTitle;
    TextView tvToFarm;
    FrameLayout flDate;
    TextView tvDate;
    FrameLayout flLocation;
    TextView tvLocation;
    SlideListView lvMain;
    LinearLayout llNoData;
    View vLocationQuery;
    TextView tvNodataText1;
    TextView tvNodataText2;
    PullToRefreshScrollView mScrollView;
    LinearLayout llRecordLocationQuery;
    LinearLayout llBatchCenter;
    FrameLayout flBatchCode;
    FrameLayout flHouseQuery;
    TextView tvHouseQuery;
    TextView tvInBatchQuery;
    Spinner tvFarmOriginQuery;
    RadioGroup rgSelfAll;
    RadioButton rbSelf;
    RadioButton rbAll;
    TextView tvClearLocation;
    TextView tvSubmitLocation;
    FrameLayout flLayoutRecord;
    TextView tvCountSelected;
    TextView tvTotalCount;
    TextView tvTopBatchStr;
    FrameLayout flFarmRecordQuery;
    FrameLayout flFarmRecordFirstQuery;
    Spinner spFarm;

    /**
     * Date range in the format DoDate.getFormatDateNYR produces; start and end begin as the same
     * day, so the first query covers one day.
     */
    private String startStr;
    private String endStr;

    /**
     * Ear-tag filter: null until the picker returns OK with data, and set to "" when the picker
     * returns without OK.
     */
    private String mQueryEarnock;

    /**
     * An empty string means no house filter; onActivityResult turns null extras back into "" so
     * the request never carries null here.
     */
    private String toHouseId = "";
    private String toUnitId = "";
    /**
     * Null until the spinner selects a farm; the spinner's first entry has uid "", so picking it
     * clears the filter and also blocks the house picker.
     */
    private String toFarmId;
    private ArrayAdapter farmAdapter;
    /**
     * Index 0 is a placeholder entry built in queryFarmView; the real farms follow it.
     */
    private List<TransBreedFarmResult.ListBean> farmList;

    /**
     * 1-based page last requested or returned; totalPage stays 0 until the first response, so a
     * pull-up before then only shows the no-more message.
     */
    private int page = 1;
    private int totalPage;

    /**
     * Rows handed to the adapter in initAdapter; the code changes this list in place and then
     * calls notifyDataSetChanged.
     */
    private List<TransBreedRecordResult.ListBean> mData;

    private TransBreedRecordAdapter mAdapter;

    /**
     * True while the location filter panel is open; fl_location toggles it, and
     * dismissLocationQuery and tv_submit_location reset it.
     */
    private boolean isLocationShow;

    /**
     * Sent unchanged as dataScope in getRecord.
     */
    private int selfOrAll = 0;//0:自己 1:全部

    // uid of the record whose delete was confirmed; updateDelete removes the row with this uid.
    private String deleteUid = null;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_new_breed_record);
        // mData must exist before onCreate calls initAdapter, which passes it to the adapter.
        mData = new ArrayList<>();
    }

    @Override
    protected ITransNewBreedRecordPresenter initPresenter() {
        return new TransNewBreedRecordPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtTitle.setText("选育猪转后备历史记录");
        flFarmRecordQuery.setVisibility(View.GONE);
        flFarmRecordFirstQuery.setVisibility(View.VISIBLE);
        tvDate.setText("今天");
        startStr = DoDate.getFormatDateNYR(new Date());
        endStr = DoDate.getFormatDateNYR(new Date());
        // The title, farm panels and date label above are already bound: initView's
        // setContentView in AppBaseActivity binds the views, so this bind only repeats it.
        ButterKnife.bind(this);
        queryFarm();
        initAdapter();
        setListener();
        // A "dailyTime" extra replaces today with that day for both ends of the range.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            tvDate.setText(getIntent().getStringExtra("dailyTime"));
            startStr = getIntent().getStringExtra("dailyTime");
            endStr = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            // Any value other than "self" selects the all scope. setListener has already run, so a
            // change of checked button here also goes through rgSelfAll's listener, which swaps
            // the two buttons' visibility.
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
        // Runs last so the first request carries every filter set above.
        getRecord();
    }

    private void initAdapter() {
        mAdapter = new TransBreedRecordAdapter(mContext, mData);
        lvMain.setAdapter(mAdapter);
        mAdapter.setOnSlideItemClickListenr(new TransBreedRecordAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(final int position) {
                // Closes the swiped row before any dialog opens.
                lvMain.slideBack();
                // Only rows whose canEdit is "1" can be deleted; other rows get a notice and no
                // request.
                if ("1".equals(mData.get(position).getCanEdit())) {
                    CustomizeDialogData data = new CustomizeDialogData();
                    data.setTitle("确认删除" + mData.get(position).getCreateTime() + "录入的" + mData.get(position).getSucceedCount() + "头选育猪转后备记录");
                    data.setCancel("否");
                    data.setOk("是");
                    data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            deleteUid = mData.get(position).getUid();
                            getPresenter().deleteRecord(deleteUid);
                        }
                    });
                    showNewAlertMsg(data);
                } else {
                    AlertMsg data = new AlertMsg();
                    data.setTitle("系统提示");
                    data.setContent("不能操作他人录入的数据");
                    data.setCancel("");
                    data.setOk("确认");
                    showAlertMsg(data);
                }
            }

            @Override
            public void onErrorClick(int position) {
                // Rows with any other operationStatus ignore this click.
                if ("failed".equals(mData.get(position).getOperationStatus())) {
                    Intent intent = new Intent(mContext, DifBoarRecordErrorActivity.class);
                    intent.putExtra("type", "out");
                    intent.putExtra("uid", mData.get(position).getUid());
                    startActivity(intent);
                }
            }
        });
        lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, TransNewBreedRecordDetailActivity.class);
                // The detail screen gets "delete" true only in the self scope and only when the
                // record's destination farm is the current farm.
                if (selfOrAll == 0&&!TextUtils.isEmpty(mData.get(position).getToFarmId())) {
                    if(mData.get(position).getToFarmId().equals(IAppState.Factory.build().getFarmInfo().getUid())) {
                        intent.putExtra("delete", true);
                    }
                }
                intent.putExtra("uid", mData.get(position).getUid());
                // Request code 888 comes back to onActivityResult, which reloads page 1 on
                // RESULT_OK.
                startActivityForResult(intent, 888);
            }
        });
    }

    private void setListener() {
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The page is reset before either branch so the new scope starts from its first
                // page.
                page = 1;
                switch (checkedId) {
                    case R.id.rb_self:
                        selfOrAll = 0;
                        // The checked button is hidden and the other shown, so the user always
                        // taps the scope they are not in.
                        rbSelf.setVisibility(View.GONE);
                        rbAll.setVisibility(View.VISIBLE);
                        getRecord();
                        break;
                    case R.id.rb_all:
                        selfOrAll = 1;
                        rbAll.setVisibility(View.GONE);
                        rbSelf.setVisibility(View.VISIBLE);
                        getRecord();
                        break;
                }
            }
        });
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                getRecord();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Example: with page 3 and totalPage 3 no request is made, so onRefreshComplete
                // must be called here or the pull indicator would keep spinning.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    mScrollView.onRefreshComplete();
                } else {
                    // Because page is no longer 1, updateRecord appends the result to mData
                    // instead of replacing it.
                    page++;
                    getRecord();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case BATCH_CODE:
                // RESULT_OK with null data leaves the previous ear-tag filter in place, but the
                // list is still reloaded below.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        this.tvInBatchQuery.setVisibility(View.VISIBLE);
                        mQueryEarnock = data.getStringExtra("earnock");
                        this.tvInBatchQuery.setText(mQueryEarnock);
                        this.llBatchCenter.setVisibility(View.GONE);
                    }
                } else {
                    this.llBatchCenter.setVisibility(View.VISIBLE);
                    this.tvInBatchQuery.setVisibility(View.GONE);
                    mQueryEarnock = "";
                }
                // Runs for both outcomes, so returning from the picker always refreshes from page
                // 1.
                page = 1;
                getRecord();
                break;
            case PIGHOUSE_REQUESTCODE:
                // No reload here; the new house and unit take effect when tv_submit_location is
                // tapped.
                if (resultCode == RESULT_OK && data != null) {
                    this.toHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                    String houseName = data.getStringExtra("houseName");
                    if (houseName != null && !houseName.isEmpty()) {
                        tvHouseQuery.setText(houseName);
                    }
                    this.toUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
                    String unitName = data.getStringExtra("unitName");
                    if (unitName != null && !unitName.isEmpty()) {
                        // The label reads "house/unit" when both names came back, or just the
                        // house name when no unit was picked.
                        tvHouseQuery.append("/" + unitName);
                    }
                }
                break;
            // Returned from the detail screen started in initAdapter; only RESULT_OK triggers a
            // reload.
            case 888:
                if(resultCode==RESULT_OK){
                    page = 1;
                    getRecord();
                }
                break;
        }
    }

    private void getRecord() {
        TransBreedRecordReq req = new TransBreedRecordReq();
        req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        // 0 asks for the user's own records, 1 for all records.
        req.setDataScope(selfOrAll);
        req.setEarnock(mQueryEarnock);
        req.setEndDate(endStr);
        req.setEventType("piglet_transfer_reserve");
        // The current farm is always sent as the source farm; toFarmId filters only the
        // destination.
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setPage(page);
        // With ten rows per page, the response's totalPage drives onPullUpToRefresh.
        req.setPageSize(10);
        req.setStartDate(startStr);
        req.setToFarmId(toFarmId);//是否过滤转入场 默认全部(  '全部',传"" )
        req.setToHouseId(toHouseId);
        req.setToUnitId(toUnitId);
        getPresenter().queryRecord(req);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_batch_code:
                Intent intent = new Intent(mContext, TransNewBreedInputActivity.class);
                // "recordEarnock" tells the input screen to return an ear tag in the "earnock"
                // extra, handled under BATCH_CODE.
                intent.putExtra("type", "recordEarnock");
                startActivityForResult(intent, BATCH_CODE);
                break;
            case R.id.fl_date:
                showSelectDate(tvDate, new DateSelect() {
                    @Override
                    public void okClick(String str, String s, String d) {
                        startStr = s;
                        endStr = d;
                        // The list reloads only when the date dialog returned both ends of the
                        // range.
                        if (startStr != null && endStr != null) {
                            page = 1;
                            getRecord();
                        }
                    }
                });
                break;
            case R.id.fl_house_query:
                // The "转入猪场" placeholder has uid "", so this also refuses the house picker while
                // all farms are selected.
                if (TextUtils.isEmpty(toFarmId)) {
                    showMsg("请选择转入场");
                    return;
                }
                Intent intent1 = new Intent(mContext, SelectPigHouseWithUnitActivity.class);
                // The current house and unit are passed so the picker can start from the existing
                // selection.
                intent1.putExtra("eventType", "event_reserve_in");
                intent1.putExtra("pigHouseId", toHouseId);
                intent1.putExtra("unitId", toUnitId);
                if (!TextUtils.isEmpty(toFarmId)) {
                    intent1.putExtra("farmId", toFarmId);
                }else{
                    intent1.putExtra("farmId", IAppState.Factory.build().getFarmInfo().getUid());
                }

                startActivityForResult(intent1, PIGHOUSE_REQUESTCODE);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.fl_farm_record_first_query:
                // The spinner opens only when at least one real farm follows the placeholder; with
                // none the tap does nothing.
                if (farmList != null && farmList.size() > 1) {
                    spFarm.performClick();
                }
                break;
            case R.id.tv_clear_location:
                // Only clears fields and labels; no request is sent until tv_submit_location is
                // tapped.
                toHouseId = "";
                toUnitId = "";
                toFarmId = "";
                tvHouseQuery.setText("转入舍/单元");
                tvToFarm.setText("转入猪场");
                break;
            case R.id.tv_submit_location:
                // Closes the panel the same way dismissLocationQuery does, then applies the
                // filters with a page-1 reload.
                tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
                Drawable drawableDown = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
                drawableDown.setBounds(0, 0, drawableDown.getMinimumWidth(), drawableDown.getMinimumHeight());
                tvLocation.setCompoundDrawables(null, null, drawableDown, null);
                isLocationShow = false;
                llRecordLocationQuery.setVisibility(View.GONE);
                page = 1;
                getRecord();
                break;
            // Tapping outside the panel closes it without applying any change.
            case R.id.v_location_query:
                dismissLocationQuery();
                break;
            case R.id.fl_location:
                // Toggles the panel: when open it closes as in dismissLocationQuery; otherwise it
                // opens with a blue label and an up arrow.
                if (isLocationShow) {
                    dismissLocationQuery();
                } else {
                    llRecordLocationQuery.setVisibility(View.VISIBLE);
                    tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLocation.setCompoundDrawables(null, null, drawable, null);
                    isLocationShow = true;
                }
                break;
        }
    }

    private void dismissLocationQuery() {
        tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLocation.setCompoundDrawables(null, null, drawable, null);
        isLocationShow = false;
        llRecordLocationQuery.setVisibility(View.GONE);
    }

    private void queryFarm() {
        TransBreedFarmReq req = new TransBreedFarmReq();
        req.setAll(true);
        req.setCompany(IAppState.Factory.build().getCompanyInfo().getUid());
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setPage(1);
        // The very large page size fetches every farm in one response, so the spinner needs no
        // paging.
        req.setPageSize(9999999);
        req.setWithHouseUnit(true);//是否携带场的栋舍信息 true|false
        // Only farms of these three types are requested as destinations.
        List<String> farmType = new ArrayList<>();
        farmType.add("boar");
        farmType.add("sow");
        farmType.add("fatten");
        req.setFarmType(farmType);
        getPresenter().queryFarm(req);
    }

    @Override
    public void updateRecord(TransBreedRecordResult transBreedRecordResults) {
        // Stops the pull indicator first, so it clears on every response that reaches this method.
        mScrollView.onRefreshComplete();
        llNoData.setVisibility(View.GONE);
        // Page 1 replaces the rows; later pages are appended after the existing ones.
        if (page == 1) mData.clear();
        if (transBreedRecordResults.getList() != null) {
            if (transBreedRecordResults.getList().size() > 0) {

                mData.addAll(transBreedRecordResults.getList());
                // page and totalPage come from the response; a null or empty list leaves both
                // unchanged and shows llNoData.
                page = transBreedRecordResults.getPage();
                totalPage = transBreedRecordResults.getTotalPage();

            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
        // Shows loaded rows over the server total; example: two pages of 10 loaded with totalCount
        // 23 gives "20/23".
        tvCountSelected.setText(mData.size() + "/" + transBreedRecordResults.getTotalCount());

    }

    @Override
    public void updateDelete() {
        showMsg("删除成功");
        // Removes only the first row with the matching uid, so the row disappears at once; the
        // page-1 reload below then refreshes the whole list.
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
    public void queryFarmView(TransBreedFarmResult result) {
        // farmList is rebuilt on every call; if result is null or has no farms, it stays empty and
        // the spinner keeps its old adapter.
        farmList = new ArrayList<>();
        if (result != null && result.getList().size() > 0) {
            TransBreedFarmResult.ListBean bean = new TransBreedFarmResult.ListBean();
            // The placeholder's uid "" means all destination farms, matching the default noted on
            // setToFarmId in getRecord.
            bean.setUid("");
            bean.setName("转入猪场");
            farmList.add(bean);
            farmList.addAll(result.getList());
            farmAdapter = new ArrayAdapter<>(mContext, R.layout.item_text_height68dp, farmList);
            spFarm.setAdapter(farmAdapter);
            spFarm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                    // A selection only updates the label and toFarmId; the list reloads when
                    // tv_submit_location is tapped.
                    tvToFarm.setText(farmList.get(i).getName());
                    toFarmId = farmList.get(i).getUid();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }
}
