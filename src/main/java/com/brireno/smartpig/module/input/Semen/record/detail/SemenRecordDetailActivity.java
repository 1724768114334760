/*
 * Shows a read-only detail screen for one semen collection record passed in the launching Intent,
 * and lets the user delete that record's sperm motility entry. The view fields are assigned by
 * SemenRecordDetailActivity_ViewBinding; onCreate fills them and shows or hides optional rows
 * depending on which values the record carries. A delete tap checks that the logged-in user
 * entered the motility data, asks for confirmation, then passes the record uid to the presenter,
 * which calls deleteSemen back on success so the screen closes with RESULT_OK.
 */
package com.brireno.smartpig.module.input.Semen.record.detail;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialog.v3.CustomDialog;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.SemenItem;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.ToastUtil;

public class SemenRecordDetailActivity extends AppBaseActivity<ISemenRecordDetailPresenter> implements ISemenRecordDetailView {

    TextView txtTitle;
    TextView tvDate;
    TextView tvEarnock;
    TextView tvSemenType;
    TextView tvBulk;
    TextView tvActivity;
    TextView tvDensity;
    TextView tvDeformityRate;
    TextView tvQualified;
    TextView tvQuantity;
    TextView tvRemark;
    TextView tvAuthorTime;
    TextView tvQuantityTitle;
    TextView tv_cjy;
    TextView tv_hyy;
    TextView tv_cjy_show;
    TextView tv_hyy_show;
    TextView tv_semenBagBrand_title;
    TextView tv_semenBagBrand;
    TextView tv_semenBagBatchCode_title;
    TextView tv_semenBagBatchCode;

    /**
     * Container for the whole motility section; hiding it hides all of its child views at once.
     */
    LinearLayout ll_motility;
    TextView tv_addMotilityDate;
    TextView tv_createMan;
    TextView tv_24h;
    TextView tv_48h;
    TextView tv_72h;
    TextView tv_delete;//删除

    /**
     * The record being shown, read from the "detail" Parcelable extra; when the extra is missing
     * it stays null and every field-filling block in onCreate is skipped.
     */
    private SemenItem dListBean;

    @Override
    protected void initView() {
        setContentView(R.layout.activity_semen_record_detail);
    }

