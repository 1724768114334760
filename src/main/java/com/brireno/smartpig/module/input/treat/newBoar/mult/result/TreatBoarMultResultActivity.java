/*
 * Shows the boars returned by a batch search, lets the user tick several and passes the ticked
 * ones to the treatment input screen. onCreate reads the request from the intent and asks the
 * presenter for the list. resultDataList fills dataList, and each later change to it (tick,
 * select-all, scan, add) ends in a recount by initCheckPigNum. Search mode shows dataListShow,
 * which holds entries of dataList itself, and its ticks are also copied back by animalId. Scanned
 * tags are checked with the server through queryTreatBoar before they join the list, and a
 * RESULT_OK from the treatment screen closes this one with RESULT_OK.
 */
package com.brireno.smartpig.module.input.treat.newBoar.mult.result;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.common.zxing.CaptureActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PigTreatBoarResultAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.TreatBoarQueryResult;
import com.brireno.smartpig.entity.request.BatchSearchPigsPageReq;
import com.brireno.smartpig.entity.request.TreatBoarAddReq;
import com.brireno.smartpig.entity.request.TreatBoarQueryReq;
import com.brireno.smartpig.module.input.pigHealthCare.addpig.AddPigActivity;
import com.brireno.smartpig.module.input.treat.common.input.TreatInputActivity;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * View side of the screen: the presenter from initPresenter loads and looks up pigs and answers
 * through resultDataList and updateQuery.
 */
