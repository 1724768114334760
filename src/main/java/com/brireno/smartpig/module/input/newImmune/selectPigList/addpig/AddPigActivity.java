/*
 * Lets the user find one pig by ear tag, either by typing or by scanning a code, and returns that
 * pig to the calling screen as the activity result. initView reads the caller's
 * BatchSearchPigsPageReq from the intent and copies its business date, its search key and the
 * current farm's uid into one AddPigReq. Every search, refresh and scan then changes only that
 * request's page and earnock before sending it through the presenter's queryEars. Results come
 * back in resultOfQueryEars, which fills pigListData, the list the adapter shows. Tapping a row
 * puts that pig under "data" with RESULT_OK and finishes the activity.
 */
package com.brireno.smartpig.module.input.newImmune.selectPigList.addpig;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.zxing.CaptureActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.AddpigSelectEarAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.request.AddPigReq;
import com.brireno.smartpig.entity.request.BatchSearchPigsPageReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;
import java.util.List;

public class AddPigActivity extends AppBaseActivity<IAddPigPresenter> implements IAddPigView{

    /**
     * Request code for the scanner activity; onActivityResult acts only on results that carry it.
     */
    public static final int REQUEST_CODE_QR_CODE_EARTAG = 0x92;

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.et_earnock)
    AutoEndEditText2 etEarnock;
    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    @BindView(R.id.tv_nodata_text1)
    TextView tvNodataText1;
    @BindView(R.id.tv_nodata_text2)
    TextView tvNodataText2;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.data_list)
    PullToRefreshListView dataList;
    /**
     * Owned by this activity and handed to the adapter, then changed in place and followed by
     * notifyDataSetChanged, so the reference must never be replaced.
     */
    private List<PigHealthDataBase.PigInfoResult> pigListData = new ArrayList<>();
    private AddpigSelectEarAdapter adapter;
    /**
     * One request reused for every query: the fields set in initView stay, and only page and
     * earnock change later, so the earnock of the last search is carried into later pull
     * refreshes.
     */
    private AddPigReq req = new AddPigReq();
    private BatchSearchPigsPageReq searchPigsPageReq;
    /**
     * Set just before a scan writes into the search box, so the doQuery that the new text triggers
     * does not send a second query; doQuery clears it on every call.
     */
    boolean isSowClickTag = false;
    /**
     * page is the last page requested, and allPage is the total page count from the latest
     * successful result. Both start at 1, so before any result arrives a pull-up finds 1 < 1 false
     * and reports that there is no more.
     */
    private int page = 1;
    private int pageSize = 10;
    private int allPage = 1;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_immune_pig_add);
        // The starting intent must carry this extra, because the lines below read from it without
        // a check.
        searchPigsPageReq = getIntent().getParcelableExtra("BatchSearchPigsPageReq");

        tvHistory.setVisibility(View.GONE);
        txtTitle.setText("添加免疫猪只");
        // BOTH enables the pull-down reload and the pull-up for the next page.
        dataList.setMode(PullToRefreshBase.Mode.BOTH);

        req.setPageSize(pageSize);
        req.setBizDate(searchPigsPageReq.getBizDate());
        req.setSearchRedisKey(searchPigsPageReq.getSearchRedisKey());
        // The farm uid is taken from the app state once, when the screen opens.
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());

        dataList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // Resetting to page 1 makes resultOfQueryEars replace the list instead of
                // appending to it.
                page = 1;
                req.setPage(page);
                if (getPresenter() != null) {
                    getPresenter().queryEars(req);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // Example: with allPage 3, a pull-up at page 2 asks for page 3, and a pull-up at
                // page 3 shows the message and ends the refresh itself, since no result callback
                // will.
                if (page < allPage) {
                    page++;
                    req.setPage(page);
                    if (getPresenter() != null) {
                        getPresenter().queryEars(req);
                    }
                } else {
                    showMsg("暂无更多");
                    dataList.onRefreshComplete();
                }
            }
        });
        adapter = new AddpigSelectEarAdapter(pigListData);
        dataList.setAdapter(adapter);

        adapter.setClickCallBack(new AddpigSelectEarAdapter.clickCallBack() {
            @Override
            public void itemClick(int position) {
                Intent intent = new Intent();
                // The row is cast to Parcelable for the intent, and position indexes pigListData
                // directly, so it must fall within the list the adapter was given.
                intent.putExtra("data", (Parcelable) pigListData.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        etEarnock.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String etext) {
                if (!isSowClickTag) {
                    // Cleared text sends no request: the list empties and the no-data view shows,
                    // while req keeps the previous earnock.
                    if (!TextUtils.isEmpty(etext)) {
                        page = 1;
                        req.setPage(page);
                        req.setEarnock(etext.toString());
                        if (getPresenter() != null) {
                            getPresenter().queryEars(req);
                        }
                    } else {
                        llNoData.setVisibility(View.VISIBLE);
                        pigListData.clear();
                        adapter.notifyDataSetChanged();
                    }
                }
                // Reset on every call, whether or not the query was skipped, so only the single
                // doQuery after a scan is suppressed.
                isSowClickTag = false;
            }
        });

    }

    @Override
    protected IAddPigPresenter initPresenter() {
        return new AddPigPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_back, R.id.qrcode_btn, R.id.cancel_search_btn})
    public void onViewClicked(View view) {
        // Only the three ids in the @OnClick list reach here; the back and cancel buttons both
        // close the screen without a result.
        switch (view.getId()) {
            case R.id.qrcode_btn:
                Intent intent = new Intent(this, CaptureActivity.class);
                startActivityForResult(intent, REQUEST_CODE_QR_CODE_EARTAG);
                break;
            case R.id.img_back:
            case R.id.cancel_search_btn:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled scan is ignored without a message; the failure toast appears only for an OK
        // result that has no intent.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_QR_CODE_EARTAG) {
            //处理扫描结果（在界面上显示）
            if (data != null) {
                String resultStr = "";
                // A missing extra becomes an empty string before it is parsed.
                resultStr = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
                String[] result = Tools.compileEarTag(resultStr);
                if (result != null && result.length > 0) {
                    isSowClickTag = true;
                    //清除搜索时间
                    if (etEarnock.getHandler() != null && etEarnock.getDelayRun() != null) {
                        etEarnock.getHandler().removeCallbacks(etEarnock.getDelayRun());
                    }
                    // The first part of the parsed result is treated as the ear tag and placed in
                    // the box with the cursor at its end.
                    etEarnock.setText(result[0]);
                    etEarnock.setSelection(result[0].length());
                    // A query runs only when the parse gives a second part, which is stored as the
                    // box's tag; with one part the text changes but the flag suppresses the box's
                    // own query, so no search runs.
                    if(result.length > 1){
                        etEarnock.setTag(result[1]);

                        if (getPresenter() != null) {
                            // The page resets to 1 so the scan result replaces any earlier rows.
                            page = 1;
                            req.setEarnock(result[0]);
                            req.setPage(page);
                            if (getPresenter() != null) {
                                getPresenter().queryEars(req);
                            }
                        }
                    }
                }
            } else {
                Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Page 1 replaces the list and later pages append to it. onRefreshComplete runs on every
     * result, including null (a failed load). allPage keeps its old value when result is null,
     * and a later page steps back.
     */
    @Override
    public void resultOfQueryEars(PigHealthDataBase result) {
        // The request's page decides this because every query sets req's page together with page.
        // A failed page-1 reload clears the old rows before the null check, so the no-data view
        // then shows.
        if(req.getPage() == 1){
            pigListData.clear();
        }

        dataList.onRefreshComplete();
        if (result != null) {
            // The total page count changes only here, which bounds later pull-ups; a result with a
            // null or empty list still updates it.
            allPage = result.getTotalPage();
            if (result.getList() != null && result.getList().size() > 0) {
                for (PigHealthDataBase.PigInfoResult infoResult : result.getList()) {
                    pigListData.add(infoResult);
                }
            }
        } else if (page > 1) {
            // A failed later page steps back, so the next pull-up asks for it again.
            page--;
        }

        // Example: a page-1 result with an empty list leaves the list at size 0 and shows the
        // no-data view, while a failed page 3 keeps the earlier rows and hides it.
        if(pigListData.size() == 0){
            llNoData.setVisibility(View.VISIBLE);
        }else{
            llNoData.setVisibility(View.GONE);
        }

        adapter.notifyDataSetChanged();
    }
}
