/*
 * Lists piglet receive-prepare history records page by page, filtered by a date range, an optional
 * pig house and a self-or-all data scope. onCreate wires up pull-to-refresh and the list, then
 * asks the presenter for the house list and the first page. The presenter answers through
 * setPigHouserListData, which fills the house picker, and setHistorySearch, which merges a page
 * into the list. loadRecords reads every filter field plus page. So each filter change sets page
 * to 1 first, which makes the next response replace the list rather than extend it.
 */
package com.brireno.smartpig.module.input.buyPig.histroy;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BuyPigRecordAdapter;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigHouseReqEntity;
import com.brireno.smartpig.entity.PigletReceivePrepareHistoryItemRsp;
import com.brireno.smartpig.entity.PigletReceivePrepareHistoryPageRsp;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.request.PigletReceivePrepareHistoryPageReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CalendarModel;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.view.DropDownText;
import com.brireno.smartpig.view.SelectValuePopupWindow2;
import com.brireno.smartpig.view.SlideListView;

import java.util.ArrayList;
import java.util.List;

public class BuyPigRecordActivity extends AppBaseActivity<IBuyPigRecordPresenter> implements IBuyPigRecordView {
    private static final String TAG = "BuyPigRecordActivity";

    TextView tvTotalCount;
    DropDownText mTvDate;
    DropDownText mTvHouseAndUnit;
    TextView mTvData;
    SlideListView lvData;
    PullToRefreshScrollView mPullScrollView;
    TextView tvCountSelected;
    LinearLayout llNoData;
    TextView mTxtTitle;

