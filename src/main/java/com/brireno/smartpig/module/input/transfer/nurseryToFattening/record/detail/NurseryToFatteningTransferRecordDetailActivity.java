/*
 * Shows the detail of one nursery-to-fattening transfer record in two stages. Header fields come
 * from a parcelable record passed in the launching intent and are filled in setIntentData. The
 * outgoing and incoming pig lists arrive later: the presenter loads them by the 'uid' extra and
 * calls back getRecordDetailView. The view fields are filled by the generated binding class, and
 * tapping a list entry opens QueryPigletInfoActivity.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening.record.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adaptertest.TransPIgRecordDetailAdapter;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.ChangePigListDetailResult;
import com.brireno.smartpig.entity.TransferPigListResult;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submit.detailNew.QueryPigletInfoActivity;
import com.brireno.smartpig.utils.NumberUnits;

public class NurseryToFatteningTransferRecordDetailActivity extends AppBaseActivity<INurseryToFatteningTransferRecordDetailPresenter>
    implements INurseryToFatteningTransferRecordDetailView {
  private static final String TAG = NurseryToFatteningTransferRecordDetailActivity.class.getSimpleName();
  ImageView imgBack;
  TextView txtTitle;
  TextView tvTransDate;
  TextView tvType;
  TextView tvBatchOrCount;
  TextView tvCountOrWeight;
  TextView tvOutBatchCode;
  TextView tvInBatchCode;
  TextView tvAuthor;
  TextView tvCreateDate;
  ListView lvOut;
  ListView lvIn;
  LinearLayout llTips;
  TextView tvTips;
  TextView tvPlanDesc;
  TextView tvFemaleCount;
  TextView tvMaleCount;
  /**
   * Record summary taken from the 'bean' extra; every header text is read from it, so the extra
   * must be present.
   */
  private TransferPigListResult.SaleTransferMainListBean bean;

  /**
   * Wired by the binding class to the back image; closes the screen.
   */
  public void onViewClicked() {
    finish();
  }

  @Override
  protected INurseryToFatteningTransferRecordDetailPresenter initPresenter() {
    return new NurseryToFatteningTransferRecordDetailPresenter();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    // The 'uid' extra is passed to the presenter as the transfer main id, and the lists are filled
    // only when getRecordDetailView is called back.
    String uid = getIntent().getStringExtra("uid");
    getPresenter().getRecordDetail(uid);
  }

  @Override
  protected void initView() {
    setContentView(R.layout.activity_nursery_to_fattening_transfer_record_detail);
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
    // Matching in and out batch codes mean the pigs stay in one batch, so the first two rows show
    // the batch and head count and the separate code rows are hidden. Otherwise the same rows show
    // head count and total weight, formatted by NumberUnits.toDecimalFormat2, and both batch codes
    // are shown.
    if (bean.getTransferInBatchCode().equals(bean.getTransferOutBatchCode())) {
      tvBatchOrCount.setText("批次 " + bean.getTransferOutBatchCode());
      tvCountOrWeight.setText("转群头数 " + bean.getTransferQuantity());
      tvOutBatchCode.setVisibility(View.GONE);
      tvInBatchCode.setVisibility(View.GONE);
    } else {
      tvBatchOrCount.setText("转群头数 " + bean.getTransferQuantity());
      String weight = NumberUnits.toDecimalFormat2(bean.getTransferTotalWeight());
      tvCountOrWeight.setText("总重 " + weight + "kg");
      tvOutBatchCode.setVisibility(View.VISIBLE);
      tvOutBatchCode.setText("批次号 " + bean.getTransferOutBatchCode());
      tvInBatchCode.setVisibility(View.VISIBLE);
      tvInBatchCode.setText("批次号 " + bean.getTransferInBatchCode());
    }

    // The plan row appears only when a plan id exists, but its text comes from the plan
    // description, not the id.
    if (!TextUtils.isEmpty(bean.getSchedulePigletPlanId())) {
      tvPlanDesc.setVisibility(View.VISIBLE);
      tvPlanDesc.setText("排苗计划:" + bean.getSchedulePigletPlanDesc());
    } else {
      tvPlanDesc.setVisibility(View.GONE);
    }
    // A non-empty reason description opens the tips box, built as that description followed by the
    // reason and the remark on indented lines.
    if (!TextUtils.isEmpty(bean.getReasonDesc())) {
      llTips.setVisibility(View.VISIBLE);
      StringBuffer stbTip = new StringBuffer();
      stbTip.append(bean.getReasonDesc() + "\n");
      stbTip.append("  " + bean.getReason() + "\n");
      stbTip.append("  " + bean.getReasonRemark());
      tvTips.setText(stbTip.toString());
    } else {
      llTips.setVisibility(View.GONE);
    }
  }
  /**
   * Fills both lists and the sex counts once the presenter returns; a null result leaves the
   * screen as set from the intent.
   */
  @Override
  public void getRecordDetailView(ChangePigListDetailResult result) {
    if (result != null) {
      // The outgoing adapter is built with an extra false argument and sends the clicked id to
      // QueryPigletInfoActivity as 'transferId'. The incoming adapter below sends its id as
      // 'transferMainId' instead.
      TransPIgRecordDetailAdapter transPIgRecordDetailAdapter = new TransPIgRecordDetailAdapter(mContext, result.getTransferOutList(), false);
      transPIgRecordDetailAdapter.setOnSlideItemClickListenr(new TransPIgRecordDetailAdapter.OnSlideItemClickListenr() {
        @Override
        public void showPiglet(String planId) {
          Intent intent = new Intent(mContext, QueryPigletInfoActivity.class);
          intent.putExtra("transferId", planId);
          startActivity(intent);
        }
      });
      lvOut.setAdapter(transPIgRecordDetailAdapter);
      TransPIgRecordDetailAdapter adapter = new TransPIgRecordDetailAdapter(mContext, result.getTransferInList());
      adapter.setOnSlideItemClickListenr(new TransPIgRecordDetailAdapter.OnSlideItemClickListenr() {
        @Override
        public void showPiglet(String planId) {
          Intent intent = new Intent(mContext, QueryPigletInfoActivity.class);
          intent.putExtra("transferMainId", planId);
          startActivity(intent);
        }
      });
      lvIn.setAdapter(adapter);
      // Sex counts are summed over outgoing entries only. backcrossFlag is overwritten on each
      // pass, so it ends as the flag of the last entry; an empty list leaves both counts at 0 and
      // the flag false.
      int femaleCount = 0;
      int maleCount = 0;
      boolean backcrossFlag = false;
      for (ChangePigListDetailResult.TransferListBean transferListBean : result.getTransferOutList()) {
        femaleCount += transferListBean.getSowQuantity();
        maleCount += transferListBean.getBoarQuantity();
        backcrossFlag = transferListBean.isBackcrossFlag();
      }
      // Example: entries with 3 sows and 1 boar, then 2 sows and 0 boars, the last one flagged,
      // show 母猪 5 and 公猪 1. If the last entry is unflagged or both sums are 0, both rows are
      // hidden.
      if (backcrossFlag && (femaleCount != 0 || maleCount != 0)) {
        tvFemaleCount.setVisibility(View.VISIBLE);
        tvFemaleCount.setText("母猪 " + femaleCount);
        tvMaleCount.setVisibility(View.VISIBLE);
        tvMaleCount.setText("公猪 " + maleCount);
      } else {
        tvFemaleCount.setVisibility(View.GONE);
        tvMaleCount.setVisibility(View.GONE);
      }
    }
  }
}
