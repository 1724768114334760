/*
 * Shows immune tasks for one pig type: a horizontal row of date tabs with pig totals and, under
 * it, the jobs planned for the selected date. Loading runs in two steps. queryJobTotalPig asks for
 * totals over seven dates, and setQueryJobTotalPig fills the tabs and takes the date of the
 * selected tab. listJob then fetches that date's jobs for setListJob. The selected tab index lives
 * in titlePosition and survives reloads, so tapping a tab or returning from a child screen reruns
 * both steps for the same tab. Tapping a job opens ImmuneAddActivity for it, and the history view
 * opens a history screen chosen by pig type.
 */
package com.brireno.smartpig.module.input.immuneAgain;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.ImmuneAgainAdapter;
import com.brireno.smartpig.adapter.ImmuneAgainTitleAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.ImmunePlanJobPigTotalRes;
import com.brireno.smartpig.entity.ImmunePlanJobQueryReq;
import com.brireno.smartpig.entity.ImmunePlanJobRes;
import com.brireno.smartpig.entity.PageListResultOfImmunePlanJobRes;
import com.brireno.smartpig.module.input.immuneAgain.immuneAdd.ImmuneAddActivity;
import com.brireno.smartpig.module.input.newImmune.immuneHistory.NewImmuneHistoryActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.DoDate;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ImmuneAgainActivity extends AppBaseActivity<IImmuneAgainPresenter> implements IImmuneAgainView {
    private static final String TAG = "ImmuneAgainActivity";

    TextView txtTitle;
    TextView tvHistory;
    /**
     * Read when the activity object is built; its uid is the farm id of both queries.
     */
    private FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    RecyclerView rvTitle;
    PullToRefreshListView listView;
    private View view;

    /**
     * Totals shown as date tabs; handed to the title adapter and refilled in place.
     */
    private List<ImmunePlanJobPigTotalRes> rltShow = new ArrayList<>();
    /**
     * Jobs for the selected date; handed to the job adapter and refilled in place.
     */
    private List<ImmunePlanJobRes> listShow = new ArrayList<>();
    private ImmuneAgainAdapter immuneAgainAdapter;
    private ImmuneAgainTitleAdapter immuneAgainTitleAdapter;
    /**
     * Date of the selected tab from the last totals response, used for the job list request.
     */
    private String queryDate;
    /**
     * Pig type filter for both queries and for the zhong_zhu and sale_pig checks; it stays null
     * unless the intent has a non-empty title.
     */
    private String immunePigType;
    /**
     * Request codes that tell onActivityResult which child screen finished; both lead to the same
     * reload.
     */
    private static final int GOIMMUNE = 888;
    private static final int GOIMMUNEHISTORY = 999;
    /**
     * Selected tab index; it is -1 until the first non-empty totals response turns it into 1.
     */
    private int titlePosition = -1;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_immune_again);
    }

    @Override
    protected IImmuneAgainPresenter initPresenter() {
        return new ImmuneAgainPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // immunePigType is only read when a non-empty title extra is present; otherwise it stays
        // null and both queries carry a null pig type.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("title"))) {
            immunePigType = getIntent().getStringExtra("immunePigType");
        }
        txtTitle.setText("免疫任务");
        tvHistory.setText("免疫历史");
        rvTitle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        immuneAgainTitleAdapter = new ImmuneAgainTitleAdapter(this, rltShow);
        //默认选中第二项
        immuneAgainTitleAdapter.setSelectd(1);
        // Tapping a tab reloads the totals rather than just the list, and the totals response then
        // lists the jobs for the tapped index.
        immuneAgainTitleAdapter.setListener(new ImmuneAgainTitleAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                immuneAgainTitleAdapter.setSelectd(position);
                immuneAgainTitleAdapter.notifyDataSetChanged();
                titlePosition = position;
                queryJobTotalPig();
            }
        });
        rvTitle.setAdapter(immuneAgainTitleAdapter);
        // Shown when the job list has no rows.
        View view = getLayoutInflater().inflate(R.layout.layout_nodata_immune, null);
        listView.setEmptyView(view);
        immuneAgainAdapter = new ImmuneAgainAdapter(this, listShow);
        immuneAgainAdapter.setOnItemClickListenr(new ImmuneAgainAdapter.OnItemClickListenr() {
            @Override
            public void itemClick(int position) {
                // A job whose vaccine type contains 驯化 is blocked unless the pig type is
                // zhong_zhu; a null vaccine type is never blocked.
                String vaccineType = listShow.get(position).getVaccineType();
                if (vaccineType != null && vaccineType.contains("驯化") && !"zhong_zhu".equals(immunePigType)) {
                    //只有种猪才支持“驯化”操作
                    AppUtils.centerToast("只有种猪支持'驯化'操作.");
                    return;
                }
                // Only the job id travels to the add screen; a RESULT_OK from it reloads this
                // screen through onActivityResult.
                Intent intent = new Intent(ImmuneAgainActivity.this, ImmuneAddActivity.class);
                intent.putExtra("jobId", listShow.get(position).getJobId());
                ImmuneAgainActivity.this.startActivityForResult(intent, GOIMMUNE);
            }
        });
        listView.setAdapter(immuneAgainAdapter);
        // Pull-to-refresh is off, and listJob asks for page 1 with size 9999, so all jobs of a
        // date come in one page.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);
        queryJobTotalPig();
    }

    /**
     * Builds the seven date strings for the totals request, one for each offset 0 to 6 that
     * DoDate.DateAndDay applies to the current local date; the list keeps the order of the
     * offsets.
     */
    private LinkedList<String> initQueryDate() {
        LinkedList<String> date = new LinkedList<>();
        for (int i = 0; i < 7; i++) {
            date.add(DoDate.DateAndDay(DoDate.getStringToDate(DoDate.getLocalDate()), i));
        }
        return date;
    }

    private void queryJobTotalPig() {
        // A new request is built per call, so the seven dates are computed again on each reload.
        ImmunePlanJobQueryReq immunePlanJobQueryReq = new ImmunePlanJobQueryReq();
        immunePlanJobQueryReq.setFarmId(farmInfo.getUid());
        immunePlanJobQueryReq.setPigType(immunePigType);
        immunePlanJobQueryReq.setImmuneDate(initQueryDate());
        getPresenter().queryJobTotalPig(immunePlanJobQueryReq);
    }

    /**
     * Same farm and pig type as the totals query, but one date string instead of the seven-date
     * list.
     */
    private void listJob(String immuneDate) {
        ImmunePlanJobQueryReq immunePlanJobQueryReq = new ImmunePlanJobQueryReq();
        immunePlanJobQueryReq.setFarmId(farmInfo.getUid());
        immunePlanJobQueryReq.setPigType(immunePigType);
        immunePlanJobQueryReq.setImmuneDate(immuneDate);
        immunePlanJobQueryReq.setPage(1);
        immunePlanJobQueryReq.setPageSize(9999);
        getPresenter().listJob(immunePlanJobQueryReq);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                closed();
                break;
            case R.id.tv_history:
                // zhong_zhu opens NewImmuneHistoryActivity from newImmune. Every other pig type,
                // null included, opens the one in newImmuneFinishPig, titled 商品猪免疫 for sale_pig
                // and 仔猪免疫 otherwise.
                if ("zhong_zhu".equals(immunePigType)) {
                    Intent intent = new Intent(this, NewImmuneHistoryActivity.class);
                    intent.putExtra("title", "种猪免疫");
                    intent.putExtra("from", "job");
                    startActivityForResult(intent, GOIMMUNEHISTORY);
                } else {
                    Intent intent = new Intent(this, com.brireno.smartpig.module.input.newImmuneFinishPig.immuneHistory.NewImmuneHistoryActivity.class);
                    if ("sale_pig".equals(immunePigType)) {
                        //商品猪标题
                        intent.putExtra("title", "商品猪免疫");
                    } else {
                        intent.putExtra("title", "仔猪免疫");
                    }
                    intent.putExtra("from", "job");
                    startActivityForResult(intent, GOIMMUNEHISTORY);
                }

                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from one of the two child screens triggers a reload; cancelled returns
        // leave the screen as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == GOIMMUNE || requestCode == GOIMMUNEHISTORY) {
                // Reloading the totals also reloads the job list, and titlePosition keeps the same
                // tab selected.
                queryJobTotalPig();
            }
        }
    }

    @Override
    public void setQueryJobTotalPig(List<ImmunePlanJobPigTotalRes> rlts) {
        // A null or empty response changes nothing: the old tabs, selection and job list stay on
        // screen.
        if (rlts != null && rlts.size() > 0) {
            rltShow.clear();
            rltShow.addAll(rlts);
            // Example: on the first load titlePosition goes from -1 to 1, so the second tab is
            // selected and its date is listed; after the user taps tab 4, later reloads keep 4.
            if (titlePosition == -1) {
                titlePosition = 1;
            }
            //默认第二个
            immuneAgainTitleAdapter.setSelectd(titlePosition);
            immuneAgainTitleAdapter.notifyDataSetChanged();
            // The response must have more than titlePosition entries, since the date is read from
            // that index.
            queryDate = rlts.get(titlePosition).getImmuneDate();
            listJob(queryDate);
        }
    }

    @Override
    public void setListJob(PageListResultOfImmunePlanJobRes rlt) {
        // Cleared before the check, so a null or empty page empties the list and the empty view
        // shows.
        listShow.clear();
        if (rlt != null && rlt.getList() != null && rlt.getList().size() > 0) {
            listShow.addAll(rlt.getList());
        }
        immuneAgainAdapter.notifyDataSetChanged();
    }
}
