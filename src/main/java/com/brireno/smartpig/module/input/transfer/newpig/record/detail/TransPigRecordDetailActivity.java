/*
 * Shows the detail of one pig transfer record in two stages. When the layout is set, the summary
 * bean passed in the intent fills the header: the transfer date, type, author, create time, batch
 * codes, schedule plan and reason block. onCreate then asks the presenter to load the full detail
 * using the intent's uid extra. The presenter calls back getRecordDetailView, which fills the
 * transfer-out and transfer-in lists and the sow and boar totals. Tapping an item in either list
 * opens QueryPigletInfoActivity for that item.
 */
package com.brireno.smartpig.module.input.transfer.newpig.record.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adaptertest.TransPIgRecordDetailAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.ChangePigListDetailResult;
import com.brireno.smartpig.entity.TransferPigListResult;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submit.detailNew.QueryPigletInfoActivity;
import com.brireno.smartpig.utils.NumberUnits;

public class TransPigRecordDetailActivity extends AppBaseActivity<ITransPigRecordDetailPresenter> implements ITransPigRecordDetailView {

    private static final String TAG = "TransPigRecordDetailActivity";
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.tv_trans_date)
    TextView tvTransDate;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_batch_or_count)
    TextView tvBatchOrCount;
    @BindView(R.id.tv_count_or_weight)
    TextView tvCountOrWeight;
    @BindView(R.id.tv_out_batch_code)
    TextView tvOutBatchCode;
    @BindView(R.id.tv_in_batch_code)
    TextView tvInBatchCode;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.lv_out)
    ListView lvOut;
    @BindView(R.id.lv_in)
    ListView lvIn;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_planDesc)
    TextView tvPlanDesc;
    @BindView(R.id.tv_female_count)
    TextView tvFemaleCount;
    @BindView(R.id.tv_male_count)
    TextView tvMaleCount;
    /**
     * Summary record read from the "bean" Parcelable extra. Every header field in setIntentData is
     * read from it, so the caller must put it in the intent.
     */
    private TransferPigListResult.SaleTransferMainListBean bean;

    /**
     * The header is filled from the intent alone, so it can be shown without waiting for the
     * detail load.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.activity_trans_pig_record_detail);
        setIntentData();
    }

    private void setIntentData() {
        Intent intent = getIntent();
        bean = intent.getParcelableExtra("bean");

        String title = intent.getStringExtra("title");
        txtTitle.setText(title + "详情");
        tvTransDate.setText("转群发生日期 " + bean.getTransferDateString());
        tvType.setText(bean.getTransferTypeDesc());
        tvAuthor.setText(bean.getCreateManName());
        tvCreateDate.setText(bean.getCreateTimeString());

        // When the in and out batch codes match, the first line shows the batch and the second the
        // head count, and the separate out and in code rows are hidden. When they differ, the head
        // count moves to the first line, the second shows the total weight in kg, and both code
        // rows are shown. For example, out A1 and in A1 take the first branch, while out A1 and in
        // B2 take the second.
        if (bean.getTransferInBatchCode().equals(bean.getTransferOutBatchCode())) {
            tvBatchOrCount.setText("批次 " + bean.getTransferOutBatchCode());
            tvCountOrWeight.setText("转群头数 " + bean.getTransferQuantity());
            tvOutBatchCode.setVisibility(View.GONE);
            tvInBatchCode.setVisibility(View.GONE);
        } else {
            tvBatchOrCount.setText("转群头数 " + bean.getTransferQuantity());
            // The weight goes through NumberUnits.toDecimalFormat2 before the kg unit is appended.
            String s = NumberUnits.toDecimalFormat2(bean.getTransferTotalWeight());
            tvCountOrWeight.setText("总重 " + s+"kg");
            tvOutBatchCode.setVisibility(View.VISIBLE);
            tvOutBatchCode.setText("批次号 " + bean.getTransferOutBatchCode());
            tvInBatchCode.setVisibility(View.VISIBLE);
            tvInBatchCode.setText("批次号 " + bean.getTransferInBatchCode());
        }
        // The plan id decides whether the row is visible, but the text shown is the plan
        // description.
        if (!TextUtils.isEmpty(bean.getSchedulePigletPlanId())) {
            tvPlanDesc.setVisibility(View.VISIBLE);
            tvPlanDesc.setText("排苗计划:" + bean.getSchedulePigletPlanDesc());
        } else {
            tvPlanDesc.setVisibility(View.GONE);
        }

        // TextUtils.isEmpty treats null and "" alike, so the reason block is hidden in both cases.
        // Otherwise the block shows the reason description on the first line, then the reason and
        // the remark on indented lines.
        if (!TextUtils.isEmpty(bean.getReasonDesc())) {
            llTips.setVisibility(View.VISIBLE);
            StringBuffer buffer = new StringBuffer()
                    .append(bean.getReasonDesc() + "\n")
                    .append("  " + bean.getReason() + "\n")
                    .append("  " + bean.getReasonRemark());

            tvTips.setText(buffer.toString());
        } else {
            llTips.setVisibility(View.GONE);
        }
    }

    /**
     * TransYoungPigRecordDetailActivity builds the same presenter class, so a change to it affects
     * both detail screens.
     */
    @Override
    protected ITransPigRecordDetailPresenter initPresenter() {
        return new TransPigRecordDetailPresenter();
    }

    /**
     * Binds the annotated views first, then starts the detail load with the uid extra. The result
     * arrives later, in getRecordDetailView.
     */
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
     * The presenter calls this on success. A null result leaves the lists and the counts as they
     * were.
     */
    @Override
    public void getRecordDetailView(ChangePigListDetailResult result) {
        if (result != null) {
            // Adapter for the transfer-out list. A tap passes the item's value to the piglet info
            // screen under the transferId key.
            TransPIgRecordDetailAdapter adapter1 = new TransPIgRecordDetailAdapter(mContext, result.getTransferOutList(), false);
            adapter1.setOnSlideItemClickListenr(new TransPIgRecordDetailAdapter.OnSlideItemClickListenr() {
                //查看猪只信息
                @Override
                public void showPiglet(String listBean) {
                    Intent intent = new Intent(mContext, QueryPigletInfoActivity.class);
                    intent.putExtra("transferId", listBean);
                    startActivity(intent);
                }
            });
            lvOut.setAdapter(adapter1);
            // Adapter for the transfer-in list, built without the extra flag argument. Its taps
            // pass the value under the transferMainId key instead.
            TransPIgRecordDetailAdapter adapter2 = new TransPIgRecordDetailAdapter(mContext, result.getTransferInList());
            adapter2.setOnSlideItemClickListenr(new TransPIgRecordDetailAdapter.OnSlideItemClickListenr() {
                //查看猪只信息
                @Override
                public void showPiglet(String transferMainId) {
                    Intent intent = new Intent(mContext, QueryPigletInfoActivity.class);
                    intent.putExtra("transferMainId", transferMainId);
                    startActivity(intent);
                }
            });
            lvIn.setAdapter(adapter2);

            // Sow and boar totals are summed over the transfer-out rows only. For example, rows of
            // 2 sows and 1 boar, then 3 sows and 0 boars, give 5 and 1.
            int female = 0;
            int male = 0;
            boolean backcrossFlag = false;
            for (ChangePigListDetailResult.TransferListBean bean : result.getTransferOutList()) {
                female += bean.getSowQuantity();
                male += bean.getBoarQuantity();
                backcrossFlag = bean.isBackcrossFlag();
            }
            // The totals are shown only when the backcross flag is set and at least one of them is
            // nonzero. Otherwise both rows are hidden.
            if (backcrossFlag&&(female != 0 || male != 0)) {
                tvFemaleCount.setVisibility(View.VISIBLE);
                tvFemaleCount.setText("母猪 " + female);
                tvMaleCount.setVisibility(View.VISIBLE);
                tvMaleCount.setText("公猪 " + male);
            } else {
                tvFemaleCount.setVisibility(View.GONE);
                tvMaleCount.setVisibility(View.GONE);
            }
        }
    }
}
