/*
 * Lets the user pick one prescription from a searchable list and returns it to the screen that
 * started this one. On creation it works out an issue-date window from a configured day count. It
 * then wires the search box and the list adapter and runs a query with an empty key. Each word the
 * search box reports starts a new query. Queries go through the presenter, which calls
 * prescriptionList(PrescriptionListResult) back. That callback refills the operatorItems list the
 * adapter draws from. Tapping a row finishes with RESULT_OK and the chosen item in the "item"
 * extra.
 */
package com.brireno.smartpig.module.input.prescription.used.applyList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.ApplyListSearchAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.RequestConfigKeys;
import com.brireno.smartpig.entity.PrescriptionItem;
import com.brireno.smartpig.entity.PrescriptionListResult;
import com.brireno.smartpig.entity.request.GetPrescriptionListReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;
import java.util.Date;

import butterknife.BindView;
import butterknife.OnClick;

public class ApplyListSearchActivity extends AppBaseActivity<IApplyListSearchPresenter> implements IApplyListSearchView {

    private static final String TAG = ApplyListSearchActivity.class.getSimpleName();

    @BindView(R.id.txt_title)
    TextView mTxtTitle;

    @BindView(R.id.et_search)
    AutoEndEditText2 mEtSearch;

    @BindView(R.id.lv_data)
    PullToRefreshListView mLvData;
    //缺省view
    View emptyView;
    //适配器
    private ApplyListSearchAdapter mAdapter;
    //数据泛型类集合
    private ArrayList<PrescriptionItem> operatorItems = new ArrayList<>();
    /**
     * Start of the issue-date window, computed in onCreate. It stays null when the configured day
     * count is empty, and is then sent to the server as a null begin date.
     */
    private String date1;
    /**
     * End of the issue-date window: today's local date as formatted by DoDate.getLocalDate.
     */
    private String date2;
    private String expendType;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_applylist_search);
    }

    @Override
    protected IApplyListSearchPresenter initPresenter() {
        return new ApplyListSearchPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTxtTitle.setText("药品耗用");
        mEtSearch.setHint("支持处方笺单据号或猪只批次号搜索");
        if (getIntent()!=null)
            expendType =  getIntent().getStringExtra("expendType");

        //按配置的天数计算查询起始日期
        date2 = DoDate.getLocalDate();
        AppConfigData appConfigData = AppConfigData.getInstance();
        String dayStr = appConfigData.getConfigInfoByName(RequestConfigKeys.getInstance().drug_expend_prescription_days);
        if (!TextUtils.isEmpty(dayStr)) {
            // Subtracting from 0.0 negates the configured days, so the window reaches back from
            // today. For example "30" becomes -30.0 and floors to -30, while "2.5" becomes -2.5
            // and floors to -3. A non-numeric value makes Double.parseDouble throw
            // NumberFormatException inside onCreate.
            double dbDay = NumberUnits.sub(0.0, Double.parseDouble(dayStr));
            int day = (int) (Math.floor(dbDay));//向下取最大的值
            date1 = DoDate.DateAndDay(new Date(), day);
        }

        setListeners();
        initData();
        // The first load uses an empty key, so the list opens with every prescription in the date
        // window. initData has to run before this, because the result callback calls
        // notifyDataSetChanged on mAdapter.
        prescriptionList("");
    }

    @OnClick({ R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    private void initData() {

        emptyView = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        // The adapter keeps the same operatorItems instance. The result callback therefore edits
        // that list in place and only needs to notify, never swap adapters.
        mAdapter = new ApplyListSearchAdapter(mContext,operatorItems);
        mAdapter.setOnItemClickListen(new ApplyListSearchAdapter.OnItemClickListen(){
            @Override
            public void intoPage(int position) {
                // The position indexes into operatorItems, the list the adapter renders, so it
                // points to the tapped prescription.
                goBack(operatorItems.get(position));
            }
        });
        mLvData.setAdapter(mAdapter);
    }

    private void setListeners() {

        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String word) {
                prescriptionList(word);
            }
        });
    }

    /**
     * 处方笺列表
     */
    private void prescriptionList(String searchKey){
        // Farm id is set only when both the app state and its farm info exist; otherwise the
        // request goes without a farm.
        GetPrescriptionListReq req = new GetPrescriptionListReq();
        if (IAppState.Factory.build() != null ) {
            if (IAppState.Factory.build().getFarmInfo() != null) {
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
            }
        }
        // The same key is matched against both the prescription document number and the pig batch
        // code.
        req.setBatchCodeOrNo(searchKey);
        //只加载状态为issued和feedback的处方单
        ArrayList<String> prescriptionStatusList = new ArrayList<>();
        prescriptionStatusList.add("issued");
        prescriptionStatusList.add("feedback");
        req.setPrescriptionStatusList(prescriptionStatusList);
        req.setDataPermissions("all");
        req.setIssueBeginDate(date1);
        req.setIssueEndDate(date2);
        // Only one page of up to 1000 rows is requested and there is no paging, so any match
        // beyond the first 1000 is never shown.
        req.setPage(1);
        req.setPageSize(1000);
        req.setExcludeUsed(true);
        getPresenter().prescriptionList(req);
    }

    @Override
    public void prescriptionList(PrescriptionListResult result) {
        // Clearing first makes each search replace the list instead of appending to it. A null
        // result or an empty list leaves the list empty and attaches the no-data view.
        operatorItems.clear();
        if(result!=null){
            if(result.getList()!=null&&result.getList().size()>0){
                operatorItems.addAll(result.getList());
            }else{
                mLvData.setEmptyView(emptyView);
            }
        }else{
            mLvData.setEmptyView(emptyView);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        // 界面还未销毁的时候点击后退操作,删除待执行动作
        if (mEtSearch.getHandler() != null && mEtSearch.getDelayRun() != null) {
            mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
        }
        super.onPause();
    }
    /**
     * The caller reads the chosen PrescriptionItem back from the "item" extra in its
     * onActivityResult.
     */
    private void goBack(PrescriptionItem item){
        Intent i = new Intent();
        i.putExtra("item",item);
        setResult(Activity.RESULT_OK,i);
        finish();
    }
}
