/*
 * Shows the pig batches due for immunization on the current farm, lets the user filter them by
 * batch code, and opens the screens that record, cancel, append or review immunizations. onCreate
 * reads the title, wires the search box and adapter in initData, then asks the presenter for data
 * through loadImmuneList. The presenter answers in setImmuneSaleReadylist. mListAll holds the last
 * server result and mListShow the rows the adapter draws. Each child screen that returns RESULT_OK
 * clears the search and triggers a reload.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.NewBaseImmuneSalePigListAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.PigReadyImmuneItem;
import com.brireno.smartpig.entity.ReadyNewImmuneResult;
import com.brireno.smartpig.entity.request.ImmuneQryReq;
import com.brireno.smartpig.module.input.newImmuneFinishPig.appendImmuneFinishPig.AppendImmuneFinishPigActivity;
import com.brireno.smartpig.module.input.newImmuneFinishPig.baseImmune.NewBaseImmuneActivity;
import com.brireno.smartpig.module.input.newImmuneFinishPig.cancelImmune.NewCancelImmuneActivity;
import com.brireno.smartpig.module.input.newImmuneFinishPig.immuneHistory.NewImmuneHistoryActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.ClearEditText;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 批次选择的免疫
 */
public class NewImmuneFinishingPigActivity extends AppBaseActivity<INewImmuneFinishingPigPresenter> implements INewImmuneFinishingPigView {
    private static final String TAG = NewImmuneFinishingPigActivity.class.getSimpleName();
    /**
     * Request codes for startActivityForResult; onActivityResult matches them to decide whether to
     * reload, and FLAG_ADD_IMMUNE is shared by the base-immune and append screens.
     */
    public static final int FLAG_ADD_IMMUNE = 145;
    public static final int FLAG_CANCEL_IMMUNE = 146;
    public static final int FLAG_DELETE_IMMUNE = 148;
    public static final int FLAG_QUERY_BATCH = 147;
    /**
     * Batch type values that loadImmuneList puts into the request's batch type list.
     */
    public static final String WEANING_BATCH = "weaning_batch";
    public static final String NURSERY_BATCH = "nursery_batch";
    public static final String FINISHING_BATCH = "finishing_batch";
    @BindView(R.id.img_back)
    ImageView mImgBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.tv_history)
    TextView mTvHistory;
    @BindView(R.id.tv_title_append)
    TextView mTvTitleAppend;
    @BindView(R.id.et_search)
    AutoEndEditText2 mEtSearch;
    @BindView(R.id.lv_data)
    PullToRefreshListView mLvData;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    private String title = "";
    /**
     * Full result of the last query; only setImmuneSaleReadylist fills it.
     */
    private List<PigReadyImmuneItem> mListAll;
    /**
     * Rows the adapter shows, which are a subset of mListAll after a search; the item click
     * callbacks index into this list.
     */
    private List<PigReadyImmuneItem> mListShow;
    private NewBaseImmuneSalePigListAdapter mAdapter;
    /**
     * Read once when the activity object is constructed; each load sends its uid as the farm id.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    /**
     * Pull-down clears the search text and refetches; setImmuneSaleReadylist ends the refresh
     * animation when the answer arrives.
     */
    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<ListView> pullToRefreshBase) {
            //下拉清除搜索框文字
            mEtSearch.setText("");
            loadImmuneList();
        }

        @Override
        public void onPullUpToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<ListView> pullToRefreshBase) {
        }
    };


    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_immune_finishing_pig);
        mTvHistory.setText("免疫历史");
    }

    @Override
    protected INewImmuneFinishingPigPresenter initPresenter() {
        return new NewImmuneFinishingPigPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mTxtTitle and the other bound views are used right after this call, so the base class
        // must have bound them by then.
        super.onCreate(savedInstanceState);
        setShowKeyboard(false);
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            mTxtTitle.setText(title);
        }
        // initData must run before loadImmuneList so the lists and adapter exist when the result
        // is delivered.
        initData();
        loadImmuneList();
    }

    private void initData() {
        // Hides the tv_search label while the search box has focus and shows it again when focus
        // leaves.
        mEtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mTvSearch.setVisibility(View.GONE);
                } else {
                    mTvSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        //设置搜索改变的监听
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String keyWord) {
                doLocalQuery(keyWord);
            }
        });
        mEtSearch.setOnDeleteListener(new ClearEditText.OnDeleteListener() {
            @Override
            public void onDeleteClick() {
                //清除搜索内容时,显示全部列表
                mListShow.clear();
                mListShow.addAll(mListAll);
                mAdapter.notifyDataSetChanged();
            }
        });
        // The code changes mListShow only in place (clear and addAll), never reassigning it, and
        // calls notifyDataSetChanged after each change.
        mListAll = new ArrayList<>();
        mListShow = new ArrayList<>();
        mAdapter = new NewBaseImmuneSalePigListAdapter(this, mListShow);
        mAdapter.setOnItemClickListen(new NewBaseImmuneSalePigListAdapter.OnItemClickListen() {
            @Override
            public void onGoImmune(int position) {
                // position indexes mListShow, so after a search it refers to the filtered row, not
                // to mListAll; the Parcelable cast throws ClassCastException unless
                // PigReadyImmuneItem implements it.
                Intent intent = new Intent(NewImmuneFinishingPigActivity.this, NewBaseImmuneActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("position", position);
                intent.putExtra("immuneInfo", (Parcelable) mListShow.get(position));
                startActivityForResult(intent, FLAG_ADD_IMMUNE);
            }

            @Override
            public void onCancelImmune(int position) {
                // Passes the row's keys instead of the whole item; the extra named
                // immunePlanDetailId carries getImmnueDetailId().
                Intent intent = new Intent(NewImmuneFinishingPigActivity.this, NewCancelImmuneActivity.class);
                intent.putExtra("position", position);
                intent.putExtra("batchCode", mListShow.get(position).getBatchCode());
                intent.putExtra("batchId", mListShow.get(position).getBatchId());
                intent.putExtra("houseId", mListShow.get(position).getHouseId());
                intent.putExtra("immunePlanDetailId", mListShow.get(position).getImmnueDetailId());
                intent.putExtra("immuneType", mListShow.get(position).getImmuneType());
                startActivityForResult(intent, FLAG_CANCEL_IMMUNE);
            }
        });
        // Inflated without a parent; the list shows it whenever the adapter is empty, for example
        // after a failed load.
        View vgEmpty = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvData.setEmptyView(vgEmpty);
        mLvData.setAdapter(mAdapter);
        mLvData.setOnRefreshListener(refreshListener);
    }

    /**
     * Builds the query from the farm id, pig big type "2", an immune date taken from
     * DoDate.getTodayZero(), and batch types chosen by the title.
     */
    private void loadImmuneList() {
        ImmuneQryReq req = new ImmuneQryReq();
        req.setFarmId(farmInfo.getUid());
        req.setPigBigType("2");
        req.setImmnueDate(new Date(DoDate.getTodayZero()));
        List<String> mBatchTypeList = new ArrayList<>();
        // A title containing 仔猪 asks only for weaning batches; any other title asks for nursery
        // and finishing batches together, giving [nursery_batch, finishing_batch].
        if (title.contains("仔猪")) {
            mBatchTypeList.add(WEANING_BATCH);
        } else {
            mBatchTypeList.add(NURSERY_BATCH);
            mBatchTypeList.add(FINISHING_BATCH);
        }
        req.setBatchTypeList(mBatchTypeList);
        getPresenter().queryImmuneSaleReadylist(req);
    }

    @OnClick({R.id.img_back, R.id.tv_history, R.id.tv_title_append})
    public void onViewClick(View view) {
        // Back closes the screen; history and append open child screens, and a RESULT_OK from
        // either triggers a reload.
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_history:
                Intent intent = new Intent(this, NewImmuneHistoryActivity.class);
                intent.putExtra("title", title);
                startActivityForResult((intent), FLAG_DELETE_IMMUNE);
                break;
            case R.id.tv_title_append:
                Intent intentAppend = new Intent(this, AppendImmuneFinishPigActivity.class);
                intentAppend.putExtra("title", title);
                startActivityForResult((intentAppend), FLAG_ADD_IMMUNE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as backing out of a child screen, leave the list
        // unchanged.
        if (RESULT_OK == resultCode) {
            if (FLAG_CANCEL_IMMUNE == requestCode) {
                showMsg("成功取消免疫.");
                // The search is cleared before reloading because setImmuneSaleReadylist shows the
                // full list, so leftover text would no longer match the rows.
                mEtSearch.setText("");
                loadImmuneList();
            } else if (FLAG_ADD_IMMUNE == requestCode) {
                mEtSearch.setText("");
                loadImmuneList();
            } else if (FLAG_DELETE_IMMUNE == requestCode) {
                mEtSearch.setText("");
                loadImmuneList();
            }
        }
    }

    @Override
    public void setImmuneSaleReadylist(ReadyNewImmuneResult result) {
        // Also called with null on error; both lists are then cleared and the empty view appears.
        // Any active filter is dropped because mListShow is reset to every item.
        mLvData.onRefreshComplete();
        mListAll.clear();
        mListShow.clear();
        if (result != null && result.getPigReadyImmuneItems() != null && result.getPigReadyImmuneItems().size() > 0) {
            mListAll.addAll(result.getPigReadyImmuneItems());
        }
        mListShow.addAll(mListAll);
        mAdapter.notifyDataSetChanged();
    }

    private void doLocalQuery(String keyword) {
        // With no data loaded, typing does nothing and the shown list stays as it is.
        if (mListAll == null || mListAll.size() <= 0) return;
        mListShow.clear();
        for (PigReadyImmuneItem item : mListAll) {
            // Case-sensitive substring match on the batch code, and an empty keyword keeps every
            // row; for example, keyword "12" keeps "B1203" and drops "B2103".
            if (item.getBatchCode().contains(keyword)) {
                mListShow.add(item);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        // getHandler returns null when the view isn't attached; removing the getDelayRun runnable
        // stops a queued search from running after the screen pauses.
        if (mEtSearch.getHandler() != null && mEtSearch.getDelayRun() != null) {
            mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
        }
        super.onPause();
    }
}
