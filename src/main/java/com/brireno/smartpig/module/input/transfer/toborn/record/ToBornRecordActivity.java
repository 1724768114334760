/*
 * Shows the paged history of transfer records for one event type and transfer type, and lets the
 * user filter them by date range, own-or-all scope, earnock and pig house/unit. Each filter change
 * resets the page to 1 and calls getRecord, which builds a request from the shared filter fields
 * and hands it to the presenter. The presenter answers through boarRecordView, queryEarnockView
 * and recordDeleteView, which update mData, mEarnockList and their adapters. Row taps open a
 * detail or error screen, and a slide action deletes a record after a confirm dialog.
 */
package com.brireno.smartpig.module.input.transfer.toborn.record;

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
import android.widget.ImageView;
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
import com.brireno.smartpig.adaptertest.TransferBoarRecordAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.RecordEarnockResult;
import com.brireno.smartpig.entity.TransBoarRecordResult;
import com.brireno.smartpig.entity.request.RecordEarnockReq;
import com.brireno.smartpig.entity.request.TransBoarRecordReq;
import com.brireno.smartpig.module.input.difcompany.difoutboar.record.error.DifBoarRecordErrorActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.transfer.toborn.record.detail.ToBornRecordDetailActivity;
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

/**
 * Acts as both the screen and the view callback target for its presenter; initView and
 * initPresenter override AppBaseActivity hooks, and the presenter reports results back through the
 * IToBornRecordView methods below.
 */
public class ToBornRecordActivity extends AppBaseActivity<IToBornRecordPresenter> implements IToBornRecordView {
    private static final String TAG = "ToBornRecordActivity";

