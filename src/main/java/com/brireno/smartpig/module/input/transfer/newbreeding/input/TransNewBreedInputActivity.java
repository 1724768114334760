/*
 * Lets the user type a search term, queries the backend through the presenter in one of three
 * modes chosen by the launching Intent's "type" extra, lists the matches and returns the tapped
 * one to the caller with RESULT_OK. Text entered in etCode reaches doQuery, which stores the
 * keyword, resets paging and builds a request for that mode. The presenter later calls back one of
 * the three view methods, which refresh the shared page and totalPage counters and that mode's
 * list. Pulling up requests the next page until page reaches totalPage. initView must run before
 * any query, because the lists and adapters it creates are used by every result handler.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.input;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adaptertest.TransBreedInputBatchAdapter;
import com.brireno.smartpig.adaptertest.TransBreedInputEarnockAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.BreedRecordEarnockResult;
import com.brireno.smartpig.entity.TransBreedBatchQueryResult;
import com.brireno.smartpig.entity.TransBreedEarnockResult;
import com.brireno.smartpig.entity.request.BreedRecordEarnockReq;
import com.brireno.smartpig.entity.request.TransBreedBatchQueryReq;
import com.brireno.smartpig.entity.request.TransBreedEarnockReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.SlideListView;

import java.util.ArrayList;
import java.util.List;

public class TransNewBreedInputActivity extends AppBaseActivity<ITransNewBreedInputPresenter> implements ITransNewBreedInputView {
    private static final String TAG = "TransNewBreedInputActivity";
    /**
     * Backing lists for the three modes. Only the list for inputType is attached to lvCode, and
     * the result handlers clear or append to it in place so its adapter sees the change.
     */
    private List<TransBreedEarnockResult.ListBean> mEarnockList;
    private List<TransBreedBatchQueryResult.PigBatchNumberBean> mBatchList;
    private List<BreedRecordEarnockResult.EarnockListBean> mRecordEarnockList;
    private TransBreedInputEarnockAdapter earnockAdapter;
    private TransBreedInputBatchAdapter batchAdapter;
    private ArrayAdapter mRecordAdapter;
    /**
     * Last search term from etCode. Pull-up paging reuses it unchanged, so later pages match the
     * same query.
     */
    private String keyWord;
    /**
     * Stays "" only when getIntent() returns null. If the Intent lacks the "type" extra, it
     * becomes null instead.
     */
    private String inputType = "";
    private String mHouseId = "";
    private String mUnitId = "";
    @BindView(R.id.iv_scanner)
    ImageView ivScanner;
    @BindView(R.id.et_code)
    AutoEndEditText2 etCode;
    @BindView(R.id.tl_code)
    TextInputLayout tlCode;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.lv_code)
    SlideListView lvCode;
    @BindView(R.id.m_scrollView)
    PullToRefreshScrollView mScrollView;
    @BindView(R.id.tv_nodata_text1)
    TextView tvNodataText1;
    @BindView(R.id.tv_nodata_text2)
    TextView tvNodataText2;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * 1-based page last requested or reported by the server. totalPage starts at 0, so a pull-up
     * before any earnock or batch result gets the no-more-data message.
     */
    private int page = 1;
    private int totalPage;
    private String mSex;
    private String mHouseType;
    private String date;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_new_breed_input);
        mEarnockList = new ArrayList<>();
        mBatchList = new ArrayList<>();
        mRecordEarnockList = new ArrayList<>();
        // Extras must be read before initAdaper, which switches on inputType.
        setIntentData();
        initAdaper();
    }

    private void setIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            inputType = intent.getStringExtra("type");
            mSex = intent.getStringExtra("sex");
            mHouseId = intent.getStringExtra("houseId");
            mUnitId = intent.getStringExtra("unitId");
            mHouseType = intent.getStringExtra("houseType");
            date = intent.getStringExtra("date");
        }
    }

    @Override
    protected ITransNewBreedInputPresenter initPresenter() {
        return new TransNewBreedInputPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        setListener();
    }

    @Override
    protected void onPause() {
        // Drops etCode's pending delayed runnable so a queued query does not run while the screen
        // is paused. The check is there because either the handler or the runnable may be null.
        if (etCode.getHandler() != null && etCode.getDelayRun() != null) {
            etCode.getHandler().removeCallbacks(etCode.getDelayRun());
        }
        super.onPause();
    }

    private void initAdaper() {
        // A switch on a null String throws NullPointerException, so callers must pass the "type"
        // extra. An unknown value leaves lvCode with no adapter or click listener, and every query
        // switch then does nothing.
        switch (inputType) {
            case "earnock":
                tlCode.setHint("输入耳牌号");
                earnockAdapter = new TransBreedInputEarnockAdapter(mContext, mEarnockList);
                lvCode.setAdapter(earnockAdapter);
                lvCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent();
                        // The chosen element goes back under "result". position indexes
                        // mEarnockList directly because the adapter is built on that same list.
                        intent.putExtra("result", mEarnockList.get(position));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                break;
            case "batch":
                // Batch and record modes hide the scanner icon; only earnock mode keeps it.
                ivScanner.setVisibility(View.GONE);
                tlCode.setHint("输入批次号");
                batchAdapter = new TransBreedInputBatchAdapter(mContext, mBatchList);
                lvCode.setAdapter(batchAdapter);
                lvCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent();
                        intent.putExtra("result", mBatchList.get(position));
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
                break;
            case "recordEarnock":
                ivScanner.setVisibility(View.GONE);
                tlCode.setHint("输入耳牌号");
                // ArrayAdapter shows each item's toString() in the row layout, so the rows depend
                // on EarnockListBean.toString().
                mRecordAdapter = new ArrayAdapter(mContext, R.layout.item_text_height68dp, mRecordEarnockList);
                lvCode.setAdapter(mRecordAdapter);

                lvCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent();
                        // Unlike the other modes, only the earnock string is returned, under the
                        // "earnock" key.
                        intent.putExtra("earnock", mRecordEarnockList.get(position).getEarnock());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });

                break;
        }
    }

    private void setListener() {
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            // Pull-down is accepted but does nothing; only pull-up loads more.
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Example: at page 2 of totalPage 3, a pull-up requests page 3. At page 3 the
                // message shows and onRefreshComplete stops the spinner here, since no result
                // callback will arrive to stop it.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    mScrollView.onRefreshComplete();
                    return;
                } else {
                    page++;
                }
                switch (inputType) {
                    case "earnock":
                        queryEarnock();
                        break;
                    case "batch":
                        queryBatch();
                        break;
                    case "recordEarnock":
                        queryRecord();
                        break;
                }
            }
        });
        etCode.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String queryParam) {
                // A null term is ignored. Any other term, even an empty one, starts a fresh search
                // at page 1, and its result then replaces the current list.
                if (queryParam != null) {
                    keyWord = queryParam;
                    page = 1;
                    switch (inputType) {
                        case "earnock":
                            queryEarnock();
                            break;
                        case "batch":
                            queryBatch();
                            break;
                        case "recordEarnock":
                            queryRecord();
                            break;
                    }
                }
            }
        });
    }

    /**
     * The record search sends no page or page size, so the page counter has no effect here.
     * totalPage is never set in this mode, so a pull-up always reports that there is no more data.
     */
    private void queryRecord() {
        BreedRecordEarnockReq reqBean = new BreedRecordEarnockReq();
        reqBean.setComplayId(IAppState.Factory.build().getCompanyInfo().getUid());
        reqBean.setEarnock(keyWord);
        reqBean.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());

        getPresenter().queryRecordEarnock(reqBean);
    }

    /**
     * The batch search is scoped to the house, unit and sex from the Intent, returns 10 per page
     * and sets GtQuantity to true.
     */
    private void queryBatch() {
        TransBreedBatchQueryReq reqBean = new TransBreedBatchQueryReq();
        reqBean.setBatchCode(keyWord);
        reqBean.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        reqBean.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        reqBean.setGtQuantity(true);
        reqBean.setHouseId(mHouseId);
        reqBean.setPage(page);
        reqBean.setPageSize(10);
        reqBean.setUnitId(mUnitId);
        reqBean.setSex(mSex);
        getPresenter().queryBatch(reqBean);
    }

    /**
     * The earnock search also filters by house type and the fixed event type
     * "piglet_transfer_reserve", with a batch-age range of 0 to 99999. enterDate is sent only when
     * the Intent supplied a non-empty date.
     */
    private void queryEarnock() {
        TransBreedEarnockReq breedEarnockReq = new TransBreedEarnockReq();
        //公司id
        breedEarnockReq.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
        breedEarnockReq.setEarnock(keyWord);
        breedEarnockReq.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        breedEarnockReq.setHouseId(mHouseId);
        breedEarnockReq.setUnitId(mUnitId);
        breedEarnockReq.setHouseTypeId(mHouseType);
        breedEarnockReq.setPage(page);
        breedEarnockReq.setPageSize(10);
        breedEarnockReq.setSex(mSex);
        if (!TextUtils.isEmpty(date)) {
            breedEarnockReq.setEnterDate(date);
        }
        breedEarnockReq.setEventType("piglet_transfer_reserve");
        breedEarnockReq.setBeginBatchAge(0);
        breedEarnockReq.setEndBatchAge(99999);
        getPresenter().queryEarnock(breedEarnockReq);
    }

    /**
     * Both views close the screen with RESULT_CANCELED. The scanner icon also attaches an empty
     * Intent as result data; the cancel text attaches none.
     */
    @OnClick({R.id.iv_scanner, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_scanner:
                Intent intent = new Intent();
                setResult(RESULT_CANCELED, intent);
                finish();
                break;
            case R.id.tv_cancel:
                setResult(RESULT_CANCELED);
                finish();
                break;
        }
    }

    @Override
    public void queryEarnock(TransBreedEarnockResult result) {
        // Stops the pull-to-refresh spinner and hides the empty view first. A null result then
        // leaves the list unchanged and the empty view hidden.
        mScrollView.onRefreshComplete();
        llNoData.setVisibility(View.GONE);
        if (result != null) {
            // The server's page and totalPage overwrite the local counters, so the next pull-up
            // continues from what was actually returned.
            page = result.getPage();
            totalPage = result.getTotalPage();
            // Page 1 means a new search, so old rows are dropped; later pages are appended.
            if (page == 1) {
                mEarnockList.clear();
            }
            if (result.getList() != null) {
                if (result.getList().size() > 0) {
                    mEarnockList.addAll(result.getList());
                    page = result.getPage();
                    totalPage = result.getTotalPage();
                } else {
                    // An empty list shows the no-data view even on a later page, while rows from
                    // earlier pages stay in the list.
                    llNoData.setVisibility(View.VISIBLE);
                }
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
            earnockAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same flow as queryEarnock, applied to mBatchList and batchAdapter.
     */
    @Override
    public void queryBatch(TransBreedBatchQueryResult result) {
        mScrollView.onRefreshComplete();
        llNoData.setVisibility(View.GONE);
        if (result != null) {
            page = result.getPage();
            totalPage = result.getTotalPage();
            if (result != null) {
                page = result.getPage();
                totalPage = result.getTotalPage();
                if (page == 1) {
                    mBatchList.clear();
                }
                if (result.getPigBatchNumber() != null) {
                    if (result.getPigBatchNumber().size() > 0) {
                        mBatchList.addAll(result.getPigBatchNumber());
                        page = result.getPage();
                        totalPage = result.getTotalPage();
                    } else {
                        llNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }

                batchAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void queryRecordEarnock(BreedRecordEarnockResult result) {
        // Only a non-empty list is handled, and it always replaces the previous rows. A null or
        // empty result changes nothing, not even the spinner or the empty view.
        if (result != null && result.getEarnockList() != null && result.getEarnockList().size() > 0) {
            mScrollView.onRefreshComplete();
            llNoData.setVisibility(View.GONE);
            mRecordEarnockList.clear();
            mRecordEarnockList.addAll(result.getEarnockList());
            mRecordAdapter.notifyDataSetChanged();
        }
    }
}
