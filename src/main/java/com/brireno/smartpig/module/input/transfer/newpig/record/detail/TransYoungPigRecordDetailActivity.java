/*
 * Shows the detail of one young-pig transfer record, using its own layout and RecyclerView lists
 * with the shared presenter. initView fills the header from the intent's bean and creates two
 * adapters over lists the activity owns. onCreate asks the presenter for the detail by uid.
 * getRecordDetailView then refills those same lists in place and tells both adapters to redraw, so
 * it depends on initAdapter having run first.
 */
package com.brireno.smartpig.module.input.transfer.newpig.record.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.Group;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.ChangePigListDetailResult;
import com.brireno.smartpig.entity.TransferPigListResult;
import com.brireno.smartpig.module.input.transfer.newpig.record.adapter.YoungPigTransDetailAdapter;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.ArrayList;
import java.util.List;

public class TransYoungPigRecordDetailActivity extends AppBaseActivity<ITransPigRecordDetailPresenter> implements ITransPigRecordDetailView {

    private static final String TAG = "TransPigRecordDetailActivity";
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_op_time)
    TextView tv_op_time;
    @BindView(R.id.tv_op_man)
    TextView tv_op_man;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_weight_detail)
    TextView tv_weight_detail;
    @BindView(R.id.tv_plan_detail)
    TextView tv_plan_detail;
    @BindView(R.id.tv_batchcode_out)
    TextView tv_batchcode_out;
    @BindView(R.id.tv_batchcode_in)
    TextView tv_batchcode_in;
    @BindView(R.id.rv_out_pos)
    RecyclerView rv_out_pos;
    @BindView(R.id.rv_in_pos)
    RecyclerView rv_in_pos;
    @BindView(R.id.plan_group)
    Group plan_group;
    @BindView(R.id.ll_reason)
    LinearLayout ll_reason;
    private YoungPigTransDetailAdapter transPIgRecordDetailAdapterOut;
    /**
     * Backing list for the out adapter. The adapter holds this instance, so the list is only
     * cleared and refilled, never replaced.
     */
    private List<ChangePigListDetailResult.TransferListBean> transPIgRecordDetailAdapterOutData = new ArrayList<>();
    private YoungPigTransDetailAdapter transPIgRecordDetailAdapterIn;
    /**
     * Backing list for the in adapter, handled the same way as the out list.
     */
    private List<ChangePigListDetailResult.TransferListBean> transPIgRecordDetailAdapterInData = new ArrayList<>();

    private TransferPigListResult.SaleTransferMainListBean bean;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_young_pig_record_detail);
        setIntentData();
        //初始化适配器
        initAdapter();
    }

    private void setIntentData() {
        Intent intent = getIntent();
        bean = intent.getParcelableExtra("bean");

        String title = intent.getStringExtra("title");
        txtTitle.setText(title + "详情");
        // Header fields come straight from the bean. Unlike the other detail screen, the count,
        // both batch codes and the weight are always filled, whether or not the batches match.
        tv_date.setText("转群发生日期 " + bean.getTransferDateString());
        tv_tag.setText(bean.getTransferTypeDesc());
        tv_op_man.setText(bean.getCreateManName());
        tv_op_time.setText(bean.getCreateTimeString());


        if (bean != null) {
            tv_count.setText("转群头数" + bean.getTransferQuantity());
            tv_batchcode_out.setText("转出批次"+bean.getTransferOutBatchCode());
            tv_batchcode_in.setText("转入批次"+bean.getTransferInBatchCode());
            String s = NumberUnits.toDecimalFormat2(bean.getTransferTotalWeight());
            tv_weight_detail.setText(s + "kg");
            // Here the plan description itself decides visibility. Setting the visibility of a
            // ConstraintLayout Group applies it to every view the group references.
            if (!TextUtils.isEmpty(bean.getSchedulePigletPlanDesc())) {
                plan_group.setVisibility(View.VISIBLE);
                tv_plan_detail.setText("排苗计划:" + bean.getSchedulePigletPlanDesc());

            } else {
                plan_group.setVisibility(View.GONE);
            }

            // This is the same reason block as on the other screen, except the sub-lines are
            // prefixed with ". " instead of being indented.
            if (!TextUtils.isEmpty(bean.getReasonDesc())) {
                ll_reason.setVisibility(View.VISIBLE);
                StringBuffer buffer = new StringBuffer()
                        .append(bean.getReasonDesc() + "\n")
                        .append(". " + bean.getReason() + "\n")
                        .append(". " + bean.getReasonRemark());

                tv_reason.setText(buffer.toString());
            } else {
                ll_reason.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected ITransPigRecordDetailPresenter initPresenter() {
        return new TransPigRecordDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        String uid = getIntent().getStringExtra("uid");
        getPresenter().getRecordDetail(uid);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * A null result changes nothing. Clearing before addAll makes a repeated result replace the
     * rows instead of adding to them: 3 old rows followed by 2 new ones leave 2.
     */
    @Override
    public void getRecordDetailView(ChangePigListDetailResult result) {
        if (result != null) {
            transPIgRecordDetailAdapterOutData.clear();
            transPIgRecordDetailAdapterOutData.addAll(result.getTransferOutList());
            transPIgRecordDetailAdapterInData.clear();
            transPIgRecordDetailAdapterInData.addAll(result.getTransferInList());

            // notifyDataSetChanged makes each adapter redraw from the refilled list it already
            // holds.
            transPIgRecordDetailAdapterIn.notifyDataSetChanged();
            transPIgRecordDetailAdapterOut.notifyDataSetChanged();
        }
    }

    /**
     * Each RecyclerView gets a vertical LinearLayoutManager and its own adapter over the
     * activity's list. The out adapter is given type 37 and the in adapter type 35 through
     * setType.
     */
    private void initAdapter() {
        rv_out_pos.setLayoutManager(new LinearLayoutManager(this));
        transPIgRecordDetailAdapterOut = new YoungPigTransDetailAdapter(transPIgRecordDetailAdapterOutData);
        transPIgRecordDetailAdapterOut.setType(37);
        rv_out_pos.setAdapter(transPIgRecordDetailAdapterOut);
        rv_in_pos.setLayoutManager(new LinearLayoutManager(this));
        transPIgRecordDetailAdapterIn = new YoungPigTransDetailAdapter(transPIgRecordDetailAdapterInData);
        transPIgRecordDetailAdapterIn.setType(35);
        rv_in_pos.setAdapter(transPIgRecordDetailAdapterIn);

    }
}
