/*
 * Runs the boar stock query screen. Typing into the batch field, or tapping search, runs a fuzzy
 * batch-code search, and its matches appear in a popup under the field. Picking a match that has
 * stock, or tapping a history entry, queries that batch's pigs and fills the result list, and
 * tapping a row opens the detail screen. Each successful query adds its batch code and id to two
 * parallel comma-joined strings in shared preferences, and the history grid shows those strings.
 * The presenter returns results through updateQuery and searchSeedBatchView, which refill lists
 * shared with the adapters in place.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.query;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brireno.smartpig.MyApplication;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.HistoryAdapter;
import com.brireno.smartpig.adapter.QueryBoarQueryAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.BoarHerdsQueryResult;
import com.brireno.smartpig.entity.SearchSeedBatchResult;
import com.brireno.smartpig.entity.request.BoarHerdsQueryReq;
import com.brireno.smartpig.entity.request.SearchSeedBatchReq;
import com.brireno.smartpig.module.query.newQuery.boar.herds.detail.QueryBoarDetailActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Describe：种猪存栏查询
 */
public class BoarHerdsQueryActivity extends AppBaseActivity<IBoarHerdsQueryPresenter> implements IBoarHerdsQueryView {
    private static final String TAG = "BoarHerdsQueryActivity";
    @BindView(R.id.ib_back)
    ImageView ibBack;
    @BindView(R.id.et_batch)
    AutoEndEditText etBatch;
    @BindView(R.id.tl_batch)
    TextInputLayout tlBatch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.ll_batch)
    LinearLayout llBatch;
    @BindView(R.id.gv_history)
    GridView gvHistory;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    @BindView(R.id.tv_type_title)
    TextView tvTypeTitle;
    @BindView(R.id.tv_house_title)
    TextView tvHouseTitle;
    @BindView(R.id.tv_unit_title)
    TextView tvUnitTitle;
    @BindView(R.id.tv_count_title)
    TextView tvCountTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.lv_main)
    ListView lvMain;

    /**
     * Preference file "history" holding two keys: "history" lists batch codes and "batchIdHistory"
     * lists batch ids, both comma-joined, newest first, matched by position.
     */
    private SharedPreferences sp;
    /**
     * Parsed copy of the two preference strings, used as the history grid's backing list.
     */
    private List<HistrotyModel> historyList;
    private HistoryAdapter historyAdapter;
    /**
     * Backing list of the result adapter; it is cleared and refilled in place so the adapter keeps
     * the same reference.
     */
    private List<BoarHerdsQueryResult.PigItemsBean> mData;
    private QueryBoarQueryAdapter queryAdapter;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_boar_herds_query);
        sp = MyApplication.getInstance().getSharedPreferences("history", 0);
        // initAdapter must run before the listeners, since it creates the lists and the popup that
        // the search callbacks use.
        initAdapter();
        setListeners();
    }

    private void setListeners() {
        etBatch.setOnEditChangeToQuery(new AutoEndEditText.OnEditChangeToQuery() {
            @Override
            public void doQuery(String batchCode) {
                // After a pick sets the flag, this callback skips one search and clears the flag,
                // so only later typing starts a new search.
                if (!isSowClickTag) {

                    if (batchCode != null && batchCode.length() > 0) {
                        SearchSeedBatchReq req = new SearchSeedBatchReq();
                        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                        req.setFuzzyBatchCode(batchCode);
                        getPresenter().searchSeedBatch(req);
                    }
                }
                isSowClickTag = false;
            }
        });
    }

    private void initAdapter() {
        mData = new ArrayList<>();
        // Created here because initSowPopupwindow, called at the end of this method, binds its
        // ArrayAdapter to mShowList.
        mBatchList = new ArrayList<>();
        mShowList = new ArrayList<>();
        historyList = new ArrayList<>();
        queryAdapter = new QueryBoarQueryAdapter(this, mData);
        historyAdapter = new HistoryAdapter(this, historyList);
        gvHistory.setAdapter(historyAdapter);
        lvMain.setAdapter(queryAdapter);
        lvMain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mData.size() > 0) {
                    Intent intent = new Intent(mContext, QueryBoarDetailActivity.class);
                    intent.putExtra("type", 3);
                    // The cast needs the list item to be Parcelable; the detail screen also gets
                    // its type string and type id.
                    intent.putExtra("queryItem", (Parcelable) mData.get(position));
                    intent.putExtra("typeStr", mData.get(position).getPigTypeStr());
                    intent.putExtra("typeId", mData.get(position).getPigType());
                    startActivity(intent);
                }
            }
        });
        /*
         * 1.历史记录超过两千条时清空批次号历史；
         * 2.监听GridView的点击事件，点击之后按照参数访问网络。
         *
         * */
        if (getHistroyList() != null && getHistroyList().size() > 2000) {
            // Both keys are emptied here. getHistroyList returns null when either key is
            // empty, so the history grid shows nothing afterwards.
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("history", "");
            editor.putString("batchIdHistory", "");
            editor.commit();
        }
        // A history entry already carries its batch id, so it skips the fuzzy search and queries
        // the herd directly.
        gvHistory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                etBatch.setText(historyList.get(position).getBatchCode());
                llHistory.setVisibility(View.GONE);
                isSowClickTag = true;
                BoarHerdsQueryReq req = new BoarHerdsQueryReq();
                req.setBatchId(historyList.get(position).getBatchId());
                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                req.setPage(1);
                // Page 1 with a page size of 999 fetches the whole batch in one response.
                req.setPageSize(999);
                getPresenter().boarPigHerdsQuery(req);
            }
        });
        // Runs after any clearing above, so the grid matches what is stored.
        updateHistoryList();
        initSowPopupwindow();
    }

    @Override
    protected IBoarHerdsQueryPresenter initPresenter() {
        return new BoarHerdsQueryPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPause() {
        // Cancels a pending delayed search so it cannot fire after the screen leaves the
        // foreground; the handler is null while the view is detached.
        if (etBatch.getHandler() != null && etBatch.getDelayRun() != null) {
            etBatch.getHandler().removeCallbacks(etBatch.getDelayRun());
        }
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        // A popup still showing is dismissed before the activity goes away, so its window is not
        // leaked.
        if (sowPopWindow != null && sowPopWindow.isShowing()) {
            sowPopWindow.dismiss();
        }
        super.onDestroy();
    }

    /* 搜索之后回现的批次号以及点击请求*/
    private List<String> mShowList;
    /**
     * mShowList holds the popup row labels; index i in both lists is the same batch, so a clicked
     * row position indexes mBatchList.
     */
    private List<SearchSeedBatchResult.LstBatchInfoBean> mBatchList;//保存从服务器上得到的数值
    private ArrayAdapter arrayAdapter;//适配器--与上面那个一对多
    private boolean isSowClickTag;
    private PopupWindow sowPopWindow;
    /**
     * Id of the batch last picked from the popup; saveHistory stores it next to the code in the
     * input field.
     */
    private String mBatchId;//存储的批次ID
    private View emptyView;

    /**
     * Builds the popup contents at once, but the PopupWindow itself only after the input has been
     * laid out and has a width.
     */
    private void initSowPopupwindow() {

        //填充所需要的东西；
        arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, mShowList);
        final View popupView = getLayoutInflater().inflate(R.layout.popupwindow_pig_tag2, null);
        ListView listView = (ListView) popupView.findViewById(R.id.lv_pigItem);
        emptyView = popupView.findViewById(R.id.emptyview);
        TextView tvTips = (TextView) popupView.findViewById(R.id.tv_tips);
        tvTips.setText("没有搜到批次号\n请检查是否输入正确");
        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                isSowClickTag = true;
                /*
                 * 1.将输入框设置为选定的内容；
                 * 2.该批次有存栏时进行网络请求访问。
                 * */
                etBatch.setText(mBatchList.get(position).getBatchCode());
                if (sowPopWindow.isShowing()) {
                    sowPopWindow.dismiss();
                }
                // A batch with zero stock gets a message instead of a query.
                if (mBatchList.get(position).getQuantity() > 0) {
                    BoarHerdsQueryReq req = new BoarHerdsQueryReq();
                    req.setPageSize(999);
                    req.setPage(1);
                    req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                    // Set before the query so that saveHistory, called from updateQuery, pairs
                    // this id with the chosen code.
                    mBatchId = mBatchList.get(position).getUid();
                    req.setBatchId(mBatchList.get(position).getUid());
                    mBatchList.clear();
                    mShowList.clear();
                    getPresenter().boarPigHerdsQuery(req);
                } else {
                    showMsg("该批次下没有存栏");
                }

            }
        });

        // 等输入框布局完成后再按其宽度创建弹窗
        etBatch.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener at once means the popup is built a single time, on the
                // first layout pass.
                etBatch.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                etBatch.getWidth();
                // The popup is as wide as the input and 260dp high, converted to pixels.
                sowPopWindow = new PopupWindow(popupView, etBatch.getWidth(), Tools.dip2px(mContext, 260.0F));

                sowPopWindow.setOutsideTouchable(true);
                sowPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                // A background drawable is set so that outside touches can dismiss the popup.
                sowPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));
            }
        });
    }


    @OnClick({R.id.ib_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                finish();
                break;
            case R.id.tv_search:
                queryBatch();
                break;
            default:
        }
    }


    /**
     * 对访问历史记录界面进行最新的刷新
     */

    private void updateHistoryList() {
        // The grid is rebuilt from preferences each time, so it always shows the stored strings.
        historyList.clear();
        if (getHistroyList() != null) {
            historyList.addAll(getHistroyList());
        }
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * 保存找到的历史纪录
     */
    private void saveHistory() {
        llHistory.setVisibility(View.GONE);
        String pigTag = etBatch.getText().toString();

        /*
         * 判断是否已经存储过了当前的数据
         * 如果已经存储，直接返回就好
         *
         * */
        for (int i = 0; i < historyList.size(); i++) {
            // A code already in history is not stored again, so repeat queries do not grow the
            // strings.
            if (pigTag.equals(historyList.get(i).getBatchCode()))
                return;
        }
        SharedPreferences.Editor editor = sp.edit();
        // New entries go first. Starting from empty, saving "B07" stores "B07,", and then "A12"
        // stores "A12,B07,"; split(",") drops the trailing empty piece and yields [A12, B07].
        editor.putString("history", pigTag + "," + sp.getString("history", ""));
        editor.putString("batchIdHistory", mBatchId + "," + sp.getString("batchIdHistory", ""));
        // commit writes synchronously, so updateHistoryList below reads the new strings.
        editor.commit();
        updateHistoryList();
    }

    /**
     * 对输入的批次号进行检验
     */
    private void queryBatch() {
        if (etBatch.getText() == null || TextUtils.isEmpty(etBatch.getText())) {
            showMsg("请输入种猪批次号");
            return;
        }

        // Input of fewer than three characters is rejected before any request.
        if (etBatch.getText().toString().length() < 3) {
            showMsg("请输入两位以上的关键字");
            return;
        }

        /*
         * 开始向服务器请求数据
         * */
        // The typed keyword is searched like the input's own delayed search: a batch picked from
        // the suggestions is then queried with its id, which saveHistory stores with its code.
        SearchSeedBatchReq req = new SearchSeedBatchReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setFuzzyBatchCode(etBatch.getText().toString());
        getPresenter().searchSeedBatch(req);

    }


    /*
     * 将取到的历史数据提取出来，用于显示在历史记录列表上面；
     * */

    private List<HistrotyModel> getHistroyList() {
        String string = sp.getString("history", "");
        String string2 = sp.getString("batchIdHistory", "");
        // Returns null when either key is empty, so callers must check for null.
        if (string.equals("") || string2.equals("")) {
            return null;
        } else {

            List<HistrotyModel> lists = new ArrayList<>();
            // ids gets the batch codes from "history" and names the batch ids from
            // "batchIdHistory", paired by index.
            String[] ids = string.split(",");
            String[] names = string2.split(",");
            for (int i = 0; i < ids.length; i++) {
                HistrotyModel model = new HistrotyModel();
                model.setBatchCode(ids[i]);
                model.setBatchId(names[i]);
                lists.add(model);
            }
            return lists;
        }
    }

    /**
     * 获取查询批次的结果
     *
     * @param result
     */
    @Override
    public void updateQuery(BoarHerdsQueryResult result) {
        // A missing response or item list hides the results and shows history again.
        if (result == null || result.getPigItems() == null) {
            lvMain.setVisibility(View.GONE);
            llTitle.setVisibility(View.GONE);
            llHistory.setVisibility(View.VISIBLE);
            return;
        }

        // An empty item list only shows a message and leaves the previous results on screen.
        if (result.getPigItems().size() == 0) {
            showMsg("该批次下没有存栏");
            return;
        }
        // History is saved only for a query that returned pigs, using the text in the input and
        // mBatchId.
        saveHistory();
        lvMain.setVisibility(View.VISIBLE);
        llTitle.setVisibility(View.VISIBLE);
        mData.clear();
        mData.addAll(result.getPigItems());
        queryAdapter.notifyDataSetChanged();
    }

    @Override
    public void searchSeedBatchView(SearchSeedBatchResult result) {

        // Old suggestions are cleared first so they never mix with the new matches.
        mBatchList.clear();
        mShowList.clear();
        if (result != null && result.getLstBatchInfo() != null) {
            // No matches: the popup opens with its empty view and tip text, over an empty list.
            if (result.getLstBatchInfo().size() == 0) {
                emptyView.setVisibility(View.VISIBLE);
                arrayAdapter.notifyDataSetChanged();
                sowPopWindow.showAsDropDown(etBatch);
                return;
            } else {
                emptyView.setVisibility(View.GONE);
            }
            // The popup opens before the lists are filled; the notify call at the end refreshes
            // its rows.
            sowPopWindow.showAsDropDown(etBatch);
            mBatchList.addAll(result.getLstBatchInfo());
            for (int i = 0; i < result.getLstBatchInfo().size(); i++) {
                // Each row reads code, stock label, count and head unit, e.g. "B07" with quantity
                // 12 gives "B07存栏:12头".
                mShowList.add(mBatchList.get(i).getBatchCode() + "存栏:" + result.getLstBatchInfo().get(i).getQuantity() + "头");
            }
        }

        arrayAdapter.notifyDataSetChanged();
    }
}
