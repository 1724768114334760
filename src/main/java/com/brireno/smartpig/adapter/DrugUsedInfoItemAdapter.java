package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.entity.MedicineQueryResult;
import com.brireno.smartpig.entity.PigEventPrescriptionDrugModel;
import com.brireno.smartpig.entity.PrescriptionDetailResult;

import java.util.List;
import java.util.Map;

/**
 * Drugs used against a prescription: per drug its name and stock, the amount the prescription
 * applied for (when the drug is on it), a field for the amount used, and a remove action reported
 * through ClickCallBack. The amount typed (primary unit) is kept under the drug's uid in both maps
 * the screen hands in: mapSQYL, checked against the stock on saving, and mapNowNum, sent as the
 * quantity; clearing the field removes it from both.
 */
public class DrugUsedInfoItemAdapter extends BrireNoBaseAdapter<MedicineQueryResult.MaterialItemsBean> {

    private final Map<String, Double> mapSQYL;
    private final Map<String, Double> mapNowNum;
    private PrescriptionDetailResult prescriptionDetailResult;
    private ClickCallBack clickCallBack;

    public DrugUsedInfoItemAdapter(Context context, List<MedicineQueryResult.MaterialItemsBean> data,
                                   Map<String, Double> mapSQYL, Map<String, Double> mapNowNum) {
        super(context, data);
        this.mapSQYL = mapSQYL;
        this.mapNowNum = mapNowNum;
    }

    public Map<String, Double> getMapSQYL() {
        return mapSQYL;
    }

    public Map<String, Double> getMapNowNum() {
        return mapNowNum;
    }

    public void setPrescriptionDetailResult(PrescriptionDetailResult prescriptionDetailResult) {
        this.prescriptionDetailResult = prescriptionDetailResult;
        notifyDataSetChanged();
    }

    public void setClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final MedicineQueryResult.MaterialItemsBean bean = data.get(position);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad / 2, pad, pad / 2);

        LinearLayout top = new LinearLayout(context);
        TextView tvName = new TextView(context);
        tvName.setText(bean.getName() + "  库存" + bean.getQuantity() + (bean.getPrimaryUnitName() == null ? "" : bean.getPrimaryUnitName()));
        top.addView(tvName, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView tvRemove = new TextView(context);
        tvRemove.setText("移除");
        tvRemove.setTextColor(Color.RED);
        tvRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickCallBack != null) {
                    clickCallBack.remove(position);
                }
            }
        });
        top.addView(tvRemove);
        row.addView(top);

        Double applied = appliedAmount(bean);
        if (applied != null) {
            TextView tvApply = new TextView(context);
            tvApply.setText("申请用量" + applied);
            row.addView(tvApply);
        }

        EditText etNum = new EditText(context);
        etNum.setHint("请输入实际用量");
        etNum.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        Double now = mapNowNum.get(bean.getUid());
        if (now != null) {
            etNum.setText(String.valueOf(now));
        }
        etNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Double value = null;
                try {
                    value = TextUtils.isEmpty(s) ? null : Double.valueOf(s.toString().trim());
                } catch (NumberFormatException ignored) {
                }
                if (value == null) {
                    mapSQYL.remove(bean.getUid());
                    mapNowNum.remove(bean.getUid());
                } else {
                    mapSQYL.put(bean.getUid(), value);
                    mapNowNum.put(bean.getUid(), value);
                }
            }
        });
        row.addView(etNum);
        return row;
    }

    /** The amount the prescription applied for this drug, matched by material code; null if none. */
    private Double appliedAmount(MedicineQueryResult.MaterialItemsBean bean) {
        if (prescriptionDetailResult == null || prescriptionDetailResult.getDrugList() == null) {
            return null;
        }
        for (PigEventPrescriptionDrugModel drug : prescriptionDetailResult.getDrugList()) {
            if (drug.getMedicationCode() != null && drug.getMedicationCode().equals(bean.getMaterialCode())) {
                return drug.getApplyMedication();
            }
        }
        return null;
    }

    public interface ClickCallBack {
        void remove(int position);
    }
}
