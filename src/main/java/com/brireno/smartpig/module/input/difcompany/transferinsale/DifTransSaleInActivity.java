/*
 * Shows the current farm's pending transfer-in backlog, ten rows a page, loaded through the
 * presenter's crossInBacklog. Pulling down resets page to 1, and pulling up asks for the next page
 * until totalPage is passed. The presenter answers through crossInBacklogView, which replaces or
 * appends rows in the list shared with the adapter, or through crossInBacklogFailed; both close
 * whichever indicator is open. Tapping a row opens one of two submit screens, picked by the
 * finish_plan config value, and a RESULT_OK coming back reloads page 1.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DifCrossInBackupAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.DifInBackupResult;
import com.brireno.smartpig.entity.request.DifInBackupReq;
import com.brireno.smartpig.module.input.difcompany.transferinsale.record.DifTransInRecordActivity;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submit.DifInSubmitActivity;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submitx.DifInSubmitxActivity;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.List;

/**
 * 生猪调度（待转入）
 */
public class DifTransSaleInActivity extends AppBaseActivity<IDifTransSaleInPresenter>
        implements IDifTransSaleInView {

    private static final String TAG = "DifTransSaleInActivity";
    @BindView(R.id.lv_backup)
    XRecyclerView lvBackup;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_nodata_text1)
    TextView tvNodataText1;
    @BindView(R.id.tv_nodata_text2)
    TextView tvNodataText2;

    /**
     * Holds the same list instance as mData, so rows change by editing mData and calling
     * notifyDataSetChanged; mData must not be swapped for a new list after initAdapter.
     */
    private DifCrossInBackupAdapter adapter;
    /**
     * 数据相关
     */
    private List<DifInBackupResult.ListBean> mData;
    /**
     * The 1-based page of the latest request; a successful response overwrites it with the page
     * the server reports.
     */
    private int page = 1;
    /**
     * The page count the server last reported; it stays 0 until the first success, so a pull-up
     * before then stops at once and sends no request.
     */
    private int totalPage;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_dif_trans_sale_in);
        mData = new ArrayList<>();
        tvNodataText1.setVisibility(View.VISIBLE);
        tvNodataText2.setVisibility(View.GONE);
        tvNodataText1.setText("暂无待转入数据");
    }

    @Override
    protected IDifTransSaleInPresenter initPresenter() {
        return new DifTransSaleInPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the layout already set, and initAdapter uses the bound lvBackup, so these
        // steps keep this order.
        ButterKnife.bind(this);
        initAdapter();
        getBackup();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        adapter = new DifCrossInBackupAdapter(this, mData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lvBackup.setLayoutManager(layoutManager);
        lvBackup.setAdapter(adapter);
        adapter.setListener(new DifCrossInBackupAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent;
                // DifInSubmitxActivity opens only when finish_plan exists and contains the current
                // farm's uid; a missing value falls to DifInSubmitActivity. Both get the row under
                // "submit", so ListBean must be Parcelable or the cast throws.
                if (AppConfigData.getInstance().getConfigInfoByName("finish_plan") != null &&
                        AppConfigData.getInstance().getConfigInfoByName("finish_plan")
                                .contains(IAppState.Factory.build().getFarmInfo().getUid())) {
                    intent = new Intent(DifTransSaleInActivity.this, DifInSubmitxActivity.class);
                    intent.putExtra("submit", (Parcelable) mData.get(position));
                    startActivityForResult(intent, 149);
                } else {
                    intent = new Intent(DifTransSaleInActivity.this, DifInSubmitActivity.class);
                    intent.putExtra("submit", (Parcelable) mData.get(position));
                    startActivityForResult(intent, 149);
                }

            }
        });
        //默认开启下拉刷新，默认开启上啦加载更多的功能
        lvBackup.setPullRefreshEnabled(true);
        lvBackup.setLoadingMoreEnabled(true);
        lvBackup.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Old rows stay on screen until the answer arrives, because mData is cleared only
                // when a page-1 result comes back.
                page = 1;
                getBackup();
            }

            @Override
            public void onLoadMore() {
                // Example: with totalPage 3 and page 3, page becomes 4, which is past the end, so
                // only the indicator closes; page stays 4 and later pull-ups keep counting up
                // without requests until something resets it to 1.
                page++;
                if (page > totalPage) {
                    lvBackup.loadMoreComplete();
                } else {
                    getBackup();
                }
            }
        });
    }

    /**
     * 调用接口获取待转入详情
     */
    private void getBackup() {
        DifInBackupReq req = new DifInBackupReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setPage(page);
        req.setPageSize(10);
        getPresenter().crossInBacklog(req);
    }

    /**
     * History is started without a result, so coming back from it does not reload this list; only
     * the submit screens do.
     */
    @OnClick({R.id.img_back, R.id.tv_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_history:
                startActivity(new Intent(this, DifTransInRecordActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any screen started for a result that ends with RESULT_OK
        // reloads from page 1; other result codes leave the list as it is.
        if (resultCode == RESULT_OK) {
            page = 1;
            getBackup();
        }
    }

    /**
     * 返回的待转入详情--------------------
     */
    @Override
    public void crossInBacklogView(DifInBackupResult result) {
        // A null result shows the empty state, leaves mData as it is and closes the pending
        // refresh or load-more indicator.
        if (result == null) {
            if (page == 1) {
                lvBackup.refreshComplete();
            } else {
                lvBackup.loadMoreComplete();
            }
            llNoData.setVisibility(View.VISIBLE);
            lvBackup.setVisibility(View.GONE);
            return;
        }
        // Whether rows are replaced or appended depends on the page the server returns, not on the
        // page that was asked for.
        page = result.getPage();
        totalPage = result.getTotalPage();
        if (page == 1) {
            mData.clear();
            lvBackup.refreshComplete();
        } else {
            lvBackup.loadMoreComplete();
        }
        // getList() must not be null here, since addAll throws NullPointerException on a null
        // collection.
        mData.addAll(result.getList());
        adapter.notifyDataSetChanged();
        // The empty state depends on the whole list, so an empty later page keeps the earlier rows
        // visible.
        if (mData.size() == 0) {
            lvBackup.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        } else {
            lvBackup.setVisibility(View.VISIBLE);
            llNoData.setVisibility(View.GONE);
        }
    }

    /**
     * A failed load closes the pending refresh or load-more indicator and keeps the rows shown; a
     * failed later page steps back, so the next pull-up asks for it again.
     */
    @Override
    public void crossInBacklogFailed() {
        if (page == 1) {
            lvBackup.refreshComplete();
        } else {
            lvBackup.loadMoreComplete();
            page--;
        }
    }
}
