/*
 * Lets the user search for a batch by code and pick one from the results, returning it to the
 * calling screen. onCreate reads the house, pig type, cull date, unit ids and an optional batch
 * code from the launching intent. Each query from the edit field builds a SearchBatchsReq from
 * those values and hands it to the presenter, which calls back searchElimNulkBatchsView to refill
 * mData behind the list adapter. Tapping a row sets RESULT_OK with that item under "batch" and
 * finishes; the cancel text finishes through onViewClicked.
 */
package com.brireno.smartpig.module.input.heat.heatWithBatch.mult.heatWithBatchs;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.request.elimNulkEntity.SearchBatchsReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SearchBatchsResult;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsBatchInfoItem;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;
import java.util.List;

public class HeatWithBatchsActivity extends AppBaseActivity<IHeatWithBatchsPresenter> implements IHeatWithBatchsView {
    private static final String TAG = HeatWithBatchsActivity.class.getSimpleName();
    AutoEndEditText2 etBatchCode;
    TextInputLayout tlCode;
    TextView tvCancel;
    ListView lvCode;
    LinearLayout llNoData;
    TextView tvNodataText1;
    TextView tvNodataText2;
    private ArrayAdapter adapter;
    /**
     * Backing list shared with the adapter; it is only cleared and refilled in place, so the
     * adapter built in onCreate keeps seeing the current rows.
     */
    private List<SowBatchCullsBatchInfoItem> mData;
    private ArrayList<String> unitList = null;//单元格list
    private ArrayList<String> statusList = null;//状态集合
    private String mBatchCode = "";
    private String houseId = "";
    private String pigType = "";
    private String cullsDate = "";

    /**
     * 界面是否是点击出来的
     */
    private boolean isSowClick = false;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_heat_with_batchs);
        // Created here and handed to the adapter in onCreate, so it must exist before that adapter
        // is built.
        mData = new ArrayList<>();
    }

    @Override
    protected IHeatWithBatchsPresenter initPresenter() {
        return new HeatWithBatchsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);
        if (getIntent() !=null){
            Intent intent = getIntent();
            // Missing extras come back as null and replace the empty-string defaults; only
            // mBatchCode is checked for that before use.
            mBatchCode = intent.getStringExtra("batchCode");
            houseId = intent.getStringExtra("houseId");
            pigType =intent.getStringExtra("pigType");
            cullsDate =intent.getStringExtra("cullsDate");
            unitList = intent.getStringArrayListExtra("unitIDs");
            statusList = intent.getStringArrayListExtra("statusList");
        }
        // A prefilled code sets isSowClick so that the next doQuery call skips the search once;
        // the flag is then cleared, and later edits search normally.
        if (!TextUtils.isEmpty(mBatchCode)){
            isSowClick = true;
            etBatchCode.setText(mBatchCode);
        }
        tvNodataText1.setText("没有查到相关记录");
        tvNodataText2.setVisibility(View.GONE);
        //设置适配器
        adapter = new ArrayAdapter<>(mContext, R.layout.item_text_height68dp, mData);
        lvCode.setAdapter(adapter);
        setOnListener();
        lvCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //回传批次信息
                Intent intent = new Intent();
                // Returns the clicked row's item; the index matches mData because the adapter
                // shows that same list.
                intent.putExtra("batch", mData.get(i));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * 设置监听重新查询
     */
    private void setOnListener() {
        etBatchCode.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String s) {
                //操作搜索查询
                if (!isSowClick){
                    // Empty text sends no request, leaving the last results on screen.
                    if (s.length() > 0){
                        SearchBatchsReq req = new SearchBatchsReq();
                        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                        req.setHouseId(houseId);
                        req.setUnitIDs(unitList);
                        req.setPigType(pigType);
                        // The code is read again from the field and trimmed rather than taken from
                        // s, so surrounding spaces never reach the request.
                        req.setBatchCode(etBatchCode.getText().toString().trim());
                        req.setCullsDate(cullsDate);
                        req.setStatusList(null);
                        req.setUnqualifiedFlag(1);
                        getPresenter().searchElimNulkBatchs(req);
                    }
                }
                isSowClick = false;
            }
        });
    }

    @Override
    protected void onPause() {
        // Drops a delayed run still queued on the field's handler, so it does not run after the
        // screen is paused; both are checked for null first.
        if (etBatchCode.getHandler() != null && etBatchCode.getDelayRun() != null){
            etBatchCode.getHandler().removeCallbacks(etBatchCode.getDelayRun());
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        outStack(this);
    }

    public void onViewClicked() {
        // Non-empty text finishes with RESULT_CANCELED and empty text with RESULT_OK; neither
        // result carries data.
        if (etBatchCode.getText() != null && !"".equals(etBatchCode.getText().toString())) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    public void searchElimNulkBatchsView(SearchBatchsResult result) {
        // A null result or list shows the no-data panel but keeps the previous rows; an empty list
        // clears the rows and shows the panel.
        if (result != null && result.getList() != null) {
            mData.clear();
            if (result.getList().size() > 0) {
                llNoData.setVisibility(View.GONE);
                mData.addAll(result.getList());
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }
    }
}
