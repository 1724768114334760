/*
 * Screen for choosing a sow's ear tag from a paged, searchable list. Selecting a row returns that
 * row's ids and a summary text to the calling screen as the activity result. Text typed in the
 * search box asks the presenter for page 1. Pull-down reloads page 1, and pull-up loads the next
 * page until totalPage is reached. setEarlist merges each response into boarItems, the list the
 * adapter shows, so page must be set before each request. RFID, serial barcode and QR reads are
 * routed to a pig document lookup, and a found ear tag is written into the search box.
 */
package com.brireno.smartpig.module.input.foster.queryEarNumber;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.EarNumberAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.Constants;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.FosterQueryEarnockResult;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.request.FosterQueryEarnockReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.utils.pdascanutils.Barcode;
import com.brireno.smartpig.utils.serialport.IQrScanRead;
import com.brireno.smartpig.utils.serialport.IRfidRead;
import com.brireno.smartpig.utils.serialport.IScanRead;
import com.brireno.smartpig.utils.serialport.RfidReadBean;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;

/**
 * 选择母猪挂牌列表
 */

public class QueryEarNumberActivity extends AppBaseActivity<IQueryEarNumberPresenter> implements IQueryEarNumberView, IRfidRead, IScanRead, IQrScanRead {

    private static final String TAG = QueryEarNumberActivity.class.getSimpleName();
    /**
     * Package-private so QueryEarNumberActivity_ViewBinding can assign these three views; they are
     * null after unbind.
     */
    TextView mTvTips;
    AutoEndEditText2 mEtSearch;
    PullToRefreshListView mLvData;

    private EarNumberAdapter mAdapter;
    private FarmInfo farmInfo = null;

    /**
     * Raw date text from the "bizDate" extra, converted by DoDate.getStringToDate on every list
     * request.
     */
    private String bizDate;
    /**
     * Taken from the "isIncludeDeparture" extra, and true when that extra is absent.
     */
    private boolean isIncludeDeparture;

    /**
     * The same list object is handed to EarNumberAdapter, so it must be cleared and appended in
     * place, never reassigned, or the adapter would keep showing the old list.
     */
    private ArrayList<FosterQueryEarnockResult.ResultListBean> boarItems = new ArrayList<>();
    /**
     * One-based page index that queryEarlist reads. Callers set or step it before calling
     * queryEarlist, and setEarlist uses it to decide between replacing and appending.
     */
    private int page = 1;  // 请求的页面
    /**
     * Page count from the last non-null response. It stays 0 until one arrives, so an early
     * pull-up sees 1 >= 0 and reports that there is no more data.
     */
    private int totalPage = 0;

