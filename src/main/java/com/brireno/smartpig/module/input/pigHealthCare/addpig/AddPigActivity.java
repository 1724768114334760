/*
 * Lets the user search pigs by ear tag, page through the matches and return the chosen pig to the
 * caller. initView copies search key, business date, house and pig types from the "earPageReq"
 * extra into one AddPigReq that every query reuses; the farm id comes from the app state. Typing,
 * pull-to-refresh and QR scanning each set the page and call the presenter's queryEars. Results
 * return through resultOfQueryEars, which either replaces or extends the list and records the
 * total page count. Tapping a row returns that pig under "data" with RESULT_OK and closes the
 * screen.
 */
package com.brireno.smartpig.module.input.pigHealthCare.addpig;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

/**
 * 添加猪只
 */
public class AddPigActivity extends AppBaseActivity<IAddPigPresenter> implements
        IAddPigView {
    /**
     * Request code for the scanner launch; onActivityResult matches it to route the scan result.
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
     * The adapter holds this same list, so it is only ever changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<PigHealthDataBase.PigInfoResult> pigListData = new ArrayList<>();
    /**
     * A single request object mutated for every query, so the last earnock stays set when a later
     * pull-to-refresh reuses it.
     */
    private AddPigReq req = new AddPigReq();
    private int page = 1;
    /**
     * Total page count, set from the first-page response; until then it is 1, so a pull-up before
     * any result reports no more data.
     */
    private int allPage = 1;
    private BatchSearchPigsPageReq batchSearchPigsPageReq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_add_pig);
        tvHistory.setVisibility(View.GONE);

        txtTitle.setText("添加猪只");
        // The caller must supply this extra, because the next lines read from it directly.
        batchSearchPigsPageReq = getIntent().getParcelableExtra("earPageReq");
        req.setPage(page);
        // Page size is fixed at 10 rows per request.
        req.setPageSize(10);
        req.setSearchRedisKey(batchSearchPigsPageReq.getSearchRedisKey());
        req.setBizDate(batchSearchPigsPageReq.getBizDate());
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setHouseId(batchSearchPigsPageReq.getHouseId());
        req.setPigTypeList(batchSearchPigsPageReq.getPigTypeList());
        // BOTH enables pull-down, which reloads the first page, and pull-up, which loads the next
        // page.
        dataList.setMode(PullToRefreshBase.Mode.BOTH);
        dataList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Going back to page 1 makes resultOfQueryEars clear the list before refilling it.
                page = 1;
                req.setPage(page);
                if (getPresenter() != null) {
                    getPresenter().queryEars(req);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: with allPage 3 and page 3, no request is sent; the message is shown and
                // the spinner is stopped here, since no response will stop it.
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
                Intent intent1 = new Intent();
                // The position indexes pigListData, the same list the adapter draws from.
                intent1.putExtra("data", pigListData.get(position));
                setResult(Activity.RESULT_OK, intent1);
                finish();
            }
        });
        etEarnock.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String s) {
                // Non-empty text starts a fresh search from page 1 with the new earnock. Empty
                // text sends no request and simply empties the list and shows the no-data view.
                if (!TextUtils.isEmpty(s)) {
                    if (getPresenter() != null) {
                        page = 1;
                        req.setPage(page);
                        req.setEarnock(s.toString());
                        getPresenter().queryEars(req);
                    }
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                    pigListData.clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    protected IAddPigPresenter initPresenter() {
        return new AddPigPresenter();
    }


    /**
     * Created in initView; it must exist before any result arrives or the text is cleared.
     */
    private AddpigSelectEarAdapter adapter;


    @OnClick({R.id.img_back, R.id.qrcode_btn, R.id.cancel_search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Both cancel and back close the screen without setting a result.
            case R.id.cancel_search_btn:
            case R.id.img_back:
                finish();
                break;
            case R.id.qrcode_btn:
                Intent qrCodeIntent = new Intent(this, CaptureActivity.class);
                startActivityForResult(qrCodeIntent, REQUEST_CODE_QR_CODE_EARTAG);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled scan changes nothing.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case REQUEST_CODE_QR_CODE_EARTAG:
                        if (data != null) {
                            // A missing "codedContent" extra becomes an empty string before it is
                            // passed to Tools.compileEarTag.
                            String content_copy = data.getStringExtra("codedContent") == null ? "" : data
                                    .getStringExtra("codedContent");
                            String[] codedContentArray = Tools.compileEarTag(content_copy);
                            if (codedContentArray != null && codedContentArray.length > 0) {
                                etEarnock.setText(codedContentArray[0]);
                                etEarnock.setSelection(codedContentArray[0].length());
                                // Cancels the edit text's pending delayed runnable after the text
                                // was set programmatically. With a one-element array this means no
                                // query is sent from here at all.
                                if (etEarnock.getHandler() != null && etEarnock.getDelayRun() != null) {
                                    etEarnock.getHandler().removeCallbacks(etEarnock.getDelayRun());
                                }
                                // A second element is stored as the view's tag, and only then is a
                                // search issued for the first element, starting from page 1.
                                if (codedContentArray.length > 1) {
                                    etEarnock.setTag(codedContentArray[1]);
                                    page = 1;
                                    req.setPage(page);
                                    req.setEarnock(codedContentArray[0]);
                                    if (getPresenter() != null) {
                                        getPresenter().queryEars(req);
                                    }
                                }
                            }
                        } else {
                            // Shown when the scanner returned RESULT_OK but no intent.
                            Toast.makeText(AddPigActivity.this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT)
                                    .show();
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void resultOfQueryEars(PigHealthDataBase data) {
        // Uses the request's page, which every caller sets together with the page field. Page 1
        // replaces the list and takes the total page count; a null first-page result keeps the
        // previous allPage.
        if (req.getPage() == 1) {
            pigListData.clear();
            if (data != null) {
                allPage = data.getTotalPage();
            }
        }
        // Called on every response, null included, so the pull spinner always stops.
        dataList.onRefreshComplete();
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            for (PigHealthDataBase.PigInfoResult item : data.getList()) {
                pigListData.add(item);
            }
        } else if (data == null && page > 1) {
            // A failed later page steps back, so the next pull-up asks for it again.
            page--;
        }
        // After the list is replaced or extended, the no-data view shows only when nothing is
        // listed at all, including after a failed first page.
        if (pigListData.size() == 0) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();


    }

}
