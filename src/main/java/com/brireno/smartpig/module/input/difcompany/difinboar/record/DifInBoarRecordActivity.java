/*
 * Shows the current farm's history of boars moved in from other farms. The list can be filtered by
 * date range, by own or all entries, by ear tag number, by source farm and by house or unit, and
 * it loads in pages of 10 through pull-to-refresh. Every filter is held in a field. getRecord
 * reads those fields into one request for the presenter, which answers through the view callbacks
 * further down. The ear tag box fetches suggestions into a popup as the user types, and
 * isSowClickTag keeps the box's own setText calls from starting another lookup. A swipe deletes a
 * row: the uid is kept in deleteUid, and the list reloads from page 1 once the delete succeeds.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.record;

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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DifInBoarRecordAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifInBoarRecordResult;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.DifOutBoarFarmListResult;
import com.brireno.smartpig.entity.request.DifInBoarRecordReq;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.TransferInBoarDeleteReq;
import com.brireno.smartpig.module.input.difcompany.difinboar.record.detail.DifInBoarRecordDetailActivity;
import com.brireno.smartpig.module.input.difcompany.difoutboar.record.error.DifBoarRecordErrorActivity;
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
 * description: 种猪跨场转入历史记录
 */

public class DifInBoarRecordActivity extends AppBaseActivity<IDifInBoarRecordPresenter> implements IDifInBoarRecordView {

    /**
     * 选择猪舍单元的请求码
     */
    private static final int PIG_HOUSE_REQUESTCODE = 145;


    ImageView imgBack;
    TextView txtTitle;
    LinearLayout llRecordBatchQuery;
    View vBatchQuery;
    TextInputLayout tlBatchHint;

    AutoEndEditText etEarnock;
    TextView tvClearBatch;
    TextView tvSubmitBatch;
    FrameLayout flEarnockCode;
    LinearLayout llRecordLocationQuery;
    View vLocationQuery;
    TextView tvTotalCount;
    TextView tvCountSelected;
    RadioGroup rgSelfAll;
    RadioButton rbSelf;
    RadioButton rbAll;
    Spinner spFarmOriginQuery;
    FrameLayout flFarmRecordQuery;
    FrameLayout flLayoutRecord;
    SlideListView lvMain;
    LinearLayout llNoData;
    FrameLayout flMain;
    TextView tvNodataText1;
    TextView tvNodataText2;
    PullToRefreshScrollView scrollView;
    TextView tvLocation;
    TextView tvEarnock;
    TextView tvDate;
    FrameLayout flLocation;
    TextView tvHouseQuery;
    TextView tvClearLocation;
    TextView tvSubmitLocation;
    FrameLayout flHouseQuery;
    FrameLayout flDate;

    /**
     * Start and end dates of the query range in the DoDate.getFormatDateNYR format; both begin as
     * today, so the first load covers a single day unless the intent carries dailyTime.
     */
    private String startStr;
    private String endStr;
    /**
     * Whether the ear tag panel or the location panel is open; the click handlers toggle them and
     * the dismiss methods reset them.
     */
    private boolean isBatchShow;
    private boolean isLocationShow;
    /**
     * Page count from the last non-empty result, at least 1 then; it stays 0 until such a result
     * arrives, so an early pull-up just reports no more data.
     */
    private int totalPage;
    private ArrayAdapter farmAdapter;
    private List<DifOutBoarFarmListResult.OrganizesBean> farmList;
    /**
     * Source farm filter taken from the spinner; "" means no filter and matches the prompt item at
     * index 0.
     */
    private String mOutFarmId = "";
    /**
     * Backs the suggestion popup's list with mEarnockList, which queryEarnockView refills.
     */
    private ArrayAdapter earnockAdapter;
    private List<DifOutBoarEarnockResult.ListBean> mEarnockList;
    /**
     * 记录列表数据
     */
    private List<DifInBoarRecordResult.ListBean> mData;
    private DifInBoarRecordAdapter recordAdapter;
    /**
     * Ear tag filter sent with each query; it is set only when submitting, and only when the box
     * still holds a picked suggestion.
     */
    private String mEarnock = "";
    /**
     * House and unit filters returned by the house picker, "" when none are chosen.
     */
    private String mHouseId = "";
    private String mUnitId = "";
    private View emptyView;
    /**
     * Last ear tag picked from the popup or auto-filled on a single match; submitting compares the
     * box text with it.
     */
    private String queryEarnockStr;
    /**
     * 是否刚从下拉列表中选择了耳牌号
     */
    private boolean isSowClickTag;
    private PopupWindow sowPopWindow;
    /**
     * 分页查询
     */
    private int page = 1;
    //0：自己录入的 1。全部编辑的
    private int selfOrAll = 0;
    // uid of the record whose delete was confirmed; recordDeleteView removes the row with this uid.
    private String deleteUid = null;

