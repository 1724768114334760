/*
 * Shows the current farm's cross-farm transfer-out records, ten per request, filtered by data
 * permission (self or all), batch, transfer-out house and unit, receiving farm, status and date
 * range. Each filter change resets page to 1 and calls getHistory, which builds the request from
 * the shared filter fields and passes it to the presenter. The presenter answers through
 * crossOutRecordView or crossOutRecordFailed; page 1 replaces mData, later pages append to it, and
 * totalPage stops pull-up loading. Text typed into etBatchCode drives a fuzzy batch query whose
 * matches fill a popup list, and choosing one stores mBatchId. isWean, read from the intent,
 * switches both the pig types and the batch types that are queried.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.historydata;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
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

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DifCrossOutRecordAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifCrossHisBatQueryResult;
import com.brireno.smartpig.entity.DifOutRecordResult;
import com.brireno.smartpig.entity.FarmListResult;
import com.brireno.smartpig.entity.request.DifCrossHisBatQueryReq;
import com.brireno.smartpig.entity.request.DifOutDeleteReq;
import com.brireno.smartpig.entity.request.DifOutRecordReq;
import com.brireno.smartpig.entity.request.FarmListReq;
import com.brireno.smartpig.module.input.difcompany.transferoutsale.historydata.detail.DifTransSaleDetailActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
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
 *   商品猪跨场转出历史记录
 */
public class DifTransSaleHistoryActivity extends AppBaseActivity<IDifTransSaleHistoryPresenter> implements IDifTransSaleHistoryView {

    FrameLayout flStatus;
    LinearLayout llStatusQuery;
    TextView tvStatus;
    RadioGroup rgStatus;
    FrameLayout flHouseQuery;
    TextView tvHouseQuery;
    LinearLayout llRecordLocationQuery;
    LinearLayout llQueryBatch;
    Spinner tvFarmOriginQuery;
    TextView tvClearLocation;
    TextView tvSubmitLocation;
    TextView tvLocation;
    TextView txtTitle;
    /**
     * Uid of the receiving farm chosen in the spinner; the placeholder at position 0 carries "",
     * so choosing it sends an empty receiving-farm filter.
     */
    private String mToFarmId;
    /**
     * Start and end of the date range, both defaulting to today in onCreate; onResume or the date
     * picker can replace them, and getHistory sends them only while tvDate is not showing its
     * placeholder text.
     */
    private String startStr;
    private String endStr;
    TextView tvDate;
    /**
     * One-based number of the page last requested; totalPage comes from the last successful
     * response and is never below 1, so pull-up loading stops once page reaches it.
     */
    private int page = 1;
    private int totalPage = 1;
    TextView tvTotalCount;
    TextView tvCountSelected;
    SlideListView lvMain;
    PullToRefreshScrollView mScrollView;
    RadioGroup rgSelfAll;
    RadioButton rbSelf;
    RadioButton rbAll;
    LinearLayout llNoData;
    /**
     * The same list instance is handed to historyAdapter, so it is always changed in place and
     * followed by notifyDataSetChanged rather than being reassigned.
     */
    private List<DifOutRecordResult.ListBean> mData;
    private DifCrossOutRecordAdapter historyAdapter;
    FrameLayout flMain;
    /**
     * Sent as the data-permission value; the code only ever stores "self" or "all" here.
     */
    private String selfOrAll = "self";
    private static final String TAG = "DifTransSaleHistoryActivity";
    ImageView imgBack;
    AutoEndEditText etBatchCode;
    TextView tvBatchCode;

    /**
     * Null or "" means no status filter; the status radio group stores "finish" or "receive"
     * otherwise.
     */
    private String mStatus;
    /**
     * Set only when a popup suggestion is picked, and reset to "" by tv_clear; getHistory skips
     * both null and "", so typed text alone never filters by batch.
     */
    private String mBatchId;
    private PopupWindow sowPopWindow;
    private ArrayAdapter batchAdapter;

    /**
     * Backing list of batchAdapter; it is cleared and refilled in place so the adapter keeps
     * seeing the same instance.
     */
    private List<DifCrossHisBatQueryResult.LstBatchInfoBean> batchList;
    private View emptyView;

