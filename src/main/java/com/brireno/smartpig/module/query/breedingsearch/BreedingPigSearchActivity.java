/*
 * Screen for searching breeding-pig batches. Typing in the auto-querying field asks the presenter
 * for matching batches, which appear in a drop-down popup. Picking one, or pressing the batch
 * button, requests a page of inventory rows that fills a pull-to-refresh list. Each batch lookup
 * result also saves the field text into a per-user search history, kept as JSON through
 * BreedingHistoryInformation and shown as a tappable grid when the screen opens. Results come back
 * through setBatchData and getBreeding, while page, keyword and totalPage are shared between the
 * refresh listener, the click handlers and getBreeding.
 */
package com.brireno.smartpig.module.query.breedingsearch;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BreedingPigSearchAdapter;
import com.brireno.smartpig.adapter.HistoryInformationAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.BatchInfoResult;
import com.brireno.smartpig.entity.BreedingInquireListResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.HistoryRecordingBase;
import com.brireno.smartpig.entity.SalePigBatchReq;
import com.brireno.smartpig.entity.request.QueryBreedingInventoryRed;
import com.brireno.smartpig.module.query.breedingdetails.BreedingPigDetailsActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.BreedingHistoryInformation;
import com.brireno.smartpig.view.AutoEndEditText;
import com.brireno.smartpig.view.NoSlideListView;
import com.brireno.smartpig.view.ProhibitSlideGridView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class BreedingPigSearchActivity extends AppBaseActivity<IBreedingPigSearchPresenter> implements IBreedingPigSearchView {

    /**
     * Set by a popup item click just before it writes the chosen code into the field; doQuery
     * reads it to skip a new batch lookup for that text, then clears it.
     */
    boolean isBatchClickTag = false;
    /**
     * 1-based page of the inventory query; reset to 1 for every new search and incremented by
     * pull-up.
     */
    private int page = 1;
    /**
     * Batch-code text sent as the fuzzy filter of inventory queries; updated by non-empty typed
     * text and by popup picks.
     */
    private String keyword;
    private BreedingPigSearchAdapter adapter;

    /**
     * Page count from the last first-page result; pull-up stops once page exceeds it.
     */
    private double totalPage = 0;
    /**
     * Backing list of the inventory adapter: cleared on a first-page result and appended to on
     * later pages, so rows accumulate across pull-ups.
     */
    private List<BreedingInquireListResult.PigletDocStatResultList> pigData = new ArrayList<BreedingInquireListResult.PigletDocStatResultList>();
    private int pageSize = 8;

    private String historyStr;
    /**
     * Logged-in user's entry inside historyss, or null until one is found or created.
     */
    private HistoryRecordingBase historyRecordingBase;
    private String[] historyStrs;
    /**
     * History strings shown in the grid; when a stored entry was found this is the same list
     * object as historyRecordingBase's.
     */
    private List<String> historys = new ArrayList<>();
    /**
     * Histories of all users, told apart by uid; the whole list is serialized back on each save.
     */
    private List<HistoryRecordingBase> historyss = new ArrayList<>();
    private HistoryInformationAdapter historyInfoAdapter;


    private BreedingHistoryInformation mBreedingHistoryInformation;
    private PullToRefreshBase.OnRefreshListener2<ScrollView> refreshListener = new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
            // Pull-down restarts from the first page, which makes getBreeding clear the rows.
            page = 1;
            loadBreeding(keyword, page);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ScrollView> pullToRefreshBase) {
            // totalPage is 0 until the first result arrives, so before that every pull-up lands
            // here and only shows the no-more-data message.
            if (page > totalPage) {
                showMsg("没有更多数据...");
                mScrollView.onRefreshComplete();
                return;
            }
            page++;
            loadBreeding(keyword, page);
        }
    };
    @BindView(R.id.sperm_vitality_et)
    AutoEndEditText spermVitalityEt;

    @BindView(R.id.history_grid)
    ProhibitSlideGridView historyGrid;
    @BindView(R.id.breeding_list)
    NoSlideListView breedingList;
    @BindView(R.id.scrollView)
    PullToRefreshScrollView mScrollView;
    @BindView(R.id.history_layout)
    LinearLayout historyLayout;
    @BindView(R.id.input_layout_earTag)
    TextInputLayout input_batch;
    @BindView(R.id.rl_earTag)
    RelativeLayout mRlEarTag;

    //PopupWindow
    PopupWindow batchPopWindow;
    View emptyView;
    ArrayAdapter batchAdapter;
    /**
     * Shared with batchAdapter, so filling or clearing it and calling notifyDataSetChanged updates
     * the popup.
     */
    List<BatchInfoResult.BatchInfo> batchItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //获取历史记录缓存
        mBreedingHistoryInformation = new BreedingHistoryInformation(this);
        // The grid is bound only when stored JSON exists and parses to a non-empty list.
        gethistoryRecording();
    }

    private void gethistoryRecording() {
        historyStr = mBreedingHistoryInformation.getHistory();
        if (!TextUtils.isEmpty(historyStr)) {
            // A parse failure yields null here and wipes the stored value, which leads to the else
            // branch below.
            historyss = jsonToList(historyStr);
            if (historyss != null && historyss.size() > 0) {
                for (int i = 0; i < historyss.size(); i++) {
                    // Picks the entry whose uid matches the logged-in user; without a match
                    // historys stays the empty list, so the grid shows nothing.
                    if (historyss.get(i).getUid().equals(IAppState.Factory.build().getloginResult().getUid())) {
                        historyRecordingBase = new HistoryRecordingBase();
                        historyRecordingBase = historyss.get(i);
                        historys = historyRecordingBase.getHistoryStr();
                        break;
                    }
                }
                historyInfoAdapter = new HistoryInformationAdapter(historys);
                historyGrid.setAdapter(historyInfoAdapter);
                historyGrid.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
                        spermVitalityEt.setText(historys.get(i));
                    }
                });


            } else {
                // Empty list so saveHistoryRecording can append the first entry.
                historyss = new ArrayList<HistoryRecordingBase>();
            }
            if (historyInfoAdapter != null) {
                historyInfoAdapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_breeding_pig_search);
        adapter = new BreedingPigSearchAdapter(pigData);
        // BOTH enables pull-down (reload the first page) and pull-up (next page).
        mScrollView.setMode(PullToRefreshBase.Mode.BOTH);
        adapter.setType(true);
        breedingList.setAdapter(adapter);
        breedingList.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(mContext, BreedingPigDetailsActivity.class);
                // The position indexes pigData because the adapter is backed by that same list.
                intent.putExtra("batchId", pigData.get(i).getBatchId());
                startActivity(intent);
            }
        });
        mScrollView.setOnRefreshListener(refreshListener);
        initSowPopupwindow();
        setListeners();
    }

    @Override
    protected IBreedingPigSearchPresenter initPresenter() {
        return new BreedingPigSearchPresenter();
    }

    private void loadBreeding(String keyword, int page) {
        // Requests only when a farm with a non-empty uid is selected; otherwise nothing is sent
        // and getBreeding is not called.
        if (IAppState.Factory.build().getFarmInfo() != null && !IAppState.Factory.build().getFarmInfo().getUid().isEmpty()) {
            QueryBreedingInventoryRed query = new QueryBreedingInventoryRed();
            query.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
            query.setFuzzyBatchCode(keyword);
            query.setPage(page);
            query.setPageSize(pageSize);
            // The result returns through the presenter to getBreeding, which reads the field page
            // rather than this parameter, so callers set the field first.
            getPresenter().breedingInquire(query);
        }
    }

    private void initSowPopupwindow() {
        batchItems = new ArrayList<>();
        // ArrayAdapter shows each BatchInfo by its toString text.
        batchAdapter = new ArrayAdapter<BatchInfoResult.BatchInfo>(mContext, android.R.layout.simple_list_item_1, batchItems);
        LayoutInflater inflater = getLayoutInflater();
        View popupView = inflater.inflate(R.layout.popupwindow_pig_tag, null);
        ListView listView = (ListView) popupView.findViewById(R.id.lv_pigItem);
        // setBatchData toggles this view when no batch matched; its tip says no batch was found
        // and asks to check the input.
        emptyView = popupView.findViewById(R.id.emptyview);
        ((TextView) emptyView.findViewById(R.id.tv_tips)).setText("没有搜索到该批次,\n请检查是否输入正确.");
        listView.setAdapter(batchAdapter);
        listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> adapterView, View view, int i, long l) {
                // The flag goes up before setText so that, if the text change reaches doQuery, no
                // fresh batch lookup starts.
                isBatchClickTag = true;
                spermVitalityEt.setText(batchItems.get(i).getBatchCode());
                // The tag holds the picked batch uid; doQuery clears it on the next text callback.
                spermVitalityEt.setTag(batchItems.get(i).getUid());
                keyword = batchItems.get(i).getBatchCode();
                page = 1;
                // Loads the first inventory page for the picked code, then empties and closes the
                // popup.
                loadBreeding(keyword, page);
                batchItems.clear();
                batchAdapter.notifyDataSetChanged();
                batchPopWindow.dismiss();
            }
        });
        ViewTreeObserver vto = spermVitalityEt.getViewTreeObserver();
        // The popup is built only after layout because its width must match input_batch, which has
        // no width before it is measured; until then batchPopWindow is null.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first call so the popup is built only once.
                input_batch.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int width = input_batch.getWidth();
                int height = ViewGroup.LayoutParams.WRAP_CONTENT;

                batchPopWindow = new PopupWindow(popupView, input_batch.getWidth(), height);
                // A background drawable, transparent here, is needed for setOutsideTouchable to
                // dismiss on outside touches on older platform versions.
                batchPopWindow.setBackgroundDrawable(new ColorDrawable(0));
                // 设置PopupWindow是否能响应外部点击事件
                batchPopWindow.setOutsideTouchable(true);
                // 设置输入法模式
                batchPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        });
    }

    private void setListeners() {
        spermVitalityEt.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String beginTimeStr) {
                // Any new text drops the batch uid stored by an earlier popup pick.
                spermVitalityEt.setTag(null);
                // Empty text leaves keyword and the history layout as they were.
                if (!TextUtils.isEmpty(beginTimeStr.toString())) {
                    historyLayout.setVisibility(View.GONE);
                    keyword = beginTimeStr.toString();
                }

                // Text written by a popup pick only closes the popup; typed text looks up matching
                // batches.
                if (!isBatchClickTag) {
                    if (!TextUtils.isEmpty(beginTimeStr)) {
                        SalePigBatchReq salePigBatchReq = new SalePigBatchReq();
                        FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
                        // Without a selected farm the request goes out with an empty farm id.
                        String farmID = "";
                        if (farmInfo != null) farmID = farmInfo.getUid();
                        salePigBatchReq.setFarmId(farmID);
                        salePigBatchReq.setFuzzyBatchCode(beginTimeStr.toString());
                        // The result arrives in setBatchData, which opens the popup.
                        getPresenter().loadBatchListData(salePigBatchReq);
                    } else if (!TextUtils.isEmpty(beginTimeStr) && beginTimeStr.length() != 0) {
                        batchItems.clear();
                        batchAdapter.notifyDataSetChanged();
                        batchPopWindow.dismiss();
                    } else {
                        // Empty text clears the suggestions and hides the popup.
                        batchItems.clear();
                        batchAdapter.notifyDataSetChanged();
                        batchPopWindow.dismiss();
                    }
                } else {
                    batchPopWindow.dismiss();
                }
                // Reset so the next callback is treated as typing again.
                isBatchClickTag = false;
            }
        });

    }

    @OnClick({R.id.img_back,
            R.id.batch_number})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.batch_number:
                // Reruns the first page with the current keyword, which is still null if nothing
                // has been typed or picked.
                page = 1;
                loadBreeding(keyword, page);
                break;
        }
    }

    private void saveHistoryRecording() {
        // Stays true unless the text is already in this user's list, in which case it is moved
        // instead of added.
        boolean history = true;
        // A first save for this user creates an entry with an empty list.
        if (historyRecordingBase == null) {
            historyRecordingBase = new HistoryRecordingBase();
            historyRecordingBase.setUid(IAppState.Factory.build().getloginResult().getUid());
            historyRecordingBase.setHistoryStr(new ArrayList<String>());
        }
        for (int i = 0; i < historyss.size(); i++) {
            // When gethistoryRecording found this entry, it is the very object in
            // historyRecordingBase, so edits here change both.
            if (historyss.get(i).getUid().equals(historyRecordingBase.getUid())) {
                for (int j = 0; j < historyss.get(i).getHistoryStr().size(); j++) {
                    if (historyss.get(i).getHistoryStr().get(j).equals(spermVitalityEt.getText().toString())) {
                        // A repeated search moves to the front instead of being stored twice.
                        historyss.get(i).getHistoryStr().remove(j);
                        historyss.get(i).getHistoryStr().add(0, spermVitalityEt.getText().toString());
                        history = false;
                        break;
                    }

                    // Runs after each non-matching item and drops every entry from index 5 onward.
                    for (int k = historyss.get(i).getHistoryStr().size() - 1; k >= 5; k--) {
                        historyss.get(i).getHistoryStr().remove(k);
                    }
                }
                // The old entry is removed and historyRecordingBase is appended below, so this
                // user's entry ends up last in the stored list.
                historyss.remove(i);
                break;
            }
        }
        if (history) {
            // New text goes to the front, so the latest search comes first.
            historyRecordingBase.getHistoryStr().add(0, spermVitalityEt.getText().toString());

        }
        historyss.add(historyRecordingBase);
        historyStr = listToJson(historyss);
        mBreedingHistoryInformation.setHistory(historyStr);
    }

    @Override
    public void setBatchData(BatchInfoResult result) {
        batchItems.clear();
        // Every batch lookup result, including a failed one, records the current field text into
        // history.
        saveHistoryRecording();
        mBreedingHistoryInformation.setHistory(historyStr);

        // A null result (failed lookup) or an empty list leaves the popup empty, which shows the
        // empty view.
        if (result != null && result.getLstBatchInfo() != null && result.getLstBatchInfo().size() > 0) {
            batchItems.addAll(result.getLstBatchInfo());
        }
        batchAdapter.notifyDataSetChanged();
        if (batchItems.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.INVISIBLE);
        }
        // Opens the popup under the input layout only if it is not already visible; batchPopWindow
        // must have been built by the layout listener by then.
        if (!batchPopWindow.isShowing()) {
            batchPopWindow.showAsDropDown(input_batch, 0, 0);
        }
    }


    private String listToJson(List<HistoryRecordingBase> list) {
        Gson gson = new Gson();
        String json = gson.toJson(list);
        return json;
    }

    private List<HistoryRecordingBase> jsonToList(String json) {
        Gson gson = new Gson();
        List<HistoryRecordingBase> list;
        try {
            list = gson.fromJson(json, new TypeToken<List<HistoryRecordingBase>>() {
            }.getType());
            return list;
        } catch (Exception exception) {
            // Unparseable stored history is cleared so the next start begins empty; the null tells
            // the caller to use a new list.
            mBreedingHistoryInformation.setHistory(null);
            return null;
        }
    }


    @Override
    public void getBreeding(BreedingInquireListResult result) {
        mScrollView.onRefreshComplete();
        // Null means the query failed: only the refresh is ended.
        if (result == null) {
            return;
        }
        // Only a first-page result clears rows and recomputes totalPage; later pages append to the
        // rows already shown.
        if (page == 1) {
            pigData.clear();
            totalPage = Math.ceil(result.getPigCount() / pageSize);
        }
        // A missing or empty row list only refreshes the adapter, leaving the existing rows.
        if (result.getPigletDocStatResultList() != null && result.getPigletDocStatResultList().size() > 0) {
            for (BreedingInquireListResult.PigletDocStatResultList pigCountstatList : result.getPigletDocStatResultList()) {
                pigData.add(pigCountstatList);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onPause() {
        // Cancels the field's pending delayed callback so it does not run while the screen is
        // paused.
        if(spermVitalityEt.getHandler()!=null && spermVitalityEt.getDelayRun() !=null){
            spermVitalityEt.getHandler().removeCallbacks(spermVitalityEt.getDelayRun());
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dismissed so the popup window does not outlive the activity.
        if (batchPopWindow != null && batchPopWindow.isShowing()) {
            batchPopWindow.dismiss();
        }
        super.onDestroy();
    }
}
