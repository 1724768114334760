/*
 * Lets the user narrow a paged list of piglet ear tags for a batch entry, excluding tags by
 * swiping them away before confirming. The activity starts with a query request and a string taken
 * from the intent. It sends the request through the presenter's pigletTestEarlist, and each page
 * comes back in queryResult, which merges it into mData and removes anything already in
 * mRemoveList. A swipe moves an item from mData to mRemoveList after a 200 ms delay, and the
 * exclude screen can hand items back through onActivityResult. Sorting, ear-tag search and paging
 * all change the shared req and page before querying again.
 */
package com.brireno.smartpig.module.input.unqualifiedMult;

import android.content.Context;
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
import android.widget.TextView;
import android.widget.Toast;

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.PageListResultOfPigletEarnockItemList;
import com.brireno.smartpig.entity.PigletEarnockItemList;
import com.brireno.smartpig.entity.request.PigletEarnockQueryReq;
import com.brireno.smartpig.module.input.unqualifiedMult.adapter.UnqualfiedMultFilterEarnockAdapter;
import com.brireno.smartpig.module.input.unqualifiedMult.presenter.IUnQualifiedMultFliterPresenter;
import com.brireno.smartpig.module.input.unqualifiedMult.presenter.UnQualifiedMultFliterPresenterImpl;
import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnQualifiedMultFliterView;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class UnQualifiedMultFliterActivity extends AppBaseActivity<IUnQualifiedMultFliterPresenter> implements IUnQualifiedMultFliterView {
    /**
     * Request codes that onActivityResult uses to tell a scan result from the exclude list coming
     * back.
     */
    private static final int EARNOCK_SCANNER = 145;
    private static final int REMOVE_LIST = 146;
    ListView lvEarnock;
    ImageView imgBack;
    TextView txtTitle;
    TextView tvSortBtn;
    TextView tvQueryBtn;
    LinearLayout llSortOrQueryBtn;
    LinearLayout llPigTransCount;
    TextView tvPigTransCount;
    LinearLayout llQueryEarnock;
    AutoEndEditText2 etEarnock;
    TextView ivCancel;

    ImageView ivScanner;
    RadioButton rbStatusDay;
    RadioButton rbEarnock;

    RadioButton rbDayOfYear;
    LinearLayout llSortOrQuery;
    RadioGroup rgSort;
    View spaceForTrash;
    LinearLayout llRemovedList;
    TextView tvRemovedList;
    LinearLayout llNoData;
    TextView tvNodataText2;
    TextView tvNodataText1;
    TextView tvQueryCount;
    CheckBox tvRemoveStatus;
    TextView tvConfirm;
    SmartRefreshLayout smartRefreshLayout;


    private boolean statusUp;
    /**
     * Direction of each sort toggle: true means the arrow shows ascending, so the next tap on the
     * checked button switches to descending.
     */
    private boolean dayOfYearUp;
    private boolean earnockUp;

    private ArrayList<PigletEarnockItemList> mData;         //当前显示的耳号数据集合
    private ArrayList<PigletEarnockItemList> mRemoveList;         //被剔除的耳号集合
    private String date;
    private UnqualfiedMultFilterEarnockAdapter mEarnockAdapter;

    /**
     * The one request object from the intent. Every query reuses and changes it, so earnock, page,
     * order and exclude values set by one action carry into the next unless they are cleared.
     */
    private PigletEarnockQueryReq req;

    /**
     * Only refreshed by unfiltered queries (see queryResult), so during a search the load-more
     * limit still reflects the last unfiltered result.
     */
    private int totalPage;      //查询列表总页码


    private int totalCount;     //查询到的总耳号数

    private String sortRule = "asc";
    private String sortType = "earnock";

    /**
     * True while an ear-tag search is active. It decides whether load-more keeps the search text
     * and whether queryResult updates the totals.
     */
    private boolean isDoQuery;


    /**
     * 用于滑动删除的字段，就是临时保存adapter中*被删除的view*在数据源的id，就是position
     */
    private int deletePosition;
    /**
     * True between a swipe and the delayed runnable that moves the item. A second swipe uses it to
     * carry out the first move at once.
     */
    private boolean movePending;
    private Handler handler = new Handler();
    /**
     * Current page, counted from 1. Search, sort and clearing reset it to 1, and when it is 1
     * queryResult replaces the list instead of appending to it.
     */
    int page = 1;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_unqualified_mult_fliter);
        // initViewAftersetContentView needs req, mData and mRemoveList, which are created here.
        initIntentData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewAftersetContentView();
    }

    /**
     * Listeners and the adapter are set up before the first query, so the first result lands in an
     * adapter that is already attached.
     */
    private void initViewAftersetContentView() {
        txtTitle.setText("批量不合格测定");
        //当隐藏removeList的时候设置lv的位置
        Tools.setMargins(lvEarnock, Tools.dip2px(mContext, -74), 0, 0, 0);
        tvNodataText1.setText("没有符合条件的耳牌号");//设置文字
        rbStatusDay.setVisibility(View.GONE);//隐藏状态日龄排序
        setListener();
        initAdapter();
        queryPigletInfos();
    }

    /**
     * Loads the current page with no ear-tag filter. Earnock and the exclude id list are cleared
     * on each call because search and confirm write into them, and the page size is fixed at 50,
     * the same as the search path.
     */
    private void queryPigletInfos() {
        //有当前猪场时，查询条件中填入当前猪场id
        if (IAppState.Factory.build().getFarmInfo() != null) {
            req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        }
        req.setEarnock(null);       //先把耳号号码清空
        req.setExcludePigletIdList(null);
        req.setPage(page);
        req.setPageSize(50);
        getPresenter().pigletTestEarlist(req);
    }

    private synchronized void initAdapter() {
        // The adapter wraps mData itself, so later changes to mData only need
        // notifyDataSetChanged.
        mEarnockAdapter = new UnqualfiedMultFilterEarnockAdapter(mContext, mData, "");
        if (!TextUtils.isEmpty(date)) {
            mEarnockAdapter.setDate(date);
        }
        //**说明：删除使用需要设置OnDeleteClickListener实现方法**
        mEarnockAdapter.setDeleteListener(new UnqualfiedMultFilterEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View view) {
                view.setAnimation(AnimationUtil.fromNowToLeft());      //滑动删除的动画效果
                mEarnockAdapter.notifyDataSetChanged();
                // deletePosition is shared with runnable, so a swipe within 200 ms of the last one
                // first carries out the pending move.
                if (runnable != null) {
                    handler.removeCallbacks(runnable);      //把上一个延迟执行的任务抹去，以免出问题
                    if (movePending) {
                        runnable.run();
                        // Example: the pending move removed row 3. A new swipe on row 5 now points
                        // to row 4, because the list has shifted up by one. A swipe on row 3 is
                        // dropped, because that item was the one just moved.
                        if (position == deletePosition) {
                            return;
                        }
                        if (position > deletePosition) {
                            position--;
                        }
                    }
                }
                // runnable reads deletePosition when it fires 200 ms later, after the slide
                // animation set above has started.
                deletePosition = position;
                movePending = true;
                handler.postDelayed(runnable, 200);
            }
        });
        lvEarnock.setAdapter(mEarnockAdapter);
    }


    private void setListener() {
        etEarnock.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String text) {
                // Non-empty text starts a search from page 1. Empty text ends the search and
                // reloads unfiltered page 1.
                if (text.length() > 0) {
                    isDoQuery = true;
                    page = 1;
                    req.setEarnock(text);
                    req.setPage(page);
                    req.setPageSize(50);
                    getPresenter().pigletTestEarlist(req);
                } else if (text.length() == 0) {
                    isDoQuery = false;
                    page = 1;
                    queryPigletInfos();
                }
            }
        });

        tvRemoveStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checked moves the list back to a zero margin and reserves the trash area.
                // Unchecked applies the negative margin and collapses the area. The adapter is
                // refreshed so the rows redraw for the new state.
                if (b) {
                    //显示removeList的时候listView恢复原位
                    Tools.setMargins(lvEarnock, 0, 0, 0, 0);
                    spaceForTrash.setVisibility(View.INVISIBLE);
                } else {
                    //当隐藏removeList的时候设置lv的位置
                    Tools.setMargins(lvEarnock, Tools.dip2px(mContext, -74), 0, 0, 0);
                    spaceForTrash.setVisibility(View.GONE);
                }
                mEarnockAdapter.notifyDataSetChanged();
            }
        });

        //自定义上拉
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refresh) {
                // Example: with totalPage 3 and page 3 the last page is already loaded. If
                // totalPage is still 0 because no unfiltered result has arrived, paging stops too.
                if (page >= totalPage) {
                    showMsg("没有更多数据...");
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    page++;
                    // During an ear-tag search the next page keeps the search text; otherwise
                    // queryPigletInfos loads the next unfiltered page.
                    if (isDoQuery) {
                        req.setPage(page);
                        getPresenter().pigletTestEarlist(req);
                    } else {
                        queryPigletInfos();
                    }
                }
            }

        });
    }


    private Runnable runnable = new Runnable() {
        // Carries out a pending swipe delete: the row at deletePosition moves from mData to the
        // end of mRemoveList, and the counts are updated. movePending is cleared first so that
        // onDelete knows there is nothing left to carry out.
        @Override
        public void run() {
            movePending = false;
            mRemoveList.add(mData.get(deletePosition));
            //删除一条显示的数据
            mData.remove(deletePosition);
            mEarnockAdapter.notifyDataSetChanged();
            UnQualifiedMultFliterActivity.this.updateCount();
        }
    };

    private void initIntentData() {
        req = getIntent().getParcelableExtra("intent_extra_data");
        date = getIntent().getStringExtra("intent_extra_string");
        // finish() does not return from this method, so the lists below are still created.
        if (req == null || date == null)
            finish();

        mData = new ArrayList<>();
        mRemoveList = new ArrayList<>();
    }


    @Override
    protected IUnQualifiedMultFliterPresenter initPresenter() {
        return new UnQualifiedMultFliterPresenterImpl();
    }

    /**
     * The shown remaining count is totalCount minus the excluded items; for example, 120 found and
     * 5 excluded shows 115. Confirm later parses this text as a whole number.
     */
    private void updateCount() {
        tvRemovedList.setText("已排除猪只" + mRemoveList.size());//更新剔除列表
        int count = totalCount - mRemoveList.size();
        tvPigTransCount.setText(count + "");
        tvQueryCount.setText("本次查询猪只" + totalCount + "头");

    }

    /**
     * Handles each click wired to this activity. The two arrow drawables are prepared first for
     * the sort cases.
     */
    public void onViewClicked(View view) {
        //  设置向上箭头的图标,默认的还是向下的箭头的图标
        final Drawable upDrawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
        // 设置向下箭头的图标
        final Drawable downDrawable = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
        //使用setBounds方法设置图片的大小,必须设置,不设置的话,就不会显示
        upDrawable.setBounds(0, 0, upDrawable.getMinimumWidth(), upDrawable.getMinimumHeight());
        downDrawable.setBounds(0, 0, downDrawable.getMinimumWidth(), downDrawable.getMinimumHeight());

        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // The sort and search buttons share one panel: the tapped one shows its own controls
            // and hides the other's.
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
            case R.id.rb_earnock:
                // While the button is checked, each tap reverses the direction and swaps the
                // arrow. Otherwise the sort falls back to descending and the arrow is left
                // unchanged.
                if (rbEarnock.isChecked()) {
                    if (earnockUp) {
                        rbEarnock.setCompoundDrawables(null, null, downDrawable, null);//设置向下的箭头
                        earnockUp = false;
                        sortEarnockDown();
                    } else {
                        rbEarnock.setCompoundDrawables(null, null, upDrawable, null);//设置向上的箭头
                        earnockUp = true;
                        sortEarnockUp();
                    }

                } else {
                    earnockUp = false;
                    sortEarnockDown();
                }
                break;
            case R.id.rb_day_of_year:
                if (rbDayOfYear.isChecked()) {
                    if (dayOfYearUp) {
                        rbDayOfYear.setCompoundDrawables(null, null, downDrawable, null);//设置向下的箭头
                        dayOfYearUp = false;
                        sortDayOrYearDown();
                    } else {
                        rbDayOfYear.setCompoundDrawables(null, null, upDrawable, null);//设置向上的箭头
                        dayOfYearUp = true;
                        sortDayOfYearUp();
                    }

                } else {
                    dayOfYearUp = false;
                    sortDayOrYearDown();
                }
                break;
            case R.id.iv_scanner:
                Intent intent = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intent, EARNOCK_SCANNER);
                break;
            case R.id.iv_cancel:
                // Only an active search is cleared. The panel returns to the sort and search
                // buttons either way.
                if (isDoQuery) {
                    etEarnock.setText("");
                    isDoQuery = false;
                }
                llSortOrQueryBtn.setVisibility(View.VISIBLE);
                llSortOrQuery.setVisibility(View.GONE);
                break;
            case R.id.ll_removed_list:
                // When nothing has been excluded, the exclude screen is not opened.
                if (mRemoveList.size() == 0) {
                    return;
                }
                Intent intent1 = new Intent(mContext, UnQualifiedMultExcludeActivity.class);//排除列表
                // The whole exclusion list is sent. Items the screen returns under the same key
                // are added back to mData in onActivityResult.
                intent1.putExtra("intent_extra_list", mRemoveList);
                startActivityForResult(intent1, REMOVE_LIST);
                break;
            case R.id.tv_confirm:
                if (checkSubmit()) {
                    req.setEarnock(null);//删除耳牌号,防止到下一页的时候还按耳牌号查询
                    // Read from the text that updateCount wrote, that is totalCount minus the
                    // exclusions. This local hides the field of the same name.
                    int totalCount = Integer.parseInt(tvPigTransCount.getText().toString().trim());//总的耳牌号个数
                    if (mRemoveList != null) {
                        ArrayList<String> removeEarnockList = new ArrayList<>();
                        for (PigletEarnockItemList earnockItemList : mRemoveList) {
                            // Exclusions reach the request as piglet ids, while the local lists
                            // match items by ear tag.
                            removeEarnockList.add(earnockItemList.getPigletId());
                        }
                        req.setExcludePigletIdList(removeEarnockList);//待排除列表(数据为pigletId)
                    }
                    UnQualifiedMultAddConfirmActivity.startUnQualifiedAddConfirmActivity(UnQualifiedMultFliterActivity.this,
                            req, date, totalCount);
                }
                break;
        }
    }

    //排序，按耳号，正序
    private void sortEarnockUp() {
        // Starting again at page 1 makes queryResult replace the list rather than add to it.
        // queryPigletInfos also clears any search text from req. The other three sort methods
        // follow the same pattern.
        sortRule = "asc";
        sortType = "earnock";
        page = 1;
        req.setOrderByType("earnock");
        req.setOrderByRule("asc");
        queryPigletInfos();

    }

    //排序，按耳号，逆序
    private void sortEarnockDown() {
        sortRule = "desc";
        sortType = "earnock";
        page = 1;
        req.setOrderByType("earnock");
        req.setOrderByRule("desc");
        queryPigletInfos();
    }

    //排序，按日龄，正序
    private void sortDayOfYearUp() {
        sortRule = "asc";
        sortType = "ageDay";
        page = 1;
        req.setOrderByType("ageDay");
        req.setOrderByRule("asc");
        queryPigletInfos();

    }

    //排序，按日龄，逆序
    private void sortDayOrYearDown() {
        sortRule = "desc";
        sortType = "ageDay";
        page = 1;
        req.setOrderByType("ageDay");
        req.setOrderByRule("desc");
        queryPigletInfos();
    }

    /**
     * 查询耳号的回调方法
     *
     * @param result：查询结果
     */
    @Override
    public void queryResult(PageListResultOfPigletEarnockItemList result) {
        // Called for every result, including a null one, so the load-more indicator always stops.
        smartRefreshLayout.finishLoadMore();
        if (result != null && result.getList() != null) {
            if (!isDoQuery) {//不是查询,才更新页码
                // Search results leave totalPage and totalCount at their unfiltered values, so the
                // counts keep describing the whole query.
                totalPage = result.getTotalPage();
                totalCount = result.getTotalCount();
                updateCount();
            }

            if (page == 1) {
                //如果是第一页,清除
                mData.clear();
                mData.addAll(result.getList());
            } else {
                //下面的数据要累加到集合中
                for (PigletEarnockItemList item : result.getList()) {
                    boolean loaded = false;
                    for (PigletEarnockItemList shown : mData) {
                        if (shown.getEarnock().equals(item.getEarnock())) {
                            loaded = true;
                            break;
                        }
                    }
                    if (!loaded) {
                        mData.add(item);
                    }
                }
            }
            //去掉已经排除的耳牌号
            for (int i = 0; i < mRemoveList.size(); i++) {
                for (int j = 0; j < mData.size(); j++) {
                    if (mData.get(j).getEarnock().equals(mRemoveList.get(i).getEarnock())) {
                        mData.remove(j);
                    }
                }
            }
            mEarnockAdapter.notifyDataSetChanged();

            // The no-data panel follows what is left after the exclusions are removed, not the raw
            // size of the result.
            if (mData.size() != 0) {
                llNoData.setVisibility(View.GONE);
            } else
                llNoData.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.VISIBLE);
        }

    }

    /**
     * requestCode=145 &&resultCode=-1 耳标扫描
     * requestCode=146 &&resultCode=-1 从排除列表返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REMOVE_LIST:
                    if (data != null) {
                        List<PigletEarnockItemList> mReData = data.getParcelableArrayListExtra("intent_extra_list");
                        if (mReData != null && mReData.size() > 0) {
                            //遍历添加进adapter中
                            mData.addAll(mReData);
                            mEarnockAdapter.notifyDataSetChanged();//刷新Adapter
                            //遍历mReData删除被选中的耳牌号,因为其中一个可能符合查询条件.（结果MData中就不包含mRemoveList中的数据了）
                            for (int i = 0; i < mReData.size(); i++) {
                                for (int j = 0; j < mRemoveList.size(); j++) {
                                    if (mRemoveList.get(j).getEarnock().equals(mReData.get(i).getEarnock())) {
                                        mRemoveList.remove(j);
                                    }
                                }
                            }
                            updateCount();
                        }
                    }
                    break;
                case EARNOCK_SCANNER:
                    if (data != null) {
                        // A missing scan result is passed on as an empty string. A null or empty
                        // parse result ends handling; otherwise the first element becomes the
                        // search text.
                        String[] array = Tools.compileEarTag(data.getStringExtra("codedContent")
                                == null ? "" : data.getStringExtra("codedContent"));
                        if (array == null || array.length <= 0)
                            return;
                        etEarnock.setText(array[0]);
                        removeDelay(etEarnock);
                        // Starts a search the same way typing does: page 1, page size 50, through
                        // the presenter.
                        isDoQuery = true;
                        page = 1;
                        req.setEarnock(array[0]);
                        req.setPage(page);
                        req.setPageSize(50);
                        this.getPresenter().pigletTestEarlist(req);
                    } else
                        Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }


    public static void startUnQualifiedFliterActivity(Context context,
                                                      PigletEarnockQueryReq req,
                                                      String mapContent) {
        // req and the string travel under the keys that initIntentData reads. A null for either
        // one makes the new activity finish.
        Intent mIntent = new Intent(context, UnQualifiedMultFliterActivity.class);
        mIntent.putExtra("intent_extra_data", req);
        mIntent.putExtra("intent_extra_string", mapContent);
        context.startActivity(mIntent);
    }
}
