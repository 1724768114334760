/*
 * Shows a searchable list of batches for the current farm and returns the batch the user taps to
 * the calling screen. onCreate reads the previously chosen batch code from the intent, wires the
 * adapter and search box, and then runs a query with empty text. Each search edit builds a fresh
 * request in loadData and passes it to the presenter. The presenter calls back batchSelection,
 * which refills the shared data list and marks the row whose code matches the earlier choice. A
 * tap puts the chosen item into the result intent under "bean" and finishes.
 */
package com.brireno.smartpig.module.input.prescription.apply.selectBatch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelectedItemWithBatch2Adapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifCrossHisBatQueryResult;
import com.brireno.smartpig.entity.request.DifCrossHisBatQueryReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用：选择批次
 */
public class SelectBatchActivity extends AppBaseActivity<ISelectBatchPresenter> implements ISelectBatchView {

    private static final String TAG = "SelectBatchActivity";

    TextView tvTitle;

    AutoEndEditText2 etSearch;

    PullToRefreshListView lvData;

    private SelectedItemWithBatch2Adapter adapter;

    /**
     * Backing list shared with the adapter; it is cleared and refilled in place so the adapter
     * keeps the same reference.
     */
    private List<DifCrossHisBatQueryResult.LstBatchInfoBean> data = new ArrayList<>();

    private View emptyView = null;

    /**
     * Code read from the "batchCode" extra; when null or empty, no row is preselected.
     */
    private String batchCodeSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            //选择批次
            batchCodeSelected = getIntent().getStringExtra("batchCode");

        }
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_new, null);
        lvData.setEmptyView(emptyView);
        adapter = new SelectedItemWithBatch2Adapter(mContext, data);
        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Item positions run one ahead of data indexes, so position 1 maps to data[0];
                // position 0 is clamped to data[0] rather than reading index -1. The item must be
                // Parcelable for the cast to succeed.
                intent.putExtra("bean", (Parcelable) data.get(position > 0 ? position - 1 : 0));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        etSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String content) {
                loadData(content);
            }
        });
        // An empty search text fetches the initial list before the user types anything.
        loadData("");
    }


    private void loadData(String content) {
        DifCrossHisBatQueryReq req = new DifCrossHisBatQueryReq();
        List<String> list = new ArrayList<>();
        // Only these two batch types are requested, whatever the search text is.
        list.add("nursery_batch");
        list.add("finishing_batch");
        req.setBatchTypeList(list);
        req.setFuzzyBatchCode(content);
        // The farm uid from app state scopes the query to the current farm.
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        getPresenter().batchSelection(req);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_select_batch_apply);
    }

    @Override
    protected ISelectBatchPresenter initPresenter() {
        return new SelectBatchPresenter();
    }


    /**
     * Bound to the delete icon; it finishes without calling setResult, so the caller gets no batch
     * back.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                finish();
                break;
        }
    }

    @Override
    public void batchSelection(DifCrossHisBatQueryResult result) {
        data.clear();
        // The highlight is reset before every refill, so a stale selection never survives a new
        // search; a null or empty result leaves the list empty and shows the empty view.
        adapter.setSelected(-1);
        if (result != null) {
            if (result.getLstBatchInfo() != null && result.getLstBatchInfo().size() > 0) {
                data.addAll(result.getLstBatchInfo());

                if (!TextUtils.isEmpty(batchCodeSelected)) {
                    for (int index = 0; index < data.size(); index++) {
                        // Only the first row with a matching code is marked, because the loop
                        // stops there.
                        if (batchCodeSelected.equals(data.get(index).getBatchCode())) {
                            adapter.setSelected(index);
                            break;
                        }
                    }
                }
            }
        }
        // Runs on every path, including a null result, so the list always reflects the cleared or
        // refilled data.
        adapter.notifyDataSetChanged();
    }
}
