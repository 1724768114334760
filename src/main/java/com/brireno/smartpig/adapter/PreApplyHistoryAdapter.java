/*
 * Shows one card per prescription application. Each card has its date, farm, applicant, medication
 * purpose, batch and document numbers, symptoms, head count and status. Taps on the card body and
 * on the feedback view are reported through BaseQuickAdapter's child-click mechanism. The feedback
 * section is shown only when the item's back flag is true.
 */
package com.brireno.smartpig.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PrescriptionItem;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class PreApplyHistoryAdapter extends BaseQuickAdapter<PrescriptionItem, BaseViewHolder> {

    public PreApplyHistoryAdapter(List<PrescriptionItem> data) {
        super(R.layout.adapter_pre_apply_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrescriptionItem item) {
        // Registers both view ids as child-click targets. Clicks arrive at the adapter's
        // item-child click listener with the view id, so one handler can tell a card tap from a
        // feedback tap.
        helper.addOnClickListener(R.id.ll_main, R.id.tv_feedback);
        // The prescription date string is parsed as a long before DoDate formats it. A null or
        // non-numeric string makes Long.valueOf throw NumberFormatException.
        helper.setText(R.id.tv_date, "申请日期 " + DoDate.getTime2(Long.valueOf(item.getPrescriptionDate())));
        helper.setText(R.id.tv_framName, item.getFarmName());
        helper.setText(R.id.tv_sqr, "申请人: " + (item.getApplyMan() == null ? "" : item.getApplyMan()));
        // Only the codes healthcare (preventive) and cure (treatment) have labels. Any other
        // value, null included, shows 无 (none).
        if ("healthcare".equals(item.getMedicationPurpose())) {
            helper.setText(R.id.tv_yymd, "用药目的: 预防性用药");
        } else if ("cure".equals(item.getMedicationPurpose())) {
            helper.setText(R.id.tv_yymd, "用药目的: 治疗性用药");
        } else {
            helper.setText(R.id.tv_yymd, "用药目的: 无");
        }
        helper.setText(R.id.tv_batchCode, "批次号: " + item.getBatchCode());
        helper.setText(R.id.tv_cfjCode, "处方笺号:" + item.getDocumentNumber());
        helper.setText(R.id.tv_zz, "症状: " + (item.getSymptom() == null ? "" : item.getSymptom()));
        helper.setText(R.id.tv_yyts, "用药头数: " + (item.getMedicationNum() != null ? item.getMedicationNum() : ""));
        helper.setText(R.id.tv_cfqzt, "处方笺状态: " + item.getPrescriptionStatusDesc());
        // GONE hides the feedback section and also removes its space from the card layout.
        if (item.getBack()) {
            helper.getView(R.id.rv_feedback).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.rv_feedback).setVisibility(View.GONE);
        }

    }

}
