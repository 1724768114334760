/*
 * Screen that searches live piglets by typed ear tag and hands the chosen one back to its caller.
 * Each edit in the auto-query field builds a paged request, scoped by the event date, the farm and
 * the batch, house and unit id lists from the launching intent, and passes it to the presenter.
 * The presenter reports through queryResult, which refills the single mData list behind the
 * adapter or shows the no-data panel. Tapping a row returns that item with RESULT_OK, and the
 * cancel link returns RESULT_CANCELED. QueryPigletEarnocksActivity_ViewBinding fills the view
 * fields, and onCreate reads them only after super.onCreate returns.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage.queryEarnock;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.CommonQueryPigletEarnockAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.pigletManageReq.CommonQueryPigletsPageReq;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsItem;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;
import java.util.List;

public class QueryPigletEarnocksActivity extends AppBaseActivity<IQueryPigletEarnocksPresenter> implements IQueryPigletEarnocksView {

    private static final String TAG = "QueryPigletEarnocksActivity";
    AutoEndEditText2 etCode;
    TextInputLayout tlCode;
    TextView tvCancel;
    ListView lvCode;
    private List<CommonQueryPigletsItem> mData;
    private CommonQueryPigletEarnockAdapter earnockAdapter;
    TextView tvNodataText1;
    TextView tvNodataText2;
    LinearLayout llNoData;
    /**
     * 批次ID
     */
    public ArrayList<String> batchIds;
    /**
     * 栋舍ID
     */
    public ArrayList<String> houseIds;
    /**
     * 单元ID
     */
    public ArrayList<String> unitIds;
    /***事件日期,选猪日期*/
    private String eventDate;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_piglet_earnocks);
        // The list is created once here; queryResult only clears and refills this instance, and
        // onCreate hands this same instance to the adapter.
        mData = new ArrayList<>();

    }

    @Override
    protected IQueryPigletEarnocksPresenter initPresenter() {
        return new QueryPigletEarnocksPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed again by outStack in onDestroy, so the two calls stay
        // paired.
        addActivityToStack(this);
        setIntentData();
        tvNodataText1.setText("没有查到相关记录");
        tvNodataText2.setVisibility(View.GONE);
        // The adapter is built with mData, so row positions in the list view match indexes into
        // mData.
        earnockAdapter = new CommonQueryPigletEarnockAdapter(mContext, mData);
        lvCode.setAdapter(earnockAdapter);
        setOnListener();
        lvCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent();
                // The row position indexes mData directly; the caller gets the tapped item under
                // the "earnock" extra.
                intent.putExtra("earnock", mData.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    private void setIntentData() {
        Intent intent = getIntent();
        // When an extra is absent its field stays null, and that null is copied into every
        // request.
        if (getIntent() != null) {
            eventDate = intent.getStringExtra("eventDate");
            batchIds = intent.getStringArrayListExtra("batchIds");
            houseIds = intent.getStringArrayListExtra("houseIds");
            unitIds = intent.getStringArrayListExtra("unitIds");
        }
    }

    @Override
    protected void onPause() {
        // Drops the edit field's pending delayed runnable from its handler so a queued query does
        // not run while the screen is paused; both are checked for null first.
        if (etCode.getHandler() != null && etCode.getDelayRun() != null) {
            etCode.getHandler().removeCallbacks(etCode.getDelayRun());
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        outStack(this);//移出Activity管理
    }

    private void setOnListener() {
        etCode.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String editContent) {
                // Empty text sends no request, so clearing the field leaves the previous results
                // on screen.
                if (editContent.length() > 0) {
                    CommonQueryPigletsPageReq req = new CommonQueryPigletsPageReq();
                    req.setEarnock(etCode.getText().toString());
                    // Only the typed ear tag is set; the electronic tag field is left null.
                    req.setElectronicEarnock(null);
                    req.setPage(1);
                    // Only page 1 with up to 50 rows is ever requested; no later pages are loaded.
                    req.setPageSize(50);
                    req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                    req.setEventDate(eventDate);
                    req.setBatchIds(batchIds);
                    req.setHouseIds(houseIds);
                    req.setUnitIds(unitIds);
                    getPresenter().queryEarnock(req);
                }
            }
        });
    }

    /**
     * Wired to tv_cancel by the binding class through a debouncing click listener.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                setResult(RESULT_CANCELED);
                finish();
                break;
        }
    }

    @Override
    public void queryResult(CommonQueryPigletsPageResult data) {
        // A null result, which the presenter also sends on error, shows the no-data panel and
        // returns before mData is touched.
        if (data == null || data.getList() == null) {
            llNoData.setVisibility(View.VISIBLE);
            return;
        }
        mData.clear();
        // Both branches notify the adapter, because mData was already cleared and the list must
        // redraw even when no rows came back.
        if (data.getList().size() > 0) {
            llNoData.setVisibility(View.GONE);
            mData.addAll(data.getList());
            earnockAdapter.notifyDataSetChanged();
        } else {
            llNoData.setVisibility(View.VISIBLE);
            earnockAdapter.notifyDataSetChanged();
        }
    }
}