    private BuyPigRecordAdapter buyPigRecordAdapter;
    private ArrayList<PigletReceivePrepareHistoryItemRsp> data;
    /**
     * page is the page to request next, or the last page received. totalPage comes from the latest
     * non-empty response and stays 0 until then.
     */
    private int page =1,totalPage;
    private String startStr,endStr;
    private Drawable drop_down,drop_down_blue;
    /**
     * Data scope sent with each query; the data view toggles it between "self" and "all".
     */
    private String selfOrAll = "self";
    private SelectValuePopupWindow2 selectValuePopupWindow2;
    private SelectedItemWithWindowAdapter selectedItemWithWindowAdapter;
    /**
     * Replaced in onCreate by the app state's house types, which may be null; setPigHouserListData
     * checks for that case.
     */
    private List<DataDefineExResult> houseType = new ArrayList<>();
    /**
     * House picker entries: an empty-key placeholder first, then the houses from the last
     * house-list response.
     */
    private List<SimpleModel> dataHouse = new ArrayList<>();
    /**
     * Uid of the selected house, or null when no house filter applies.
     */
    private String pigHouseId;
    /**
     * Read once when the activity is constructed; when it is null, requests send an empty farm id.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_buypig_record);
    }

    @Override
    protected IBuyPigRecordPresenter initPresenter() {
        return new BuyPigRecordPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTxtTitle.setText("进苗准备历史记录");
        tvTotalCount.setVisibility(View.GONE);
        houseType = IAppState.Factory.build().getResultHouseType();

        CalendarModel calendarModel = new CalendarModel();
        // Both ends default to today, so the first query covers only the current day.
        startStr = calendarModel.currentDay();
        endStr = calendarModel.currentDay();

        data = new ArrayList<>();
        drop_down = ContextCompat.getDrawable(mContext, R.drawable.icon_mine_other);
        drop_down_blue = ContextCompat.getDrawable(mContext, R.drawable.icon_mine_data);
        // setCompoundDrawables draws with each drawable's bounds, so the bounds are set to the
        // intrinsic size here, once, before the data toggle uses the drawables.
        drop_down.setBounds(0, 0, drop_down.getIntrinsicWidth(), drop_down.getIntrinsicHeight());
        drop_down_blue.setBounds(0, 0, drop_down_blue.getIntrinsicWidth(), drop_down_blue.getIntrinsicHeight());

        mPullScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull down always restarts from page 1, so setHistorySearch clears the list
                // before adding rows.
                page=1;
                loadRecords();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Example: after page 2 of 2 has arrived, pulling up stops here. onRefreshComplete
                // is still needed to end the refresh gesture. Before any response totalPage is 0,
                // so pulling up also stops here.
                if(page>=totalPage){
                    showMsg("没有更多数据...");
                    mPullScrollView.onRefreshComplete();
                }else{
                    page++;
                    loadRecords();
                }
            }
        });
        buyPigRecordAdapter = new BuyPigRecordAdapter(mContext,data);
        lvData.setAdapter(buyPigRecordAdapter);
        lvData.initSlideMode(SlideListView.MOD_FORBID);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes the activity's own list, which is the list the adapter was
                // built on.
                PigletReceivePrepareHistoryItemRsp bean = data.get(i);
                BuyPigRecordDetailActivity.startBuyPigRecordDetailActivity(BuyPigRecordActivity.this, bean.getOutPlanId());
            }
        });
        queryPigHouse();
        loadRecords();
    }

    private void queryPigHouse() {
        PigHouseReqEntity reqEntity = new PigHouseReqEntity();
        // The house list is requested for this event type and the current farm.
        reqEntity.setEventType("piglet_receive_prepare");
        reqEntity.setPigFarmId(farmInfo == null ? "" : farmInfo.getUid());//猪场id
        getPresenter().loadPigHouserListData(reqEntity);
    }

    private void loadRecords(){
        PigletReceivePrepareHistoryPageReq req = new PigletReceivePrepareHistoryPageReq();
        // The house filter is added only when a house is chosen; otherwise setHouseIds is never
        // called.
        if (!TextUtils.isEmpty(pigHouseId))
            req.setHouseIds(new ArrayList<String>() {{
                add(pigHouseId);
            }});
        req.setFinishDateBegin(startStr);
        req.setFinishDateEnd(endStr);
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        req.setDataPermissions(selfOrAll);
        req.setPage(page);
        // Every request asks for a fixed page size of 50 records.
        req.setPageSize(50);
        getPresenter().historySearch(req);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_data://选择我的数据/其他数据
                // Blue text and icon mark "self", grey marks "all". Every toggle reloads from page
                // 1.
                if("self".equals(selfOrAll)){
                    selfOrAll = "all";
                    mTvData.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF666E80));
                    mTvData.setCompoundDrawables(drop_down,null,null,null);
                }else{
                    selfOrAll = "self";
                    mTvData.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF2490E8));
                    mTvData.setCompoundDrawables(drop_down_blue,null,null,null);
                }
                page = 1;
                loadRecords(); break;
            case R.id.tv_date://选择时间
                showSelectDate(mTvDate, new DateSelect() {
                    @Override
                    public void okClick(String text, String startDate, String endDate) {
                        startStr = startDate;
                        endStr = endDate;
                        // The dates are stored first, but a reload from page 1 happens only when
                        // the dialog supplied both of them.
                        if (startStr == null || endStr == null) return;
                        page=1;
                        loadRecords();
                    }
                });
                break;
            case R.id.tv_houseAndUnit://选择位置
                // The picker needs entries from setPigHouserListData. Without them, a toast asks
                // the user to leave and reenter the page.
                if(dataHouse != null && dataHouse.size() > 0) {
                    // The popup is built once and stays bound to the adapter that existed at that
                    // moment.
                    if (selectValuePopupWindow2==null) {
                        int[] location = new int[2];
                        mTvHouseAndUnit.getLocationOnScreen(location);
                        this.getWindowManager().getDefaultDisplay();
                        selectValuePopupWindow2 = new SelectValuePopupWindow2(mContext, selectedItemWithWindowAdapter, new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                selectValuePopupWindow2.dismiss();
                                selectedItemWithWindowAdapter.setSelected(position);
                                SimpleModel bean = dataHouse.get(position);
                                // The placeholder entry has an empty key, so picking it clears the
                                // house filter and restores the default label.
                                if (!TextUtils.isEmpty(bean.getKey())) {
                                    pigHouseId = bean.getKey();
                                    mTvHouseAndUnit.setText(bean.getValue());
                                }else{
                                    pigHouseId = null;
                                    mTvHouseAndUnit.setText("位置");
                                }
                                if (selectValuePopupWindow2 != null) selectValuePopupWindow2.dismiss();
                                page = 1;
                                loadRecords();
                            }
                        });
                    }
                    // Tapping the house view while the popup is open only closes it.
                    if (selectValuePopupWindow2 != null && selectValuePopupWindow2.isShowing()) {
                        selectValuePopupWindow2.dismiss();
                    } else {
                        // Below API 24 the popup drops down under the view. From API 24 on it is
                        // placed at screen x 0 and y equal to the view's top on screen plus its
                        // height. For example, a top of 300 and a height of 48 give y 348.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            selectValuePopupWindow2.showAsDropDown(mTvHouseAndUnit);
                        } else {
                            int[] location = new int[2];
                            mTvHouseAndUnit.getLocationOnScreen(location);
                            selectValuePopupWindow2.showAtLocation(mTvHouseAndUnit, Gravity.NO_GRAVITY, 0, location[1] + mTvHouseAndUnit.getHeight());
                        }
                    }
                }else{
                    ToastUtil.show(mContext, "舍和单元信息获取失败,请回到主页并重新进入当前页面获取数据.");
                }
                break;
        }
    }

    @Override
    public void setHistorySearch(final PigletReceivePrepareHistoryPageRsp data) {
        // Ends any running pull gesture before the list changes.
        mPullScrollView.onRefreshComplete();
        llNoData.setVisibility(View.GONE);
        // A first-page response replaces the list and resets totalPage; later pages are appended.
        if(page == 1){
            BuyPigRecordActivity.this.data.clear();
            totalPage = 0;
        }
        // page and totalPage are taken from the server only when rows arrive. An empty later page
        // shows the no-data view while the earlier rows stay in the list.
        if(data.getList() != null){
            if(data.getList().size() > 0){
                BuyPigRecordActivity.this.data.addAll(data.getList());
                this.page = data.getPage();
                totalPage = data.getTotalPage();
            }else{
                llNoData.setVisibility(View.VISIBLE);
            }
        }else{
            llNoData.setVisibility(View.VISIBLE);
        }
        buyPigRecordAdapter.notifyDataSetChanged();
        // Shows loaded rows over the server's total count, for example 50/120 after the first
        // page. The parameter hides the field, so the field is reached through
        // BuyPigRecordActivity.this.
        tvCountSelected.setText(BuyPigRecordActivity.this.data.size() + "/" + data.getTotalCount());
    }

    @Override
    public void setPigHouserListData(PigHouseListResultEntity data) {
        // Without house types no house can be grouped, so the picker entries are left as they
        // were.
        if(houseType == null){
            showMsg("获取服务器猪舍数据失败,请重新登录.");
            return;
        }
        // The entries are rebuilt from scratch on each non-empty response.
        if(data != null && data.getHousetList() != null && data.getHousetList().size() != 0){
            dataHouse.clear();
            dataHouse.add(new SimpleModel("", "位置"));
            // Houses are added grouped in houseType order. A house whose type matches no house
            // type uid is left out of the picker.
            for(DataDefineExResult model:houseType){
                List<PigHouseListResultEntity.PigHouseModel> tempList = getHouseTypeWithLetter(model.getUid(),model.getShortName1(), data);
                for(PigHouseListResultEntity.PigHouseModel bean:tempList){
                    SimpleModel mTbean = new SimpleModel(bean.getUid(),bean.getName());
                    dataHouse.add(mTbean);
                }
            }
            // A fresh adapter starts with the placeholder entry selected.
            selectedItemWithWindowAdapter = new SelectedItemWithWindowAdapter(mContext,dataHouse);
            selectedItemWithWindowAdapter.setSelected(0);
        }else{
            showMsg("当前角色,暂无猪舍信息.");
        }
    }

    /**
     * Returns the houses whose type equals the given uid, in response order. It also writes that
     * uid and short name into each matched model, which changes the response objects themselves.
     */
    private List<PigHouseListResultEntity.PigHouseModel> getHouseTypeWithLetter(String type, String typeName,PigHouseListResultEntity data) {
        List<PigHouseListResultEntity.PigHouseModel> childList = new ArrayList<>();
        if(data.getHousetList().size() > 0){
            for(PigHouseListResultEntity.PigHouseModel model:data.getHousetList()){
                if(model.getType().equals(type)){
                    model.setTypeUid(type);
                    model.setTypeName1(typeName);
                    childList.add(model);
                }
            }
        }
        return childList;
    }
}
