/*
 * Lets the user search ear numbers page by page and pick one piglet, whose ear number, id and
 * formatted birth date are returned to the calling screen. Typing or a pull gesture sets the page
 * and calls queryEarlist, which sends a ten-row request to the presenter. The presenter answers
 * through setEarlist, which merges that page into the list behind the adapter. The page and
 * totalPage fields are shared by the pull handlers and setEarlist, and together they decide
 * whether another page is requested. A row tap comes back through intoPage, where an age rule may
 * refuse the pick before the result is set.
 */
package com.brireno.smartpig.module.input.newBreedingTesting.queryEarNumber;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.EarNumberToBreedingAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigletEarnockItemList;
import com.brireno.smartpig.entity.PigletEarnockResult;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;

public class QueryEarNumberToBreedingActivity extends AppBaseActivity<IQueryEarNumberToBreedingPresenter> implements IQueryEarNumberToBreedingView, EarNumberToBreedingAdapter.OnItemClickListen{

    private static final String TAG = "QueryEarNumberToBreedingActivity";

    TextView mTvTips;
    AutoEndEditText2 mEtSearch;
    PullToRefreshListView mLvData;

    private FarmInfo farmInfo = null;
    private EarNumberToBreedingAdapter mAdapter;
    /**
     * Rows handed to the adapter; setEarlist clears them for page one and appends later pages, and
     * every change is followed by notifyDataSetChanged.
     */
    private ArrayList<PigletEarnockItemList> data = new ArrayList<>();

    private String eventDay;
    private String pigletStatusList = "";
    /**
     * page is the 1-based page last requested; totalPage comes from the last non-null result and
     * stays 0 until one arrives, so a pull-up before any result reports no more data.
     */
    private int page = 1;
    private int totalPage = 0;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_ear_number_to_breeding);
    }

    @Override
    protected IQueryEarNumberToBreedingPresenter initPresenter() {
        return new QueryEarNumberToBreedingPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        farmInfo = IAppState.Factory.build().getFarmInfo();
        if (getIntent() != null){
            eventDay = getIntent().getStringExtra("eventDay");
            // getStringExtra returns null for an absent extra, so pigletStatusList can lose its
            // empty-string default and be sent as null.
            pigletStatusList = getIntent().getStringExtra("pigletStatusList");
            String editHint = getIntent().getStringExtra("editHint");
            mTvTips.setText(editHint);
        }

        setListeners();
        initData();
    }

    private void initData() {
        View emptyView = getLayoutInflater().inflate(R.layout.layout_record_nodata,null);
        mLvData.setEmptyView(emptyView);
        mAdapter = new EarNumberToBreedingAdapter(mContext,data);
        mAdapter.setEventDay(eventDay);
        mAdapter.setOnItemClickListen(this);
        mLvData.setAdapter(mAdapter);
        mLvData.setOnRefreshListener(refreshListener);
    }

    private void setListeners() {
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String search) {
                if (!TextUtils.isEmpty(search)){
                    if (getPresenter() != null){
                        // A new search restarts at page one, so setEarlist replaces the rows
                        // instead of appending to them.
                        page = 1;
                        queryEarlist();
                    }
                }else{
                    // Empty text clears the rows but leaves page and totalPage as they were.
                    data.clear();
                    mAdapter.notifyDataSetChanged();
                }

            }
        });
    }

    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener =
            new PullToRefreshBase.OnRefreshListener2<ListView>() {
                @Override
                public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                    page = 1;
                    queryEarlist();
                }

                @Override
                public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                    // Example: with totalPage 3, page 3 only ends the refresh, while page 2
                    // becomes 3 and that page is loaded.
                    if (page >= totalPage){
                        showMsg("没有更多数据...");
                        mLvData.onRefreshComplete();
                    }else{
                        page++;
                        queryEarlist();
                    }

                }
            };

    @Override
    public void setEarlist(PigletEarnockResult data) {

        // The spinner is stopped first, so it ends on success and on failure alike.
        mLvData.onRefreshComplete();
        if (page == 1){
            this.data.clear();
        }

        // A null result keeps the old totalPage; on page one the already cleared list lets the
        // empty view show.
        if (data != null){
            totalPage = data.getTotalPage();
            if (data.getPigItems() != null && data.getPigItems().size() > 0){
                this.data.addAll(data.getPigItems());
            }
        } else if (page > 1) {
            // A failed later page steps back, so the next pull-up asks for it again.
            page--;
        }
        mAdapter.notifyDataSetChanged();
    }

    public void onViewClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_cancel) {
            closed();
        }

    }

    private void queryEarlist(){
        SemenQueryBoarReq req = new SemenQueryBoarReq();
        req.setEarnock(mEtSearch.getText().toString());
        req.setPigletStatusList(pigletStatusList);
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        req.setPage(page);
        // Each request asks for ten rows; the farm id falls back to an empty string when no farm
        // is selected.
        req.setPageSize(10);
        getPresenter().queryEarlist(req);
    }


    @Override
    protected void onPause() {
        // Drops a search still waiting in the edit field's handler, so no query fires after the
        // screen is paused.
        if (mEtSearch.getHandler() != null && mEtSearch.getDelayRun() != null){
            mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
        }

        super.onPause();
    }

    @Override
    public void intoPage(int payload) {

        goBack(payload);

    }

    private void goBack(int payload) {
        // payload is the tapped row's position and must be a valid index into data, or get throws.
        if (data != null && data.get(payload) != null){

            // farms not listed in the config may not test pigs aged 160 days or more
            if (data.get(payload).getBthDate() != null) {
                if (AppConfigData.getInstance().getConfigInfoByName("piglet_test_day160_farms") != null){
                    // The config value is checked with indexOf, a plain substring match on the
                    // farm uid, and a missing config entry skips the age check entirely.
                    if (AppConfigData.getInstance().getConfigInfoByName("piglet_test_day160_farms").indexOf(IAppState.Factory.build().getFarmInfo().getUid())==-1) {
                        // days is parsed as an int, so non-numeric text throws
                        // NumberFormatException; for example, 165 is refused while 159 passes.
                        if (Integer.parseInt(data.get(payload).getDays()) >= 160) {
                            ToastUtil.show(mContext, "当前猪只日龄已达或超过160日龄，不允许做不合格测定!");
                            return;
                        }
                    }
                }
            }

            // The pick is returned with RESULT_OK and the screen closes; the birth date is
            // formatted by DoDate before it is put in the intent.
            Intent intent = new Intent();
            intent.putExtra("earnock",data.get(payload).getEarnock());
            intent.putExtra("pigletId",data.get(payload).getPigletId());
            intent.putExtra("bthDate",DoDate.getFormatDateNYR(data.get(payload).getBthDate()));
            setResult(Activity.RESULT_OK,intent);
            finish();
        }
    }
}