public class TreatBoarMultResultActivity extends AppBaseActivity<ITreatBoarMultResultPresenter> implements ITreatBoarMultResultView {
    private static final String TAG = TreatBoarMultResultActivity.class.getSimpleName();
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tvHistory)
    TextView tvHistory;

    @BindView(R.id.searchLayout)
    LinearLayout searchLayout;
    @BindView(R.id.etEarnock)
    AutoEndEditText2 etEarnock;

    @BindView(R.id.sortingLayout)
    LinearLayout sortingLayout;
    @BindView(R.id.eartags_sorting_iv)
    ImageView eartagsSortingIv;
    @BindView(R.id.eartags_sorting_tv)
    TextView eartagsSortingTv;
    @BindView(R.id.day_age_sorting_iv)
    ImageView dayAgeSortingIv;
    @BindView(R.id.day_age_sorting_tv)
    TextView dayAgeSortingTv;
    @BindView(R.id.day_sorting_iv)
    ImageView daySortingIv;
    @BindView(R.id.day_sorting_tv)
    TextView daySortingTv;

    @BindView(R.id.noSelelLayout)
    LinearLayout noSelelLayout;
    @BindView(R.id.iv_selectedAll)
    ImageView ivSelectedAll;
    @BindView(R.id.ll_selectedAll)
    LinearLayout llSelectedAll;
    @BindView(R.id.pigDataList)
    PullToRefreshListView pigDataList;
    @BindView(R.id.allNumTitleTv)
    TextView allNumTitleTv;

    @BindView(R.id.pigDataListShow)
    PullToRefreshListView pigDataListShow;

    @BindView(R.id.allNumTv)
    TextView allNumTv;
    @BindView(R.id.tvPigNum)
    TextView tvPigNum;

    /**
     * Batch search request taken from the launching intent; its farm, house and business date are
     * reused for lookups, scanned pigs, the add-pig screen and the treatment screen.
     */
    private BatchSearchPigsPageReq req;
    /**
     * Adapter over the full list dataList; sorting and select-all refresh only this one.
     */
    private PigTreatBoarResultAdapter adapter;
    /**
     * Adapter over the search hits in dataListShow, shown only while search mode is open.
     */
    private PigTreatBoarResultAdapter adapterShow;

    /**
     * After the first tap a key never goes back to -1; it alternates between 0 and 1, and
     * cancelling sorting resets only the icons, not these three fields.
     */
    private int eartagsType = -1;     //-1未排序，0降序，1升序
    private int dayAgeType = -1;     //-1未排序，0降序，1升序
    private int dayType = -1;     //-1未排序，0降序，1升序
    /**
     * Select-all toggle, flipped on each tap and then written onto every entry of dataList.
     */
    private boolean checkedAll = false;

    /**
     * Full result list that drives counts, sorting and submit; pigs added by scan or by the add
     * screen are inserted at index 0.
     */
    private ArrayList<PigHealthDataBase.PigInfoResult> dataList = new ArrayList<>();
    /**
     * Search hits, rebuilt on each query from references into dataList, so ticking a hit changes
     * the same object that dataList holds.
     */
    private ArrayList<PigHealthDataBase.PigInfoResult> dataListShow = new ArrayList<>();

    /**
     * Recomputed from scratch by initCheckPigNum after each change, never incremented in place.
     */
    private int checkNum = 0;  //选择数量

    @Override
    protected void initView() {
        setContentView(R.layout.activity_treatboar_mult_result);
    }

    @Override
    protected ITreatBoarMultResultPresenter initPresenter() {
        return new TreatBoarMultResultPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with outStack in onDestroy.
        addActivityToStack(this);

        tvHistory.setVisibility(View.GONE);
        txtTitle.setText("种猪诊疗");

        if (getIntent() != null) {
            // The request comes in under the key "req" and is kept for every later query and
            // screen.
            req = getIntent().getParcelableExtra("req");
        }

        // One inflated no-data view is set as the empty view of both lists.
        View noData = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        adapter = new PigTreatBoarResultAdapter(this, dataList);
        // Tapping a row in the full list flips its checked flag, redraws the list and recounts the
        // ticks.
        adapter.setItemClic(new PigTreatBoarResultAdapter.OnItemClic() {
            @Override
            public void ItemClic(int p) {
                if (dataList.get(p).isChecked()) {
                    dataList.get(p).setChecked(false);
                } else {
                    dataList.get(p).setChecked(true);
                }
                adapter.notifyDataSetChanged();
                initCheckPigNum();
            }
        });
        pigDataList.setEmptyView(noData);
        pigDataList.setMode(PullToRefreshBase.Mode.DISABLED);
        pigDataList.setAdapter(adapter);

        adapterShow = new PigTreatBoarResultAdapter(this, dataListShow);
        // Tapping a search hit flips its flag the same way, then copies it to dataList.
        adapterShow.setItemClic(new PigTreatBoarResultAdapter.OnItemClic() {
            @Override
            public void ItemClic(int p) {
                if (dataListShow.get(p).isChecked()) {
                    dataListShow.get(p).setChecked(false);
                } else {
                    dataListShow.get(p).setChecked(true);
                }
                adapterShow.notifyDataSetChanged();
                // The tick is written onto the first dataList entry with the same animalId, so the
                // counts and the submitted subset follow ticks made in search mode.
                String animalId = dataListShow.get(p).getAnimalId();
                boolean isChecked = dataListShow.get(p).isChecked();
                for (PigHealthDataBase.PigInfoResult p1 : dataList) {
                    if (p1.getAnimalId().equals(animalId)) {
                        p1.setChecked(isChecked);
                        break;
                    }
                }
                initCheckPigNum();
            }
        });
        pigDataListShow.setEmptyView(noData);
        pigDataListShow.setMode(PullToRefreshBase.Mode.DISABLED);
        pigDataListShow.setAdapter(adapterShow);

        // Non-empty text filters dataList locally by earnock; empty text clears the hits instead
        // of listing all pigs.
        etEarnock.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String query) {
                //根据query到dataList里去检索，刷新adapterShow
                if (!TextUtils.isEmpty(query)) {
                    doLocalQuery(query);
                } else {
                    dataListShow.clear();
                    adapterShow.notifyDataSetChanged();
                }
            }
        });

        // The load is started only after both adapters are attached, so resultDataList has an
        // adapter to notify.
        getPresenter().getDataList(req);
    }

    /**
     * Substring match on earnock, keeping dataList order: query "12" keeps "A123" and "120" but
     * not "A21", and pigs without an earnock never match.
     */
    private void doLocalQuery(String query) {  //本地检索
        if (dataList != null && dataList.size() > 0) {
            dataListShow.clear();
            for (PigHealthDataBase.PigInfoResult r : dataList) {
                if (!TextUtils.isEmpty(r.getEarnock())) {
                    if (r.getEarnock().contains(query)) {
                        dataListShow.add(r);
                    }
                }
            }
            adapterShow.notifyDataSetChanged();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Calls TreatInputActivity.clearData on the way out, the counterpart of the static
        // setTreatInputEarList call made on submit.
        TreatInputActivity.clearData();
        super.onDestroy();
        outStack(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; codes 146 (scan), 152 (add pig) and 147 (treatment)
        // match the startActivityForResult calls in onViewClicked.
        if (resultCode == RESULT_OK) {
            if (requestCode == 146) {//二维码扫描
                if (data != null) {
                    String result = "";
                    // A missing "codedContent" extra leaves result as an empty string, which is
                    // still passed to Tools.compileEarTag.
                    if (data.getStringExtra("codedContent") != null) result = data.getStringExtra("codedContent");
                    // Element 0 of the returned array is used as the earnock and an optional
                    // element 1 as the animalId; a null array shows nothing, an empty one shows
                    // the failure toast.
                    String[] strArray = Tools.compileEarTag(result);
                    if (strArray != null) {
                        // The scanned pig starts ticked, marked new and placed in the request's
                        // house; it joins dataList only after the server lookup answers in
                        // updateQuery.
                        PigHealthDataBase.PigInfoResult p = new PigHealthDataBase.PigInfoResult();
                        p.setChecked(true);
                        p.setNewItem(true);
                        p.setHouseId(req.getHouseId());
                        if (strArray.length > 0) {
                            p.setEarnock(strArray[0]);
                            if (strArray.length > 1) p.setAnimalId(strArray[1]);
                            queryEarnock(strArray[0], p);
                        } else {
                            Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 152) { //新增种猪
                if (data != null) {
                    // The returned pig replaces any entry with the same animalId and goes to the
                    // top of the list, ticked and marked new.
                    PigHealthDataBase.PigInfoResult p = data.getParcelableExtra("data");
                    for (int i = 0; i < dataList.size(); i++) {
                        if (p.getAnimalId().equals(dataList.get(i).getAnimalId())) {
                            dataList.remove(i);
                            break;
                        }
                    }
                    p.setNewItem(true);
                    p.setChecked(true);
                    dataList.add(0, p);
                    adapter.notifyDataSetChanged();
                    initCheckPigNum();
                }
            } else if (requestCode == 147) { //诊疗返回
                // The treatment screen returned RESULT_OK, so this screen passes RESULT_OK up and
                // closes.
                this.setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Looks up the earnock within the request's farm and house with an empty electronic earnock;
     * the presenter hands the same p back to updateQuery.
     */
    private void queryEarnock(String earnock, PigHealthDataBase.PigInfoResult p) {
        TreatBoarQueryReq queryReq = new TreatBoarQueryReq();
        queryReq.setEarnock(earnock);
        queryReq.setFarmId(req.getFarmId());
        queryReq.setHouseId(req.getHouseId());
        queryReq.setElectronicEarnock("");
        getPresenter().queryTreatBoar(queryReq, p);
    }

    @OnClick({R.id.submit_btn, R.id.img_back, R.id.qrcode_btn,
            R.id.add_btn, R.id.search_btn, R.id.sorting_btn,
            R.id.cancel_search_btn,
            R.id.eartags_sorting_btn,
            R.id.day_age_sorting_btn,
            R.id.day_sorting_btn,
            R.id.cancel_sorting_btn,
            R.id.ll_selectedAll, R.id.iv_selectedAll
    })
    public void onViewClicked(View view) {
        // All buttons of the screen go through this one switch on the view id.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.qrcode_btn:
                Intent intent1 = new Intent(this, CaptureActivity.class);
                startActivityForResult(intent1, 146);
                break;
            case R.id.add_btn:  //新增种猪
                Intent intent2 = new Intent(this, AddPigActivity.class);
                intent2.putExtra("earPageReq", req);
                startActivityForResult(intent2, 152);
                break;
            case R.id.search_btn:  //搜索框
                // Search mode hides select-all, the sort bar and the default bar and swaps the
                // full list for the hits list, which shows whatever dataListShow already holds.
                llSelectedAll.setVisibility(View.INVISIBLE);
                sortingLayout.setVisibility(View.GONE);
                noSelelLayout.setVisibility(View.GONE);

                searchLayout.setVisibility(View.VISIBLE);
                searchLayout.setAnimation(AnimationUtil.fromNowToRight());

                pigDataList.setVisibility(View.GONE);
                pigDataListShow.setVisibility(View.VISIBLE);
                break;
            case R.id.sorting_btn:  //排序
                // Opens the sort bar; the list itself is reordered only when a sort key is tapped.
                sortingLayout.setVisibility(View.VISIBLE);
                sortingLayout.setAnimation(AnimationUtil.fromNowToRight());
                noSelelLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.GONE);
                break;
            case R.id.submit_btn:  //提交
                // A false checkSubmit ends the tap without a message from this method.
                if (!checkSubmit()) return;
                // Guards on the checked count (initCheckPigNum keeps it). The checked subset is
                // built by initEarnocks.
                if (dataList == null || dataList.size() <= 0 || checkNum <= 0) {
                    showMsg("请最少选择一头猪");
                    return;
                }
                Intent inputIntent = new Intent(TreatBoarMultResultActivity.this, TreatInputActivity.class);
                // Plain values go as intent extras under fixed keys, while the ear list goes
                // through the static setter below.
                inputIntent.putExtra("sale_pig", "false");
                inputIntent.putExtra("date", req.getBizDate());
                inputIntent.putExtra("mFarmId", req.getFarmId());
                inputIntent.putExtra("houseId", req.getHouseId());
                TreatInputActivity.setTreatInputEarList(initEarnocks());
                // The treatment screen's answer comes back as code 147 in onActivityResult.
                startActivityForResult(inputIntent, 147);
                break;
            case R.id.cancel_search_btn:  //取消搜索
                llSelectedAll.setVisibility(View.VISIBLE);
                sortingLayout.setVisibility(View.GONE);
                noSelelLayout.setVisibility(View.VISIBLE);
                noSelelLayout.setAnimation(AnimationUtil.moveToViewAboutOpen());
                searchLayout.setVisibility(View.GONE);

                pigDataList.setVisibility(View.VISIBLE);
                pigDataListShow.setVisibility(View.GONE);

                // Clearing the text and the hits returns to the full list; the full adapter is
                // also notified so ticks made in search mode show there.
                etEarnock.setText("");
                dataListShow.clear();
                adapterShow.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                break;
            case R.id.cancel_sorting_btn:   //取消排序
                sortingLayout.setVisibility(View.GONE);
                noSelelLayout.setVisibility(View.VISIBLE);
                noSelelLayout.setAnimation(AnimationUtil.moveToViewAboutOpen());
                searchLayout.setVisibility(View.GONE);

                // Cancel resets only colours and arrows: list order and the three sort states
                // stay, so the next tap on a key continues its cycle.
                eartagsSortingTv.setTextColor(Color.parseColor("#DE65758D"));
                dayAgeSortingTv.setTextColor(Color.parseColor("#DE65758D"));
                daySortingTv.setTextColor(Color.parseColor("#DE65758D"));

                dayAgeSortingIv.setImageResource(R.drawable.arrow_sort_nor);
                daySortingIv.setImageResource(R.drawable.arrow_sort_nor);
                eartagsSortingIv.setImageResource(R.drawable.arrow_sort_nor);
                break;
            case R.id.eartags_sorting_btn:  //耳号-升序或降序
                // The tapped key is highlighted and the other two reset, so one arrow shows at a
                // time, though each key keeps its own state.
                eartagsSortingTv.setTextColor(Color.parseColor("#2490E8"));
                dayAgeSortingTv.setTextColor(Color.parseColor("#DE65758D"));
                daySortingTv.setTextColor(Color.parseColor("#DE65758D"));

                dayAgeSortingIv.setImageResource(R.drawable.arrow_sort_nor);
                daySortingIv.setImageResource(R.drawable.arrow_sort_nor);
                // First tap sorts by earnock descending, later taps alternate ascending and
                // descending.
                if (eartagsType == -1) {
                    eartagsType = 0;
                    eartagsSortingIv.setImageResource(R.drawable.arrow_sort_down);
                    sortEarnockDown();
                } else if (eartagsType == 0) {
                    eartagsType = 1;
                    eartagsSortingIv.setImageResource(R.drawable.arrow_sort_up);
                    sortEarnockUp();
                } else {
                    eartagsType = 0;
                    eartagsSortingIv.setImageResource(R.drawable.arrow_sort_down);
                    sortEarnockDown();
                }
                break;
            case R.id.day_age_sorting_btn: //日龄-升序或降序
                dayAgeSortingTv.setTextColor(Color.parseColor("#2490E8"));
                eartagsSortingTv.setTextColor(Color.parseColor("#DE65758D"));
                daySortingTv.setTextColor(Color.parseColor("#DE65758D"));
                eartagsSortingIv.setImageResource(R.drawable.arrow_sort_nor);
                daySortingIv.setImageResource(R.drawable.arrow_sort_nor);
                // Day age follows the same cycle: the down arrow with sortAgeDayDown first, then
                // alternating.
                if (dayAgeType == -1) {
                    dayAgeType = 0;
                    dayAgeSortingIv.setImageResource(R.drawable.arrow_sort_down);
                    sortAgeDayDown();
                } else if (dayAgeType == 0) {
                    dayAgeType = 1;
                    dayAgeSortingIv.setImageResource(R.drawable.arrow_sort_up);
                    sortAgeDayUp();
                } else {
                    dayAgeType = 0;
                    dayAgeSortingIv.setImageResource(R.drawable.arrow_sort_down);
                    sortAgeDayDown();
                }
                break;
            case R.id.day_sorting_btn: //日期-升序或降序
                dayAgeSortingTv.setTextColor(Color.parseColor("#DE65758D"));
                eartagsSortingTv.setTextColor(Color.parseColor("#DE65758D"));
                daySortingTv.setTextColor(Color.parseColor("#2490E8"));
                eartagsSortingIv.setImageResource(R.drawable.arrow_sort_nor);
                dayAgeSortingIv.setImageResource(R.drawable.arrow_sort_nor);
                // Event days follow the same cycle with sortEventDayDown first.
                if (dayType == -1) {
                    dayType = 0;
                    daySortingIv.setImageResource(R.drawable.arrow_sort_down);
                    sortEventDayDown();
                } else if (dayType == 0) {
                    dayType = 1;
                    daySortingIv.setImageResource(R.drawable.arrow_sort_up);
                    sortEventDayUp();
                } else {
                    dayType = 0;
                    daySortingIv.setImageResource(R.drawable.arrow_sort_down);
                    sortEventDayDown();
                }
                break;
            case R.id.ll_selectedAll:  //全选
            case R.id.iv_selectedAll:   //全选
                // The toggle flips on every tap, regardless of ticks made by hand: after
                // select-all and one manual untick, the next tap unticks all.
                if (checkedAll) {
                    checkedAll = false;
                    ivSelectedAll.setBackground(ContextCompat.getDrawable(mContext, R.drawable.choice_normalz));
                } else {
                    checkedAll = true;
                    ivSelectedAll.setBackground(ContextCompat.getDrawable(mContext, R.drawable.choice_pressedz));
                }
                // Every pig in dataList gets the new state, including those also shown as search
                // hits.
                for (PigHealthDataBase.PigInfoResult p : dataList) {
                    p.setChecked(checkedAll);
                }
                adapter.notifyDataSetChanged();
                initCheckPigNum();
                break;
        }
    }

    /**
     * Copies house, earnock and animalId of each ticked pig in dataList order; with nothing ticked
     * the result is an empty list, never null.
     */
    private ArrayList<TreatBoarAddReq.EarnockItemsBean> initEarnocks() {
        ArrayList<TreatBoarAddReq.EarnockItemsBean> earnockList = new ArrayList<>();
        if (dataList != null && dataList.size() > 0) {
            for (PigHealthDataBase.PigInfoResult p : dataList) {
                if (p.isChecked()) {
                    TreatBoarAddReq.EarnockItemsBean earnock = new TreatBoarAddReq.EarnockItemsBean();
                    earnock.setHouseId(p.getHouseId());
                    earnock.setEarnock(p.getEarnock());
                    earnock.setAnimalId(p.getAnimalId());
                    earnockList.add(earnock);
                }
            }
        }
        return earnockList;
    }

    @Override
    public void resultDataList(PigHealthDataBase data) {
        pigDataList.onRefreshComplete();
        dataList.clear();
        if (data != null && data.getList() != null && data.getList().size() > 0) {
            dataList.addAll(data.getList());
            adapter.notifyDataSetChanged();
        }
        // Runs in both cases, so an empty response drops the counters to 0.
        initCheckPigNum();
    }

    @Override
    public void updateQuery(TreatBoarQueryResult result, PigHealthDataBase.PigInfoResult p) {
        // Only the first returned item is used; its animalId removes a matching pig from dataList
        // so the scan does not appear twice.
        if (result != null && result.getPigItems().size() > 0) {
            for (int i = 0; i < dataList.size(); i++) {
                if (result.getPigItems().get(0).getAnimalId().equals(dataList.get(i).getAnimalId())) {
                    dataList.remove(i);
                    break;
                }
            }
            // `p` keeps the earnock and optional animalId from the scan, not the values from the
            // server result. A scan without an animalId takes the found pig's.
            if (TextUtils.isEmpty(p.getAnimalId())) {
                p.setAnimalId(result.getPigItems().get(0).getAnimalId());
            }
            // The scanned pig goes to the top, ticked, and is then counted.
            dataList.add(0, p);
            adapter.notifyDataSetChanged();
            initCheckPigNum();
        } else {
            showMsg("没有查询到猪只信息");
        }
    }

    /**
     * Counts ticked pigs in dataList and writes the total, the ticked count and the ticked count
     * inside the summary text; e.g. 5 pigs with 2 ticked give "5" and "2".
     */
    private void initCheckPigNum() {
        checkNum = 0;
        if (dataList != null && dataList.size() > 0) {
            for (PigHealthDataBase.PigInfoResult p : dataList) {
                if (p.isChecked()) {
                    checkNum = checkNum + 1;
                }
            }
            allNumTitleTv.setText("" + dataList.size());
            allNumTv.setText("" + checkNum);
            tvPigNum.setText("已选择猪只" + checkNum + "头");
        } else {
            allNumTitleTv.setText("0");
            allNumTv.setText("0");
            tvPigNum.setText("已选择猪只0头");
        }
    }

    /**
     * Orders by plain string comparison of earnock, smaller first, so "A10" comes before "A9"; a
     * pair with a null earnock compares as 0.
     */
    private void sortEarnockUp() {
        if (dataList != null && dataList.size() > 0) {
            Collections.sort(dataList, new Comparator<PigHealthDataBase.PigInfoResult>() {
                @Override
                public int compare(PigHealthDataBase.PigInfoResult a, PigHealthDataBase.PigInfoResult b) {
                    if (a.getEarnock() == null || b.getEarnock() == null) {
                        return 0;
                    }
                    if (a.getEarnock().compareTo(b.getEarnock()) > 0) {
                        return 1;
                    } else {
                        return -1;
                    }
                }
            });
            notifyAdapter();
        }
    }

    /**
     * Same string comparison with the result reversed, larger earnock first.
     */
    private void sortEarnockDown() {
        if (dataList != null && dataList.size() > 0) {
            Collections.sort(dataList, new Comparator<PigHealthDataBase.PigInfoResult>() {
                @Override
                public int compare(PigHealthDataBase.PigInfoResult a, PigHealthDataBase.PigInfoResult b) {
                    if (a.getEarnock() == null || b.getEarnock() == null) {
                        return 0;
                    }
                    if (a.getEarnock().compareTo(b.getEarnock()) > 0) {
                        return -1;
                    } else {
                        return 1;
                    }
                }
            });
            notifyAdapter();
        }
    }

    /**
     * Puts larger ageDay first: ages 30, 90, 60 become 90, 60, 30.
     */
    private void sortAgeDayUp() {
        if (dataList != null && dataList.size() > 0) {
            Collections.sort(dataList, new Comparator<PigHealthDataBase.PigInfoResult>() {
                @Override
                public int compare(PigHealthDataBase.PigInfoResult a, PigHealthDataBase.PigInfoResult b) {
                    if (a.getAgeDay() - b.getAgeDay() == 0) return 0;
                    if (a.getAgeDay() > b.getAgeDay()) return -1;
                    else return 1;
                }
            });
            notifyAdapter();
        }
    }

    /**
     * Puts smaller ageDay first: ages 30, 90, 60 become 30, 60, 90.
     */
    private void sortAgeDayDown() {
        if (dataList != null && dataList.size() > 0) {
            Collections.sort(dataList, new Comparator<PigHealthDataBase.PigInfoResult>() {
                @Override
                public int compare(PigHealthDataBase.PigInfoResult a, PigHealthDataBase.PigInfoResult b) {
                    if (a.getAgeDay() - b.getAgeDay() == 0) return 0;
                    if (a.getAgeDay() > b.getAgeDay()) return 1;
                    else return -1;
                }
            });
            notifyAdapter();
        }
    }


    /**
     * Puts larger eventDays first: 5, 12, 8 become 12, 8, 5.
     */
    private void sortEventDayUp() {
        if (dataList != null && dataList.size() > 0) {
            Collections.sort(dataList, new Comparator<PigHealthDataBase.PigInfoResult>() {
                @Override
                public int compare(PigHealthDataBase.PigInfoResult a, PigHealthDataBase.PigInfoResult b) {
                    if (a.getEventDays() - b.getEventDays() == 0) return 0;
                    if (a.getEventDays() > b.getEventDays()) return -1;
                    else return 1;
                }
            });
            notifyAdapter();
        }
    }

    /**
     * Puts smaller eventDays first: 5, 12, 8 become 5, 8, 12.
     */
    private void sortEventDayDown() {
        if (dataList != null && dataList.size() > 0) {
            Collections.sort(dataList, new Comparator<PigHealthDataBase.PigInfoResult>() {
                @Override
                public int compare(PigHealthDataBase.PigInfoResult a, PigHealthDataBase.PigInfoResult b) {
                    if (a.getEventDays() - b.getEventDays() == 0) return 0;
                    if (a.getEventDays() > b.getEventDays()) return 1;
                    else return -1;
                }
            });
            notifyAdapter();
        }
    }

    /**
     * Sorts reorder only dataList, so only the full-list adapter is refreshed; search hits keep
     * their order until the next query.
     */
    private void notifyAdapter() {
        adapter.notifyDataSetChanged();
    }

}