    @Override
    protected ISemenRecordDetailPresenter initPresenter() {
        // Creates the presenter whose deleteSemen performs the delete and reports back through
        // this view's deleteSemen.
        return new SemenRecordDetailPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields null rather than throwing, which is why the rest of onCreate
        // checks dListBean before using it.
        dListBean = getIntent().getParcelableExtra("detail");
        // Decides the title and whether delete is offered; a missing extra is treated like any
        // value other than "record".
        String flagForm = getIntent().getStringExtra("flagForm");
        if (dListBean != null) {
            tvDate.setText("采精日期 " + DoDate.getFormatDateNYR(dListBean.getSemenDate()));
            tvEarnock.setText("公猪耳牌号 " + dListBean.getEarNo());
            tvSemenType.setText(dListBean.getSemenTypeDesc() + "");
            // Each measurement is shown as its value followed by a unit: ml for volume, % for
            // activity and deformity rate, and hundred-million per ml for density.
            tvBulk.setText(dListBean.getBulk() + "ml");
            tvActivity.setText(dListBean.getActivity() + "%");
            tvDensity.setText(dListBean.getDensity() + "亿/ml");
            tvDeformityRate.setText(dListBean.getDeformityRate() + "%");
            tvQualified.setText(dListBean.isQualified() ? "合格" : "不合格");
            // Concatenating "" forces the CharSequence overload of setText; passing the number
            // directly would make Android treat it as a string resource id.
            tvQuantity.setText(dListBean.getQuantity() + "");
            //不存在副本===隐藏副本基本
            if (dListBean.getQuantity() == 0) {
                tvQuantityTitle.setVisibility(View.GONE);
                tvQuantity.setVisibility(View.GONE);
            }else{
                tvQuantityTitle.setVisibility(View.VISIBLE);
                tvQuantity.setVisibility(View.VISIBLE);
            }

            tvRemark.setText(dListBean.getRemark() + "");
            // Creator name and creation time share one line, separated by four spaces.
            tvAuthorTime.setText(dListBean.getCreateManName() + "    " + DoDate.getFormatDateNYRHM(dListBean.getCreateTime()));

            //采精员
            if (!TextUtils.isEmpty(dListBean.getSemenCollectorName())) {
                tv_cjy_show.setVisibility(View.VISIBLE);
                tv_cjy.setText(dListBean.getSemenCollectorName() + "");
            }else{
                tv_cjy_show.setVisibility(View.GONE);
                tv_cjy.setVisibility(View.GONE);
            }
            //化验员
            if (!TextUtils.isEmpty(dListBean.getSemenAnalystName())) {
                tv_hyy_show.setVisibility(View.VISIBLE);
                tv_hyy.setText(dListBean.getSemenAnalystName() + "");
            }else{
                tv_hyy_show.setVisibility(View.GONE);
                tv_hyy.setVisibility(View.GONE);
            }
            //精液品牌
            if (!TextUtils.isEmpty(dListBean.getSemenBrandName())) {
                // Brand and batch code rows are checked independently, so a record can show a
                // brand without a batch code or the reverse.
                tv_semenBagBrand_title.setVisibility(View.VISIBLE);
                tv_semenBagBrand.setVisibility(View.VISIBLE);
                tv_semenBagBrand.setText( dListBean.getSemenBrandName());
            } else{
                tv_semenBagBrand_title.setVisibility(View.GONE);
                tv_semenBagBrand.setVisibility(View.GONE);
            }
            //精液批号
            if (!TextUtils.isEmpty(dListBean.getSemenBrandBatchCode())) {
                tv_semenBagBatchCode_title.setVisibility(View.VISIBLE);
                tv_semenBagBatchCode.setVisibility(View.VISIBLE);
                tv_semenBagBatchCode.setText( dListBean.getSemenBrandBatchCode());
            } else{
                tv_semenBagBatchCode_title.setVisibility(View.GONE);
                tv_semenBagBatchCode.setVisibility(View.GONE);
            }
        }

        // With flagForm "record" the screen is view-only; any other value titles it as a sperm
        // motility record and shows the delete button.
        if ("record".equals(flagForm)) {
            txtTitle.setText("采精历史记录详情");
            tv_delete.setVisibility(View.GONE);
        } else {
            txtTitle.setText("精子活力记录");
            tv_delete.setVisibility(View.VISIBLE);
        }
        // Whether the motility section appears depends only on the record and its motility date,
        // not on the 24, 48 and 72 hour values.
        if (dListBean == null || dListBean.getSpermMotilityDate() == null) {
            ll_motility.setVisibility(View.GONE);
        } else {
            ll_motility.setVisibility(View.VISIBLE);


            // The null check above guarantees a date here before it is formatted.
            tv_addMotilityDate.setText("精子活力记录日期 " + DoDate.getFormatDateNYR(dListBean.getSpermMotilityDate()));
            // Operator name and operation time, separated by one space.
            tv_createMan.setText(dListBean.getSpermMotilityOperName() + " " + DoDate.getFormatDateNYRHM(dListBean.getSpermMotilityOperTime()));

            // The three readings are each shown between a motility label and a percent sign.
            tv_24h.setText("活力 "+dListBean.getSpermMotility24()+" %");
            tv_48h.setText("活力 "+dListBean.getSpermMotility48()+" %");
            tv_72h.setText("活力 "+dListBean.getSpermMotility72()+" %");
        }


    }

    /**
     * Click entry point for the back icon and the delete button; the ViewBinding class routes both
     * clicks here, so a new clickable view needs a case here and a listener there.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                // Leaves without calling setResult, so the caller receives the default cancelled
                // result.
                finish();
                break;

            case R.id.tv_delete:

                // The ownership check runs only when a login result with user info exists; without
                // one the confirmation dialog opens directly.
                if (IAppState.Factory.build().getloginResult() != null && IAppState.Factory.build().getloginResult().getUserInfo() != null) {
                    // Compares the motility operator id with the logged-in user's uid; a mismatch
                    // shows a toast and returns before any dialog appears.
                    if (!dListBean.getSpermMotilityOperId().equals(IAppState.Factory.build().getloginResult().getUserInfo().getUid())) {
                        ToastUtil.show(mContext, "只能删除自己录入的精子活力记录.");
                        return;
                    }
                }

                // The delete waits for the dialog's OK button; the cancel button only dismisses
                // it.
                CustomDialog.show(mContext, R.layout.dialog_confirm2, new CustomDialog.OnBindView() {
                    @Override
                    public void onBind(CustomDialog dialog, View v) {
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        tvTitle.setText("确认删除当前精子活力记录吗？");

                        v.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.doDismiss();
                            }
                        });
                        v.findViewById(R.id.ok_btn).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The request starts before the dialog is dismissed; the screen
                                // itself closes later, and only if the presenter reports success.
                                doDelete();
                                dialog.doDismiss();
                            }
                        });
                    }
                });

                break;
        }
    }

    /**
     * Sends the record's uid to the presenter; nothing is sent when no record was passed in.
     */
    private void doDelete() {
        if (dListBean != null) {
            getPresenter().deleteSemen(dListBean.getUid());
        }
    }

    /**
     * Success callback from the presenter: RESULT_OK tells the activity that started this screen
     * that the entry was deleted, then the screen closes.
     */
    @Override
    public void deleteSemen() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
