/*
 * Shows a list of piglets and their total count for a transfer record. In onCreate, the Intent
 * extras decide which paged request is built and which presenter query runs. The presenter returns
 * results through queryPigletHistoryDetail, which replaces the list, updates the total and
 * attaches a fresh adapter. The back button closes the screen.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submit.detailNew;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PigletManageHistoryDetailAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.pigletManageReq.CrossPigletsInfosPageReq;
import com.brireno.smartpig.entity.pigletManageResult.CrossPigletsInfosItem;
import com.brireno.smartpig.entity.pigletManageResult.CrossPigletsInfosPageResult;

import java.util.ArrayList;

public class QueryPigletInfoActivity extends AppBaseActivity<IQueryPigletInfoPresenter> implements IQueryPigletInfoView {

    private static final String TAG = QueryPigletInfoActivity.class.getSimpleName();

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.lv_detail)
    ListView lvDetail;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    private PigletManageHistoryDetailAdapter pigletManageHistoryDetailAdapter;
    private ArrayList<CrossPigletsInfosItem> list;

    @Override
    protected void initView() {
        // Sets the layout; the base class calls this so the views exist by the time onCreate
        // touches txtTitle.
        setContentView(R.layout.activity_query_piglet_info);
    }

    @Override
    protected IQueryPigletInfoPresenter initPresenter() {
        return new QueryPigletInfoPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        txtTitle.setText("选育猪信息");

        list = new ArrayList<>();

        if (getIntent() != null) {
            String uid = getIntent().getStringExtra("uid");
            String transferType = getIntent().getStringExtra("transferType");
            String batchId = getIntent().getStringExtra("batchId");
            String houseId = getIntent().getStringExtra("houseId");
            String unitId = getIntent().getStringExtra("unitId");
            // Checks run in order. A uid with a batchId asks for "out" details scoped to batch,
            // house and unit. Otherwise a uid with any non-empty transferType asks for "out", and
            // a uid without one asks for "in". With no uid, the transfer ids are used if either is
            // present; otherwise nothing is requested.
            if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(batchId)) {
                getDetailNewOut(uid, batchId, houseId, unitId);
            } else if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(transferType)) {
                getDetailNewIn(uid, "out");
            } else if (!TextUtils.isEmpty(uid) && TextUtils.isEmpty(transferType)) {
                getDetailNewIn(uid, "in");
            } else {
                String transferId = getIntent().getStringExtra("transferId");
                String transferMainId = getIntent().getStringExtra("transferMainId");
                if(!TextUtils.isEmpty(transferId) || !TextUtils.isEmpty(transferMainId)){
                    getDetailNewTransPig(transferId,transferMainId);
                }
            }
        }
    }

    private void getDetailNewOut(String uid, String batchId, String houseId, String unitId) {
        CrossPigletsInfosPageReq req = new CrossPigletsInfosPageReq();
        req.setUid(uid);
        req.setTransferType("out");
        req.setBatchId(batchId);
        req.setHouseId(houseId);
        req.setUnitId(unitId);
        // Always asks for page 1 with up to 2000 rows, so the list shows a single page.
        req.setPage(1);
        req.setPageSize(2000);
        getPresenter().queryPigletHistoryDetail(req);
    }

    private void getDetailNewIn(String uid, String transferType) {
        CrossPigletsInfosPageReq req = new CrossPigletsInfosPageReq();
        req.setUid(uid);
        req.setTransferType(transferType);
        req.setPage(1);
        req.setPageSize(2000);
        getPresenter().queryPigletHistoryDetail(req);
    }

    /**
     * The transferId extra goes into the request's uid field, next to transferMainId, and the
     * request goes to the transfer query instead of the history query.
     */
    private void getDetailNewTransPig(String uid, String transferMainId) {
        CrossPigletsInfosPageReq req = new CrossPigletsInfosPageReq();
        req.setUid(uid);
        req.setTransferMainId(transferMainId);
        req.setPage(1);
        req.setPageSize(2000);
        getPresenter().queryDetailTransPig(req);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    @Override
    public void queryPigletHistoryDetail(CrossPigletsInfosPageResult crossPigletsInfosPageResult) {
        // A null result or null list keeps what is already shown. Otherwise the items are
        // replaced, and 5 items show "总计:5头".
        if (crossPigletsInfosPageResult != null && crossPigletsInfosPageResult.getList() != null) {
            list.clear();
            list.addAll(crossPigletsInfosPageResult.getList());

            tvTotal.setText("总计:" + list.size() + "头");

            initAdapterNew();
        }
    }

    /**
     * A new adapter is built on every result instead of notifying the existing one.
     */
    private void initAdapterNew() {
        pigletManageHistoryDetailAdapter = new PigletManageHistoryDetailAdapter(mContext, list);

        lvDetail.setAdapter(pigletManageHistoryDetailAdapter);
    }
}
