/*
 * Runs a search screen where typing a batch code looks up piglet batches for the current farm, and
 * tapping a row returns that batch to the caller. onCreate reads the batch code and test date
 * extras, wires the list view to the shared mData list, and registers the edit box's query
 * listener. Each query goes through the presenter, and its result comes back in pigletBatchList,
 * which refills mData. A preset batch code sets isSowClick, so the first doQuery callback after it
 * is skipped. Tapping a row finishes with RESULT_OK and the chosen item under the "batch" extra.
 */
package com.brireno.smartpig.module.input.difcompany.common.queryBatchPiglet;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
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
import com.brireno.smartpig.entity.PigletBatchInfoItem;
import com.brireno.smartpig.entity.request.PigletBatchQueryReqreq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;
import java.util.List;

/** 通用-仔猪批次搜索结果界面 */
public class QueryBatchForPigletActivity extends AppBaseActivity<IQueryBatchForPigletPresenter> implements IQueryBatchForPigletView {

    private static final String TAG = "QueryBatchForPigletActivity";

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

    /**
     * Overwritten in onCreate by the "batchCode" extra, which is null when the caller did not pass
     * one.
     */
    private String mBatchCode = "";
    private ArrayAdapter adapter;
    private List<PigletBatchInfoItem> mData;
    /**
     * Copied unchanged into every query request; null when the "testDate" extra is absent.
     */
    private String testDate = "";
    //是否是传入的批次号(传入时不执行查询数据)
    private boolean isSowClick = false;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_batch_for_piglet);
        // The adapter built in onCreate wraps this same list object, so results must be applied by
        // clearing and refilling it; assigning a new list would leave the adapter showing the old
        // one.
        mData = new ArrayList<>();
    }

    @Override
    protected IQueryBatchForPigletPresenter initPresenter() {
        return new QueryBatchForPigletPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here, before etBatchCode and the list are used below.
        ButterKnife.bind(this);
        addActivityToStack(this);
        Intent intent = getIntent();
        mBatchCode = intent.getStringExtra("batchCode");
        testDate = intent.getStringExtra("testDate");
        // Only a non-empty preset code fills the box and arms the skip flag; a null or "" extra
        // leaves the box empty and the flag false.
        if (mBatchCode != null && !"".equals(mBatchCode)) {
            isSowClick = true;
            etBatchCode.setText(mBatchCode);
        }
        tvNodataText1.setText("没有查到相关记录");
        tvNodataText2.setVisibility(View.GONE);
        // ArrayAdapter renders each row from the item's toString(), in the order items sit in
        // mData.
        adapter = new ArrayAdapter<PigletBatchInfoItem>(mContext, R.layout.item_text_height68dp, mData);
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
        // Registers the query callback that the edit box invokes with its current text.
        etBatchCode.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String content) {
                // Empty text never queries. The flag is reset after every callback, so only one
                // callback is skipped: with preset "B01", doQuery("B01") is ignored, and a later
                // doQuery("B012") sends a request for "B012".
                if (!isSowClick && content.length() > 0) {
                    PigletBatchQueryReqreq pigletBatchQueryReqreq = new PigletBatchQueryReqreq();
                    // The farm id is read from the app state on each query, not cached in a field.
                    pigletBatchQueryReqreq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                    pigletBatchQueryReqreq.setBatchCode(content);
                    pigletBatchQueryReqreq.setTestDate(testDate);
                    getPresenter().pigletBatchList(pigletBatchQueryReqreq);
                }
                isSowClick = false;
            }
        });
    }

    @Override
    protected void onPause() {
        // Removes the runnable the edit box has posted on its handler, so a pending delayed
        // callback does not fire after the screen is paused; both nulls are checked because either
        // may be absent.
        if (etBatchCode.getHandler() != null && etBatchCode.getDelayRun() != null) {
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
        // The result code depends on the box: text present gives RESULT_CANCELED, an empty box
        // gives RESULT_OK; neither case attaches an Intent.
        if (etBatchCode.getText() != null && !"".equals(etBatchCode.getText().toString())) {
            setResult(RESULT_CANCELED);     //点击取消 被动返回
        } else {
            setResult(RESULT_OK);           //输入框没有值 主动返回
        }
        finish();
    }

    @Override
    public void pigletBatchList(ArrayList<PigletBatchInfoItem> arrayList) {
        // A null or empty result clears the rows and shows the no-data view. The rows are
        // replaced when something was found.
        if (arrayList != null && arrayList.size() > 0) {
            mData.clear();
            llNoData.setVisibility(View.GONE);
            mData.addAll(arrayList);
            adapter.notifyDataSetChanged();
        } else {
            mData.clear();
            adapter.notifyDataSetChanged();
            llNoData.setVisibility(View.VISIBLE);
        }
    }
}
