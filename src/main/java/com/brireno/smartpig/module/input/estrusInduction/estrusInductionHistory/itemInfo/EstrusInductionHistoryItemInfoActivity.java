/*
 * Shows the pigs of one estrus-induction batch, with filtering and sorting by earnock. onCreate
 * reads uid, batchCode and batchType from the intent, sets the title, builds the lists and adapter
 * in initData, and then asks the presenter to load; the presenter replies through setBatchPigs.
 * itemsBase holds the full loaded list and items holds the filtered, sorted rows that the adapter
 * displays, so each filter change or clear rebuilds items from itemsBase. The search area switches
 * between a collapsed row (mRvBatch) and an input row (mRvBatchTrue).
 */
package com.brireno.smartpig.module.input.estrusInduction.estrusInductionHistory.itemInfo;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.EstrusInductionHistoryItemAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.EstrusInductionAnimalItem;
import com.brireno.smartpig.entity.EstrusInductionAnimalPageResult;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.ClearEditText;
import com.brireno.smartpig.view.SlideListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class EstrusInductionHistoryItemInfoActivity extends AppBaseActivity<IEstrusInductionHisoryItemInfoPresenter> implements IEstrusInductionHisoryItemInfoView {
    private static final String TAG = EstrusInductionHistoryItemInfoActivity.class.getSimpleName();

    /**
     * The generated binding class assigns these fields, so they stay package-private and
     * non-final.
     */
    TextView mTxtTitle;
    TextView mTvSort;
    RelativeLayout mRvBatch;
    RelativeLayout mRvBatchTrue;
    ClearEditText mClearEtEarnock;
    SlideListView mLvMain;
    PullToRefreshScrollView mScrollView;

    private String uid;
    private String batchCode;
    private String batchType;

    /**
     * When true, the next tap on the sort button sorts ascending; each tap flips the flag.
     */
    private boolean dataSort = true;
    private EstrusInductionHistoryItemAdapter itemAdapter;

    /**
     * items is the same list object the adapter was built with, so it must be cleared and
     * refilled, never reassigned, or the adapter would keep showing the old list.
     */
    private ArrayList<EstrusInductionAnimalItem> itemsBase;
    private ArrayList<EstrusInductionAnimalItem> items;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_estrus_induction_hisory_item_info);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowKeyboard(false);
        // A missing extra leaves its field null, and a null batchCode is concatenated into the
        // title as the text null.
        if (getIntent() != null) {
            uid = getIntent().getStringExtra("uid");
            batchCode = getIntent().getStringExtra("batchCode");
            batchType = getIntent().getStringExtra("batchType");
        }
        mTxtTitle.setText("批次号"+batchCode+"诱情详情");
        // The generic title is replaced only for these two batchType values; calling equals on the
        // literal avoids a null check on batchType.
        if("introduction_batch".equals(batchType)){
            mTxtTitle.setText("引种批次号"+batchCode+"诱情详情");
        }else if("reserve_batch".equals(batchType)){
            mTxtTitle.setText("后备批次号"+batchCode+"诱情详情");
        }
        // initData must run before the query so that the lists and itemAdapter exist by the time
        // setBatchPigs uses them.
        initData();
        getPresenter().queryBatchPigInfo(uid);

    }

    private void initData() {

        itemsBase = new ArrayList<>();
        items = new ArrayList<>();
        // Clearing the field collapses the search row back to mRvBatch, hides the keyboard and
        // restores the full unfiltered list.
        mClearEtEarnock.setOnDeleteListener(new ClearEditText.OnDeleteListener() {
            @Override
            public void onDeleteClick() {
                mRvBatch.setVisibility(View.VISIBLE);
                mRvBatchTrue.setVisibility(View.GONE);
                Tools.hideSoftKeyboard(mContext, mClearEtEarnock);

                items.clear();
                items.addAll(itemsBase);
                itemAdapter.notifyDataSetChanged();
            }
        });
        mClearEtEarnock.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                // The filter is a case-sensitive substring match on earnock over itemsBase: typing
                // 12 keeps A0123 and 1205 but drops 2103. Empty text restores every row. Because
                // itemsBase is in load order, filtering discards any earlier sort.
                items.clear();
                if (!TextUtils.isEmpty(s.toString())) {
                    String baseStr = s.toString();
                    for (EstrusInductionAnimalItem bean : itemsBase) {
                        if (bean.getEarnock().contains(baseStr)) {
                            items.add(bean);
                        }
                    }
                }else{
                    items.addAll(itemsBase);
                }
                itemAdapter.notifyDataSetChanged();
            }
        });
        // The list shows this empty view whenever the adapter has no rows, including after a
        // filter that matches nothing.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvMain.setEmptyView(emptyView);
        itemAdapter = new EstrusInductionHistoryItemAdapter(EstrusInductionHistoryItemInfoActivity.this, items);
        mLvMain.initSlideMode(SlideListView.MOD_FORBID);
        mLvMain.setAdapter(itemAdapter);
    }

    /**
     * One handler for img_back, tv_sort, rv_batch and tv_search, wired by the generated binding
     * class.
     */
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;

            case R.id.tv_sort:
                // Sorting reorders items only, so it applies to the rows currently filtered in.
                // The arrow drawable shows the order just applied.
                if (items != null){
                    if (dataSort) {
                        dataSort = false;
                        Collections.sort(items, new SortByEarnockUp());
                        mTvSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_sort_up, 0);
                    } else {
                        dataSort = true;
                        Collections.sort(items, new SortByEarnockDown());
                        mTvSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_sort_down, 0);
                    }
                    itemAdapter.notifyDataSetChanged();
                }
                break;
            // Tapping the collapsed row or the search button opens the input row and raises the
            // keyboard; onDeleteClick reverses this.
            case R.id.rv_batch:
            case R.id.tv_search:
                mRvBatch.setVisibility(View.GONE);
                mRvBatchTrue.setVisibility(View.VISIBLE);
                Tools.showSoftKeyboard(mContext, mClearEtEarnock);
                break;
        }
    }

    @Override
    protected IEstrusInductionHisoryItemInfoPresenter initPresenter() {
        return new EstrusInductionHisoryItemInfoPresenter();
    }
    /**
     * Raw Comparator that orders by earnock with String.compareTo, so the order is lexicographic:
     * 10 sorts before 9.
     */
    class SortByEarnockUp implements Comparator {
        public int compare(Object o1, Object o2) {
            EstrusInductionAnimalItem s1 = (EstrusInductionAnimalItem) o1;
            EstrusInductionAnimalItem s2 = (EstrusInductionAnimalItem) o2;
            return s1.getEarnock().compareTo(s2.getEarnock());
        }
    }
    /**
     * The same comparison with its operands swapped, which gives descending order.
     */
    class SortByEarnockDown implements Comparator {
        public int compare(Object o1, Object o2) {
            EstrusInductionAnimalItem s1 = (EstrusInductionAnimalItem) o1;
            EstrusInductionAnimalItem s2 = (EstrusInductionAnimalItem) o2;
            return s2.getEarnock().compareTo(s1.getEarnock());
        }
    }

    @Override
    public void setBatchPigs(EstrusInductionAnimalPageResult data) {
        // Stops the pull-to-refresh indicator. Both lists are cleared first, so a null result or
        // an empty list leaves the screen empty instead of keeping stale rows; text already typed
        // in the filter is not applied again.
        mScrollView.onRefreshComplete();
        itemsBase.clear();
        items.clear();
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            itemsBase.addAll(data.getList());
            items.addAll(data.getList());
        }
        itemAdapter.notifyDataSetChanged();

    }
}
