/*
 * Runs a seed batch search screen: text typed in the box becomes a fuzzy batch-code query for the
 * current farm, narrowed by optional filters taken from the launching Intent. onCreate reads the
 * extras, wires the list view to the shared mData list, and registers the edit box's query
 * listener. Queries go through the presenter, and results come back in searchSeedBatchView. A
 * preset batch code sets isSowClick, so the first doQuery callback after it is skipped. Tapping a
 * row finishes with RESULT_OK and the chosen LstBatchInfoBean under the "batch" extra.
 */
package com.brireno.smartpig.module.input.difcompany.common.querybatch;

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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;
import java.util.List;

/** 通用-批次搜索结果界面  */
public class QueryBatchForRulesActivity extends AppBaseActivity<IQueryBatchForRulesPresenter> implements IQueryBatchForRulesView {

    private static final String TAG = "QueryBatchForRulesActivity";

    @BindView(R.id.et_batch_code)
    AutoEndEditText2 etBatchCode;
    @BindView(R.id.tl_code)
    TextInputLayout tlCode;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.lv_code)
    ListView lvCode;
    @BindView(R.id.tv_nodata_text1)
    TextView tvNodataText1;
    @BindView(R.id.tv_nodata_text2)
    TextView tvNodataText2;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private String mBatchCode = "";
    /**
     * Sent as the batch type filter only when non-null and non-empty.
     */
    private String mBatchType = "";
    /**
     * Must hold a decimal integer when present, because it is parsed with Integer.valueOf before
     * it is sent.
     */
    private String unqualifiedFlag;//不合格批次标志
    private String sex;//性别
    private ArrayAdapter adapter;
    /**
     * The adapter wraps this exact list, so search results are applied by clearing and refilling
     * it in place.
     */
    private List<SearchSeedBatchResult.LstBatchInfoBean> mData;
    /**
     * Set from the "nurseToFinishFlag" extra, which defaults to false when absent.
     */
    private boolean nurseToFinishFlag = false;
    //是否是传入的批次号(传入时不执行查询数据)
    private boolean isSowClick = false;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_batch_for_rules);
        mData = new ArrayList<>();
    }

    @Override
    protected IQueryBatchForRulesPresenter initPresenter() {
        return new QueryBatchForRulesPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here, before etBatchCode and the list are used below.
        ButterKnife.bind(this);
        addActivityToStack(this);
        Intent intent = getIntent();
        mBatchCode = intent.getStringExtra("batchCode");
        mBatchType = intent.getStringExtra("batchType");
        unqualifiedFlag = intent.getStringExtra("unqualifiedFlag");
        nurseToFinishFlag = intent.getBooleanExtra("nurseToFinishFlag",false);
        sex = intent.getStringExtra("sex");
        // A non-empty preset code fills the box and arms the skip flag; a null or "" extra leaves
        // both untouched.
        if (mBatchCode != null && !"".equals(mBatchCode)) {
            isSowClick = true;
            etBatchCode.setText(mBatchCode);
        }
        tvNodataText1.setText("没有查到相关记录");
        tvNodataText2.setVisibility(View.GONE);
        // ArrayAdapter renders each row from the bean's toString(), in mData order.
        adapter = new ArrayAdapter<SearchSeedBatchResult.LstBatchInfoBean>(mContext, R.layout.item_text_height68dp, mData);
        lvCode.setAdapter(adapter);
        setOnListener();
        /** 处理item的点击事件 */
        lvCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The position indexes mData directly because the adapter shows mData in the same
                // order.
                intent.putExtra("batch", mData.get(position));
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    private void setOnListener() {
        etBatchCode.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String content) {
                // Empty text never queries, and the flag is reset after every callback, so only
                // one callback is skipped: with preset "S01", doQuery("S01") is ignored and a
                // later doQuery("S0") sends a query.
                if (!isSowClick && content.length() > 0) {
                    SearchSeedBatchReq searchSeedBatchReq = new SearchSeedBatchReq();
                    searchSeedBatchReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                    searchSeedBatchReq.setFuzzyBatchCode(content);
                    // Every query asks the loader for batches with a quantity above zero.
                    searchSeedBatchReq.setGtQuantity(true);
                    // Each optional filter is set only when it has a value; otherwise the request
                    // field keeps its default. For example, with sex "M" and no batchType, only
                    // the sex filter is added.
                    if (nurseToFinishFlag){
                        searchSeedBatchReq.setNurseToFinishFlag(nurseToFinishFlag);
                    }
                    if (mBatchType != null && !"".equals(mBatchType)){
                        searchSeedBatchReq.setBatchType(mBatchType);
                    }
                    if (!TextUtils.isEmpty(unqualifiedFlag)) {
                        // Integer.valueOf throws NumberFormatException for non-numeric text; for
                        // example, "1" is sent as 1.
                        searchSeedBatchReq.setUnqualifiedFlag(Integer.valueOf(unqualifiedFlag));
                    }
                    if (!TextUtils.isEmpty(sex)){
                        searchSeedBatchReq.setSex(sex);
                    }
                    getPresenter().searchSeedBatch(searchSeedBatchReq);
                }
                isSowClick = false;
            }
        });
    }

    @Override
    protected void onPause() {
        if (etBatchCode.getHandler() != null && etBatchCode.getDelayRun() != null) {
            // Removes the runnable the edit box has posted on its handler, so a pending delayed
            // callback does not fire after the screen is paused.
            etBatchCode.getHandler().removeCallbacks(etBatchCode.getDelayRun());
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        outStack(this);
    }

    @OnClick({R.id.tv_cancel})
    public void onViewClicked() {
        // Text in the box gives RESULT_CANCELED, an empty box gives RESULT_OK; no Intent data is
        // returned either way.
        if (etBatchCode.getText() != null && !"".equals(etBatchCode.getText().toString())) {
            setResult(RESULT_CANCELED);     //点击取消 被动返回
        } else {
            setResult(RESULT_OK);           //输入框没有值 主动返回
        }
        finish();
    }

    @Override
    public void searchSeedBatchView(SearchSeedBatchResult searchSeedBatchResult) {
        // A null result or null list only shows the no-data view. mData is not cleared in that
        // case, so rows from an earlier search stay on screen.
        if (searchSeedBatchResult != null && searchSeedBatchResult.getLstBatchInfo() != null) {
            mData.clear();
            // mData was already cleared above, so an empty list leaves no rows;
            // notifyDataSetChanged makes the view drop them.
            if (searchSeedBatchResult.getLstBatchInfo().size() > 0) {
                llNoData.setVisibility(View.GONE);
                mData.addAll(searchSeedBatchResult.getLstBatchInfo());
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