    @Override
    protected void initView() {
        // Dates and lists are set here so they exist before onCreate binds views and builds
        // adapters that hold mData and mEarnockList.
        setContentView(R.layout.activity_dif_in_boar_record);
        startStr = DoDate.getFormatDateNYR(new Date());
        endStr = DoDate.getFormatDateNYR(new Date());
        mData = new ArrayList<>();
        mEarnockList = new ArrayList<>();
        farmList = new ArrayList<>();
    }

    @Override
    protected IDifInBoarRecordPresenter initPresenter() {
        return new DifInBoarRecordPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        tlBatchHint.setHint("请输入耳牌号");
        tvDate.setText("今天");
        txtTitle.setText("种猪跨场转入历史记录");
        initAdapter();

        setOnListener();

        // Asks for the company's farm list to fill the source farm spinner; the answer arrives in
        // queryFarmListView.
        getPresenter().queryFarmList(IAppState.Factory.build().getCompanyInfo().getUid());
        //创建弹窗
        initSowPopupwindow();

        //处理从每日管理跳转过来的就按照每日管理的传递的时间和是否只看自己
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))) {
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            tvDate.setText(getIntent().getStringExtra("dailyTime"));
            startStr = getIntent().getStringExtra("dailyTime");
            endStr = getIntent().getStringExtra("dailyTime");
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
        // The first load comes last, so it already uses any date and scope passed in the intent.
        getRecord();
    }

    @Override
    protected void onPause() {
        // Removes the ear tag box's pending delayed query so no suggestion lookup runs after the
        // screen leaves the foreground.
        if (etEarnock.getHandler() != null) {
            if (etEarnock.getDelayRun() != null) {
                etEarnock.getHandler().removeCallbacks(etEarnock.getDelayRun());
            }
        }
        super.onPause();
    }

    private void initAdapter() {
        recordAdapter = new DifInBoarRecordAdapter(mContext, mData);

        recordAdapter.setOnSlideItemClickListenr(new DifInBoarRecordAdapter.OnClickListenr() {
            @Override
            public void slideDeleteClick(final int position) {
                // canEdit "1" marks rows the user may change, and of those only "success" or
                // "failed" rows can be deleted. A row in any other status gets a message, and rows
                // of other people get a one-button notice.
                if ("1".equals(mData.get(position).getCanEdit())) {
                    if (mData.get(position).getOperationStatus().equals("success") || mData.get(position).getOperationStatus().equals("failed")) {
                        //只有在失败和成功的情况下，可以删除
                        CustomizeDialogData data = new CustomizeDialogData();
                        data.setTitle("删除后不可恢复,确定是否删除?");
                        data.setCancel("否");
                        data.setOk("是");
                        data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                TransferInBoarDeleteReq req = new TransferInBoarDeleteReq();
                                req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                                req.setUid(mData.get(position).getUid());
                                // Kept so recordDeleteView can find this row by uid after the
                                // server confirms.
                                deleteUid = req.getUid();
                                getPresenter().deleteRecrod(req);
                            }
                        });
                        showNewAlertMsg(data);
                    } else {
                        //提交中的记录不能删除
                        showMsg("不能删除提交中的记录");
                    }
                } else {
                    CustomizeDialogData data = new CustomizeDialogData();
                    data.setTitle("不能操作他人录入的数据");
                    data.setOk("确认");
                    data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {

                        }
                    });
                    showNewAlertMsg(data);

                }


            }
        });
        lvMain.initSlideMode(SlideListView.MOD_RIGHT);
        //此处需要知道失败或者成功的点击跳转不同页面
        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A successful row opens its detail page and a failed row opens the shared error
                // page with type "in"; rows in any other status ignore the tap.
                if ("success".equals(mData.get(position).getOperationStatus())) {
                    Intent intent = new Intent(mContext, DifInBoarRecordDetailActivity.class);
                    intent.putExtra("uid", mData.get(position).getUid());
                    startActivity(intent);
                } else if ("failed".equals(mData.get(position).getOperationStatus())) {
                    Intent intent = new Intent(mContext, DifBoarRecordErrorActivity.class);
                    intent.putExtra("type", "in");
                    intent.putExtra("uid", mData.get(position).getUid());
                    startActivity(intent);
                }
            }
        });
        lvMain.setAdapter(recordAdapter);
    }

    private void setOnListener() {
        //下拉刷新、上拉加载更多
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pulling down always reloads from page 1, and difBoarRecordView clears the old
                // rows when page is 1.
                page = 1;
                getRecord();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // With totalPage 3, pulling up on page 2 requests page 3, while on page 3 it shows
                // the no-more message and closes the indicator at once; if the load fails,
                // difBoarRecordFailed steps page back.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    scrollView.onRefreshComplete();
                } else {
                    page = page + 1;
                    getRecord();
                }
            }
        });
        //自己录入的或者全部编辑的radio监听
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each change resets paging, then hides the chosen button and shows the other, so
                // only the button that switches scope stays visible.
                page = 1;
                switch (checkedId) {
                    case R.id.rb_all:
                        //请求全部编辑
                        selfOrAll = 1;
                        rbAll.setVisibility(View.GONE);
                        rbSelf.setVisibility(View.VISIBLE);
                        //请求接口
                        getRecord();
                        break;
                    case R.id.rb_self:
                        //请求只看自己
                        selfOrAll = 0;
                        rbSelf.setVisibility(View.GONE);
                        rbAll.setVisibility(View.VISIBLE);
                        //请求接口
                        getRecord();
                        break;
                }
            }
        });
        etEarnock.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String str) {
                // Typed text starts a lookup of at most 5 matching ear tags for this farm under
                // event type cross_field_out. If the change came from picking a suggestion, the
                // popup just closes. The flag is cleared after every call, so only the first
                // change after a pick is skipped.
                if (str != null && str.length() > 0) {
                    if (!isSowClickTag) {
                        if (!TextUtils.isEmpty(str)) {
                            DifOutBoarEarnockReq earnockReq = new DifOutBoarEarnockReq();
                            earnockReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                            earnockReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                            earnockReq.setPage(1);
                            earnockReq.setPageSize(5);
                            earnockReq.setEarnock(str);
                            earnockReq.setEventType("cross_field_out");
                            getPresenter().queryEarnock(earnockReq);
                        } else {
                            mEarnockList.clear();
                            earnockAdapter.notifyDataSetChanged();
                            sowPopWindow.dismiss();
                        }
                    } else {
                        sowPopWindow.dismiss();
                    }
                }
                isSowClickTag = false;
            }
        });
    }

    private void initSowPopupwindow() {
        earnockAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1,
                mEarnockList);
        // The popup lists suggestions; emptyView inside it carries the no-match tip that
        // queryEarnockView shows or hides.
        View popupWindow_view = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag2, null);
        ListView typeLv = (ListView) popupWindow_view.findViewById(R.id.lv_pigItem);
        emptyView = popupWindow_view.findViewById(R.id.emptyview);
        ((TextView) emptyView.findViewById(R.id.tv_tips)).setText("没有搜到该耳牌号");
        typeLv.setAdapter(earnockAdapter);
        //listview的item点击事件
        typeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The flag is set before setText so the text change it fires closes the popup
                // instead of querying again.
                isSowClickTag = true;
                queryEarnockStr = mEarnockList.get(position).getEarnock();
                etEarnock.setText(mEarnockList.get(position).getEarnock());
                mEarnockList.clear();
                earnockAdapter.notifyDataSetChanged();
                sowPopWindow.dismiss();

            }
        });
        // Spans the full width and is 260dp tall, converted by Tools.dip2px.
        sowPopWindow = new PopupWindow(popupWindow_view,
                ViewGroup.LayoutParams.MATCH_PARENT, Tools.dip2px(mContext, 260));
        //设置点击范围
        sowPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        //这样点击外部也可以关闭弹出框
        sowPopWindow.setOutsideTouchable(true);
        sowPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        sowPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
    }

    @OnClick({R.id.v_location_query, R.id.v_batch_query, R.id.img_back, R.id.fl_date, R.id.fl_earnock_code, R.id.fl_location, R.id.tv_clear_location, R.id.tv_submit_batch, R.id.tv_clear_batch, R.id.tv_submit_location, R.id.fl_house_query})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // These overlay views close their panel when tapped.
            case R.id.v_batch_query:
                dismissEarnockQuery();
                break;
            case R.id.v_location_query:
                dismissLocationQuery();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.fl_date:
                // The picked range is stored first. If both ends are non-null the label is updated
                // (the range name, "start至end", or "日期" when either end is empty) and paging
                // restarts with a reload; if either is null nothing reloads.
                showSelectDate(tvDate, new DateSelect() {
                    @Override
                    public void okClick(String name, String start, String end) {
                        startStr = start;
                        endStr = end;
                        if (startStr != null && endStr != null) {
                            if (!startStr.equals("") && !endStr.equals("")) {

                                //获取日期名称
                                if (getDateName() != null) {
                                    tvDate.setText(getDateName());
                                } else {
                                    tvDate.setText(startStr + "至\n" +
                                            endStr);
                                }


                            } else {
                                tvDate.setText("日期");
                            }

                            page = 1;
                            getRecord();
                        }
                    }
                });
                break;
            // Opening one filter panel always closes the other; a second tap on the same header
            // closes its panel, and the header turns blue with an up arrow while open.
            case R.id.fl_earnock_code:
                //隐藏下筛选的布局
                dismissLocationQuery();
                if (isBatchShow) {
                    //如果显示展开的话
                    dismissEarnockQuery();
                } else {
                    //如果不显示收回的话
                    llRecordBatchQuery.setVisibility(View.VISIBLE);
                    tvEarnock.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
                    Drawable rightShow = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_up);
                    rightShow.setBounds(0, 0, rightShow.getMinimumWidth(), rightShow.getMinimumHeight());
                    tvEarnock.setCompoundDrawables(null, null, rightShow, null);
                    isBatchShow = true;
                }
                break;
            case R.id.fl_location:
                //隐藏下耳牌号的布局
                dismissEarnockQuery();
                if (isLocationShow) {
                    //如果显示展开的话
                    dismissLocationQuery();
                } else {
                    //如果不显示收回的话
                    llRecordLocationQuery.setVisibility(View.VISIBLE);
                    tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.main_blue));
                    Drawable rightShow = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_up);
                    rightShow.setBounds(0, 0, rightShow.getMinimumWidth(), rightShow.getMinimumHeight());
                    tvLocation.setCompoundDrawables(null, null, rightShow, null);
                    isLocationShow = true;
                }
                break;
            case R.id.tv_clear_location:
                // Moving the spinner back to index 0 selects the prompt item, whose uid is "". The
                // filters clear at once, but the list does not reload until the location submit.
                spFarmOriginQuery.setSelection(0, true);
                mOutFarmId = "";
                mHouseId = "";
                mUnitId = "";
                tvHouseQuery.setText("转入舍/单元");
                break;
            case R.id.tv_submit_batch:
                // Text typed by hand is never used as a filter. For example, after picking "A100"
                // and editing the box to "A10", the two differ, so mEarnock becomes "" and the
                // header goes back to its default label.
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
            // Clears the box, the picked value and the filter, but does not reload; the list
            // changes on the next submit or refresh.
            case R.id.tv_clear_batch:
                etEarnock.setText("");
                queryEarnockStr = "";
                mEarnock = "";
                tvEarnock.setText("种猪耳牌号");
                break;
            case R.id.tv_submit_location:
                dismissLocationQuery();
                page = 1;
                getRecord();
                break;
            case R.id.fl_house_query:
                //选择猪舍
                Intent intent = new Intent(this, SelectPigHouseWithUnitActivity.class);
                intent.putExtra("eventType", "cross_field_in");
                intent.putExtra("pigHouseId", mHouseId);
                intent.putExtra("unitId", mUnitId);
                startActivityForResult(intent, PIG_HOUSE_REQUESTCODE);

                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Missing ids become "" so getRecord sends no house or unit filter. The label shows the
        // house name, or "house/unit" when a unit name comes back, and a blank house name leaves
        // the old label.
        if (resultCode == RESULT_OK && requestCode == PIG_HOUSE_REQUESTCODE) {
            if (data != null) {
                //此处根据houseId和存在不存在unitId,如果有单元houseId+unitid都传给后台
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
            }
        }
    }


    //request
    private void getRecord() {
        // Packs every filter field into one request: dataScope 0 for own entries or 1 for all, 10
        // rows per page, and the current farm as the destination.
        DifInBoarRecordReq req = new DifInBoarRecordReq();
        req.setDataScope(selfOrAll);
        req.setEarnock(mEarnock);
        req.setEndDate(endStr);
        req.setStartDate(startStr);
        req.setPage(page);
        req.setPageSize(10);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setHouseId(mHouseId);
        req.setUnitId(mUnitId);
        req.setOutFarmId(mOutFarmId);
        getPresenter().getRecord(req);
    }


    private void dismissEarnockQuery() {
        // Closes the ear tag panel: the header goes back to grey with a down arrow, and
        // isBatchShow is cleared so the next header tap opens it.
        removeDelay(etEarnock);
        tvEarnock.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
        Drawable rightDismiss = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
        rightDismiss.setBounds(0, 0, rightDismiss.getMinimumWidth(), rightDismiss.getMinimumHeight());
        tvEarnock.setCompoundDrawables(null, null, rightDismiss, null);
        isBatchShow = false;
        llRecordBatchQuery.setVisibility(View.GONE);
    }

    private void dismissLocationQuery() {
        // Closes the location panel the same way and clears isLocationShow.
        tvLocation.setTextColor(ContextCompat.getColor(mContext, R.color.grey_edit));
        Drawable rightDismiss = ContextCompat.getDrawable(mContext, R.drawable.arrow_drop_down);
        rightDismiss.setBounds(0, 0, rightDismiss.getMinimumWidth(), rightDismiss.getMinimumHeight());
        tvLocation.setCompoundDrawables(null, null, rightDismiss, null);
        isLocationShow = false;
        llRecordLocationQuery.setVisibility(View.GONE);
    }

    @Override
    public void queryEarnockView(DifOutBoarEarnockResult result) {
        // The old suggestions are cleared first. An empty or missing list shows the no-match tip
        // in the popup, and several matches are listed in it. A single match skips the popup: it
        // is written into the box and queryEarnockStr with the cursor at the end, and the box's
        // pending delayed query is removed so that setText starts no new lookup.
        mEarnockList.clear();
        earnockAdapter.notifyDataSetChanged();
        if (result != null && result.getList() != null) {
            if (result.getList().size() > 0) {
                mEarnockList.addAll(result.getList());
                earnockAdapter.notifyDataSetChanged();
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
            if (result.getList().size() == 1) {
                etEarnock.setText(result.getList().get(0).getEarnock());
                queryEarnockStr = result.getList().get(0).getEarnock();
                //重置光标到结尾
                etEarnock.setSelection(queryEarnockStr.length());
                if (etEarnock.getHandler() != null) {
                    if (etEarnock.getDelayRun() != null)
                        etEarnock.getHandler().removeCallbacks(etEarnock.getDelayRun());
                }
            } else {
                sowPopWindow.showAsDropDown(etEarnock);
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
            sowPopWindow.showAsDropDown(etEarnock);
        }
    }

    @Override
    public void recordDeleteView(String s) {
        // The confirmed row is removed first, found by uid; the page-1 reload then clears and
        // rebuilds mData.
        showMsg("删除成功");
        // The row whose delete was confirmed is removed locally first, found by uid (if still
        // listed); the page-1 reload that follows clears and rebuilds the whole list.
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
    public void difBoarRecordView(DifInBoarRecordResult result) {
        // The refresh indicator closes on every answer. An empty list shows the no-data view with
        // zero counts. Otherwise rows are added to mData, after clearing it on page 1. totalPage 0
        // counts as 1, and the counter shows loaded rows over total; for example, after two pages
        // of a 25-row total it reads "20/25".
        scrollView.onRefreshComplete();
        if (result != null) {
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
                totalPage = result.getTotalPage() == 0 ? 1 : result.getTotalPage();
                tvTotalCount.setText("共" + result.getTotalCount() + "条记录");
                tvCountSelected.setText(mData.size() + "/" + result.getTotalCount());
                recordAdapter.notifyDataSetChanged();
            }


        } else {
            // A null result shows the no-data view and zero counts but leaves flMain visible,
            // along with any rows already loaded.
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
    public void difBoarRecordFailed() {
        scrollView.onRefreshComplete();
        if (page > 1) {
            page--;
        }
    }


    @Override
    public void queryFarmListView(DifOutBoarFarmListResult result) {
        if (result != null) {
            if (result.getOrganizes() != null) {
                farmList.clear();
                // The prompt item with uid "" goes first, so index 0 means no source farm filter.
                // Entries whose uid matches the current farm are dropped, since a farm cannot be
                // the source of its own transfer in.
                List<DifOutBoarFarmListResult.OrganizesBean> tempList = new ArrayList<>();
                DifOutBoarFarmListResult.OrganizesBean data = new DifOutBoarFarmListResult.OrganizesBean();
                data.setName("请选择来源猪场");
                data.setUid("");
                tempList.add(data);
                tempList.addAll(result.getOrganizes());
                for (int i = 0; i < tempList.size(); i++) {
                    if (IAppState.Factory.build().getFarmInfo().getUid().equals(tempList.get(i).getUid())) {
                        tempList.remove(i);
                    }
                }
                farmList.addAll(tempList);
                // The adapter is built again on each answer, and selecting an item stores its uid
                // as the source filter that getRecord sends.
                farmAdapter = new ArrayAdapter<>(mContext,
                        android.R.layout.simple_list_item_1,
                        farmList);
                spFarmOriginQuery.setAdapter(farmAdapter);
                spFarmOriginQuery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        mOutFarmId = farmList.get(position).getUid();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
            }
        }
    }

}
