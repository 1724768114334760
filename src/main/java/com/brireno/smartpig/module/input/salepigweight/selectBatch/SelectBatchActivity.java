/*
 * Shows the sale batches of the current farm and returns the tapped one to the caller as a
 * Parcelable "bean" extra with RESULT_OK. onCreate reads the "historyFlag" and "batchCode" extras,
 * wires the list, and sends one request through the presenter. The presenter's callback fills the
 * shared data list, which the adapter also reads. The delete icon closes the screen without
 * setting a result.
 */
package com.brireno.smartpig.module.input.salepigweight.selectBatch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelectedItemWithBatchAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.SalePlanApplyBatchSelectionItem;
import com.brireno.smartpig.entity.SalePlanApplyBatchSelectionRsp;
import com.brireno.smartpig.entity.request.SalePlanApplyBatchSelectionReq;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择销售批次
 */
public class SelectBatchActivity extends AppBaseActivity<ISelectBatchPresenter> implements ISelectBatchView {
    private static final String TAG = "SelectBatchActivity";
    @BindView(R.id.tv_tittle)
    TextView tvTitle;
    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    private SelectedItemWithBatchAdapter adapter;

    //显示数据
    private List<SalePlanApplyBatchSelectionItem> data = new ArrayList<>();
    private View emptyView = null;
    //是否查询历史批次
    private Boolean historyFlag;
    private String batchCodeSelected;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_select_batch_salepig);
    }

    @Override
    protected ISelectBatchPresenter initPresenter() {
        return new SelectBatchPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            // An absent extra gives false, so only current batches are requested unless the caller
            // asks for history.
            historyFlag = getIntent().getBooleanExtra("historyFlag", false);
            // This may be null. batchSelection then skips the search for a preselected row.
            batchCodeSelected = getIntent().getStringExtra("batchCode");
        }
        // The list shows this view while the adapter has no rows, which includes the time before
        // the response arrives.
        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_new, null);
        lvData.setEmptyView(emptyView);

        adapter = new SelectedItemWithBatchAdapter(mContext, data);
        lvData.setAdapter(adapter);

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //返回选中的批次（列表头占一个位置）
                Intent intent = new Intent();
                // For example, tapping position 3 returns data.get(2). Position 0 falls back to
                // the first batch.
                intent.putExtra("bean", (Parcelable) data.get(position > 0 ? position - 1 : 0));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        loadData();
    }

    private void loadData() {
        SalePlanApplyBatchSelectionReq req = new SalePlanApplyBatchSelectionReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setHistoryFlag(historyFlag);
        req.setPage(1);
        // Only page 1 is ever requested, with up to 1000 batches. This list has no paging.
        req.setPageSize(1000);
        getPresenter().batchSelection(req);
    }

    @OnClick({R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                finish();
                break;
        }
    }

    @Override
    public void batchSelection(SalePlanApplyBatchSelectionRsp result) {
        // A null or empty response leaves the current rows untouched. On first load the empty view
        // stays visible.
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            data.clear();
            data.addAll(result.getList());
            if (!TextUtils.isEmpty(batchCodeSelected)) {
                // Only the first batch whose code matches is marked. If none match, no row is
                // marked.
                for (int i = 0; i < data.size(); i++) {
                    if (batchCodeSelected.equals(data.get(i).getBatchCode())) {
                        adapter.setSelected(i);
                        break;
                    }
                }
            }
            // The refresh runs after the selection is set, so a single redraw shows both the new
            // rows and the marked one.
            adapter.notifyDataSetChanged();
        }
    }
}
