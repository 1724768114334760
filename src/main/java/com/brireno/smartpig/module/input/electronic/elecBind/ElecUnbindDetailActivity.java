/*
 * Shows the unbind-history detail list for one main uid taken from the intent, with keyword
 * search, a sort-order toggle and per-row delete. Typed text goes through a PublishSubject that is
 * throttled to one value per 2 seconds; that value sets the presenter's keyword and triggers a
 * reload. Sort clicks flip the presenter's order and reload. A delete click stores the row in
 * pendingDeletes under its position and asks the presenter to delete it. delsuccess later uses
 * that position to find the stored row and remove it from the adapter. Leaving through back or the
 * back arrow returns RESULT_OK with a flag that is set after any successful delete.
 */
package com.brireno.smartpig.module.input.electronic.elecBind;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.electronic.EarnockUbindHisItem;
import com.brireno.smartpig.module.input.electronic.adapter.ItemUnbindDetailAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ElecUnbindDetailActivity extends AppBaseActivity<ElecUnBindDetailListPresenter> implements IElecUnBindDetailListView {

    RecyclerView recyclerView;
    TextView tvsort;
    ImageView ivSortStatus;
    ImageView iv_del;
    TextView txttitle;
    TextView tv_tittle_record;
    FrameLayout fl_content;
    EditText et_search;

    /**
     * String extra; only the value "1" turns on edit mode in the adapter.
     */
    private String mCanEdit;
    /**
     * Receives every text change; the subscription in initView turns these into throttled reloads.
     */
    PublishSubject<String> editPublishSubject = PublishSubject.create();
    private Disposable editDisposable;
    /**
     * Keyed by the adapter position at click time and emptied by delsuccess; a second delete at
     * the same position before the reply replaces the first entry.
     */
    private final Map<Integer, EarnockUbindHisItem.DetailItemListBean> pendingDeletes = new HashMap<>();

    private String main_uid;
    private boolean isNeedRefresh = false;//是否需要刷新数据 删除成功，需要把Activity result 到主界面

    ItemUnbindDetailAdapter itemUnbindDetailAdapter;

    /**
     * Starting backing list for the adapter; later loads replace the adapter data through
     * setNewData.
     */
    List<EarnockUbindHisItem.DetailItemListBean> datas = new ArrayList<>();
    private int pigType;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_elec_unbind_detail);
        main_uid = getIntent().getStringExtra("intent_extra_string");
        // Defaults to 1 when the extra is absent; passed unchanged to every loadDetailList call.
        pigType = getIntent().getIntExtra("intent_extra_int", 1);
        mCanEdit = getIntent().getStringExtra("intent_extra_boolean");
        // finish() only schedules the close and does not return, so the rest of initView still
        // runs after the toast.
        if (TextUtils.isEmpty(main_uid)) {
            ToastUtils.showShort("主键id不能为空");
            finish();
        }
        initRecylerView();
        // Reloads at most once per 2-second window, using the latest text. Typing "a", "ab", "abc"
        // inside one window causes one load with "abc", started on the main thread like the sort's.
        editDisposable = editPublishSubject.throttleLast(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                // The keyword is set before the load so that the reload uses the new text.
                getPresenter().setKeword(s);
                getPresenter().loadDetailList(main_uid, pigType);
            }
        });
    }

    private void initRecylerView() {
        txttitle.setText("电子耳标解绑历史记录详情");
        tv_tittle_record.setVisibility(View.GONE);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the field holds text.
                if (TextUtils.isEmpty(s)) {
                    iv_del.setVisibility(View.GONE);
                } else {
                    iv_del.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is pushed, including clearing the field to an empty string, which
                // reloads without a keyword.
                editPublishSubject.onNext(s.toString());
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        itemUnbindDetailAdapter = new ItemUnbindDetailAdapter(datas);
        itemUnbindDetailAdapter.setmCanEdit("1".equals(mCanEdit) ? true : false);
        // The empty view is inflated with fl_content as its layout parent but not attached to it;
        // the adapter shows it when the list is empty.
        View emptiew = LayoutInflater.from(this).inflate(R.layout.layout_record_nodata, fl_content, false);
        itemUnbindDetailAdapter.setEmptyView(emptiew);
        itemUnbindDetailAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_del:
                        // The item is looked up by its position when clicked, and that item is
                        // removed after a successful delete.
                        EarnockUbindHisItem.DetailItemListBean detailItemListBean = itemUnbindDetailAdapter.getItem(position);
                        delete(detailItemListBean, position);

                        break;
                }

            }
        });
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(itemUnbindDetailAdapter);
    }

    /**
     * 删除记录 如果成功，需要把需要刷新标志设置为true结果回传给 主界面，让主界面刷新界面
     * @param detailItemListBean
     * @param positon
     */
    private void delete(EarnockUbindHisItem.DetailItemListBean detailItemListBean, int positon) {
        // Recorded before the request so that delsuccess can find the row by position when the
        // reply arrives.
        pendingDeletes.put(positon, detailItemListBean);
        getPresenter().delUnbindHistory(detailItemListBean, positon);
    }

    @OnClick({R.id.img_back, R.id.tv_sort, R.id.iv_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_sort:
                // Only "asc" switches to "desc"; any other value, including null, switches to
                // "asc". The arrow points down for desc and up for asc.
                if ("asc".equals(getPresenter().getOrder())) {
                    ivSortStatus.setImageResource(R.drawable.arrow_sort_down);
                    getPresenter().setOrder("desc");
                    getPresenter().loadDetailList(main_uid, pigType);
                } else {
                    ivSortStatus.setImageResource(R.drawable.arrow_sort_up);
                    getPresenter().setOrder("asc");
                    getPresenter().loadDetailList(main_uid, pigType);
                }
                break;
            case R.id.iv_del:
                // Clearing the text fires afterTextChanged, so a throttled reload with an empty
                // keyword follows.
                et_search.setText("");
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The incoming intent is reused and the refresh flag goes under "intent_extra_boolean",
        // the same key that brought mCanEdit in as a string.
        Intent intent = getIntent();
        intent.putExtra("intent_extra_boolean", isNeedRefresh);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    protected ElecUnBindDetailListPresenter initPresenter() {
        return new ElecUnBindDetailListPresenter();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first load is always ascending.
        getPresenter().setOrder("asc");
        getPresenter().loadDetailList(main_uid, pigType);
    }

    @Override
    public void delsuccess(int positon) {
        // Set even when no matching row is found below, so the caller still gets the refresh flag.
        isNeedRefresh = true;
        EarnockUbindHisItem.DetailItemListBean bean = pendingDeletes.remove(positon);
        // The row is found by equality, not by the reported position, because earlier removals may
        // have shifted rows. Example: deletes are sent for positions 2 and 3; after row 2 goes,
        // the second row sits at index 2, and indexOf still finds it.
        int index = bean == null ? -1 : itemUnbindDetailAdapter.getData().indexOf(bean);
        if (index >= 0) {
            itemUnbindDetailAdapter.remove(index);
        }
    }

    @Override
    protected void onDestroy() {
        if (editDisposable != null) {
            // Ends the throttled subscription so no late value calls the presenter after the
            // screen is gone.
            editDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void showListData(List<EarnockUbindHisItem.DetailItemListBean> datas) {
        // Replaces the whole list, for both the first load and reloads after a sort or search
        // change.
        itemUnbindDetailAdapter.setNewData(datas);
    }
}
