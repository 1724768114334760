/*
 * Shows the paged list of breeding pigs matching a request passed in by intent. The user can
 * search by typed or scanned ear tag, sort by ear tag or day age, and exclude pigs before moving
 * on to the transfer screen. The presenter's queryEarnock and farmCheck results come back through
 * the view methods of the same names. The shared mReq carries filter, page and sort state for
 * every request. Excluded pigs move from mData to mRemoveList and are filtered out of each later
 * page. Confirm runs the age and batch checks before starting TransferNewBreedActivity.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.query.mult.result;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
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

import butterknife.ButterKnife;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.TransBreedMultEarnockAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.RequestConfigKeys;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.TransBreedEarnockResult;
import com.brireno.smartpig.entity.request.TransBreedEarnockReq;
import com.brireno.smartpig.module.input.transfer.newbreeding.TransferNewBreedActivity;
import com.brireno.smartpig.module.input.transfer.newbreeding.remove.TransNewBreedRemoveActivity;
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
import java.util.List;

public class TransNewBreedMultQueryResultActivity extends AppBaseActivity<ITransNewBreedMultQueryResultPresenter> implements ITransNewBreedMultQueryResultView {
    private static final String TAG = "TransNewBreedMultQueryResultActivity";
    /**
     * Null until farmCheck delivers a result; only a true value turns on the 35-day age-spread
     * check at confirm.
     */
    private Boolean needCheckDayAge;
    private TransBreedEarnockReq mReq;
    private TransBreedMultEarnockAdapter mEarnockAdapter;
    private List<TransBreedEarnockResult.ListBean> mData;
    /**
     * 1-based page of the current list; set to 1 when a search or sort starts, raised by pull-up,
     * and stepped back when a later page fails.
     */
    private int page = 1;
    /**
     * True while an ear-tag search is shown; in that mode totals are not updated and confirm
     * refuses to submit.
     */
    private boolean isDoQuery;
    /**
     * Page count of the latest unfiltered query, used to stop pull-up and to require every page
     * loaded before confirm.
     */
    private int totalPage;
    /**
     * Sort field and direction sent with every unfiltered request; the sort handlers change them
     * and reload from page 1.
     */
    private String sortType = "earnock";
    private String sortRule = "asc";
    /**
     * Direction the next tap on each sort button picks: false means the next tap sorts ascending.
     */
    private boolean dayOfYearUp;
    private boolean earnockUp;

    LinearLayout llSortOrQuery;
    LinearLayout llSortOrQueryBtn;
    TextView tvNodataText1;
    TextView tvNodataText2;
    LinearLayout llNoData;
    ListView lvEarnock;
    private String mStrainTypeId;
    private String mBreedTypeId;
    /**
     * Row count of the latest unfiltered query; the count passed on at confirm is this minus the
     * excluded pigs.
     */
    private int totalCount;
    TextView tvQueryCount;
    TextView tvPigTransCount;
    LinearLayout llRemovedList;
    TextView tvRemovedList;
    /**
     * Pigs the user excluded; they are removed again from every later page and passed on as
     * excluded piglet ids.
     */
    private List<TransBreedEarnockResult.ListBean> mRemoveList;
    // 排序
    RadioGroup rgSort;
    RadioButton rbEarnock;
    RadioButton rbDayOfYear;
    // 扫码
    LinearLayout llQueryEarnock;
    AutoEndEditText2 etEarnock;
    ImageView ivScanner;
    CheckBox tvRemoveStatus;
    TextView txtTitle;
    ImageView imgBack;
    TextView tvSortBtn;
    TextView tvQueryBtn;
    TextView ivCancel;
    TextView tvConfirm;
    LinearLayout llListTittle;
    private static final int EARNOCK_SCANNER = 0X91;
    private static final int REMOVE_LIST = 0X92;
    /**
     * Row index captured by onDelete and read by the delayed runnable.
     */
    private int deletePosition;
    private Handler handler = new Handler();
    SmartRefreshLayout mSmartRefreshLayout;
    Space spaceForTrash;
    /**
     * Entry date from the launching intent, sent with each unfiltered query and passed on at
     * confirm.
     */
    private String date;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_new_breed_mult_query_result);
        mData = new ArrayList<>();
        mRemoveList = new ArrayList<>();
    }

    @Override
    protected ITransNewBreedMultQueryResultPresenter initPresenter() {
        return new TransNewBreedMultQueryResultPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        addActivityToStack(this);

        txtTitle.setText("选育猪转后备");

        Intent intent = getIntent();
        mReq = intent.getParcelableExtra("req");

        date = intent.getStringExtra("date");

        // The list starts shifted 58dp left, matching the unchecked remove toggle, which keeps
        // each row's leftmost 58dp off-screen.
        Tools.setMargins(lvEarnock, Tools.dip2px(mContext, -58.0F), 0, 0, 0);

        tvNodataText1.setText("暂无数据");

        // The adapter is attached before the first query is sent, so the result has a list to
        // fill.
        setListener();
        initAdapter();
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

    private void getEarnock() {
        // Clearing the ear tag turns the shared request back into the full query; the page size is
        // always 50 rows.
        mReq.setEarnock(null);
        mReq.setPage(page);
        mReq.setPageSize(50);
        mReq.setOrderByRule(sortRule);
        mReq.setOrderByType(sortType);
        mReq.setEnterDate(date);
        getPresenter().queryEarnock(mReq);
    }

    private void getFarmCheck() {
        // With no farm id the check is skipped, leaving needCheckDayAge null so confirm skips the
        // age-spread check.
        if (mReq != null && !TextUtils.isEmpty(mReq.getFarmId())) {
            getPresenter().farmCheck(mReq.getFarmId());
        }
    }


    /**
     * Binds mData to the list; a delete tap animates the row out and leaves the actual move to the
     * delayed runnable.
     */
    private synchronized void initAdapter() {
        mEarnockAdapter = new TransBreedMultEarnockAdapter(mContext, mData, "retrun");
        mEarnockAdapter.setDeleteListener(new TransBreedMultEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View view) {
                view.setAnimation(AnimationUtil.fromNowToLeft());
                // 延时移除，等待动画执行
                mEarnockAdapter.notifyDataSetChanged();
                // The position is read when the runnable fires 309 ms later; posting again cancels
                // any move still pending.
                deletePosition = position;
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
                handler.postDelayed(runnable, 309L);
            }
        });
        lvEarnock.setAdapter(mEarnockAdapter);
    }

    private void setListener() {
        etEarnock.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String earnock) {
                // A non-empty tag starts a search from page 1 on the shared request, which keeps
                // the sort fields from the last unfiltered query. Clearing the text reloads the
                // unfiltered list through getEarnock.
                if (earnock.length() > 0) {
                    isDoQuery = true;
                    page = 1;
                    mReq.setEarnock(earnock);
                    mReq.setPage(page);
                    mReq.setPageSize(50);
                    getPresenter().queryEarnock(mReq);
                } else if (earnock.length() == 0) {
                    isDoQuery = false;
                    getEarnock();
                }
            }
        });

        tvRemoveStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked removes the negative margin so each row's leftmost 58dp shows; unchecked
                // shifts it off-screen again. The spacer stays INVISIBLE (keeping its room) or
                // GONE accordingly.
                if (isChecked) {
                    Tools.setMargins(lvEarnock, 0, 0, 0, 0);
                    spaceForTrash.setVisibility(View.INVISIBLE);
                } else {
                    Tools.setMargins(lvEarnock, Tools.dip2px(mContext, -58.0F), 0, 0, 0);
                    spaceForTrash.setVisibility(View.GONE);
                }
                mEarnockAdapter.notifyDataSetChanged();
            }
        });

        // Only pull-up loading is used; pull-down refresh is disabled.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // totalPage only comes from unfiltered queries, so a search pages no further than
                // the last page of the full list.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else if (isDoQuery) {
                    page++;
                    mReq.setPage(page);
                    getPresenter().queryEarnock(mReq);
                } else {
                    page++;
                    getEarnock();
                }
            }
        });

    }

    /**
     * Single click handler for the screen's buttons, chosen by view id.
     */
    public void onViewClicked(View view) {
        // Bounds are set on each arrow because setCompoundDrawables draws a drawable only with
        // bounds already set.
        Drawable up = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
        int intrinsicWidth = up.getMinimumWidth();
        int intrinsicHeight = up.getMinimumHeight();
        up.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        Drawable down = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
        intrinsicWidth = down.getMinimumWidth();
        intrinsicHeight = down.getMinimumHeight();
        down.setBounds(0, 0, intrinsicWidth, intrinsicHeight);
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_sort_btn:
                // Sort and search share one panel; each button hides the button row and shows only
                // its own part of the panel.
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
                // In search mode, cancel clears the typed tag and leaves search mode before
                // closing the panel.
                if (isDoQuery) {
                    etEarnock.setText("");
                    isDoQuery = false;
                }
                llSortOrQueryBtn.setVisibility(View.VISIBLE);
                llSortOrQuery.setVisibility(View.GONE);
                break;
            case R.id.iv_scanner:
                startActivityForResult(new Intent(mContext, CaptureActivity.class), EARNOCK_SCANNER);
                break;
            case R.id.ll_removed_list:
                // With nothing excluded there is no list to open.
                if (mRemoveList.size() == 0) {
                    return;
                }
                // The removed-list screen may send some pigs back under "return", handled in
                // onActivityResult.
                Intent intent = new Intent(mContext, TransNewBreedRemoveActivity.class);
                intent.putParcelableArrayListExtra("remove", (ArrayList<? extends Parcelable>) mRemoveList);
                startActivityForResult(intent, REMOVE_LIST);
                break;
            case R.id.rb_earnock:
                // Both arrows go back to neutral first, then only the tapped button gets a
                // direction arrow. Example: the first tap, with earnockUp false, shows the up
                // arrow and reloads ascending; a second tap shows the down arrow and reloads
                // descending. A tap that leaves the button unchecked reloads descending.
                recoverDrawable();
                if (rbEarnock.isChecked()) {
                    if (earnockUp) {
                        rbEarnock.setCompoundDrawables(null, null, down, null);
                        sortRule = "desc";
                        sortType = "earnock";
                        earnockUp = false;
                        sortEarnockDown();
                    } else {
                        rbEarnock.setCompoundDrawables(null, null, up, null);
                        earnockUp = true;
                        sortEarnockUp();
                    }
                } else {
                    earnockUp = false;
                    sortEarnockDown();
                }
                break;
            case R.id.rb_day_of_year:
                // Same toggle as for ear tag, applied to day age: ascending on the first checked
                // tap, descending on the next.
                recoverDrawable();
                if (rbDayOfYear.isChecked()) {
                    if (dayOfYearUp) {
                        rbDayOfYear.setCompoundDrawables(null, null, down, null);
                        dayOfYearUp = false;
                        sortDayOrYearDown();
                    } else {
                        rbDayOfYear.setCompoundDrawables(null, null, up, null);
                        dayOfYearUp = true;
                        sortDayOfYearUp();
                    }
                } else {
                    dayOfYearUp = false;
                    sortDayOrYearDown();
                }
                break;
            case R.id.tv_confirm:
                // 日龄差小于等于35天
                if (needCheckDayAge != null && needCheckDayAge && mData.size() > 0) {
                    // The whole query is submitted (an ear-tag search too), so every page must be
                    // loaded for the check.
                    if (isDoQuery || page < totalPage) {
                        AppUtils.centerToast("请上拉加载全部猪只后再提交.");
                        return;
                    }
                    // Sorting by day age ascending puts the youngest pig first and the oldest
                    // last, so their difference is the age spread. Example: ages 150 and 190 give
                    // 40, which is over 35, so submission stops. The list on screen keeps this new
                    // order.
                    Collections.sort(mData, new Comparator<TransBreedEarnockResult.ListBean>() {
                        @Override
                        public int compare(TransBreedEarnockResult.ListBean o1, TransBreedEarnockResult.ListBean o2) {
                            return o1.getAgeDay() - o2.getAgeDay();
                        }
                    });
                    mEarnockAdapter.notifyDataSetChanged();
                    if (mData.get(mData.size() - 1).getAgeDay() - mData.get(0).getAgeDay() > 35) {
                        ToastUtil.show(mContext, "同一批次后备日龄差不得超过35天，请重新选择日龄符合的猪只！");
                        return;
                    }
                }
                // 查询140主配置
                AppConfigData configData = AppConfigData.getInstance();
                RequestConfigKeys.getInstance();
                String reserve140Config = configData.getConfigInfoByName("piglet_reserve_140_config");
                // The check applies when the config text contains the current farm's uid as a
                // substring; a missing config skips it.
                if (reserve140Config != null && reserve140Config.contains(AppUtils.getAppFarmInfo().getUid())) {
                    // Same full-load rule as the age check: a search or a partly loaded list can't
                    // be checked against the 140-day and batch rules.
                    if (isDoQuery || page < totalPage) {
                        AppUtils.centerToast("请上拉加载全部猪只后再提交.");
                        return;
                    }
                    // Collects every loaded pig under 140 days and joins their ear tags with
                    // commas; for example, two young pigs give "A,B" appended to the message.
                    List<TransBreedEarnockResult.ListBean> lessThan140 = new ArrayList<>();
                    for (int i = 0; i < mData.size(); i++) {
                        if (mData.get(i).getAgeDay() < 140) {
                            lessThan140.add(mData.get(i));
                        }
                    }
                    if (lessThan140.size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < lessThan140.size(); i++) {
                            sb.append(lessThan140.get(i).getEarnock());
                            if (i != lessThan140.size() - 1) {
                                sb.append(",");
                            }
                        }
                        AppUtils.centerToast("以下耳牌号的选育猪日龄小于140，请剔除后提交。" + sb.toString());
                        return;
                    }

                    // Comparing each batch code only with the previous one is enough: if every
                    // neighbour matches, all rows share one batch.
                    boolean onOneBatch = true;
                    for (int i = 0; i < mData.size(); i++) {
                        if (i == 0) {
                            continue;
                        }
                        if (!mData.get(i).getBatchCode().equals(mData.get(i - 1).getBatchCode())) {
                            onOneBatch = false;
                            break;
                        }
                    }
                    if (!onOneBatch) {
                        AppUtils.centerToast("禁止非同一育肥批选育猪转后备。");
                        return;
                    }
                }

                // Passes on the request, the excluded piglet ids, the date and the net count.
                // Strain and breed ids come from the first row of the latest non-empty response.
                // outBatchId comes from the first row of mData, which is the youngest pig when the
                // age check has just sorted the list.
                Intent intent1 = new Intent(mContext, TransferNewBreedActivity.class);
                intent1.putExtra("req", mReq);
                if (mRemoveList != null && mRemoveList.size() > 0) {
                    List<String> exclude = new ArrayList<>();
                    for (int i = 0; i < mRemoveList.size(); i++) {
                        exclude.add(mRemoveList.get(i).getPigletId());
                    }
                    intent1.putStringArrayListExtra("exclude", (ArrayList<String>) exclude);
                }
                intent1.putExtra("date", date);
                intent1.putExtra("inputType", "1");
                intent1.putExtra("count", totalCount - mRemoveList.size());
                intent1.putExtra("mStrainTypeId", mStrainTypeId);
                intent1.putExtra("mBreedTypeId", mBreedTypeId);
                if (mData.size() > 0) {
                    intent1.putExtra("outBatchId", mData.get(0).getBatchId());
                }
                startActivity(intent1);
                break;
        }
    }

    private void recoverDrawable() {
        // One neutral drawable instance is shared by both buttons.
        Drawable drawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_nor);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        rbEarnock.setCompoundDrawables(null, null, drawable, null);
        rbDayOfYear.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled scan or removed-list screen changes
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 耳牌
                case EARNOCK_SCANNER:
                    if (data != null) {
                        String stringExtra = data.getStringExtra("codedContent");
                        if (stringExtra == null) stringExtra = "";
                        // Only the first tag that compileEarTag returns from the scanned text is
                        // used; the search then starts from page 1, as for a typed tag.
                        String[] earnockFilter = Tools.compileEarTag(stringExtra);
                        if (earnockFilter != null && earnockFilter.length > 0) {
                            etEarnock.setText(earnockFilter[0]);
                            removeDelay(etEarnock);
                            isDoQuery = true;
                            page = 1;
                            mReq.setEarnock(earnockFilter[0]);
                            mReq.setPage(page);
                            mReq.setPageSize(50);
                            getPresenter().queryEarnock(mReq);
                        }
                    } else {
                        Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                    }
                    break;

                case REMOVE_LIST:
                    if (data == null) return;
                    List<TransBreedEarnockResult.ListBean> parcelableArrayListExtra = data.getParcelableArrayListExtra("return");
                    // 移除在添加
                    if (parcelableArrayListExtra != null && parcelableArrayListExtra.size() > 0) {
                        // Restored pigs are appended to the end of mData whatever the sort order.
                        // They are then dropped from mRemoveList by matching ear tag.
                        mData.addAll(parcelableArrayListExtra);
                        mEarnockAdapter.notifyDataSetChanged();
                        // 重新恢复退出的原列表
                        for (int i = 0; i < parcelableArrayListExtra.size(); i++) {
                            for (int k = 0; k < mRemoveList.size(); k++) {
                                if (mRemoveList.get(k).getEarnock().equals(parcelableArrayListExtra.get(i).getEarnock())) {
                                    mRemoveList.remove(k);
                                }
                            }
                        }
                        updateCount();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each sort handler sets sortRule and sortType and reloads from page 1, so the server does the
     * ordering and later pages follow it.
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

    /**
     * 查询结果
     *
     * @param earnockResult
     */
    @Override
    public void queryEarnock(TransBreedEarnockResult earnockResult) {
        // Both loading indicators are closed for every result, including a failed one.
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
        if (earnockResult == null || earnockResult.getList() == null) {
            llNoData.setVisibility(View.VISIBLE);
            // A failed later page steps back, so the next pull-up asks for it again.
            if (page > 1) {
                page--;
            }
            return;
        }

        if (earnockResult.getList().size() > 0) {
            // Strain and breed ids are taken from the first row of each non-empty page and sent on
            // at confirm.
            mStrainTypeId = earnockResult.getList().get(0).getStrainTypeId();
            mBreedTypeId = earnockResult.getList().get(0).getBreedTypeId();
        }

        // Totals are kept from the unfiltered query, so during a search the counts and the page
        // limit still describe the whole query.
        if (!isDoQuery) {
            totalPage = earnockResult.getTotalPage();
            totalCount = earnockResult.getTotalCount();
            updateCount();
        }

        // Page 1 replaces the list; later pages are appended.
        if (page == 1) {
            mData.clear();
            mData.addAll(earnockResult.getList());
        } else {
            mData.addAll(earnockResult.getList());
        }
        // 重新排除
        for (int i = 0; i < mRemoveList.size(); i++) {
            // Rows whose ear tag matches an excluded pig are dropped, since every page comes from
            // the server with them included.
            for (int k = 0; k < mData.size(); k++) {
                if (mData.get(k).getEarnock().equals(mRemoveList.get(i).getEarnock())) {
                    mData.remove(k);
                }
            }
        }
        mEarnockAdapter.notifyDataSetChanged();
        // The empty view follows the list after exclusion, so a page whose rows were all excluded
        // still shows it.
        if (mData.size() != 0) {
            llNoData.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void farmCheck(FarmCheckResult farmCheckResult) {
        if (farmCheckResult != null) {
            needCheckDayAge = farmCheckResult.getNeedCheckDayAge();
        }
    }

    /**
     * Example: totalCount 120 with 3 excluded shows 3 excluded, 117 to transfer and 120 queried.
     */
    private void updateCount() {
        tvRemovedList.setText("已排除猪只" + mRemoveList.size());
        int pigTransCount = totalCount - mRemoveList.size();
        tvPigTransCount.setText(pigTransCount + "");
        tvQueryCount.setText("本次查询猪只" + totalCount + "头");
    }

    /**
     * Runs 309 ms after a delete tap, once the slide-out animation has been set. It moves the row
     * at deletePosition from mData to mRemoveList, then refreshes the list and the counts.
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


}
