/*
 * Shows a paged list of pigs picked for a health-care run and lets the user search it by ear tag,
 * sort it, exclude pigs, add pigs, restore excluded ones and then submit. The first page arrives
 * in the launching intent, and each later page comes from the presenter's getDataList call, which
 * answers through resultDataList. Every query goes through one shared request object whose page,
 * ear tag and sort fields are changed in place before it is sent again. Three lists share the
 * state: dataList holds the shown rows, dataDelList holds the excluded pigs and dataAddList holds
 * the pigs added on this screen. allContent is the running count that both number views show.
 * Child screens report back through onActivityResult, keyed by the request code that onViewClicked
 * used to start them.
 */
package com.brireno.smartpig.module.input.pigHealthCare.selectpig;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.common.zxing.CaptureActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PigHealthCareSelectMainNewAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.request.BatchSearchPigsPageReq;
import com.brireno.smartpig.module.input.pigHealthCare.addpig.AddPigActivity;
import com.brireno.smartpig.module.input.pigHealthCare.reduction.ReductionActivity;
import com.brireno.smartpig.module.input.pigHealthCare.submit.SubmitDrugActivity;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the view interface so the presenter can hand query results back through
 * resultDataList.
 */
public class PigHealthCareSelectActivity extends AppBaseActivity<IPigHealthCareSelectPresenter> implements IPigHealthCareSelectView {


    TextView tvHistory;
    AutoEndEditText2 etEarnock;
    TextView eartagsSortingTv;
    ImageView eartagsSortingIv;
    TextView dayAgeSortingTv;
    ImageView dayAgeSortingIv;
    TextView daySortingTv;
    ImageView daySortingIv;
    LinearLayout sortingLayout;
    TextView delPigListBtn;
    LinearLayout searchLayout;
    LinearLayout noSelelLayout;
    TextView txtTitle;
    TextView allNumTv;
    TextView delTv;
    ImageView delIv;
    LinearLayout delBtn;
    LinearLayout enterLayout;
    LinearLayout continueLayout;
    ImageView placeholderIv;
    /**
     * Sort state for each sort key: -1 means the key has not been pressed, 0 means descending and
     * 1 means ascending; cancelling the sort resets the icons but not these values.
     */
    private int eartagsType = -1;
    private int dayAgeType = -1;
    private int dayType = -1;
    TextView allNumTitleTv;
    PullToRefreshListView pigDataList;
    private PigHealthCareSelectMainNewAdapter adapter;

    /**
     * Set just before the scan result is written into the ear-tag box, so the auto-query fired by
     * that text change is skipped once; doQuery clears it on every call, and the scan clears it
     * once it has cancelled that query.
     */
    boolean isSowClickTag = false;
    /**
     * True while delete mode is on; every row added to dataList is given setType(delType), so
     * newly arriving rows match the rows already shown.
     */
    boolean delType = false;

    /**
     * The one request reused by every query; because fields are only overwritten, an ear-tag
     * filter stays in force when sorting, and a sort stays in force when searching.
     */
    private BatchSearchPigsPageReq req;
    /**
     * Page number of the last request sent; allPage is the page count taken from the latest page-1
     * response (or the intent), and it caps pull-up loading.
     */
    private int page = 1;
    private int allPage = 1;
    /**
     * Count shown in both number views; it is kept by hand as pigs are excluded, added and
     * restored, and is recomputed from the server total on each page-1 response.
     */
    private int allContent = 0;
    private boolean type = false;
    /**
     * Initial page handed in by the launching screen under the "data" extra.
     */
    private PigHealthDataBase dataNext;
    /**
     * Passed to the adapter; each change to it here is followed by notifyDataSetChanged.
     */
    private ArrayList<PigHealthDataBase.PigInfoResult> dataList = new ArrayList<>();//列表数据
    private ArrayList<PigHealthDataBase.PigInfoResult> dataDelList = new ArrayList<>();//所有已排除(减免）的猪的数据
    private ArrayList<PigHealthDataBase.PigInfoResult> dataAddList = new ArrayList<>();//新增猪的数据

    public class test {
        private boolean type;

        public boolean isType() {
            return type;
        }

        public void setType(boolean type) {
            this.type = type;
        }
    }

