/*
 * Search screen for picking an ear-tagged pig to unbind. Typing feeds a subject that is throttled
 * to at most one search per second. Pull-to-refresh and load-more page through results for the
 * current text. All queries go through the presenter, which calls back to fill the list and to
 * stop the refresh layout's indicators. Tapping an item returns it to the caller as the activity
 * result and closes the screen, while the cancel button closes it without a result.
 */
package com.brireno.smartpig.module.input.electronic.elecBind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.electronic.EarnocksItem;
import com.brireno.smartpig.module.input.electronic.adapter.ElecUnbindSearchAdapter;
import com.brireno.smartpig.module.share.IAppState;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ElecUnBindSearchActivity extends AppBaseActivity<IElecUnBindSearchPresenter> implements IElecUnBindSearchView {


    EditText editSearchText;
    TextView tvCancel;
    RecyclerView rvcontent;
    TextView tv_tips;
    /**
     * Receives every text change; the throttled subscription in initListeners is its only
     * subscriber.
     */
    PublishSubject<String> publishSubject = PublishSubject.create();
    /**
     * Held so onDestroy can stop a throttled search that would otherwise fire up to a second after
     * the screen closes.
     */
    private Disposable searchDisposable;
    ElecUnbindSearchAdapter elecUnbindSearchAdapter;
    List<EarnocksItem> datas = new ArrayList<>();
    SmartRefreshLayout smartRefreshLayout;
    String date;
    CompanyInfo companyInfo = IAppState.Factory.build().getCompanyInfo();
    /**
     * Passed unchanged to every query; stays 1 when the intent carries no extra.
     */
    int pigType = 1;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_elec_unbind_search);
        Intent intent = getIntent();
        pigType = intent.getIntExtra("intent_extra_int", 1);
        initViewAfter();
        initListeners();
        initRecylerView();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests the first page with empty search text; the two flags mark it as a refresh and
        // pass true for startTask.
        getPresenter().queryEarPigListInfo("", pigType, true, true);//默认查询第一页
    }

    @Override
    protected void onDestroy() {
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    private void initViewAfter() {
        tv_tips.setText("请输入耳牌号/电子耳标号");
    }

    private void initRecylerView() {
        elecUnbindSearchAdapter = new ElecUnbindSearchAdapter(datas);
        elecUnbindSearchAdapter.setElecUnBindSearchActivity(this);
        // The adapter shows this view whenever the list is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_record_nodata, null);
        elecUnbindSearchAdapter.setEmptyView(view);
        elecUnbindSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EarnocksItem earnocksItem = (EarnocksItem) adapter.getItem(position);

                // The result travels back in the same intent that opened the screen, under
                // "intent_extra_data".
                Intent intent = getIntent();
                intent.putExtra("intent_extra_data", earnocksItem);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);

        rvcontent.setLayoutManager(linearLayoutManager1);
        rvcontent.setAdapter(elecUnbindSearchAdapter);
    }

    private void initListeners() {
        editSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Every edit, deletions included, is emitted; throttling happens downstream.
                publishSubject.onNext(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // throttleLast sends at most one search per second, using the latest text in each window.
        // For example, five characters typed inside one window trigger a single search with the
        // full text. The window ends on the computation scheduler, so the search is handed back to
        // the main thread, where the refresh layout and the presenter's paging are used.
        searchDisposable = publishSubject.throttleLast(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // Load-more is switched on again so the new search can page.
                smartRefreshLayout.setEnableLoadMore(true);
                // Resets paging before the new search, and the call itself also asks for a
                // refresh.
                getPresenter().setPage(1);
                getPresenter().queryEarPigListInfo(s, pigType, true, true);
            }
        }, new Consumer<Throwable>() {
            // An empty error handler keeps RxJava from reporting the error as unhandled.
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                getPresenter().setPage(1);
                String s = editSearchText.getText().toString();
                // Same query as a typed search, except that startTask is false.
                getPresenter().queryEarPigListInfo(s, pigType, true, false);

            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                String s = editSearchText.getText().toString();
                // Passes false for the refresh flag, unlike the other two calls.
                getPresenter().queryEarPigListInfo(s, pigType, false, false);
            }
        });
    }

    @Override
    protected IElecUnBindSearchPresenter initPresenter() {
        return new ElecUnBindSearchPresenter();
    }


    @Override
    public void addListInfo(List<EarnocksItem> items) {
        // Appends rows below the current ones.
        elecUnbindSearchAdapter.addData(items);
    }

    @Override
    public void newListInfo(List<EarnocksItem> items) {
        // Replaces all rows with the given list.
        elecUnbindSearchAdapter.setNewData(items);
    }


    /**
     * Bound to the cancel view; finishing without setResult gives the caller RESULT_CANCELED.
     */
    public void onClick(View view) {

        finish();

    }

    @Override
    public void finishRefresh() {
        smartRefreshLayout.finishRefresh();
    }


    @Override
    public void finishRefreshFail() {
        // false marks the refresh as failed in the layout.
        smartRefreshLayout.finishRefresh(false);
    }

    @Override
    public void finishLoadMore() {
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void finishLoadMoreFail() {
        // false marks the load-more as failed in the layout.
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


    /**
     * Returns the field's live text, which can differ from the last text searched during the
     * one-second throttle window.
     */
    public String getSearchString() {
        return editSearchText.getText().toString();
    }
}
