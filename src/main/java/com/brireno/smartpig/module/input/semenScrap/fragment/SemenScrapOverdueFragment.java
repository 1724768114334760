/*
 * Shows overdue semen stock for the current farm in a paged pull-to-refresh list, lets the user
 * tick rows, and sends the ticked rows to SubmitActivity for scrapping. onActivityCreated sets up
 * the adapter and then requests page 1. Pulling down reloads page 1, and pulling up asks for the
 * next page while page is below allPage. The presenter answers through getList, which either
 * replaces or extends mListData, the list shared with the adapter and the click handlers. A
 * RESULT_OK from SubmitActivity reloads the list from page 1.
 */
package com.brireno.smartpig.module.input.semenScrap.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.NewSemenScrapOverdueAdapter;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.SemenScrapListDataResult;
import com.brireno.smartpig.entity.request.AddSemecScrapResult;
import com.brireno.smartpig.entity.request.GetSemenScrapListDataInput;
import com.brireno.smartpig.module.input.semenScrap.submit.SubmitActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.NoSlideListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row's check flag holds the selection, and checkboxAll only mirrors it.
 */
public class SemenScrapOverdueFragment extends AppBaseFragment<ISemenScrapOverduePresenter> implements ISemenScrapOverdueView {

    /**
     * Set by SemenScrapOverdueFragment_ViewBinding from the inflated layout.
     */
    CheckBox checkboxAll;
    NoSlideListView listOverdue;
    PullToRefreshScrollView pullToRefreshScroll;


    NewSemenScrapOverdueAdapter mAdapter;
    /**
     * The same list instance is handed to mAdapter, so edits here show once notifyDataSetChanged
     * is called; it is null until bindListAdapter runs.
     */
    List<SemenScrapListDataResult.SemenScrapRespBase> mListData;
    FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    private List<AddSemecScrapResult.SemenScrapReqItemsBean> submitData = new ArrayList<>();

    public SemenScrapOverdueFragment() {
    }

    public static SemenScrapOverdueFragment newInstance() {
        return new SemenScrapOverdueFragment();
    }


