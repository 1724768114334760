/*
 * Lets the user type an ear tag, queries matching pigs page by page through the presenter, and
 * returns the tapped pig as the "data" extra with RESULT_OK. The "eventType" extra is sent with
 * every request. A "type" extra of "0" routes requests to the breeding query, and any other value
 * routes them to the plain one. setEartag merges each result page into boarItems, the list the
 * adapter also reads. It also keeps page and allPage in step, so pull-up asks only for a page that
 * may exist.
 */
package com.brireno.smartpig.module.input.selecteartag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelectEartagAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.request.ReplaceEartagMultiplePig;
import com.brireno.smartpig.entity.request.ReplaceEartagReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;
import java.util.List;

/**
 * 根据耳号查询并选择猪只。
 */

public class SelectEartagActivity extends AppBaseActivity<ISelectEartagPresenter> implements ISelectEartagView{

    @BindView(R.id.edit_earBrand)
    AutoEndEditText2 editEarBrand;
    @BindView(R.id.data_list)
    PullToRefreshListView dataList;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;

    private static final String TAG = "SelectEartagActivity";
    private SelectEartagAdapter adapter;
    private String eventTypes;
    /**
     * When this is true, the next text-change query is skipped and the flag goes back to false.
     */
    boolean isSowClickTag = false ;
    private ReplaceEartagReq replaceEartagReq = new ReplaceEartagReq();
    ArrayList<ReplaceEartagMultiplePig> boarItems = new ArrayList<>();
    /**
     * Pages count from 1. allPage is the highest page thought to exist, so a pull-up before any
     * result shows "暂无更多".
     */
    private int page = 1;
    private int pageSize = 10;
    private int allPage = 1;
    //false：其他 true：有配种
    private boolean conType = false;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_select_eartag);
        adapter = new SelectEartagAdapter(boarItems);
        // BOTH turns on pull-down, which reloads page 1, and pull-up, which loads the next page.
        dataList.setMode(PullToRefreshBase.Mode.BOTH);
        dataList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Going back to page 1 makes setEartag replace the rows instead of appending.
                page = 1;
                if (getPresenter() != null) {
                    queryBoar();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // For example, page 1 returns 10 rows, so allPage becomes 2 and pull-up loads page
                // 2. If page 2 returns 4 rows, allPage stays 2 and the next pull-up only shows the
                // message.
                if (page < allPage) {
                    page++;
                    if (getPresenter() != null) {
                        queryBoar();
                    }
                } else {
                    showMsg("暂无更多");
                    // No request is made here, so the refresh indicator has to be stopped by hand.
                    dataList.onRefreshComplete();
                }
            }

        });

        adapter.setClickItem(new SelectEartagAdapter.clickItem() {
            @Override
            public void itemClick(int s) {
                Intent intentWithExtra = new Intent();
                // The index points into boarItems, which is the same list the adapter draws.
                intentWithExtra.putExtra("data",boarItems.get(s));
                setResult(RESULT_OK,intentWithExtra);
                finish();
            }
        });
        dataList.setAdapter(adapter);

        editEarBrand.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String str) {
                if (isSowClickTag == false) {
                    if (!TextUtils.isEmpty(str)) {
                        // The typed text is kept in the request. Later pull-down and pull-up
                        // queries repeat this search.
                        replaceEartagReq.setEarnock(str.toString());
                        if (getPresenter() != null) {
                            queryBoar();
                        }
                    }else {
                        // Clearing the text empties the list locally without a query.
                        boarItems.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
                // The flag is reset on every call, so a skip applies to one change only.
                isSowClickTag = false;
            }
        });

        // The keyboard is kept open so the user can type an ear tag straight away.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

    }

    /**
     * Company, farm, event type and paging are rewritten on every call. The ear tag only changes
     * when the user types.
     */
    private void queryBoar() {
        replaceEartagReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        replaceEartagReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        replaceEartagReq.setEventType(eventTypes);
        replaceEartagReq.setPage(page);
        replaceEartagReq.setPageSize(pageSize);
        if (getPresenter() != null) {
            if(conType == true){
                getPresenter().ReplaceEartagSelectBreeding(replaceEartagReq);
            }else {
                getPresenter().ReplaceEartagSelect(replaceEartagReq);
            }
        }
    }

    @Override
    protected ISelectEartagPresenter initPresenter() {
        return new SelectEartagPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        eventTypes = getIntent().getStringExtra("eventType");
        // Only the exact string "0" selects the breeding query.
        if(getIntent().getStringExtra("type").equals("0")){
            conType = true;
        }else {
            conType = false;
        }

    }

    @OnClick(R.id.cancel_btn)
    public void onViewClicked() {
        // Cancel also returns RESULT_OK, but with no "data" extra, so the caller has to check for
        // the extra.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void setEartag(List<ReplaceEartagMultiplePig> items) {
        // The refresh indicator stops on both success and failure, because failures also arrive
        // here with null.
        dataList.onRefreshComplete();
        // Page 1 replaces the rows, and later pages are appended.
        if (page == 1) {
            boarItems.clear();
        }
        if(items != null && items.size() > 0){
            boarItems.addAll(items);
        }
        // A full page means another page may follow, while a short page is the last one.
        if (items != null) {
            allPage = items.size() >= pageSize ? page + 1 : page;
        } else if (page > 1) {
            // A failed page never loaded, so the next pull-up asks for it again.
            page--;
        }
        // The no-data layout and the list swap visibility, so exactly one of them is shown.
        if (boarItems != null && boarItems.size() > 0) {
            noDataLayout.setVisibility(View.GONE);
            dataList.setVisibility(View.VISIBLE);
        } else {
            noDataLayout.setVisibility(View.VISIBLE);
            dataList.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }
}
