/*
 * Lets the user pick one operator from a farm's staff list and returns the choice to the calling
 * activity. onCreate reads the intent: a roleCode extra selects the semen collector or analyst
 * query, otherwise the house id and house type lists filter a general operator query. Both replies
 * end up in the same operatorItems list shown by mAdapter. Typing in the search field swaps to a
 * second list backed by filterOperatorsItems, rebuilt from operatorItems on each query. Tapping a
 * row in either list calls goBack, which sets RESULT_OK with the item and finishes.
 */
package com.brireno.smartpig.module.input.mating.newMating.queryOperator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.OperatorSeleteAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.GetOperatorItemResult;
import com.brireno.smartpig.entity.GetOperatorReq;
import com.brireno.smartpig.entity.GetOperatorResult;
import com.brireno.smartpig.entity.GetSemenCollectorOrAnalystItemRsp;
import com.brireno.smartpig.entity.GetSemenCollectorOrAnalystRsp;
import com.brireno.smartpig.entity.request.SemenCollectorOrSemenAnalystReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;
import java.util.List;

public class QueryOperatorActivity extends AppBaseActivity<IQueryOperatorPresenter> implements IQueryOperatorView {
    private static final String TAG = "QueryOperatorActivity";

    /**
     * Package-private so the generated view binding can assign them; they are used right after
     * super.onCreate, so the binding must have run by then.
     */
    TextView mTxtTitle;
    AutoEndEditText2 mEtSearch;
    PullToRefreshListView mLvData;
    PullToRefreshListView mLvSearchData;

    /**
     * Holds the full list that both replies are copied into. mAdapter shares this instance, so it
     * is cleared and refilled in place and never replaced.
     */
    private ArrayList<GetOperatorItemResult> operatorItems = new ArrayList<>();
    private OperatorSeleteAdapter mAdapter;
    private OperatorSeleteAdapter mSearchAdapter;
    /**
     * Search results, shared with mSearchAdapter the same way and rebuilt in place on every query.
     */
    private ArrayList<GetOperatorItemResult> filterOperatorsItems = new ArrayList<>();
    private ArrayList<String> houseId;
    private List<String> houseTypeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTxtTitle.setText("请选择");
        mEtSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        setListeners();
        initData();