    @Override
    protected IQueryEarNumberPresenter initPresenter() {
        return new QueryEarNumberPresenter();
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_query_ear_number);
    }

    /**
     * mTvTips is used right after super.onCreate, so the views must already be bound when it
     * returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached for list requests. It may be null, in which case queryEarlist sends an empty farm
        // id.
        farmInfo = IAppState.Factory.build().getFarmInfo();
        if (getIntent() != null) {
            String tips = getIntent().getStringExtra("editHint");
            bizDate = getIntent().getStringExtra("bizDate");
            isIncludeDeparture = getIntent().getBooleanExtra("isIncludeDeparture", true);
            mTvTips.setText(tips);
        }
        setListeners();
        initData();
    }


    private void initData() {
        // Inflated without a parent and shown by the list whenever the adapter is empty.
        View noDataView = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        mLvData.setEmptyView(noDataView);
        mAdapter = new EarNumberAdapter(mContext, boarItems);
        mLvData.setAdapter(mAdapter);
        // The pull-to-refresh list counts its header row in the click position, so the first data
        // row arrives as 1 and goBack needs the index minus one.
        mLvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 减去下拉刷新的头部
                goBack(position - 1);
            }
        });
        mLvData.setOnRefreshListener(refreshListener);
    }

    private PullToRefreshBase.OnRefreshListener2<ListView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ListView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // Reset before querying because the request reads the field, and setEarlist clears the
            // old rows on page 1.
            page = 1;
            queryEarlist();
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            // With totalPage 3, page 3 stops here, while page 2 becomes 3 and is requested. In the
            // stop branch no response will call setEarlist, so onRefreshComplete must be called
            // here to end the pull indicator.
            if (page >= totalPage) {
                showMsg("没有更多数据...");
                mLvData.onRefreshComplete();
            } else {
                page++;
                queryEarlist();
            }
        }
    };

    private void setListeners() {

        // Non-empty text restarts the search at page 1. Empty text only clears the rows shown and
        // sends no request.
        mEtSearch.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String beforeTextChanged) {
                if (!TextUtils.isEmpty(beforeTextChanged)) {
                    if (getPresenter() == null) return;
                    page = 1;
                    queryEarlist();
                } else {
                    boarItems.clear();
                    mAdapter.notifyDataSetChanged();
                }

            }
        });
    }


    /**
     * Builds the request from the current page, a fixed page size of 10, the search box text as a
     * fuzzy ear-tag filter, the date and departure flag from the intent, and the farm id.
     */
    private void queryEarlist() {
        FosterQueryEarnockReq req = new FosterQueryEarnockReq();
        req.setPage(page);
        req.setBizDate(DoDate.getStringToDate(bizDate));
        req.setPageSize(10);
        req.setIncludeDeparture(isIncludeDeparture);
        req.setFuzzyEarnock(mEtSearch.getText().toString());
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        getPresenter().queryEarlist(req);
    }

    @Override
    public void setEarlist(FosterQueryEarnockResult mResult) {
        // Called first so the pull indicator stops whether the load succeeded, failed or came back
        // empty.
        mLvData.onRefreshComplete();
        if (page == 1) { // 只保留一页数据
            boarItems.clear();
        }
        // A null result leaves totalPage and any appended rows unchanged and steps a later page
        // back. On page 1 the list has already been cleared, so the user sees an empty list.
        if (mResult != null) {
            // totalPage is updated even when the returned list is null or empty, and no rows are
            // added in that case.
            totalPage = mResult.getTotalPage();
            if (mResult.getResultList() != null && mResult.getResultList().size() > 0) {
                boarItems.addAll(mResult.getResultList());
            }
        } else if (page > 1) {
            // A failed later page steps back, so the next pull-up asks for it again.
            page--;
        }

        // Always notified, because page 1 may have cleared the rows even with nothing to add.
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Bound to the tv_cancel view by the ViewBinding class. Any other view id is ignored.
     */
    public void onViewClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            closed();
        }
    }


    @Override
    protected void onPause() {
        // Removes the edit text's pending delayed search so it cannot fire a query while the
        // screen is paused.
        if (mEtSearch.getHandler() != null) {
            if (mEtSearch.getDelayRun() != null)
                mEtSearch.getHandler().removeCallbacks(mEtSearch.getDelayRun());
        }
        super.onPause();
    }


    /**
     * position is a boarItems index, already shifted past the list header.
     */
    private void goBack(int position) {
        if (boarItems != null && boarItems.get(position) != null) {
            Intent intent = new Intent();

            FosterQueryEarnockResult.ResultListBean item =
                    boarItems.get(position);

            String houseName = item.getHouseName() == null ? "" : item.getHouseName();
            String unitName = item.getUnitName() == null ? "" : item.getUnitName();
            // Each part after the unit name begins with spaces, so the parts read as separate
            // fields when joined into remarks.
            String pushDays = "        哺乳" + item.getEventDays() + "天";
            String weanBatchPigHerds = "        仔猪批次存栏" + item.getWeanBatchPigHerds();
            String pigletHerds;
            String remarks;
            // The count from getPigletHerds is added to remarks only when it is above 0. The
            // "pigletHerds" extra below is sent either way.
            if (item.getPigletHerds() > 0) {
                pigletHerds = "        选育猪存栏" + item.getPigletHerds();
                remarks = houseName + unitName + pushDays + weanBatchPigHerds + pigletHerds;
            } else {
                remarks = houseName + unitName + pushDays + weanBatchPigHerds;
            }


            // These extra keys are what the calling screen reads from the result intent.
            intent.putExtra("sowEarnock", boarItems.get(position).getEarnock());
            intent.putExtra("batch", boarItems.get(position).getBatchId());
            intent.putExtra("weanBatchId", boarItems.get(position).getWeanBatchId());
            intent.putExtra("animalId", boarItems.get(position).getAnimalId());
            intent.putExtra("houseId", boarItems.get(position).getHouseId());
            intent.putExtra("unitId", boarItems.get(position).getUnitId());
            intent.putExtra("pigletHerds", boarItems.get(position).getPigletHerds()); // 选育猪存栏
            intent.putExtra("totalHerds", boarItems.get(position).getWeanBatchPigHerds()); // 仔猪批次存栏

            intent.putExtra("remarks", remarks);
            // RESULT_OK and the intent must be set before finish so the caller receives them.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 查询猪只档案信息
     *
     * @param pigPenPigInfoRes
     */
    @Override
    public void searchPigDocInfo(PigPenPigInfoRes pigPenPigInfoRes) {
        // Lookup results that are null or have no ear tag show a toast. Otherwise the found ear
        // tag replaces the search box text.
        if (pigPenPigInfoRes != null
                && !TextUtils.isEmpty(pigPenPigInfoRes.getEarnock())) {
            mEtSearch.setText(pigPenPigInfoRes.getEarnock());
        } else {
            AppUtils.centerToast("查询猪只信息失败.");
        }
    }

    @Override
    public void readRfid(RfidReadBean rfidReadBean) {
        // Reads are processed only while this screen is in the foreground, matched by its full
        // class name string, which must change if the class is moved or renamed.
        if (Tools.isActivityForeground(mContext,
                "com.brireno.smartpig.module.input.foster.queryEarNumber.QueryEarNumberActivity")) {
            rfidBack(rfidReadBean);
        }
    }

    @Override
    public void readScan(String data) {
        if (Tools.isActivityForeground(mContext,
                "com.brireno.smartpig.module.input.foster.queryEarNumber.QueryEarNumberActivity")) {

            // The first three characters become the nation prefix and the rest becomes the tag
            // body, so "ABC123" splits into "ABC" and "123". Input shorter than three characters
            // is all prefix.
            String nation = data.substring(0, Math.min(3, data.length()));
            String str = data.substring(nation.length());
            RfidReadBean rfidReadBean = new RfidReadBean();
            rfidReadBean.setNation(nation);
            rfidReadBean.setData(str);
            rfidBack(rfidReadBean);

        }
    }

    @Override
    public void readQrScan(Barcode barcode) {
        // A parse result with fewer than two parts, or null, shows an error toast.
        String[] split = Tools.compileEarTag(barcode.barcode);
        if (split != null && split.length >= 2) {
        } else {
            AppUtils.centerToast("二维码数据异常,请检查二维码");
        }
    }

    private void rfidBack(RfidReadBean readBean) {
        // The tag number sent is prefix plus body, so nation "ABC" and data "123" become "ABC123".
        String prefix = readBean.getNation();
        String tagNo = prefix + readBean.getData();
        // Worker prefixes are ignored with no sound. Field prefixes are sent as a pen RFID, and
        // every other prefix is sent as a pig electronic ear tag, each after a success sound.
        if (Constants.WORKER_TAG_PRE.contains(prefix)) {
            // 人员标签不处理
        } else if (Constants.FIELD_TAG_PRE.contains(prefix)) { // 围栏标签
            playSuccessVoice();
            String penRfidNo = tagNo;
            String pigRfidNo = null;
            searchPigDocInfo(pigRfidNo, penRfidNo);
        } else { // 猪
            playSuccessVoice();
            String pigRfidNo = tagNo;
            String penRfidNo = null;
            searchPigDocInfo(pigRfidNo, penRfidNo);
        }
    }


    /**
     * rfidBack passes exactly one of the two ids as non-null. The farm id is read fresh from app
     * state here rather than from the cached farmInfo, and house and unit are left null.
     */
    private void searchPigDocInfo(String electronicEarnock, String penRfidNo) {
        SearchPigDocInfoReq req = new SearchPigDocInfoReq();
        req.setElectronicEarnock(electronicEarnock);
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setHouseId(null);
        req.setUnitId(null);
        req.setPenRfidNo(penRfidNo);
        getPresenter().searchPigDocInfo(req);
    }


}