    /**
     * Request code passed when opening the house/unit picker; onActivityResult matches it to tell
     * that result apart from the detail screen's 888.
     */
    private static final int SELECT_HOUSE = 146;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.rb_self)
    RadioButton rbSelf;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rg_self_all)
    RadioGroup rgSelfAll;
    @BindView(R.id.fl_date)
    FrameLayout flDate;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.fl_house_query)
    FrameLayout flHouseQuery;
    @BindView(R.id.fl_earnock_code)
    FrameLayout flEarnockCode;
    @BindView(R.id.tv_earnock)
    TextView tvEarnock;
    @BindView(R.id.fl_location)
    FrameLayout flLocation;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.spinner1)
    android.widget.Spinner tvFarmOriginQuery;
    @BindView(R.id.sp_farm_invisible_query)
    android.widget.Spinner spFarmInvisibleQuery;
    @BindView(R.id.tv_farm_str_query)
    TextView tvFarmStrQuery;
    @BindView(R.id.fl_farm_record_query)
    FrameLayout flFarmRecordQuery;
    @BindView(R.id.fl_farm_record_first_query)
    FrameLayout flFarmRecordFirstQuery;
    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.fl_layout_record)
    FrameLayout flLayoutRecord;
    @BindView(R.id.lv_main)
    SlideListView lvMain;
    @BindView(R.id.scrollView)
    PullToRefreshScrollView scrollView;
    @BindView(R.id.tv_tips)
    TextView tvNodataText1;
    @BindView(R.id.tv_nodata_text2)
    TextView tvNodataText2;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_clear_batch)
    TextView tvClearBatch;
    @BindView(R.id.et_earnock)
    AutoEndEditText etEarnock;
    @BindView(R.id.tl_batch_hint)
    TextInputLayout tlBatchHint;
    @BindView(R.id.tv_submit_batch)
    TextView tvSubmitBatch;
    @BindView(R.id.ll_record_batch_query)
    LinearLayout llRecordBatchQuery;
    @BindView(R.id.v_batch_query)
    View vBatchQuery;
    @BindView(R.id.tv_clear_location)
    TextView tvClearLocation;
    @BindView(R.id.tv_house_query)
    TextView tvHouseQuery;
    @BindView(R.id.tv_submit_location)
    TextView tvSubmitLocation;
    @BindView(R.id.ll_record_location_query)
    LinearLayout llRecordLocationQuery;
    @BindView(R.id.v_location_query)
    View vLocationQuery;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_count_selected)
    TextView tvCountSelected;

    /**
     * Track whether the earnock panel and the location panel are open; the two header buttons
     * toggle them, and opening either one closes the other first.
     */
    private boolean isBatchShow, isLocationShow;
    /**
     * mEarnock is the earnock actually sent by getRecord, while queryEarnockStr holds the last
     * suggestion that was picked or auto-filled; tv_submit_batch copies it into mEarnock only if
     * the edit text still matches it exactly.
     */
    private String mEarnock, mTittle, mEventType, mTransferType, queryEarnockStr;
    /**
     * Date bounds sent as startDate and endDate; both start as today, formatted by
     * DoDate.getFormatDateNYR.
     */
    private String endStr, startStr;
    private TransferBoarRecordAdapter recordAdapter;
    /**
     * page is 1-based and drives append-versus-replace in boarRecordView; totalPage comes from the
     * last response and stops pull-up paging; mPosition is set by the slide-delete handler.
     */
    private int page = 1, totalPage, totalCount, mPosition;
    // uid of the record whose delete was confirmed; recordDeleteView removes the row with this uid.
    private String deleteUid = null;
    /**
     * Set when a suggestion is picked so the text change caused by setText does not start another
     * lookup; doQuery clears it after every call.
     */
    private boolean isSowClickTag;
    private PopupWindow sowPopWindow;
    /**
     * mHouseId and mUnitId go straight into the record request; locationStr is the label shown on
     * the location button after submit.
     */
    private String mHouseId, mUnitId, locationStr = "";
    /**
     * Also decides whether the detail screen is told that deleting is allowed: only scope 0 passes
     * the "delete" extra.
     */
    private int selfOrAll = 0;//0 自己  1全部
    private ArrayAdapter earnockAdapter;
    private View emptyView;
    /**
     * Backs earnockAdapter, so it is cleared and refilled in place and the adapter is notified,
     * never replaced with a new list.
     */
    private List<RecordEarnockResult.EarnockListBean> mEarnockList;
    /**
     * Backs recordAdapter and is changed in place in the same way; it holds every row loaded so
     * far across pages.
     */
    private List<TransBoarRecordResult.ListBean> mData;

    @Override
    protected void initView() {
        // Both lists are created here, before onCreate's initAdapter and initSowPopupwindow wrap
        // them in adapters.
        setContentView(R.layout.activity_to_born_record);
        mData = new ArrayList<>();
        mEarnockList = new ArrayList<>();
    }

    @Override
    protected IToBornRecordPresenter initPresenter() {
        return new ToBornRecordPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before any @BindView field is touched; every following line depends
        // on it.
        ButterKnife.bind(this);
        // The default range is a single day, today to today, matching the "today" label set on
        // tvDate.
        endStr = DoDate.getFormatDateNYR(new Date());
        startStr = DoDate.getFormatDateNYR(new Date());
        tvDate.setText("今天");
        tlBatchHint.setHint("请输入耳牌号");
        flHouseQuery.setVisibility(View.VISIBLE);
        flFarmRecordFirstQuery.setVisibility(View.GONE);
        flFarmRecordQuery.setVisibility(View.GONE);
        // Order matters: setIntentData may replace the dates and scope before getRecord sends the
        // first request, and it runs before setOnListener, so its setChecked calls reach no change
        // listener and cause no extra query.
        setIntentData();
        setOnListener();
        initSowPopupwindow();
        initAdapter();
        getRecord();
    }


    /**
     * Reads the event type, transfer type and title extras used by every later request and intent.
     */
    private void setIntentData() {
        Intent intent = getIntent();
        mEventType = intent.getStringExtra("eventType");
        mTransferType = intent.getStringExtra("transferType");
        mTittle = intent.getStringExtra("title");
        txtTitle.setText(mTittle + "历史记录");
        // A "dailyTime" extra narrows both bounds to that one day and is also passed to
        // setDailyDate.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            tvDate.setText(getIntent().getStringExtra("dailyTime"));

            startStr = getIntent().getStringExtra("dailyTime");
            endStr = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            // "self" selects scope 0; any other non-null value selects scope 1, all records.
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                if (getIntent().getStringExtra("dailySelfOrAll").equals("self")) {
                    selfOrAll = 0;
                    rbSelf.setChecked(true);
                    rbAll.setChecked(false);
                } else {
                    selfOrAll = 1;
                    rbAll.setChecked(true);
                    rbSelf.setChecked(false);
                    // Only the opposite scope button is left visible, the same toggle pattern the
                    // radio-group listener uses.
                    rbAll.setVisibility(View.GONE);
                    rbSelf.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Wires the record list and its slide actions; both routes open the same screens, chosen by
     * the row's operation status.
     */
    private void initAdapter() {
        recordAdapter = new TransferBoarRecordAdapter(mContext, mData);
        // Slide mode is set before the adapter so rows can slide to reveal the delete action.
        lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        lvMain.setAdapter(recordAdapter);
        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // "success" rows open the detail screen and "failed" rows open the error screen; a
                // row with any other status ignores the tap.
                if ("success".equals(mData.get(position).getOperationStatus())) {
                    Intent intent = new Intent(mContext, ToBornRecordDetailActivity.class);
                    // Only the own-records scope tells the detail screen that deletion is allowed.
                    if (selfOrAll == 0) {
                        intent.putExtra("delete", true);
                    }
                    intent.putExtra("uid", mData.get(position).getUid());
                    intent.putExtra("eventType", mEventType);
                    intent.putExtra("transferType", mTransferType);
                    intent.putExtra("title", mTittle);
                    // Request code 888 makes onActivityResult reload from page 1 when the detail
                    // screen returns RESULT_OK.
                    startActivityForResult(intent, 888);
                } else if ("failed".equals(mData.get(position).getOperationStatus())) {
                    Intent intent = new Intent(mContext, DifBoarRecordErrorActivity.class);
                    intent.putExtra("type", mTransferType);
                    intent.putExtra("uid", mData.get(position).getUid());
                    startActivity(intent);
                }
            }
        });
        recordAdapter.setOnSlideItemClickListenr(new TransferBoarRecordAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(final int position) {
                // Closes the slid-open row before showing a message or dialog.
                lvMain.slideBack();
                mPosition = position;
                // Only rows whose canEdit is "1" can be deleted; any other row gets a notice
                // dialog instead.
                if ("1".equals(mData.get(position).getCanEdit())) {
                    // A row whose status is neither "success" nor "failed" is treated as still
                    // being submitted, so deleting it is refused.
                    if (!mData.get(position).getOperationStatus().equals("success") && !mData.get(position).getOperationStatus().equals("failed")) {

                        showMsg("不能删除提交中的记录");
                        return;
                    }
                    CustomizeDialogData data1 = new CustomizeDialogData();
                    data1.setTitle("删除后不可恢复,确定是否删除?");
                    data1.setCancel("否");
                    data1.setOk("是");
                    data1.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            // mPosition is set again on confirm because another slide can
                            // overwrite it while this dialog is open. recordDeleteView removes
                            // the row whose uid was confirmed here.
                            mPosition = position;
                            deleteUid = mData.get(position).getUid();
                            // On success the presenter calls recordDeleteView, which uses
                            // deleteUid to find the row.
                            getPresenter().deleteRecord(deleteUid);
                        }
                    });
                    showNewAlertMsg(data1);
                } else {
                    // A single-button notice whose yes listener is empty, so confirming it does
                    // nothing further.
                    CustomizeDialogData data1 = new CustomizeDialogData();
                    data1.setTitle("不能操作他人录入的数据");
                    data1.setOk("确认");
                    data1.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                        }
                    });
                    showNewAlertMsg(data1);
                }
            }

            // Same route as tapping a success row: it opens the detail screen with the delete flag
            // in own scope, and the same 888 reload follows.
            @Override
            public void onSuccessClick(int position) {
                Intent intent = new Intent(mContext, ToBornRecordDetailActivity.class);
                if (selfOrAll == 0) {
                    intent.putExtra("delete", true);
                }
                intent.putExtra("uid", mData.get(position).getUid());
                intent.putExtra("eventType", mEventType);
                intent.putExtra("transferType", mTransferType);

                intent.putExtra("title", mTittle);
                startActivityForResult(intent, 888);
            }

            // Same route as tapping a failed row; it is started without a request code, so
            // returning from it does not reload the list.
            @Override
            public void onFailedClick(int position) {
                Intent intent = new Intent(mContext, DifBoarRecordErrorActivity.class);
                intent.putExtra("type", mTransferType);
                intent.putExtra("uid", mData.get(position).getUid());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the detail screen (888) reloads the list from
        // page 1, since the record may have been deleted there.
        if (resultCode == RESULT_OK) {
            // Picking a house only updates the label and the ids; the list is not reloaded until
            // the location panel is submitted.
            if (requestCode == SELECT_HOUSE) {
                if (data != null) {
                    // A missing id becomes "" so getRecord sends an empty string rather than null.
                    mHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                    String houseName = data.getStringExtra("houseName");
                    if (houseName != null && !houseName.isEmpty()) {
                        tvHouseQuery.setText(houseName);
                        locationStr = houseName;
                    }
                    // Unit id follows the same null-to-empty rule as the house id.
                    mUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
                    String unitName = data.getStringExtra("unitName");
                    // A unit name overrides the label with "house/unit", e.g. house "A" and unit
                    // "2" give "A/2".
                    if (unitName != null && !unitName.isEmpty()) {
                        tvHouseQuery.setText(houseName + "/" + unitName);
                        locationStr = houseName + "/" + unitName;
                    }
                }
            } else if (requestCode == 888) {
                page = 1;
                getRecord();
            }
        }
    }

    @Override
    protected void onPause() {
        // Cancels the edit text's pending delayed query so no earnock lookup fires after the
        // screen is paused.
        if (etEarnock.getHandler() != null && etEarnock.getDelayRun() != null) {
            etEarnock.getHandler().removeCallbacks(etEarnock.getDelayRun());
        }
        super.onPause();
    }

    private void setOnListener() {
        // Checking a button resets paging, hides that button and shows the other, so the group
        // acts as a single toggle, then reloads with the new scope.
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                page = 1;
                switch (checkedId) {
                    case R.id.rb_all:
                        selfOrAll = 1;
                        rbAll.setVisibility(View.GONE);
                        rbSelf.setVisibility(View.VISIBLE);
                        getRecord();
                        break;
                    case R.id.rb_self:
                        selfOrAll = 0;
                        rbSelf.setVisibility(View.GONE);
                        rbAll.setVisibility(View.VISIBLE);
                        getRecord();
                        break;
                }
            }
        });

        // OnRefreshListener2 separates pull-down, which reloads page 1, from pull-up, which loads
        // the next page.
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                getRecord();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Stops at the last page, e.g. with totalPage 3 and page 3; onRefreshComplete is
                // called here because no response will arrive to end the refresh indicator.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    scrollView.onRefreshComplete();
                    return;
                }
                // The page is advanced before the request, so boarRecordView sees page > 1 and
                // appends instead of replacing.
                page++;
                getRecord();
            }
        });

        etEarnock.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String query) {
                // Empty text does nothing but clear the pick flag; typed text starts a lookup,
                // while the text change from a picked suggestion only closes the popup.
                if (query != null && query.length() > 0) {
                    if (!isSowClickTag) {
                        if (!TextUtils.isEmpty(query)) {
                            RecordEarnockReq req = new RecordEarnockReq();
                            // The lookup is scoped to the current company, farm and transfer type
                            // taken from IAppState.
                            req.setComplayId(IAppState.Factory.build().getCompanyInfo().getUid());
                            req.setEarnock(query);
                            req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                            req.setTransferType(mTransferType);
                            getPresenter().queryEarnock(req);
                        } else {
                            mEarnockList.clear();
                            earnockAdapter.notifyDataSetChanged();
                            sowPopWindow.dismiss();
                        }
                    } else {
                        sowPopWindow.dismiss();
                    }
                }
                // Cleared on every call, so only the single text change right after a pick is
                // skipped.
                isSowClickTag = false;
            }
        });
    }

    private void initSowPopupwindow() {
        // The suggestion popup lists mEarnockList through a plain single-line ArrayAdapter.
        earnockAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mEarnockList);
        //设置弹框-----------------------------------------
        View view2 = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag2, null); //设置加载布局
        ListView pigLv2 = (ListView) view2.findViewById(R.id.lv_pigItem);
        emptyView = view2.findViewById(R.id.emptyview);
        ((TextView) emptyView.findViewById(R.id.tv_tips)).setText("没有搜到该耳牌号");
        pigLv2.setAdapter(earnockAdapter);
        pigLv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag is set before setText, because setText leads to doQuery, which must not
                // start a new lookup for the value just picked.
                isSowClickTag = true;
                // Remembered so tv_submit_batch can check that the edit text still holds a picked
                // earnock.
                queryEarnockStr = mEarnockList.get(position).getEarnock();
                etEarnock.setText(mEarnockList.get(position).getEarnock());
                mEarnockList.clear();
                earnockAdapter.notifyDataSetChanged();
                sowPopWindow.dismiss();
            }
        });
        // Full width and 260 dp high, converted to pixels with Tools.dip2px.
        sowPopWindow = new PopupWindow(view2, ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 260));//设置弹框长宽
        // A non-null background is needed for outside touches to dismiss a PopupWindow on older
        // Android; the later call replaces it with white.
        sowPopWindow.setBackgroundDrawable(new ColorDrawable(0));//设置可关闭
        sowPopWindow.setOutsideTouchable(true);//设置弹框外可点击
        sowPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//设置键盘不影响弹框
        sowPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));//设置背景颜色
    }

    @OnClick({R.id.img_back, R.id.fl_date, R.id.fl_house_query, R.id.fl_earnock_code, R.id.fl_location, R.id.v_location_query,
            R.id.v_batch_query, R.id.tv_clear_batch, R.id.tv_submit_batch, R.id.tv_clear_location, R.id.tv_submit_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.fl_date:
                // Reloads only when the dialog returns both bounds; a null start or end leaves the
                // old bounds in place.
                showSelectDate(tvDate, new DateSelect() {
                    @Override
                    public void okClick(String present, String start, String end) {
                        startStr = start;
                        endStr = end;
                        if (startStr != null && endStr != null) {
                            page = 1;
                            getRecord();
                        }
                    }
                });
                break;
            case R.id.fl_house_query:
                Intent intent = new Intent(mContext, SelectPigHouseWithUnitActivity.class);
                // The picker gets the event type with "1" appended, plus the current house and
                // unit ids.
                intent.putExtra("eventType", mEventType + "1");
                intent.putExtra("pigHouseId", mHouseId);
                intent.putExtra("unitId", mUnitId);
                startActivityForResult(intent, SELECT_HOUSE);
                break;
            case R.id.fl_earnock_code:
                // The two filter panels are mutually exclusive: opening one closes the other, and
                // tapping an open panel's header closes it.
                dismissLocationQuery();
                if (isBatchShow) {
                    dismissEarnockQuery();
                } else {
                    llRecordBatchQuery.setVisibility(View.VISIBLE);
                    tvEarnock.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
                    Drawable img = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_up);
                    img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                    tvEarnock.setCompoundDrawables(null, null, img, null);
                    isBatchShow = true;
                }
                break;
            case R.id.fl_location:
                dismissEarnockQuery();

                if (isLocationShow) {
                    dismissLocationQuery();
                } else {
                    llRecordLocationQuery.setVisibility(View.VISIBLE);
                    tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
                    Drawable img = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_up);
                    img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
                    tvLocation.setCompoundDrawables(null, null, img, null);
                    isLocationShow = true;
                }
                break;
            case R.id.v_location_query:
                dismissLocationQuery();
                break;
            case R.id.v_batch_query:
                dismissEarnockQuery();
                break;
            case R.id.tv_clear_location:
                // Clearing resets the ids and labels but does not reload; locationStr becomes the
                // default label, so a later submit shows the same text either way.
                mHouseId = "";
                mUnitId = "";
                tvHouseQuery.setText("转入舍/单元");
                locationStr = "位置";
                tvLocation.setText("位置");
                break;
            case R.id.tv_submit_location:
                dismissLocationQuery();
                // An empty locationStr falls back to the default location label.
                if (!locationStr.equals(""))
                    tvLocation.setText(locationStr);
                else tvLocation.setText("位置");
                page = 1;
                getRecord();
                break;

            case R.id.tv_clear_batch:
                // Clears the edit text and both earnock fields; the list keeps its current filter
                // until the panel is submitted.
                etEarnock.setText("");
                queryEarnockStr = "";
                mEarnock = "";
                tvEarnock.setText("耳牌号");
                break;
            case R.id.tv_submit_batch:

                // Only a picked or auto-filled earnock counts: if "A01" was picked and then edited
                // to "A0", mEarnock becomes "" and the earnock filter is dropped.
                if (queryEarnockStr != null && etEarnock.getText() != null && queryEarnockStr.equals(etEarnock.getText().toString())) {
                    mEarnock = queryEarnockStr;
                } else mEarnock = "";
                if (mEarnock != null && !mEarnock.equals("")) {
                    tvEarnock.setText(mEarnock);
                } else tvEarnock.setText("耳牌号");
                // The request is sent before the panel closes; both steps run on every submit.
                page = 1;
                getRecord();
                dismissEarnockQuery();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the record request from the current filter fields with a fixed page size of 10; empty
     * or null earnock, house and unit are sent as they are.
     */
    private void getRecord() {
        TransBoarRecordReq req = new TransBoarRecordReq();
        req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        req.setDataScope(selfOrAll);
        req.setPage(page);
        req.setPageSize(10);
        req.setEarnock(mEarnock);
        req.setEndDate(endStr);
        req.setHouseId(mHouseId);
        req.setUnitId(mUnitId);
        req.setEventType(mEventType);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setStartDate(startStr);
        // The current farm uid is sent as both farmId and outFarmId.
        req.setOutFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setTransferType(mTransferType);
        getPresenter().queryRecord(req);
    }

    private void dismissEarnockQuery() {
        // removeDelay is called on the edit text so closing the panel leaves no earnock query
        // pending.
        removeDelay(etEarnock);
        tvEarnock.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
        Drawable img = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        tvEarnock.setCompoundDrawables(null, null, img, null);
        isBatchShow = false;
        llRecordBatchQuery.setVisibility(View.GONE);
    }

    private void dismissLocationQuery() {
        tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
        Drawable img = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        tvLocation.setCompoundDrawables(null, null, img, null);
        isLocationShow = false;
        llRecordLocationQuery.setVisibility(View.GONE);
    }

    @Override
    public void queryEarnockView(RecordEarnockResult earnockResult) {
        // Old suggestions are cleared first, so stale ones never show, whatever the result.
        mEarnockList.clear();
        earnockAdapter.notifyDataSetChanged();
        if (earnockResult != null && earnockResult.getEarnockList() != null) {
            if (earnockResult.getEarnockList().size() > 0) {
                mEarnockList.addAll(earnockResult.getEarnockList());
                earnockAdapter.notifyDataSetChanged();
                // A single match is filled in directly: the cursor moves to its end, and both
                // earnock fields are set so submit accepts it without the popup.
                if (earnockResult.getEarnockList().size() == 1) {
                    etEarnock.setText(earnockResult.getEarnockList().get(0).getEarnock());
                    etEarnock.setSelection(earnockResult.getEarnockList().get(0).getEarnock().length());
                    mEarnock = earnockResult.getEarnockList().get(0).getEarnock();
                    queryEarnockStr = earnockResult.getEarnockList().get(0).getEarnock();

                    // setText just scheduled another delayed query on the edit text; cancelling it
                    // stops a repeated lookup for the value just filled in.
                    if (etEarnock.getHandler() != null && etEarnock.getDelayRun() != null) {
                        etEarnock.getHandler().removeCallbacks(etEarnock.getDelayRun());
                    }
                    return;
                }
                // Two or more matches open the popup below the field with the empty view hidden.
                sowPopWindow.showAsDropDown(etEarnock);
                emptyView.setVisibility(View.GONE);
            } else {
                // No matches, or a null result, still opens the popup so its "not found" tip is
                // visible.
                emptyView.setVisibility(View.VISIBLE);
                sowPopWindow.showAsDropDown(etEarnock);
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
            sowPopWindow.showAsDropDown(etEarnock);
        }
    }

    @Override
    public void recordDeleteView(String data) {
        // Removes the first row whose uid matches the confirmed deleteUid, then reloads page 1 so
        // the list matches the server.
        showMsg("删除成功");
        // The row is found by uid, not by position, so the removal still hits the confirmed row if
        // the list shifted while the dialog was open.
        for (int i = 0; i < mData.size(); i++) {
            if (TextUtils.equals(mData.get(i).getUid(), deleteUid)) {
                mData.remove(i);
                break;
            }
        }
        recordAdapter.notifyDataSetChanged();
        // The reload resets paging, so only the first 10 rows are shown again.
        page = 1;
        getRecord();
    }

    @Override
    public void boarRecordView(TransBoarRecordResult data) {
        // The refresh indicator is ended first, so every response, including an empty one,
        // completes the pull gesture.
        scrollView.onRefreshComplete();
        if (data != null) {
            totalCount = data.getTotalCount();
            // An empty page shows the no-data view and zeroes both counters, and returns before
            // mData or the adapter is touched.
            if (data.getList() == null || data.getList().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                flMain.setVisibility(View.GONE);
                tvTotalCount.setText("共0条记录");
                tvCountSelected.setText("0/0");
                return;
            }
            llNoData.setVisibility(View.GONE);
            flMain.setVisibility(View.VISIBLE);
            // Page 1 replaces the rows and later pages append, e.g. with totalCount 25 the counter
            // reads "10/25" after page 1 and "20/25" after page 2.
            if (page == 1)
                mData.clear();
            mData.addAll(data.getList());
            // A totalPage of 0 is stored as 1, so pull-up stops after the first page.
            totalPage = data.getTotalPage() == 0 ? 1 : data.getTotalPage();
            tvTotalCount.setText("共" + totalCount + "条记录");
            tvCountSelected.setText(mData.size() + "/" + totalCount);
            recordAdapter.notifyDataSetChanged();
        } else {
            llNoData.setVisibility(View.VISIBLE);
            tvTotalCount.setText("共0条记录");
            tvCountSelected.setText("0/0");
        }
    }

}
