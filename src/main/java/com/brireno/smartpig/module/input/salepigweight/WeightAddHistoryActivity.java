/*
 * Shows a paged, filterable list of sale-report history records and lets the user open, edit or
 * delete a row. The filters are held in fields: search text, a date range from the date window, a
 * pig type from a popup, and the self/all checkbox. Each filter change resets page to 1 and calls
 * loadHistoryListData, which packs every filter into one request for the presenter. The presenter
 * answers through three view callbacks: loadSalePigWeightHistory fills or extends the shared list,
 * modifyDelPreCheckUid continues a row's edit or delete, and salePlanApplyDelete drops that row.
 * Row actions store the tapped item, its position and the chosen action in fields, so the last two
 * callbacks depend on a prior row click.
 */
package com.brireno.smartpig.module.input.salepigweight;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.SalePlanApplyBatchSelectionItem;
import com.brireno.smartpig.entity.SalePlanApplyHistoryItem;
import com.brireno.smartpig.entity.SalePlanApplyHistoryRsp;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.request.SalePlanApplyHistoryReq;
import com.brireno.smartpig.module.input.salepigweight.adapter.WeightHistoryAdapter;
import com.brireno.smartpig.module.input.salepigweight.detail.SalePigWeightDetailActivity;
import com.brireno.smartpig.module.input.salepigweight.editMonth.EditMonthActivity;
import com.brireno.smartpig.module.input.salepigweight.editWeek.EditWeekActivity;
import com.brireno.smartpig.module.input.salepigweight.iview.IWeightAddHistoryActivityView;
import com.brireno.smartpig.module.input.salepigweight.presenter.IWeightAddHistoryActivityPresenter;
import com.brireno.smartpig.module.input.salepigweight.presenter.WeightAddHistoryActivityPresenterImpl;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.CalendarModel;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.SelectValuePopupWindow;
import com.torradex.app.basic.androidboot.utils.AlertMsg;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class WeightAddHistoryActivity extends AppBaseActivity<IWeightAddHistoryActivityPresenter> implements IWeightAddHistoryActivityView {

    /**
     * Filled by the ViewBinding class from the layout. They are null before binding and after
     * unbind, so nothing here may touch them outside that window.
     */
    TextView txtTitle;
    AutoEndEditText2 et_search;
    RecyclerView rv_weight_list;
    SmartRefreshLayout smart_refresh;
    CheckBox mTvDate;
    LinearLayout ll_filter_view;
    CheckBox cb_all_or_self;
    CheckBox mTvResult;

    /**
     * The create-time range sent with every request. loadData sets it to the current month, and
     * the date window's OK callback replaces it.
     */
    private String beginDate;
    private String endDate;
    private String batchCode;

    /**
     * The last row tapped. modifyDelPreCheckUid and the delete confirmation read it later, after
     * the presenter's round trip.
     */
    private SalePlanApplyHistoryItem item;


    /**
     * Each key is sent as the pig-type filter and each value becomes the result checkbox label.
     * The popup adapter is built from this same list, so a popup position indexes straight into
     * it.
     */
    private ArrayList<SimpleModel> pigTypeList = new ArrayList<SimpleModel>() {{
        add(new SimpleModel("", "全部"));
        add(new SimpleModel("FIRSTPIG", "头猪"));
        add(new SimpleModel("COMMON", "普通"));
        add(new SimpleModel("LASTPIG", "尾猪"));
        add(new SimpleModel("OTHER", "其他(异常猪)"));
        add(new SimpleModel("NOTSELL", "暂不销售"));
    }};
    private WeightHistoryAdapter weightHistoryAdapter ;
    /**
     * The adapter holds this same list instance, so it must be cleared and filled in place, never
     * replaced, or the adapter stops seeing changes.
     */
    private List<SalePlanApplyHistoryItem> weightAddItemRespList = new ArrayList<>();

    private String selfOrAll = "self";//self-自己 all-全部
    /**
     * A 1-based page number that is overwritten by the server's page on any non-empty response.
     * totalPage stays 0 until then, so a load-more before the first results always reports no more
     * data.
     */
    private int page = 1;
    private int totalPage = 0;
    private int totalCount = 0;
    /**
     * itemPosition and userdo record which row was tapped and whether an edit or a delete was
     * asked for. modifyDelPreCheckUid branches on userdo, and salePlanApplyDelete removes
     * itemPosition.
     */
    private int itemPosition = 0;
    private String userdo = "edit";

    public static void startWeightAddHistoryActivity(Context context) {
        Intent intent = new Intent(context, WeightAddHistoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // loadData reads and sets bound views, so it must run after the base onCreate has finished
        // its setup.
        super.onCreate(savedInstanceState);

        this.loadData();


    }

    @Override
    protected void initView() {
        AppUtils.initStatusBar(this);
        setContentView(R.layout.activity_weight_add_history);

        this.setviewAfterSetContent();
    }

    private void setviewAfterSetContent() {

        txtTitle.setText("销售提报历史记录");
        // The adapter is created here, but the popup that uses it is only built on the first tap
        // of the result filter.
        adapterList = new SelectedItemWithWindowAdapter(mContext, pigTypeList);

        et_search.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String text) {
                // A new search text starts again from the first page, so the response replaces the
                // list instead of appending to it.
                page =1;
                loadHistoryListData();
            }
        });

        this.initSmartRefreshLayout();
        this.initRecylerView();
        this.initSelfOrAll();

    }

    private void initSelfOrAll() {

        cb_all_or_self.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked sends "self" and unchecked sends "all" as the data-permission filter.
                // Either change reloads from page 1.
                if(b){
                    selfOrAll = "self";
                }else{
                    selfOrAll = "all";
                }

                page = 1;
                loadHistoryListData();
            }
        });

        mTvDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The date and result checkboxes exclude each other. Unchecking the other box
                // fires its listener with false, which does nothing, so there is no loop.
                if(b) mTvResult.setChecked(false);
            }
        });

        mTvResult.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b) mTvDate.setChecked(false);
            }
        });

    }

    private void initSmartRefreshLayout() {

        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                loadHistoryListData();
            }
        });

        smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // For example, with totalPage 3 and page 2, a pull raises page to 3 and requests
                // it. The next pull finds 3 >= 3, so it only shows the message and ends the
                // load-more animation.
                if (page >= totalPage) {
                    showMsg("没有更多数据");
                    smart_refresh.finishLoadMore();
                } else {
                    page += 1;
                    loadHistoryListData();
                }

            }
        });

    }

    private void initRecylerView() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_new, null);

        weightHistoryAdapter = new WeightHistoryAdapter(weightAddItemRespList);
        weightHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Both values stay in fields after this handler returns, because the presenter's
                // later callbacks need them.
                itemPosition = i ;
                item = weightAddItemRespList.get(i);

                switch (view.getId()){
                    case R.id.ll_main:
                        // Only rows whose applyState is "normal" open the detail screen. Any other
                        // state shows a message instead.
                        if("normal".equals(item.getApplyState())) {
                            Intent intent = new Intent(mContext, SalePigWeightDetailActivity.class);
                            intent.putExtra("bean", item);
                            startActivity(intent);
                        }else{
                            showMsg("'暂不销售'不支持查看销售提报详情.");
                        }
                        break;
                    case R.id.tv_slide_edit_item:
                        userdo = "edit";
                        // Only rows the user may edit go to the presenter's pre-check. The answer
                        // arrives in modifyDelPreCheckUid, which reads userdo set just above.
                        if(item.getCanEdit().equals("1")) {
                            getPresenter().modifyDelPreCheckUid(item.getUid());
                        }else{
                            AlertMsg msg = new AlertMsg();
                            msg.setTitle("系统提示");
                            msg.setContent("不能操作他人录入的数据");
                            msg.setCancel("");
                            msg.setOk("确认");
                            showAlertMsg(msg);

                        }
                        break;
                    case R.id.tv_slide_delete_item:
                        userdo = "delete";
                        if(item.getCanEdit().equals("1")) {
                            getPresenter().modifyDelPreCheckUid(item.getUid());
                        }else{
                            AlertMsg msg = new AlertMsg();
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


        rv_weight_list.setLayoutManager(layoutManager); //设置布局管理器
        rv_weight_list.setAdapter(weightHistoryAdapter);
        // The adapter shows this view whenever the list is empty, including after a page-1
        // response with no rows.
        weightHistoryAdapter.setEmptyView(emptyView);

    }

    private void loadData() {

        // The initial filter is the current month, shown as checked on the date checkbox.
        mTvDate.setText("本月");
        mTvDate.setChecked(true);

        this.beginDate = new CalendarModel().getCurrentMonthFirstDay();
        this.endDate = new CalendarModel().getCurrentMonthLastDay();

        // Checking it loads the list, so it comes once the month filter is set.
        cb_all_or_self.setChecked(true);

        page = 1;

        // If the self/all box was already checked, setChecked(true) fires no listener, and this
        // call makes sure a first request is still sent.
        loadHistoryListData();

    }

    @Override
    protected IWeightAddHistoryActivityPresenter initPresenter() {
        return new WeightAddHistoryActivityPresenterImpl();
    }

    @Override
    protected void onDestroy() {

        // This removes the search box's pending delayed runnable so it cannot run after the screen
        // is destroyed. It is skipped when the view has no handler or nothing is pending.
        if(et_search.getHandler()!=null&&et_search.getDelayRun()!=null){
            et_search.removeCallbacks(et_search.getDelayRun());
        }

        super.onDestroy();


    }

    void viewClick(View view){

        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            // A tap also checks the date box, which unchecks the result box. The range and the
            // reload are applied only when the window's OK callback runs.
            case R.id.tv_date:
                //日期查询
                mTvDate.setChecked(true);
                showDateFilterWindow(ll_filter_view, mTvDate, new DateSelect() {
                    @Override
                    public void okClick(String chooseResult, String begin, String end) {
                        beginDate = begin;
                        endDate = end;
                        page = 1;
                        loadHistoryListData();
                    }
                });
                break;
            case R.id.tv_result:
                //结果查询弹框
                mTvResult.setChecked(true);
                showPigType(view);
                break;

        }
    }

    private SelectValuePopupWindow generationTypeWindow = null;
    private SelectedItemWithWindowAdapter adapterList = null;
    private String pigType = "";

    private void showPigType(View view) {


        // The popup is built once and then reused, so the adapter's selected entry carries over
        // between openings.
        if (generationTypeWindow == null) {
            generationTypeWindow = new SelectValuePopupWindow(mContext, "选择猪只类型", adapterList, new SelectedGenerations());
        }
        generationTypeWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    class SelectedGenerations implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Position indexes pigTypeList, the same list the adapter shows. The choice updates
            // the highlight, the request key and the checkbox label before reloading page 1.
            adapterList.setSelected(position);
            pigType = pigTypeList.get(position).getKey();
            mTvResult.setText(pigTypeList.get(position).getValue());
            generationTypeWindow.dismiss();
            page = 1;
            loadHistoryListData();
        }
    }


    @Override
    public void loadSalePigWeightHistory(SalePlanApplyHistoryRsp data) {
        smart_refresh.finishRefresh();
        smart_refresh.finishLoadMore();

        // A page-1 response replaces the list and later pages append to it. An empty or null
        // response leaves page and totalPage unchanged, so on page 1 the list simply ends up
        // empty.
        if (page == 1) {
            weightAddItemRespList.clear();
        }

        if (data != null && data.getList() != null && data.getList().size() > 0) {
            weightAddItemRespList.addAll(data.getList());

            page = data.getPage();
            totalPage = data.getTotalPage();
            totalCount = data.getTotalCount();

        }

        weightHistoryAdapter.notifyDataSetChanged();

    }

    @Override
    public void salePlanApplyDelete(String data) {

        showMsg("删除成功.");

        // itemPosition comes from the last row click. It still points at the deleted row only if
        // the list has not been reloaded since that click.
        if(weightAddItemRespList!=null&&weightAddItemRespList.size()>0){
            weightAddItemRespList.remove(itemPosition);
            weightHistoryAdapter.notifyDataSetChanged();
        }


    }

    @Override
    public void modifyDelPreCheckUid(String data) {

        // userdo is "edit" or "delete", set by the row's swipe action before the pre-check was
        // sent.
        if(userdo.equals("edit")){
            if ("month".equals(item.getApplyType())) {
                Intent intent = new Intent(mContext, EditMonthActivity.class);
                intent.putExtra("bean", item);
                // Request code 151 is the one onActivityResult matches to reload the list.
                startActivityForResult(intent, 151);
            } else {
                Intent intent = new Intent(mContext, EditWeekActivity.class);
                intent.putExtra("bean", item);
                startActivityForResult(intent, 151);
            }
        }else{
            CustomizeDialogData dialogData = new CustomizeDialogData();
            dialogData.setTitle("删除后不可恢复,确定是否删除?");
            dialogData.setCancel("否");
            dialogData.setOk("是");
            dialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    getPresenter().salePlanApplyDelete(item.getUid());
                }
            });

            showNewAlertMsg(dialogData);
        }



    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results count only when the child screen returned RESULT_OK. For 151, the list reloads
        // from page 1 so that an edited record shows its new values.
        if (resultCode == Activity.RESULT_OK) {
            if (149 == requestCode) {
                if (data != null) {

                    SalePlanApplyBatchSelectionItem item = data.getParcelableExtra("bean");
                }
            } else if (151 == requestCode) {
                //更新界面
               page = 1;
               loadHistoryListData();
            }

        }
    }

    private void loadHistoryListData() {
        // Builds one request from all the current filter fields, with a fixed page size of 50.
        SalePlanApplyHistoryReq req = new SalePlanApplyHistoryReq();
        // The farm id is read from the shared app state every time a request is built.
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setFuzzyBatchCode(et_search.getText().toString());
        req.setCreateTimeBegin(beginDate);
        req.setCreateTimeEnd(endDate);
        req.setApplyPigType(pigType);
        req.setDataPermissions(selfOrAll);
        req.setPage(page);
        req.setPageSize(50);

        this.getPresenter().loadSalePigWeightHistory(req);
    }

}