    /**
     * Must run before the first getDataList, because getList writes to mListData and mAdapter,
     * which are created here.
     */
    private void bindListAdapter() {
        // BOTH turns on pull-down and pull-up, and they are handled by the two callbacks below.
        pullToRefreshScroll.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshScroll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Going back to page 1 makes getList clear the rows and take allPage from the
                // fresh result.
                page = 1;
                getDataList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

                // For example, with allPage 3 and page 3 no request is sent. onRefreshComplete is
                // called here because no getList callback will come to end the spinner.
                if (page < allPage) {
                    page++;
                    getDataList();
                } else {
                    showMsg("暂无更多。。。");
                    pullToRefreshScroll.onRefreshComplete();
                }
            }
        });
        mListData = new ArrayList<>();
        mAdapter = new NewSemenScrapOverdueAdapter(getBaseContext(), mListData);
        listOverdue.setAdapter(mAdapter);
        mAdapter.setCallBack(new NewSemenScrapOverdueAdapter.CallBack() {
            @Override
            public void click(int position) {
                itemClick(position);
            }
        });

    }

    /**
     * Toggles one row. Unticking always unticks select-all. Ticking counts every ticked row and
     * ticks select-all only when that count equals the list size: with 5 rows and 4 ticked,
     * ticking the fifth gives 5 == 5.
     */
    private void itemClick(int position) {
        if (mListData.get(position).isCheck()) {
            mListData.get(position).setCheck(false);
            checkboxAll.setChecked(false);
        } else {
            int selectNum = 0;
            mListData.get(position).setCheck(true);
            for (int i = 0; i < mListData.size(); i++) {
                if (mListData.get(i).isCheck()) {
                    selectNum += 1;
                }
            }
            if (selectNum == mListData.size()) {
                checkboxAll.setChecked(true);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter must exist before the first load, because getList fills it.
        bindListAdapter();
        getDataList();
    }


    /**
     * page is the 1-based page last requested, and allPage is taken from the page-1 result; each
     * request asks for 8 rows.
     */
    private int page = 1;
    private int pageSize = 8;
    private int allPage = 1;

    private void getDataList() {
        GetSemenScrapListDataInput input = new GetSemenScrapListDataInput();
        // The farm id is read from app state on every request, not from the cached farmInfo field.
        input.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        input.setPage(page);
        input.setPageSize(pageSize);
        // The result arrives later through getList, which also ends any refresh that is running.
        getPresenter().getList(input);
    }

    @Override
    protected ISemenScrapOverduePresenter initPresenter() {
        return new SemenScrapOverduePresenter();
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_semen_scrap_overdue, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Called by the binding's listeners for checkbox_all and btn_commit.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_commit: // 提交
                // With no rows loaded, a tap on commit does nothing and shows no message.
                if (mListData != null && mListData.size() > 0) {
                    // Built fresh on each tap, it holds one request item for each ticked row, in
                    // list order.
                    List<AddSemecScrapResult.SemenScrapReqItemsBean> submitData = new ArrayList<>();
                    for (SemenScrapListDataResult.SemenScrapRespBase scrapListBean : mListData) {
                        if (scrapListBean.isCheck()) {
                            AddSemecScrapResult.SemenScrapReqItemsBean semenScrapReqItemsBean = new AddSemecScrapResult.SemenScrapReqItemsBean();
                            semenScrapReqItemsBean.setAnimalId(scrapListBean.getAnimalId());
                            semenScrapReqItemsBean.setEarnock(scrapListBean.getEarnock());
                            semenScrapReqItemsBean.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                            // The day counts are sent as strings by concatenating with "".
                            semenScrapReqItemsBean.setOutQualityDays("" + scrapListBean.getOutQualityDays());
                            semenScrapReqItemsBean.setMaterialId(scrapListBean.getMaterialId());
                            String oldDate="";
                            // If formatting the stock date throws, oldDate stays "" and the item
                            // is still submitted.
                            try {
                                oldDate = DoDate.getFormatDateNYR(scrapListBean.getStockDate());
                            } catch (Exception e) {
                            }
                            semenScrapReqItemsBean.setOldDate(oldDate);
                            // The scrap quantity is the row's whole current stock, the same value
                            // sent as stockNum.
                            semenScrapReqItemsBean.setScrapQuantity(scrapListBean.getCurrentStock());
                            semenScrapReqItemsBean.setSemenBatchCode(scrapListBean.getSemenBatchCode());
                            semenScrapReqItemsBean.setWarehouseId(scrapListBean.getWarehouseId());
                            semenScrapReqItemsBean.setStockDays("" + scrapListBean.getStockDays());
                            semenScrapReqItemsBean.setStockNum("" + scrapListBean.getCurrentStock());
                            semenScrapReqItemsBean.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
                            submitData.add(semenScrapReqItemsBean);
                        }
                    }
                    if (submitData.size() > 0) {
                        Intent intent = new Intent(getContext(), SubmitActivity.class);
                        Bundle bundle = new Bundle();
                        // submitData is an ArrayList, so the cast holds; SubmitActivity gets the
                        // items under the key "data".
                        bundle.putParcelableArrayList("data", (ArrayList<? extends Parcelable>) submitData);
                        intent.putExtras(bundle);
                        // Request code 0 is never checked; onActivityResult switches only on
                        // resultCode.
                        startActivityForResult(intent, 0);
                    } else {
                        showMsg("您还未选择要报废的精液");
                    }
                }
                break;
            // The rows decide the new state. If any row is unticked, all are ticked; only when
            // every row is ticked are all unticked. For example, 3 of 8 ticked leads to 8 of 8,
            // and 8 of 8 leads to 0. With an empty list, selectNum 0 takes the first branch.
            case R.id.checkbox_all:
                int selectNum = 0;
                for (int i = 0; i < mListData.size(); i++) {
                    if (mListData.get(i).isCheck()) {
                        selectNum += 1;
                    }
                }
                if (selectNum == 0) { // 全都未选择。全选
                    for (int i = 0; i < mListData.size(); i++) {
                        mListData.get(i).setCheck(true);
                    }
                    checkboxAll.setChecked(true);
                } else if (selectNum > 0 && selectNum < mListData.size()) { // 选择部分。全选
                    for (int i = 0; i < mListData.size(); i++) {
                        if (!mListData.get(i).isCheck()) {
                            mListData.get(i).setCheck(true);
                        }
                    }
                    checkboxAll.setChecked(true);
                } else { // 全选。全未选择
                    for (int i = 0; i < mListData.size(); i++) {
                        mListData.get(i).setCheck(false);
                    }
                    checkboxAll.setChecked(false);
                }
                mAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancel, leaves the rows and their ticks
        // unchanged.
        switch (resultCode) {
            case Activity.RESULT_OK:
                //submit success.
                page = 1;
                getDataList();
                break;
            default:
                break;
        }
    }


    /**
     * A null result, sent on error, stops the refresh, keeps the current rows and steps a later
     * page number back so it is asked for again. Page 1
     * replaces the list; later pages append to it.
     */
    @Override
    public void getList(SemenScrapListDataResult result) {
        pullToRefreshScroll.onRefreshComplete();
        if (result != null) {
            if (page == 1) {
                mListData.clear();
                // allPage is refreshed only from a page-1 response, so totalPage on later pages is
                // ignored.
                allPage = result.getTotalPage();
            }
            if (result.getSemenScrapResps() != null && result.getSemenScrapResps().size() > 0) {
                for (SemenScrapListDataResult.SemenScrapRespBase base : result.getSemenScrapResps()) {
                    // Each fetched row arrives ticked, so submitting straight after a load sends
                    // every loaded row.
                    base.setCheck(true);
                    mListData.add(base);
                }
            }
            mAdapter.notifyDataSetChanged();
        } else if (page > 1) {
            page--;
        }
    }

    /**
     * Unticks every row whose batch code equals the argument. equals is called on the argument, so
     * a null argument throws, while rows with a null code simply don't match. checkboxAll is left
     * unchanged.
     */
    public void clearSelect(String submitSemenBatchCode) {
        for (SemenScrapListDataResult.SemenScrapRespBase base : mListData) {
            if (submitSemenBatchCode.equals(base.getSemenBatchCode())) {
                base.setCheck(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Unticks every row but leaves checkboxAll as it was.
     */
    public void clearSelectAll() {
        for (SemenScrapListDataResult.SemenScrapRespBase base : mListData) {
            base.setCheck(false);
        }
        mAdapter.notifyDataSetChanged();
    }

}
