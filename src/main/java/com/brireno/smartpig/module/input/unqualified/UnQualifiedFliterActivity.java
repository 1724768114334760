/*
 * Lets the user pick which replacement pigs to mark unqualified. The screen gets a request and a
 * date from the Intent, then loads matching pigs from the presenter 50 per page. Rows swiped away
 * move from the shown list into an excluded list. Sorting, ear-tag search, scanning and load-more
 * all rewrite the shared req, call queryUnQualifiedFliterData and receive the answer in
 * queryResult. The excluded list opens in UnQualifiedExcludeActivity, which returns rows to
 * restore. Confirm hands req, the remaining count, one row's source and breed ids and the excluded
 * animal ids to UnQualifiedAddConfirmActivity.
 */
package com.brireno.smartpig.module.input.unqualified;

import android.app.Activity;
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

import com.blankj.utilcode.util.StringUtils;
import com.common.zxing.CaptureActivity;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.module.input.unqualified.adapter.UnqualfiedFilterEarnockAdapter;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqUnqualifiedPigs;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedPigBeans;
import com.brireno.smartpig.module.input.unqualified.presenter.IUnQualifiedFliterPresenter;
import com.brireno.smartpig.module.input.unqualified.presenter.UnQualifiedFliterPresenterImpl;
import com.brireno.smartpig.module.input.unqualified.view.IUnQualifiedFliterView;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AnimationUtil;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.AutoEndEditText2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 功能描述： 后备不合格测定
 */
