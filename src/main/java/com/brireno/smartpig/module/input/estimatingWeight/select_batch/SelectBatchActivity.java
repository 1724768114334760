/*
 * Lets the user pick a pig batch by typing part of its code. Typing in the search box schedules a
 * delayed query that resets page to 1. The query asks the presenter for batches of the current
 * farm and today's date, limited to weaning batches or to nursery and finishing batches as the
 * intent's "type" flag chooses. The presenter answers through setFuzzySearchBatchByPage, which
 * refills the batchs list shared with the adapter. Tapping a row returns its batchCode and uid to
 * the caller with RESULT_OK, and cancel returns result code 3.
 */
package com.brireno.smartpig.module.input.estimatingWeight.select_batch;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BatchFeeding3Adapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.SalePigBatchHerdsInfo;
import com.brireno.smartpig.entity.SalePigBatchHerdsResult;
import com.brireno.smartpig.entity.request.SalePigHerdsExReq;
import com.brireno.smartpig.module.share.CommonData;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SelectBatchActivity extends AppBaseActivity<ISelectBatchPresenter> implements  ISelectBatchView, BatchFeeding3Adapter.OnItemClickListen {
    private static final String TAG = SelectBatchActivity.class.getSimpleName();

    TextView mTvTips;
    AutoEndEditText2 mEtSearch;
    TextView mTvCancel;
    PullToRefreshListView mLvData;
    //当前猪场
    private FarmInfo farmInfo = null;
    //批次列表适配器
    private BatchFeeding3Adapter mBatchFeeding2Adapter;
    //批次数组
    private List<SalePigBatchHerdsInfo> batchs = new ArrayList<>();
    //页数
    private int page = 1;
    //是否选取保育、育肥批次
    private boolean type=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views are used right after this call, so they must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        // The farm is read once here; if it is null, every later request sends an empty farm id.
        farmInfo = IAppState.Factory.build().getFarmInfo();
        // Defaults to false, which limits the search to weaning batches.
        type=getIntent().getBooleanExtra("type",false);
        if (getIntent()!=null){
            String tips=getIntent().getStringExtra("editHint");
            String batchCode=getIntent().getStringExtra("batchCode");
            if (!TextUtils.isEmpty(batchCode)){
                // Because the pending query is dropped below, the preset code appears in the box
                // but the list stays empty until the user edits the text.
                mEtSearch.setText(batchCode);
                //移除赋值触发的延时查询
                if (mEtSearch.getHandler() != null && mEtSearch.getDelayRun() != null) {
                    mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
                }
            }
            mTvTips.setText(tips);
        }
        setListeners();
        initData();
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // The list shows this view whenever the adapter has no rows, for example after a search
        // that matched nothing.
        View nullRecord = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvData.setEmptyView(nullRecord);
        // The adapter wraps this same batchs instance, so the list refreshes through clear or
        // addAll on batchs followed by notifyDataSetChanged; assigning a new list to batchs would
        // cut the adapter off from it.
        mBatchFeeding2Adapter=new BatchFeeding3Adapter(mContext,batchs);
        mBatchFeeding2Adapter.setOnItemClickListen(this);
        mLvData.setAdapter(mBatchFeeding2Adapter);
    }

    private void setListeners() {
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String text) {
                // Non-empty text starts a fresh search from page 1, while an emptied box clears
                // the list locally without sending a request.
                if(!TextUtils.isEmpty(text)) {
                    if (getPresenter() != null) {
                        page=1;
                        getFeedingRangeBatchs();
                    }
                }else{
                    batchs.clear();
                    mBatchFeeding2Adapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * 网络请求
     */
    private void  getFeedingRangeBatchs(){
        // The request reads the box's current text rather than the text handed to doQuery.
        SalePigHerdsExReq request=new SalePigHerdsExReq();
        //批次号
        request.setBatchCode(mEtSearch.getText().toString());
        //时间
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        // Formatting in the app-wide time zone instead of the device default keeps the herd date
        // in that zone; the output is a four-digit year, a two-digit month and a two-digit day
        // joined by hyphens.
        sdf.setTimeZone(CommonData.sTimeZones);
        request.setHerdDate(sdf.format(new Date(System.currentTimeMillis())));
        //所在猪场
        request.setFarmId(farmInfo==null?"":farmInfo.getUid());
        // A true type gives two batch type codes and false gives one; the list is sent as the
        // batch type filter.
        List<String> batRang=new ArrayList<>();
        if(type){//保育，育肥
            batRang.add("nursery_batch");
            batRang.add("finishing_batch");
        }else{//断奶
            batRang.add("weaning_batch");
        }
        request.setBatchTypeList(batRang);
        request.setPage(page);
        // At most 50 rows are requested per page.
        request.setPageSize(50);
        //网络请求
        getPresenter().fuzzySearchBatchByPage(request);
    }


    /**
     * 批次信息
     * @param result
     */
    @Override
    public void setFuzzySearchBatchByPage(SalePigBatchHerdsResult result) {
        // Stops the pull-to-refresh indicator before the rows change.
        mLvData.onRefreshComplete();
        // Page 1 replaces the rows and any higher page would append to them; a null or empty
        // result on page 1 leaves the list empty, so the empty view shows.
        if (page==1){
            batchs.clear();
        }
        if (result!=null&&result.getResultList()!=null&&result.getResultList().size()>0){
            batchs.addAll(result.getResultList());
        }
        mBatchFeeding2Adapter.notifyDataSetChanged();
    }

    public void onViewClick(View view){
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Code 3 is neither RESULT_OK nor RESULT_CANCELED, so the caller can tell a tap on
                // cancel apart from a back press.
                setResult(3);
                closed();
                break;
        }
    }

    /**
     * 结束
     */
    private void goBack(int position){
        // The position comes from the adapter's row click. The launching intent is reused, so its
        // incoming extras go back to the caller as well, with batchCode overwritten and uid added.
        if (batchs!=null&&batchs.get(position)!=null){
            Intent mIntent = getIntent();
            mIntent.putExtra("batchCode",batchs.get(position).getBatchCode());
            mIntent.putExtra("uid",batchs.get(position).getBatchId());
            setResult(RESULT_OK,mIntent);
            finish();
        }
    }

    @Override
    protected void onPause() {
        //暂停时移除延时查询任务
        if (mEtSearch.getHandler() != null && mEtSearch.getDelayRun() != null) {
            // Without this, a query scheduled just before leaving could still fire and send a
            // request while the screen is in the background.
            mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
        }
        super.onPause();
    }

    //子项点击事件
    @Override
    public void intoPage(int Position) {
        // Row taps from the adapter arrive here with the row position.
        goBack(Position);
    }

    @Override
    protected ISelectBatchPresenter initPresenter() {
        // Returns a new presenter on each call.
        return new SelectBatchPresenter();
    }

    @Override
    protected void initView() {
        // Inflates the layout whose ids the view binding looks up.
        setContentView(R.layout.activity_select_batch);
    }
}
