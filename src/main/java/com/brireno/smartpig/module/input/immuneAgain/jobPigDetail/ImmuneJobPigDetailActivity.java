/*
 * Shows the per-pig rows of one immune job. onCreate reads the plan date and job id from the
 * launching intent, shows the date as month and day, attaches an adapter over rltShow and asks the
 * presenter for the rows. The presenter answers through setJobPigDetail, which appends the rows
 * and refreshes the list.
 */
package com.brireno.smartpig.module.input.immuneAgain.jobPigDetail;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.ImmuneJobPigDetailAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.HlImmuneJobPigDetailRes;

import java.util.ArrayList;
import java.util.List;

public class ImmuneJobPigDetailActivity extends AppBaseActivity<IImmuneJobPigDetailPresenter> implements IImmuneJobPigDetailView {
    private static final String TAG = "ImmuneJobPigDetailActivity";

    TextView txtTitle;

    TextView tv_planDate;
    ListView lv_data;

    private String immuneDate;//计划免疫日期
    private String jobId;
    private ImmuneJobPigDetailAdapter immuneJobPigDetailAdapter;
    private List<HlImmuneJobPigDetailRes> rltShow = new ArrayList<>();

    @Override
    protected void initView() {
        setContentView(R.layout.activity_immune_jobpig_detail);
    }

    @Override
    protected IImmuneJobPigDetailPresenter initPresenter() {
        return new ImmuneJobPigDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() != null) {
            immuneDate = getIntent().getStringExtra("immuneDate");
            jobId = getIntent().getStringExtra("jobId");
            // Requires immuneDate to be present with at least two separate hyphens: the month is
            // the text between the first and last hyphen and the day is the text after the last,
            // so "a-b-c" gives month "b" and day "c"; otherwise substring throws.
            String month = immuneDate.substring(immuneDate.indexOf("-") + 1,immuneDate.lastIndexOf("-"));
            String date = immuneDate.substring(immuneDate.lastIndexOf("-") + 1);
            tv_planDate.setText("计划日期:" + month +"月" + date + "日");
        }
        txtTitle.setText("个体明细");
        immuneJobPigDetailAdapter = new ImmuneJobPigDetailAdapter(mContext,rltShow);
        lv_data.setAdapter(immuneJobPigDetailAdapter);
        jobDetail();
    }

    private void jobDetail() {
        getPresenter().jobPigDetail(jobId);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Null or empty input leaves the list unchanged; otherwise the rows are appended to rltShow,
     * the list the adapter was built with, and the adapter is told to redraw.
     */
    @Override
    public void setJobPigDetail(List<HlImmuneJobPigDetailRes> jobDetail) {
        if (jobDetail != null && jobDetail.size() > 0) {
            rltShow.addAll(jobDetail);
            immuneJobPigDetailAdapter.notifyDataSetChanged();
        }
    }
}
