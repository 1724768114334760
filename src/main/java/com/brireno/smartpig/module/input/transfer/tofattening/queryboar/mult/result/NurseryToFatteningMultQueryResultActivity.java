/*
 * Shows the pigs matched by a nursery-to-fattening transfer query as a paged list. The user can
 * exclude rows, sort the list, or search one ear tag, and then hand the remaining pigs on to a
 * submit screen. The request received by intent is reused for every call: getEarnock and the sort
 * methods fill it in and ask the presenter for a page of 50, and queryResult replaces or extends
 * mData and drops any row already in mRemoveList. A deleted row moves to mRemoveList after a 300
 * ms delay, and rows returned from the removed-list screen go back into mData. On confirm, reserve
 * sow and boar batches may need an age-spread check before the submit screen starts.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.queryboar.mult.result;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DifBoarEarnockAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.module.input.difcompany.difoutboar.remove.DifBoarRemoveActivity;
import com.brireno.smartpig.module.input.transfer.tofattening.NurseryToFatteningSubmitActivity;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 保育转育肥.
 */

public class NurseryToFatteningMultQueryResultActivity extends AppBaseActivity<INurseryToFatteningMultQueryResultPresenter> implements INurseryToFatteningMultQueryResultView {
    private static final String TAG = "NurseryToFatteningMultQueryResultActivity";
    /**
     * Request code for the barcode scanner screen; onActivityResult matches it and turns the
     * scanned text into an ear-tag search.
     */
    private static final int EARNOCK_SCANNER = 0x91;
    /**
     * Request code for the removed-list screen, whose returned rows are put back into the visible
     * list.
     */
    private static final int REMOVE_LIST = 0x92;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.ll_pig_trans_count)
    LinearLayout llPigTransCount;
    @BindView(R.id.tv_removed_list)
    TextView tvRemovedList;
    @BindView(R.id.ll_removed_list)
    LinearLayout llRemovedList;
    @BindView(R.id.tv_sort_btn)
    TextView tvSortBtn;
    @BindView(R.id.tv_query_btn)
    TextView tvQueryBtn;
    @BindView(R.id.ll_sort_or_query_btn)
    LinearLayout llSortOrQueryBtn;
    @BindView(R.id.tv_remove_status)
    CheckBox tvRemoveStatus;
    @BindView(R.id.tv_query_count)
    TextView tvQueryCount;
    @BindView(R.id.ll_list_tittle)
    LinearLayout llListTittle;
    @BindView(R.id.tv_pig_trans_count)
    TextView tvPigTransCount;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.lv_earnock)
    ListView lvEarnock;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_nodata_text_1)
    TextView tvNodataText1;
    @BindView(R.id.tv_nodata_text_2)
    TextView tvNodataText2;
    @BindView(R.id.iv_scanner)
    ImageView ivScanner;
    @BindView(R.id.et_earnock)
    AutoEndEditText2 etEarnock;
    @BindView(R.id.iv_cancel)
    TextView ivCancel;
    @BindView(R.id.ll_query_earnock)
    LinearLayout llQueryEarnock;
    @BindView(R.id.rb_day_of_year)
    RadioButton rbDayOfYear;
    @BindView(R.id.rb_status_day)
    RadioButton rbStatusDay;
    @BindView(R.id.rb_earnock)
    RadioButton rbEarnock;
    @BindView(R.id.rg_sort)
    RadioGroup rgSort;
    @BindView(R.id.ll_sort_or_query)
    LinearLayout llSortOrQuery;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.space_for_trash)
    Space spaceForTrash;
    /**
     * One-based number of the last page asked for. Searches and sorts reset it to 1, a pull-up
     * moves it forward, and a failed later page moves it back.
     */
    private int page = 1;
    /**
     * totalPage and totalCount are only taken from unfiltered results, so they keep describing the
     * whole query while an ear-tag search is shown.
     */
    private int totalPage;
    private int totalCount;
    private DifBoarEarnockAdapter mEarnockAdapter;
    /**
     * Rows currently listed. The adapter is built on this same list, so every change here must be
     * followed by notifyDataSetChanged.
     */
    private List<DifOutBoarEarnockResult.ListBean> mData;
    /**
     * Rows the user excluded. Their animal ids are sent on as "exclude", their count is subtracted
     * from totalCount, and their ear tags are filtered out of every page that arrives.
     */
    private List<DifOutBoarEarnockResult.ListBean> mRemoveList;
    /**
     * Request taken from the starting intent. It is changed in place and sent again for each page,
     * sort or search, and then passed to the submit screen.
     */
    private DifOutBoarEarnockReq req;
    /**
     * True while the list holds the result of a single ear-tag search. This stops paging, stops
     * total updates, and blocks submitting the reserve-age check.
     */
    private boolean isDoQuery;
    /**
     * Direction flags for the three sort buttons. Clicking a checked button flips its flag, and
     * clicking an unchecked one clears it.
     */
    private boolean earnockUp;
    private boolean statusUp;
    private boolean dayOfYearUp;
    private String date;
    /**
     * Null until farmCheck answers. The confirm step tests it with Boolean.TRUE.equals, so a null
     * value skips the age check.
     */
    private Boolean needCheckDayAge;
    /**
     * Default order sent by getEarnock until a sort button changes it: ascending by ear tag.
     */
    private String sortType = "earnock";
    private String sortRule = "asc";

    @Override
    protected void initView() {
        // The lists are created here. initAdapter later wraps mData, so the list instance must
        // stay the same object from then on.
        setContentView(R.layout.activity_nursery_to_fattening_mult_query_result);
        mData = new ArrayList<>();
        mRemoveList = new ArrayList<>();
    }

    @Override
    protected INurseryToFatteningMultQueryResultPresenter initPresenter() {
        return new NurseryToFatteningMultQueryResultPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        addActivityToStack(this);
        txtTitle.setText("保育转育肥");
        Intent intent = getIntent();
        req = intent.getParcelableExtra("req");
        date = intent.getStringExtra("date");
        // A negative left margin of 74 dp pushes part of each row off screen. The remove-status
        // check box sets it back to 0 to show that part, and restores it when unchecked.
        Tools.setMargins(lvEarnock, Tools.dip2px(mContext, -74), 0, 0, 0);
        tvNodataText1.setText("没有符合条件的耳牌号");
        setListener();
        initAdapter();
        // The list query and the farm check are started together. The confirm step only applies
        // the age check once farmCheck has stored its answer.
        getEarnock();
        getFarmCheck();
    }

    @Override
    protected void onPause() {
        super.onPause();
        removeDelay(etEarnock);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        outStack(this);
    }

    /**
     * Builds an unfiltered page request. It clears any ear-tag filter and sends the current page,
     * a page size of 50 and the current sort. The page is not reset here, so callers set page
     * first.
     */
    private void getEarnock() {
        req.setEarnock(null);
        req.setPage(page);
        req.setPageSize(50);
        req.setOrderByRule(sortRule);
        req.setOrderByType(sortType);
        req.setEventEndDay(null);
        req.setEventEndDay(null);
        getPresenter().queryEarnock(req);
    }

    private void getFarmCheck() {
        // Asks whether this farm needs the reserve day-age check, using the farm id from the
        // request.
        if (req != null) getPresenter().farmCheck(req.getFarmId());
    }


    /**
     * Index in mData of the row whose removal is waiting in the handler.
     */
    private int deletePosition;
    // True while a removal is posted and has not run yet
    private boolean movePending;

    /**
     * Builds the list adapter over mData and wires its delete callback. The callback plays a
     * slide-out animation and delays the real removal through handler and runnable.
     */
    private synchronized void initAdapter() {
        mEarnockAdapter = new DifBoarEarnockAdapter(mContext, mData, "");
        DifBoarEarnockAdapter.OnDeleteClickListener listener = new DifBoarEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View itemView) {
                //为了在点击小方块的时候，实现效果
                itemView.setAnimation(AnimationUtil.fromNowToLeft());
                mEarnockAdapter.notifyDataSetChanged();
                // Cancels the queued callback so a pending removal can run at most once.
                if (runnable != null) handler.removeCallbacks(runnable);
                // A delete within the delay of another runs the pending removal first, so every
                // tapped row is removed.
                if (movePending) {
                    // Example: row 2 is pending and row 5 is tapped. Running the pending removal
                    // deletes row 2, so the tapped row is now at index 4. Tapping the pending row
                    // again just finishes its removal.
                    int first = deletePosition;
                    runnable.run();
                    if (position == first) {
                        return;
                    }
                    if (position > first) {
                        position--;
                    }
                }
                deletePosition = position;
                movePending = true;
                // The 300 ms delay gives the slide-out animation time to play before the row
                // leaves mData.
                handler.postDelayed(runnable, 300);
            }
        };
        mEarnockAdapter.setDeleteListener(listener);
        lvEarnock.setAdapter(mEarnockAdapter);
    }

    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // The flag is cleared first, so a tap that comes after this point starts a fresh
            // delayed removal.
            movePending = false;
            //如果当前执行的是删除动作那么把当前那一项删除
            mRemoveList.add(mData.get(deletePosition));
            mData.remove(deletePosition);
            mEarnockAdapter.notifyDataSetChanged();
            updateCount();
        }
    };

    private void setListener() {
        // A non-empty code searches that one ear tag from page 1. An empty code ends search mode
        // and reloads unfiltered data at the current page, which a search has already set to 1.
        etEarnock.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String code) {
                if (code.length() > 0) {
                    isDoQuery = true;
                    page = 1;
                    req.setEarnock(code);
                    req.setPage(page);
                    req.setPageSize(50);
                    getPresenter().queryEarnock(req);
                } else if (code.length() == 0) {
                    isDoQuery = false;
                    getEarnock();
                }
            }
        });
        // Checking the box shows the hidden part of each row and the trash space. Unchecking hides
        // them again, and the adapter redraws either way.
        tvRemoveStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    Tools.setMargins(lvEarnock, 0, 0, 0, 0);
                    spaceForTrash.setVisibility(View.INVISIBLE);
                } else {
                    Tools.setMargins(lvEarnock, Tools.dip2px(mContext, -74), 0, 0, 0);
                    spaceForTrash.setVisibility(View.GONE);
                }
                mEarnockAdapter.notifyDataSetChanged();
            }
        });
        // Only pull-up loading is used. Each pull-up asks for the next unfiltered page, and the
        // new rows are appended in queryResult.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // totalPage is only known from unfiltered results, so paging stops once the
                // current page reaches it, and a single-earnock search is not paged.
                if (isDoQuery || page >= totalPage) {
                    showMsg("没有更多数据...");
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // The page is advanced before the request. If the request fails, queryResult moves
                // it back.
                page += 1;
                getEarnock();
            }
        });
    }

    /**
     * Resets all three sort buttons to the neutral arrow, so only the clicked button shows a
     * direction afterwards.
     */
    private void recoverDrawable() {
        Drawable checkedStatusDown = ContextCompat.getDrawable(mContext,R.drawable.arrow_sort_nor);
        checkedStatusDown.setBounds(0, 0, checkedStatusDown.getMinimumWidth(), checkedStatusDown.getMinimumHeight());
        rbEarnock.setCompoundDrawables(null, null, checkedStatusDown, null);
        rbDayOfYear.setCompoundDrawables(null, null, checkedStatusDown, null);
        rbStatusDay.setCompoundDrawables(null, null, checkedStatusDown, null);
    }

    @OnClick({R.id.img_back, R.id.ll_removed_list, R.id.tv_sort_btn,
            R.id.tv_query_btn, R.id.iv_cancel, R.id.tv_confirm,R.id.rb_day_of_year,
            R.id.iv_scanner, R.id.rb_status_day, R.id.rb_earnock})
    public void onViewClicked(View view) {
        // Both arrow drawables are built with bounds on every click, because setCompoundDrawables
        // needs bounds set to draw them.
        Drawable checkedStatusUp = ContextCompat.getDrawable(mContext,R.drawable.arrow_sort_up);
        checkedStatusUp.setBounds(0, 0, checkedStatusUp.getMinimumWidth(), checkedStatusUp.getMinimumHeight());
        Drawable checkedStatusDown = ContextCompat.getDrawable(mContext,R.drawable.arrow_sort_down);
        checkedStatusDown.setBounds(0, 0, checkedStatusDown.getMinimumWidth(), checkedStatusDown.getMinimumHeight());

        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_removed_list:
                // With nothing excluded there is nothing to show, so the screen is not opened.
                if (mRemoveList.size() == 0) return;
                Intent intent = new Intent(mContext, DifBoarRemoveActivity.class);
                // The cast works because mRemoveList is the ArrayList created in initView.
                intent.putParcelableArrayListExtra("remove", (ArrayList<DifOutBoarEarnockResult.ListBean>) mRemoveList);
                startActivityForResult(intent, REMOVE_LIST);
                break;
            // Opens the sort panel in place of the sort and search buttons.
            case R.id.tv_sort_btn:
                llSortOrQueryBtn.setVisibility(View.GONE);
                llSortOrQuery.setVisibility(View.VISIBLE);
                llQueryEarnock.setVisibility(View.GONE);
                rgSort.setVisibility(View.VISIBLE);
                break;
            // Opens the ear-tag search panel in place of the sort and search buttons.
            case R.id.tv_query_btn:
                llSortOrQueryBtn.setVisibility(View.GONE);
                llSortOrQuery.setVisibility(View.VISIBLE);
                llQueryEarnock.setVisibility(View.VISIBLE);
                rgSort.setVisibility(View.GONE);
                break;
            case R.id.iv_cancel:
                // Leaving a search clears the typed tag and the search flag before the panel
                // closes.
                if (isDoQuery) {
                    etEarnock.setText("");
                    isDoQuery = false;
                }
                llSortOrQueryBtn.setVisibility(View.VISIBLE);
                llSortOrQuery.setVisibility(View.GONE);
                break;
            case R.id.iv_scanner:
                intent = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intent, EARNOCK_SCANNER);
                break;
            // Example: the first click on the checked button finds earnockUp false, so it sorts
            // ascending with the up arrow. The next click sorts descending. Every branch reloads
            // from page 1.
            case R.id.rb_earnock:
                recoverDrawable();
                if (rbEarnock.isChecked()) {
                    if (earnockUp) {
                        rbEarnock.setCompoundDrawables(null, null, checkedStatusDown, null);
                        earnockUp = false;
                        sortEarnockDown();
                    } else {
                        rbEarnock.setCompoundDrawables(null, null, checkedStatusUp, null);
                        earnockUp = true;
                        sortEarnockUp();
                    }
                } else {
                    earnockUp = false;
                    sortEarnockDown();
                }
                break;
            // Same toggle as the ear-tag button, sorting the server query by ageDay.
            case R.id.rb_day_of_year:
                recoverDrawable();
                if (rbDayOfYear.isChecked()) {
                    if (dayOfYearUp) {
                        rbDayOfYear.setCompoundDrawables(null, null, checkedStatusDown, null);
                        dayOfYearUp = false;
                        sortDayOrYearDown();
                    } else {
                        rbDayOfYear.setCompoundDrawables(null, null, checkedStatusUp, null);
                        dayOfYearUp = true;
                        sortDayOfYearUp();
                    }
                } else {
                    dayOfYearUp = false;
                    sortDayOrYearDown();
                }
                break;
            // Same toggle as the ear-tag button, sorting the server query by eventDay.
            case R.id.rb_status_day:
                recoverDrawable();
                if (rbStatusDay.isChecked()) {
                    if (statusUp) {
                        rbStatusDay.setCompoundDrawables(null, null, checkedStatusDown, null);
                        statusUp = false;
                        sortStatusDown();
                    } else {
                        rbStatusDay.setCompoundDrawables(null, null, checkedStatusUp, null);
                        statusUp = true;
                        sortStatusUp();
                    }
                } else {
                    statusUp = false;
                    sortStatusDown();
                }
                break;
            case R.id.tv_confirm:
                // The submit screen reads the handed-on row unchecked, so an empty list is refused.
                if (mData.isEmpty()) {
                    showMsg("猪只列表为空,无法提交.");
                    break;
                }
                //后备公猪与后备母猪同一批次日龄相差不得超过35天
                if (("reserved_sow".equals(req.getPigtype()) || "reserved_boar".equals(req.getPigtype())) && Boolean.TRUE.equals(needCheckDayAge)) {
                    if (req.getUnqualifiedFlag() == null || req.getUnqualifiedFlag() == 1) {
                        if (mData.size() > 0) {
                            // The whole query is submitted (an ear-tag search too), so every page
                            // must be loaded for the check.
                            if (isDoQuery || page < totalPage) {
                                ToastUtil.show(mContext, "请上拉加载全部猪只后再提交.");
                                return;
                            }
                            // mData itself is sorted by ascending age, so its first and last rows
                            // give the youngest and oldest pigs.
                            Collections.sort(mData, new Comparator<DifOutBoarEarnockResult.ListBean>() {
                                @Override
                                public int compare(DifOutBoarEarnockResult.ListBean listBean, DifOutBoarEarnockResult.ListBean t1) {
                                    return listBean.getAgeDay() - t1.getAgeDay();
                                }
                            });
                            // Example: ages 60 and 100 differ by 40, so the submit is refused.
                            // Ages 60 and 95 differ by 35, which passes.
                            if (mData.get(mData.size() - 1).getAgeDay() - mData.get(0).getAgeDay() > 35) {
                                ToastUtil.show(mContext, "同一批次后备日龄差不得超过35天，请重新选择日龄符合的猪只！");
                                return;
                            }
                        }
                    }
                }
                intent = new Intent(mContext, NurseryToFatteningSubmitActivity.class);
                intent.putExtra("req", req);
                // Excluded pigs are sent as a list of animal ids. The extra is left out when
                // nothing was removed.
                if (mRemoveList != null && mRemoveList.size() > 0) {
                    List<String> exclude = new ArrayList<>();
                    for (int i = 0; i < mRemoveList.size(); i++) {
                        exclude.add(mRemoveList.get(i).getAnimalId());
                    }
                    intent.putStringArrayListExtra("exclude", (ArrayList<String>) exclude);
                }
                intent.putExtra("date", date);
                intent.putExtra("type", "1");
                // Example: a query of 120 pigs with 3 excluded sends a count of 117.
                intent.putExtra("count", totalCount - mRemoveList.size());
                // The first listed row with a source farm code is handed on. If no row has one,
                // the first row is used and a message is shown.
                DifOutBoarEarnockResult.ListBean bean = null;
                for (int i = 0; i < mData.size(); i++) {
                    if (!TextUtils.isEmpty(mData.get(i).getSpFarmCode())) {
                        bean = mData.get(i);
                        break;
                    }
                }

                if (bean == null) {
                    bean = mData.get(0);
                    showMsg("所有的耳牌号中均未含来源厂的信息");
                }
                intent.putExtra("earnock", bean);
                startActivity(intent);
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled or failed results from either screen are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case EARNOCK_SCANNER:
                    if (intent != null) {
                        // A missing scan extra becomes an empty string before it is parsed. Only
                        // the first ear tag parsed from the scan is searched, from page 1.
                        String str = intent.getStringExtra("codedContent") != null ? intent.getStringExtra("codedContent") : "";
                        String[] earnock = Tools.compileEarTag(str);
                        if (earnock != null && earnock.length > 0) {
                            etEarnock.setText(earnock[0]);
                            removeDelay(etEarnock);
                            isDoQuery = true;
                            page = 1;
                            req.setEarnock(earnock[0]);
                            req.setPage(page);
                            req.setPageSize(50);
                            getPresenter().queryEarnock(req);
                        }
                    } else {
                        Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case REMOVE_LIST:
                    if (intent != null) {
                        // Returned rows are added to the end of the list. Removed entries with the
                        // same ear tag are then dropped from mRemoveList before the counts are
                        // redrawn.
                        List<DifOutBoarEarnockResult.ListBean> beans = intent.getParcelableArrayListExtra("return");
                        if (beans != null && beans.size() > 0) {
                            mData.addAll(beans);
                            mEarnockAdapter.notifyDataSetChanged();
                            for (int i = 0; i < beans.size(); i++) {
                                for (int j = 0; j < mRemoveList.size(); j++) {
                                    if (mRemoveList.get(j).getEarnock().equals(beans.get(i).getEarnock()))
                                        mRemoveList.remove(j);
                                }
                            }
                            updateCount();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void queryResult(DifOutBoarEarnockResult result) {
        // Both loading indicators are stopped first, whatever the result.
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
        // A missing result or list shows the no-data view and leaves the rows already listed in
        // place.
        if (result == null || result.getList() == null) {
            llNoData.setVisibility(View.VISIBLE);
            // A failed later page steps back, so the next pull-up asks for it again.
            if (page > 1) {
                page--;
            }
        } else {
            if (!isDoQuery) {
                totalPage = result.getTotalPage();
                totalCount = result.getTotalCount();
                updateCount();
            }
            // Page 1 replaces the list and clears the no-more-data state, so pull-up works again
            // after a sort or search. Later pages are appended.
            if (page == 1) {
                mSmartRefreshLayout.setNoMoreData(false);
                mData.clear();
                mData.addAll(result.getList());
            } else {
                mData.addAll(result.getList());
            }
            // Rows whose ear tag is in mRemoveList are dropped, so excluded pigs do not come back
            // with a new page, sort or search.
            for (int j = 0; j < mRemoveList.size(); j++) {
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).getEarnock().equals(mRemoveList.get(j).getEarnock()))
                        mData.remove(i);
                }
            }
            mEarnockAdapter.notifyDataSetChanged();
            if (mData.size() != 0) {
                llNoData.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Each sort method sets the rule and field sent to the server and restarts from page 1. The
     * list order comes from the query, not from local sorting.
     */
    private void sortEarnockUp() {
        sortRule = "asc";
        sortType = "earnock";
        page = 1;
        getEarnock();
    }

    private void sortEarnockDown() {
        sortRule = "desc";
        sortType = "earnock";
        page = 1;
        getEarnock();
    }

    private void sortDayOfYearUp() {
        sortRule = "asc";
        sortType = "ageDay";
        page = 1;
        getEarnock();
    }

    private void sortDayOrYearDown() {
        sortRule = "desc";
        sortType = "ageDay";
        page = 1;
        getEarnock();
    }

    private void sortStatusUp() {
        sortRule = "asc";
        sortType = "eventDay";
        page = 1;
        getEarnock();
    }

    private void sortStatusDown() {
        sortRule = "desc";
        sortType = "eventDay";
        page = 1;
        getEarnock();
    }

    /**
     * Redraws the three counters. Example: totalCount 120 with 3 removed shows 3 excluded, 117 to
     * transfer and 120 queried.
     */
    private void updateCount() {
        tvRemovedList.setText("已排除猪只" + mRemoveList.size());
        int i = totalCount - mRemoveList.size();
        tvPigTransCount.setText("" + i);
        tvQueryCount.setText("本次查询猪只" + totalCount + "头");
    }

    @Override
    public void farmCheck(FarmCheckResult result) {
        // A null result leaves needCheckDayAge unchanged, so the age check stays off unless it was
        // already set.
        if (result != null) {
            needCheckDayAge = result.getNeedCheckDayAge();
        }
    }
}
