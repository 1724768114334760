package com.brireno.smartpig.module.input.eliminateInNulk.query.mult.result;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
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

import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.ElimNulkEarnockAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPigInfoItem;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPigInfoPageReq;
import com.brireno.smartpig.entity.request.elimNulkEntity.SowBatchCullsPigInfoPageResult;
import com.brireno.smartpig.module.input.eliminateInNulk.remove.ElimNulkRemoveActivity;
import com.brireno.smartpig.module.input.eliminateInNulk.submit.ElimNulkSubmitActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.CustomizeDialog;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import butterknife.BindView;
import butterknife.OnClick;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

/**
 * 特定阶段猪只查询(批量淘汰)结果页
 */
public class ElimNulkMultResultActivity extends AppBaseActivity<IElimNulkMultResultPresenter> implements IElimNulkMultResultView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_weightGain)
    TextView tv_weightGain;
    @BindView(R.id.ll_pigTransCount)
    LinearLayout llPigTransCount;
    @BindView(R.id.tv_pigTransCount)
    TextView tvPigTransCount;
    @BindView(R.id.ll_removed_list)
    LinearLayout llRemovedList;
    @BindView(R.id.tv_removedList)
    TextView tvRemovedList;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.et_earnock)
    AutoEndEditText2 etEarnock;
    @BindView(R.id.iv_scanner)
    ImageView ivScanner;
    @BindView(R.id.iv_cancel)
    TextView ivCancel;
    @BindView(R.id.cb_remove_status)
    CheckBox tvRemoveStatus;
    @BindView(R.id.tv_queryCount)
    TextView tvQueryCount;
    @BindView(R.id.space_for_trash)
    Space spaceForTrash;
    @BindView(R.id.tv_query_btn)
    TextView tvQueryBtn;
    @BindView(R.id.tv_sort_btn)
    TextView tvSortBtn;
    @BindView(R.id.ll_query)
    LinearLayout llSortOrQuery;
    @BindView(R.id.lv_earnock)
    ListView lvEarnock;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.rb_earnock)
    RadioButton rbEarnock;
    @BindView(R.id.rb_day_of_year)
    RadioButton rbDayOfYear;
    @BindView(R.id.rb_status_day)
    RadioButton rbStatusDay;
    @BindView(R.id.ll_queryEarnock)
    LinearLayout llQueryEarnock;
    @BindView(R.id.rg_sort)
    RadioGroup rgSort;
    @BindView(R.id.sl_refresh)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.tv_nodataText1)
    TextView tvNodataText1;
    @BindView(R.id.tv_nodataText2)
    TextView tvNodataText2;
    @BindView(R.id.ll_sort_or_query_btn)
    LinearLayout llSortOrQueryBtn;

    /**
     * Request codes for startActivityForResult; onActivityResult tells the scanner result from the
     * exclusion-list result by these values.
     */
    private static final int EARNOCK_SCANNER=145;
    private static final int REMOVE_LIST=146;

    private static final String TAG = "ElimNulkMultResultActivity";

    /**
     * Filter values read once from the launching intent in onCreate and copied into req whenever a
     * full list query or the confirm flow rebuilds it.
     */
    private String batchId;
    private String houseId;
    private String pigType;
    private String cullsDate;
    private ArrayList<String> statusList;
    private ArrayList<String> unitList;
    /**
     * Shared request: an earnock search sets earnock and a page size of 50, while queryPigInfos
     * resets earnock to null and uses a page size of 99999, so whichever path ran last decides
     * what req holds.
     */
    private SowBatchCullsPigInfoPageReq req;

    //页码
    private int page = 1;
    //总页数
    private int totalPage;
    //总条数
    private int totalCount;
    //排序规则
    private String sortRule = "asc";
    //排序类型
    private String sortType = "earnock";
    //是否查询
    private boolean isDoQuery;
    /**
     * Rows the adapter displays; it is refilled from each query result and then pruned of every
     * pig whose earnock is in mRemoveList.
     */
    private ArrayList<SowBatchCullsPigInfoItem> mData;
    //非耳标查询得到的全部猪只(未剔除排除列表)
    private ArrayList<SowBatchCullsPigInfoItem> mAllData=new ArrayList<>();
    private ElimNulkEarnockAdapter mEarnockAdapter;
    /**
     * Pigs the user has excluded; its size is subtracted from totalCount for the displayed
     * transfer count and for the count passed to the submit screen.
     */
    private ArrayList<SowBatchCullsPigInfoItem> mRemoveList;
    //状态,耳标,日龄三种排序的升降状态
    private boolean statusUp,earnockUp,dayOfYearUp;
    //需要删除的具体条目
    private int deletePosition;
    //GZ标识类型:0-全部为"0"标识,1-混合,2-全部非"0"标识
    private int gzYinZhongFlagType=0;
    /**
     * Created during activity construction, so it posts to that thread's looper, the UI thread,
     * which lets the runnable touch views and the adapter.
     */
    private Handler handler=new Handler();
    private Runnable runnable;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_elim_nulk_mult_result);

        mData=new ArrayList<>();
        mRemoveList=new ArrayList<>();
        // Deferred removal run 200 ms after a delete tap, so the slide-out animation can play
        // before the row really leaves the list.
        runnable=new Runnable() {
            @Override
            public void run() {
                // Order matters: the item is read from mData before it is removed at the same
                // index. If deletePosition were past the end after a list refresh, get would
                // throw.
                mRemoveList.add(mData.get(deletePosition));
                mData.remove(deletePosition);
                mEarnockAdapter.notifyDataSetChanged();
                updateCount();
            }
        };
    }

    @Override
    protected IElimNulkMultResultPresenter initPresenter() {
        return new ElimNulkMultResultPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addActivityToStack(this);
        txtTitle.setText("批量淘汰");
        // Reads the filters from the intent; any extra that is missing stays null and is sent as
        // null in the request.
        if(getIntent()!=null){
            Intent intent=getIntent();
            batchId=intent.getStringExtra("batchId");
            houseId=intent.getStringExtra("houseId");
            pigType=intent.getStringExtra("pigType");
            cullsDate=intent.getStringExtra("cullsDate");
            unitList=intent.getStringArrayListExtra("unitIDs");
            statusList=intent.getStringArrayListExtra("statusList");

            // The weight-gain column is shown only for the two boar pig types, "reserved_boar" and
            // "producted_boar"; every other type, including a null one, hides it.
            if("reserved_boar".equals(pigType) || "producted_boar".equals(pigType))
                tv_weightGain.setVisibility(View.VISIBLE);
            else
                tv_weightGain.setVisibility(View.GONE);
        }else{
            tv_weightGain.setVisibility(View.GONE);
        }

        req=new SowBatchCullsPigInfoPageReq();
        // Starts the list shifted 74 dp left, the same offset the remove-status checkbox applies
        // when unchecked, so the initial layout matches the unchecked state.
        Tools.setMargins(lvEarnock, Tools.dip2px(mContext, -74), 0, 0, 0);
        tvNodataText1.setText("没有符合条件的耳牌号");
        setListener();
        initAdapter();
        // First load; queryResult fills totals, mAllData and mData from this response.
        queryPigInfos();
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

    /*
     * 查询筛选条件猪只信息
     * */
    private void queryPigInfos() {
        // The farm id is only set when farm info exists; otherwise req keeps whatever farm id it
        // already held.
        if (IAppState.Factory.build().getFarmInfo() != null) {
            req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        }
        req.setBatchId(batchId);
        req.setHouseId(houseId);
        req.setPigType(pigType);
        req.setCullsDate(cullsDate);
        req.setStatusList(statusList);
        req.setUnitIDs(unitList);
        req.setOrderByType(sortType);
        req.setOrderByRule(sortRule);
        // Clears any earnock search and exclusion ids left by earlier calls, so this always asks
        // for the full filtered list.
        req.setEarnock(null);
        req.setExcludeAnimalIdList(null);
        req.setPage(page);
        // A page size of 99999 asks for the whole filtered set in one page, so mAllData normally
        // holds every matching pig for the GZ check.
        req.setPageSize(99999);
        //第一次或者刷新是需要请求一下数据,以便集合中总条数的显示,
        getPresenter().queryPigInfos(req);
    }

    /**
     * 初始化适配器
     */
    private synchronized void initAdapter() {
        // The adapter shares mData by reference, so changes to mData only show after
        // notifyDataSetChanged.
        mEarnockAdapter = new ElimNulkEarnockAdapter(mContext, mData, "");
        mEarnockAdapter.setDeleteListener(new ElimNulkEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position, View view) {
                //需要动画进行移除某一条,然后再进行删除动作
                view.setAnimation(AnimationUtil.fromNowToLeft());
                // deletePosition is set only here and read when the runnable runs, so the index is
                // captured at tap time.
                mEarnockAdapter.notifyDataSetChanged();
                deletePosition=position;
                if(runnable!=null){
                    // A second tap within 200 ms cancels the pending run; only the latest
                    // deletePosition is moved to the exclusion list.
                    handler.removeCallbacks(runnable);//如果上次还在延迟
                }
                handler.postDelayed(runnable,200);
            }
        });
        lvEarnock.setAdapter(mEarnockAdapter);
    }

    /**
     * 设置监听
     */
    private void setListener() {
        //设置进行查询的监听
        etEarnock.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String earnock) {
                // Non-empty text starts an earnock search with page 1 and page size 50; isDoQuery
                // then keeps queryResult from changing totals and mAllData.
                if(earnock.length()>0){
                    isDoQuery=true;
                    page=1;
                    req.setEarnock(earnock);
                    req.setPage(page);
                    req.setPageSize(50);
                    getPresenter().queryPigInfos(req);
                }else if(earnock.length()==0){
                    isDoQuery=false;
                    queryPigInfos();
                }
            }
        });
        tvRemoveStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Checked: the list returns to zero margin and the space is kept as INVISIBLE,
                    // so it still takes room; unchecked shifts the list 74 dp left and collapses
                    // the space with GONE.
                    Tools.setMargins(lvEarnock, 0, 0, 0, 0);
                    spaceForTrash.setVisibility(View.INVISIBLE);
                } else {
                    Tools.setMargins(lvEarnock, Tools.dip2px(mContext, -74), 0, 0, 0);
                    spaceForTrash.setVisibility(View.GONE);
                }
                mEarnockAdapter.notifyDataSetChanged();
            }
        });

        //设置上拉与下拉监听
        mSmartRefreshLayout.setEnableRefresh(false);
        // Only pulling up to load more is enabled; pull-to-refresh is off.
        mSmartRefreshLayout.setEnableLoadMore(true);
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops at the last page reported by the latest non-search response. For example,
                // with page 1 of totalPage 1, the user gets the no-more-data message and no
                // request is sent.
                if(page>=totalPage){
                    showMsg("没有更多数据...");
                    mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                page++;
                queryPigInfos();
            }
        });
    }

    @OnClick({R.id.img_back, R.id.tv_confirm, R.id.ll_removed_list, R.id.rb_status_day, R.id.rb_day_of_year, R.id.rb_earnock, R.id.iv_scanner, R.id.iv_cancel, R.id.tv_query_btn, R.id.tv_sort_btn})
    public void onViewClicked(View view) {
        //右边添加Drawable（左上右下的顺序）
        Drawable dropDown = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_up);
        // Drawables need bounds before setCompoundDrawables can draw them; the bounds use each
        // drawable's own minimum size. Note that dropDown holds arrow_sort_up and dropUp holds
        // arrow_sort_down.
        dropDown.setBounds(0,0,dropDown.getMinimumWidth(),dropDown.getMinimumHeight());
        Drawable dropUp = ContextCompat.getDrawable(mContext, R.drawable.arrow_sort_down);
        dropUp.setBounds(0,0,dropUp.getMinimumWidth(),dropUp.getMinimumHeight());
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Confirm flow: the GZ mix check runs locally first, then checkAgeState sends req to
            // the presenter, whose answer arrives in showAgeInfo.
            case R.id.tv_confirm: {
                if(IAppState.Factory.build().getFarmInfo()!=null){
                    req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
                }

                //判断GZ标识(按全部筛选结果去除排除列表后判断)
                final ArrayList<SowBatchCullsPigInfoItem> checkList=new ArrayList<>(mAllData);
                // Builds the set of pigs that would be culled: every pig from mAllData whose
                // earnock matches an excluded pig is dropped. The loop runs backwards so removals
                // do not shift unvisited indexes.
                for (SowBatchCullsPigInfoItem removed : mRemoveList) {
                    for (int j = checkList.size() - 1; j >= 0; j--) {
                        if (checkList.get(j).getEarnock().equals(removed.getEarnock())) {
                            checkList.remove(j);
                        }
                    }
                }
                // No scheduler is set, so this chain runs synchronously inside subscribe and
                // gzYinZhongFlagType is already updated when the next check reads it.
                Observable.fromIterable(checkList)
                        .filter(new Predicate<SowBatchCullsPigInfoItem>() {
                            @Override
                            public boolean test(SowBatchCullsPigInfoItem dataBean) throws Exception {
                                return "0".equals(dataBean.getGzYinZhongFlag());
                            }
                        })
                        .toList()
                        .subscribe(new Consumer<List<SowBatchCullsPigInfoItem>>() {
                                       @Override
                                       public void accept(List<SowBatchCullsPigInfoItem> dataBeans) throws Exception {
                                           // If all pigs carry "0", the type is 0; if none do, it
                                           // is 2; a mix is 1. An empty checkList makes both sizes
                                           // 0 and gives type 0. Example: 10 pigs with 4 flagged
                                           // "0" give type 1.
                                           if(checkList.size()==dataBeans.size()){
                                               gzYinZhongFlagType=0;
                                           }else if(dataBeans.size()==0){
                                               gzYinZhongFlagType=2;
                                           }else{
                                               gzYinZhongFlagType=1;
                                           }
                                       }
                                   }
                        );

                // A mixed selection stops the flow with a single-button alert; nothing is sent to
                // the presenter.
                if(gzYinZhongFlagType==1){
                    CustomizeDialogData data = new CustomizeDialogData();
                    data.setHideCancelType(true);
                    data.setTitle("GZ标识猪只与非GZ标识猪只不可混选,请调整后再提交");
                    showNewAlertMsg(data);
                    return;
                }

                //判断是否有低于160日龄的后备母猪
                req.setBatchId(batchId);
                req.setHouseId(houseId);
                req.setPigType(pigType);
                req.setCullsDate(cullsDate);
                req.setStatusList(statusList);
                req.setUnitIDs(unitList);
                req.setOrderByType(sortType);
                req.setOrderByRule(sortRule);
                req.setEarnock(null);
                req.setExcludeAnimalIdList(null);
                req.setPage(1);
                req.setPageSize(50);
                // req is rebuilt with page 1 and size 50, clearing earnock and exclusions before
                // the age check; sumbitResult adds the exclusion ids only afterwards.
                getPresenter().checkAgeState(req);
                break;
            }
            case R.id.ll_removed_list:
                // With nothing excluded, the exclusion-list screen is not opened.
                if(mRemoveList.size()==0){
                    return;
                }
                Intent i=new Intent(mContext, ElimNulkRemoveActivity.class);
                i.putParcelableArrayListExtra("remove", mRemoveList);
                startActivityForResult(i, REMOVE_LIST);
                break;
            case R.id.rb_status_day:
                // Tapping the checked button flips the direction: the ascending state shows
                // arrow_sort_up and descending shows arrow_sort_down, and each sort helper resets
                // page to 1 and reloads the list.
                if (rbStatusDay.isChecked()) {
                    if (statusUp) {
                        rbStatusDay.setCompoundDrawables(null, null, dropUp, null);
                        statusUp = false;
                        sortStatusDown();
                    } else {
                        rbStatusDay.setCompoundDrawables(null, null, dropDown, null);
                        statusUp = true;
                        sortStatusUp();
                    }
                } else {
                    statusUp = false;
                    sortStatusDown();
                }
                break;
            case R.id.rb_day_of_year:
                if (rbDayOfYear.isChecked()) {
                    if (dayOfYearUp) {
                        rbDayOfYear.setCompoundDrawables(null, null, dropUp, null);
                        dayOfYearUp = false;
                        sortDayOrYearDown();
                    } else {
                        rbDayOfYear.setCompoundDrawables(null, null, dropDown, null);
                        dayOfYearUp = true;
                        sortDayOfYearUp();
                    }
                } else {
                    dayOfYearUp = false;
                    sortDayOrYearDown();
                }
                break;
            case R.id.rb_earnock:
                if (rbEarnock.isChecked()) {
                    if (earnockUp) {
                        rbEarnock.setCompoundDrawables(null, null, dropUp, null);
                        earnockUp = false;
                        sortEarnockDown();
                    } else {
                        rbEarnock.setCompoundDrawables(null, null, dropDown, null);
                        earnockUp = true;
                        sortEarnockUp();
                    }
                } else {
                    earnockUp = false;
                    sortEarnockDown();
                }
                break;
            // The scan result comes back in onActivityResult under EARNOCK_SCANNER.
            case R.id.iv_scanner:
                startActivityForResult(new Intent(mContext, CaptureActivity.class), EARNOCK_SCANNER);
                break;
            case R.id.iv_cancel:
                // Cancel clears the search text only while a search is active. The text change may
                // fire the edit-change callback, which reloads the full list when the text is
                // empty.
                if(isDoQuery){
                    etEarnock.setText("");
                    isDoQuery=false;
                }
                llSortOrQueryBtn.setVisibility(View.VISIBLE);
                llSortOrQuery.setVisibility(View.GONE);
                break;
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
        }
    }

    /*
     * 提交结果(带上排除列表的猪只ID),先检查批次母猪状态
     * */
    private void sumbitResult() {
        //需要剔除的猪只ID
        if(mRemoveList!=null && mRemoveList.size()>0){
            // Collects the animal ids of excluded pigs into req; with no exclusions, req keeps the
            // null list set in the confirm step.
            ArrayList<String> list = new ArrayList<>();
            for (int i = 0; i < mRemoveList.size(); i++) {
                list.add(mRemoveList.get(i).getAnimalId());
            }
            req.setExcludeAnimalIdList(list);
        }

        //复制请求,只查询哺乳、妊娠、已配种状态的母猪
        SowBatchCullsPigInfoPageReq stateReq = (SowBatchCullsPigInfoPageReq) req.clone();
        ArrayList<String> states = new ArrayList<>();
        states.add("farrowed_sow");
        states.add("pregnant_sow");
        states.add("mated_sow");
        stateReq.setStatusList(states);
        // The presenter's answer arrives in checkPigsState.
        getPresenter().checkPigsState(stateReq);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case EARNOCK_SCANNER:
                    if (data != null) {
                        // A missing "codedContent" extra becomes an empty string, so compileEarTag
                        // never receives null.
                        String codedContent = data.getStringExtra("codedContent") == null ? "" : data.getStringExtra("codedContent");
                        String[] earTags = Tools.compileEarTag(codedContent);
                        // Only the first ear tag found is searched; the search mirrors the
                        // typed-text path with page 1 and size 50.
                        if (earTags != null && earTags.length > 0) {
                            etEarnock.setText(earTags[0]);
                            removeDelay(etEarnock);
                            isDoQuery=true;
                            page=1;
                            req.setEarnock(earTags[0]);
                            req.setPage(page);
                            req.setPageSize(50);
                            getPresenter().queryPigInfos(req);
                        }
                    } else {
                        Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case REMOVE_LIST:
                    if (data != null) {
                        List<SowBatchCullsPigInfoItem> listBack = data.getParcelableArrayListExtra("return");
                        if (listBack != null && listBack.size() > 0) {
                            //移除结果后还原主页面的数据与排除集合的数据
                            mData.addAll(listBack);
                            mEarnockAdapter.notifyDataSetChanged();
                            // Drops from mRemoveList each pig whose earnock matches a returned
                            // one, then updateCount recomputes the displayed numbers.
                            for (int i = 0; i < listBack.size(); i++) {
                                for (int j = 0; j < mRemoveList.size(); j++) {
                                    if (mRemoveList.get(j).getEarnock().equals(listBack.get(i).getEarnock())) {
                                        mRemoveList.remove(j);
                                    }
                                }
                            }
                            updateCount();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void queryResult(SowBatchCullsPigInfoPageResult pageResult) {
        // Ends any load-more or refresh indicator first, so it stops even if the response is
        // empty.
        mSmartRefreshLayout.finishLoadMore();
        mSmartRefreshLayout.finishRefresh();
        if(pageResult!=null && pageResult.getList()!=null){
            //只有非耳标查询时才更新总数量
            if(!isDoQuery){
                totalPage=pageResult.getTotalPage();
                totalCount=pageResult.getTotalCount();
                updateCount();
                if(page==1){
                    mAllData.clear();
                }
                mAllData.addAll(pageResult.getList());
            }

            //先放入结果数据,然后根据排除列表数据集合对主数据进行剔除再刷新
            if(page==1){
                // Page 1 replaces the visible rows; later pages append to them.
                mData.clear();
                mData.addAll(pageResult.getList());
            }else{
                mData.addAll(pageResult.getList());
            }

            // Excluded pigs are filtered out by earnock after every response, so a fresh query
            // never shows a pig the user has already removed.
            for (int i = 0; i < mRemoveList.size(); i++) {
                for (int j = 0; j < mData.size(); j++) {
                    if(mData.get(j).getEarnock().equals(mRemoveList.get(i).getEarnock())){
                        mData.remove(j);
                    }
                }
            }
            mEarnockAdapter.notifyDataSetChanged();

            // The no-data panel shows when no rows remain after exclusion, or when the response or
            // its list is null.
            if(mData.size()!=0){
                llNoData.setVisibility(View.GONE);
            }else{
                llNoData.setVisibility(View.VISIBLE);
            }
        }else{
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void checkPigsState(SowBatchCullsPigInfoPageResult pageResult) {
        //判断母猪怀孕或配种中存在,只支持在淘汰集合中不存在哺乳母猪!
        if(pageResult==null || pageResult.getList()==null||pageResult.getList().size()<=0) {
            todo();
            return;
        }

        List<SowBatchCullsPigInfoItem> list = pageResult.getList();

        boolean hasSYInCollect=false;
        boolean hasPregnantInCollect=false;
        boolean hasMatedInCollect=false;

        for (SowBatchCullsPigInfoItem item : list) {
            if(item.getStatus().equals("farrowed_sow")){
                hasSYInCollect=true;
                break;
            }
        }
        //没有哺乳母猪才允许筛查妊娠与配种
        if(hasSYInCollect==false){
            for (SowBatchCullsPigInfoItem item : list) {
                if(item.getStatus().equals("pregnant_sow")){
                    hasPregnantInCollect=true;
                    break;
                }
            }
            for (SowBatchCullsPigInfoItem item : list) {
                if(item.getStatus().equals("mated_sow")){
                    hasMatedInCollect=true;
                    break;
                }
            }
        }


        if(hasSYInCollect){
            CustomizeDialogData data = new CustomizeDialogData();
            data.setHideCancelType(true);
            data.setTitle("当前批次中有猪只处于哺乳状态，无法淘汰.");
            showNewAlertMsg(data);
            return;
        }
        if(hasPregnantInCollect==false && hasMatedInCollect==false){
            todo();
            return;
        }
        CustomizeDialogData data = new CustomizeDialogData();
        data.setTitle("当前批次中有猪只处于妊娠状态(或已配种)状态，请确认您的处理方式.");
        data.setCancel("取消");
        data.setOk("继续提交");
        data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                todo();
            }
        });
        showNewAlertMsg(data);
    }

    private void todo() {
        // Opens the submit screen with req, the excluded animal ids and the GZ flag. The flag
        // extra is added only when the type is 2, meaning no pig in the selection carries "0".
        Intent intent = new Intent(mContext, ElimNulkSubmitActivity.class);
        intent.putExtra("req", req);
        //移除猪只ID集合的传递
        if (mRemoveList != null && mRemoveList.size() > 0) {
            ArrayList<String> animalIds=new ArrayList<>();
            for (int j = 0; j < mRemoveList.size(); j++) {
                animalIds.add(mRemoveList.get(j).getAnimalId());
            }
            intent.putStringArrayListExtra("exclude", animalIds);
        }
        if(gzYinZhongFlagType==2){
            intent.putExtra("intent_extra_booleanGZFLAG",true);
        }
        intent.putExtra("type","1");
        // Count passed on is the full query total minus exclusions, for example 120 pigs with 5
        // excluded gives 115.
        intent.putExtra("count", totalCount-mRemoveList.size());
        startActivity(intent);
    }

    /**
     * 根据耳标进行升序排序
     */
    private void sortEarnockUp() {
        // Each sort helper sets the rule and field, goes back to page 1 and re-queries the whole
        // list on the server; the status sort uses the field "eventDay".
        sortRule="asc";
        sortType="earnock";
        page=1;
        queryPigInfos();
    }
    /**
     * 根据耳标进行降序排序
     */
    private void sortEarnockDown() {
        sortRule="desc";
        sortType="earnock";
        page=1;
        queryPigInfos();
    }
    /**
     * 根据日龄进行升序排序
     */
    private void sortDayOfYearUp() {
        sortRule="asc";
        sortType="ageDay";
        page=1;
        queryPigInfos();
    }
    /**
     * 根据日龄进行降序排序
     */
    private void sortDayOrYearDown() {
        sortRule="desc";
        sortType="ageDay";
        page=1;
        queryPigInfos();
    }
    /**
     * 根据状态进行升序排序
     */
    private void sortStatusUp() {
        sortRule="asc";
        sortType="eventDay";
        page=1;
        queryPigInfos();
    }
    /**
     * 根据状态进行降序排序
     */
    private void sortStatusDown() {
        sortRule="desc";
        sortType="eventDay";
        page=1;
        queryPigInfos();
    }

    /**
     * 更新展示的各个集合数量
     */

    private void updateCount() {
        tvRemovedList.setText("已排除猪只"+mRemoveList.size());
        int transNumber=totalCount-mRemoveList.size();
        tvPigTransCount.setText(""+transNumber);
        tvQueryCount.setText("本次查询猪只"+totalCount+"头");
    }

    /**
     * Callback for the age check started on confirm: when a gilt under 160 days is present, the
     * user must confirm before sumbitResult; otherwise it proceeds at once.
     */
    @Override
    public void showAgeInfo(Boolean isAgeUnder160) {
        //存在日龄低于160天的后备母猪时提示确认
        if (isAgeUnder160){
            CustomizeDialogData data = new CustomizeDialogData();
            data.setTitle("当前列表中存在低于160日龄的后备母猪，请确认是否淘汰?");
            data.setCancel("取消");
            data.setOk("继续提交");
            data.setOnYesOnclickListener(new CustomizeDialog.onYesOnclickListener() {
                @Override
                public void onYesClick() {
                    sumbitResult();
                }
            });
            showNewAlertMsg(data);
        }else{
            sumbitResult();
        }
    }
}
