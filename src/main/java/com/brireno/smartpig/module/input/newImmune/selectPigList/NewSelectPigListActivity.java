/*
 * Builds the set of pigs handed on to a following entry screen: it shows a paged, pull-to-refresh
 * list that the presenter fills through resultDataList, and lets the user search by typed or
 * scanned ear tag, sort by one of three server-side fields, exclude rows with a collapse
 * animation, add pigs from another screen and restore excluded ones. Every query mutates the one
 * shared request object and resets page to 1 before calling the presenter, and resultDataList
 * rebuilds the list when page is 1. Three lists work together: the shown rows, the excluded pigs
 * and the pigs added on this screen. These lists, plus a running count, decide what is shown and
 * what is submitted.
 */
package com.brireno.smartpig.module.input.newImmune.selectPigList;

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
import com.brireno.smartpig.module.input.newImmune.addImmune.NewAddImmuneActivity;
import com.brireno.smartpig.module.input.newImmune.selectPigList.addpig.AddPigActivity;
import com.brireno.smartpig.module.input.pigHealthCare.reduction.ReductionActivity;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText2;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

public class NewSelectPigListActivity extends AppBaseActivity<INewSelectPigListPresenter> implements INewSelectPigListView {
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    @BindView(R.id.et_earnock)
    AutoEndEditText2 etEarnock;
    @BindView(R.id.all_num_tv)
    TextView allNumTv;
    @BindView(R.id.del_btn)
    LinearLayout delBtn;
    @BindView(R.id.delIv)
    ImageView delIv;
    @BindView(R.id.delTv)
    TextView delTv;
    @BindView(R.id.all_num_title_tv)
    TextView allNumTitleTv;
    @BindView(R.id.del_pig_list_btn)
    TextView delPigListBtn;
    @BindView(R.id.placeholder_iv)
    ImageView placeholderIv;
    @BindView(R.id.continue_layout)
    LinearLayout continueLayout;
    @BindView(R.id.enter_layout)
    LinearLayout enterLayout;
    @BindView(R.id.pig_data_list)
    PullToRefreshListView pigDataList;
    @BindView(R.id.eartags_sorting_tv)
    TextView eartagsSortingTv;
    @BindView(R.id.eartags_sorting_iv)
    ImageView eartagsSortingIv;
    @BindView(R.id.day_age_sorting_tv)
    TextView dayAgeSortingTv;
    @BindView(R.id.day_age_sorting_iv)
    ImageView dayAgeSortingIv;
    @BindView(R.id.day_sorting_tv)
    TextView daySortingTv;
    @BindView(R.id.day_sorting_iv)
    ImageView daySortingIv;
    @BindView(R.id.sorting_layout)
    LinearLayout sortingLayout;
    @BindView(R.id.no_sele_layout)
    LinearLayout noSelelLayout;

