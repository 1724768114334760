/*
 * Shows the current farm's piglet receive preparation plans in a pull-to-refresh list and sends
 * each row to a check or meeting screen. getPlan builds a request from the farm uid and passes it
 * to the presenter, which answers through getPlanList; that method refills listShow and notifies
 * the adapter. Loading runs on every onResume and on each pull-down. The activity registers with
 * the default EventBus in initView and unregisters in onDestroy.
 */
package com.brireno.smartpig.module.input.buyPig;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BuyPigAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.GetPigletReceivePreparePlanListItemRsp;
import com.brireno.smartpig.entity.GetPigletReceivePreparePlanListRsp;
import com.brireno.smartpig.entity.request.GetPigletReceivePreparePlanListReq;
import com.brireno.smartpig.module.input.buyPig.bean.CheckReviewStatusValue;
import com.brireno.smartpig.module.input.buyPig.doWork.CheckStatuActivity;
import com.brireno.smartpig.module.input.buyPig.doWork.DoMeetingCheckActivity;
import com.brireno.smartpig.module.input.buyPig.doWork.DoWorkCheckActivity;
import com.brireno.smartpig.module.input.buyPig.histroy.BuyPigRecordActivity;
import com.brireno.smartpig.module.share.IAppState;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BugPigActivity extends AppBaseActivity<IBugPigPresenter> implements IBugPigView {
    private static final String TAG = "BugPigActivity";

    /**
     * Read once, when the activity object is constructed. getPlan assumes it is non-null and uses
     * its uid for every request, so later changes to app state are not seen by this instance.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.list_view)
    PullToRefreshListView listView;

    private BuyPigAdapter buyPigAdapter;
    /**
     * Passed to BuyPigAdapter and read by position in the click handlers, so getPlanList clears
     * and refills this same list rather than assigning a new one, keeping click positions in step
     * with the rows shown.
     */
    private List<GetPigletReceivePreparePlanListItemRsp> listShow = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_buypig);
        // Paired with the unregister in onDestroy. EventBus requires a registered class to declare
        // a @Subscribe method, which someStatusChange provides.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected IBugPigPresenter initPresenter() {
        return new BugPigPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound views used below are assigned by BugPigActivity_ViewBinding and must be set by
        // the time super.onCreate returns.
        super.onCreate(savedInstanceState);
        txtTitle.setText("进苗准备");
        tvHistory.setText("历史记录");
        // The list shows this whenever the adapter has no rows, including after a failed load.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_record_nodata2, null);
        listView.setEmptyView(emptyView);
        buyPigAdapter = new BuyPigAdapter(this, listShow);
        buyPigAdapter.setOnItemClickListenr(new BuyPigAdapter.OnItemClickListenr() {
            @Override
            public void itemClickToCheck(int position) {
                GetPigletReceivePreparePlanListItemRsp rsp = listShow.get(position);
                // A null or empty check status, or the UNEXECUTE code, opens DoWorkCheckActivity;
                // any other status opens CheckStatuActivity with false. For example, an empty
                // string takes the first branch through TextUtils.isEmpty.
                if (CheckReviewStatusValue.UNEXECUTE.getCode().equals(rsp.getCheckReviewStatus()) || TextUtils.isEmpty(rsp.getCheckReviewStatus())) {
                    DoWorkCheckActivity.startDoWorkCheckActivity(BugPigActivity.this, rsp);
                } else {
                    CheckStatuActivity.startCheckStatuActivity(BugPigActivity.this, rsp, false);
                }
            }

            @Override
            public void itemClickToMeeting(int position) {
                GetPigletReceivePreparePlanListItemRsp rsp = listShow.get(position);
                // Same decision as for the check, but it tests the meeting status, still against
                // the UNEXECUTE code; any other status passes true to CheckStatuActivity.
                if (CheckReviewStatusValue.UNEXECUTE.getCode().equals(rsp.getMeetingReviewStatus()) || TextUtils.isEmpty(rsp.getMeetingReviewStatus())) {
                    DoMeetingCheckActivity.startDoWorkCheckActivity(BugPigActivity.this, rsp);
                } else {
                    CheckStatuActivity.startCheckStatuActivity(BugPigActivity.this, rsp, true);
                }
            }
        });
        listView.setAdapter(buyPigAdapter);
        // Only pull-down is enabled, so onPullUpToRefresh is never triggered.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getPlan();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
    }

    /**
     * Each call sends a fresh request for the farm; the answer comes back through the presenter
     * into getPlanList.
     */
    private void getPlan() {
        GetPigletReceivePreparePlanListReq req = new GetPigletReceivePreparePlanListReq();
        req.setFarmId(farmInfo.getUid());
        getPresenter().getPlanList(req);
    }

    @OnClick({R.id.img_back, R.id.tv_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_history:
                startActivity(new Intent(this, BuyPigRecordActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void getPlanList(GetPigletReceivePreparePlanListRsp rsp) {
        // Stopped first so the refresh indicator clears on both success and failure. A null
        // response or an empty list leaves listShow empty, so the empty view appears.
        listView.onRefreshComplete();
        listShow.clear();
        if (rsp != null && rsp.getList() != null && rsp.getList().size() > 0) {
            listShow.addAll(rsp.getList());
        }
        buyPigAdapter.notifyDataSetChanged();
    }


    /**
     * Receives every Boolean posted on the default EventBus, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void someStatusChange(Boolean aBoolean) {
        if (aBoolean) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the activity returns to the foreground, so the list is fetched again
        // after any screen opened from here closes.
        getPlan();
    }
}
