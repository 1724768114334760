/*
 * Shows a paged list of semen records for one house, searched by a batch keyword that the user
 * types or scans, and returns the record the user picks to the screen that opened it. Each query,
 * whether from typing, a scan or a pull gesture, sets the shared page and keyWord fields and then
 * goes through getData to the presenter. The answer comes back in querySemecInfo, which replaces
 * the list on page 1 and appends to it on later pages. Tapping a row ends the screen with
 * RESULT_OK and the record under "data". The scanner button ends it with result code 1000 instead.
 */
package com.brireno.smartpig.module.input.semenScrap.manuallyentry;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.ManuallyEntryAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.QuerySemecInfo;
import com.brireno.smartpig.entity.request.SemecScrapReq;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText;

import java.util.ArrayList;
import java.util.List;

public class ManuallyEntryActivity extends AppBaseActivity<IManuallyEntryPresenter> implements IManuallyEntryView {

    @BindView(R.id.edit_earBrand)
    AutoEndEditText editEarBrand;//耳牌号
    @BindView(R.id.data_list)
    PullToRefreshListView dataList;

    /**
     * The adapter is built on this same list instance, so rows added or cleared here show up once
     * notifyDataSetChanged is called.
     */
    private List<QuerySemecInfo.ListBean> datas = new ArrayList<QuerySemecInfo.ListBean>();//精液数据
    private int page = 1;
    /**
     * Total page count; it is only refreshed from a page-1 response, and it limits how far pull-up
     * paging can go.
     */
    private int allPage = 1;
    private int size = 10;
    private String keyWord = "";
    ManuallyEntryAdapter adapter;
    String houseId;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_manually_entry);
        // BOTH turns on pull-down (reload from page 1) and pull-up (next page).
        dataList.setMode(PullToRefreshBase.Mode.BOTH);
        adapter = new ManuallyEntryAdapter(datas);
        dataList.setAdapter(adapter);
        dataList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {//下拉
                // Resetting to page 1 makes querySemecInfo clear the list and refresh allPage
                // rather than append.
                page = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {//上拉
                // With allPage 3, pull-ups load pages 2 and 3, and the next pull-up only shows the
                // "no more" message.
                if (page < allPage) {
                    page++;
                    getData();
                } else {
                    showMsg("暂无更多...");
                    // No request goes out here, so querySemecInfo will not run, and the refresh
                    // spinner has to be stopped by hand.
                    dataList.onRefreshComplete();
                }
            }
        });
        dataList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent();
                // Positions are one ahead of datas: position 1 maps to datas[0]. The item is cast
                // to Parcelable so it can go into the result intent.
                intent.putExtra("data", (Parcelable) datas.get(i-1));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        editEarBrand.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String s) {
                if (!TextUtils.isEmpty(s)) {
                    // A query fires only for two or more characters: "a" is ignored and "ab" loads
                    // page 1. Clearing the box leaves the old keyWord in place.
                    if (s.length() > 1) {
                        keyWord = s;
                        page = 1;
                        getData();
                    }
                }
            }
        });
    }

    @Override
    protected void onPause() {
        // Removes the edit box's pending delayed runnable from its handler, so it does not run
        // after the screen is paused.
        if (editEarBrand.getHandler() != null && editEarBrand.getDelayRun() != null)
            editEarBrand.getHandler().removeCallbacks(editEarBrand.getDelayRun());
        super.onPause();
    }


    private void getData() {
        SemecScrapReq req = new SemecScrapReq();
        req.setHouseId(houseId);
        req.setMaterialBatch(keyWord);
        req.setPage(page);
        req.setPageSize(size);
        getPresenter().querySemenInfo(req);
    }

    @Override
    protected IManuallyEntryPresenter initPresenter() {
        return new ManuallyEntryPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**初始化注解**/
        ButterKnife.bind(this);
        // The house id is read under the key "hoseId", spelled as the caller must supply it.
        houseId = getIntent().getStringExtra("hoseId");
        InputMethodManager imm = (InputMethodManager) getSystemService( INPUT_METHOD_SERVICE );
        // Asks the input method to hide the soft keyboard as the screen opens.
        imm.toggleSoftInput( 0, InputMethodManager.HIDE_NOT_ALWAYS );
    }

    @OnClick({R.id.scanner_btn, R.id.cancel_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scanner_btn:
                // Ends without data under code 1000, which the caller can tell apart from
                // RESULT_OK, the code a picked row returns.
                setResult(1000);
                finish();
                break;
            case R.id.cancel_btn:
                finish();
                break;
        }
    }
    /*
     * 扫描耳牌号回调
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Scan results come back under request code 146. Other request codes, and any
                // result other than RESULT_OK, are ignored.
                case 146://获取信息单一信息
                    if (data != null) {
                        String codedContent = data.getStringExtra("codedContent");
                        // A missing scan string is passed on as an empty string, so the split only
                        // ever gets non-null input.
                        String[] strs = Tools.compileEarTag(codedContent != null ? codedContent : "");
                        if (strs != null && strs.length > 0) {
                            // The first split part is both the search keyword and the text shown.
                            // A second part, if present, is kept as the edit box's tag.
                            keyWord = strs[0];
                            editEarBrand.setText(strs[0]);
                            editEarBrand.setSelection(strs[0].length());
                            // setText may have queued a delayed runnable on the edit box; removing
                            // it leaves the getData call below as the query for this scan.
                            if (editEarBrand.getHandler() != null && editEarBrand.getDelayRun() != null)
                                editEarBrand.getHandler().removeCallbacks(editEarBrand.getDelayRun());
                            if (strs.length > 1)
                                editEarBrand.setTag(strs[1]);
                            if (getPresenter() != null) {
                                getData();
                            }
                        }
                    } else {
                        Toast.makeText(ManuallyEntryActivity.this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    @Override
    public void querySemecInfo(QuerySemecInfo querySemecInfo) {
        // Stops the pull spinner first, so it also ends when the response is null.
        dataList.onRefreshComplete();
        if (querySemecInfo != null) {
            // A page-1 response replaces the list and sets allPage. Later pages append and keep
            // the earlier total.
            if (page == 1) {
                datas.clear();
                allPage = querySemecInfo.getTotalPage();
            }
            if (querySemecInfo.getList() != null && querySemecInfo.getList().size() > 0) {
                for (QuerySemecInfo.ListBean list : querySemecInfo.getList()) {
                    datas.add(list);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }
}