public class UnQualifiedFliterActivity extends AppBaseActivity<IUnQualifiedFliterPresenter>
        implements IUnQualifiedFliterView{
    /**
     *扫描code
     */
    private static final int EARNOCK_SCANNER = 0x91;
    /**
     * Request code for the excluded-list screen; onActivityResult reads the restored rows under
     * it.
     */
    private static final int REMOVE_LIST = 0x92;

    TextView txtTitle;
    TextView tvPigTransCount;
    LinearLayout llPigTransCount;
    TextView tvRemovedList;
    LinearLayout llRemovedList;
    RadioButton rbEarnock;
    RadioButton rbDayOfYear;
    RadioButton rbStatusDay;
    RadioGroup rgSort;
    AutoEndEditText2 etEarnock;
    ImageView ivScanner;
    TextView ivCancel;
    LinearLayout llQueryEarnock;
    LinearLayout llSortOrQuery;
    LinearLayout llSortOrQueryBtn;
    ListView lvEarnock;
    private String sortRule = "asc";//asc:顺序,desc:反序
    private String sortType = "earnock";//earnock,ageDay
    /**
     * Rows currently shown; the adapter holds this same list, so each change is followed by
     * notifyDataSetChanged.
     */
    private ArrayList<RespUnqualfiedPigBeans.ListBean> mData;
    private UnqualfiedFilterEarnockAdapter mEarnockAdapter;
    TextView tvQueryBtn;
    TextView tvSortBtn;
    private ReqUnqualifiedPigs req;
    private String date;
    LinearLayout llNoData;
    /**
     * Sort direction last applied per column; each tap on a checked sort button flips it.
     */
    private boolean earnockUp;
    private boolean dayOfYearUp;
    private boolean statusUp;
    CheckBox tvRemoveStatus;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Page number of the latest request, starting at 1. Every new query resets it to 1 so
     * queryResult replaces mData instead of appending.
     */
    int page = 1;
    /**
     * Set only from unfiltered results, so during an ear-tag search load-more still checks the
     * last unfiltered page count.
     */
    private int totalPage;
    /**
     * True while an ear-tag search is active; load-more then re-sends req with its ear tag, and
     * queryResult leaves the counts alone.
     */
    private boolean isDoQuery;
    private int totalCount;
    View spaceForTrash;
    TextView tvConfirm;
    TextView tvNodataText1;
    TextView tvNodataText2;
    TextView tvQueryCount;
    /**
     * Index in mData of the row the pending runnable will move.
     */
    private int deletePosition;
    private ArrayList<RespUnqualfiedPigBeans.ListBean> mRemoveList;
    ImageView imgBack;
    @Override
    protected void initView() {
        setContentView(R.layout.activity_unqualified_fliter);
        initIntentData();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewAftersetContentView();
    }
    private void initViewAftersetContentView(){
        txtTitle.setText("后备不合格测定");
        // Shifts the list 74 dp left so the delete column stays hidden until the remove checkbox
        // is ticked.
        Tools.setMargins(lvEarnock, Tools.dip2px(mContext, -74),0,0,0);
        tvNodataText1.setText("没有符合条件的耳牌号");
        rbStatusDay.setVisibility(View.GONE);
        setListener();
        initAdapter();
        queryPigInfos();
    }
    /**
     * Clears the ear tag and the exclude ids, so the query is unfiltered but keeps the current
     * page and sort fields. Without farm info, req keeps the farm id it arrived with.
     */
    private void queryPigInfos(){
        if(IAppState.Factory.build().getFarmInfo() != null )
            req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setEarnock(null);//耳牌号为空
        req.setExcludeAnimalIds(null);
        req.setPage(page);
        // Page size is 50 in every request this screen sends.
        req.setPageSize(50);
        getPresenter().queryUnQualifiedFliterData(req);
    }

    /**
     * 设置适配器
     */
    private synchronized void initAdapter(){
        // The adapter is given mData itself, so edits to mData show after a notify.
        mEarnockAdapter = new UnqualfiedFilterEarnockAdapter(mContext,mData,"");
        if(!android.text.TextUtils.isEmpty(date))
            mEarnockAdapter.setDate(date);
        mEarnockAdapter.setDeleteListener(new UnqualfiedFilterEarnockAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(int position,View view) {
                // Starts the slide-out; the actual move waits for the runnable below.
                view.setAnimation(AnimationUtil.fromNowToLeft());
                mEarnockAdapter.notifyDataSetChanged();
                // Cancel any move still pending, so that rapid taps restart the 200 ms wait. The
                // pending move is carried out first, so every swiped row is moved.
                if(runnable != null) {
                    handler.removeCallbacks(runnable);
                    if(movePending) {
                        runnable.run();
                        // The tapped row was the one just moved, so nothing is left to move.
                        if(position == deletePosition) return;
                        // Moving an earlier row shifts later rows up by one. Example: pending
                        // index 2 and tap at 5, so after row 2 moves the tapped row sits at 4.
                        if(position > deletePosition) position--;
                    }
                }
                deletePosition = position;
                movePending = true;
                // The 200 ms delay gives the slide-out time to play before the row leaves the
                // list.
                handler.postDelayed(runnable,200);
            }
        });
        lvEarnock.setAdapter(mEarnockAdapter);

    }

    /**
     * Created while the activity is constructed on the main thread, so posted moves run there too.
     */
    private Handler handler = new Handler();
    /**
     * True from posting the runnable until it runs, so a quick second tap knows a move is still
     * owed.
     */
    private boolean movePending;

    /**
     * Moves the row at deletePosition from mData to mRemoveList after the 200 ms slide-out. A
     * second delete inside that window first runs the pending move.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Cleared first so a move is never run twice when onDelete runs it early.
            movePending = false;
            mRemoveList.add(mData.get(deletePosition));
            mData.remove(deletePosition);
            mEarnockAdapter.notifyDataSetChanged();
            updateCount();
        }
    };
    private void setListener(){
        etEarnock.setOnEditChangeToQuery(new AutoEndEditText2.OnEditChangeToQuery() {
            @Override
            public void doQuery(String s) {
                // A non-empty text starts an ear-tag search from page 1 and keeps the current sort
                // fields in req.
                if(s.length() > 0){
                    isDoQuery = true;
                    page = 1;
                    req.setEarnock(s);
                    req.setPage(page);
                    req.setPageSize(50);
                    getPresenter().queryUnQualifiedFliterData(req);
                }
                    else if(s.length() == 0){
                        isDoQuery = false;
                    page = 1;
                    queryPigInfos();
                }
            }

        });
        // Ticked shows the delete column by removing the negative margin; unticked hides it again.
        // The notify makes the adapter redraw its rows.
        tvRemoveStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){
                    Tools.setMargins(lvEarnock, 0,0,0,0);
                    spaceForTrash.setVisibility(View.INVISIBLE);
                }else{
                    Tools.setMargins(lvEarnock, Tools.dip2px(mContext, -74),0,0,0);
                    spaceForTrash.setVisibility(View.GONE);
                }
                mEarnockAdapter.notifyDataSetChanged();
            }
        });
        // Only load-more is used; pull-to-refresh is off.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Stops at the last page. Example: with totalPage 3, a pull after page 3 shows the
                // message and disables further loading.
                if(page >= totalPage){
                    showMsg("没有更多数据...");
                    smartRefreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                page++;
                if(isDoQuery){
                    req.setPage(page);
                    getPresenter().queryUnQualifiedFliterData(req);
                }
                else queryPigInfos();
            }
        });
    }
    private void initIntentData() {
        // finish() only schedules closing; the method goes on and still creates both lists.
        req = (ReqUnqualifiedPigs)getIntent().getSerializableExtra("intent_extra_data");
        date = getIntent().getStringExtra("intent_extra_string");
        if(req == null || date == null)
            finish();
        mData = new ArrayList<>();
        mRemoveList = new ArrayList<>();
    }

    @Override
    protected IUnQualifiedFliterPresenter initPresenter() {
        return new UnQualifiedFliterPresenterImpl();
    }
    /**
     * Shown remaining count is totalCount minus excluded rows. Example: 120 total and 3 excluded
     * gives 117.
     */
    private void updateCount(){
        tvRemovedList.setText("已排除猪只"+mRemoveList.size());
        int result = totalCount-mRemoveList.size();
        tvPigTransCount.setText(""+result);
        tvQueryCount.setText("本次查询猪只"+totalCount+"头");
    }

    public void onViewClicked(View v) {
        int id = v.getId();
        // Both arrows are loaded on every click and given bounds, because setCompoundDrawables
        // draws nothing without them.
        Drawable drawableUp = ContextCompat.getDrawable(mContext,R.drawable.arrow_sort_up);
        drawableUp.setBounds(0,0,drawableUp.getMinimumWidth(),drawableUp.getMinimumHeight());
        Drawable drawableDown = ContextCompat.getDrawable(mContext,R.drawable.arrow_sort_down);
        drawableDown.setBounds(0,0,drawableDown.getMinimumWidth(),drawableDown.getMinimumHeight());
        switch (id){
            case R.id.img_back:
                finish();
                break;
            case R.id.rb_earnock:
                // A tap on the checked button flips direction. Example: starting with earnockUp
                // false, the first tap sorts ascending with an up arrow and the next sorts
                // descending.
                if(rbEarnock.isChecked()){
                    if (earnockUp) {
                        rbEarnock.setCompoundDrawables(null, null, drawableDown, null);
                        earnockUp = false;
                        sortEarnockDown();
                    }else{
                        rbEarnock.setCompoundDrawables(null,null,drawableUp,null);
                        earnockUp = true;
                        sortEarnockUp();
                    }
                }else{
                    earnockUp = false;
                    sortEarnockDown();
                }
                break;
            case R.id.rb_day_of_year:
                if(rbDayOfYear.isChecked()){
                    if (dayOfYearUp) {
                        rbDayOfYear.setCompoundDrawables(null, null, drawableDown, null);
                        dayOfYearUp = false;
                        sortDayOrYearDown();
                    }else{
                        rbDayOfYear.setCompoundDrawables(null, null, drawableUp, null);
                        dayOfYearUp = true;
                        sortDayOfYearUp();
                    }
                }else{
                    dayOfYearUp = false;
                    sortDayOrYearDown();
                }
                break;
            // Query mode shows the ear-tag input and hides the sort buttons; sort mode below is
            // the reverse.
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
            case R.id.iv_scanner:
                Intent intent = new Intent(mContext, CaptureActivity.class);
                startActivityForResult(intent, EARNOCK_SCANNER);
                break;
            case R.id.iv_cancel:
                if(isDoQuery){
                    etEarnock.setText("");
                    isDoQuery = false;
                }
                llSortOrQueryBtn.setVisibility(View.VISIBLE);
                llSortOrQuery.setVisibility(View.GONE);
                break;
            case R.id.ll_removed_list:
                // Nothing to show when no row is excluded.
                if(mRemoveList.size() == 0) return;
                Intent removeIntent = new Intent(mContext, UnQualifiedExcludeActivity.class);
                removeIntent.putExtra("intent_extra_list", mRemoveList);
                startActivityForResult(removeIntent, REMOVE_LIST);
                break;
            case R.id.tv_confirm:
                if(checkSubmit()){
                    req.setEarnock(null);
                    // The count comes from the text updateCount wrote, so it is totalCount minus
                    // the excluded rows.
                    int breedingStatus = Integer.parseInt(tvPigTransCount.getText().toString().trim());
                    String spPigFarmId = null;
                    String sourceTypeId = null;
                    String breedTypeId = null;
                    String strainTypeId = null;
                    // Uses the ids of the first shown row whose four ids are all non-blank; if no
                    // row qualifies, all four stay null.
                    for(RespUnqualfiedPigBeans.ListBean bean :mData){
                        if(StringUtils.isTrimEmpty(bean.getSourceTypeUid())||
                                StringUtils.isTrimEmpty(bean.getSpPigFarmId())||
                                StringUtils.isTrimEmpty(bean.getBreedTypeId())||
                                StringUtils.isTrimEmpty(bean.getStrainTypeId())) continue;
                        sourceTypeId = bean.getSourceTypeUid();
                        spPigFarmId = bean.getSpPigFarmId();
                        breedTypeId = bean.getBreedTypeId();
                        strainTypeId = bean.getStrainTypeId();
                        break;
                    }

                    // The excluded rows are sent as animal ids so the confirm step can leave them
                    // out.
                    if(mRemoveList != null){
                        List<String> removeLis = new ArrayList<>();
                        for(RespUnqualfiedPigBeans.ListBean bean:mRemoveList){
                            removeLis.add(bean.getAnimalId());
                        }
                        req.setExcludeAnimalIds(removeLis);
                    }
                    UnQualifiedAddConfirmActivity.startUnQualifiedAddConfirmActivity(
                            this, req, date, breedingStatus, sourceTypeId, spPigFarmId, breedTypeId,
                            strainTypeId
                    );
                }
                break;
            default:
                break;
        }
    }

    /**
     * 顺序-按耳牌号
     */
    private void sortEarnockUp(){
        // Each sort method stores the order in req, resets to page 1 and runs the unfiltered
        // query, so any active search text is dropped from the request.
        sortRule = "asc";
        sortType = "earnock";
        page = 1;
        req.setOrderByType(sortType);
        req.setOrderByRule(sortRule);
        queryPigInfos();
    }
    /**
     * 反序-按耳牌号
     */
    private void sortEarnockDown(){
        sortRule = "desc";
        sortType = "earnock";
        page = 1;
        req.setOrderByType(sortType);
        req.setOrderByRule(sortRule);
        queryPigInfos();
    }
    /**
     * 顺序-按日龄
     */
    private void sortDayOfYearUp(){
        sortRule = "asc";
        sortType = "ageDay";
        page = 1;
        req.setOrderByType(sortType);
        req.setOrderByRule(sortRule);
        queryPigInfos();
    }
    /**
     * 反序-按日龄
     */
    private void sortDayOrYearDown(){
        sortRule = "desc";
        sortType = "ageDay";
        page = 1;
        req.setOrderByType(sortType);
        req.setOrderByRule(sortRule);
        queryPigInfos();
    }

    @Override
    public void queryResult(RespUnqualfiedPigBeans bean) {
        // Ends the load-more spinner whether or not data came back.
        smartRefreshLayout.finishLoadMore();
        // A missing answer shows the empty view but keeps the rows already in mData.
        if(bean == null || bean.getList() == null) {
             llNoData.setVisibility(View.VISIBLE);
        }else{
            // Search results do not change totalPage, totalCount or the shown counts.
            if(!isDoQuery){
                totalPage = bean.getTotalPage();
                totalCount = bean.getTotalCount();
                updateCount();
            }
            // Page 1 replaces the list; later pages are merged in, skipping ear tags already
            // shown.
            if(page == 1){
                mData.clear();
                mData.addAll(bean.getList());
            }
            else {
                // A pig already shown (e.g. restored from the excluded list) is not added again.
                for(RespUnqualfiedPigBeans.ListBean item : bean.getList()){
                    boolean loaded = false;
                    for(RespUnqualfiedPigBeans.ListBean shown : mData){
                        if(shown.getEarnock().equals(item.getEarnock())){
                            loaded = true;
                            break;
                        }
                    }
                    if(!loaded) mData.add(item);
                }
            }

            //需要将已排除的耳牌号从总条数删除
            for(int i = 0;i<mRemoveList.size();i++){
                for(int j = 0;j<mData.size();j++){
                    if(mData.get(j).getEarnock().equals(mRemoveList.get(i).getEarnock()))
                        mData.remove(j);
                }
            }

            mEarnockAdapter.notifyDataSetChanged();
            // The empty view follows what remains after the excluded rows are taken out.
            if(mData.size() != 0) llNoData.setVisibility(View.GONE);
            else llNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for both request codes.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case EARNOCK_SCANNER:
                    if(data != null){
                        // A missing code is treated as an empty string before parsing.
                        String contents = data.getStringExtra("codedContent") != null ? data.getStringExtra("codedContent"): "";
                        // Only the first ear tag parsed from the scan is used, and it runs the
                        // same page-1 search as typing it.
                        String[] strings = Tools.compileEarTag(contents);
                         if(strings != null && strings.length>0){
                             etEarnock.setText(strings[0]);
                             removeDelay(etEarnock);
                             isDoQuery = true;
                             page = 1;
                             req.setEarnock(strings[0]);
                             req.setPage(page);
                             req.setPageSize(50);
                             getPresenter().queryUnQualifiedFliterData(req);
                         }
                    }else {
                        Toast.makeText(this, "扫描失败,请再次操作.", Toast.LENGTH_SHORT).show();
                    }
                break;
                case REMOVE_LIST:
                    if(data != null){
                        List<RespUnqualfiedPigBeans.ListBean> listBeans =(List<RespUnqualfiedPigBeans.ListBean>) data.getSerializableExtra("intent_extra_list");
                        if(listBeans != null && listBeans.size()>0){
                            // Restored rows go to the end of the shown list, not back to their
                            // sorted place.
                            mData.addAll(listBeans);
                            mEarnockAdapter.notifyDataSetChanged();
                            //将恢复的耳牌号从已排除列表中删除
                            for(int i = 0;i<listBeans.size();i++){
                                for(int j = 0;j<mRemoveList.size();j++){
                                    if(mRemoveList.get(j).getEarnock().equals(listBeans.get(i).getEarnock()))
                                        mRemoveList.remove(j);
                                }
                            }
                            // Refreshes the excluded and remaining counts after the restore.
                            updateCount();
                        }
                    }
                break;
            }
        }
    }
    /**
     * Puts the request and date under the same keys initIntentData reads.
     */
    public static void startUnQualifiedFliterActivity(Context mContext, ReqUnqualifiedPigs req,String date) {
        Intent intent = new Intent(mContext, UnQualifiedFliterActivity.class);
        intent.putExtra("intent_extra_data", req);
        intent.putExtra("intent_extra_string", date);
        mContext.startActivity(intent);
    }
}
