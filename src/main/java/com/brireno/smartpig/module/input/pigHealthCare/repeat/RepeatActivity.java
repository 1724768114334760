/*
 * Lists the current farm's health-care records dated from five days ago through today, with
 * pull-down refresh and pull-up paging. Tapping "continue" on a row stores its uid and asks the
 * presenter to load that record's pigs. resultNext converts those pigs into a PigHealthDataBase
 * and opens PigHealthCareSelectActivity for a result. When there are no pigs, it asks for
 * confirmation first. A RESULT_OK coming back from that activity makes this screen finish with
 * RESULT_OK too. The presenter drives both loads and answers through the IRepeatView callbacks.
 */
package com.brireno.smartpig.module.input.pigHealthCare.repeat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PigHealthCareHistoryReductionAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.HealthCareListItem;
import com.brireno.smartpig.entity.HealthCarePigInteractiorResult;
import com.brireno.smartpig.entity.HealthCarePigInteractorReq;
import com.brireno.smartpig.entity.HealthCareResult;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.request.BatchSearchPigsPageReq;
import com.brireno.smartpig.entity.request.HealthCarePageReq;
import com.brireno.smartpig.module.input.pigHealthCare.history.PigHealthCareHistoryActivity;
import com.brireno.smartpig.module.input.pigHealthCare.selectpig.PigHealthCareSelectActivity;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RepeatActivity extends AppBaseActivity<IRepeatPresenter> implements IRepeatView {

    private List<HealthCareListItem> dataList = new ArrayList<>();
    TextView txtTitle;
    PullToRefreshListView contentList;
    TextView tvHistory;

    private PigHealthCareHistoryReductionAdapter adapter;

    /**
     * One-based page index, shared by the refresh listener, queryHealthList and
     * resultOfGetHealthList.
     */
    private int page = 1;
    private int size = 8;
    /**
     * Total page count. It is refreshed only from first-page responses and decides whether a
     * pull-up may load another page.
     */
    private int allPate = 1;
    /**
     * Uid of the record whose "continue" was tapped last. It is set before next() so resultNext
     * can put it into the pig search request.
     */
    private String uid;
    /**
     * Pig search request built in resultNext. The confirm dialog's click handler reads this field
     * when it runs, not when the dialog is created.
     */
    private BatchSearchPigsPageReq req;
    private FarmInfo farmInfo=IAppState.Factory.build().getFarmInfo();
    @Override
    protected void initView() {
        setContentView(R.layout.activity_repeat);

        txtTitle.setText("种猪保健");
        tvHistory.setText("保健历史");

        contentList.setMode(PullToRefreshBase.Mode.BOTH);
        contentList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull-down always restarts from page 1, and the response for page 1 then
                // replaces the list.
                page = 1;
                queryHealthList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // For example, with allPate 3 and page 3, no request is made; the "no more"
                // message shows and the refresh indicator is stopped here.
                if (allPate > page) {
                    page++;
                    queryHealthList();
                } else {
                    showMsg("暂无更多");
                    contentList.onRefreshComplete();
                }
            }
        });

        adapter = new PigHealthCareHistoryReductionAdapter(dataList);
        adapter.setCallBack(new PigHealthCareHistoryReductionAdapter.PigHealthCareHistoryReductionCallBack() {
            @Override
            public void continueClick(int position) {
                // The uid is kept in a field because resultNext builds its request from it after
                // the asynchronous load returns.
                uid=dataList.get(position).getUid();
                HealthCarePigInteractiorResult result=new HealthCarePigInteractiorResult();
                result.setUid(uid);
                result.setPage(1);
                result.setPageSize(10);
                // The request is always for the first page of 10 pigs of the tapped record.
                getPresenter().next(result);
            }
        });

        contentList.setAdapter(adapter);
    }

    @Override
    protected IRepeatPresenter initPresenter() {
        return new RepeatPresenter();
    }

    /**
     * Any request code counts. In this class only the selection screen is started for a result,
     * with code 2, so success there closes this screen as well.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The first page loads as soon as the activity is created, with page still at 1.
        queryHealthList();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_history:
                Intent intent=new Intent(this, PigHealthCareHistoryActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Builds a page request from the current page field, covering dates five days ago through
     * today in the CommonData time zone, scoped to "self" data for the current farm.
     */
    private void queryHealthList(){
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        df.setTimeZone(CommonData.sTimeZones);
        Date curDate =new Date(System.currentTimeMillis());
        // 1000*60*60*24*5 is 432,000,000 ms, exactly five days, which still fits in an int.
        Date oDate =new Date(System.currentTimeMillis()-1000*60*60*24*5);
        HealthCarePageReq req=new HealthCarePageReq();
        req.setPage(page);
        req.setPageSize(10);
        req.setDataPermissions("self");
        req.setHealthCareDate(df.format(oDate));
        req.setHealthCareEndDate(df.format(curDate));
        // With no farm info set, an empty farm id is sent rather than skipping the call.
        req.setFarmId(IAppState.Factory.build().getFarmInfo()==null?"":IAppState.Factory.build().getFarmInfo().getUid());
        getPresenter().queryHealthList(req);
    }

    @Override
    public void resultOfGetHealthList(HealthCareResult result) {
        contentList.onRefreshComplete();
        if (result!=null){
            // Only a first-page response clears the list and updates the page total. Later pages
            // append to what is already shown.
            if (page==1){
                dataList.clear();
                // For example, totalPage 4 lets pull-up advance page from 1 through 4.
                allPate=result.getTotalPage();
            }
            if (result.getList()!=null&&result.getList().size()>0){
                for (HealthCareListItem item:result.getList()) {
                    dataList.add(item);
                }
            }
            adapter.notifyDataSetChanged();
        } else if (page>1){
            page--;
        }
    }

    @Override
    public void resultNext(final HealthCarePigInteractorReq result) {
        // The pig search request is rebuilt on every call, from the current farm and the uid
        // stored by continueClick.
        req=new BatchSearchPigsPageReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setUid(uid);
        req.setPage(1);
        req.setPageSize(10);

        // Stamps today's date on req. It runs before the null check, so req is complete even when
        // result is null and nothing opens.
        queryEars();
        // A null result, which next() sends after a load error, leaves the screen as it is.
        if (result!=null){
            final PigHealthDataBase data=new PigHealthDataBase();
            data.setSearchRedisKey(result.getSearchRedisKey());
            data.setPage(1);
            data.setTotalCount(result.getTotalCount());
            data.setTotalPage(result.getTotalPage());
            if (result.getPigItems()!=null&&result.getPigItems().size()>0){
                List<PigHealthDataBase.PigInfoResult> list=new ArrayList<>();
                // Each returned pig is copied field by field into PigInfoResult with type and
                // newItem both false. farrDate is filled from fpar as a string.
                for (HealthCarePigInteractorReq.PigItemsBean item:result.getPigItems()) {
                    PigHealthDataBase.PigInfoResult pigInfo=new PigHealthDataBase.PigInfoResult();
                    pigInfo.setType(false);
                    pigInfo.setNewItem(false);
                    pigInfo.setAgeDay(item.getAgeDay());
                    pigInfo.setAnimalId(item.getAnimalId());
                    pigInfo.setBatchId(item.getBatchId());
                    pigInfo.setEarnock(item.getEarnock());
                    pigInfo.setEventDays(item.getEventDays());
                    pigInfo.setFarrDate(item.getFpar()+"");
                    pigInfo.setFpar(item.getFpar());
                    pigInfo.setHouseId(item.getHouseId());
                    pigInfo.setHouseName(item.getHouseName());
                    pigInfo.setPar(item.getPar());
                    pigInfo.setPigNo(item.getPigNo());
                    pigInfo.setPigType(item.getPigType());
                    pigInfo.setStatus(item.getStatus());
                    pigInfo.setStatusName(item.getStatusName());
                    pigInfo.setUnitId(item.getUnitId());
                    pigInfo.setUnitName(item.getUnitName());
                    list.add(pigInfo);
                }
                data.setList(list);

                // With pigs present, the select screen receives the data, the search request
                // carrying the response's house id and search key, the departure herds, and the
                // total count.
                Intent intent=new Intent(this,PigHealthCareSelectActivity.class);
                intent.putExtra("data",data);
                req.setHouseId(result.getHouseId());
                req.setSearchRedisKey(result.getSearchRedisKey());
                intent.putExtra("request",req);
                intent.putExtra("departure",result.getHerdsForDeparture());
                intent.putExtra("allContent",result.getTotalCount());
                startActivityForResult(intent,2);
            } else {
                // With no pigs, the user is asked whether to continue. Only the yes action opens
                // the select screen.
                CustomizeDialogData dialogData = new CustomizeDialogData();
                dialogData.setTitle("暂无相关的猪，是否继续？");
                dialogData.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {

                    @Override
                    public void onYesClick() {
                        // This path sends only "data" and "request", without the "departure" or
                        // "allContent" extras.
                        Intent intent=new Intent(RepeatActivity.this,PigHealthCareSelectActivity.class);
                        intent.putExtra("data",data);
                        req.setHouseId(result.getHouseId());
                        req.setSearchRedisKey(result.getSearchRedisKey());
                        intent.putExtra("request",req);
                        startActivityForResult(intent,2);
                    }
                });
                showNewAlertMsg(dialogData);
            }
        }
    }

    /**
     * Sets req's business date to today, formatted yyyy-MM-dd in the CommonData time zone. req
     * must already be built, as resultNext does just before calling this.
     */
    private void queryEars(){
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        df.setTimeZone(CommonData.sTimeZones);
        Date curDate =new Date(System.currentTimeMillis());
        req.setBizDate(df.format(curDate));
    }
}