    /**
     * Builds the screen from the intent: "request" must be present, because its uid is read
     * without a null check, while a missing "data" extra just leaves an empty list with allPage at
     * 1.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_pig_health_care_select);
        tvHistory.setVisibility(View.GONE);
        txtTitle.setText("种猪保健");
        BatchSearchPigsPageReq req2 = getIntent().getParcelableExtra("request");
        // The departure notice appears only when the request carries a non-empty uid and the
        // "departure" extra is above zero.
        if (!TextUtils.isEmpty(req2.getUid())) {
            int departure = getIntent().getIntExtra("departure", 0);
            if (departure > 0) {
                showMsg("本次保健猪只中有" + departure + "只猪已离场");
            }
        }
        req = req2;
        dataNext = getIntent().getParcelableExtra("data");
        // allContent comes from its own extra, while the two number views are first filled from
        // the page's totalCount; the views take allContent after the next response or change.
        allContent = getIntent().getIntExtra("allContent", 0);
        if (dataNext != null) {
            allPage = dataNext.getTotalPage();
            allNumTv.setText("" + dataNext.getTotalCount());
            allNumTitleTv.setText("" + dataNext.getTotalCount());
            if (dataNext.getList() != null && dataNext.getList().size() > 0) {
                for (PigHealthDataBase.PigInfoResult info : dataNext.getList()) {
                    // Delete mode starts off, so every initial row is unflagged.
                    info.setType(false);
                    dataList.add(info);
                }
            }
        }

        adapter = new PigHealthCareSelectMainNewAdapter(this, dataList);

        // A delete tap is ignored while a collapse animation is running, so a second tap within
        // the 100 ms collapse cannot remove a row by a stale position.
        adapter.setClic(new PigHealthCareSelectMainNewAdapter.OnItemClic() {
            @Override
            public void deleteItem(View view, String data, int pos) {
                if (animationIsFinish) {
                    deletePattern(view, data, pos);
                }

            }
        });

        //刷新,加载控件
        pigDataList.setMode(PullToRefreshBase.Mode.BOTH);
        pigDataList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                req.setPage(page);
                getPresenter().getDataList(req);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // For example, with page 2 of 3 loaded, pull-up requests page 3; at page 3 no
                // request is sent, so the spinner is stopped here because resultDataList will not
                // run to stop it.
                if (page < allPage) {
                    page++;
                    req.setPage(page);
                    getPresenter().getDataList(req);
                } else {
                    showMsg("暂无更多");
                    pigDataList.onRefreshComplete();
                }
            }
        });
        //适配器
        pigDataList.setAdapter(adapter);

        //自动查询
        etEarnock.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(final String earnock) {

                if (!isSowClickTag && !TextUtils.isEmpty(earnock)) {
                    req.setEarnock(earnock.toString());
                    // The guard skips the query when no presenter is attached yet; the flag below
                    // is still cleared.
                    if (getPresenter() != null) {
                        page = 1;
                        req.setPage(page);
                        getPresenter().getDataList(req);
                    }
                }
                isSowClickTag = false;
            }
        });
    }

    @Override
    protected IPigHealthCareSelectPresenter initPresenter() {
        return new PigHealthCareSelectPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Handles only RESULT_OK and dispatches on the codes used in onViewClicked: 146 for the
     * scanner, 0 for adding a pig, 1 for submitting and 3 for the excluded-pig list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 146) {
                if (data != null) {
                    String result = data.getStringExtra("codedContent");
                    // A null scan result is parsed as an empty string. The first element of the
                    // parsed array becomes the box text; a search runs here only when a second
                    // element exists.
                    String[] earPigInfo = Tools.compileEarTag(result != null ? result : "");
                    if (earPigInfo != null && earPigInfo.length > 0) {
                        // With a single element, the box is filled but no search runs, since the
                        // queued auto-query is either removed below or skipped because the flag is
                        // set.
                        isSowClickTag = true;
                        etEarnock.setText(earPigInfo[0]);
                        etEarnock.setSelection(earPigInfo[0].length());
                        // Cancels any delayed auto-query already queued by the edit box, so the
                        // scan does not run the search a second time. No query is then left to
                        // skip, so the flag is cleared and the next typed search runs.
                        if (null != etEarnock.getHandler() && null != etEarnock.getDelayRun()) {
                            etEarnock.getHandler().removeCallbacks(etEarnock.getDelayRun());
                            isSowClickTag = false;
                        }
                        if (earPigInfo.length > 1) {
                            // The second element is kept as the edit box's tag alongside the
                            // ear-tag text.
                            etEarnock.setTag(earPigInfo[1]);
                            if (getPresenter() != null) {
                                req.setEarnock(earPigInfo[0]);
                                page = 1;
                                req.setPage(page);
                                getPresenter().getDataList(req);
                            }
                        }
                    }
                } else {
                    Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }

            } else if (requestCode == 0) {
                // An added pig is first taken out of the excluded list, which restores it if it
                // had been excluded, and out of dataAddList, so it is never listed twice there;
                // its animal id must be non-null because equals is called on it.
                if (data != null) {
                    PigHealthDataBase.PigInfoResult info = data.getParcelableExtra("data");
                    for (int i = 0; i < dataDelList.size(); i++) {
                        if (info.getAnimalId().equals(dataDelList.get(i).getAnimalId())) {
                            dataDelList.remove(i);
                            break;
                        }
                    }
                    for (int i = 0; i < dataAddList.size(); i++) {
                        if (info.getAnimalId().equals(dataAddList.get(i).getAnimalId())) {
                            dataAddList.remove(i);
                            break;
                        }
                    }
                    // Only a pig not already in dataList is put at the top, flagged new and
                    // counted. An id that is already listed keeps its row, a local addition goes
                    // back into dataAddList, and the counters stay unchanged.
                    boolean typeIsAdd = true;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (info.getAnimalId().equals(dataList.get(i).getAnimalId())) {
                            if (dataList.get(i).isNewItem()) {
                                dataAddList.add(dataList.get(i));
                            }
                            typeIsAdd = false;
                            break;
                        }
                    }
                    if (typeIsAdd) {
                        info.setNewItem(true);
                        // The new row takes the current delete-mode flag so it matches the rows
                        // around it.
                        if (delType) {
                            info.setType(true);
                        } else {
                            info.setType(false);
                        }
                        dataList.add(0, info);
                        dataAddList.add(info);
                        adapter.notifyDataSetChanged();
                        allContent++;
                        allNumTv.setText("" + allContent);
                        allNumTitleTv.setText("" + allContent);
                    }
                }
            } else if (requestCode == 1) {
                // A successful submit also closes this screen and passes RESULT_OK on to whoever
                // opened it.
                setResult(RESULT_OK);
                finish();
            } else if (requestCode == 3) {
                // Restored pigs are each inserted at index 0, so the list order is reversed: d =
                // [A, B] makes dataList start B, A. Locally added pigs go back into dataAddList.
                if (data != null) {
                    List<PigHealthDataBase.PigInfoResult> d = data.getParcelableExtra("reductionList");
                    if (d != null && d.size() > 0) {
                        for (PigHealthDataBase.PigInfoResult info : d) {
                            if (delType) {
                                info.setType(true);
                            } else {
                                info.setType(false);
                            }
                            if (info.isNewItem()) {
                                dataAddList.add(info);
                            }
                            dataList.add(0, info);
                        }
                        // Each restored pig is then dropped from dataDelList by animal id, and the
                        // button text shows how many stay excluded.
                        for (PigHealthDataBase.PigInfoResult info : d) {
                            for (int i = 0; i < dataDelList.size(); i++) {
                                if (info.getAnimalId().equals(dataDelList.get(i).getAnimalId())) {
                                    dataDelList.remove(i);
                                    break;
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                        delPigListBtn.setText("已排除猪只" + dataDelList.size());
                        // For example, allContent 40 with 3 restored shows 43 and stores 43.
                        allNumTv.setText("" + (allContent + d.size()));
                        allNumTitleTv.setText("" + (allContent + d.size()));
                        allContent = allContent + d.size();
                    }
                }
            }
        }
    }

    /**
     * One click handler for every button on the screen, switching on the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                // Submitting needs at least one counted pig. The added pigs sent on are the rows
                // flagged new in dataList, so an added pig that was later excluded is left out.
                if (allContent > 0) {
                    Intent intent = new Intent(this, SubmitDrugActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("delList", dataDelList);
                    ArrayList<PigHealthDataBase.PigInfoResult> addList = new ArrayList<>();
                    for (PigHealthDataBase.PigInfoResult info : dataList) {
                        if (info.isNewItem()) {
                            addList.add(info);
                        }
                    }
                    bundle.putParcelableArrayList("addList", addList);
                    intent.putExtra("request", req);
                    intent.putExtras(bundle);
                    intent.putExtra("uid", req.getUid());
                    intent.putExtra("allNum", allContent);
                    // Code 1 makes a successful submit close this screen as well.
                    startActivityForResult(intent, 1);
                } else {
                    showMsg("请最少选择一只猪");
                }
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.qrcode_btn:
                Intent scanIntent = new Intent(this, CaptureActivity.class);
                startActivityForResult(scanIntent, 146);
                break;
            case R.id.search_btn:
                // The list stays hidden behind enterLayout until a page-1 response arrives,
                // because resultDataList swaps the two back on page 1.
                enterLayout.setVisibility(View.VISIBLE);
                pigDataList.setVisibility(View.GONE);
                sortingLayout.setVisibility(View.GONE);
                noSelelLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);
                searchLayout.setAnimation(AnimationUtil.fromNowToRight());
                break;
            // Leaving search clears the ear tag and reloads page 1; any chosen sort is kept.
            case R.id.cancel_search_btn:
                sortingLayout.setVisibility(View.GONE);
                noSelelLayout.setVisibility(View.VISIBLE);
                noSelelLayout.setAnimation(AnimationUtil.moveToViewAboutOpen());
                searchLayout.setVisibility(View.GONE);
                req.setEarnock("");
                page = 1;
                req.setPage(page);
                getPresenter().getDataList(req);
                break;
            case R.id.del_pig_list_btn:
                // The excluded list goes to the restore screen, and its picks come back under code
                // 3.
                Intent intentData = new Intent(this, ReductionActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("delList", dataDelList);
                intentData.putExtras(bundle);
                startActivityForResult(intentData, 3);
                break;
            case R.id.sorting_btn:
                sortingLayout.setVisibility(View.VISIBLE);
                sortingLayout.setAnimation(AnimationUtil.fromNowToRight());
                noSelelLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.GONE);
                break;
            // The pressed key gets the #2490E8 text colour and the other two get #DE65758D with
            // neutral arrows. The first press sorts descending and each later press toggles
            // direction; for example, -1 to desc, then asc, then desc.
            case R.id.eartags_sorting_btn:
                eartagsSortingTv.setTextColor(Color.parseColor("#2490E8"));
                dayAgeSortingTv.setTextColor(Color.parseColor("#DE65758D"));
                daySortingTv.setTextColor(Color.parseColor("#DE65758D"));
                dayAgeSortingIv.setImageResource(R.drawable.arrow_sort_nor);
                daySortingIv.setImageResource(R.drawable.arrow_sort_nor);
                if (eartagsType == -1) {
                    eartagsType = 0;
                    eartagsSortingIv.setImageResource(R.drawable.arrow_sort_down);
                    req.setOrder("desc");
                } else if (eartagsType == 0) {
                    eartagsType = 1;
                    eartagsSortingIv.setImageResource(R.drawable.arrow_sort_up);
                    req.setOrder("asc");
                } else {
                    eartagsType = 0;
                    eartagsSortingIv.setImageResource(R.drawable.arrow_sort_down);
                    req.setOrder("desc");
                }
                // Sorting always restarts at page 1 and keeps any ear-tag filter in the request.
                req.setOrderBy("earnock");
                page = 1;
                req.setPage(page);
                getPresenter().getDataList(req);
                break;
            case R.id.day_age_sorting_btn:
                dayAgeSortingTv.setTextColor(Color.parseColor("#2490E8"));
                eartagsSortingTv.setTextColor(Color.parseColor("#DE65758D"));
                daySortingTv.setTextColor(Color.parseColor("#DE65758D"));
                eartagsSortingIv.setImageResource(R.drawable.arrow_sort_nor);
                daySortingIv.setImageResource(R.drawable.arrow_sort_nor);
                if (dayAgeType == -1) {
                    dayAgeType = 0;
                    dayAgeSortingIv.setImageResource(R.drawable.arrow_sort_down);
                    req.setOrder("desc");
                } else if (dayAgeType == 0) {
                    dayAgeType = 1;
                    dayAgeSortingIv.setImageResource(R.drawable.arrow_sort_up);
                    req.setOrder("asc");
                } else {
                    dayAgeType = 0;
                    dayAgeSortingIv.setImageResource(R.drawable.arrow_sort_down);
                    req.setOrder("desc");
                }
                // Same cycle as the ear-tag key, ordered by "ageDay".
                req.setOrderBy("ageDay");
                page = 1;
                req.setPage(page);
                getPresenter().getDataList(req);
                break;
            case R.id.day_sorting_btn:
                dayAgeSortingTv.setTextColor(Color.parseColor("#DE65758D"));
                eartagsSortingTv.setTextColor(Color.parseColor("#DE65758D"));
                daySortingTv.setTextColor(Color.parseColor("#2490E8"));
                eartagsSortingIv.setImageResource(R.drawable.arrow_sort_nor);
                dayAgeSortingIv.setImageResource(R.drawable.arrow_sort_nor);
                if (dayType == -1) {
                    dayType = 0;
                    daySortingIv.setImageResource(R.drawable.arrow_sort_down);
                    req.setOrder("desc");
                } else if (dayType == 0) {
                    dayType = 1;
                    daySortingIv.setImageResource(R.drawable.arrow_sort_up);
                    req.setOrder("asc");
                } else {
                    dayType = 0;
                    daySortingIv.setImageResource(R.drawable.arrow_sort_down);
                    req.setOrder("desc");
                }
                // Same cycle again, ordered by "eventDays".
                req.setOrderBy("eventDays");
                page = 1;
                req.setPage(page);
                getPresenter().getDataList(req);
                break;
            // Clears both order fields and reloads page 1; the three sort-state values keep their
            // last direction, so the next press of a key continues from it.
            case R.id.cancel_sorting_btn:
                sortingLayout.setVisibility(View.GONE);
                noSelelLayout.setVisibility(View.VISIBLE);
                noSelelLayout.setAnimation(AnimationUtil.moveToViewAboutOpen());
                searchLayout.setVisibility(View.GONE);
                eartagsSortingTv.setTextColor(Color.parseColor("#DE65758D"));
                dayAgeSortingTv.setTextColor(Color.parseColor("#DE65758D"));
                daySortingTv.setTextColor(Color.parseColor("#DE65758D"));
                dayAgeSortingIv.setImageResource(R.drawable.arrow_sort_nor);
                daySortingIv.setImageResource(R.drawable.arrow_sort_nor);
                eartagsSortingIv.setImageResource(R.drawable.arrow_sort_nor);
                req.setOrder("");
                req.setOrderBy("");
                page = 1;
                req.setPage(page);
                getPresenter().getDataList(req);
                break;

            // Toggles delete mode on every loaded row and on the button's look; rows loaded later
            // pick up the mode in resultDataList.
            case R.id.del_btn:
                for (int i = 0; i < dataList.size(); i++) {
                    if (delType) {
                        dataList.get(i).setType(false);
                    } else {
                        dataList.get(i).setType(true);
                    }
                }
                if (delType) {
                    delBtn.setBackgroundResource(R.drawable.bg_grad);
                    delIv.setImageResource(R.drawable.icon_delete_nor);
                    delTv.setTextColor(Color.parseColor("#DE65758D"));
                    placeholderIv.setVisibility(View.GONE);
                    delType = false;
                } else {
                    delBtn.setBackgroundResource(R.drawable.bg_blue);
                    delIv.setImageResource(R.drawable.icon_delete_sel);
                    delTv.setTextColor(Color.parseColor("#2490E8"));
                    placeholderIv.setVisibility(View.INVISIBLE);
                    delType = true;
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.add_btn:
                Intent intent2 = new Intent(this, AddPigActivity.class);
                // The current request goes along under "earPageReq"; the chosen pig returns under
                // code 0.
                intent2.putExtra("earPageReq", req);
                startActivityForResult(intent2, 0);
                break;
        }
    }

    /**
     * Collapses the tapped row and, when the animation ends, moves the pig at pos from dataList
     * into dataDelList and updates the counts. pos is the index the adapter passed when the tap
     * happened.
     */
    private void deletePattern(final View view, String data, final int pos) {

        collapse(view, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animationIsFinish = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (view != null) {
                    view.clearAnimation();
                }

                dataDelList.add(dataList.get(pos));
                // An excluded pig that was added on this screen is also dropped from dataAddList,
                // so a page-1 reload does not put it back at the top.
                for (int i = 0; i < dataAddList.size(); i++) {
                    if (dataList.get(pos).getAnimalId().equals(dataAddList.get(i).getAnimalId())) {
                        dataAddList.remove(i);
                        break;
                    }
                }
                // The excluded record is stored with its delete flag cleared.
                dataList.get(pos).setType(false);
                dataList.remove(pos);
                System.out.println("" + allContent);
                // The collapsed view's tag must be the adapter's ViewHolder, since it is cast.
                // Setting needInflate marks that holder after its height has been shrunk to
                // nothing.
                PigHealthCareSelectMainNewAdapter.ViewHolder h = (PigHealthCareSelectMainNewAdapter.ViewHolder) view.getTag();
                h.needInflate = true;
                adapter.notifyDataSetChanged();
                // Each exclusion lowers the shown count by one, and the button text shows the new
                // excluded total.
                allContent = allContent - 1;
                allNumTv.setText("" + allContent);
                allNumTitleTv.setText("" + allContent);
                delPigListBtn.setText("已排除猪只" + dataDelList.size());
                // Re-enables delete taps only after all bookkeeping for this row is done.
                animationIsFinish = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Shrinks the view linearly from its measured height to zero over 100 ms and hides it at the
     * last frame. For example, 120 px at time 0.25 gives 120 - 30 = 90 px.
     */
    private void collapse(final View v, Animation.AnimationListener al) {
        final int initialHeight = v.getMeasuredHeight();

        Animation anim = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    ViewGroup.LayoutParams lp = v.getLayoutParams();
                    lp.height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        if (al != null) {
            anim.setAnimationListener(al);
        }


        anim.setDuration(100);
        v.startAnimation(anim);
    }

    /**
     * False from the start of a collapse until its end listener finishes, which blocks overlapping
     * row deletions.
     */
    boolean animationIsFinish = true;

    /**
     * Presenter callback for every page query. It always stops the refresh spinner first, then
     * merges the page into dataList and rewrites both number views from allContent.
     */
    @Override
    public void resultDataList(PigHealthDataBase data) {
        pigDataList.onRefreshComplete();
        if (data == null) {
            // A failed later page steps back, so the next pull-up asks for it again.
            if (page > 1) page--;
            return;
        }
        // On page 1 the list is rebuilt with the local additions first. The page count and total
        // come from this response.
        if (page == 1) {
            dataList.clear();
            if (dataAddList != null && dataAddList.size() > 0) {
                dataList.addAll(dataAddList);
            }
            allPage = data.getTotalPage();
            // For example, 50 in the response, 3 excluded and 2 added gives 49. An excluded pig
            // that was added here is not in the response's total, so it is not taken off it.
            int delCount = 0;
            for (PigHealthDataBase.PigInfoResult del : dataDelList) {
                if (!del.isNewItem()) {
                    delCount++;
                }
            }
            allContent = data.getTotalCount() - delCount + dataAddList.size();
            enterLayout.setVisibility(View.GONE);
            pigDataList.setVisibility(View.VISIBLE);
        }
        // Each returned pig is skipped if it is in the excluded list or already in dataList, for
        // example a local addition already put at the top; otherwise it is appended with the
        // current delete-mode flag.
        if (data.getList() != null && data.getList().size() > 0) {
            for (PigHealthDataBase.PigInfoResult info : data.getList()) {
                boolean typeIsAdd = true;
                if (dataDelList != null && dataDelList.size() > 0) {
                    for (PigHealthDataBase.PigInfoResult info2 : dataDelList) {
                        if (info2.getAnimalId().equals(info.getAnimalId())) {
                            typeIsAdd = false;
                            break;
                        }
                    }
                }
                if (typeIsAdd) {
                    boolean addData = true;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (info.getAnimalId().equals(dataList.get(i).getAnimalId())) {
                            addData = false;
                            break;
                        }
                    }
                    if (addData) {
                        if (delType) {
                            info.setType(true);
                        } else {
                            info.setType(false);
                        }
                        dataList.add(info);
                    }

                }
            }
        }

        adapter.notifyDataSetChanged();

        // On later pages allContent is not recomputed, so the views keep the count set by the last
        // page-1 response and any local changes since then.
        allNumTv.setText("" + allContent);
        allNumTitleTv.setText("" + allContent);
    }
}
