/*
 * Shows the current farm's cross-farm boar transfer-out records as a paged list that can be
 * filtered by date range, boar ear-tag number, destination farm and own-or-all scope. Each filter
 * control only updates fields, and getRecord reads those fields into one request for the
 * presenter. The request's reply arrives in difBoarRecordView, which replaces the rows for page 1
 * and appends them for later pages. Ear-tag typing fetches suggestions into a popup, and a
 * farm-list reply fills the hidden destination spinner. A swipe-delete, once confirmed, stores the
 * row's uid, asks the presenter to delete it, then reloads page 1.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.record;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DifOutBoarRecordAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifOutBoarFarmListResult;
import com.brireno.smartpig.entity.DifOutBoarRecordResult;
import com.brireno.smartpig.entity.RecordEarnockResult;
import com.brireno.smartpig.entity.request.DifOutBoarRecordReq;
import com.brireno.smartpig.entity.request.RecordEarnockReq;
import com.brireno.smartpig.module.input.difcompany.difoutboar.record.detail.DifBoarRecordDetailActivity;
import com.brireno.smartpig.module.input.difcompany.difoutboar.record.error.DifBoarRecordErrorActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.SlideListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DifBoarRecordActivity extends AppBaseActivity<IDifBoarRecordPresenter> implements IDifBoarRecordView {

    private static final String TAG = "DifBoarRecordActivity";
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.fl_location)
    FrameLayout flLocation;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.fl_earnock_code)
    FrameLayout flEarnockCode;
    @BindView(R.id.tv_earnock)
    TextView tvEarnock;
    @BindView(R.id.fl_layout_record)
    FrameLayout flLayoutRecord;
    @BindView(R.id.fl_farm_record_query)
    FrameLayout flFarmRecordQuery;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.lv_main)
    SlideListView lvMain;
    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.scroll_view)
    PullToRefreshScrollView scrollView;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_count_selected)
    TextView tvCountSelected;
    @BindView(R.id.fl_date)
    FrameLayout flDate;
    @BindView(R.id.tl_batch)
    TextInputLayout tlBatch;
    @BindView(R.id.et_earnock)
    AutoEndEditText etEarnock;
    @BindView(R.id.tv_clear_batch)
    TextView tvClearBatch;
    @BindView(R.id.tv_submit_batch)
    TextView tvSubmitBatch;
    @BindView(R.id.rgSelfAll)
    RadioGroup rgSelfAll;
    @BindView(R.id.rb_self)
    RadioButton rbSelf;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.ll_record_batch_query)
    LinearLayout llRecordBatchQuery;
    @BindView(R.id.v_batch_query)
    View vBatchQuery;
    @BindView(R.id.tv_clear_location)
    TextView tvClearLocation;
    @BindView(R.id.tv_submit_location)
    TextView tvSubmitLocation;
    @BindView(R.id.ll_record_location_query)
    LinearLayout llRecordLocationQuery;
    @BindView(R.id.v_location_query)
    View vLocationQuery;
    @BindView(R.id.fl_farm_record_first_query)
    FrameLayout flFarmRecordFirstQuery;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.sp_farm_invisible_query)
    Spinner spFarmInvisibleQuery;
    @BindView(R.id.tv_farmStr_query)
    TextView tvFarmStrQuery;
    @BindView(R.id.tv_house_query)
    TextView tvHouseQuery;
    @BindView(R.id.fl_house_query)
    FrameLayout flHouseQuery;
    @BindView(R.id.tv_nodata_text1)
    TextView tvNodataText1;
    @BindView(R.id.tv_nodata_text2)
    TextView tvNodataText2;

    /**
     * True while the ear-tag filter panel is open. The ear-tag tab toggles it, and
     * dismissEarnockQuery clears it.
     */
    private boolean isBatchShow;
    /**
     * True while the destination-farm filter panel is open. The location tab toggles it, and
     * dismissLocationQuery clears it.
     */
    private boolean isLocationShow;
    /**
     * Backing list of earnockAdapter. It is cleared and refilled in place, never replaced, so the
     * adapter keeps seeing the same instance.
     */
    private List<RecordEarnockResult.EarnockListBean> mEarnockList;
    private ArrayAdapter earnockAdapter;//母猪耳牌号集合
    /**
     * Suggestion popup anchored under the ear-tag field and built once in initSowPopupwindow.
     */
    private PopupWindow sowPopWindow;
    /**
     * Empty-result view inside the popup, made visible when a suggestion query returns no entries.
     */
    private View emptyView;

    /**
     * Rows shown in lvMain. The same instance is handed to recordAdapter, so it must be changed in
     * place and followed by notifyDataSetChanged.
     */
    private List<DifOutBoarRecordResult.OutListBean> mData;
    /**
     * Destination farms for the spinner. Index 0 is always the placeholder entry whose uid is
     * empty.
     */
    private List<DifOutBoarFarmListResult.OrganizesBean> farmList;
    private DifOutBoarRecordAdapter recordAdapter;

    // uid of the record whose delete was confirmed; recordDeleteView removes the row with this uid.
    private String deleteUid = null;

    /**
     * Date range sent with every record query. Both bounds start as today's date formatted by
     * DoDate, or as the dailyTime extra when one is passed.
     */
    private String startStr;
    private String endStr;

    /**
     * Ear tag last taken from a suggestion, either clicked or auto-filled on a single match.
     * Submitting applies it only if the field text still equals it.
     */
    private String queryEarnockStr;
    /**
     * Ear-tag filter actually sent by getRecord. It is null until the first submit or clear, and
     * an empty string means no ear-tag filter.
     */
    private String mEarnock;
    /**
     * Set by a suggestion click so that the text change caused by filling the field does not start
     * a new suggestion query. doQuery resets it after every call.
     */
    private boolean isSowClickTag;
    private ArrayAdapter farmAdapter;
    /**
     * Destination-farm filter sent by getRecord. An empty string, which is also the placeholder's
     * uid, means any destination.
     */
    private String mToFarmId = "";
    /**
     * Name of the current spinner selection, copied onto the location tab label when the location
     * filter is submitted.
     */
    private String locationStr;
    /**
     * 1-based page requested by getRecord. Filter changes and pull-down reset it to 1, pull-up
     * increments it, and a failed later page steps it back.
     */
    private int page = 1;
    /**
     * Page count from the last non-empty reply, never below 1. Pull-up stops once page reaches it.
     */
    private int totalPage;
    /**
     * Data scope sent with the query: 0 for the user's own records, 1 for all records. It follows
     * the radio group or the dailySelfOrAll extra.
     */
    private int selfOrAll = 0;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_dif_boar_record);
        mEarnockList = new ArrayList<>();
        mData = new ArrayList<>();
        farmList = new ArrayList<>();
        startStr = DoDate.getFormatDateNYR(new Date());
        endStr = DoDate.getFormatDateNYR(new Date());
        flFarmRecordQuery.setVisibility(View.GONE);
    }

    @Override
    protected IDifBoarRecordPresenter initPresenter() {
        return new DifBoarRecordPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        addActivityToStack(this);
        flHouseQuery.setVisibility(View.GONE);
        flFarmRecordFirstQuery.setVisibility(View.VISIBLE);
        txtTitle.setText("种猪跨场转出历史");
        tlBatch.setHint("请输入耳牌号");
        tvDate.setText("今天");
        // The farm-list reply fills the destination spinner through queryFarmListView.
        getPresenter().queryFarmList(IAppState.Factory.build().getCompanyInfo().getUid());
        setOnListener();
        // A dailyTime extra narrows the range to that single day. A dailySelfOrAll value of "self"
        // selects scope 0, any other non-null value selects scope 1, and a null value leaves the
        // default.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            tvDate.setText(getIntent().getStringExtra("dailyTime"));
            startStr = getIntent().getStringExtra("dailyTime");
            endStr = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));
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
        // Sends the first page using whatever filters were just set from the intent.
        getRecord();
        initSowPopupwindow();
        initAdapter();
    }

    @Override
    protected void onPause() {
        removeDelay(etEarnock);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        outStack(this);
    }

    private void initAdapter() {
        // The adapter wraps mData itself, so every later change to mData shows up after
        // notifyDataSetChanged.
        recordAdapter = new DifOutBoarRecordAdapter(mContext, mData);
        lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        lvMain.setAdapter(recordAdapter);
        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tapping a row opens the detail screen for "success" rows and the error screen,
                // tagged as type "out", for "failed" rows. Rows in any other status do nothing.
                if ("success".equals(mData.get(i).getOperationStatus())) {
                    Intent intent = new Intent(DifBoarRecordActivity.this, DifBoarRecordDetailActivity.class);
                    intent.putExtra("uid", mData.get(i).getUid());
                    startActivity(intent);
                } else if ("failed".equals(mData.get(i).getOperationStatus())){
                    Intent intent = new Intent(DifBoarRecordActivity.this, DifBoarRecordErrorActivity.class);
                    intent.putExtra("type", "out");
                    intent.putExtra("uid", mData.get(i).getUid());
                    startActivity(intent);
                }
            }
        });
        recordAdapter.setOnSlideItemClickListenr(new DifOutBoarRecordAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(final int position) {
                // Only rows whose canEdit is "1" can be deleted. Other users' rows get an
                // information dialog instead.
                if ("1".equals(mData.get(position).getCanEdit())) {
                    // Rows still being submitted, meaning neither "success" nor "failed", are
                    // refused before any dialog is shown.
                    if (!mData.get(position).getOperationStatus().equals("success") && !mData.get(position).getOperationStatus().equals("failed")) {
                        showMsg("不能删除提交中的记录");
                        return;
                    }
                    CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                    customizeDialogData.setTitle("删除后不可恢复,确定是否删除?");
                    customizeDialogData.setCancel("否");
                    customizeDialogData.setOk("是");
                    customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            // The uid is read at confirm time and kept for recordDeleteView, which
                            // removes the matching row after the presenter reports success.
                            deleteUid = mData.get(position).getUid();
                            getPresenter().deleteRecord(deleteUid);
                        }
                    });
                    showNewAlertMsg(customizeDialogData);
                } else {
                    CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                    customizeDialogData.setTitle("不能操作他人录入的数据");
                    customizeDialogData.setOk("确认");
                    customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {

                        }
                    });
                    showNewAlertMsg(customizeDialogData);
                }
            }
        });
    }

    private void setOnListener() {
        // Pull-down reloads from page 1. Pull-up asks for the next page, but if totalPage is 3 and
        // page is already 3 it only shows a toast.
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
                    // No request is sent on this path, so the indicator has to be closed here or
                    // it would keep spinning.
                    scrollView.onRefreshComplete();
                    return;
                }
                page++;
                getRecord();
            }
        });
        // Switching scope resets to page 1. The checked button is hidden and the other one is
        // shown, so the group always displays only the option to switch to.
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                page = 1;

                switch (checkedId) {

                    case R.id.rb_all:
                        //显示全部记录
                        selfOrAll = 1;

                        rbAll.setVisibility(View.GONE);
                        rbSelf.setVisibility(View.VISIBLE);
                        getRecord();
                        break;
                    case R.id.rb_self:
                        //显示自己的记录
                        selfOrAll = 0;

                        rbSelf.setVisibility(View.GONE);
                        rbAll.setVisibility(View.VISIBLE);
                        getRecord();
                        break;
                }
            }
        });

        // Runs for text changes in the ear-tag field. Non-empty text sends an "out" suggestion
        // query for the current company and farm, unless the change came from a suggestion click.
        etEarnock.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String str) {
                if (str != null && str.length() > 0) {
                    //输入过程中进行查询
                    if (!isSowClickTag) {
                        //点击popupWindow中item不查询
                        if (!TextUtils.isEmpty(str)) {
                            RecordEarnockReq recordEarnockReq = new RecordEarnockReq();
                            recordEarnockReq.setComplayId(IAppState.Factory.build().getCompanyInfo().getUid());
                            recordEarnockReq.setEarnock(str);
                            recordEarnockReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                            recordEarnockReq.setType("out");
                            getPresenter().queryEarnock(recordEarnockReq);
                        } else {
                            mEarnockList.clear();
                            earnockAdapter.notifyDataSetChanged();
                            sowPopWindow.dismiss();
                        }
                    } else {
                        //点击popupWindow中item选中
                        sowPopWindow.dismiss();
                    }
                }
                // Reset after every call, including empty text, so a suggestion click suppresses
                // only the one change it caused.
                isSowClickTag = false;

            }
        });

    }


    private void initSowPopupwindow() {
        // The adapter shares mEarnockList, so queryEarnockView updates the popup just by refilling
        // that list.
        earnockAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, mEarnockList);

        View popupWindowsItem = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag2, null);

        ListView sowItem = (ListView) popupWindowsItem.findViewById(R.id.lv_pigItem);
        emptyView = popupWindowsItem.findViewById(R.id.emptyview);
        ((TextView) emptyView.findViewById(R.id.tv_tips)).setText("没有搜到该耳牌号");

        sowItem.setAdapter(earnockAdapter);

        sowItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击item不进行查询
                isSowClickTag = true;
                // Stored before setText so that a later submit sees the field text equal to
                // queryEarnockStr and applies this ear tag.
                queryEarnockStr = mEarnockList.get(position).getEarnock();
                etEarnock.setText(mEarnockList.get(position).getEarnock());
                mEarnockList.clear();
                earnockAdapter.notifyDataSetChanged();
                sowPopWindow.dismiss();
            }
        });
        // Full width and 260 dp tall. Outside touches close the popup.
        sowPopWindow = new PopupWindow(popupWindowsItem, ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 260));
        sowPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        sowPopWindow.setOutsideTouchable(true);
        sowPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sowPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));

    }

    @OnClick({R.id.img_back, R.id.fl_farm_record_first_query, R.id.fl_date, R.id.fl_location, R.id.fl_earnock_code,
            R.id.tv_clear_batch, R.id.tv_submit_batch, R.id.tv_clear_location, R.id.tv_submit_location,
            R.id.v_batch_query, R.id.v_location_query
    })
    public void onViewClicked(View view) {
        // Ear-tag and location panels are mutually exclusive: opening either one first closes the
        // other, and tapping its own tab again closes it.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.fl_farm_record_first_query:
                // The spinner is hidden, so tapping the farm frame opens its dropdown
                // programmatically.
                spFarmInvisibleQuery.performClick();
                break;
            case R.id.fl_date:
                // The chosen bounds replace the range, and the list reloads from page 1 only when
                // both bounds are non-null.
                showSelectDate(tvDate, new DateSelect() {
                    @Override
                    public void okClick(String type, String start, String end) {
                        startStr = start;
                        endStr = end;
                        if (startStr != null && endStr != null) {
                            page = 1;
                            getRecord();
                        }
                    }
                });
                break;
            case R.id.fl_location:
                dismissEarnockQuery();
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
            case R.id.fl_earnock_code:
                dismissLocationQuery();
                if (isBatchShow) {
                    dismissEarnockQuery();
                } else {
                    llRecordBatchQuery.setVisibility(View.VISIBLE);
                    tvEarnock.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvEarnock.setCompoundDrawables(null, null, drawable, null);
                    isBatchShow = true;
                }
                break;
            case R.id.tv_clear_batch:
                // Clearing resets the field, the chosen suggestion and the applied filter, but
                // does not reload until the filter is submitted.
                etEarnock.setText("");
                queryEarnockStr = "";
                mEarnock = "";
                tvEarnock.setText("种猪耳牌号");
                break;
            case R.id.tv_submit_batch:

                // Free text is not applied as a filter. For example, picking "A12" and then typing
                // "A123" makes mEarnock empty, so the label goes back to its default and no
                // ear-tag filter is sent.
                if (queryEarnockStr != null && etEarnock.getText() != null && queryEarnockStr.equals(etEarnock.getText().toString())) {
                    mEarnock = queryEarnockStr;
                } else {
                    mEarnock = "";
                }

                if (mEarnock != null && !mEarnock.equals("")) {
                    tvEarnock.setText(mEarnock);
                } else {
                    tvEarnock.setText("种猪耳牌号");
                }
                page = 1;
                getRecord();
                dismissEarnockQuery();
                break;
            case R.id.tv_clear_location:
                // Index 0 is the placeholder entry, so this returns the spinner to "any
                // destination". The list is not reloaded until the location filter is submitted.
                spFarmInvisibleQuery.setSelection(0, true);
                mToFarmId = "";
                tvLocation.setText("位置");
                break;
            case R.id.tv_submit_location:
                // mToFarmId has already been set by the spinner listener. Here only the label
                // changes, showing the farm name or the default text when the placeholder is
                // chosen, and then page 1 is reloaded.
                dismissLocationQuery();

                if (locationStr != null && !locationStr.equals("转入场")) {
                    tvLocation.setText(locationStr);
                } else {
                    tvLocation.setText("位置");
                }
                page = 1;
                getRecord();
                break;
            // The transparent views behind each panel close that panel when tapped, without
            // applying it.
            case R.id.v_batch_query:
                dismissEarnockQuery();
                break;
            case R.id.v_location_query:
                dismissLocationQuery();
                break;
            default:
                break;
        }
    }

    private void getRecord() {
        // Collects every filter field into one request of 10 rows per page. For example, page 3
        // asks for rows 21 to 30 of the current company, farm, date range, scope, ear tag and
        // destination.
        DifOutBoarRecordReq difOutBoarRecordReq = new DifOutBoarRecordReq();
        difOutBoarRecordReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        difOutBoarRecordReq.setDataScope(selfOrAll);
        difOutBoarRecordReq.setEarnock(mEarnock);
        difOutBoarRecordReq.setEndDate(endStr);
        difOutBoarRecordReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        difOutBoarRecordReq.setPage(page);
        difOutBoarRecordReq.setPageSize(10);
        difOutBoarRecordReq.setStartDate(startStr);
        difOutBoarRecordReq.setToFarmId(mToFarmId);
        getPresenter().queryRecord(difOutBoarRecordReq);
    }

    private void dismissEarnockQuery() {
        // Resets the tab to the closed style, meaning grey text with a down arrow, and hides the
        // panel.
        removeDelay(etEarnock);
        tvEarnock.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
        Drawable drawable2 = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        tvEarnock.setCompoundDrawables(null, null, drawable2, null);
        isBatchShow = false;
        llRecordBatchQuery.setVisibility(View.GONE);
    }

    private void dismissLocationQuery() {
        // Location counterpart of dismissEarnockQuery. It resets the tab style and the flag and
        // hides the panel.
        tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
        Drawable drawable2 = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
        tvLocation.setCompoundDrawables(null, null, drawable2, null);
        isLocationShow = false;
        llRecordLocationQuery.setVisibility(View.GONE);
    }

    @Override
    public void queryEarnockView(RecordEarnockResult recordEarnockResult) {
        mEarnockList.clear();
        earnockAdapter.notifyDataSetChanged();
        if (recordEarnockResult == null || recordEarnockResult.getEarnockList() == null) {
            emptyView.setVisibility(View.VISIBLE);
            sowPopWindow.showAsDropDown(etEarnock);
        } else {
            if (recordEarnockResult.getEarnockList().size() > 0) {
                mEarnockList.addAll(recordEarnockResult.getEarnockList());
                earnockAdapter.notifyDataSetChanged();
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
            //如果查出的结果个数等于1个
            if (recordEarnockResult.getEarnockList().size() == 1) {
                //设置输入框为当前搜索出来的耳牌号
                etEarnock.setText(recordEarnockResult.getEarnockList().get(0).getEarnock());
                // On exactly one match, the match is also stored as the chosen suggestion, so
                // submitting right away applies it.
                queryEarnockStr = recordEarnockResult.getEarnockList().get(0).getEarnock();
                //设置当前光标移动到耳牌号的末尾
                etEarnock.setSelection(queryEarnockStr.length());
                //停止搜索任务
                if (etEarnock.getHandler() != null && etEarnock.getDelayRun() != null) {
                    // Cancels the edit field's pending delayed search, so the text just set by
                    // code does not start a new suggestion query.
                    etEarnock.getHandler().removeCallbacks(etEarnock.getDelayRun());
                }
            } else {
                sowPopWindow.showAsDropDown(etEarnock);
            }
        }
    }

    @Override
    public void recordDeleteView(String s) {
        showMsg("删除成功");
        // The row whose delete was confirmed is found by uid (if still listed) and removed at once
        // for feedback. The page-1 reload that follows then replaces the whole list.
        for (int i = 0; i < mData.size(); i++) {
            if (TextUtils.equals(mData.get(i).getUid(), deleteUid)) {
                mData.remove(i);
                break;
            }
        }
        recordAdapter.notifyDataSetChanged();
        page = 1;
        getRecord();
    }

    @Override
    public void difBoarRecordView(DifOutBoarRecordResult difOutBoarRecordResult) {
        scrollView.onRefreshComplete();
        if (difOutBoarRecordResult == null) {
            llNoData.setVisibility(View.VISIBLE);
            flMain.setVisibility(View.GONE);
            tvTotalCount.setText("共0条记录");
            tvCountSelected.setText("0/0");
        } else {
            if (difOutBoarRecordResult.getOutList() == null || difOutBoarRecordResult.getOutList().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                flMain.setVisibility(View.GONE);
                tvTotalCount.setText("共0条记录");
                tvCountSelected.setText("0/0");
            } else {
                llNoData.setVisibility(View.GONE);
                flMain.setVisibility(View.VISIBLE);
                // Page 1 replaces the rows, and later pages append to them.
                if (page == 1) {
                    mData.clear();
                }
                mData.addAll(difOutBoarRecordResult.getOutList());
                // A reported page count of 0 is treated as 1, so pull-up immediately reports that
                // there is no more data.
                totalPage = difOutBoarRecordResult.getTotalPage() == 0 ? 1 : difOutBoarRecordResult.getTotalPage();
                tvTotalCount.setText("共" + difOutBoarRecordResult.getTotalCount() + "条记录");
                // Shows rows loaded against the server total. For example, two pages of 10 out of
                // 23 records shows "20/23".
                tvCountSelected.setText(mData.size() + "/" + difOutBoarRecordResult.getTotalCount());
                recordAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * A failed load closes the refresh or load-more indicator and keeps the rows shown; a failed
     * later page steps back, so the next pull-up asks for it again.
     */
    @Override
    public void difBoarRecordFailed() {
        scrollView.onRefreshComplete();
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void queryFarmListView(DifOutBoarFarmListResult difOutBoarFarmListResult) {
        if (difOutBoarFarmListResult == null || difOutBoarFarmListResult.getOrganizes() == null) {
            return;
        } else {
            farmList.clear();
            List<DifOutBoarFarmListResult.OrganizesBean> list;
            list = new ArrayList<>();
            // The placeholder has an empty uid and goes at index 0, so choosing it sends no
            // destination filter. The clear action also relies on this index.
            DifOutBoarFarmListResult.OrganizesBean farmStrRecord = new DifOutBoarFarmListResult.OrganizesBean();
            farmStrRecord.setName("转入场");
            farmStrRecord.setUid("");
            list.add(farmStrRecord);
            list.addAll(difOutBoarFarmListResult.getOrganizes());

            for (int i = 0; i < list.size(); i++) {
                // The current farm is taken out of the list, so it is not offered as its own
                // destination.
                if (IAppState.Factory.build().getFarmInfo().getUid().equals(list.get(i).getUid())) {
                    list.remove(i);
                }
            }

            farmList.addAll(list);
            // A new adapter is built over farmList for each reply, and the selection listener
            // reads from that same list.
            farmAdapter = new ArrayAdapter<>(mContext,
                    android.R.layout.simple_list_item_1, farmList);
            spFarmInvisibleQuery.setAdapter(farmAdapter);
            spFarmInvisibleQuery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Selection only records the farm's uid and name. getRecord uses the uid after
                    // the location filter is submitted.
                    mToFarmId = farmList.get(position).getUid();
                    tvFarmStrQuery.setText(farmList.get(position).getName());
                    locationStr = farmList.get(position).getName();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }
}
