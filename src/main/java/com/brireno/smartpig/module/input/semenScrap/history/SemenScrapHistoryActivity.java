/*
 * Shows semen scrap history records in pages of eight, filtered by semen batch code, a scrap date
 * range and a self/all permission, and lets the user edit or delete rows. Changing a filter,
 * pulling the list, returning from the edit screen or deleting a record first updates the shared
 * fields page, bactCode, dataPermissions and the scrap dates, then calls getData, which sends one
 * request to the presenter. Replies arrive through the view methods: setHistoryData replaces
 * dataList on page 1 and appends on later pages, querySemecInfo fills the batch-code suggestion
 * popup, and editSemecInfo opens the edit screen, whose OK result reloads the list.
 */
package com.brireno.smartpig.module.input.semenScrap.history;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.ManuallyEntryAdapter;
import com.brireno.smartpig.adapter.SemenScrapHistoryAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.QuerySemecInfo;
import com.brireno.smartpig.entity.SemenScrapHistoryResult;
import com.brireno.smartpig.entity.request.EditHistoryResult;
import com.brireno.smartpig.entity.request.SemecScrapReq;
import com.brireno.smartpig.entity.request.SemenScrapHistoryReq;
import com.brireno.smartpig.module.input.semenScrap.edit.SemenScrapEditActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.SlideListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 类的用途：  精液报废 历史记录
 */

public class SemenScrapHistoryActivity extends AppBaseActivity<ISemenScrapHistoryPresenter> implements ISemenScrapHistoryView {


    @Bind(R.id.txt_title)
    TextView txtTitle;
    @Bind(R.id.lv_main)
    SlideListView lvMain;

    @Bind(R.id.tv_total_count)
    TextView tvTotalCount;
    @Bind(R.id.fl_main)
    FrameLayout flMain;
    @Bind(R.id.ll_no_data)
    LinearLayout llNoData;
    @Bind(R.id.tv_nodata_text1)
    TextView tvNodataText1;
    @Bind(R.id.tv_nodata_text2)
    TextView tvNodataText2;
    @Bind(R.id.tv_count_selected)
    TextView tvCountSelected;
    @Bind(R.id.scroll_view)
    PullToRefreshScrollView scrollView;
    @Bind(R.id.date_btn)
    LinearLayout dateBtn;
    @Bind(R.id.date_iv)
    ImageView dateIv;
    @Bind(R.id.date_tv)
    TextView dateTv;
    @Bind(R.id.ear_tags_btn)
    LinearLayout earTagsBtn;
    @Bind(R.id.ear_tags_iv)
    ImageView earTagsIv;
    @Bind(R.id.ear_tags_tv)
    TextView earTagsTv;
    @Bind(R.id.et_batch_code)
    AutoEndEditText etBatchCode;
    @Bind(R.id.fl_farm_record_query)
    FrameLayout flFarmRecordQuery;
    @Bind(R.id.fl_house_query)
    FrameLayout flHouseQuery;
    @Bind(R.id.fl_layout_record)
    FrameLayout flLayoutRecord;
    @Bind(R.id.ll_record_batch_query)
    LinearLayout llRecordBatchQuery;
    @Bind(R.id.ll_record_location_query)
    LinearLayout llRecordLocationQuery;
    @Bind(R.id.rb_all)
    RadioButton rbAll;
    @Bind(R.id.rb_self)
    RadioButton rbSelf;
    @Bind(R.id.rg_self_all)
    RadioGroup rgSelfAll;
    @Bind(R.id.tl_batch_hint)
    TextInputLayout tlBatchHint;
    @Bind(R.id.tv_clear_batch)
    TextView tvClearBatch;
    @Bind(R.id.tv_clear_location)
    TextView tvClearLocation;
    @Bind(R.id.tv_farm_origin_query)
    Spinner tvFarmOriginQuery;
    @Bind(R.id.tv_house_query)
    TextView tvHouseQuery;
    @Bind(R.id.tv_submit_batch)
    TextView tvSubmitBatch;
    @Bind(R.id.tv_submit_location)
    TextView tvSubmitLocation;
    @Bind(R.id.v_batch_query)
    View vBatchQuery;
    @Bind(R.id.v_location_query)
    View vLocationQuery;


    /*查询精液批次号*/
    private List<QuerySemecInfo.ListBean> boarItems;

