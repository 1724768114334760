/*
 * Lets the user pick items from a grouped, searchable list whose groups come from a
 * data-dictionary lookup. It starts from a prior selection passed in as JSON and returns the new
 * selection as JSON. onCreate wires the views and asks the presenter for the data. The presenter
 * answers through setDdSourceData, which fills data and copies each group's children into
 * allChildren. Typing in the search field first restores those copies and then strips children
 * that do not match. The confirm button serializes the adapter's selected items under the same
 * "selection" extra that is read on entry.
 */
package com.brireno.smartpig.module.input.prescription.apply.selectzz;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelectZZAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.DdSourceExResult;
import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class SelectZZActivity extends AppBaseActivity<ISelectZZPresenter> implements ISelectZZView {
    private static final String TAG = "SelectZZActivity";

    @BindView(R.id.tv_tittle)
    TextView tvTitle;

    @BindView(R.id.et_search)
    AutoEndEditText2 etSearch;

    @BindView(R.id.iv_selected)
    CheckBox iv_selected;

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;

    private View emptyView = null;
    private SelectZZAdapter adapter;
    /**
     * Groups from the last load. A search removes children from these same group objects, so
     * allChildren must stay aligned with this list by index.
     */
    private ArrayList<DataDefineExResult> data = new ArrayList<>();
    /**
     * Each group's full children as loaded, by group index. A search filters the children in place
     * and refills them from here first.
     */
    private List<List<DataDefineExResult>> allChildren = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no intent the adapter starts from an empty selection; otherwise the JSON array
        // under "selection" is parsed into DataDefineExResult items.
        List<DataDefineExResult> selection = new ArrayList<>();
        if (getIntent() != null) {
            String selectJson = getIntent().getStringExtra("selection");
            selection = new Gson().fromJson(selectJson,
                    new TypeToken<List<DataDefineExResult>>() {
                    }.getType());
        }

        // The lambda reads adapter only when the box is toggled, and the adapter is assigned a few
        // lines below, before any user input. Toggling includes the programmatic uncheck done by
        // the reset button.
        iv_selected.setOnCheckedChangeListener((buttonView, isChecked) -> adapter.setSelectAll(isChecked));

        emptyView = getLayoutInflater().inflate(R.layout.layout_empty_new, null);
        lvData.setEmptyView(emptyView);
        // The incoming selection is handed to the adapter here, so previously chosen items start
        // out marked.
        adapter = new SelectZZAdapter(this, selection);
        lvData.setAdapter(adapter);

        etSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String content) {
                // Every query the search field reports re-runs the whole filter from the stored
                // copies, not from the current filtered state.
                queryByKeyWord(content);
            }
        });

        // The load starts last, after the adapter exists, because the reply calls adapter.setData.
        getDDSourceData();
    }

    private void getDDSourceData() {
        // Asks for the single dictionary code "symptom_apply_pricrition". The company id falls
        // back to an empty string when no company info is available.
        DdSourceReqEntity entity = new DdSourceReqEntity();
        List<String> codelist = new ArrayList<>();
        codelist.add("symptom_apply_pricrition");
        entity.setCodeList(codelist);
        entity.setCompanyId(IAppState.Factory.build().getCompanyInfo() == null ? "" : IAppState.Factory.build().getCompanyInfo().getUid());
        getPresenter().loadDdSourceData(entity);
    }

    private void queryByKeyWord(String word) {
        // Restores every group's full children before filtering. For example, after searching
        // "cou", which left only "cough", a search for "co" must see "cold" again. Filtering the
        // already-trimmed list would lose it.
        for (int i = 0; i < data.size(); i++) {
            // Groups loaded with null children have no stored copy and are left as they are.
            if (allChildren.get(i) != null) {
                data.get(i).getChildren().clear();
                data.get(i).getChildren().addAll(allChildren.get(i));
            }
        }
        if (!TextUtils.isEmpty(word)) {

            // Only the outer list is new; the group objects and their children lists are the ones
            // in data. The removals below therefore edit data too, which the restore step above
            // undoes on the next call.
            ArrayList<DataDefineExResult> tempData = new ArrayList<>(data);
            for (DataDefineExResult result : tempData) {
                List<DataDefineExResult> items = result.getChildren();
                for (Iterator<DataDefineExResult> itemIterator = items.iterator(); itemIterator.hasNext(); ) {
                    DataDefineExResult item = itemIterator.next();
                    String name = item.getName1();
                    // Plain, case-sensitive substring match on getName1. With word "ou", "cough"
                    // is kept and "fever" is removed.
                    if (!name.contains(word)) {
                        itemIterator.remove();
                    }
                }
            }
            adapter.setData(tempData);
        } else {
            // An empty word shows the fully restored data.
            adapter.setData(data);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_select_batch_zz);
    }

    @Override
    protected ISelectZZPresenter initPresenter() {
        return new SelectZZPresenter();
    }

    @OnClick({R.id.iv_delete, R.id.btn_reset, R.id.btn_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                finish();
                break;
            case R.id.btn_reset:
                // Unchecking fires the checkbox listener, so setSelectAll(false) runs before
                // resetSelection clears the individual choices.
                if (iv_selected.isChecked()) iv_selected.setChecked(false);
                adapter.resetSelection();
                break;
            case R.id.btn_ok:
                Intent intent = new Intent();
                // Written under the same "selection" key and JSON shape that onCreate reads, so
                // passing this result back in restores the same choices.
                String json = new Gson().toJson(adapter.getSelectedItems());
                intent.putExtra("selection", json);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void setDdSourceData(DdSourceResultEntity ddSourceResultEntity) {
        // A null argument means the presenter reported a failure and a failure message is shown.
        // Only the first dictionary entry's list is used. allChildren is rebuilt in the same order
        // as data, so index i refers to the same group in both. Each stored copy is a new list, so
        // later filtering cannot shrink it.
        if (ddSourceResultEntity != null) {
            if (ddSourceResultEntity.getDdSourceList() != null && ddSourceResultEntity.getDdSourceList().size() > 0) {
                data.clear();
                data.addAll(ddSourceResultEntity.getDdSourceList().get(0).getDataDefineList());
                allChildren.clear();
                for (DataDefineExResult group : data) {
                    allChildren.add(group.getChildren() == null ? null : new ArrayList<>(group.getChildren()));
                }

                adapter.setData(data);
            } else {
                showMsg("数据字典中没有找到对应数据");
            }
        } else {
            showMsg("接口调用失败");
        }
    }
}