    /**
     * Track which of the three dropdown filter panels is open; the header clicks toggle them and
     * the dismiss methods set them back to false.
     */
    private boolean isBatchShow;
    private boolean isLocationShow;
    private boolean isStatusShow;

    /**
     * 选择猪舍/单元的requestcode
     */
    private static final int PIG_HOUSE_REQUESTCODE = 100 + 45;
    //选择的猪舍的id 单元id
    private String mHouseId;
    private String mUnitId;
    /**
     * The farm spinner's adapter and list; queryFarmListView rebuilds both, with a placeholder
     * entry at index 0.
     */
    private ArrayAdapter farmAdapter;
    private List<FarmListResult.ListBean> farmList;
    //移除的记录的position
    private int mPosition;
    //是否为断奶仔猪 决定查询的猪只类型和批次类型
    private boolean isWean;

    /**
     * Creates mData and batchList, which initAdapter and initSowPopupwindow wrap, so these lists
     * must exist before those methods run; onCreate sets the title again from the intent extra.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_dif_trans_sale_history);
        mData = new ArrayList<>();
        batchList = new ArrayList<>();
        txtTitle.setText("商品猪跨场转出历史记录");
        tvHouseQuery.setText("转出舍/单元");
        setListener();
    }

    /**
     * Defaults both ends of the date range to today, reads isWean, asks the presenter for the farm
     * list (page 1, size 1000, without house units) whose answer arrives in queryFarmListView,
     * then builds the batch popup and the record list adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        tvDate.setText("今天");
        startStr = DoDate.getFormatDateNYR(new Date());
        endStr = DoDate.getFormatDateNYR(new Date());
        Intent mIntent = getIntent();
        txtTitle.setText(mIntent.getStringExtra("title") + "历史记录");
        isWean = mIntent.getBooleanExtra("isWean", false);

        FarmListReq req = new FarmListReq();
        req.setCompany(IAppState.Factory.build().getCompanyInfo().getUid());
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setPage(1);
        req.setPageSize(1000);
        req.setWithHouseUnit(false);
        getPresenter().queryFarmList(req);
        initSowPopupwindow();
        initAdapter();
    }

    /**
     * Runs each time the screen becomes visible, including on return from the detail screen or the
     * house picker, so the list is always reloaded from page 1 here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;

        //若传入了日期 则使用传入的日期和数据权限查询
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            tvDate.setText(getIntent().getStringExtra("dailyTime"));
            startStr = getIntent().getStringExtra("dailyTime");
            endStr = getIntent().getStringExtra("dailyTime");
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            // Changing the check state makes rgSelfAll's listener run, which also sets selfOrAll,
            // swaps the visible button and issues its own getHistory before the one below.
            if (getIntent().getStringExtra("dailySelfOrAll") != null) {
                selfOrAll = getIntent().getStringExtra("dailySelfOrAll");
                if (selfOrAll.equals("self")) {
                    rbSelf.setChecked(true);
                    rbAll.setChecked(false);
                } else {
                    rbAll.setChecked(true);
                    rbSelf.setChecked(false);
                }
            }
        }
        getHistory();
    }

    /**
     * Removes the edit field's pending delayed runnable so a batch query, and the popup it opens,
     * cannot fire after the screen has left the foreground.
     */
    @Override
    protected void onPause() {
        if (etBatchCode.getHandler() != null && etBatchCode.getDelayRun() != null) {
            etBatchCode.getHandler().removeCallbacks(etBatchCode.getDelayRun());
        }
        super.onPause();
    }

