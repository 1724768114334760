/*
 * Shows the farm's pending 160-day reserve weighing tasks in a list and lets the user act on them.
 * On creation the activity binds the adapter and then asks the presenter for tasks; the presenter
 * answers through upcomingView, which replaces the list. Confirming a row copies that task's batch
 * fields into a RespBatch160QueryBean and opens the weighing screen for a result, and a RESULT_OK
 * reply reloads the list. The header opens the history screen, or a weighing screen with no preset
 * batch.
 */
package com.brireno.smartpig.module.input.weighDay160.upcoming;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.Weight160DayUpcomingAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.Upcoming160DResult;
import com.brireno.smartpig.entity.request.UpcomingReq;
import com.brireno.smartpig.module.input.weighDay160.Weigh160DayActivity;
import com.brireno.smartpig.module.input.weighDay160.Weigh160DayHisActivity;
import com.brireno.smartpig.module.input.weighDay160.bean.resp.RespBatch160QueryBean;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.EmptyView;

import java.util.Arrays;
import java.util.List;

public class Weight160DayUpcomingActivity extends AppBaseActivity<IUpcomingPresenter> implements IUpcomingView {

    private Weight160DayUpcomingAdapter adapter = new Weight160DayUpcomingAdapter();

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_tittle_record)
    TextView tvTittleRecord;
    @BindView(R.id.rv_list)
    RecyclerView rvList;


    @Override
    protected void initView() {
        setContentView(R.layout.activity_weight_160_day_upcoming);
        txtTitle.setText("160D后备称重");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because initAdapter uses rvList, which must already be bound.
        // The adapter is attached before the first request so the reply has a list to fill.
        initAdapter();
        getUpcoming();
    }

    /**
     * Builds a request for the current farm's messages of a single type on the given channel.
     * onActivityResult calls this again to refresh the list after a weighing.
     */
    private void getUpcoming(){
        UpcomingReq req = new UpcomingReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setMsgChannel("todo");
        req.setMsgTypeList(Arrays.asList("RESERVE_WEIGH_160"));
        getPresenter().upcoming(req);
    }

    private void initAdapter(){
        // Binding the adapter to rvList before setEmptyView lets the empty view be placed in that
        // list.
        adapter.bindToRecyclerView(rvList);
        adapter.setEmptyView(new EmptyView(this).contentView);
        // The lambda's adapter parameter shadows the field, which is why the row is read through
        // this.adapter.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.tv_confirm:
                    Intent intent =  new Intent(this,Weigh160DayActivity.class);
                    Upcoming160DResult result =this.adapter.getItem(position);
                    // Only five batch fields are copied from the task's msgJson, and they travel
                    // under the "batch" extra key.
                    RespBatch160QueryBean bean =  new RespBatch160QueryBean();
                    bean.setBatchAge(result.getMsgJson().getBatchAge());
                    bean.setBatchBirthDate(result.getMsgJson().getBatchBirthDate());
                    bean.setBatchCode(result.getMsgJson().getBatchCode());
                    bean.setBatchHerds(result.getMsgJson().getBatchHerds());
                    bean.setBatchId(result.getMsgJson().getBatchId());
                    intent.putExtra("batch",bean);
                    // Request code 152 is matched in onActivityResult, so only a weighing started
                    // from a row triggers a reload.
                    startActivityForResult(intent,152);
                    break;
            }
        });
    }


    @OnClick({R.id.img_back, R.id.tv_tittle_record, R.id.tv_customize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                setUpdate(true);
                onBackPressed();
                break;
            case R.id.tv_tittle_record:
                // History is opened without a result request, so coming back from it does not
                // reload this list.
                startActivity(new Intent(this, Weigh160DayHisActivity.class));
                break;
            case R.id.tv_customize:
                // This opens the weighing screen with no batch extra and no result request, so
                // returning from it does not reload the list.
                startActivity(new Intent(this, Weigh160DayActivity.class));
                break;
        }
    }


    @Override
    protected IUpcomingPresenter initPresenter() {
        return new UpcomingPresenter();
    }

    @Override
    public void upcomingView(List<Upcoming160DResult> rsp) {
         // Replaces the whole list; an empty list shows the empty view set in initAdapter.
         adapter.setNewData(rsp);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or any other result leaves the list untouched; only RESULT_OK with code 152
        // reloads.
        if(resultCode == Activity.RESULT_OK){
            switch (requestCode){
                case 152:
                    getUpcoming();
                    break;
            }
        }
    }
}
