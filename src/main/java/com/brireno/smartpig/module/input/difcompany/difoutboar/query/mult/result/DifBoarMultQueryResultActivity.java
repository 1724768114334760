/*
 * Lists the pigs matched by a cross-farm transfer-out request and lets the user page through them,
 * sort them, search by ear tag and exclude pigs, then passes the request and the excluded animal
 * IDs to DifTransBoarOutActivity. The request arrives as the "req" intent extra and is reused for
 * every page query, and the presenter answers through queryResult and farmCheck. mData is the list
 * the adapter shows and mRemoveList holds the excluded pigs. Rows move between the two through the
 * delayed delete runnable, through results returned from DifBoarRemoveActivity, and through the
 * filter applied to every query result. Displayed counts are totalCount from the last unfiltered
 * query minus the number of excluded pigs.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.query.mult.result;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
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

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.DifBoarEarnockAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.module.input.difcompany.difoutboar.DifTransBoarOutActivity;
import com.brireno.smartpig.module.input.difcompany.difoutboar.remove.DifBoarRemoveActivity;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.ConfigUtils;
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

public class DifBoarMultQueryResultActivity extends AppBaseActivity<IDifBoarMultQueryResultPresenter> implements IDifBoarMultQueryResultView {

    private static final String TAG = "DifBoarMultQueryResultActivity";
    /**
     * Request codes that onActivityResult uses to tell a scanner result from a removal-list
     * result.
     */
    private static final int EARNOCK_SCANNER = 0x91;
    private static final int REMOVE_LIST = 0x92;
    AutoEndEditText2 etEarnock;
    ImageView ivScanner;
    TextView ivCancel;
    LinearLayout llSortOrQueryBtn;
    LinearLayout llSortOrQuery;
    TextView txtTitle;
    TextView tvSortBtn;
    TextView tvQueryBtn;
    LinearLayout llQueryEarnock;
    ImageView imgBack;
    private DifBoarEarnockAdapter mEarnockAdapter;
    /**
     * The same list instance is handed to the adapter, so rows change by mutating this list and
     * calling notifyDataSetChanged, never by replacing it.
     */
    private List<DifOutBoarEarnockResult.ListBean> mData;
    private List<DifOutBoarEarnockResult.ListBean> mRemoveList; //移出名单
    /**
     * One-based page of the paged query; each query asks for 50 rows per page.
     */
    private int page = 1;
    /**
     * Sort direction ("asc" or "desc") and sort column ("earnock", "ageDay" or "eventDay") that
     * getEarnock copies into the request.
     */
    private String sortRule = "asc";
    private String sortType = "earnock";
    /**
     * True while an ear tag search is active; it stops queryResult from overwriting the totals and
     * makes load-more request the next page of the search instead of the full list.
     */
    private boolean isDoQuery;
    private DifOutBoarEarnockReq req;
    TextView tvConfirm;
    LinearLayout llNoData;
    ListView lvEarnock;
    SmartRefreshLayout mSmartRefreshLayout;
    RadioButton rbEarnock;
    RadioButton rbDayOfYear;
    RadioButton rbStatusDay;
    RadioGroup rgSort;
    LinearLayout llRemovedList; //已排除猪只
    TextView tvPigTransCount;  //猪只起数
    LinearLayout llPigTransCount;
    TextView tvQueryCount; //查询猪只起数
    TextView tvRemovedList;
    CheckBox tvRemoveStatus;
    TextView tvNodataText1;
    Space spaceForTrash;
    LinearLayout llListTittle;
    TextView tvNodataText2;
    /**
     * Current direction of each sort button; the next click on that button flips it.
     */
    private boolean earnockUp;
    private boolean dayOfYearUp;
    private boolean statusUp;
    /**
     * Set only from unfiltered results, so during a search they still describe the whole query.
     */
    private int totalPage, totalCount;
    private String date;
    private Handler handler = new Handler();
    /**
     * Row chosen for deletion; the runnable reads it once the delete animation has played.
     */
    private int deletePosition;
    /**
     * Moves the row at deletePosition from the shown list to the removal list and refreshes the
     * counts. It runs 309 ms after a delete tap so the slide-out animation can play first.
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
    /**
     * Stays null until farmCheck returns a result, and null counts as false in the age-spread
     * check at confirm.
     */
    private Boolean needCheckDayAge;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_dif_boar_mult_query_result);
        // Both lists are created here and must exist before initAdapter hands mData to the adapter
        // and before any presenter result arrives.
        mData = new ArrayList<>();
        mRemoveList = new ArrayList<>();
    }

    @Override
    protected IDifBoarMultQueryResultPresenter initPresenter() {
        return new DifBoarMultQueryResultPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        addActivityToStack(this);
        txtTitle.setText("种猪跨场转出");

        Intent intent = getIntent();
        // getEarnock and the listeners dereference req, so it must be read before setListener,
        // initAdapter and getEarnock run.
        req = intent.getParcelableExtra("req");
        date = intent.getStringExtra("date");

        //列表左移，隐藏删除按钮
        Tools.setMargins(lvEarnock, Tools.dip2px(mContext, -74), 0, 0, 0);
        // The list starts shifted 74 dp to the left so each row's delete button is off screen; the
        // trash checkbox listener undoes the shift.
        tvNodataText1.setText("暂无数据");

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

    /**
     * Rebuilds the request for the unfiltered list from the current sort fields and page, and
     * clears the ear tag so any earlier search filter is dropped.
     */
    private void getEarnock() {
        req.setOrderByType(sortType);
        req.setOrderByRule(sortRule);
        req.setEventEndDay(null);
        req.setEventEndDay(null);
        req.setEarnock(null);
        req.setPage(page);
        req.setPageSize(50);
        getPresenter().queryEarnock(req);
    }

    /**
     * Asks the presenter whether this farm requires the day-age check; its answer sets
     * needCheckDayAge.
     */
    private void getFarmCheck() {
        if (req != null) {
            getPresenter().farmCheck(req.getFarmId());
        }
    }

    private synchronized void initAdapter() {
        mEarnockAdapter = new DifBoarEarnockAdapter(mContext, mData,"retrun");
        // A second tap within 309 ms cancels the pending runnable and overwrites deletePosition,
        // so only the row tapped last is moved to the removal list.
        mEarnockAdapter.setDeleteListener(new DifBoarEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View v) {
                Animation animation = AnimationUtil.fromNowToLeft();
                v.setAnimation(animation);
                mEarnockAdapter.notifyDataSetChanged(); //刷新数据
                deletePosition = position;
                if (runnable != null)
                    handler.removeCallbacks(runnable);
                handler.postDelayed(runnable, 309);
            }
        });
        lvEarnock.setAdapter(mEarnockAdapter);
    }

    private void setListener() {
        // A non-empty text starts a new search at page 1 and keeps the sort order already stored
        // in the request. Empty text ends the search and reloads the unfiltered list through
        // getEarnock.
        etEarnock.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String str) {
                if (str.length() > 0) {
                    isDoQuery = true;
                    page = 1;
                    req.setEarnock(str);
                    req.setPage(page);
                    req.setPageSize(50);
                    getPresenter().queryEarnock(req);
                } else if (str.length() == 0) {
                    isDoQuery = false;
                    getEarnock();
                }
            }
        });


        // Checked shows the delete buttons by removing the negative left margin; unchecked shifts
        // the list back to hide them.
        tvRemoveStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Refreshed so the rows redraw against the new margin.
                    Tools.setMargins(lvEarnock, 0, 0, 0, 0);
                    spaceForTrash.setVisibility(View.INVISIBLE);
                } else {
                    Tools.setMargins(lvEarnock, Tools.dip2px(mContext, -74), 0, 0, 0);
                    spaceForTrash.setVisibility(View.GONE);
                }
                mEarnockAdapter.notifyDataSetChanged();
            }
        });

        //设置上拉加载监听
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(true);
        // Pulling up at or past totalPage stops further loading. Otherwise the next page is
        // requested: a search only advances the page, keeping its ear tag filter, while the full
        // list is rebuilt through getEarnock.
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (page >= totalPage) { //最后一页了，不再去请求后台，记得调用finishLoadMoreWithNoMoreData
                    showMsg("没有更多数据...");
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else { //不是最后一页，可以去服务器取数据
                    page++;
                    if (isDoQuery) {
                        req.setPage(page);
                        getPresenter().queryEarnock(req);
                    } else {
                        getEarnock();
                    }
                }
            }
        });


    }

    @OnClick({R.id.tv_query_btn, R.id.tv_sort_btn, R.id.tv_confirm, R.id.rb_earnock,R.id.rb_day_of_year, R.id.rb_status_day,
            R.id.iv_cancel, R.id.img_back, R.id.iv_scanner,R.id.ll_removed_list})
    public void onViewClicked(View view) {
        // 上下箭头
        Drawable drawUp = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
        // setCompoundDrawables draws with the bounds already set on a drawable, so both arrows get
        // bounds equal to their intrinsic minimum size before use.
        int minimumWidth = drawUp.getMinimumWidth();
        int minimumHeight = drawUp.getMinimumHeight();
        drawUp.setBounds(0, 0, minimumWidth, minimumHeight);
        Drawable drawDown = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
        int minWidth = drawDown.getMinimumWidth();
        int minHeight = drawDown.getMinimumHeight();
        drawDown.setBounds(0, 0, minWidth, minHeight);

        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_cancel:
                // The text is cleared only during a search; the search/sort panel is then hidden
                // and the two buttons shown again.
                if (isDoQuery) {
                    etEarnock.setText("");
                    isDoQuery = false;
                }
                llSortOrQueryBtn.setVisibility(View.VISIBLE);
                llSortOrQuery.setVisibility(View.GONE);
                break;
            case R.id.iv_scanner:
                Intent intent = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intent, EARNOCK_SCANNER);
                break;
            case R.id.ll_removed_list: //移除名单
                // With nothing excluded there is nothing to show, so the click is ignored.
                if(mRemoveList.size() == 0) return;
                Intent removedIntent = new Intent(mContext, DifBoarRemoveActivity.class);
                // The cast holds because mRemoveList is created as an ArrayList in initView.
                removedIntent.putParcelableArrayListExtra("remove", (ArrayList<? extends Parcelable>) mRemoveList);
                startActivityForResult(removedIntent,REMOVE_LIST);
                break;

            case R.id.tv_confirm: //确定
                // The age-spread check applies only to reserved sows or boars, when the farm asked
                // for it, and when unqualifiedFlag is null or 1.
                if (("reserved_sow".equals(req.getPigtype()) || "reserved_boar".equals(req.getPigtype()))
                        && Boolean.TRUE.equals(needCheckDayAge) && (req.getUnqualifiedFlag() == null || req.getUnqualifiedFlag() == 1)) {
                    if (mData.size() > 0) {
                        // The whole query is submitted (an ear-tag search too), so every page must
                        // be loaded for the check.
                        if (isDoQuery || page < totalPage) {
                            ToastUtil.show(mContext, "请上拉加载全部猪只后再提交.");
                            return;
                        }
                        // Sorts mData in place by age, smallest first, so the first and last
                        // entries give the youngest and oldest pig.
                        Collections.sort(mData, new Comparator<DifOutBoarEarnockResult.ListBean>() {
                            @Override
                            public int compare(DifOutBoarEarnockResult.ListBean o1, DifOutBoarEarnockResult.ListBean o2) {
                                return o1.getAgeDay() - o2.getAgeDay();
                            }
                        });
                        // Example: ages 150 and 190 differ by 40 and the submit is blocked; 150
                        // and 185 differ by 35 and the submit goes ahead.
                        if (mData.get(mData.size() - 1).getAgeDay() - mData.get(0).getAgeDay() > 35) {
                            ToastUtil.show(mContext, "同一批次后备日龄差不得超过35天，请重新选择日龄符合的猪只！");
                            return;
                        }
                    }
                }
                Intent mIntent = new Intent(mContext, DifTransBoarOutActivity.class);
                mIntent.putExtra("req", req);
                // The next screen receives only the animal IDs of excluded pigs, under the
                // "exclude" key.
                if (mRemoveList != null && mRemoveList.size() > 0) {
                    List<String> mList = new ArrayList<>();
                    for (int i = 0; i < mRemoveList.size(); i++) {
                        String animalId = mRemoveList.get(i).getAnimalId();
                        mList.add(animalId);
                    }
                    mIntent.putStringArrayListExtra("exclude", (ArrayList<String>) mList);
                }
                if(ConfigUtils.getYuFeiSwitch() && ("reserved_sow".equals(req.getPigtype()) || "reserved_boar".equals(req.getPigtype()))) {
                    mIntent.putExtra("intent_extra_booleanweight", true);
                }
                mIntent.putExtra("date", date);
                mIntent.putExtra("type", "1");
                // Example: totalCount 120 with 3 excluded pigs sends 117.
                mIntent.putExtra("count", totalCount - mRemoveList.size());


                HashSet<String> setBoar = new HashSet<>();
                setBoar.add("reserved_sow");
                setBoar.add("reserved_boar");
                // String.valueOf turns a null flag into "null", so unlike the age check above,
                // this extra is set only when the flag is exactly 1.
                if (setBoar.contains(req.getPigtype()) && "1".equals(String.valueOf(req.getUnqualifiedFlag()))) {
                    mIntent.putExtra("intent_extra_boolean", true);
                }

                startActivity(mIntent);
                break;
            // The two buttons switch the shared panel between the ear tag search box and the sort
            // radio group.
            case R.id.tv_query_btn:
                llSortOrQueryBtn.setVisibility(View.GONE);
                llSortOrQuery.setVisibility(View.VISIBLE);
                llQueryEarnock.setVisibility(View.VISIBLE);
                rgSort.setVisibility(View.GONE);
                break;
            case R.id.tv_sort_btn:
                llSortOrQueryBtn.setVisibility(View.GONE);
                llSortOrQuery.setVisibility(View.VISIBLE);
                llQueryEarnock.setVisibility(View.GONE);
                rgSort.setVisibility(View.VISIBLE);
                break;
            case R.id.rb_earnock: //耳号升降序
                // The first click on a button sorts ascending and each later click flips the
                // direction. If the button is not checked, the list falls back to descending.
                // Every sort restarts at page 1.
                if (rbEarnock.isChecked()) {
                    if (earnockUp) {
                        rbEarnock.setCompoundDrawables(null, null, drawDown, null);
                        earnockUp = false;
                        sortEarnockDown();
                    } else {
                        rbEarnock.setCompoundDrawables(null, null, drawUp, null);
                        earnockUp = true;
                        sortEarnockUp();
                    }
                } else {
                    earnockUp = false;
                    sortEarnockDown();
                }
                break;
            case R.id.rb_day_of_year: //日龄升降序
                if (rbDayOfYear.isChecked()) {
                    if (dayOfYearUp) {
                        rbDayOfYear.setCompoundDrawables(null, null, drawDown, null);
                        dayOfYearUp = false;
                        sortDayOrYearDown();
                    }else{
                        rbDayOfYear.setCompoundDrawables(null, null, drawUp, null);
                        dayOfYearUp = true;
                        sortDayOfYearUp();
                    }
                }else{
                    dayOfYearUp = false;
                    sortDayOrYearDown();
                }
                break;
            case R.id.rb_status_day: //同状态天数升降序
                if(rbStatusDay.isChecked()){
                    if(statusUp){
                        rbStatusDay.setCompoundDrawables(null,null,drawDown,null);
                        statusUp = false;
                        sortStatusDown();
                    }else {
                        rbStatusDay.setCompoundDrawables(null,null,drawUp,null);
                        statusUp = true;
                        sortStatusUp();
                    }
                }else{
                    statusUp = false;
                    sortStatusDown();
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case EARNOCK_SCANNER: //耳号扫描
                    if (data != null) {
                        // A missing "codedContent" extra becomes an empty string before it is
                        // parsed.
                        String codedContent = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent") : "";
                        String[] yhArray = Tools.compileEarTag(codedContent);
                        // Only the first parsed ear tag is used; it fills the search box and
                        // starts a search at page 1, just as typing one would.
                        if (yhArray != null && yhArray.length > 0) {
                            etEarnock.setText(yhArray[0]);
                            removeDelay(etEarnock);
                            isDoQuery = true;
                            page = 1;
                            req.setEarnock(yhArray[0]);
                            req.setPage(page);
                            req.setPageSize(50);
                            getPresenter().queryEarnock(req);
                        }
                    } else {
                        Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case REMOVE_LIST: //移除名单
                    if(data!=null){
                        // Pigs returned from the removal screen are appended to the end of the
                        // shown list and then dropped from mRemoveList by matching ear tag.
                        List<DifOutBoarEarnockResult.ListBean> tempRemoveList = data.getParcelableArrayListExtra("return");
                        if(tempRemoveList!=null && tempRemoveList.size()>0){
                            mData.addAll(tempRemoveList);
                            mEarnockAdapter.notifyDataSetChanged();
                            for (int i = 0; i < tempRemoveList.size(); i++) {
                                for (int j = 0; j < mRemoveList.size(); j++) {
                                    if (mRemoveList.get(j).getEarnock().equals(tempRemoveList.get(i).getEarnock())) {//移除列表选项
                                        mRemoveList.remove(j);
                                    }
                                }
                            }
                            updateCount(); //更新移除数量及剩余数量
                        }
                    }
                    break;
            }
        }

    }

    @Override
    public void queryResult(DifOutBoarEarnockResult result) {
        // Stops the load-more indicator whether or not the request succeeded.
        mSmartRefreshLayout.finishLoadMore(); //关闭小圆圈（加载数据控件）
        mSmartRefreshLayout.finishRefresh();
        if (result != null && result.getList() != null) {
            // Totals come only from unfiltered queries, so the counts keep describing the whole
            // transfer during a search.
            if (!isDoQuery) { //如果不是查询操作
                totalPage = result.getTotalPage();
                totalCount = result.getTotalCount();
                updateCount(); //更新移除数量及剩余数量
            }
            // Page 1 replaces the rows, after a new sort, search or reload; later pages are
            // appended.
            if (page == 1) { //刷新界面
                mData.clear();
                mData.addAll(result.getList());
            } else { //直接加载下页数据
                mData.addAll(result.getList());
            }
            // Pigs already excluded are removed again from freshly loaded rows, by ear tag, so
            // reloading or re-sorting never brings them back.
            for (int i = 0; i < mRemoveList.size(); i++) { //过滤移除列表选项
                for (int j = 0; j < mData.size(); j++) {
                    if(mData.get(j).getEarnock().equals(mRemoveList.get(i).getEarnock())){
                        mData.remove(j);
                    }
                }
            }

            mEarnockAdapter.notifyDataSetChanged();
            // The empty view shows when nothing remains after filtering.
            if (mData.size() != 0) {
                llNoData.setVisibility(View.GONE);
            } else {
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            // A null result or a null list also shows the empty view.
            llNoData.setVisibility(View.VISIBLE);
            // A failed later page steps back, so the next pull-up asks for it again.
            if (page > 1) {
                page--;
            }
        }
    }

    /**
     * 耳号升序
     */
    private void sortEarnockUp() {
        // Each sort helper sets its column and direction, resets to page 1 and reloads through
        // getEarnock, which also drops any ear tag filter.
        sortRule = "asc";
        sortType = "earnock";
        page = 1;
        getEarnock();
    }

    /**
     * 耳号降序
     */
    private void sortEarnockDown() {
        sortRule = "desc";
        sortType = "earnock";
        page = 1;
        getEarnock();
    }

    /**
     * 日龄升序
     */
    private void sortDayOfYearUp() {
        sortRule = "asc";
        sortType = "ageDay";
        page = 1;
        getEarnock();
    }

    /**
     * 日龄降序
     */
    private void sortDayOrYearDown() {
        sortRule = "desc";
        sortType = "ageDay";
        page = 1;
        getEarnock();
    }

    /**
     * 同状态天数升序
     */
    private void sortStatusUp() {
        sortRule = "asc";
        sortType = "eventDay";
        page = 1;
        getEarnock();
    }

    /**
     * 同状态天数降序
     */
    private void sortStatusDown() {
        sortRule = "desc";
        sortType = "eventDay";
        page = 1;
        getEarnock();
    }

    /**
     * The excluded count is mRemoveList's size, and the count still to transfer is totalCount
     * minus it, so both move whenever a pig is excluded or restored.
     */
    private void updateCount() {
        tvRemovedList.setText("已排除猪只" + mRemoveList.size()); //更新排除列表数量
        int currentCount = totalCount - mRemoveList.size();
        tvPigTransCount.setText(currentCount + ""); //更新转出数量
        tvQueryCount.setText("本次查询猪只" + totalCount + "头");

    }

    @Override
    public void farmCheck(FarmCheckResult result) {
        // A null result leaves needCheckDayAge as it was, so the age check at confirm stays off.
        if (result != null) {
            needCheckDayAge = result.getNeedCheckDayAge();
        }
    }
}
