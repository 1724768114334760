/*
 * Shows one breeding batch, loaded one page at a time: header counts and codes above a list inside
 * a pull-to-refresh scroll view. Pull-down resets page to 1 and pull-up advances it. Both go
 * through loadBreeding, which builds a request from the farm uid, batchId and paging and sends it
 * to the presenter. The presenter answers through getBreedingData, which ends the refresh and
 * recomputes totalPage. On page 1 it also replaces the list and the header, and then it appends
 * the page's rows to picList, the list the adapter shows.
 */
package com.brireno.smartpig.module.query.breedingdetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BreedingDetailsAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.BreedingPigDetailsResult;
import com.brireno.smartpig.entity.request.QueryBreedingPigDetailsRed;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.NoSlideListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 种猪批次详情
 */
public class BreedingPigDetailsActivity extends AppBaseActivity<IBreedingPigDetailsPresenter> implements IBreedingPigDetailsView {


    private static final String TAG = BreedingPigDetailsActivity.class.getSimpleName();
    NoSlideListView pigList;
    PullToRefreshScrollView mScrollView;
    TextView batchNumber;
    TextView breeding;
    TextView sowNum;
    TextView boarNum;
    private String batchId;

    /**
     * Shared with the adapter, which is notified after each change.
     */
    private List<BreedingPigDetailsResult.BatchDocListBean> picList = new ArrayList<>();  //列表数据

    private BreedingDetailsAdapter adapter;

    /**
     * The page currently requested, starting at 1 and reset to 1 on pull-down.
     */
    private int page = 1;
    private int pageSize = 8;
    /**
     * Stays zero until a result arrives, so a pull-up before then (page 1 > 0) shows the
     * no-more-data message.
     */
    private double totalPage = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadBreeding();
    }


    @Override
    protected void initView() {
        // Read before the layout is set. loadBreeding sends no request while it is null or empty.
        batchId=getIntent().getStringExtra("batchId");

        setContentView(R.layout.activity_breeding_pig_details);

        adapter = new BreedingDetailsAdapter(picList);
        pigList.setAdapter(adapter);

        // BOTH enables both the pull-down and the pull-up callbacks below.
        mScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        mScrollView.setOnRefreshListener(refreshListener);

    }

    /**
     * A field initializer, so the listener already exists when initView registers it.
     */
    private PullToRefreshBase.OnRefreshListener2<ScrollView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {


            // Back to page 1, so getBreedingData clears the old rows and rewrites the header.
            page = 1;
            loadBreeding();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            // Checked before incrementing. With totalPage 2, a pull at page 2 still requests page
            // 3, and the next pull at page 3 shows the message.
            if (page > totalPage) {
                showMsg("没有更多数据...");
                // No request is sent on this path, so getBreedingData will not end the spinner and
                // it is ended here.
                mScrollView.onRefreshComplete();
                return;
            }
            page++;
            loadBreeding();
        }
    };


    private void loadBreeding() {
        // Without farm info, a farm uid or a batch id, nothing is requested and the refresh is
        // completed here.
        if (IAppState.Factory.build().getFarmInfo() == null || IAppState.Factory.build().getFarmInfo().getUid().isEmpty() || TextUtils.isEmpty(batchId)
                ) {
            mScrollView.onRefreshComplete();
            return;
        }
        QueryBreedingPigDetailsRed breedingPigDetailsRed = new QueryBreedingPigDetailsRed();
        breedingPigDetailsRed.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        breedingPigDetailsRed.setBatchId(batchId);
        breedingPigDetailsRed.setPage(page);
        breedingPigDetailsRed.setPageSize(pageSize);

        getPresenter().breedingDetiailsInquire(breedingPigDetailsRed);
    }

    @Override
    protected IBreedingPigDetailsPresenter initPresenter() {
        return new BreedingPigDetailsPresenter();
    }


    public void onViewClicked() {
        finish();
    }

    @Override
    public void getBreedingData(BreedingPigDetailsResult result) {
        // Called before any check, so the spinner stops whatever the result.
        mScrollView.onRefreshComplete();
        // Null means the query failed: only the spinner is ended.
        if (result == null) {
            return;
        }

        // Recomputed on every page from the sow and boar counts and a pageSize of 8. It is read
        // only by the pull-up check.
        totalPage = Math.ceil((result.getSowCount() + result.getBoarCount()) / pageSize);

        // Only the first page clears the list and sets the header. Later pages keep the earlier
        // rows and only append.
        if (page == 1) {
            picList.clear();

            sowNum.setText(result.getSowCount()+"");
            boarNum.setText(result.getBoarCount()+"");
            breeding.setText(result.getSourceBatchCode());
            batchNumber.setText(result.getBatchCode());
        }


        // An empty or null page adds nothing, but the adapter is still notified below.
        if(result.getBatchDocList()!=null && result.getBatchDocList().size()>0){
            for (BreedingPigDetailsResult.BatchDocListBean simpleResult : result.getBatchDocList()) {

                picList.add(simpleResult);
            }

        }
        adapter.notifyDataSetChanged();
    }
}
