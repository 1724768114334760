/*
 * Shows, for one batch, a paged server list of pigs waiting for a pregnancy check, which can be
 * filtered by pen line and sorted by pen in either direction. The launching intent supplies batch
 * and mating details, and these are passed on unchanged to BUltrasoundInfoActivity when a row or
 * the header button is tapped. Every filter change, sort change, refresh or RESULT_OK return sets
 * page to 1 and calls queryEarnocks, which sends its request through the presenter. The answer
 * arrives in getNeedGestationPigsList, which fills the static items list the adapter shows. Pen
 * options arrive on their own path through lineByBatchIdList.
 */
package com.brireno.smartpig.module.input.bUltrasoundGestation.beforeBUltrasoundGestation;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.MatingAndFarrCommonAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.SimpleModel;
import com.brireno.smartpig.entity.request.LineByBatchIDReq;
import com.brireno.smartpig.entity.request.NeedFarrPigItem;
import com.brireno.smartpig.entity.request.NeedFarrPigsReq;
import com.brireno.smartpig.entity.request.PageInfoResultOfNeedFarrPigItem;
import com.brireno.smartpig.module.input.bUltrasoundGestation.bUltrasoundInfo.BUltrasoundInfoActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Constants;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

public class BUltrasoundGestationBeforeActivity extends AppBaseActivity<IBUltrasoundGestationBeforePresenter> implements IBUltrasoundGestationBeforeView {
    private static final String TAG = "BUltrasoundGestationBeforeActivity";
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.tv_history)
    TextView mTvHistory;
    @BindView(R.id.tv_batch)
    TextView mTvBatch;
    @BindView(R.id.sp_pens)
    NiceSpinner spPens;
    @BindView(R.id.rg_sort)
    RadioGroup rgSort;
    @BindView(R.id.rb_pen)
    RadioButton rbPen;
    @BindView(R.id.lv_main)
    RecyclerView mLvMain;
    @BindView(R.id.scrollView)
    SmartRefreshLayout mScrollView;
    @BindView(R.id.tv_count_selected)
    TextView mTvCountSelected;
    private MatingAndFarrCommonAdapter adapter;
    /**
     * Sent as orderBy; only "asc" and "desc" are ever assigned, and it starts as "asc".
     */
    private String sortRule = "asc";
    /**
     * Both arrows get their bounds set in onCreate, because setCompoundDrawables draws each
     * drawable with the bounds it already has.
     */
    private Drawable nav_up;//上箭头
    private Drawable nav_down;//下箭头
    private FarmInfo farmInfo;
    /**
     * One-based page that queryEarnocks asks for; after each non-empty answer it is replaced by
     * the page the server reports.
     */
    private int page = 1;
    /**
     * Stays 0 until the first non-empty answer, so a load-more before then only shows the no-more
     * message.
     */
    private int totalPage = 0;
    private int totalCount = 0;
    /**
     * Null or empty means queryEarnocks sends no line filter.
     */
    private String currPenId;
    private ArrayList<SimpleModel> pensList;
    private ArrayAdapter<SimpleModel> pensAdapter;
    /**
     * Static, so the list outlives this instance; the adapter is built on this same list object,
     * so changes made here show once notifyDataSetChanged is called.
     */
    public static List<NeedFarrPigItem> items = new ArrayList<>();

    /**
     * 批次ID
     */
    private String batchId;

    private String date;

    /**
     * 数量
     */
    private int quantity;

    private int times;

    private String minMatDate;

    private String maxMatDate;

    /**
     * 操作人
     */
    private String operatorId;
    private String batchCode;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_b_ultrasound_gestation_before);
    }

    @Override
    protected IBUltrasoundGestationBeforePresenter initPresenter() {
        return new BUltrasoundGestationBeforePresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTxtTitle.setText("孕检猪只选择");
        mTvHistory.setText("扫耳标录入");
        // Farm info may be null, and queryEarnocks then sends an empty farm id.
        farmInfo = IAppState.Factory.build().getFarmInfo();
        //加载方向箭头
        Drawable nvUp = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
        nav_up = nvUp;
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        Drawable nvDown = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
        nav_down = nvDown;
        nav_down.setBounds(0, 0, nav_down.getMinimumWidth(), nav_down.getMinimumHeight());
        // Drops rows an earlier instance left in the static list before the adapter is built on
        // it.
        items.clear();
        if (getIntent() != null) {
            date = getIntent().getStringExtra("date");
            // quantity and times default to 0 when the intent lacks them; all these extras are
            // only stored here and later forwarded.
            quantity = getIntent().getIntExtra("quantity", 0);
            times = getIntent().getIntExtra("times", 0);
            minMatDate = getIntent().getStringExtra("minMatDate");
            maxMatDate = getIntent().getStringExtra("maxMatDate");
            batchId = getIntent().getStringExtra("batchId");
            batchCode = getIntent().getStringExtra("batchCode");
            operatorId = getIntent().getStringExtra("operatorId");
            mTvBatch.setText(batchCode);
        }

        // 栏位选择框
        pensList = new ArrayList<>();
        pensAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, pensList);
        // The position indexes pensList directly; lineByBatchIdList puts the all-pens entry at
        // index 0 and one entry per line after it.
        spPens.addOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currPenId = pensList.get(position).getKey();
                // A new filter starts again at page 1, so the answer replaces the list instead of
                // adding to it.
                page = 1;
                queryEarnocks();
            }
        });

        // initData runs before any query so the adapter exists when getNeedGestationPigsList calls
        // notifyDataSetChanged.
        initData();
        lineByBatchIdList();
        queryEarnocks();
    }

    private void initData() {
        adapter = new MatingAndFarrCommonAdapter(this, items, "妊 检");
        adapter.setOnItemClickListenr(new MatingAndFarrCommonAdapter.OnItemClickListenr() {
            @Override
            public void toActivity(int position) {
                // Opens the detail screen for the tapped row with its ear tag, animal id and
                // location plus the batch context; onActivityResult reloads the list on request
                // code 149.
                Intent intent = new Intent(mContext, BUltrasoundInfoActivity.class);
                intent.putExtra(Constants.INTENT_STRING_SOWEARNOCK, adapter.getData().get(position).getEarnock());
                intent.putExtra(Constants.INTENT_STRING_ANIMALID, adapter.getData().get(position).getAnimalId());
                intent.putExtra("houseId", adapter.getData().get(position).getHouseId());
                intent.putExtra("date", date);
                intent.putExtra("batchId", batchId);
                intent.putExtra("quantity", quantity);
                intent.putExtra("times", times);
                intent.putExtra("minMatDate", minMatDate);
                intent.putExtra("maxMatDate", maxMatDate);
                intent.putExtra("operatorId", operatorId);
                intent.putExtra("houseName", adapter.getData().get(position).getHouseName());
                intent.putExtra("unitName", adapter.getData().get(position).getUnitName());
                intent.putExtra("penName", adapter.getData().get(position).getPenName());
                startActivityForResult(intent, 149);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mLvMain.setLayoutManager(linearLayoutManager);
        mLvMain.setAdapter(adapter);
        mScrollView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                queryEarnocks();
            }
        });
        mScrollView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: at page 2 with totalPage 3 the next request asks for page 3; at page 3
                // the code only shows the message and stops the load-more indicator.
                if (page >= totalPage) {
                    showMsg("没有更多数据");
                    mScrollView.finishLoadMore();
                } else {
                    page += 1;
                    queryEarnocks();
                }
            }
        });
    }

    private void lineByBatchIdList() {
        // Without a batch id the pen lines are never requested, so the spinner never gets its
        // adapter.
        if (!TextUtils.isEmpty(batchId)) {
            LineByBatchIDReq req = new LineByBatchIDReq();
            req.setBatchId(batchId);
            getPresenter().lineByBatchIdList(req);
        }
    }

    private void queryEarnocks() {
        NeedFarrPigsReq req = new NeedFarrPigsReq();
        if (!TextUtils.isEmpty(currPenId)) {
            req.setLine(currPenId);
        }
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        req.setOrderBy(sortRule);
        req.setBatchId(batchId);
        req.setPage(page);
        // Each request asks for at most 100 rows.
        req.setPageSize(100);
        getPresenter().getNeedGestationPigsList(req);
    }

    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_history:
                // Sends the same batch extras as a row tap but no pig-specific ones, with the same
                // request code 149.
                Intent intent = new Intent(this, BUltrasoundInfoActivity.class);
                intent.putExtra("date", date);
                intent.putExtra("batchId", batchId);
                intent.putExtra("quantity", quantity);
                intent.putExtra("times", times);
                intent.putExtra("minMatDate", minMatDate);
                intent.putExtra("maxMatDate", maxMatDate);
                intent.putExtra("operatorId", operatorId);
                startActivityForResult(intent, 149);
                break;
            case R.id.rb_pen:
                // Resets the arrow to neutral first; the branches below then set the arrow for the
                // new direction, except when the button is unchecked.
                recoverDrawable();
                if (rbPen.isChecked()) {
                    // isPenUp starts false, so the first tap on a checked button gives ascending
                    // order with the up arrow, the next gives descending with the down arrow, and
                    // so on in turn.
                    if (isPenUp) {
                        rbPen.setCompoundDrawables(null, null, nav_down, null);
                        sortRule = "desc";
                        isPenUp = false;
                        sortEarnockDown();
                    } else {
                        rbPen.setCompoundDrawables(null, null, nav_up, null);
                        isPenUp = true;
                        sortEarnockUp();
                    }
                } else {
                    // Unchecked keeps the neutral arrow and falls back to descending order.
                    isPenUp = false;
                    sortEarnockDown();
                }
                break;
        }
    }

    private void recoverDrawable() {
        // Builds a new neutral arrow on each call and sets its bounds, for the same reason as the
        // two sort arrows.
        Drawable nv = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_nor);
        nv.setBounds(0, 0, nv.getMinimumWidth(), nv.getMinimumHeight());
        rbPen.setCompoundDrawables(null, null, nv, null);
    }

    /**
     * True while pen order is ascending; it is only read and changed in onViewClick.
     */
    private boolean isPenUp;

    private void sortEarnockUp() {
        sortRule = "asc";
        // Both sort helpers start again at page 1 so the reordered answer replaces the list.
        page = 1;
        queryEarnocks();
    }

    private void sortEarnockDown() {
        sortRule = "desc";
        page = 1;
        queryEarnocks();
    }

    @Override
    public void lineByBatchIdList(List<String> data) {
        // Rebuilds the options from scratch: index 0 is the all entry made with an empty string,
        // then one entry per returned line, used as both arguments; null or empty data leaves only
        // the first entry.
        pensList.clear();
        pensList.add(new SimpleModel("", "全部"));
        if (CollectionUtils.isNotEmpty(data)) {
            for (String item : data) {
                SimpleModel model = new SimpleModel(item, item);
                pensList.add(model);
            }
        }
        // The spinner gets its adapter only here, after the list is filled.
        spPens.setAdapter(pensAdapter);
    }

    @Override
    public void getNeedGestationPigsList(PageInfoResultOfNeedFarrPigItem needFarrPigItems) {
        // Stops both the refresh and the load-more indicator, whichever one started the request.
        mScrollView.finishRefresh();
        mScrollView.finishLoadMore();
        // On page 1 old rows are removed and the counter goes to 0/0, so an empty first page shows
        // an empty list.
        if (page == 1) {
            items.clear();
            mTvCountSelected.setText("0/0");
        }
        // Only a non-empty answer adds rows and updates page, totalPage and the loaded/total
        // counter; for example 100 rows out of 250 shows 100/250.
        if (null != needFarrPigItems && needFarrPigItems.getContent() != null && needFarrPigItems.getContent().size() > 0) {
            items.addAll(needFarrPigItems.getContent());
            page = needFarrPigItems.getPage();
            totalPage = needFarrPigItems.getTotalPage();
            totalCount = needFarrPigItems.getTotalCount();
            mTvCountSelected.setText(items.size() + "/" + totalCount);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only when a screen started with request code 149 returns RESULT_OK.
        if (RESULT_OK == resultCode && 149 == requestCode) {
            page = 1;
            queryEarnocks();
        }
    }
}