        // Without an intent there are no extras to choose a query, so no data is loaded and both
        // lists stay empty.
        if (getIntent() == null) {
            return;
        }
        if (getIntent().getStringExtra("roleCode") != null) {
            // "queryAll" sends an empty role code with a fixed name-only hint. Any other roleCode
            // is sent as is, with the caller's editHint. Both branches skip the house filters.
            if ("queryAll".equals(getIntent().getStringExtra("roleCode"))) {
                mEtSearch.setHint("支持搜索姓名");
                getSemenCollectorOrSemenAnalyst("");
            } else {
                String hint = getIntent().getStringExtra("editHint");
                mEtSearch.setHint(hint);
                getSemenCollectorOrSemenAnalyst(getIntent().getStringExtra("roleCode"));
            }
        } else {
            String hint = getIntent().getStringExtra("editHint");
            // These may be null if the caller did not pass them. queryOperatorlist only sets a
            // filter when its list is non-empty.
            houseId = getIntent().getStringArrayListExtra("houseId");
            houseTypeList = getIntent().getStringArrayListExtra("houseTypeList");
            mEtSearch.setHint(hint);
            queryOperatorlist();
        }
    }

    private void initData() {
        // Each list gets its own inflated empty view, because one View instance can have only one
        // parent.
        View emptyOperatorView = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        View emptyOperatorSearchView = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvData.setEmptyView(emptyOperatorView);
        mLvSearchData.setEmptyView(emptyOperatorSearchView);
        mAdapter = new OperatorSeleteAdapter(mContext, operatorItems);
        mAdapter.setOnItemClickListen(new OperatorSeleteAdapter.OnItemClickListen() {
            @Override
            public void intoPage(int position) {
                // position indexes the list the adapter was built with, so each listener reads
                // from its own adapter's backing list.
                goBack(operatorItems.get(position));
            }
        });
        mLvData.setAdapter(mAdapter);

        mSearchAdapter = new OperatorSeleteAdapter(mContext, filterOperatorsItems);
        mSearchAdapter.setOnItemClickListen(new OperatorSeleteAdapter.OnItemClickListen() {
            @Override
            public void intoPage(int position) {
                goBack(filterOperatorsItems.get(position));
            }
        });
        mLvSearchData.setAdapter(mSearchAdapter);
    }

    /**
     * Keeps, in original order, each item whose name or last four ID characters contain the
     * condition as a substring. For example, the condition "34" keeps an item whose last four are
     * "3456" even when the name does not match.
     */
    private List<GetOperatorItemResult> filterOperators(String condition, List<GetOperatorItemResult> datalist) {
        List<GetOperatorItemResult> filterData = new ArrayList<>();
        for (int i = 0; i < datalist.size(); i++) {
            if (datalist.get(i).getName().contains(condition) || datalist.get(i).getIdCardLast4No().contains(condition)) {
                filterData.add(datalist.get(i));
            }
        }
        return filterData;
    }

    private void setListeners() {
        //搜索框监听
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String condition) {
                // A non-empty query shows the filtered list and hides the full one. Clearing the
                // text restores the full list and empties the filtered one. The filter runs on
                // operatorItems as it stands at the moment of the query.
                if (!TextUtils.isEmpty(condition)) {
                    mLvSearchData.setVisibility(View.VISIBLE);
                    mLvData.setVisibility(View.GONE);
                    filterOperatorsItems.clear();
                    filterOperatorsItems.addAll(filterOperators(condition, operatorItems));
                    mSearchAdapter.notifyDataSetChanged();
                } else {
                    mLvSearchData.setVisibility(View.GONE);
                    mLvData.setVisibility(View.VISIBLE);
                    filterOperatorsItems.clear();
                    mSearchAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void getSemenCollectorOrSemenAnalyst(String roleCode) {
        SemenCollectorOrSemenAnalystReq req = new SemenCollectorOrSemenAnalystReq();
        // The farm id is set only when both the app state and its farm info exist; otherwise the
        // request goes out without one.
        if (IAppState.Factory.build() != null && IAppState.Factory.build().getFarmInfo() != null) {
            req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        }
        req.setRoleCode(roleCode);
        getPresenter().getSemenCollectorOrSemenAnalyst(req);
    }

    private void queryOperatorlist() {
        GetOperatorReq req = new GetOperatorReq();
        if (IAppState.Factory.build() != null && IAppState.Factory.build().getFarmInfo() != null) {
            req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        }
        if (houseId != null && houseId.size() > 0) {
            req.setHouseIdList(houseId);
        }
        if (houseTypeList != null && houseTypeList.size() > 0) {
            req.setHouseTypeIdList(houseTypeList);
        }
        getPresenter().loadOperatorData(req);
    }

    @Override
    public void setOperatorListData(GetOperatorResult result) {
        // The list is cleared before the null check, so a null result from the error path empties
        // it and the empty view appears.
        operatorItems.clear();
        if (result != null && result.getList() != null && result.getList().size() > 0) {
            operatorItems.addAll(result.getList());
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setSemenCollectorOrSemenAnalyst(GetSemenCollectorOrAnalystRsp rsp) {
        operatorItems.clear();
        if (rsp != null && rsp.getList() != null && rsp.getList().size() > 0) {
            // Reply items are converted to the operator item type so both queries can share one
            // list, adapter and search filter.
            List<GetOperatorItemResult> operatorItemResults = new ArrayList<>();
            for (GetSemenCollectorOrAnalystItemRsp item : rsp.getList()) {
                GetOperatorItemResult result = new GetOperatorItemResult();
                result.setMobile(item.getMobile());
                result.setName(item.getName());
                result.setIdCardNumber(item.getIdCardNumber());
                result.setUserId(item.getUserId());
                // The last four characters of the ID number are stored so the search filter can
                // match them. For "AB123456" (length 8), substring(4) gives "3456". An empty ID
                // stores an empty string so the filter always has a value to search.
                if (!TextUtils.isEmpty(item.getIdCardNumber())) {
                    result.setIdCardLast4No(item.getIdCardNumber().substring(item.getIdCardNumber().length() - 4));
                } else {
                    result.setIdCardLast4No("");
                }
                operatorItemResults.add(result);
            }
            operatorItems.addAll(operatorItemResults);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_operator);
    }

    @Override
    protected IQueryOperatorPresenter initPresenter() {
        return new QueryOperatorPresenter();
    }

    public void onViewClick(View view) {
        // Only the back button is bound to this handler, and it closes the screen without setting
        // a result.
        switch (view.getId()) {
            case R.id.img_back: {
                closed();
                break;
            }
        }
    }

    @Override
    protected void onPause() {
        // Removes the runnable the search field posts with a delay, if one is pending, so it does
        // not run after the screen pauses.
        if (mEtSearch.getHandler() != null && mEtSearch.getDelayRun() != null) {
            mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
        }
        super.onPause();
    }

    private void goBack(GetOperatorItemResult result) {
        // The caller reads the chosen item from the "operatorItem" extra of the result intent.
        Intent intent = new Intent();
        intent.putExtra("operatorItem", result);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