    @BindView(R.id.search_layout)
    LinearLayout searchLayout;
    /**
     * Adapter over dataList, so every change to that list must be followed by notifyDataSetChanged
     * to reach the screen.
     */
    private PigHealthCareSelectMainNewAdapter adapter;
    /**
     * Request received from the launching screen and reused for every query; sorting, searching
     * and paging all write into it before it goes to the presenter, and it is also forwarded to
     * the add and submit screens.
     */
    private BatchSearchPigsPageReq req;
    //-1为未排序 0为降序 1为升序
    private int eartagsType = -1, dayAgeType = -1, dayType = -1;
    /**
     * Set just before a scanned tag is written into the search field, so the text watcher's next
     * doQuery call is skipped once; doQuery clears it again after that single call.
     */
    boolean isSowClickTag = false;
    /**
     * Delete mode; each row's type flag is kept equal to this value, including rows that arrive
     * later from a query, an add or a restore.
     */
    boolean delType = false;
    /**
     * Current page; set to 1 by every new query and stepped by pull-up loading.
     */
    private int page = 1;
    private int pageSize = 50;
    /**
     * Total page count from the last first-page response, used to stop pull-up loading.
     */
    private int allPage = 1;
    /**
     * Running number of selected pigs shown in both count views; submit refuses to proceed while
     * it is zero.
     */
    private int allContent = 0;
    /**
     * Rows currently shown, in display order.
     */
    private ArrayList<PigHealthDataBase.PigInfoResult> dataList = new ArrayList<>();
    /**
     * Pigs excluded by the user; they are filtered out of every response and sent on when
     * submitting or restoring.
     */
    private ArrayList<PigHealthDataBase.PigInfoResult> dataDelList = new ArrayList<>();
    /**
     * Pigs added on this screen that are still in the list; they are put back at the top whenever
     * page 1 is reloaded.
     */
    private ArrayList<PigHealthDataBase.PigInfoResult> dataAddList = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_immune_select_pig_list);
        tvHistory.setVisibility(View.GONE);
        txtTitle.setText("种猪免疫");
        // Must be present, since later actions call setters on req without a null check.
        this.req = getIntent().getParcelableExtra("request");

        this.dataNext = getIntent().getParcelableExtra("data");
        // Seeds the running count; the count views, however, show the total from the initial data.
        this.allContent = getIntent().getIntExtra("allContent", 0);

        if (dataNext != null) {
            this.allPage = dataNext.getTotalPage();
            allNumTv.setText(dataNext.getTotalCount() + "");
            allNumTitleTv.setText(dataNext.getTotalCount() + "");

            if (dataNext.getList() != null && dataNext.getList().size() > 0) {
                for (PigHealthDataBase.PigInfoResult d : dataNext.getList()) {
                    // Delete mode starts off, so initial rows get a false type flag to match
                    // delType.
                    d.setType(false);
                    dataList.add(d);
                }
            }
        }

        adapter = new PigHealthCareSelectMainNewAdapter(this, dataList);
        adapter.setClic(new PigHealthCareSelectMainNewAdapter.OnItemClic() {
            @Override
            public void deleteItem(View v, String str, int index) {
                // Ignores taps while a collapse is running, because deletePattern removes by index
                // and an overlapping removal would shift positions.
                if (animationIsFinish) {
                    deletePattern(v, str, index);
                }
            }
        });

        pigDataList.setMode(PullToRefreshBase.Mode.BOTH);
        pigDataList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always reloads from the first page, which resets the list and the
                // count in resultDataList.
                page = 1;
                req.setPage(page);
                getPresenter().getDataList(req);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                // With allPage 3, pulls load pages 2 and 3, and the next pull shows the message
                // instead.
                if (page < allPage) {
                    page++;
                    req.setPage(page);
                    getPresenter().getDataList(req);
                } else {
                    showMsg("暂无更多");
                    // Ends the refresh state here because no request is sent, so resultDataList
                    // would never end it.
                    pigDataList.onRefreshComplete();
                }
            }
        });

        pigDataList.setAdapter(adapter);
        etEarnock.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {

            @Override
            public void doQuery(String str) {

                // A scan already ran its own query, so the text change it causes must not start a
                // second one.
                if (!isSowClickTag) {
                    // An empty text starts no query; clearing the search goes through the cancel
                    // search button.
                    if (!TextUtils.isEmpty(str)) {
                        req.setEarnock(str.toString());
                        if (getPresenter() != null) {
                            page = 1;
                            req.setPage(page);
                            getPresenter().getDataList(req);
                        }
                    }
                }
                // Cleared after every call, so only the first text change after a scan is skipped.
                isSowClickTag = false;
            }
        });

    }

    @Override
    protected INewSelectPigListPresenter initPresenter() {
        return new NewSelectPigListPresenter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String sowID = "";
            // Result of the scanner started with code 146.
            if (requestCode == 146) {

                if (data != null) {
                    sowID = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : sowID;

                    // The scanned text is split by Tools.compileEarTag; the first part goes into
                    // the field and drives the query.
                    String[] strings = Tools.compileEarTag(sowID);
                    if (strings != null && strings.length > 0) {
                        isSowClickTag = true;
                        // Drops the field's pending delayed query, so the text set below does not
                        // trigger a search with stale timing.
                        if (etEarnock.getHandler() != null && etEarnock.getDelayRun() != null) {
                            etEarnock.getHandler().removeCallbacks(etEarnock.getDelayRun());
                        }
                        etEarnock.setText(strings[0]);
                        etEarnock.setSelection(strings[0].length());
                        // A search runs only when the scan yields a second part, which is kept as
                        // the field's tag. The search starts again from page 1.
                        if (strings.length > 1) {
                            etEarnock.setTag(strings[1]);
                            if (getPresenter() != null) {
                                req.setEarnock(strings[0]);
                                page = 1;
                                req.setPage(page);
                                if (getPresenter() != null) {
                                    getPresenter().getDataList(req);
                                }
                            }
                        }
                    }
                } else {
                    Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == 0) {
                if (data != null) {
                    // Pig chosen on the add screen started with request code 0.
                    PigHealthDataBase.PigInfoResult addPig = data.getParcelableExtra("data");

                    // Removes any earlier exclusion of this pig, so resultDataList no longer
                    // filters it out.
                    for (int j = 0; j < dataDelList.size(); j++) {
                        if (addPig.getAnimalId().equals(dataDelList.get(j).getAnimalId())) {
                            dataDelList.remove(j);
                            break;
                        }
                    }
                    // Also drops any earlier entry in the added list; it is put back below if the
                    // pig is still shown as new.
                    for (int j = 0; j < dataAddList.size(); j++) {
                        if (addPig.getAnimalId().equals(dataAddList.get(j).getAnimalId())) {
                            dataAddList.remove(j);
                            break;
                        }
                    }

                    boolean isAdd = true;

                    // If the pig is already in the list, it stays there and is not added again,
                    // and the count is left as is.
                    for (int m = 0; m < dataList.size(); m++) {
                        if (addPig.getAnimalId().equals(dataList.get(m).getAnimalId())) {
                            isAdd = false;
                            // Re-adds the shown new row to the added list, since it was removed
                            // just above, keeping it in place across page-1 reloads.
                            if (dataList.get(m).isNewItem()) {
                                dataAddList.add(dataList.get(m));
                            }
                            break;
                        }
                    }

                    if (isAdd) {
                        // Marks the pig as added here so submit includes it and an exclusion does
                        // not reduce the server total for it.
                        addPig.setNewItem(true);
                        if (delType) {
                            addPig.setType(true);
                        } else {
                            addPig.setType(false);
                        }
                        // Added pigs go to the top of the list and also into the added list, so a
                        // page-1 reload puts them back at the top.
                        dataList.add(0, addPig);
                        dataAddList.add(addPig);
                        adapter.notifyDataSetChanged();
                        //所有数+1
                        allContent = allContent + 1;
                        allNumTv.setText(allContent + "");
                        allNumTitleTv.setText(allContent + "");
                    }


                }
            } else if (requestCode == 1) {
                // The submit screen finished successfully, so this screen closes and passes
                // success back to its caller.
                setResult(RESULT_OK);
                finish();
            } else if (requestCode == 3) {
                // Pigs restored on the exclusion screen started with request code 3.
                if (data != null) {
                    ArrayList<PigHealthDataBase.PigInfoResult> list = data.getParcelableArrayListExtra("reductionList");
                    if (list != null && list.size() > 0) {
                        for (PigHealthDataBase.PigInfoResult p : list) {
                            // Restored rows take the current delete mode so they look like their
                            // neighbours.
                            if (delType) {
                                p.setType(true);
                            } else {
                                p.setType(false);
                            }

                            // Restored pigs that were added here rejoin the added list, keeping
                            // them across page-1 reloads.
                            if (p.isNewItem()) {
                                dataAddList.add(p);
                            }
                            dataList.add(0, p);
                        }
                        for (PigHealthDataBase.PigInfoResult p : list) {
                            // Each restored pig leaves the excluded list, so it is counted again
                            // and not filtered from later responses.
                            for (int j = 0; j < dataDelList.size(); j++) {
                                if (p.getAnimalId().equals(dataDelList.get(j).getAnimalId())) {
                                    dataDelList.remove(j);
                                    break;
                                }
                            }
                        }
                        adapter.notifyDataSetChanged();
                        delPigListBtn.setText("已排除猪只" + dataDelList.size());
                        // The count rises by the number restored; with 40 selected and 3 restored
                        // it shows 43, and the field is updated to match.
                        allNumTv.setText((allContent + list.size()) + "");
                        allNumTitleTv.setText((allContent + list.size()) + "");
                        allContent = allContent + list.size();
                    }
                }
            }
        }
    }

    @OnClick({R.id.img_back, R.id.qrcode_btn, R.id.sorting_btn, R.id.search_btn, R.id.del_btn, R.id.add_btn, R.id.del_pig_list_btn, R.id.submit_btn, R.id.eartags_sorting_btn, R.id.day_age_sorting_btn, R.id.day_sorting_btn, R.id.cancel_sorting_btn, R.id.cancel_search_btn})
    public void onViewClicked(View view) {
        // Each query button below follows the same order: update req, reset page to 1, then call
        // the presenter.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.qrcode_btn:
                //打开扫描界面扫描条形码或二维码
                Intent openCameraIntent = new Intent(this, CaptureActivity.class);
                // The scanner result comes back in onActivityResult under code 146.
                startActivityForResult(openCameraIntent, 146);
                break;
            case R.id.sorting_btn:
                sortingLayout.setVisibility(View.VISIBLE);
                // Showing the sort bar hides the normal bar and the search bar, so only one of the
                // three is visible at a time.
                sortingLayout.setAnimation(AnimationUtil.fromNowToRight());
                noSelelLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.GONE);
                break;
            case R.id.search_btn:
                enterLayout.setVisibility(View.VISIBLE);
                // The list stays hidden until a page-1 result arrives, which shows it again and
                // hides the entry layout.
                pigDataList.setVisibility(View.GONE);
                sortingLayout.setVisibility(View.GONE);
                noSelelLayout.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);
                searchLayout.setAnimation(AnimationUtil.fromNowToRight());
                break;
            case R.id.del_btn:
                // Toggles every row's type flag to the opposite of the current mode, which becomes
                // the new mode below.
                for (int i = 0; i < dataList.size(); i++) {
                    if (delType) {
                        dataList.get(i).setType(false);
                    } else {
                        dataList.get(i).setType(true);
                    }
                }

                if (delType) {
                    // Leaving delete mode restores the plain button look and hides the
                    // placeholder.
                    delBtn.setBackgroundResource(R.drawable.bg_grad);
                    delIv.setImageResource(R.drawable.icon_delete_nor);
                    delTv.setTextColor(Color.parseColor("#DE65758D"));
                    placeholderIv.setVisibility(View.GONE);
                    delType = false;
                } else {
                    // Entering delete mode highlights the button and keeps the placeholder's space
                    // without showing it.
                    delBtn.setBackgroundResource(R.drawable.bg_blue);
                    delIv.setImageResource(R.drawable.icon_delete_sel);
                    delTv.setTextColor(Color.parseColor("#2490E8"));
                    placeholderIv.setVisibility(View.INVISIBLE);
                    delType = true;
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.add_btn:
                Intent intent = new Intent(this, AddPigActivity.class);
                // The add screen receives the current request.
                intent.putExtra("BatchSearchPigsPageReq", req);
                startActivityForResult(intent, 0);
                break;
            case R.id.del_pig_list_btn:
                Intent intent2 = new Intent(this, ReductionActivity.class);
                // The exclusion screen receives the current excluded list, and its restored pigs
                // come back under code 3.
                intent2.putParcelableArrayListExtra("delList", dataDelList);
                startActivityForResult(intent2, 3);
                break;
            case R.id.submit_btn:
                // Uses the running count, so a list emptied by exclusions cannot be submitted.
                if (allContent > 0) {
                    Intent intent3 = new Intent(this, NewAddImmuneActivity.class);

                    Bundle b = new Bundle();
                    b.putParcelableArrayList("delList", dataDelList);
                    ArrayList<PigHealthDataBase.PigInfoResult> add = new ArrayList<>();
                    // The added list sent on is built from the rows still shown with the new flag,
                    // not from dataAddList.
                    for (PigHealthDataBase.PigInfoResult p : dataList) {
                        if (p.isNewItem()) {
                            add.add(p);
                        }
                    }
                    b.putParcelableArrayList("addList", add);

                    intent3.putExtra("request", req);
                    intent3.putExtras(b);
                    intent3.putExtra("allNum", allContent);
                    // Started with code 1, so a successful submit also closes this screen.
                    startActivityForResult(intent3, 1);
                } else {
                    AppUtils.centerToast("请最少选择一只猪.");
                }
                break;
            case R.id.eartags_sorting_btn:
                // The chosen column's label gets the highlight color and the other two labels and
                // arrows are reset.
                eartagsSortingTv.setTextColor(Color.parseColor("#2490E8"));
                dayAgeSortingTv.setTextColor(Color.parseColor("#DE65758D"));
                daySortingTv.setTextColor(Color.parseColor("#DE65758D"));

                dayAgeSortingIv.setImageResource(R.drawable.arrow_sort_nor);
                daySortingIv.setImageResource(R.drawable.arrow_sort_nor);
                // Each column cycles -1 to 0 (descending) to 1 (ascending) and back to 0; the
                // other columns' states are not reset, so after tapping ear tag twice (ascending),
                // then day age, then ear tag again, ear tag sorts descending.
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
                // The sort field name is sent in the request and the sort is applied by the server
                // on a fresh first page.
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
                // Same cycle as the ear tag column, sorting by the day age field.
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
                // Same cycle again, sorting by the event days field.
                req.setOrderBy("eventDays");
                page = 1;
                req.setPage(page);
                getPresenter().getDataList(req);

                break;
            case R.id.cancel_sorting_btn:

                // Closes the sort bar and returns to the normal bar with its opening animation.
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
                // Empty order values send the query unsorted; the three column states keep their
                // last values, so the next tap continues the cycle from there.
                req.setOrder("");
                req.setOrderBy("");
                page = 1;
                req.setPage(page);
                getPresenter().getDataList(req);
                break;

            case R.id.cancel_search_btn:
                sortingLayout.setVisibility(View.GONE);

                noSelelLayout.setVisibility(View.VISIBLE);
                noSelelLayout.setAnimation(AnimationUtil.moveToViewAboutOpen());
                searchLayout.setVisibility(View.GONE);

                // Clearing the ear tag widens the query back to all pigs, reloading from page 1.
                req.setEarnock("");
                page = 1;
                req.setPage(page);
                getPresenter().getDataList(req);
                break;


        }
    }


    /**
     * False only while a row collapse is running; row delete taps are ignored until it is true
     * again.
     */
    boolean animationIsFinish = true;


    /**
     * Runs the collapse on the tapped row and, once it ends, moves that row's pig from the shown
     * list to the excluded list and updates the counts.
     */
    private void deletePattern(final View v, String str, final int position) {
        collapse(v, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                animationIsFinish = false;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (v != null) {
                    v.clearAnimation();
                }
                // The pig is recorded as excluded before its row is removed, so later responses
                // filter it out.
                dataDelList.add(dataList.get(position));
                // An excluded pig that had been added here leaves the added list, so a page-1
                // reload does not bring it back.
                for (int i = 0; i < dataAddList.size(); i++) {
                    if (dataList.get(position).getAnimalId().equals(dataAddList.get(i).getAnimalId())) {
                        dataAddList.remove(i);
                        break;
                    }
                }

                // Clears the row flag so the pig carries no delete-mode state into the excluded
                // list.
                dataList.get(position).setType(false);
                dataList.remove(position);
                ((PigHealthCareSelectMainNewAdapter.ViewHolder) v.getTag()).needInflate = true;
                adapter.notifyDataSetChanged();
                // The count drops by one for each exclusion, such as 43 to 42.
                allContent = allContent - 1;
                allNumTv.setText(allContent + "");
                allNumTitleTv.setText(allContent + "");
                delPigListBtn.setText("已排除猪只" + dataDelList.size());
                // Set only at the very end, so the next delete tap waits until the list and counts
                // are consistent.
                animationIsFinish = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });


    }


    /**
     * Shrinks the view's height linearly from its measured height to zero over 100 ms, then hides
     * it.
     */
    private void collapse(final View v, Animation.AnimationListener animationListener) {
        // The height is read once before the animation, so each frame scales from the same start.
        final int originHeight = v.getMeasuredHeight();
        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime,
                                               Transformation t) {
                // At the final frame the view is hidden instead of set to zero height.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    ViewGroup.LayoutParams lp = v.getLayoutParams();
                    // With a 120 px row, interpolatedTime 0.25 gives 120 - 30 = 90 px.
                    lp.height = originHeight - (int) (originHeight * interpolatedTime);
                    v.requestLayout();
                }
            }


            @Override
            public boolean willChangeBounds() {
                // Tells the framework the animation changes layout bounds, so the parent lays out
                // again each frame.
                return true;
            }
        };
        if (animationListener != null) {
            anim.setAnimationListener(animationListener);
        }
        anim.setDuration(100);
        v.startAnimation(anim);
    }

    /**
     * Initial page of results passed in by the launching screen; used only to fill the list and
     * the page total when the screen opens.
     */
    private PigHealthDataBase dataNext;

    @Override
    public void resultDataList(PigHealthDataBase body) {
        // Ends the refresh state before the null check, so a failed response does not leave the
        // list refreshing.
        pigDataList.onRefreshComplete();
        if (body != null) {
            if (page == 1) {
                // Page 1 replaces everything, but pigs added here come back first, ahead of the
                // server rows.
                dataList.clear();
                if (dataAddList!=null&&dataAddList.size()>0){
                    dataList.addAll(dataAddList);
                }
                allPage = body.getTotalPage();
                // The count shown is the total from the response, minus excluded
                // pigs, plus pigs added here. For example, 120 total with 3 excluded and 2 added
                // gives 119. An excluded pig that was added here is not in the response's total,
                // so it is not taken off it.
                int delCount = 0;
                for (PigHealthDataBase.PigInfoResult del : dataDelList) {
                    if (!del.isNewItem()) {
                        delCount++;
                    }
                }
                allContent = body.getTotalCount()-delCount+dataAddList.size();
                enterLayout.setVisibility(View.GONE);
                pigDataList.setVisibility(View.VISIBLE);
            }

            // Server rows that match an excluded pig by animal id are skipped, on every page.
            boolean add = true;

            if (body.getList() != null && body.getList().size() > 0) {
                for (PigHealthDataBase.PigInfoResult p : body.getList()) {
                    add = true;
                    if (dataDelList != null && dataDelList.size() > 0) {
                        for (PigHealthDataBase.PigInfoResult dpr : dataDelList) {
                            if (dpr.getAnimalId().equals(p.getAnimalId())) {
                                add = false;
                                break;
                            }
                        }
                    }
                    if (add) {
                        // New rows follow the current delete mode.
                        if (delType) {
                            p.setType(true);
                        } else {
                            p.setType(false);
                        }

                        // Rows are appended after the added pigs, so a pig added here that also
                        // appears in the response shows twice.
                        dataList.add(p);
                    }
                }
            }

            adapter.notifyDataSetChanged();

            allNumTv.setText(allContent + "");
            allNumTitleTv.setText(allContent + "");
        } else if (page > 1) {
            // A failed later page steps back, so the next pull-up asks for it again.
            page--;
        }

    }

    public class test {
        private boolean type;

        public boolean isType() {
            return type;
        }

        public void setType(boolean type) {
            this.type = type;
        }
    }
}
