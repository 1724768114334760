/*
 * Lists the batches that have weak pigs and lets the user open the add screen for a batch or open
 * the records screen. The presenter fetches the batch list and returns it through
 * setWeakBatchList, which refills the adapter. The activity also listens on the default EventBus
 * for a Boolean, and a true value reloads the list, so other screens can trigger a refresh.
 * Pull-to-refresh and load-more are both turned off, so the list changes only through these two
 * paths.
 */
package com.brireno.smartpig.module.input.weakpig;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.electronic.BasePageResult;
import com.brireno.smartpig.module.input.weakpig.adapter.WeakPigListAdapter;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespWeakBatchBean;
import com.brireno.smartpig.module.input.weakpig.ipresenter.IWeakPigListActivityPresenter;
import com.brireno.smartpig.module.input.weakpig.ipresenter.WeakPigListActivityPresenterImpl;
import com.brireno.smartpig.module.input.weakpig.iview.IWeakPigListActivityView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WeakPigListActivity extends AppBaseActivity<IWeakPigListActivityPresenter> implements IWeakPigListActivityView {
    ImageView back;

    TextView tv_tittle_record;

    TextView txt_title;

    SmartRefreshLayout smart_refresh;

    RecyclerView rv_content;

    private WeakPigListAdapter weakPigListAdapter;
    /**
     * Backing list given to the adapter. It starts empty, so the empty view shows until data
     * arrives.
     */
    private List<RespWeakBatchBean> weakPigListBeans = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_weak_piglist);
    }

    @Override
    protected IWeakPigListActivityPresenter initPresenter() {
        return new WeakPigListActivityPresenterImpl();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy. Without that pairing, the bus would keep the
        // finished activity as a subscriber.
        EventBus.getDefault().register(this);
        // Must run after super.onCreate, because every init step here uses the view fields and
        // they have to be filled in by then.
        initAfterContentView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initAfterContentView() {
        initTitle();
        initSmartRefresh();
        initRecylerView();
        loadData();
    }

    private void initTitle() {
        txt_title.setText("病弱猪管理");
    }

    private void initSmartRefresh() {
        smart_refresh.setEnableRefresh(false);
        smart_refresh.setEnableLoadMore(false);
    }

    private void initRecylerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_content.setLayoutManager(linearLayoutManager);
        // Adds 10 dp above every item, the first one included, so the rows are spaced apart and
        // the list does not touch the top.
        rv_content.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = ConvertUtils.dp2px(10);
            }
        });
        weakPigListAdapter = new WeakPigListAdapter(weakPigListBeans);
        // Inflated with a null parent and attach set to false, because the adapter places it
        // itself as the empty view.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_emptyview3, null, false);
        TextView tv_tips = emptyView.findViewById(R.id.tv_tips);
        tv_tips.setText("当前暂无病弱猪批次信息");
        rv_content.setAdapter(weakPigListAdapter);
        weakPigListAdapter.setEmptyView(emptyView);
        // Only taps on the tv_add_record child are handled, and the batch for that row is passed
        // to the add screen.
        weakPigListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_add_record:
                        goAdd(weakPigListAdapter.getItem(position));
                        break;
                }
            }
        });
    }


    private void loadData() {
        getPresenter().getWeakBatchList();
    }

    /**
     * Reached only through the record link in clickEvent.
     */
    private void goRecord() {
        WeakPigListRecordActivity.startWeakPigListRecordActivity(this);
    }

    private void goAdd(RespWeakBatchBean respWeakBatchBean) {
        WeakPigAddActivity.startWeakPigAddActivity(this, respWeakBatchBean);
    }

    /**
     * Receives clicks on the back arrow and on the record link, which the view binding wires up,
     * and picks the branch by view id.
     */
    void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_tittle_record:
                goRecord();
                break;
        }
    }

    @Override
    public void setWeakBatchList(BasePageResult<RespWeakBatchBean> respWeakBatchBeanBasePageResult) {
        // A null page result clears the list instead of keeping old rows, which brings the empty
        // view back.
        if (null == respWeakBatchBeanBasePageResult) {
            weakPigListAdapter.replaceData(new ArrayList<>());
        } else {
            weakPigListAdapter.replaceData(respWeakBatchBeanBasePageResult.getList());
        }
    }

    /**
     * Any Boolean posted to the default bus arrives here. false is ignored and true fetches the
     * batch list again.
     */
    @Subscribe
    public void refreshView(Boolean isRefresh) {
        if (isRefresh) {
            loadData();
        }
    }
}