    /**
     * Binds mData to the slide list with right-side slide mode; tapping a row opens the detail
     * screen in "history" mode with that row, which the cast requires to be Parcelable.
     */
    private void initAdapter() {
        historyAdapter = new DifCrossOutRecordAdapter(this, mData);
        lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        lvMain.setAdapter(historyAdapter);

        // Both scroll callbacks are empty; paging is driven by the pull-to-refresh listener on
        // mScrollView instead.
        lvMain.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(DifTransSaleHistoryActivity.this, DifTransSaleDetailActivity.class);
                intent.putExtra("type", "history");
                intent.putExtra("detail", (Parcelable) mData.get(position));
                startActivity(intent);
            }
        });
        // Stores the slid row's index in mPosition for crossOutDeleteView and closes the slide
        // first; only rows whose canDelete is "1" get a confirm dialog, other rows get an
        // information dialog whose OK does nothing.
        historyAdapter.setOnSlideItemClickListenr(new DifCrossOutRecordAdapter.OnSlideItemClickListenr() {
            @Override
            public void slideDeleteClick(final int position) {
                mPosition = position;
                lvMain.slideBack();
                if ("1".equals(mData.get(position).getCanDelete())) {
                    CustomizeDialogData customizeDialogData = new CustomizeDialogData();
                    customizeDialogData.setTitle("删除后不可恢复,确定是否删除?");
                    customizeDialogData.setCancel("否");
                    customizeDialogData.setOk("是");
                    customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            // The delete request names the current farm and the row's uid; success
                            // comes back through crossOutDeleteView.
                            DifOutDeleteReq req = new DifOutDeleteReq();
                            req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                            req.setCrossId(mData.get(position).getUid());
                            getPresenter().crossOutDelete(req);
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

    /**
     * Pull-down always restarts at page 1; pull-up asks for the next page until the last one is
     * reached.
     */
    private void setListener() {
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                showMsg("重新刷新数据");
                page = 1;
                getHistory();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // On the last page no request is sent, so the indicator has to be closed here; for
                // example with totalPage 3 and page 3, nothing is loaded and the indicator ends at
                // once.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    mScrollView.onRefreshComplete();
                } else {
                    page++;
                    getHistory();
                }

            }
        });
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Besides the permission value, each branch hides the button just chosen and shows
                // the other, so the one visible button works as a toggle between the two modes.
                page = 1;
                switch (checkedId) {
                    case R.id.rb_all:
                        selfOrAll = "all";
                        rbAll.setVisibility(View.GONE);
                        rbSelf.setVisibility(View.VISIBLE);
                        getHistory();

                        break;
                    case R.id.rb_self:

                        selfOrAll = "self";
                        rbSelf.setVisibility(View.GONE);
                        rbAll.setVisibility(View.VISIBLE);
                        getHistory();

                        break;
                    default:
                        break;
                }
            }
        });
        // Called by AutoEndEditText with the current text; an empty text clears the suggestions
        // and hides the popup without a request, and isWean picks the batch types (nursery and
        // finishing batches, or weaning batches).
        etBatchCode.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String s) {
                if (s != null && s.length() >= 0) {
                    //选中列表项后触发的文本变化不再查询
                    if (isSowClickTag == false) {
                        if (!TextUtils.isEmpty(s)) {
                            DifCrossHisBatQueryReq req = new DifCrossHisBatQueryReq();
                            List<String> batchTypeList = new ArrayList<>();
                            if (!isWean) {
                                batchTypeList.add("nursery_batch");
                                batchTypeList.add("finishing_batch");
                            } else {
                                batchTypeList.add("weaning_batch");
                            }
                            req.setBatchTypeList(batchTypeList);
                            req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                            req.setFuzzyBatchCode(s);
                            getPresenter().queryBatch(req);
                        } else {
                            batchList.clear();
                            batchAdapter.notifyDataSetChanged();
                            sowPopWindow.dismiss();
                        }
                    } else {
                        sowPopWindow.dismiss();
                    }
                }
                // Reset on every path so the next edit by the user queries again.
                isSowClickTag = false;
            }
        });
        // Status "" stands for all statuses, which getHistory leaves out of the request; each
        // choice closes the status panel and reloads from page 1.
        rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_all_status:
                        mStatus = "";
                        break;
                    case R.id.rb_finish:
                        mStatus = "finish";

                        break;
                    case R.id.rb_receive:
                        mStatus = "receive";

                        break;
                    default:
                        break;
                }
                dismissStatusQuery();
                page = 1;
                getHistory();
            }
        });

    }

    /**
     * Set just before a suggestion's text is written into etBatchCode and cleared by the next
     * doQuery call.
     */
    private boolean isSowClickTag = false;

    /**
     * 初始化浮动框  批次号
     */
    private void initSowPopupwindow() {
        // ArrayAdapter renders each batch entry with its toString, on the shared batchList.
        batchAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, batchList);
        View contentView = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag2, null);
        ListView lvMain = (ListView) contentView.findViewById(R.id.lv_pigItem);
        // Shown by updateQuery when the query returns no batches, so the popup still opens with a
        // message instead of an empty list.
        emptyView = contentView.findViewById(R.id.emptyview);
        ((TextView) emptyView.findViewById(R.id.tv_tips)).setText("没有搜到该批次号");
        lvMain.setAdapter(batchAdapter);
        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The flag must be set before setText below, since that change reaches doQuery.
                isSowClickTag = true;
                //选中后将内容加载至输入框中查询
                mBatchId = batchList.get(position).getUid();
                etBatchCode.setText(batchList.get(position).getBatchCode());
                batchList.clear();
                batchAdapter.notifyDataSetChanged();
                sowPopWindow.dismiss();
            }
        });
        // Full-width popup, 260 dp high; the later setBackgroundDrawable call wins, leaving a
        // white background, and a background is what lets an outside touch close the popup on
        // older Android versions.
        sowPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                Tools.dip2px(this, 260));
        sowPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 点击外部消失
        sowPopWindow.setOutsideTouchable(true);
        sowPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sowPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
    }

    /**
     * 获取历史记录
     */
    private void getHistory() {
        // Builds a fresh request from the current filter fields on each call; batch and status are
        // added only when non-empty, while house, unit and receiving farm are sent as they are,
        // null or "" included.
        DifOutRecordReq req = new DifOutRecordReq();
        if (mBatchId != null && !mBatchId.equals("")) {
            req.setBatchId(mBatchId);
        }
        req.setDataPermissions(selfOrAll);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setPage(page);
        req.setPageSize(10);
        req.setHouseId(mHouseId);
        req.setUnitId(mUnitId);
        req.setToFarmId(mToFarmId);
        List<String> pigTypeList = new ArrayList<>();
        // The pig types follow isWean: sucked piglets for weaning, otherwise finishing and nursery
        // pigs.
        if (isWean) {
            pigTypeList.add("sucked_piglet");
        } else {
            pigTypeList.add("finishing_pig");
            pigTypeList.add("nursery_pig");
        }
        req.setPigTypeList(pigTypeList);
        if (mStatus != null && !mStatus.equals("")) {
            req.setStatus(mStatus);
        }
        // The date range is left out while tvDate still shows its placeholder label.
        if (!tvDate.getText().toString().equals("日期")) {
            req.setStartDate(startStr);
            req.setEndDate(endStr);
        }
        getPresenter().crossOutRecord(req);
    }

    @Override
    protected IDifTransSaleHistoryPresenter initPresenter() {
        return new DifTransSaleHistoryPresenter();
    }

    /**
     * A null result only shows the empty view and zero counts; a result with an empty list, on
     * whatever page, hides flMain and zeroes the counters while leaving mData as it was.
     */
    @Override
    public void crossOutRecordView(DifOutRecordResult result) {
        if (result != null) {
            mScrollView.onRefreshComplete();
            if (result.getList() == null || result.getList().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                flMain.setVisibility(View.GONE);
                tvTotalCount.setText("共" + "0" + "条记录");
                tvCountSelected.setText("0/0");
            } else {
                llNoData.setVisibility(View.GONE);
                flMain.setVisibility(View.VISIBLE);
                // Page 1 replaces the rows and later pages append; for example with 23 records and
                // page 2 loaded, mData holds 20 rows and the counter reads "20/23".
                if (page == 1) {
                    mData.clear();
                }
                mData.addAll(result.getList());
                // A server total of 0 is raised to 1 so the pull-up check page >= totalPage still
                // holds on the first page.
                totalPage = result.getTotalPage() == 0 ? 1 : result.getTotalPage();
                tvTotalCount.setText("共" + result.getTotalCount() + "条记录");
                tvCountSelected.setText(mData.size() + "/" + result.getTotalCount());
                historyAdapter.notifyDataSetChanged();
            }
        } else {
            //暂无数据
            llNoData.setVisibility(View.VISIBLE);
            tvTotalCount.setText("共" + "0" + "条记录");
            tvCountSelected.setText("0/0");
        }
    }

    /**
     * A failed load closes the refresh or load-more indicator and keeps the rows shown; a failed
     * later page steps back, so the next pull-up asks for it again.
     */
    @Override
    public void crossOutRecordFailed() {
        mScrollView.onRefreshComplete();
        if (page > 1) {
            page--;
        }
    }

    /**
     * Clears the old suggestions first, then opens the popup under etBatchCode in every case,
     * showing the empty message when the result or its list is null or empty.
     */
    @Override
    public void updateQuery(DifCrossHisBatQueryResult data) {
        batchList.clear();
        batchAdapter.notifyDataSetChanged();
        if (data != null) {
            if (data.getLstBatchInfo() != null && data.getLstBatchInfo().size() != 0) {
                emptyView.setVisibility(View.GONE);
                batchList.addAll(data.getLstBatchInfo());
                batchAdapter.notifyDataSetChanged();
                sowPopWindow.showAsDropDown(etBatchCode);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                sowPopWindow.showAsDropDown(etBatchCode);
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
            sowPopWindow.showAsDropDown(etBatchCode);
        }
    }

    /**
     * After a successful delete, removes the row at mPosition and then reloads the history from page 1.
     */
    @Override
    public void crossOutDeleteView(String result) {
        showMsg("删除成功");
        mData.remove(mPosition);
        historyAdapter.notifyDataSetChanged();
        //刷新页面
        page = 1;
        getHistory();
    }

    /**
     * Prepends a placeholder with uid "" so index 0 stands for "no receiving farm"; when the
     * result or its list is null, farmList stays empty and the spinner gets no adapter.
     */
    @Override
    public void queryFarmListView(FarmListResult data) {
        farmList = new ArrayList<>();
        if (data != null) {
            if (data.getList() != null) {
                farmList.clear();
                List<FarmListResult.ListBean> mList = new ArrayList<>();
                FarmListResult.ListBean bean = new FarmListResult.ListBean();
                bean.setName("请选择接收猪场");
                bean.setUid("");

                mList.add(bean);
                mList.addAll(data.getList());
                farmList.addAll(mList);
                farmAdapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, farmList);
                tvFarmOriginQuery.setAdapter(farmAdapter);
                // Picking a farm only stores its uid; the list reloads when the location panel is
                // submitted.
                tvFarmOriginQuery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        mToFarmId = farmList.get(position).getUid();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
        }
    }

    /**
     * Click dispatcher keyed by view id; opening one of the three filter panels first closes the
     * other two, so at most one is open.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.v_location_query:
                dismissLocationQuery();
                break;
            // Repeats the closing steps of dismissLocationQuery and then reloads from page 1 with
            // the chosen house, unit and receiving farm.
            case R.id.tv_submit_location: {
                tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
                Drawable locationDrawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
                locationDrawable.setBounds(0, 0, locationDrawable.getMinimumWidth(), locationDrawable.getMinimumHeight());
                tvLocation.setCompoundDrawables(null, null, locationDrawable, null);
                isLocationShow = false;
                llRecordLocationQuery.setVisibility(View.GONE);
                page = 1;
                getHistory();
                break;
            }
            case R.id.v_status:
                dismissStatusQuery();
                break;
            case R.id.v_batch_query:
                dismissBatchQuery();
                break;
            case R.id.img_back:
                finish();
                break;
            // Toggles the batch panel: the header turns blue with an up arrow while the panel is
            // open.
            case R.id.fl_batch_code:
                dismissStatusQuery();
                dismissLocationQuery();
                if (isBatchShow) {
                    dismissBatchQuery();
                } else {
                    llQueryBatch.setVisibility(View.VISIBLE);
                    tvBatchCode.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
                    Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_up);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvBatchCode.setCompoundDrawables(null, null, drawable, null);
                    isBatchShow = true;
                }
                break;
            case R.id.tv_date:
                //弹出时间选择框
                showSelectDate(tvDate, new DateSelect() {
                    @Override
                    public void okClick(String txt, String startTime, String endTime) {
                        startStr = startTime;
                        endStr = endTime;
                        if (startStr != null && endStr != null) {
                            page = 1;
                            getHistory();
                        }
                    }
                });
                break;
            // Closes the batch panel and reloads from page 1 using mBatchId, which only a picked
            // suggestion sets.
            case R.id.tv_submit:
                //确定
                tvBatchCode.setTextColor(ContextCompat.getColor(this, R.color.grey_edit));
                Drawable drawable = ContextCompat.getDrawable(this, R.drawable.arrow_drop_down);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvBatchCode.setCompoundDrawables(null, null, drawable, null);
                isBatchShow = false;
                llQueryBatch.setVisibility(View.GONE);
                page = 1;
                getHistory();
                break;
            // Clears the batch text and id without reloading; the change takes effect at the next
            // getHistory.
            case R.id.tv_clear:
                etBatchCode.setText("");
                mBatchId = "";
                break;
            case R.id.fl_status:
                dismissLocationQuery();
                dismissBatchQuery();
                if (isStatusShow) {
                    dismissStatusQuery();
                } else {
                    llStatusQuery.setVisibility(View.VISIBLE);
                    tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
                    Drawable mDrawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_up);
                    mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
                    tvStatus.setCompoundDrawables(null, null, mDrawable, null);
                    isStatusShow = true;
                }
                break;
            case R.id.fl_location:
                dismissBatchQuery();
                dismissStatusQuery();
                if (isLocationShow) {
                    dismissLocationQuery();
                } else {
                    llRecordLocationQuery.setVisibility(View.VISIBLE);
                    tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
                    Drawable mDrawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_up);
                    mDrawable.setBounds(0, 0, mDrawable.getMinimumWidth(), mDrawable.getMinimumHeight());
                    tvLocation.setCompoundDrawables(null, null, mDrawable, null);
                    isLocationShow = true;
                }
                break;
            case R.id.tv_clear_location:
                //清除位置筛选数据
                mHouseId = "";
                mUnitId = "";
                tvFarmOriginQuery.setSelection(0,true);
                tvHouseQuery.setText("转出舍/单元");
                break;
            case R.id.fl_house_query:
                // Passes the current house and unit ids to the picker; its answer comes back in
                // onActivityResult under PIG_HOUSE_REQUESTCODE.
                Intent intent = new Intent(mContext, SelectPigHouseWithUnitActivity.class);
                intent.putExtra("eventType", "pigevent_farm_transfer");
                intent.putExtra("pigHouseId", mHouseId);
                intent.putExtra("unitId", mUnitId);
                startActivityForResult(intent, PIG_HOUSE_REQUESTCODE);
                break;
            default:
                break;

        }
    }

    /**
     * Missing ids become "", the label becomes the house name or "house/unit" when a unit name
     * comes back, and the list reloads from page 1 at once without waiting for the location
     * submit.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PIG_HOUSE_REQUESTCODE && data != null) {
            mHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
            String houseName = data.getStringExtra("houseName");
            if (houseName != null && !houseName.isEmpty()) {
                tvHouseQuery.setText(houseName);
            }

            mUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
            String unitName = data.getStringExtra("unitName");
            if (unitName != null && !unitName.isEmpty()) {
                tvHouseQuery.setText(houseName + "/" + unitName);
            }
            page = 1;
            getHistory();

        }
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
     * first or the arrow would not show; the panel is then hidden and its flag cleared.
     */
    private void dismissBatchQuery() {
        tvBatchCode.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvBatchCode.setCompoundDrawables(null, null, drawable, null);
        isBatchShow = false;
        llQueryBatch.setVisibility(View.GONE);
    }

    /**
     * Same closing steps as dismissBatchQuery, applied to the location header and panel.
     */
    private void dismissLocationQuery() {
        tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvLocation.setCompoundDrawables(null, null, drawable, null);
        isLocationShow = false;
        llRecordLocationQuery.setVisibility(View.GONE);
    }

    /**
     * Same closing steps for the status header and panel; the status radio listener also calls
     * this after each choice.
     */
    public void dismissStatusQuery() {
        tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvStatus.setCompoundDrawables(null, null, drawable, null);
        isStatusShow = false;
        llStatusQuery.setVisibility(View.GONE);
    }

}
