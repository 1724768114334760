/*
 * Shows the pending nursery-to-fattening transfer messages for the current farm and lets the user
 * act on one. On creation it wires up the list adapter, then asks the presenter for messages. The
 * presenter answers through upcomingView, which replaces the adapter's data. Tapping a row's
 * confirm button turns that message into a pig query request. It then opens the multi-result
 * screen with that request and today's date. Toolbar buttons open the transfer record screen or a
 * free-form query screen.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.upcoming;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.NurseryToFatteningUpcomingAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.UpcomingNurseryToFatteningResult;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.UpcomingReq;
import com.brireno.smartpig.module.input.transfer.tofattening.queryboar.NurseryToFatteningQueryActivity;
import com.brireno.smartpig.module.input.transfer.tofattening.queryboar.mult.result.NurseryToFatteningMultQueryResultActivity;
import com.brireno.smartpig.module.input.transfer.tofattening.record.NurseryToFatteningRecordActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.EmptyView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class NurseryToFatteningUpcomingActivity extends AppBaseActivity<IUpcomingPresenter> implements IUpcomingView {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_tittle_record)
    TextView tvTittleRecord;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    /**
     * Created with the activity and kept for its whole life: initAdapter attaches it once, and
     * upcomingView only swaps its data.
     */
    private NurseryToFatteningUpcomingAdapter adapter = new NurseryToFatteningUpcomingAdapter();


    @Override
    protected void initView() {
        setContentView(R.layout.activity_nursery_to_fattening_upcoming);
        txtTitle.setText("保育转育肥");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is attached before the request goes out, so a result that comes back later
        // always has a list to fill. initAdapter dereferences rvList, so the views must already be
        // bound when it runs.
        initAdapter();
        getUpcoming();
    }

    private void getUpcoming() {
        UpcomingReq req = new UpcomingReq();
        req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        req.setMsgChannel("todo");
        req.setMsgTypeList(Arrays.asList("NURSERY_TO_FATTENING"));
        getPresenter().upcoming(req);
    }

    private void initAdapter() {
        adapter.bindToRecyclerView(rvList);
        // When the loaded list is empty, the adapter shows this placeholder instead of rows.
        adapter.setEmptyView(new EmptyView(this).contentView);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Only the confirm button inside a row reacts; clicks on other child views are
            // ignored.
            if (view.getId() == R.id.tv_confirm) {
                UpcomingNurseryToFatteningResult.MsgJsonDTO item = adapter.getItem(position).getMsgJson();
                DifOutBoarEarnockReq req = new DifOutBoarEarnockReq();
                req.setBatchID(item.getBatchId());

                req.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());

                req.setEventType("event_nursery_to_fattening");

                req.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());

                // The message's age level becomes the lower age bound and 9999 the upper one. The
                // query therefore takes pigs at or past that age, narrowed further by batch,
                // houses, units and pig type.
                req.setBeginAgeDay(item.getAgeLevel());
                req.setEndAgeDay(9999);

                req.setHouseIDs(item.getHouseIdList());
                req.setPigtype("reserved_sow");
                req.setUnitIDs(item.getUnitIdList());

                Intent intent = new Intent(this, NurseryToFatteningMultQueryResultActivity.class);
                intent.putExtra("req", req);
                // The target screen gets today's date as year-month-day text, formatted in the
                // device's default locale, alongside the request.
                intent.putExtra("date", new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis()));
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.img_back, R.id.tv_tittle_record, R.id.tv_customize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_tittle_record:
                Intent intent2 = new Intent(mContext, NurseryToFatteningRecordActivity.class);
                intent2.putExtra("eventType", "event_nursery_to_fattening");
                intent2.putExtra("transferType", "event_nursery_to_fattening");
                intent2.putExtra("title", "保育转育肥");
                startActivity(intent2);
                break;
            case R.id.tv_customize:
                startActivity(new Intent(this, NurseryToFatteningQueryActivity.class));
                break;
        }

    }

    @Override
    protected IUpcomingPresenter initPresenter() {
        return new UpcomingPresenter();
    }

    @Override
    public void upcomingView(List<UpcomingNurseryToFatteningResult> data) {
        adapter.setNewData(data);
    }
}
