/*
 * A batch picker for culling: it reads the house, pig type, culling date, unit and status filters
 * from the launching intent and builds a search request from them and the typed batch code each
 * time the edit text reports that a query is due. The presenter runs the search and calls
 * searchElimNulkBatchsView, which refills the shared list or shows the no-data view. Tapping a row
 * returns that item as the "batch" extra with RESULT_OK. The isSowClick flag links onCreate and
 * doQuery: it is raised before a caller-supplied code is written into the field, so the query that
 * text would start is skipped once.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.query.mult.ElimNulkBatchs;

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

/**
 * 淘汰单栋多批次
 */
public class ElimNulkBatchsActivity extends AppBaseActivity<IElimNulkBatchsPresenter> implements IElimNulkBatchsView {
    private static final String TAG = "ElimNulkBatchsActivity";
    AutoEndEditText2 etBatchCode;
    TextInputLayout tlCode;
    TextView tvCancel;
    ListView lvCode;
    TextView tvNodataText1;
    TextView tvNodataText2;
    LinearLayout llNoData;
    /**
     * The same instance is handed to the ArrayAdapter, so clearing or refilling it and then
     * calling notifyDataSetChanged changes what the list shows, and a clicked position indexes
     * straight into it.
     */
    private List<SowBatchCullsBatchInfoItem> mData;
    private ArrayAdapter adapter;
    /**
     * Unit and status filters copied into every request; either stays null when the intent carries
     * no such extra.
     */
    private ArrayList<String> unitList = null;
    private ArrayList<String> statusList = null;
    /**
     * These four start as empty strings but are overwritten by getStringExtra, which yields null
     * when the caller left that key out.
     */
    private String mBatchCode = "";
    private String houseId = "";
    private String pigType = "";
    private String cullsDate = "";
    private boolean isSowClick= false;  //传入批次号时为true，用于跳过设置文本后触发的那一次查询

    @Override
    protected void initView() {
        setContentView(R.layout.activity_elim_nulk_batchs);
        mData = new ArrayList<>();
    }

    @Override
    protected IElimNulkBatchsPresenter initPresenter() {
        return new ElimNulkBatchsPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);

        if (getIntent() != null) {
            Intent intent = getIntent();
            mBatchCode = intent.getStringExtra("batchCode");
            houseId = intent.getStringExtra("houseId");
            pigType = intent.getStringExtra("pigType");
            cullsDate = intent.getStringExtra("cullsDate");
            unitList = intent.getStringArrayListExtra("unitIDs");
            statusList = intent.getStringArrayListExtra("statusList");
        }

        // TextUtils.isEmpty covers both null and "". The flag is raised before setText so that the
        // query this text change would trigger is skipped.
        if (!TextUtils.isEmpty(mBatchCode)){
            isSowClick= true;
            etBatchCode.setText(mBatchCode);
        }
        tvNodataText1.setText("没有查到相关记录");
        tvNodataText2.setVisibility(View.GONE);
        // ArrayAdapter shows each item's toString() text in the given row layout, so what a row
        // displays comes from SowBatchCullsBatchInfoItem.
        adapter = new ArrayAdapter<>(mContext, R.layout.item_text_height68dp, mData);
        lvCode.setAdapter(adapter);
        setOnListener();
        lvCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // mData is the adapter's own list, so position maps straight to the tapped item,
                // which goes back to the caller and closes this screen.
                intent.putExtra("batch", mData.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void setOnListener(){
        // Called by the edit text when it decides a query is due. An empty string never queries,
        // and the flag is cleared at the end of every call whether or not a query ran, so it skips
        // exactly one call after a pre-filled code.
        etBatchCode.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String str) {
                if (!isSowClick && str.length() > 0) {
                    SearchBatchsReq searchBatchsReq = new SearchBatchsReq();
                    searchBatchsReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                    searchBatchsReq.setHouseId(houseId);
                    searchBatchsReq.setUnitIDs(unitList);
                    searchBatchsReq.setPigType(pigType);
                    // The code is read again from the field and trimmed rather than taken from
                    // str, so a typed " A1 " is sent as "A1".
                    searchBatchsReq.setBatchCode(etBatchCode.getText().toString().trim());
                    searchBatchsReq.setCullsDate(cullsDate);
                    searchBatchsReq.setStatusList(statusList);
                    searchBatchsReq.setUnqualifiedFlag(1); //是否是不合格数据 1 不合格数据 0 正常淘汰数据

                    getPresenter().searchElimNulkBatchs(searchBatchsReq);
                }
                isSowClick = false;
            }
        });
    }

    /**
     * Bound to the tv_cancel click by the view binding. With text in the field the screen closes
     * with RESULT_CANCELED. With an empty field it closes with RESULT_OK and no "batch" extra.
     */
    public void onViewClicked() {
        if (etBatchCode.getText() != null && !"".equals(etBatchCode.getText().toString())){
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    protected void onPause() {
        // Removes a query still waiting on the edit text's handler, so leaving the screen does not
        // start a search later. Both values are checked because getHandler returns null when the
        // view is not attached.
        if (etBatchCode.getHandler() != null
                && etBatchCode.getDelayRun() != null) {
            etBatchCode.getHandler().removeCallbacks(etBatchCode.getDelayRun());
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Takes this screen off the stack it was added to in onCreate.
        outStack(this);
    }

    @Override
    public void searchElimNulkBatchsView(SearchBatchsResult result) {
        // A null result or null list only shows the no-data view and leaves mData and the list as
        // they were. A non-null list replaces mData entirely, and an empty one clears the rows
        // before the no-data view appears.
        if (result != null && result.getList() != null) {
            mData.clear();
            if (result.getList().size() > 0) {
                llNoData.setVisibility(View.GONE);
                mData.addAll(result.getList());
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyDataSetChanged();
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }
    }

}
