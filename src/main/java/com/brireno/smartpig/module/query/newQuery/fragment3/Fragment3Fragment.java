/*
 * Shows a paged list of breeding pig batches with sow, boar and total counts. Pages are requested
 * through Ifragment3Presenter and come back in getBreeding. setView wires up three things: the
 * list, its click-through to a details screen, and the pull-to-refresh listener; it then asks for
 * page 1. Pull-down resets the page field to 1, and pull-up advances it before loadBreeding builds
 * a request for 10 rows. The listener and getBreeding share the page and totalPage fields: page 1
 * replaces the list and counts, and later pages append rows.
 */
package com.brireno.smartpig.module.query.newQuery.fragment3;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BreedingPigAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.BreedingInquireListResult;
import com.brireno.smartpig.entity.request.QueryBreedingInventoryRed;
import com.brireno.smartpig.module.query.breedingdetails.BreedingPigDetailsActivity;
import com.brireno.smartpig.module.query.breedingsearch.BreedingPigSearchActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.NoSlideListView;

import java.util.ArrayList;
import java.util.List;

public class Fragment3Fragment extends AppBaseFragment<Ifragment3Presenter>implements Ifragment3View{
    @BindView(R.id.search_btn)
    RelativeLayout searchBtn;
    @BindView(R.id.pig_data_list)
    NoSlideListView pigDataList;
    @BindView(R.id.scrollView)
    PullToRefreshScrollView mScrollView;
    @BindView(R.id.situation_btn)
    TextView situationBtn;
    @BindView(R.id.message_btn)
    TextView messageBtn;
    @BindView(R.id.sow_num)
    TextView sowNum;
    @BindView(R.id.boar_num)
    TextView boarNum;
    @BindView(R.id.all_num)
    TextView allNum;
    /**
     * Built over pigData, so rows reach the screen by changing pigData and then calling
     * notifyDataSetChanged.
     */
    private BreedingPigAdapter adapter;
    private List<BreedingInquireListResult.PigletDocStatResultList> pigData = new ArrayList<>();
    /**
     * The last page requested, starting at 1. getBreeding reads this field, not loadBreeding's
     * parameter, to decide between replacing and appending.
     */
    private int page = 1;
    /**
     * Page count taken from the last response's pig count at 10 rows per page. It stays 0 until
     * the first response arrives.
     */
    private double totalPage = 0;

    public static Fragment3Fragment newInstance() {
        return new Fragment3Fragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Ifragment3Presenter initPresenter() {
        return new fragment3Presenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_fragment3, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // setView uses views from the layout, so it runs only after super.onCreateView has
        // returned it. It also sends the first page request.
        setView();
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Search opens the search screen. The two tab buttons only swap text colour and background so
     * the tapped one looks selected; they send no request.
     */
    @OnClick({R.id.search_btn, R.id.situation_btn, R.id.message_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_btn:
                startActivity(new Intent(getActivity(),BreedingPigSearchActivity.class));
                break;
            case R.id.situation_btn:
                situationBtn.setTextColor(Color.parseColor("#2490E8"));
                messageBtn.setTextColor(Color.parseColor("#ffffff"));
                situationBtn.setBackgroundResource(R.drawable.btn_bg_fillet_frame_left);
                messageBtn.setBackgroundColor(0);

                break;
            case R.id.message_btn:
                messageBtn.setTextColor(Color.parseColor("#2490E8"));
                situationBtn.setTextColor(Color.parseColor("#ffffff"));
                messageBtn.setBackgroundResource(R.drawable.btn_bg_fillet_frame_right);
                situationBtn.setBackgroundColor(0);
                break;
        }
    }

    private void setView(){
        adapter = new BreedingPigAdapter(pigData);
        // BOTH lets one scroll view fire pull-down for a reload and pull-up for the next page.
        mScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        pigDataList.setAdapter(adapter);
        pigDataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(mContext, BreedingPigDetailsActivity.class);
                // The tapped position indexes pigData directly to pick the batchId handed to the
                // details screen.
                intent.putExtra("batchId", pigData.get(position).getBatchId());
                startActivity(intent);
            }
        });
        mScrollView.setOnRefreshListener(refreshListener);
        loadBreeding(page);
    }

    //上拉加载下拉刷新
    private PullToRefreshBase.OnRefreshListener2<ScrollView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            //下拉刷新
            page = 1;
            loadBreeding(page);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            //上拉加载更多
            if (page > totalPage) { //如果大于总页数
                showMsg("没有更多数据...");
                mScrollView.onRefreshComplete();
                return;
            } else {
                page++;
            }
            loadBreeding(page);
        }
    };

    public void loadBreeding(int page){
        // With no stored farm or an empty farm uid, no request is sent. The indicator is closed
        // here so it does not keep spinning.
        if (IAppState.Factory.build().getFarmInfo() != null && !IAppState.Factory.build().getFarmInfo().getUid().isEmpty()) {//保存的猪场对象不为null
            QueryBreedingInventoryRed red = new QueryBreedingInventoryRed();
            red.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
            red.setFuzzyBatchCode("");
            red.setPage(page);
            red.setPageSize(10);
            getPresenter().breedingInquire(red);
        } else {
            mScrollView.onRefreshComplete();
        }

    }

    @Override
    public void getBreeding(BreedingInquireListResult breedingInquireListResult) {
        // The indicator is closed first so it stops on both success and failure.
        mScrollView.onRefreshComplete();
        // Null means the query failed: only the refresh is ended.
        if (breedingInquireListResult == null) {
            return;
        }
        // Uses the same 10 rows per page that loadBreeding requests.
        totalPage = Math.ceil(breedingInquireListResult.getPigCount()/10);
        // On page 1 (first load or pull-down) old rows are dropped and the three counts are
        // rewritten. Later pages keep them and only append.
        if (page == 1) {
            pigData.clear();
            sowNum.setText(breedingInquireListResult.getSowCount()+"");
            boarNum.setText(breedingInquireListResult.getBoarCount()+"");
            allNum.setText(breedingInquireListResult.getPigCount()+"");
        }
        // A null or empty row list adds nothing, but the adapter is still notified.
        if (breedingInquireListResult.getPigletDocStatResultList() != null && breedingInquireListResult.getPigletDocStatResultList().size() >0) {
            for (BreedingInquireListResult.PigletDocStatResultList entity : breedingInquireListResult.getPigletDocStatResultList()) {
                pigData.add(entity);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
