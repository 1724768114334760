/*
 * Shows a searchable list of drugs in stock and returns the drug the user taps to the calling
 * screen. onCreate sets the title and hint and reads the already chosen drug ids and house id from
 * the intent. It takes the company and farm uids from app state, wires the adapter and search box,
 * and then runs a query with empty text. Each search builds a request in queryDrugs for the
 * presenter, whose callback showDrugList refills the shared data list and marks every row whose
 * material id was passed in. A tap returns the item under "drugBean" and finishes.
 */
package com.brireno.smartpig.module.input.prescription.apply.selectDrugs;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelectDrugAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DrugStockSearchItem;
import com.brireno.smartpig.entity.request.DrugStockSearchReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;
import java.util.List;

/**
 * 作用：选择药品
 */
public class SelectDrugsActivity extends AppBaseActivity<ISelectDrugsPresenter> implements ISelectDrugsView {

    private static final String TAG = "SelectDrugsActivity";

    TextView tvTitle;

    AutoEndEditText2 etSearch;

    PullToRefreshListView lvData;

    private SelectDrugAdapter adapter;
    private List<DrugStockSearchItem> data = new ArrayList<>();
    private View emptyView = null;

    private String companyId;
    private String farmId;
    private String houseId;

    /**
     * Material ids from the "drugIdList" extra; it may be null, in which case nothing is marked.
     */
    private ArrayList<String> drugIdSelectedList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitle.setText("选择药品");
        etSearch.setHint("药品名称或编码");

        if (getIntent() != null) {
            drugIdSelectedList = getIntent().getStringArrayListExtra("drugIdList");
            houseId = getIntent().getStringExtra("houseId");
        }
        IAppState appState = IAppState.Factory.build();
        // If no app state is built, companyId and farmId stay null and are still sent in every
        // request.
        if (appState != null) {
            companyId = appState.getCompanyInfo().getUid();
            farmId = appState.getFarmInfo().getUid();
        }

        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_new, null);
        lvData.setEmptyView(emptyView);
        adapter = new SelectDrugAdapter(mContext, data);
        lvData.setAdapter(adapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Positions run one ahead of data indexes, so position 1 maps to data[0] and
                // position 0 is clamped to data[0]; the item must be Parcelable.
                intent.putExtra("drugBean", (Parcelable) data.get(position > 0 ? position - 1 : 0));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        etSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String content) {
                queryDrugs(content);
            }
        });
        // An empty name or code lists the stock before the user types anything.
        queryDrugs("");
    }

    private void queryDrugs(String content) {
        DrugStockSearchReq req = new DrugStockSearchReq();
        req.setCompanyId(companyId);
        req.setFarmId(farmId);
        req.setHouseId(houseId);
        // The same search text is matched against drug name or code.
        req.setMaterialNameOrCode(content);
        getPresenter().queryDrugs(req);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_select_drugs);
    }

    @Override
    protected ISelectDrugsPresenter initPresenter() {
        return new SelectDrugsPresenter();
    }

    /**
     * Bound to the back icon; it finishes without a result, so the caller gets no drug.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void showDrugList(List<DrugStockSearchItem> dataList) {
        data.clear();
        // A null or empty list leaves data empty, so the empty view shows.
        if (dataList != null && dataList.size() > 0) {
            data.addAll(dataList);

            if (drugIdSelectedList != null && !drugIdSelectedList.isEmpty()) {
                for (int index = 0; index < data.size(); index++) {
                    // Unlike the batch picker, every matching row is marked, so several drugs can
                    // appear selected at once.
                    if (drugIdSelectedList.contains(data.get(index).getMaterialId())) {
                        adapter.addSelected(index);
                    }
                }
            }
        }
        // Runs on every path so the list always reflects the cleared or refilled data.
        adapter.notifyDataSetChanged();
    }
}
