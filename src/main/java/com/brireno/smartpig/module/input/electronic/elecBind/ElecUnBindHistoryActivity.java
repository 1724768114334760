/*
 * Screen listing electronic ear tag unbind history for pigs or piglets, backed by
 * ElecUnBindHistoryPresenter. Filters (own or all records, date range, searched animal) are pushed
 * into the presenter with setters and then applied by calling loadUnbindHistory. The presenter
 * answers through the view methods: newDatas replaces the adapter list, addDatas appends, and the
 * finish methods end SmartRefreshLayout's refresh or load-more state. Row taps either delete a
 * record, ending in delsuccess removing that row, or open the detail screen. The search and detail
 * screens return through onActivityResult, keyed by request code 149 and
 * REQUEST_CODE_NEED_REFRESH.
 */
package com.brireno.smartpig.module.input.electronic.elecBind;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.electronic.EarnockUbindHisItem;
import com.brireno.smartpig.module.input.electronic.adapter.ElecUnbindHistoryAdapter;
import com.brireno.smartpig.module.input.electronic.queryEarnock.ElecQueryEarnockActivity;
import com.brireno.smartpig.module.input.electronic.queryEarnockPiglet.ElecQueryEarnockPigletActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ElecUnBindHistoryActivity extends AppBaseActivity<ElecUnBindHistoryPresenter> implements IElecUnBindHistoryView {

    /**
     * These view fields are assigned by ElecUnBindHistoryActivity_ViewBinding, except img_back's
     * listener and the radio listeners, which initView sets itself.
     */
    TextView txt_title;
    ImageView img_back;
    TextView tvDate;
    TextView tvSearch;
    TextView tvCountSelected;
    ImageView iv_del;
    RadioGroup rgSelfAll;
    RadioButton rbSelf;
    RadioButton rbAll;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefreshLayout;
    ElecUnbindHistoryAdapter elecUnbindHistoryAdapter;
    /**
     * 1 means pig and 2 piglet, per the onCreate comment; read from the intent extra
     * "intent_extra_int".
     */
    int pigType = 1;
    private String startTime;
    private String endTime;
    /**
     * Request code for the detail screen; a result carrying true in "intent_extra_boolean" makes
     * the list reload.
     */
    private int REQUEST_CODE_NEED_REFRESH = 52;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_unbind_history);
        // A missing extra gives 1, so the screen falls back to pigs.
        pigType = getIntent().getIntExtra("intent_extra_int",1);
        txt_title.setText("电子耳标解绑历史记录");
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pigType = getIntent().getIntExtra("intent_extra_int",1);
        initRecylerView();
        initSmartRefresh();
        // Only one of rbAll and rbSelf is visible at a time, and the visible one matches the
        // current scope: tapping rb_all shows rbSelf and loads own records, tapping rb_self shows
        // rbAll and loads all records.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.rb_all:
                        rbAll.setVisibility(View.GONE);
                        rbSelf.setVisibility(View.VISIBLE);
                        getPresenter().setSelfOrAll("self");
                        // A scope change reloads with both flags true, the same call used for the
                        // first load, date changes and search changes.
                        getPresenter().loadUnbindHistory(pigType,true,true);
                        break;
                    case R.id.rb_self:
                        rbAll.setVisibility(View.VISIBLE);
                        rbSelf.setVisibility(View.GONE);
                        getPresenter().setSelfOrAll("all");
                        getPresenter().loadUnbindHistory(pigType,true,true);
                        break;
                }
            }
        };
        rbAll.setOnClickListener(listener);
        rbSelf.setOnClickListener(listener);
    }
    private void initRecylerView() {
        // datas is set by a field initializer, so it already holds an empty list here even though
        // it is declared further down.
        elecUnbindHistoryAdapter = new ElecUnbindHistoryAdapter(datas);
        elecUnbindHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        elecUnbindHistoryAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the row's index in the adapter data; it is used to fetch the item
                // and, for deletes, later to remove the row.
                EarnockUbindHisItem earnockUbindHisItem = elecUnbindHistoryAdapter.getItem(position);
                switch (view.getId()){
                    case R.id.btn_del:
                        // The row is not removed here but in delsuccess, once the presenter
                        // reports the delete.
                        delRecord(earnockUbindHisItem,position);
                        break;
                    case R.id.ll_root:
                        // Passes the record uid, the pig type and whether the record may be
                        // edited, and waits for a result under REQUEST_CODE_NEED_REFRESH.
                        startActivityForResult(new Intent(ElecUnBindHistoryActivity.this, ElecUnbindDetailActivity.class)
                                        .putExtra("intent_extra_string",earnockUbindHisItem.getUid())
                                        .putExtra("intent_extra_int",pigType)
                                        .putExtra("intent_extra_boolean",earnockUbindHisItem.getCanEdit())

                                , REQUEST_CODE_NEED_REFRESH);
                        break;
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter shows this view whenever its data list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_record_nodata, recyclerView, false);
        elecUnbindHistoryAdapter.setEmptyView(emptyView);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_drawable_1dp));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(elecUnbindHistoryAdapter);
    }

    private void delRecord(EarnockUbindHisItem earnockUbindHisItem, int position) {
        // Only the uid goes into the request; position is carried along so the matching row can be
        // removed afterwards.
        getPresenter().delUnbindHistory(earnockUbindHisItem.getUid(),position);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The code below relies on initView having set pigType and created the adapter by the time
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        //设置猪的类型 1猪  2小猪
        getPresenter().setPigType(this.pigType);
        //设置个人还是全部记录
        getPresenter().setSelfOrAll("self");
        // Initial load shows the user's own records.
        getPresenter().loadUnbindHistory(pigType,true,true);
        elecUnbindHistoryAdapter.setCountCallBack(new ElecUnbindHistoryAdapter.CountCallBack() {
            @Override
            public void currentCount(int count) {
                // The label is hidden while the adapter list is empty; otherwise it shows the
                // callback count over the presenter's count, e.g. count 20 and a presenter count
                // of 57 give "20/57".
                if (elecUnbindHistoryAdapter.getData().size()==0){
                    tvCountSelected.setVisibility(View.GONE);
                }else {
                    tvCountSelected.setVisibility(View.VISIBLE);
                }
                tvCountSelected.setText(count+"/"+ getPresenter().getCount());
            }
        });
    }

    private void initSmartRefresh() {
        // Load-more calls with both flags false and pull-to-refresh with the first flag true and
        // the second false; each ends through one of the finish methods below.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getPresenter().loadUnbindHistory(pigType,false,false);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getPresenter().loadUnbindHistory(pigType,true,false);
            }
        });
    }
    @Override
    protected ElecUnBindHistoryPresenter initPresenter() {
        return new ElecUnBindHistoryPresenter();
    }

    /**
     * Reached through the debounced listeners the view binding sets on fl_date, ll_search and
     * iv_del.
     */
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.fl_date:
                // The picker returns a range; the times are kept on this screen and pushed to the
                // presenter before reloading.
                showSelectDate(tvDate, new DateSelect() {

                    @Override
                    public void okClick(String dateName, String startTime, String endTime) {
                        ElecUnBindHistoryActivity.this.startTime = startTime;
                        ElecUnBindHistoryActivity.this.endTime = endTime;
                        getPresenter().setStartTime(startTime);
                        getPresenter().setEndTime(endTime);
                        getPresenter().loadUnbindHistory(pigType,true,true);
                    }
                });
                break;
            case R.id.ll_search:
                // Pig type 1 opens the pig ear tag search and 2 the piglet search; any other value
                // opens nothing. Both pass today's date as yyyy-MM-dd and wait under request code
                // 149.
                if (pigType == 1){
                    Intent intent_search = new Intent(this, ElecQueryEarnockActivity.class);
                    intent_search.putExtra("editHint","猪只耳牌号");
                    intent_search.putExtra("eventDate", TimeUtils.millis2String(System.currentTimeMillis(),TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
                    startActivityForResult(intent_search,149);
                }else if (pigType ==2){
                    Intent intent_search = new Intent(this, ElecQueryEarnockPigletActivity.class);
                    intent_search.putExtra("editHint","猪只耳牌号");
                    intent_search.putExtra("eventDate", TimeUtils.millis2String(System.currentTimeMillis(),TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
                    startActivityForResult(intent_search,149);
                }
                break;
            case R.id.iv_del:
                // Clearing hides the clear icon, empties the search text and reloads with the
                // animal filter set to null.
                iv_del.setVisibility(View.GONE);
                tvSearch.setText("");
                //清除searchKeyword
                getPresenter().setAnimalId(null);
                getPresenter().loadUnbindHistory(pigType,true,true);
                break;
        }
    }


    @Override
    public void finishRefresh() {
        // Passing false marks the refresh or load-more as failed; the NoMoreData variants tell
        // SmartRefreshLayout that nothing further is left to load.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void finishRefreshFail() {
        smartRefreshLayout.finishRefresh(false);
    }

    @Override
    public void finishLoadMore() {
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void finishLoadMoreFail() {
        smartRefreshLayout.finishLoadMore(false);
    }

    @Override
    public void finishLoadMoreWithNoMoreData() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void finishRefreshWithNoMoreData() {
        smartRefreshLayout.finishRefreshWithNoMoreData();
    }

    List<EarnockUbindHisItem> datas = new ArrayList<>();
    @Override
    public void addDatas(List<EarnockUbindHisItem> results) {
        // Appends results to the rows already shown.
        elecUnbindHistoryAdapter.addData(results);
    }

    @Override
    public void newDatas(List<EarnockUbindHisItem> results) {
        // Replaces every shown row with results.
        elecUnbindHistoryAdapter.setNewData(results);

    }

    @Override
    public void delsuccess(int position) {
        centenrToast("删除成功");
        // The toast means "deleted successfully"; position must still index the deleted row, or a
        // different row is removed.
        elecUnbindHistoryAdapter.remove(position);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the filters and the list untouched.
        if (resultCode ==RESULT_OK){
            if (requestCode == 149){
                if (data!=null){
                    String earnock = data.getStringExtra("earnock");
                    String animalID = data.getStringExtra("animalId");
                    // A null earnock leaves the search text as it was, but animalId is applied
                    // even when null and the list still reloads.
                    if (earnock!=null){
                        iv_del.setVisibility(View.VISIBLE);
                        tvSearch.setText(earnock);
                    }
                    //设置searchKeyword
                    getPresenter().setAnimalId(animalID);
                    getPresenter().loadUnbindHistory(pigType,true,true);
                }else {
                    //未返回搜索结果，重置搜索框
                    tvSearch.setText("耳牌号/电子耳标");
                    iv_del.setVisibility(View.GONE);
                }
            }else if (requestCode == REQUEST_CODE_NEED_REFRESH){
                if (data!=null){
                    // Only true under "intent_extra_boolean" reloads; false or a missing extra
                    // keeps the current list.
                    if (data.getBooleanExtra("intent_extra_boolean",false)){
                        getPresenter().loadUnbindHistory(pigType,true,true);
                    }
                }
            }
        }
    }
}
