/*
 * Screen that lists drug consumption records page by page, filtered by farm, pig house, batch
 * code, date range and own-versus-all permission. Every filter change resets page to 1 and calls
 * drugExpendListData, which builds a DrugExpendQueryReq from the activity's fields and passes it
 * to the presenter. The presenter answers through drugExpendList, which replaces the list for page
 * 1 and appends for later pages. Pull-to-refresh reloads page 1, and load-more advances the page
 * until totalPage is reached. Deleting a row goes through a confirmation dialog, and the delete
 * callback then removes the row at the last tapped position.
 */
package com.brireno.smartpig.module.input.prescription.used.record;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DrugUsedHistoryAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DrugExpendItem;
import com.brireno.smartpig.entity.DrugExpendPageResult;
import com.brireno.smartpig.entity.request.DrugExpendQueryReq;
import com.brireno.smartpig.module.input.immune.pigHouse.SelectPigHouseActivity;
import com.brireno.smartpig.module.input.prescription.used.detail.DrugUsedDetailActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.CalendarModel;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.torradex.app.basic.androidboot.utils.AlertMsg;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class DrugUsedHistoryActivity extends AppBaseActivity<IDrugUsedHistoryPresenter>
        implements IDrugUsedHistoryView {

    @BindView(R.id.rv_weight_list)
    RecyclerView rv_weight_list;
    @BindView(R.id.ll_filter_view)
    LinearLayout ll_filter_view;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.cb_date)
    CheckBox mTvDate;//日期
    @BindView(R.id.cb_result)
    CheckBox mTvResult;//分组

    @BindView(R.id.cb_all_or_manage)
    CheckBox cb_all_or_self;//整个兽医站 或  我的管理事件
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.ll_record_location_query)
    LinearLayout llRecordLocationQuery;//栏舍选择控件
    @BindView(R.id.et_search)
    AutoEndEditText2 et_search;
    @BindView(R.id.tv_house_query)
    TextView tvHouseQuery;//栏舍名称

    /**
     * Needs no extras; all filters start from the defaults set in loadData.
     */
    public static void startDrugUsedHistoryActivity(Context context){
        context.startActivity(new Intent(context,DrugUsedHistoryActivity.class));
    }
    /**
     * The adapter holds this same list, so it is only cleared, appended to or trimmed in place,
     * followed by notifyDataSetChanged; it must not be replaced with a new list.
     */
    private List<DrugExpendItem> drugExpendItems=new ArrayList<>();
    /**
     * Row last tapped. itemPosition is later used by delete() to remove that row once the server
     * confirms.
     */
    private DrugExpendItem item;
    private DrugUsedHistoryAdapter drugUsedHistoryAdapter;
    /**
     * Sent as the data permission filter, either "self" or "all", following cb_all_or_self.
     */
    private String selfOrAll="self";
    private String mHouseId="";//栏舍Id
    private String mUnitId="";//栏舍单元id

    private String batchCode;

    /**
     * Page numbers start at 1. totalPage stays 0 until a non-empty response arrives, so load-more
     * before that reports no more data.
     */
    private int page=1;
    private int totalPage=0;
    private int totalCount=0;
    private int itemPosition=0;

    private String beginDate;
    private String endDate;

    @Override
    protected IDrugUsedHistoryPresenter initPresenter() {
        return new DrugUsedHistoryPresenter();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A search triggered from the box restarts at page 1 so results are not appended to the
        // old list.
        et_search.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String content) {
                batchCode =content;
                page=1;
                drugExpendListData();
            }
        });
        // Placed after the listeners are attached. If cb_all_or_self starts unchecked, loadData's
        // setChecked(true) fires its listener and sends a query before loadData's own query.
        loadData();
    }

    @Override
    protected void initView() {
        AppUtils.initStatusBar(this);
        setContentView(R.layout.activity_drug_history);
        // Uses views from the layout just set, so it must run after setContentView.
        setviewAfterSetContent();
    }

    @Override
    protected void onDestroy() {
        //Remove Handler Callbacks
        if (et_search.getHandler() != null && et_search.getDelayRun() != null) {
            et_search.removeCallbacks(et_search.getDelayRun());
        }
        super.onDestroy();
    }

    private void setviewAfterSetContent(){
        txtTitle.setText("药品耗用历史记录");

        initSmartRefreshLayout();
        initRecylerView();
        initSelfOrAll();
    }
    private void initSelfOrAll() {
        cb_all_or_self.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked means only the user's own records; unchecked means all records.
                if (b){
                    selfOrAll="self";
                }else {
                    selfOrAll="all";
                }
                // Switching between own and all records changes the result set, so the list
                // restarts from page 1.
                page=1;
                drugExpendListData();
            }
        });

        mTvDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The date and group checkboxes act as a pair: checking one unchecks the other,
                // but unchecking one does not check the other.
                if (b){
                    mTvResult.setChecked(false);
                }
            }
        });

        mTvResult.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b){
                    mTvDate.setChecked(false);
                }
            }
        });
    }
    private void initSmartRefreshLayout() {
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page=1;
                drugExpendListData();
            }
        });
        smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No request is made at the last page, so finishLoadMore must be called here to
                // stop the loading indicator.
                if (page>=totalPage){
                    showMsg("没有更多数据");
                    smart_refresh.finishLoadMore();
                }else {
                    // The page is advanced before the request, and drugExpendList then overwrites
                    // it with the page number the server reports.
                    ++page;
                    drugExpendListData();
                }
            }
        });
    }
    private void initRecylerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);

        //使用自定义的空白布局
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_new, null);
        drugUsedHistoryAdapter=new DrugUsedHistoryAdapter(drugExpendItems);

        drugUsedHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                itemPosition=position;
                item=drugExpendItems.get(position);

                switch (view.getId()){
                    case R.id.ll_main:
                        Intent intent=new Intent(mContext,DrugUsedDetailActivity.class);
                        intent.putExtra("bean",item);
                        startActivity(intent);
                        break;
                    case R.id.tv_slide_delete_item:
                        //删除
                        if (item.getCanEdit().equals("1")){
                            CustomizeDialogData customizeDialogData=new CustomizeDialogData();
                            customizeDialogData.setTitle("请确认是否对"+item.getCreateTime()+"的耗用记录进行删除?");
                            customizeDialogData.setCancel("取消");
                            customizeDialogData.setOk("确定");
                            customizeDialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                                @Override
                                public void onYesClick() {

                                    // The direction picks the delete call: healthcare deletes by
                                    // careId, cure deletes by cureId, and any other direction
                                    // sends nothing.
                                    if ("healthcare".equals(item.getDirection())){
                                        getPresenter().deleteByCareId(item.getCareId());
                                    }else if ("cure".equals(item.getDirection())){
                                        getPresenter().deleteCureId(item.getCureId());
                                    }
                                }
                            });
                            showNewAlertMsg(customizeDialogData);

                        }else {
                            AlertMsg msg=new AlertMsg();
                            msg.setTitle("系统提示");
                            msg.setContent("不能操作他人录入的数据");
                            msg.setCancel("");
                            msg.setOk("确认");
                            showAlertMsg(msg);
                        }
                        break;
                }
            }
        });
        rv_weight_list.setLayoutManager(layoutManager);
        rv_weight_list.setAdapter(drugUsedHistoryAdapter);

        // The custom empty layout shows whenever drugExpendItems is empty, for example after a
        // page-1 response with no rows.
        drugUsedHistoryAdapter.setEmptyView(emptyView);
    }
    private void loadData(){
        //默认选中最近一周
        mTvDate.setText("最近一周");
        mTvDate.setChecked(true);
        // The default range runs from seven days ago to today, matching the "last week" label set
        // above.
        beginDate=new CalendarModel().sevenDayAgo();
        endDate=new CalendarModel().currentDay();
        // Defaults to the user's own records.
        cb_all_or_self.setChecked(true);
        page=1;
        drugExpendListData();
    }

    @OnClick({R.id.img_back,R.id.tv_house_query,R.id.rl_house_query,R.id.tv_date,R.id.tv_result
             ,R.id.tv_clear_location,R.id.tv_submit_location})
    void viewClick(View view){
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.rl_house_query:
            case R.id.tv_house_query:
                Intent intent=new Intent(mContext, SelectPigHouseActivity.class);
                intent.putExtra("pigHouseId",mHouseId);
                // Request code 152 is matched in onActivityResult, and the current house id is
                // passed so the picker can show the selection.
                startActivityForResult(intent,152);
                break;
            case R.id.tv_clear_location://清空栏舍
                // Only the house id is reset; mUnitId is not sent in the request and stays as it
                // is.
                mHouseId="";
                tvHouseQuery.setText("选择舍");
                llRecordLocationQuery.setVisibility(View.GONE);
                page=1;
                drugExpendListData();
                break;
            case R.id.tv_date:
                llRecordLocationQuery.setVisibility(View.GONE);
                mTvDate.setChecked(true);
                // The popup callback stores the chosen range and reloads page 1.
                showDateFilterWindow(ll_filter_view, mTvDate, new DateSelect() {
                    @Override
                    public void okClick(String type, String beginDateStr, String endDateStr) {
                        //选择日期回调
                        beginDate=beginDateStr;
                        endDate=endDateStr;
                        page=1;
                        drugExpendListData();
                    }
                });
                break;
            case R.id.tv_result:
                mTvResult.setChecked(true);
                // Only opens the house filter panel; no query is sent until tv_submit_location is
                // tapped.
                llRecordLocationQuery.setVisibility(View.VISIBLE);
                break;

            case R.id.tv_submit_location:
                llRecordLocationQuery.setVisibility(View.GONE);
                page=1;
                drugExpendListData();
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Code 152 only updates the house id and label,
        // and the query waits for submit; code 151 reloads page 1 directly.
        if (resultCode == RESULT_OK) {
            if (152 == requestCode) {
                if (data != null) {
                    // A missing extra becomes "" so that the request always carries a non-null
                    // house id.
                    mHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                    String houseName = data.getStringExtra("houseName");
                    // An empty or missing name keeps the previous label.
                    if (houseName != null && !houseName.isEmpty()) {
                        tvHouseQuery.setText(houseName);
                    }
                }
            }else if (151==requestCode){
                page=1;
                drugExpendListData();
            }
        }
    }
    @Override
    public void drugExpendList(DrugExpendPageResult result) {
        // Both indicators are stopped because this response may answer either a refresh or a
        // load-more.
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadMore();
        // Page 1 always clears the list first, so an empty first page shows the empty view, while
        // an empty later page leaves the existing rows.
        if (page==1){
            drugExpendItems.clear();
        }
        if (result!=null&&result.getList()!=null&&result.getList().size()>0){
            drugExpendItems.addAll(result.getList());
            // The paging fields change only on a non-empty response. For example, if page 3 comes
            // back empty, page stays 3 and totalPage keeps its earlier value.
            page=result.getPage();
            totalPage=result.getTotalPage();
            totalCount=result.getTotalCount();
        }
        drugUsedHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void delete(String deleteById) {
        showMsg("删除成功.");
        // The row is removed locally at itemPosition instead of reloading the list; the size check
        // avoids removing from an empty list. totalCount is not adjusted.
        if (drugExpendItems!=null&&drugExpendItems.size()>0) {
            drugExpendItems.remove(itemPosition);
            drugUsedHistoryAdapter.notifyDataSetChanged();
        }
    }

    private void drugExpendListData(){
        DrugExpendQueryReq queryReq=new DrugExpendQueryReq();
        // Each query is scoped to the farm held in the shared app state.
        queryReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        queryReq.setHouseId(mHouseId);
        // The batch code is read from the box's current text each time.
        queryReq.setBatchCode(et_search.getText().toString());
        queryReq.setExpendDateStart(beginDate);
        queryReq.setExpendDateEnd(endDate);
        queryReq.setDataPermissions(selfOrAll);
        queryReq.setPage(page);
        // The page size is fixed at 50, and totalPage from the server is based on it.
        queryReq.setPageSize(50);
        getPresenter().drugExpendList(queryReq);

    }
}
