/*
 * Shows a searchable, paged list of pigs or batches and returns the row the user taps to the
 * calling activity. The intent's type extra picks one of six modes, and that choice decides which
 * list and adapter exist, which request is built and which view callback fills the list. Typing a
 * keyword resets paging to page 1 and sends a request; pulling up fetches the next page with the
 * same keyword. Each callback clears the list on page 1, appends otherwise, and records the
 * server's page and total page count that pull-up checks against. Tapping a row sets RESULT_OK
 * with that item, or with a batch id and code, and finishes.
 */
package com.brireno.smartpig.module.input.death.newdiepig.inputcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adaptertest.BreedingEarnockAdapter;
import com.brireno.smartpig.adaptertest.DieBoarEarnockAdapter;
import com.brireno.smartpig.adaptertest.DiePigBatchAdapter;
import com.brireno.smartpig.adaptertest.DiePigEarnockAdapter;
import com.brireno.smartpig.adaptertest.DiePigRecordBatchAdapter;
import com.brireno.smartpig.adaptertest.SemenEarnockAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.AppSettingsResult;
import com.brireno.smartpig.entity.BatchInfo;
import com.brireno.smartpig.entity.BatchInfoResult2;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.PigInfoPageResult;
import com.brireno.smartpig.entity.PigItem;
import com.brireno.smartpig.entity.PigItemResult;
import com.brireno.smartpig.entity.QueryDeathBreedingEarnockResult;
import com.brireno.smartpig.entity.QueryPigResult;
import com.brireno.smartpig.entity.QuerySaleEarnockList;
import com.brireno.smartpig.entity.request.FuzzySearchBatchByPageReq;
import com.brireno.smartpig.entity.request.QueryBoarReq;
import com.brireno.smartpig.entity.request.QueryDeathBreedingEarnockReq;
import com.brireno.smartpig.entity.request.QueryPigReq;
import com.brireno.smartpig.entity.request.QuerySaleEarnockReq;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.brireno.smartpig.view.SlideListView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class InputDiePigCodeActivity extends AppBaseActivity<IInputDiePigCodePresenter> implements IInputDiePigCodeView {
    @BindView(R.id.et_code)
    AutoEndEditText2 etCode;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.lv_code)
    SlideListView lvCode;
    @BindView(R.id.scrollView)
    PullToRefreshScrollView mScrollView;
    @BindView(R.id.tv_nodata_text1)
    TextView tvNodataText1;
    @BindView(R.id.tv_nodata_text2)
    TextView tvNodataText2;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tl_code)
    TextInputLayout tlCode;

    //houseId
    private String mHouseId = "";
    //unitId
    private String mUnitId = "";
    //batchId
    private String mBatchId = "";
    //type
    private String type;
    //date
    private String mDeathDate;
    //searchType
    private String searchType = "";
    //eventType
    private String eventType = "";
    //SaleEarnock
    private List<QuerySaleEarnockList.ListBean> mSaleEarnockList;
    //SaleBatch
    private List<QueryPigResult.ListBean> mSaleBatchList;
    //BreedEarnock
    private List<QueryDeathBreedingEarnockResult.PigItemsBean> mBreedList;
    //RecordBatch
    private List<BatchInfo> mRecordBatchList;
    //boarEarnock
    private List<PigHealthDataBase.PigInfoResult> mDieBoarEarnockList;
    //断奶
    private boolean isWean = false;

    /**
     * Values of the type extra; every switch in this class branches on them, and a type matching
     * none of them leaves all lists and adapters null.
     */
    private static final String EARNOCK = "earnock";
    private static final String BATCH = "batch";
    private static final String BREED_EARNOCK = "breedEarnock";
    private static final String RECORD_BATCH = "recordBatch";
    private static final String BOAR_EARNOCK = "boarEarnock";
    private static final String SEMEN_EARNOCK = "semenEarnock";
    //page
    private int page = 1;
    //totalPage
    private int totalPage;
    //input
    private String keyWord;
    //base Title
    private String title = "";
    //unqualified flag passed to the boar query
    private String unqualifiedFlag = "1";

    /**
     * Only the adapter and list for the current mode are created in setIntentData. Each view
     * callback dereferences its own adapter and list, which exist only in that mode.
     */
    private DiePigEarnockAdapter earnockAdapter;
    private DiePigBatchAdapter batchAdapter;
    private BreedingEarnockAdapter breedingEarnockAdapter;
    private DiePigRecordBatchAdapter batchRecordAdapter;
    private SemenEarnockAdapter semenEarnockAdapter;
    private DieBoarEarnockAdapter dieBoarEarnockAdapter;
    private List<PigItem> semenEarnockList;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_input_die_pig_code);
        // The no-data panel shows one fixed line of text; the second line stays hidden for the
        // screen's lifetime.
        tvNodataText1.setText("没有查到相关记录");
        tvNodataText2.setVisibility(View.GONE);
        // setIntentData sets the adapter and hint on lvCode and tlCode, so it runs after the
        // layout is in place.
        setIntentData();
    }

    private void setIntentData() {
        Intent it = getIntent();
        type = it.getStringExtra("type");
        mDeathDate = it.getStringExtra("date");
        // When an extra is absent, getStringExtra returns null and replaces these fields'
        // empty-string defaults, so the requests then carry null.
        mHouseId = it.getStringExtra("houseId");
        mUnitId = it.getStringExtra("unitId");
        searchType = it.getStringExtra("searchType");
        eventType = it.getStringExtra("eventType");
        mBatchId = it.getStringExtra("batchId");
        isWean = it.getBooleanExtra("isWean", false);
        title = it.getStringExtra("title");
        // The default of "1" is overwritten here; a missing extra makes it null, and queryDieBoar
        // then leaves the flag unset.
        unqualifiedFlag = it.getStringExtra("intent_extra_string");

        // Switching on a String throws NullPointerException when type is null, so callers must
        // pass the type extra. An unknown value matches no case and leaves lvCode without an
        // adapter.
        switch (type) {
            case BREED_EARNOCK:
                mBreedList = new ArrayList<>();
                breedingEarnockAdapter = new BreedingEarnockAdapter(mContext, mBreedList);
                lvCode.setAdapter(breedingEarnockAdapter);
                tlCode.setHint("选种猪耳牌号");
                break;
            case BATCH:
                mSaleBatchList = new ArrayList<>();
                batchAdapter = new DiePigBatchAdapter(mContext, mSaleBatchList);
                lvCode.setAdapter(batchAdapter);
                tlCode.setHint("批次号");
                break;
            case EARNOCK:
                mSaleEarnockList = new ArrayList<>();
                earnockAdapter = new DiePigEarnockAdapter(mContext, mSaleEarnockList);
                lvCode.setAdapter(earnockAdapter);
                tlCode.setHint("耳牌号");
                break;
            case RECORD_BATCH:
                mRecordBatchList = new ArrayList<>();
                batchRecordAdapter = new DiePigRecordBatchAdapter(mContext, mRecordBatchList);
                lvCode.setAdapter(batchRecordAdapter);
                tlCode.setHint("批次号");
                break;
            case BOAR_EARNOCK:
                mDieBoarEarnockList = new ArrayList<>();
                dieBoarEarnockAdapter = new DieBoarEarnockAdapter(mContext, mDieBoarEarnockList);
                lvCode.setAdapter(dieBoarEarnockAdapter);
                tlCode.setHint("种猪耳牌号");
                break;
            case SEMEN_EARNOCK:
                semenEarnockList = new ArrayList<>();
                semenEarnockAdapter = new SemenEarnockAdapter(mContext, semenEarnockList);
                lvCode.setAdapter(semenEarnockAdapter);
                tlCode.setHint("公猪耳牌号");
                break;
        }

        // Position i indexes the list of the current mode, which is the same list the adapter
        // shows, so the tapped row and the returned item match.
        lvCode.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                switch (type) {
                    case BREED_EARNOCK:
                        // Elements are cast to Parcelable so they can travel in the result intent
                        // under queryResult; an element type that does not implement Parcelable
                        // throws ClassCastException.
                        intent.putExtra("queryResult", (Parcelable) mBreedList.get(i));
                        break;
                    case BATCH:
                        intent.putExtra("queryResult", (Parcelable) mSaleBatchList.get(i));
                        break;
                    case EARNOCK:
                        intent.putExtra("queryResult", (Parcelable) mSaleEarnockList.get(i));
                        break;
                    case RECORD_BATCH:
                        // Batch records return two plain extras, the uid and the batch code,
                        // instead of a parcelled object.
                        intent.putExtra("queryId", mRecordBatchList.get(i).getUid());
                        intent.putExtra("queryCode", mRecordBatchList.get(i).getBatchCode());
                        break;
                  case BOAR_EARNOCK:
                    intent.putExtra("queryResult", (Parcelable) mDieBoarEarnockList.get(i));
                    break;
                  case SEMEN_EARNOCK:
                    intent.putExtra("queryResult", (Parcelable) semenEarnockList.get(i));
                    break;
                }
                // The caller reads the chosen item from the result intent; this screen closes
                // immediately after a pick.
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected IInputDiePigCodePresenter initPresenter() {
        return new InputDiePigCodePresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners are attached once per activity instance, after the base class has finished its
        // own creation work.
        setListener();
    }

    @Override
    protected void onPause() {
        // Removes the Runnable returned by getDelayRun from the edit text's Handler so it does not
        // run while the screen is paused. getHandler returns null when the view is not attached,
        // so both values are checked first.
        if (etCode.getHandler() != null) {
            if (etCode.getDelayRun() != null) {
                etCode.getHandler().removeCallbacks(etCode.getDelayRun());
            }
        }
        super.onPause();
    }

    private void setListener() {
        // Only pull-up is handled; a pull-down gesture does nothing.
        mScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // totalPage starts at 0 and is set only by the callbacks, so any pull-up before
                // the first result stops here. Example: with page 3 and totalPage 3 the message
                // shows; with page 2 and totalPage 3, page becomes 3 and the current keyword is
                // queried again.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    mScrollView.onRefreshComplete();
                    return;
                }
                // page is advanced before the request is built; the callback later overwrites it
                // with the page the server reports.
                page++;
                switch (type) {
                    case BREED_EARNOCK:
                        queryBreeding();
                        break;
                    case BATCH:
                        queryDiePig();
                        break;
                    case EARNOCK:
                        queryEarnock();
                        break;
                    case RECORD_BATCH:
                        queryRecordBatch();
                        break;
                  case BOAR_EARNOCK:
                    queryDieBoar();
                    break;
                  case SEMEN_EARNOCK:
                    querySemenEarnock();
                    break;
                }
            }
        });

        etCode.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String str) {
                // An empty keyword sends nothing and leaves the current list on screen as it is.
                if(TextUtils.isEmpty(str)){
                    return;
                }
                keyWord = str;
                // Resetting to page 1 makes the callback clear the old rows instead of appending
                // to them.
                page = 1;
                switch (type) {
                    case BREED_EARNOCK:
                        queryBreeding();
                        break;
                    case BATCH:
                        queryDiePig();
                        break;
                    case EARNOCK:
                        queryEarnock();
                        break;
                    case RECORD_BATCH:
                        queryRecordBatch();
                        break;
                  case BOAR_EARNOCK:
                    queryDieBoar();
                    break;
                  case SEMEN_EARNOCK:
                    querySemenEarnock();
                    break;
                }
            }
        });

    }

    /**
     * Scoped to the current farm and to the batch id from the intent; like every request here, it
     * asks for 10 rows per page.
     */
    private void queryBreeding() {
        QueryDeathBreedingEarnockReq req = new QueryDeathBreedingEarnockReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setEarnock(keyWord);
        req.setBatchId(mBatchId);
        req.setPage(page);
        req.setPageSize(10);
        getPresenter().queryBreedingEarnock(req);
    }

  /**
   * The mix flag follows the semen_mix_setting app setting, and only the exact value "true" turns
   * it on. With no setting, a message is shown but the request still goes out without the flag
   * being set.
   */
  private void querySemenEarnock() {
    SemenQueryBoarReq req = new SemenQueryBoarReq();
    req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
    req.setEarnock(keyWord);
    req.setPage(page);
    req.setPageSize(10);
    AppSettingsResult appSettings = IAppState.Factory.build().getAppSettings("semen_mix_setting");
    if (appSettings != null) {
      if ("true".equals(appSettings.getValue())) {
        req.setMixSemenFlag(true);
      } else {
        req.setMixSemenFlag(false);
      }
    } else {
      showMsg("没有找到系统配置项");
    }
    getPresenter().querySemenEarnock(req);
  }


  /**
   * Combines the company and farm ids with the intent's date, event type and search type.
   */
  private void queryDieBoar() {
    QueryBoarReq req = new QueryBoarReq();
    req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
    req.setEarnock(keyWord);
    req.setEnterDate(mDeathDate);
    req.setEventType(eventType);
    req.setPage(page);
    req.setPageSize(10);
    req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
    req.setSearchType(searchType);
    // Integer.parseInt throws NumberFormatException if the extra is not a decimal integer; a null
    // extra skips the flag.
    if (unqualifiedFlag != null) {
      req.setUnqualifiedFlag(Integer.parseInt(unqualifiedFlag));
    }

    getPresenter().queryDieBoar(req);
  }

  /**
   * The keyword is sent as the batch code. isWean picks the batch types as one comma-separated
   * string: weaning only, or nursery plus finishing.
   */
  private void queryDiePig() {
        QueryPigReq req = new QueryPigReq();
        req.setBatchCode(keyWord);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setHouseId(mHouseId);
        req.setUnitId(mUnitId);
        if (isWean) {
            req.setBatchTypeList("weaning_batch");
        } else {
            req.setBatchTypeList("nursery_batch,finishing_batch");
        }
        req.setPage(page);
        // The pig type filter is set only when the title from the intent equals this fixed label;
        // otherwise an empty string is sent.
        if("仔猪死亡".equals(title)){
            req.setPigTypeList("sucked_piglet");
        }else {
            req.setPigTypeList("");
        }
        req.setPageSize(10);
        getPresenter().queryDiePig(req);
    }


    /**
     * Filtered by the intent's death date and by house and unit within the current farm.
     */
    private void queryEarnock() {
        QuerySaleEarnockReq req = new QuerySaleEarnockReq();
        req.setEarnock(keyWord);
        req.setDeathCullsDate(mDeathDate);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setHouseId(mHouseId);
        req.setUnitId(mUnitId);
        req.setPage(page);
        req.setPageSize(10);
        getPresenter().queryEarnock(req);
    }

    /**
     * Sends the same batch types as queryDiePig but as a list, and the farm uid goes in as orgId.
     */
    private void queryRecordBatch() {
        FuzzySearchBatchByPageReq req = new FuzzySearchBatchByPageReq();
        req.setBatchCode(keyWord);
        req.setOrgId(IAppState.Factory.build().getFarmInfo().getUid());
        List<String> batchList = new ArrayList<>();
        if (!isWean) {
            batchList.add("nursery_batch");
            batchList.add("finishing_batch");
        } else {
            batchList.add("weaning_batch");
        }
        req.setBatchTypeList(batchList);
        req.setPage(page);
        req.setPageSize(10);
        getPresenter().queryRecordBatch(req);
    }

    @Override
    public void queryBatch(QueryPigResult result) {
        // totalPage is set before the null check, so the pull-up bound updates even when the page
        // is empty; it is set again below from the same result.
        totalPage = result.getTotalPage();
        // Ends the pull-up spinner whether or not rows came back.
        mScrollView.onRefreshComplete();
        llNoData.setVisibility(View.GONE);
        // page still holds the value sent with the request, so page 1 means a new keyword or a
        // first search, and the old rows are dropped.
        if (page == 1) {
            mSaleBatchList.clear();
        }
        // The no-data panel shows whenever the returned list is null or empty, including on a
        // later page where earlier rows stay listed.
        if (result.getList() != null) {
            if (result.getList().size() > 0) {
                mSaleBatchList.addAll(result.getList());
                // page is taken from the result only when rows arrived; an empty page keeps the
                // incremented value.
                page = result.getPage();
                totalPage = result.getTotalPage();
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }
        // Notified in every case, so a cleared list on page 1 also empties the view.
        batchAdapter.notifyDataSetChanged();
    }

    @Override
    public void queryEarnock(QuerySaleEarnockList result) {
        totalPage = result.getTotalPage();
        mScrollView.onRefreshComplete();
        llNoData.setVisibility(View.GONE);
        if (page == 1) {
            mSaleEarnockList.clear();
        }
        if (result.getList() != null) {
            if (result.getList().size() > 0) {
                mSaleEarnockList.addAll(result.getList());
                page = result.getPage();
                totalPage = result.getTotalPage();
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }
        earnockAdapter.notifyDataSetChanged();
    }


    @Override
    public void queryBreedingEarnock(QueryDeathBreedingEarnockResult result) {
        totalPage = result.getTotalPage();
        mScrollView.onRefreshComplete();
        llNoData.setVisibility(View.GONE);
        if (page == 1) {
            mBreedList.clear();
        }
        if (result.getPigItems() != null) {
            if (result.getPigItems().size() > 0) {
                mBreedList.addAll(result.getPigItems());
                page = result.getPage();
                totalPage = result.getTotalPage();
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }
        breedingEarnockAdapter.notifyDataSetChanged();
    }

    @Override
    public void setFuzzySearchBatchByPage(BatchInfoResult2 result) {
        totalPage = result.getTotalPage();
        mScrollView.onRefreshComplete();
        llNoData.setVisibility(View.GONE);
        if (page == 1) {
            mRecordBatchList.clear();
        }
        if (result.getLstBatchInfo() != null) {
            if (result.getLstBatchInfo().size() > 0) {
                mRecordBatchList.addAll(result.getLstBatchInfo());
                page = result.getPage();
                totalPage = result.getTotalPage();
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }
        batchRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void queryDieBoar(PigInfoPageResult result) {
        totalPage = result.getTotalPage();
        mScrollView.onRefreshComplete();
        llNoData.setVisibility(View.GONE);
        if (page == 1) {
            mDieBoarEarnockList.clear();
        }
        if (result.getList() != null) {
            if (result.getList().size() > 0) {
                mDieBoarEarnockList.addAll(result.getList());
                page = result.getPage();
                totalPage = result.getTotalPage();
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }
        dieBoarEarnockAdapter.notifyDataSetChanged();
    }

  @Override
  public void setSemenEarnock(PigItemResult result) {
    totalPage = result.getTotalPage();
    mScrollView.onRefreshComplete();
    llNoData.setVisibility(View.GONE);
    if (page == 1) {
      semenEarnockList.clear();
    }
    if (result.getPigItems() != null) {
      if (result.getPigItems().size() > 0) {
        semenEarnockList.addAll(result.getPigItems());
        page = result.getPage();
        totalPage = result.getTotalPage();
      } else {
        llNoData.setVisibility(View.VISIBLE);
      }
    } else {
      llNoData.setVisibility(View.VISIBLE);
    }
    semenEarnockAdapter.notifyDataSetChanged();
  }

  @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        // Returns RESULT_CANCELED with no data intent, so the caller has nothing to read.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }
}