    private int positionEdit = -1;  // 点击编辑 当前item的position
    /**
     * Backing list shared with the adapter; setHistoryData clears it on page 1 and appends later
     * pages, and the edit and delete callbacks index into it by adapter position.
     */
    private List<SemenScrapHistoryResult.SemenScrapItemsBean> dataList = new ArrayList<>();
    private SemenScrapHistoryAdapter adapter;
    private int page = 1; // 调取 接口时 请求的页数
    /**
     * Only a page-1 reply updates this value, so it holds the first page's total until the next
     * refresh; onPullUpToRefresh compares page against it.
     */
    private int allPage = 1;  // 从接口中获取的总页数
    private int size = 8; // 一页请求多少条数据
    /**
     * An empty string means no batch filter; only picking a suggestion sets it and only the clear
     * button resets it, so text typed into the field is not sent on its own.
     */
    private String bactCode = ""; // 根据批次号筛选记录
    private String dataPermissions = "self"; // 权限控制 自己 还是 全部
    /**
     * onCreate overwrites both dates with today's date in yyyy-MM-dd form, so the first load
     * covers a single day unless the intent supplies dailyTime.
     */
    private String scrapDateEnd = "";
    private String scrapDateStart = "";

    /**
     * Every path here that changes a filter resets page to 1 before calling getData, so the reply
     * replaces the list instead of being appended to it.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_semen_scrap_history);
        // BOTH enables pull-down to reload and pull-up to fetch the next page.
        scrollView.setMode(PullToRefreshBase.Mode.BOTH);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // 下拉刷新  重置页数 重新请求数据
                page = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // 上拉加载
                if (page < allPage) {
                    // Example: with allPage 3, pulls from page 1 request pages 2 and 3; a further
                    // pull shows the no-more message instead.
                    page++;
                    getData();
                } else {
                    showMsg("暂无更多。。。");
                    // No request is sent on this path, so setHistoryData will not run, and the
                    // spinner has to be stopped here.
                    scrollView.onRefreshComplete();
                }
            }
        });
        adapter = new SemenScrapHistoryAdapter(dataList);
        lvMain.setAdapter(adapter);
        adapter.setItemClick(new SemenScrapHistoryAdapter.ItemClick() {
            @Override
            public void editClic(int position) { // 编辑
                // Only a canEdit value of "1" allows editing; the position is kept in positionEdit
                // because editSemecInfo, which receives the presenter's reply later, reads the row
                // from it.
                if (dataList.get(position).getCanEdit().equals("1")) {
                    positionEdit = position;
                    EditHistoryResult editHistoryResult = new EditHistoryResult();
                    editHistoryResult.setMaterialBatch(dataList.get(position).getSemenBatchCode());  // 请求接口的 批次号
                    editHistoryResult.setMaterialId(dataList.get(position).getMaterialId());
                    editHistoryResult.setWarehouseId(dataList.get(position).getWarehouseId());
                    getPresenter().editHistoryData(editHistoryResult);
                } else {
                    CustomizeDialogData data = new CustomizeDialogData();
                    data.setCancel("");
                    data.setTitle("不能操作他人录入的数据");
                    showNewAlertMsg(data);
                }
            }

            @Override
            public void delClic(final int position) {  //删除
                CustomizeDialogData data = new CustomizeDialogData();
                // One dialog object serves both cases: for an editable row it asks for
                // confirmation and deletes by stockDetailId on yes, otherwise it only shows the
                // warning.
                if (dataList.get(position).getCanEdit().equals("1")) {
                    data.setTitle("请确认是否删除" + DoDate.getFormatDateNYR(dataList.get(position).getStockDate()) + "精液批次号为" + "\n" + dataList.get(position).getSemenBatchCode() + " 的" + "报废记录？");
                    data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                        @Override
                        public void onYesClick() {
                            // The row is looked up again by the captured position at the moment
                            // yes is pressed.
                            getPresenter().delSemenInfo(dataList.get(position).getStockDetailId());
                        }
                    });
                } else {
                    data.setCancel("");
                    data.setTitle("不能操作他人录入的数据");
                }
                showNewAlertMsg(data);
            }
        });


        // A nonempty text triggers a farm-scoped lookup of semen batches, first page with 10
        // items; an empty text clears and hides the suggestions.
        etBatchCode.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {  // 自动联想
            @Override
            public void doQuery(String result) {
                // onItemClick sets isSowClickTag before it writes the picked batch into the field;
                // while the flag is set, this call only closes the popup, and the flag is cleared
                // below in either branch.
                if (isSowClickTag == false) {
                    if (!TextUtils.isEmpty(result)) {
                        SemecScrapReq req = new SemecScrapReq();
                        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                        req.setMaterialBatch(result.toString());
                        req.setMaterialType("materiel_semen");
                        req.setPage(1);
                        req.setPageSize(10);
                        // Lets querySemecInfo show the popup for this reply; submit and clear set
                        // the flag to false so that a pending reply does not open it.
                        clickSubmit = true;
                        if (getPresenter() != null) {
                            getPresenter().querySemenInfo(req);
                        }
                    } else {
                        boarItems.clear();
                        boarAdapter.notifyDataSetChanged();
                        boarPopWindow.dismiss();
                    }
                } else {
                    boarPopWindow.dismiss();
                }
                isSowClickTag = false;
            }
        });
        // doQuery uses boarItems, boarAdapter and boarPopWindow, which are created here.
        initSowPopupwindow();

        // 监听 自己和所有 选项
        rgSelfAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                page = 1;
                // page is reset both before the switch and in each case; the two radio buttons
                // swap visibility so that only the option not in effect is offered.
                switch (checkedId) {
                    case R.id.rb_self:
                        dataPermissions = "self";
                        page = 1;
                        rbSelf.setVisibility(View.GONE);
                        rbAll.setVisibility(View.VISIBLE);
                        getData();
                        break;
                    case R.id.rb_all:
                       dataPermissions = "all";
                        page = 1;
                        rbAll.setVisibility(View.GONE);
                        rbSelf.setVisibility(View.VISIBLE);
                        getData();
                        break;
                    default:
                        break;
                }
            }
        });

    }

    // 获取 接口信息
    private void getData() {
        // Builds the request from the shared filter state (page, size, bactCode, dataPermissions,
        // date range) plus the current farm and user ids; callers must update those fields first,
        // and the result arrives in setHistoryData.
        SemenScrapHistoryReq semenScrapHistoryReq = new SemenScrapHistoryReq();
        semenScrapHistoryReq.setPage(page);
        semenScrapHistoryReq.setPageSize(size);
        semenScrapHistoryReq.setBatchCode(bactCode);
        semenScrapHistoryReq.setDataPermissions(dataPermissions);
        semenScrapHistoryReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        semenScrapHistoryReq.setCreateMan(IAppState.Factory.build().getloginResult().getUserInfo().getUid());
        semenScrapHistoryReq.setScrapDateEnd(scrapDateEnd);
        semenScrapHistoryReq.setScrapDateStart(scrapDateStart);
        getPresenter().getHistoryData(semenScrapHistoryReq);
    }

    @Override
    protected ISemenScrapHistoryPresenter initPresenter() {
        return new SemenScrapHistoryPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binds the @Bind fields here, after super.onCreate; the date and permission
        // setup below writes into dateTv and the radio buttons.
        ButterKnife.bind(this);
        // Today's date in the time zone held by CommonData becomes both ends of the range, so by
        // default only one day is queried.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(CommonData.sTimeZones);
        scrapDateStart =scrapDateEnd =format.format(new Date());
        // A dailyTime extra replaces today for both ends of the range and is shown in dateTv; an
        // optional dailySelfOrAll extra sets the permission, and any value other than self checks
        // the all button.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("dailyTime"))){ // 是否是日报筛选进入的
            setDailyDate(getIntent().getStringExtra("dailyTime"));
            dateTv.setText(getIntent().getStringExtra("dailyTime"));
            scrapDateStart = getIntent().getStringExtra("dailyTime");
            scrapDateEnd = getIntent().getStringExtra("dailyTime");
            if (getIntent().getStringExtra("dailySelfOrAll")!=null){  // 是否是日报进入
                dataPermissions = getIntent().getStringExtra("dailySelfOrAll");
                if (dataPermissions.equals("self")){
                    // Changing the checked button fires the rgSelfAll listener set in initView,
                    // which also resets page and calls getData.
                    rbSelf.setChecked(true);
                    rbAll.setChecked(false);
                }else{
                    rbAll.setChecked(true);
                    rbSelf.setChecked(false);
                }
            }
        }
        // Initial load with whichever dates and permission were settled above.
        getData();
    }



    @OnClick({R.id.img_back, R.id.ear_tags_btn, R.id.tv_submit_batch, R.id.tv_clear_batch, R.id.v_batch_query,R.id.date_btn})
    public void onViewClicked(View view) {
        // ear_tags_btn opens the batch panel, submit closes it and reloads with the current
        // bactCode, clear resets the batch filter and reloads, v_batch_query only closes the
        // panel, and date_btn closes the panel and opens a date picker.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ear_tags_btn:
                earTagsTv.setTextColor(getResources().getColor(R.color.main_blue));
                earTagsIv.setImageResource(R.drawable.arrow_drop_up);
                llRecordBatchQuery.setVisibility(View.VISIBLE);

                break;
            case R.id.tv_submit_batch:
                // Stops any pending suggestion reply from reopening the popup once the panel
                // closes.
                clickSubmit = false;
                // Submit leaves the label blue to mark an active filter, while clear,
                // v_batch_query and date_btn restore the default colour.
                earTagsTv.setTextColor(getResources().getColor(R.color.main_blue));
                earTagsIv.setImageResource(R.drawable.arrow_drop_down_blue);
                llRecordBatchQuery.setVisibility(View.GONE);
                page = 1;
                getData();
                break;
            case R.id.tv_clear_batch:  // 清空
                clickSubmit = false;
                earTagsTv.setTextColor(getResources().getColor(R.color.query_text_color1));
                earTagsIv.setImageResource(R.drawable.arrow_drop_down);
                llRecordBatchQuery.setVisibility(View.GONE);
                bactCode= "";
                etBatchCode.setText("");
                page = 1;
                getData();
                break;
            case R.id.v_batch_query:
                earTagsTv.setTextColor(getResources().getColor(R.color.query_text_color1));
                earTagsIv.setImageResource(R.drawable.arrow_drop_down);
                llRecordBatchQuery.setVisibility(View.GONE);
                break;
             case R.id.date_btn:
                 earTagsTv.setTextColor(getResources().getColor(R.color.query_text_color1));
                 earTagsIv.setImageResource(R.drawable.arrow_drop_down);
                 llRecordBatchQuery.setVisibility(View.GONE);
                 // showSelectDate receives dateTv and returns start and end strings; the callback
                 // stores them and reloads from page 1.
                 showSelectDate(dateTv, new DateSelect() {
                     @Override
                     public void okClick(String date, String dateStartTime, String dateEndTime) {
                         scrapDateStart = dateStartTime;
                         scrapDateEnd = dateEndTime;
                         page = 1;
                         getData();
                     }
                 });
                 break;

        }

    }

    /**
     * Created in initSowPopupwindow and created again on every querySemecInfo reply.
     */
    PopupWindow boarPopWindow;
    ManuallyEntryAdapter boarAdapter;
    /**
     * Set by a suggestion click and cleared by the next doQuery call.
     */
    boolean isSowClickTag = false;
    //查询精液批次号用
    View emptyView;
    /**
     * Controls whether querySemecInfo shows the popup; submit and clear set it to false, and it is
     * set back to true before each query and after each reply.
     */
    boolean clickSubmit = true;
    /**
     * 初始化精液批次号联想popupwindow
     */
    private void initSowPopupwindow() {
        // Each call replaces boarItems and boarAdapter with new objects, so callers fill the new
        // list after calling this method.
        boarItems = new ArrayList<>();
        boarAdapter = new ManuallyEntryAdapter(boarItems);
        //下方popwindow
        View popupwindowDownView = this.getLayoutInflater().inflate(R.layout.popupwindow_pig_tag, null);
        ListView listView = (ListView) popupwindowDownView.findViewById(R.id.lv_pigItem);
        emptyView = popupwindowDownView.findViewById(R.id.emptyview);
        TextView tvTips = (TextView) popupwindowDownView.findViewById(R.id.tv_tips);
        tvTips.setText("没有搜索到该批次号,\n请检查是否输入正确.");
        listView.setAdapter(boarAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isSowClickTag = true;
                // This is the only place bactCode gets a value, so the list is filtered by the
                // chosen batch and not by free text.
                bactCode =boarItems.get(position).getMaterialBatch();
                etBatchCode.setText(boarItems.get(position).getMaterialBatch());
                // Moves the cursor to the end of the inserted batch code.
                etBatchCode.setSelection(etBatchCode.getText().toString().length());
                boarItems.clear();
                boarAdapter.notifyDataSetChanged();
                boarPopWindow.dismiss();
            }
        });
        // The width is read from tlBatchHint when the popup is created, and the height wraps the
        // list; the transparent background together with outside touch lets a tap outside close
        // it.
        boarPopWindow = new PopupWindow(popupwindowDownView, tlBatchHint.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        boarPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        boarPopWindow.setOutsideTouchable(true);
        boarPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void setHistoryData(final SemenScrapHistoryResult historyResult) {
        // Ends the refresh first, so the spinner stops for both null and non-null replies.
        scrollView.onRefreshComplete();
        if (historyResult != null) {
            // Only a page-1 reply clears the list and reads totalPage and totalCount; later pages
            // are appended. Example: with 20 records and totalPage 3, page 1 adds 8 rows and two
            // pulls add 8 and 4, showing 20/20.
            if (page == 1) {
                // 清空原来的数据,添加新的数据
                dataList.clear();
                allPage = historyResult.getTotalPage();
                tvTotalCount.setText("共" + historyResult.getTotalCount() + "条记录");
            }
            if (historyResult.getSemenScrapItems() != null) {
                if (historyResult.getSemenScrapItems().size() > 0) {
                    for (SemenScrapHistoryResult.SemenScrapItemsBean bean : historyResult.getSemenScrapItems()) {
                        dataList.add(bean);
                    }
                }
            }

            // The no-data panel replaces the list whenever the accumulated list is empty, not only
            // when the latest page is empty.
            if (dataList.size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
                flMain.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.GONE);
                flMain.setVisibility(View.VISIBLE);
            }
            tvCountSelected.setText(dataList.size() + "/" + historyResult.getTotalCount());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void querySemecInfo(QuerySemecInfo info) {
        // The popup is closed and rebuilt before it is refilled, so the items go into the new list
        // and adapter that initSowPopupwindow creates.
        boarPopWindow.dismiss();
        initSowPopupwindow();
        boarItems.clear();
        if (info != null) {
            if (info.getList() != null) {
                if (info.getList().size() > 0) {
                    for (QuerySemecInfo.ListBean bean : info.getList()) {
                        boarItems.add(bean);
                    }
                }
            }
            boarAdapter.notifyDataSetChanged();
        }
        // The tip is shown whenever nothing matched, and also when the reply is null.
        if (boarItems.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);

        } else {
            emptyView.setVisibility(View.INVISIBLE);
        }
        // The popup opens only when clickSubmit allows it.
        if (clickSubmit) {
            if (!boarPopWindow.isShowing()) {
                boarPopWindow.showAsDropDown(tlBatchHint, 0, 0);
            }
        }
        // Re-arms the popup for the next lookup.
        clickSubmit = true;
    }

    @Override
    public void editSemecInfo(QuerySemecInfo info) {
        // Opens the edit screen for the row at positionEdit; the first batch match is passed as
        // semecInfo, an empty ListBean is passed when the list is empty, and no semecInfo extra is
        // added when info or its list is null.
        Intent intent = new Intent(SemenScrapHistoryActivity.this, SemenScrapEditActivity.class);
        intent.putExtra("data", dataList.get(positionEdit));  // 把点击的item 传进去
        if (info != null) {
            if (info.getList() != null) {
                if (info.getList().size() > 0 && positionEdit != -1) {
                    intent.putExtra("semecInfo", info.getList().get(0));
                } else {
                    intent.putExtra("semecInfo", new QuerySemecInfo.ListBean());
                }
            }

        }
        // Request code 0 is the one onActivityResult checks.
        startActivityForResult(intent, 0);
    }

    @Override
    public void delSemenInfo(String stockDetailId) {
        // Reloads from page 1 so that the deleted record and the updated totals are shown.
        showMsg("删除成功");
        // 重新刷新界面
        page = 1;
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 0, the edit screen, triggers a reload; any other result
        // leaves the list as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                page = 1;
                getData();
            }
        }
    }
}
