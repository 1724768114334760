/*
 * Shows a paged list of death records for the current farm and company, filtered by a date range,
 * a batch, a pig house and unit, and a self/all permission switch. onCreate sets the date range
 * from intent extras, builds the adapter and listeners, then calls getRecord, which packs the
 * current filter fields into a DiePigReq and hands it to the presenter. The presenter answers
 * through showDiePigList, or through deleteDiePig after a confirmed delete. Filters chosen on
 * other screens come back through onActivityResult. Most filter changes reset page to 1 before
 * reloading, so the next response replaces the list instead of adding to it.
 */
package com.brireno.smartpig.module.input.death.newdiepig.record;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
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

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adaptertest.DiePigRecordAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DiePigListResult;
import com.brireno.smartpig.entity.request.DiePigReq;
import com.brireno.smartpig.module.input.death.newdiepig.edit.AlertNewDiePigActivity;
import com.brireno.smartpig.module.input.death.newdiepig.inputcode.InputDiePigCodeActivity;
import com.brireno.smartpig.module.input.death.newdiepig.record.detail.DiePigRecordDetailActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CalendarModel;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.view.SlideListView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 死亡记录页
 */
public class DiePigRecordActivity extends AppBaseActivity<IDiePigRecordPresenter> implements IDiePigRecordView {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.fl_last_search)
    FrameLayout flFarmRecordQuery;
    @BindView(R.id.tv_top_batch_str)
    TextView tvTopBatchStr;
    @BindView(R.id.tv_inBatchQuery)
    TextView tvInBatchQuery;
    @BindView(R.id.fl_batch_code)
    FrameLayout flBatchCode;
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_farmStrQuery)
    TextView tvFarmStrQuery;
    @BindView(R.id.sp_farmInvisibleQuery)
    Spinner spFarmInvisibleQuery;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.fl_date)
    FrameLayout flDate;
    @BindView(R.id.ll_batch_center)
    LinearLayout llBatchCenter;
    @BindView(R.id.tv_farmOriginQuery)
    Spinner tvFarmOriginQuery;
    @BindView(R.id.tv_house_query)
    TextView tvHouseQuery;
    @BindView(R.id.fl_house_query)
    FrameLayout flHouseQuery;
    @BindView(R.id.hsv_main)
    PullToRefreshScrollView mScrollView;
    @BindView(R.id.rb_self)
    RadioButton rbSelf;
    @BindView(R.id.rb_all)
    RadioButton rbAll;
    @BindView(R.id.rg_main)
    RadioGroup rgSelfAll;
    @BindView(R.id.lv_main)
    SlideListView lvMain;
    @BindView(R.id.tv_countSelected)
    TextView tvCountSelected;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.fl_main)
    FrameLayout flMain;
    @BindView(R.id.fl_layout_record)
    FrameLayout flLayoutRecord;
    @BindView(R.id.fl_farm_record_query_first)
    FrameLayout flFarmRecordFirstQuery;

    /**
     * Rows backing the list view. It is passed to the adapter once, then cleared, added to or
     * trimmed in place and followed by notifyDataSetChanged. Item, edit and delete clicks read it
     * by position.
     */
    private List<DiePigListResult.ListBean> mData;
    private DiePigRecordAdapter mAdapter;

    private static final String TAG = "DiePigRecordActivity";
    // uid of the record whose delete was confirmed; deleteDiePig removes the row with this uid.
    private String deleteUid = null;

    //分页
    private int page = 1;
    /**
     * Set only when a non-empty page arrives. Until then it is 0, so a pull-up before any data
     * shows the "no more data" message.
     */
    private int totalPage;
    /**
     * Either "self" or "all", sent as the request's data permissions and switched by the radio
     * group.
     */
    private String selfOrAll = "self";
    /**
     * Empty until a house is picked; tv_clear_location sets it and mUnitId back to empty.
     */
    private String mHouseId = "";
    private String mUnitId = "";                        //调用接口时传

    /**
     * Request codes that onActivityResult uses to tell the edit screen, batch picker and
     * house/unit picker apart.
     */
    private static final int EDIT = 145;
    private static final int BATCH_CODE = 146;              // 选择批次号
    private static final int PIGHOUSE_REQUESTCODE = 147;    // 选择猪舍位置


    private boolean isWean; // 是否为仔猪死亡
    /**
     * Null at first; becomes the picked batch id, or an empty string when the batch picker returns
     * without RESULT_OK.
     */
    private String mBatchId;
    /**
     * Begin and end of the death-date range sent in every request, as the strings supplied by
     * CalendarModel, the intent or the date picker.
     */
    private String startStr;
    private String endStr;

    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.fl_location)
    FrameLayout flLocation;

    @BindView(R.id.tv_clear_location)
    TextView tvClearLocation;
    @BindView(R.id.tv_submit_location)
    TextView tvSubmitLocation;
    @BindView(R.id.ll_record_location_query)
    LinearLayout llRecordLocationQuery;
    @BindView(R.id.tv_nodata_text1)
    TextView tvNodataText1;
    @BindView(R.id.tv_nodata_text2)
    TextView tvNodataText2;
    /**
     * Whether the location query panel is open; fl_location uses it to toggle the panel.
     */
    private boolean isLocationShow;
    @BindView(R.id.v_location_query)
    View vLocationQuery;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_die_pig_record);

        mData = new ArrayList<>();

        Intent intent = getIntent();
        if (intent != null) {
            // True only when the title is a prefix of "仔猪死亡", for example a title of exactly
            // "仔猪死亡"; a title such as "商品猪死亡" gives false.
            isWean = "仔猪死亡".startsWith(intent.getStringExtra("title"));
            // Later code tests this text: getRecord and the batch picker check whether it starts
            // with "仔猪死亡", and the house picker compares it to "商品猪死亡历史记录".
            txtTitle.setText(intent.getStringExtra("title") + "历史记录");
        }

        tvTotalCount.setVisibility(View.GONE);
    }

    @Override
    protected IDiePigRecordPresenter initPresenter() {
        return new DiePigRecordPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        flFarmRecordQuery.setVisibility(View.GONE);
        CalendarModel calendarModel = new CalendarModel();
        tvHouseQuery.setText("舍/单元");
        // Both ends default to today. If the "date" extra equals today the label reads 今天;
        // otherwise both ends take the extra's value and the label shows it.
        startStr = calendarModel.currentDay();
        endStr = calendarModel.currentDay();
        if (startStr.equals(getIntent().getStringExtra("date"))) {
            tvDate.setText("今天");
        } else {
            startStr = getIntent().getStringExtra("date");
            endStr = getIntent().getStringExtra("date");
            tvDate.setText(startStr);
        }


        // The adapter must exist before setListener, which registers the slide listener on
        // mAdapter.
        initAdapter();

        setListener();

        // A non-empty "dailyTime" extra overrides the date chosen above for both ends and the
        // label. It may also preset the self/all switch, where any value other than "self" checks
        // the all button.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            tvDate.setText(getIntent().getStringExtra("dailyTime"));
            startStr = getIntent().getStringExtra("dailyTime");
            endStr = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));

            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                selfOrAll = getIntent().getStringExtra("dailySelfOrAll");
                // setListener has already run, so changing the checked button here fires
                // onCheckedChanged, which also calls getRecord before the call below.
                if (selfOrAll.equals("self")) {
                    rbSelf.setChecked(true);
                    rbAll.setChecked(false);
                } else {
                    rbAll.setChecked(true);
                    rbSelf.setChecked(false);
                }
            }

        }

        getRecord();
    }

    private void initAdapter() {
        mAdapter = new DiePigRecordAdapter(mContext, mData);
        lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        lvMain.setAdapter(mAdapter);
        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, DiePigRecordDetailActivity.class);
                // The row is passed as a Parcelable along with the on-screen title, so the detail
                // screen shows the same record type.
                intent.putExtra("detail", (Parcelable) mData.get(position));
                intent.putExtra("title", txtTitle.getText().toString());
                startActivity(intent);
            }
        });
    }

    private void getRecord() {
        // Builds a fresh request from the current filter fields on each call, asking for the page
        // held in page with 10 rows per page.
        DiePigReq req = new DiePigReq();

        req.setHouseId(mHouseId);
        req.setPage(page);
        req.setPageSize(10);
        // Farm and company ids come from the shared app state, not from this screen.
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        req.setBatchId(mBatchId);
        req.setBeginDeathDateString(startStr);
        req.setEndDeathDateString(endStr);
        req.setUnitId(mUnitId);
        req.setDataPermissions(selfOrAll);
        // The batch types follow the title prefix: piglet-death titles query weaning batches, and
        // all others query nursery and finishing batches.
        req.setBatchTypeList(txtTitle.getText().toString().startsWith("仔猪死亡") ? "weaning_batch" : "nursery_batch,finishing_batch");
        req.setWeightZero(false);
        getPresenter().getDiePigList(req);
    }

    private void setListener() {
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down always restarts from the first page, so showDiePigList replaces the
                // list.
                page = 1;
                getRecord();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Stops paging once the last page is loaded. With totalPage 3 and page 3 only the
                // message is shown and the refresh spinner is ended. Otherwise page advances and
                // the next page is appended.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    mScrollView.onRefreshComplete();
                    return;
                }
                page++;
                getRecord();
            }
        });
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // A change of switch restarts paging so the list is replaced by the new scope.
                page = 1;
                switch (checkedId) {
                    case R.id.rb_self:
                        selfOrAll = "self";
                        // The button in effect is hidden and the other is shown, so the visible
                        // button always offers the scope not currently applied.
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

        mAdapter.setOnSlideItemClickListenr(new DiePigRecordAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideEditClick(int position) {
                // Closes the slid-open row before acting on it.
                lvMain.slideBack();
                // Edit is allowed only when the row's canEdit is "1"; any other value, including
                // null, shows the "cannot operate on others' data" alert.
                if ("1".equals(mData.get(position).getCanEdit())) {
                    Intent intent = new Intent(mContext, AlertNewDiePigActivity.class);
                    intent.putExtra("detail", (Parcelable) mData.get(position));
                    intent.putExtra("title", txtTitle.getText().toString());
                    intent.putExtra("isWean", isWean);
                    // A RESULT_OK from the edit screen reloads from page 1 in onActivityResult.
                    startActivityForResult(intent, EDIT);
                } else {
                    AlertMsg mAlertMsg = new AlertMsg();
                    mAlertMsg.setTitle("系统提示");
                    mAlertMsg.setContent("不能操作他人录入的数据");
                    mAlertMsg.setCancel("");
                    mAlertMsg.setOk("确认");
                    showAlertMsg(mAlertMsg);
                }
            }

            @Override
            public void slideDeleteClick(final int position) {
                lvMain.slideBack();
                // Deletion uses the same canEdit "1" rule as edit.
                if ("1".equals(mData.get(position).getCanEdit())) {

                    CustomizeDialogData diaData = new CustomizeDialogData();
                    // The prompt names the row's creation time and batch code so the user can tell
                    // which record is meant.
                    diaData.setTitle("确认删除" + mData.get(position).getCreateTimeString() + "录入的" + mData.get(position).getBatchCode() + " 批次的死亡记录");
                    diaData.setCancel("否");
                    diaData.setOk("是");
                    diaData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            // The uid is stored before the request so the deleteDiePig callback
                            // can find and remove this row even if positions shift.
                            deleteUid = mData.get(position).getUid();
                            getPresenter().deleteDiePig(deleteUid);
                        }
                    });
                    showNewAlertMsg(diaData);
                } else {
                    AlertMsg mAlertMsg = new AlertMsg();
                    mAlertMsg.setTitle("系统提示");
                    mAlertMsg.setContent("不能操作他人录入的数据");
                    mAlertMsg.setCancel("");
                    mAlertMsg.setOk("确认");
                    showAlertMsg(mAlertMsg);
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case EDIT:
                if (resultCode == RESULT_OK) {
                    page = 1;
                    getRecord();
                }
                break;
            case BATCH_CODE:
                // RESULT_OK with data applies the batch and shows its code in place of the center
                // hint. RESULT_OK with null data changes nothing but still reloads.
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        llBatchCenter.setVisibility(View.GONE);
                        mBatchId = data.getStringExtra("queryId");
                        tvInBatchQuery.setVisibility(View.VISIBLE);
                        tvInBatchQuery.setText(data.getStringExtra("queryCode"));
                    }
                } else {
                    // Any other result clears the batch filter and restores the hint.
                    tvInBatchQuery.setText("");
                    tvInBatchQuery.setVisibility(View.GONE);
                    llBatchCenter.setVisibility(View.VISIBLE);
                    mBatchId = "";
                }
                // Both batch branches restart from page 1 and reload.
                page = 1;
                getRecord();
                break;
            case PIGHOUSE_REQUESTCODE:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // Missing house or unit extras become empty strings rather than null.
                        mHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                        String houseName = data.getStringExtra("houseName");
                        // The label becomes house then "/unit", for example "A舍" and "1单元" give
                        // "A舍/1单元". If the house name is empty, the unit is appended to whatever
                        // the label already shows.
                        if (houseName != null && !houseName.isEmpty())
                            tvHouseQuery.setText(houseName);
                        mUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
                        String unitName = data.getStringExtra("unitName");
                        if (unitName != null && !unitName.isEmpty())
                            tvHouseQuery.append("/" + unitName);
                    }
                    // Only a RESULT_OK from the house picker triggers a reload.
                    page = 1;
                    getRecord();
                }
                break;

        }
    }


    @Override
    public void showDiePigList(DiePigListResult mResult) {
        // Ends any pull refresh first, whether or not the response has rows.
        mScrollView.onRefreshComplete();
        llNoData.setVisibility(View.GONE);
        // Page 1 replaces the list; later pages are appended to it.
        if (page == 1) {
            mData.clear();
        }
        if (mResult.getList() != null) {
            if (mResult.getList().size() > 0) {

                mData.addAll(mResult.getList());

                // page and totalPage are taken from the response only when it has rows, so an
                // empty response leaves paging where it was.
                page = mResult.getPage();
                totalPage = mResult.getTotalPage();

            } else {
                // An empty or null list shows the no-data view, even on a later page where earlier
                // rows stay loaded.
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
        // Shows loaded rows over the server's total; after two pages of 10 with a total of 25 it
        // reads "20/25".
        tvCountSelected.setText(mData.size() + "/" + mResult.getTotalCount());
    }

    @Override
    public void deleteDiePig() {
        showMsg("删除成功");
        // Removes the row whose delete was confirmed (found by uid, if still listed) locally first,
        // then reloads the list from the first page.
        for (int i = 0; i < mData.size(); i++) {
            if (TextUtils.equals(mData.get(i).getUid(), deleteUid)) {
                mData.remove(i);
                break;
            }
        }
        // Redraws at once so the removed row vanishes before the reload answers.
        mAdapter.notifyDataSetChanged();
        page = 1;
        getRecord();
    }

    @OnClick({R.id.fl_batch_code, R.id.fl_date, R.id.fl_house_query, R.id.tv_clear_location, R.id.fl_location,
            R.id.tv_submit_location, R.id.v_location_query, R.id.img_back})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.fl_batch_code:
                intent = new Intent(mContext, InputDiePigCodeActivity.class);
                // The batch picker gets the current house, unit and date label text, which may be
                // "今天" rather than a date.
                intent.putExtra("houseId", mHouseId);
                intent.putExtra("unitId", mUnitId);
                intent.putExtra("type", "recordBatch");
                intent.putExtra("date", tvDate.getText().toString());
                // The piglet flag is derived from the title prefix here, not from isWean.
                intent.putExtra("isWean", (txtTitle.getText().toString().startsWith("仔猪死亡") ? true : false));
                startActivityForResult(intent, BATCH_CODE);
                break;
            case R.id.fl_date:
                showSelectDate(tvDate, new DateSelect() {
                    @Override
                    public void okClick(String startDate, String startStr, String endStr) {
                        // Both fields are assigned even when null, but the list reloads only when
                        // both ends are set.
                        DiePigRecordActivity.this.startStr = startStr;
                        DiePigRecordActivity.this.endStr = endStr;
                        if (DiePigRecordActivity.this.startStr == null ||
                                DiePigRecordActivity.this.endStr == null) {
                        } else {
                            page = 1;
                            getRecord();
                        }
                    }
                });
                break;
            case R.id.fl_house_query:
                intent = new Intent(mContext, SelectPigHouseWithUnitActivity.class);
                // The event type depends on an exact title match; any other title sends
                // "piglet_death".
                if ("商品猪死亡历史记录".equals(txtTitle.getText().toString())) {
                    intent.putExtra("eventType", "event_death_sale");
                } else {
                    intent.putExtra("eventType", "piglet_death");
                }
                // The current house and unit are passed so the picker can start from the existing
                // selection.
                intent.putExtra("pigHouseId", mHouseId);
                intent.putExtra("unitId", mUnitId);
                startActivityForResult(intent, PIGHOUSE_REQUESTCODE);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_clear_location:
                // Clears the house/unit filter without reloading; the next request built by
                // getRecord omits it.
                mHouseId = "";
                mUnitId = "";
                tvHouseQuery.setText("舍/单元");
                break;
            case R.id.fl_location:
                // A second tap on fl_location closes the open panel instead of reopening it.
                if (isLocationShow) {
                    dismissLocationQuery();
                    return;
                }
                llRecordLocationQuery.setVisibility(View.VISIBLE);
                // Opening the panel highlights the label and flips its arrow up.
                tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
                Drawable drawableTwo = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_up);
                drawableTwo.setBounds(0, 0, drawableTwo.getMinimumWidth(), drawableTwo.getMinimumHeight());
                tvLocation.setCompoundDrawables(null, null, drawableTwo, null);
                isLocationShow = true;
                break;
            case R.id.tv_submit_location:
                // Closes the panel as dismissLocationQuery does, then reloads from page 1 with the
                // current house and unit.
                tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
                Drawable drawableTwo2 = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
                drawableTwo2.setBounds(0, 0, drawableTwo2.getMinimumWidth(), drawableTwo2.getMinimumHeight());
                tvLocation.setCompoundDrawables(null, null, drawableTwo2, null);
                isLocationShow = false;
                llRecordLocationQuery.setVisibility(View.GONE);
                page = 1;
                getRecord();
                break;
            case R.id.v_location_query:
                // Tapping outside the panel closes it without reloading.
                dismissLocationQuery();
                break;
        }
    }

    /**
     * Restores the closed look of the location label: grey text and a down arrow.
     */
    private void dismissLocationQuery() {
        tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLocation.setCompoundDrawables(null, null, drawable, null);
        isLocationShow = false;
        llRecordLocationQuery.setVisibility(View.GONE);
    }
}
