/*
 * Shows the ear tags matched by a boar-transfer query handed in through the intent, lets the user
 * exclude rows, search, sort and page through them, and forwards the query to
 * TransferBoarSubmitActivity. onCreate reads the request and date, wires the listeners and
 * adapter, then asks the presenter for the first page and for the farm check. The presenter
 * answers through queryResult and farmCheck. The shown rows (mData), the excluded rows
 * (mRemoveList) and the paging counters are shared by every handler, and each change to mData is
 * followed by notifyDataSetChanged so the list redraws.
 */
package com.brireno.smartpig.module.input.transfer.newboar.queryboar.mult.result;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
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
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.module.input.difcompany.difoutboar.remove.DifBoarRemoveActivity;
import com.brireno.smartpig.module.input.transfer.newboar.TransferBoarSubmitActivity;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.ToastUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TransBoarMultQueryResultActivity extends
    AppBaseActivity<ITransBoarMultQueryResultPresenter> implements ITransBoarMultQueryResultView {

    private static final String TAG = TransBoarMultQueryResultActivity.class.getSimpleName();
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.tv_removed_list)
    TextView tvRemovedList;
    @BindView(R.id.ll_removed_list)
    LinearLayout llRemovedList;
    @BindView(R.id.space_for_trash)
    Space spaceForTrash;
    @BindView(R.id.tv_pig_trans_count)
    TextView tvPigTransCount;
    @BindView(R.id.ll_pig_trans_count)
    LinearLayout llPigTransCount;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @BindView(R.id.tv_query_count)
    TextView tvQueryCount;
    @BindView(R.id.lv_earnock)
    ListView lvEarnock;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_nodata_text1)
    TextView tvNodataText1;
    @BindView(R.id.tv_nodata_text2)
    TextView tvNodataText2;
    @BindView(R.id.tv_remove_status)
    CheckBox tvRemoveStatus;
    @BindView(R.id.ll_list_tittle)
    LinearLayout llListTittle;

    @BindView(R.id.iv_scanner)
    ImageView ivScanner;
    @BindView(R.id.et_earnock)
    AutoEndEditText2 etEarnock;
    @BindView(R.id.ll_query_earnock)
    LinearLayout llQueryEarnock;
    @BindView(R.id.rb_earnock)
    RadioButton rbEarnock;
    @BindView(R.id.rb_day_of_year)
    RadioButton rbDayOfYear;
    @BindView(R.id.rb_status_day)
    RadioButton rbStatusDay;
    @BindView(R.id.rg_sort)
    RadioGroup rgSort;
    @BindView(R.id.ll_sort_or_query)
    LinearLayout llSortOrQuery;
    @BindView(R.id.tv_sort_btn)
    TextView tvSortBtn;
    @BindView(R.id.tv_query_btn)
    TextView tvQueryBtn;
    @BindView(R.id.ll_sort_or_query_btn)
    LinearLayout llSortOrQueryBtn;
    @BindView(R.id.iv_cancel)
    TextView ivCancel;

    /**
     * Request codes that onActivityResult uses to tell a scanner result from rows handed back by
     * the excluded-list screen.
     */
    private static final int EARNOCK_SCANNER = 145;
    private static final int REMOVE_LIST = 146;
    /**
     * Built over mData, so rows added or removed here appear once notifyDataSetChanged is called.
     */
    private DifBoarEarnockAdapter mEarnockAdapter;
    /**
     * 绑定SmartRefreshLayout
     */
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Rows currently listed: the pages loaded so far, minus any row whose ear tag is in
     * mRemoveList.
     */
    private List<DifOutBoarEarnockResult.ListBean> mData;
    /**
     * Rows the user excluded. They are kept across reloads and filtered out of every new page, and
     * their animal ids go to the submit screen as "exclude".
     */
    private List<DifOutBoarEarnockResult.ListBean> mRemoveList;
    /**
     * Query received from the launching screen. It is changed in place for page, page size, sort
     * and ear-tag filter, then passed on unchanged to the submit screen.
     */
    private DifOutBoarEarnockReq req;
    private String date;
    /**
     * One-based number of the page last requested. Sorting and searching reset it to 1.
     */
    private int page = 1;
    /**
     * Totals are taken only from full-list results. totalCount minus the excluded rows is the
     * count shown and submitted.
     */
    private int totalPage;
    private int totalCount;
    /**
     * Per-button direction flags. Each click on a checked sort button flips its flag.
     */
    private boolean earnockUp;
    private boolean dayOfYearUp;
    private boolean statusUp;
    /**
     * Default order sent with every full-list request: ascending by ear tag.
     */
    private String sortType = "earnock";
    private String sortRule = "asc";
    /**
     * True while an ear-tag search is active. It stops load-more and keeps search results from
     * overwriting the totals.
     */
    private boolean isDoQuery;
    private Handler handler = new Handler();
    /**
     * Runs 300 ms after a delete tap and moves the row at deletePosition from mData into
     * mRemoveList. It reads deletePosition when it runs, not when it is posted.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            mRemoveList.add(mData.get(deletePosition));
            mData.remove(deletePosition);
            mEarnockAdapter.notifyDataSetChanged();
            updateCount();
        }
    };
    private int deletePosition;
    /**
     * Null until a non-null farm check arrives. Boolean.TRUE.equals treats null as false, so the
     * age check is skipped until then.
     */
    private Boolean needCheckDayAge;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_boar_mult_query_result);
        mData = new ArrayList<>();
        mRemoveList = new ArrayList<>();
    }

    @Override
    protected ITransBoarMultQueryResultPresenter initPresenter() {
        return new TransBoarMultQueryResultPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the title, margins and listeners below touch them.
        ButterKnife.bind(this);
        addActivityToStack(this);
        txtTitle.setText("种猪转群");
        Intent intent = getIntent();
        // The request and date come from the launching screen. getEarnock and the search listener
        // both use req directly.
        req = intent.getParcelableExtra("req");
        date = intent.getStringExtra("date");

        // 把ListView的位置往左移动，隐藏左侧的cb
        Tools.setMargins(lvEarnock, Tools.dip2px(mContext, -74), 0, 0, 0);

        tvNodataText1.setText("没有符合条件的耳牌号");
        setListener();
        initAdapter();

        // Two independent requests whose results arrive in queryResult and farmCheck, in no fixed
        // order.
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
        // Pairs with addActivityToStack in onCreate.
        outStack(this);
    }

    /**
     * Fetches the full list rather than a search: the ear-tag filter is cleared and the current
     * page, a page size of 50 and the chosen sort are set.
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
        if (req != null) {
            getPresenter().farmCheck(req.getFarmId());
        }
    }

    private synchronized void initAdapter() {
        // 创建Adapter
        mEarnockAdapter = new DifBoarEarnockAdapter(mContext, mData, "");

        //设置删除监听
        mEarnockAdapter.setDeleteListener(new DifBoarEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View v) {
                // 点击删除，添加动画效果
                Animation animation = AnimationUtil.fromNowToLeft();
                v.setAnimation(animation);
                mEarnockAdapter.notifyDataSetChanged();
                deletePosition = position;
                if (runnable != null) {
                    // Cancelling the pending move before posting means only the last tap inside
                    // 300 ms counts. Tapping row 3 and then row 5 within that window moves only
                    // row 5.
                    handler.removeCallbacks(runnable);
                }
                // 动画结束后再移出列表
                handler.postDelayed(runnable, 300);
            }
        });
        // 添加到listView
        lvEarnock.setAdapter(mEarnockAdapter);
    }

    private void setListener() {
        etEarnock.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String earnock) {
                // A non-empty ear tag starts a search from page 1 that keeps the current sort.
                // Clearing the text returns to the full list. In that case page is left as is, and
                // after a search it is still 1 because load-more never advances it in search mode.
                if ((earnock.length() > 0)) {
                    isDoQuery = true;
                    page = 1;
                    req.setEarnock(earnock);
                    req.setPage(page);
                    req.setPageSize(50);
                    getPresenter().queryEarnock(req);

                } else if (earnock.length() == 0) {
                    isDoQuery = false;
                    getEarnock();
                }
            }
        });

        // 切换是否显示排除按钮
        tvRemoveStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Checked shows the left column by removing the negative margin. Unchecked shifts
                // the list 74 dp left again to hide it.
                if (isChecked) {
                    Tools.setMargins(lvEarnock, 0, 0, 0, 0);
                    spaceForTrash.setVisibility(View.INVISIBLE);
                } else {
                    // 把ListView的位置往左移动，隐藏左侧的cb
                    Tools.setMargins(lvEarnock, Tools.dip2px(mContext, -74), 0, 0, 0);
                    spaceForTrash.setVisibility(View.GONE);
                }
                mEarnockAdapter.notifyDataSetChanged();
            }
        });
        // Only pull-up paging is enabled. Sorting and searching reload page 1 themselves.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 加载更多
                if (isDoQuery) {
                    mSmartRefreshLayout.finishLoadMore();
                } else if (page < totalPage) {
                    page++;
                    getEarnock();
                } else {
                    showMsg("没有更多数据...");
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Resets all three sort buttons to the neutral arrow so that only the clicked button shows a
     * direction. One drawable instance is shared by all three.
     */
    private void recoverDrawable() {
        Drawable right = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_nor);
        right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
        rbEarnock.setCompoundDrawables(null, null, right, null);
        rbDayOfYear.setCompoundDrawables(null, null, right, null);
        rbStatusDay.setCompoundDrawables(null, null, right, null);
    }

    @OnClick({R.id.img_back, R.id.iv_cancel, R.id.iv_scanner, R.id.ll_removed_list, R.id.rb_day_of_year,
            R.id.rb_earnock, R.id.rb_status_day, R.id.tv_confirm, R.id.tv_query_btn, R.id.tv_sort_btn})
    public void onViewClicked(View view) {
        // Up and down arrows are built with bounds on every click, because setCompoundDrawables
        // needs bounds set beforehand.
        Drawable dableTop = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
        int uminWidth = dableTop.getMinimumWidth();
        int uminHeight = dableTop.getMinimumHeight();
        dableTop.setBounds(0, 0, uminWidth, uminHeight);

        Drawable dableDown = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
        int dminWidth = dableDown.getMinimumWidth();
        int dminHeight = dableDown.getMinimumHeight();
        dableDown.setBounds(0, 0, dminWidth, dminHeight);
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ll_removed_list:
                // With nothing excluded there is no list to open.
                if (mRemoveList.size() == 0) {
                    return;
                }
                Intent intent = new Intent(mContext, DifBoarRemoveActivity.class);
                intent.putParcelableArrayListExtra("remove", (ArrayList<? extends Parcelable>) mRemoveList);
                startActivityForResult(intent, REMOVE_LIST);
                break;
            case R.id.tv_confirm:
                if (mData == null || mData.size() == 0) {
                    AppUtils.centerToast("请选择猪只.");
                    return;
                }
                // The age-spread check applies only to reserved sow or boar transfers, on farms
                // whose check asked for it, when the unqualified flag is null or 1.
                if (("reserved_sow".equals(req.getPigtype()) || "reserved_boar".equals(req.getPigtype())) && Boolean.TRUE.equals(needCheckDayAge) && (req.getUnqualifiedFlag() == null || req.getUnqualifiedFlag() == 1) && mData.size() > 0) {
                    // The whole query is submitted (an ear-tag search too), so every page must be
                    // loaded for the check.
                    if (isDoQuery || page < totalPage) {
                        AppUtils.centerToast("请上拉加载全部猪只后再提交.");
                        return;
                    }
                    // Sorts mData in place by ascending age day, which also reorders the list on
                    // screen. The spread is then the last age minus the first.
                    Collections.sort(mData, new Comparator<DifOutBoarEarnockResult.ListBean>() {
                        @Override
                        public int compare(DifOutBoarEarnockResult.ListBean o1, DifOutBoarEarnockResult.ListBean o2) {
                            return o1.getAgeDay() - o2.getAgeDay();
                        }
                    });
                    mEarnockAdapter.notifyDataSetChanged();
                    // For example, ages 120 to 160 give a spread of 40 and block the submit, while
                    // 120 to 155 give 35 and pass.
                    if ((mData.get(mData.size() - 1).getAgeDay() - mData.get(0).getAgeDay()) > 35) {
                        ToastUtil.show(mContext, "同一批次后备日龄差不得超过35天，请重新选择日龄符合的猪只！");
                        return;
                    }
                }


                Set<String> statusSet = new HashSet<>();
                // Distinct batch types of the loaded rows. A row without a type adds null to the
                // set.
                Set<String> batchTypeSet = new HashSet<>();
                for (DifOutBoarEarnockResult.ListBean bean : mData) {
                    statusSet.add(bean.getStatus());
                    batchTypeSet.add(bean.getBatchType());
                }

                //先拿配置，对配置中的猪场进行批次类型的判断
                String batch = AppConfigData.getInstance().getConfigInfoByName("nursery_finishing_batchStandardizing_farms");
                // The farm is matched by a substring search of its uid in the configured string.
                if (batch != null && batch.contains(AppUtils.getAppFarmInfo().getUid())) {
                    if ("reserved_sow".equals(req.getPigtype())) {
                        if (isDoQuery || page < totalPage) {
                            AppUtils.centerToast("请上拉加载全部猪只后再提交.");
                            return;
                        }
                        // Exactly one batch type must be present. It must be introduction_batch or
                        // reserve_batch, so a set holding only null also fails the loop below.
                        if (batchTypeSet.size() > 1) {
                            AppUtils.centerToast("所选猪只只能有一种批次类型(引种批或后备批中的一种)，请调整后提交.");
                            return;
                        }
                        boolean flag = false;
                        for (String str : batchTypeSet) {
                            if (!("introduction_batch".equals(str) || "reserve_batch".equals(str))) {
                                flag = true;
                                break;
                            }
                        }
                        if (flag) {
                            AppUtils.centerToast("所选猪只只能有一种批次类型(引种批或后备批中的一种)，请调整后提交.");
                            return;
                        }
                    }
                }
                Intent statusIntent = new Intent(mContext, TransferBoarSubmitActivity.class);
                statusIntent.putExtra("req", req);
                if (mRemoveList != null && mRemoveList.size() > 0) {
                    List<String> removeEarnock = new ArrayList<>();
                    for (int i = 0; i < mRemoveList.size(); i++) {
                        removeEarnock.add(mRemoveList.get(i).getAnimalId());
                    }
                    statusIntent.putStringArrayListExtra("exclude", (ArrayList<String>) removeEarnock);
                }
                statusIntent.putExtra("date", date);
                statusIntent.putExtra("type", "1");
                // For example, 120 matched pigs with 3 excluded submit a count of 117.
                statusIntent.putExtra("count", totalCount - mRemoveList.size());
                DifOutBoarEarnockResult.ListBean earnock = null;
                // The first loaded row that has a source farm id is passed along as "earnock". If
                // no row has one, the submit is refused.
                for (int i = 0; i < mData.size(); i++) {
                    if (!TextUtils.isEmpty(mData.get(i).getSpFarmId())) {
                        earnock = mData.get(i);
                        break;
                    }
                }
                if (earnock == null) {
                    AppUtils.centerToast("所有的耳牌号中均未包含来源厂的信息.");
                    return;
                }

                statusIntent.putExtra("earnock", earnock);
                startActivity(statusIntent);
                break;
            case R.id.iv_scanner:
                // 扫一扫
                Intent earnockIntent = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(earnockIntent, EARNOCK_SCANNER);
                break;
            case R.id.rb_earnock:
                recoverDrawable();
                // When the button is checked, the first click sorts ascending with an up arrow and
                // the next sorts descending with a down arrow, alternating after that. Each sort
                // refetches page 1 from the server. The two sort buttons below follow the same
                // pattern.
                if (rbEarnock.isChecked()) {
                    if (earnockUp) {
                        rbEarnock.setCompoundDrawables(null, null, dableDown, null);
                        earnockUp = false;
                        sortEarnockDown();
                    } else {
                        rbEarnock.setCompoundDrawables(null, null, dableTop, null);
                        earnockUp = true;
                        sortEarnockUp();
                    }
                } else {
                    earnockUp = false;
                    sortEarnockDown();
                }
                break;
            case R.id.rb_day_of_year:
                recoverDrawable();
                if (rbDayOfYear.isChecked()) {
                    if (dayOfYearUp) {
                        rbDayOfYear.setCompoundDrawables(null, null, dableDown, null);
                        dayOfYearUp = false;
                        sortDayOrYearDown();
                    } else {
                        rbDayOfYear.setCompoundDrawables(null, null, dableTop, null);
                        dayOfYearUp = true;
                        sortDayOfYearUp();
                    }
                } else {
                    dayOfYearUp = false;
                    sortDayOrYearDown();
                }
                break;
            case R.id.rb_status_day:
                recoverDrawable();
                if (rbStatusDay.isChecked()) {
                    if (statusUp) {
                        rbStatusDay.setCompoundDrawables(null, null, dableDown, null);
                        statusUp = false;
                        sortStatusDown();
                    } else {
                        rbStatusDay.setCompoundDrawables(null, null, dableTop, null);
                        statusUp = true;
                        sortStatusUp();
                    }
                } else {
                    statusUp = false;
                    sortStatusDown();
                }
                break;
            // Sort and search share one bar. Opening either hides the two entry buttons and shows
            // only its own controls.
            case R.id.tv_sort_btn:
                llSortOrQueryBtn.setVisibility(View.GONE);
                llSortOrQuery.setVisibility(View.VISIBLE);
                llQueryEarnock.setVisibility(View.GONE);
                rgSort.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_query_btn:
                llSortOrQueryBtn.setVisibility(View.GONE);
                llSortOrQuery.setVisibility(View.VISIBLE);
                llQueryEarnock.setVisibility(View.VISIBLE);
                rgSort.setVisibility(View.GONE);
                break;
            case R.id.iv_cancel:
                // Leaving search mode clears the text and the flag so that paging and totals work
                // again. The bar then returns to the two entry buttons.
                if (isDoQuery) {
                    etEarnock.setText("");
                    isDoQuery = false;
                }
                llSortOrQueryBtn.setVisibility(View.VISIBLE);
                llSortOrQuery.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case EARNOCK_SCANNER:
                    if (data != null) {
                        // A missing scan result becomes an empty string. Only the first tag parsed
                        // from the scanned text is searched, from page 1.
                        String earnock = data.getStringExtra("codedContent") == null ? "" : data.getStringExtra("codedContent");
                        String[] earnocks = Tools.compileEarTag(earnock);
                        if (earnocks != null && earnocks.length > 0) {
                            etEarnock.setText(earnocks[0]);
                            removeDelay(etEarnock);
                            isDoQuery = true;
                            page = 1;
                            req.setEarnock(earnocks[0]);
                            req.setPage(page);
                            req.setPageSize(50);
                            getPresenter().queryEarnock(req);
                        }
                    } else {
                        Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case REMOVE_LIST:
                    if (data != null) {
                        List<DifOutBoarEarnockResult.ListBean> returns = data.getParcelableArrayListExtra("return");
                        if (returns != null && returns.size() > 0) {
                            // Rows returned from the excluded-list screen are appended to the end
                            // of mData, not placed back in their old position. They are then
                            // dropped from mRemoveList by matching ear tag.
                            mData.addAll(returns);
                            mEarnockAdapter.notifyDataSetChanged();
                            for (int i = 0; i < returns.size(); i++) {
                                for (int j = 0; j < mRemoveList.size(); j++) {
                                    if (mRemoveList.get(j).getEarnock().equals(returns.get(i).getEarnock())) {
                                        mRemoveList.remove(j);
                                    }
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
        // 结束加载状态
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
        // A null result shows the no-data view but leaves the rows already loaded in mData; a
        // later page steps back, so the next pull-up asks for it again.
        if (result == null || result.getList() == null) {
            llNoData.setVisibility(View.VISIBLE);
            if (page > 1) {
                page--;
            }
            return;
        }
        // Search results do not touch totalPage or totalCount, so the counts keep describing the
        // whole query.
        if (!isDoQuery) {
            totalPage = result.getTotalPage();
            totalCount = result.getTotalCount();
            updateCount();
        }
        // 第一页先清空，加载更多时追加
        if (page == 1) {
            mData.clear();
            mData.addAll(result.getList());
        } else {
            mData.addAll(result.getList());
        }
        // 去掉已排除的猪只
        for (int i = 0; i < mRemoveList.size(); i++) {
            for (int j = 0; j < mData.size(); j++) {
                if (mData.get(j).getEarnock().equals(mRemoveList.get(i).getEarnock())) {
                    mData.remove(j);
                }
            }
        }
        mEarnockAdapter.notifyDataSetChanged();

        // The empty view follows the filtered list, so a page made up only of excluded rows shows
        // it.
        if (mData.size() != 0) {
            llNoData.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * These six helpers set the server-side sort key (earnock, ageDay or eventDay) and the
     * direction, then reload from page 1.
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
        // 按顺序显示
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
     * Refreshes the three counters. For example, a totalCount of 120 with 3 excluded shows 3
     * excluded, 117 to transfer and 120 queried.
     */
    private void updateCount() {
        tvRemovedList.setText("已排除猪只" + mRemoveList.size());
        int left = totalCount - mRemoveList.size();
        tvPigTransCount.setText(left + "");
        tvQueryCount.setText("本次查询猪只" + totalCount + "头");
    }

    @Override
    public void farmCheck(FarmCheckResult result) {
        // A null check result leaves needCheckDayAge unchanged, so the age check stays off unless
        // an earlier result turned it on.
        if (result != null) {
            needCheckDayAge = result.getNeedCheckDayAge();
        }
    }
}
