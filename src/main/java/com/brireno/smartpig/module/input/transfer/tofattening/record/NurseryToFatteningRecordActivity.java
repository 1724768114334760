/*
 * Shows the current farm's history of nursery-to-fattening transfer records as a paged,
 * pull-to-refresh list. The list can be filtered by date range, by own-or-all data scope, by ear
 * tag and by house/unit location. Applying a filter resets page to 1 and calls getRecord, which
 * builds one TransBoarRecordReq from the filter fields and hands it to the presenter. The answer
 * comes back through boarRecordView, which replaces or extends mData in place. Ear tag entry uses
 * a delayed-query edit text whose lookups return in queryEarnockView and fill a suggestion popup.
 * Rows open a detail or error screen, and swipe-delete runs through a confirmation dialog,
 * deleteRecord and recordDeleteView.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.record;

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
import com.brireno.smartpig.adaptertest.NurseryToFatteningRecordAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.RecordEarnockResult;
import com.brireno.smartpig.entity.TransBoarRecordResult;
import com.brireno.smartpig.entity.request.RecordEarnockReq;
import com.brireno.smartpig.entity.request.TransBoarRecordReq;
import com.brireno.smartpig.module.input.difcompany.difoutboar.record.error.DifBoarRecordErrorActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.input.transfer.tofattening.record.detail.NurseryToFatteningRecordDetailActivity;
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

public class NurseryToFatteningRecordActivity extends AppBaseActivity<INurseryToFatteningRecordPresenter>
        implements INurseryToFatteningRecordView {

    private static final String TAG = "NurseryToFatteningRecordActivity";
    /**
     * Request code for the house/unit picker, matched in onActivityResult. The detail screen is
     * started with 888, so the two codes must stay different.
     */
    private static final int SELECT_HOUSE  =146;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.fl_date)
    FrameLayout flDate;
    @BindView(R.id.rb_self)
    RadioButton rbSelf;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rg_self_all)
    RadioGroup rgSelfAll;
    @BindView(R.id.tv_earnock)
    TextView tvEarnock;
    @BindView(R.id.fl_earnock_code)
    FrameLayout flEarnockCode;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.fl_location)
    FrameLayout flLocation;
    @BindView(R.id.fl_layout_record)
    FrameLayout flLayoutRecord;
    @BindView(R.id.v_batch_query)
    View vBatchQuery;
    @BindView(R.id.tv_batch_hint)
    TextInputLayout tlBatchHint;
    @BindView(R.id.et_earnock)
    AutoEndEditText etEarnock;
    @BindView(R.id.tv_clear_batch)
    TextView tvClearBatch;
    @BindView(R.id.tv_submit_batch)
    TextView tvSubmitBatch;
    @BindView(R.id.ll_record_batch_query)
    LinearLayout llRecordBatchQuery;
    @BindView(R.id.v_location_query)
    View vLocationQuery;
    @BindView(R.id.fl_farm_record_first_query)
    FrameLayout flFarmRecordFirstQuery;
    @BindView(R.id.tv_farm_str_query)
    TextView tvFarmStrQuery;
    @BindView(R.id.sp_farm_invisible_query)
    Spinner spFarmInvisibleQuery;
    @BindView(R.id.fl_house_query)
    FrameLayout flHouseQuery;
    @BindView(R.id.tv_house_query)
    TextView tvHouseQuery;
    @BindView(R.id.tv_farm_origin_query)
    Spinner tvFarmOriginQuery;
    @BindView(R.id.fl_farm_record_query)
    FrameLayout flFarmRecordQuery;
    @BindView(R.id.tv_clear_location)
    TextView tvClearLocation;
    @BindView(R.id.tv_submit_location)
    TextView tvSubmitLocation;
    @BindView(R.id.ll_record_location_query)
    LinearLayout llRecordLocationQuery;

    /**
     * Read from the intent and passed on to both queries and to the detail and error screens.
     */
    private String mTransferType;
    private String mEventType;
    private String mTittle;
    /**
     * Drop-down under etEarnock that lists the ear tag matches held in mEarnockList.
     */
    private PopupWindow sowPopWindow;
    /**
     * True right after a suggestion is picked, so the next doQuery closes the popup instead of
     * querying again; doQuery clears it on every call.
     */
    private boolean isSowClickTag = false;
    private ArrayAdapter earnockAdapter;
    /**
     * Backing list of earnockAdapter. It is cleared and refilled in place so the adapter keeps
     * seeing the same instance.
     */
    private List<RecordEarnockResult.EarnockListBean> mEarnockList;
    /**
     * Ear tag filter sent by getRecord. Submit sets it, and so does a single match in
     * queryEarnockView; clear sets it to "".
     */
    private String mEarnock;
    /**
     * Last ear tag confirmed from the suggestions. Submit applies it only while the edit text
     * still holds exactly this value.
     */
    private String queryEarnockStr;
    private View emptyView;
    /**
     * Whether the ear tag panel or the location panel is open; at most one is open after any click
     * in onViewClicked.
     */
    private boolean isBatchShow,isLocationShow;
    /**
     * Label for the location button on submit. onActivityResult builds it as the house name, or as
     * "house/unit" when a unit name is returned.
     */
    private String locationStr = "";
    /**
     * Null until the picker returns or clear is pressed; after that, "" means no house or unit
     * filter.
     */
    private String mHouseId;
    private String mUnitId;
    @BindView(R.id.scrollView)
    PullToRefreshScrollView scrollView;
    @BindView(R.id.lv_main)
    SlideListView lvMain;
    @BindView(R.id.tv_nodata_text1)
    TextView tvNodataText1;
    @BindView(R.id.tv_nodata_text2)
    TextView tvNodataText2;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_count_selected)
    TextView tvCountSelected;

    /**
     * Rows shown by recordAdapter. Page 1 results replace it and later pages are appended, always
     * on this same instance.
     */
    private List<TransBoarRecordResult.ListBean> mData;
    private NurseryToFatteningRecordAdapter recordAdapter;
    private String startStr;
    private String endStr;
    /**
     * 1-based page number of the next request, with 10 rows per page.
     */
    private int page = 1;
    /**
     * Page count from the last non-empty response, never below 1. Pull-up uses it to stop paging.
     */
    private int totalPage;
    private int totalCount;
    /**
     * Data scope sent as dataScope: 0 for own records, 1 for all. Only scope 0 gives the detail
     * screen the delete flag.
     */
    private int selfOrAll = 0;
    // uid of the record whose delete was confirmed; recordDeleteView removes the row with this uid.
    private String deleteUid = null;

    @Override
    protected void initView() {
        // Both lists are created here because the adapters made in onCreate wrap these exact
        // instances; replacing them later would cut the adapters off from the data.
        setContentView(R.layout.activity_nursery_to_fattening_record);
        mData = new ArrayList<>();
        mEarnockList = new ArrayList<>();
    }

    @Override
    protected INurseryToFatteningRecordPresenter initPresenter() {
        return new NurseryToFatteningRecordPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // The default range is today for both ends, labelled as today; setIntentData may override
        // it.
        endStr = DoDate.getFormatDateNYR(new Date());
        startStr = DoDate.getFormatDateNYR(new Date());
        tvDate.setText("今天");

        tlBatchHint.setHint("请输入耳牌号");

        // The location panel shows only the house/unit picker; both farm pickers stay hidden.
        flHouseQuery.setVisibility(View.VISIBLE);
        flFarmRecordFirstQuery.setVisibility(View.GONE);
        flFarmRecordQuery.setVisibility(View.GONE);

        // setIntentData runs before getRecord so the first query uses the intent's date and scope.
        // It also runs before setOnListener, so its setChecked calls fire no radio listener and no
        // extra query.
        setIntentData();
        setOnListener();
        initSowPopupwindow();
        initAdapter();
        getRecord();
    }

    private void setIntentData() {
        Intent intent = getIntent();
        mEventType = intent.getStringExtra("eventType");
        mTransferType = intent.getStringExtra("transferType");
        mTittle = intent.getStringExtra("title");
        txtTitle.setText(mTittle + "历史记录");

        // A non-empty dailyTime extra pins both start and end to that single day.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            tvDate.setText(getIntent().getStringExtra("dailyTime"));
            startStr = getIntent().getStringExtra("dailyTime");
            endStr = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            // "self" keeps own scope. Any other non-null value selects all scope and shows only
            // the self button, matching the radio listener's toggle.
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                if (getIntent().getStringExtra("dailySelfOrAll").equals("self")) {
                    selfOrAll = 0;
                    rbSelf.setChecked(true);
                    rbAll.setChecked(false);
                } else {
                    selfOrAll = 1;
                    rbAll.setChecked(true);
                    rbSelf.setChecked(false);
                    rbAll.setVisibility(View.GONE);
                    rbSelf.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    private void initAdapter() {
        recordAdapter = new NurseryToFatteningRecordAdapter(mContext,mData);
        // Right slide mode reveals the per-row delete action that calls slideDeleteClick.
        lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        lvMain.setAdapter(recordAdapter);

        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // "success" rows open the detail screen under request 888, so a RESULT_OK return
                // reloads the list. "failed" rows open the error log, and any other status does
                // nothing.
                if (  "success".equals(mData.get(position).getOperationStatus())) {
                    Intent intent = new Intent(mContext, NurseryToFatteningRecordDetailActivity.class);
                    // The delete flag is passed only in own scope (selfOrAll 0).
                    if (selfOrAll == 0) {
                        intent.putExtra("delete", true);
                    }
                    intent.putExtra("uid", mData.get(position).getUid());
                    intent.putExtra("eventType", mEventType);
                    intent.putExtra("transferType", mTransferType);
                    intent.putExtra("title", mTittle);
                    startActivityForResult(intent,888);
                } else if("failed".equals(mData.get(position).getOperationStatus())){
                    // 错误日志
                    Intent intentError = new Intent(mContext, DifBoarRecordErrorActivity.class);
                    intentError.putExtra("type", mTransferType);
                    intentError.putExtra("uid", mData.get(position).getUid());
                    startActivity(intentError);
                }
            }
        });

        recordAdapter.setOnSlideItemClickListenr(new NurseryToFatteningRecordAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(final int position) {
                // The swiped row is slid back before any dialog or toast appears.
                lvMain.slideBack();
                // canEdit "1" marks rows this user may delete; any other value gets an information
                // dialog instead.
                if ("1".equals(mData.get(position).getCanEdit())) {

                    // Only finished rows, success or failed, may be deleted; rows still being
                    // submitted get a toast.
                    if (mData.get(position).getOperationStatus().equals("success") || mData.get(position).getOperationStatus().equals("failed")){
                        // 删除
                        CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                        customizeDialogData.setTitle("删除后不可恢复,确定是否删除?");
                        customizeDialogData.setCancel("否");
                        customizeDialogData.setOk("是");
                        customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                // The uid is kept in deleteUid so recordDeleteView can drop the
                                // matching row once the presenter reports success.
                                deleteUid = mData.get(position).getUid();
                                getPresenter().deleteRecord(deleteUid);
                            }
                        });
                        showNewAlertMsg(customizeDialogData);
                    } else {
                        showMsg("不能删除提交中的记录");
                    }


                } else {
                    CustomizeDialogData customizeData = new CustomizeDialogData();
                    customizeData.setTitle("不能操作他人录入的数据");
                    customizeData.setOk("确认");
                    customizeData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {

                        }
                    });
                    showNewAlertMsg(customizeData);
                }
            }

            // 跳转至录入详情
            @Override
            public void onSuccessClick(int position) {
                // Same launch as a tap on a "success" row, with the same extras and request code
                // 888.
                Intent intent = new Intent(mContext, NurseryToFatteningRecordDetailActivity.class);
                if (selfOrAll == 0) {
                    intent.putExtra("delete", true);
                }
                intent.putExtra("uid", mData.get(position).getUid());
                intent.putExtra("eventType", mEventType);
                intent.putExtra("transferType", mTransferType);
                intent.putExtra("title", mTittle);
                startActivityForResult(intent,888);
            }

            // 跳转至错误页面
            @Override
            public void onFailedClick(int position) {
                // Same launch as a tap on a "failed" row; the error screen gets the transfer type
                // under "type".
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
        // Cancelled results are ignored, so the filters and the list stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case SELECT_HOUSE:
                    if (data != null) {
                        // A missing id becomes "", which sends no house or unit filter rather than
                        // null.
                        mHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                        String houseName = data.getStringExtra("houseName");
                        // The label changes only for a non-empty name, so an empty result keeps
                        // the old text.
                        if (houseName != null && !houseName.isEmpty()) {
                            tvHouseQuery.setText(houseName);
                            locationStr = houseName;
                        }
                        mUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
                        String unitName = data.getStringExtra("unitName");
                        // With a unit name the label becomes "house/unit"; for example, house "A"
                        // and unit "2" give "A/2".
                        if (unitName != null && !unitName.isEmpty()) {
                            tvHouseQuery.setText(houseName + "/" + unitName);
                            locationStr = houseName + "/" +unitName;
                        }
                    }
                    break;
                // An OK return from the detail screen reloads from page 1 so the list shows what
                // changed there.
                case 888:
                    page = 1;
                    getRecord();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onPause() {
        // Removes the edit text's pending delayed query runnable so it cannot run while the screen
        // is paused.
        if (etEarnock.getHandler() != null && etEarnock.getDelayRun() != null) {
            etEarnock.getHandler().removeCallbacks(etEarnock.getDelayRun());
        }
        super.onPause();
    }

    private void setOnListener() {

        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A scope change always starts again from page 1, and the result then replaces
                // mData.
                page = 1;
                switch (checkedId) {
                    case R.id.rb_self:
                        selfOrAll = 0;
                        // Only the button for the other scope stays visible, so the pair works as
                        // a single toggle.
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

        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                getRecord();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Paging stops on the last page: with totalPage 3 and page 3, the user gets a
                // toast, the refresh ends and no request is sent.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    scrollView.onRefreshComplete();
                    return;
                }
                // page is advanced before the request; boarRecordView appends because page is no
                // longer 1.
                page++;
                getRecord();
            }
        });

        etEarnock.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String editStr) {
                if (editStr != null && editStr.length() > 0) {
                    // Text that came from picking a suggestion only closes the popup; typed text
                    // starts a lookup.
                    if (!isSowClickTag) {
                        if (!TextUtils.isEmpty(editStr)) {
                            RecordEarnockReq recordEarnockReq = new RecordEarnockReq();
                            // The lookup is scoped to the current company and farm from the app
                            // state, plus this screen's transfer type.
                            recordEarnockReq.setComplayId(IAppState.Factory.build().getCompanyInfo().getUid());
                            recordEarnockReq.setEarnock(editStr);
                            recordEarnockReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                            recordEarnockReq.setTransferType(mTransferType);

                            getPresenter().queryEarnock(recordEarnockReq);
                        } else {
                            mEarnockList.clear();
                            earnockAdapter.notifyDataSetChanged();
                            sowPopWindow.dismiss();
                        }
                    } else {
                        sowPopWindow.dismiss();
                    }
                }
                // The flag is cleared on every call, so a pick skips exactly one lookup.
                isSowClickTag = false;
            }
        });
    }

    private void initSowPopupwindow() {
        // ArrayAdapter with simple_list_item_1 shows each bean by its toString().
        earnockAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, mEarnockList);
        View contentView = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag2, null);
        ListView listView = (ListView) contentView
                .findViewById(R.id.lv_pigItem);
        // queryEarnockView shows this view when a lookup returns nothing.
        emptyView = contentView.findViewById(R.id.emptyview);
        TextView tv = (TextView) emptyView.findViewById(R.id.tv_tips);
        tv.setText("没有搜到该耳牌号");

        listView.setAdapter(earnockAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The flag is set before setText so the next doQuery skips the lookup for this
                // text.
                isSowClickTag = true;
                // The picked tag is recorded as confirmed; submit compares the edit text against
                // it.
                queryEarnockStr = mEarnockList.get(position).getEarnock();
                etEarnock.setText(mEarnockList.get(position).getEarnock());
                mEarnockList.clear();
                earnockAdapter.notifyDataSetChanged();
                sowPopWindow.dismiss();
            }
        });

        // The popup is full width and 260dp tall, converted to pixels.
        sowPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 260.0f));
        sowPopWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Touching outside the popup closes it.
        sowPopWindow.setOutsideTouchable(true);
        sowPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sowPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
    }


    @OnClick({R.id.img_back, R.id.fl_location, R.id.fl_earnock_code, R.id.v_batch_query,R.id.v_location_query,
            R.id.tv_clear_location,R.id.tv_submit_location,R.id.tv_clear_batch,R.id.tv_submit_batch,R.id.fl_date,
        R.id.fl_house_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            // Opening one panel closes the other; tapping the header of an open panel closes it.
            case R.id.fl_earnock_code:
                dismissLocationQuery();
                if(isBatchShow){
                    dismissEarnockQuery();
                }else {
                    llRecordBatchQuery.setVisibility(View.VISIBLE);
                    tvEarnock.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_up);
                    drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvEarnock.setCompoundDrawables(null, null, drawable, null);

                    isBatchShow = true;
                }
                break;
            case R.id.fl_location:
                dismissEarnockQuery();
                if(isLocationShow){
                    dismissLocationQuery();
                }else{
                    llRecordLocationQuery.setVisibility(View.VISIBLE);
                    tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_up);
                    drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvLocation.setCompoundDrawables(null, null, drawable, null);

                    isLocationShow = true;
                }
                break;
            case R.id.v_batch_query:
                dismissEarnockQuery();
                break;
            case R.id.v_location_query:
                dismissLocationQuery();
                break;
            // Clearing resets the ear tag filter and label but sends no request; the next reload
            // or submit runs without an ear tag.
            case R.id.tv_clear_batch:
                etEarnock.setText("");
                queryEarnockStr = "";
                mEarnock = "";
                tvEarnock.setText("耳牌号");
                break;
            // Clearing resets the house and unit ids and the labels without reloading. locationStr
            // becomes the default label, so a later submit shows that label.
            case R.id.tv_clear_location:
                mHouseId = "";
                mUnitId = "";
                tvHouseQuery.setText("转入舍/单元");
                locationStr = "位置";
                tvLocation.setText("位置");
                break;
            case R.id.tv_submit_batch:
                // The tag is applied only when the edit text equals the confirmed value. For
                // example, picking "A1" and then typing "A12" gives an empty filter.
                if (queryEarnockStr != null && etEarnock.getText() != null && queryEarnockStr.equals(etEarnock.getText().toString())) {
                    mEarnock = queryEarnockStr;
                } else {
                    mEarnock = "";
                }
                if (mEarnock != null && !mEarnock.equals("")) {
                    tvEarnock.setText(mEarnock);
                } else {
                    tvEarnock.setText("耳牌号");
                }
                page = 1;
                getRecord();
                dismissEarnockQuery();
                break;
            case R.id.tv_submit_location:
                dismissLocationQuery();
                // An empty locationStr, possible only before any picker result or clear, falls
                // back to the default label.
                if (!locationStr.equals("")) {
                    tvLocation.setText(locationStr);
                } else {
                    tvLocation.setText("位置");
                }
                page = 1;
                getRecord();
                break;
            case R.id.fl_house_query:
                Intent house = new Intent(mContext, SelectPigHouseWithUnitActivity.class);
                // The picker receives the current house and unit ids, which may be null before the
                // first selection.
                house.putExtra("eventType", mEventType + "1");
                house.putExtra("pigHouseId", mHouseId);
                house.putExtra("unitId", mUnitId);
                startActivityForResult(house, SELECT_HOUSE);
                break;
            case R.id.fl_date:
                showSelectDate(tvDate, new DateSelect() {
                    @Override
                    public void okClick(String typeStr, String start, String end) {
                        startStr = start;
                        endStr = end;
                        // The new dates are stored even when one is null, but no query is sent in
                        // that case.
                        if (startStr == null || endStr == null){
                            return;
                        }
                        page = 1;
                        getRecord();
                    }
                });
                break;
        }
    }

    /**
     * Builds the request from the current filter fields; unset house, unit or ear tag go out as
     * null or "". The fixed page size of 10 is what totalPage counts against.
     */
    private void getRecord() {
        TransBoarRecordReq transBoarRecordReq = new TransBoarRecordReq();
        transBoarRecordReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        transBoarRecordReq.setDataScope(selfOrAll);
        transBoarRecordReq.setPage(page);
        transBoarRecordReq.setPageSize(10);
        transBoarRecordReq.setEarnock(mEarnock);
        transBoarRecordReq.setEndDate(endStr);
        transBoarRecordReq.setHouseId(mHouseId);
        transBoarRecordReq.setUnitId(mUnitId);
        transBoarRecordReq.setEventType(mEventType);
        transBoarRecordReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        transBoarRecordReq.setStartDate(startStr);
        // The current farm's uid is sent as both farmId and outFarmId.
        transBoarRecordReq.setOutFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        transBoarRecordReq.setTransferType(mTransferType);

        getPresenter().queryRecord(transBoarRecordReq);
    }

    private void dismissEarnockQuery(){
        removeDelay(etEarnock);
        // Resets the ear tag header to grey with a down arrow and hides the panel.
        tvEarnock.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
        drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvEarnock.setCompoundDrawables(null, null, drawable, null);

        isBatchShow = false;
        llRecordBatchQuery.setVisibility(View.GONE);
    }

    private void dismissLocationQuery() {
        // Same reset for the location header and panel.
        tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
        drawable.setBounds(0,0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLocation.setCompoundDrawables(null, null, drawable, null);

        isLocationShow = false;
        llRecordLocationQuery.setVisibility(View.GONE);
    }

    @Override
    public void queryEarnockView(RecordEarnockResult result) {
        // Old matches are cleared first so a new lookup never shows stale rows.
        mEarnockList.clear();
        earnockAdapter.notifyDataSetChanged();
        if (result != null && result.getEarnockList() != null) {
            if (result.getEarnockList().size() > 0) {
                mEarnockList.addAll(result.getEarnockList());
                earnockAdapter.notifyDataSetChanged();

                // A single match is adopted at once with no popup: the text is filled, the cursor
                // is put at the end, the tag is set as both filter and confirmed value, and any
                // pending delayed query is removed.
                if (result.getEarnockList().size() == 1) {
                    etEarnock.setText(result.getEarnockList().get(0).getEarnock());
                    etEarnock.setSelection(result.getEarnockList().get(0).getEarnock().length());
                    mEarnock = result.getEarnockList().get(0).getEarnock();
                    queryEarnockStr = result.getEarnockList().get(0).getEarnock();
                    if (etEarnock.getHandler() != null && etEarnock.getDelayRun() != null) {
                        etEarnock.getHandler().removeCallbacks(etEarnock.getDelayRun());
                    }
                    return;
                }

                // Several matches fill the popup and hide its empty view.
                sowPopWindow.showAsDropDown(etEarnock);
                emptyView.setVisibility(View.GONE);
            } else {
                // An empty or null list opens the popup with only the empty view showing.
                emptyView.setVisibility(View.VISIBLE);
                sowPopWindow.showAsDropDown(etEarnock);
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
            sowPopWindow.showAsDropDown(etEarnock);
        }
    }

    @Override
    public void recordDeleteView(String results) {
        showMsg("删除成功");
        // The row whose uid was confirmed is removed locally at once (if still listed); the reload
        // from page 1 then replaces the whole list.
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
    public void boarRecordView(TransBoarRecordResult results) {
        // The refresh indicator is ended first, whether or not the result has rows.
        scrollView.onRefreshComplete();
        if (results != null) {
            totalCount = results.getTotalCount();
            // An empty page shows the no-data view and zero counts, then returns without touching
            // mData or totalPage.
            if (results.getList() == null || results.getList().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                flMain.setVisibility(View.GONE);
                tvTotalCount.setText("共0条记录");
                tvCountSelected.setText("0/0");
                return;
            } else {
                llNoData.setVisibility(View.GONE);
                flMain.setVisibility(View.VISIBLE);
            }

            // Page 1 replaces the rows; later pages are appended.
            if (page == 1) {
                mData.clear();
            }
            mData.addAll(results.getList());

            // A totalPage of 0 is treated as 1 so the pull-up check still stops paging.
            totalPage = results.getTotalPage() == 0 ? 1 : results.getTotalPage();

            tvTotalCount.setText("共" + totalCount + "条记录");
            // With two pages of 10 loaded out of 25, the counter reads "20/25".
            tvCountSelected.setText(mData.size() + "/" + totalCount);
            recordAdapter.notifyDataSetChanged();

        } else {
            // A null result shows the no-data view and zero counts but leaves flMain and mData as
            // they were.
            llNoData.setVisibility(View.VISIBLE);
            tvTotalCount.setText("共0条记录");
            tvCountSelected.setText("0/0");
        }
    }
}
