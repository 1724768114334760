/*
 * Shows one batch's code, age and head count, plus two linked fields for total weight and average
 * weight. Editing either field recomputes the other from the batch quantity. The quantity comes
 * from calculateResult once it is set, and from the constructor's bean before that. Two flags stop
 * the two text watchers from triggering each other. After each edit, the host DieWeightActivity is
 * told through fromWeightFragment (unless its isCalculate is set) and then checkComplete.
 * getCalculateResult builds a fresh bean from the batch data and both parsed fields.
 */
package com.brireno.smartpig.module.input.death.newdiepig.weight.batchweight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DeathCalculateBatchWeightResult;
import com.brireno.smartpig.entity.QueryDeathBatchWeightResult;
import com.brireno.smartpig.module.input.death.newdiepig.weight.DieWeightActivity;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.ClearEditText;

public class BatchWeightFragment extends Fragment {


    @BindView(R.id.et_weight)
    ClearEditText etWeight;
    @BindView(R.id.et_avg_weight)
    ClearEditText etAvgWeight;
    @BindView(R.id.tv_batch_code)
    TextView tvBatchCode;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_count)
    TextView tvCount;
    Unbinder unbinder;
    /**
     * Set only by the bean constructor. It is the fallback source of batch data and quantity while
     * calculateResult is null.
     */
    private QueryDeathBatchWeightResult.ListBean mBean;
    /**
     * Set by setCalculateResult. When non-null, it takes precedence over mBean for quantity and
     * batch data.
     */
    private DeathCalculateBatchWeightResult.ScalageCaculateItemsBean calculateResult;
    /**
     * Cast in onAttach, so attaching to any other activity throws ClassCastException.
     */
    private DieWeightActivity wActivity;
    /**
     * True while the total-weight watcher writes into the average field. The average watcher then
     * returns at once, so the two fields do not update each other in a loop.
     */
    private boolean isTotalweightCal;
    /**
     * Mirror of isTotalweightCal: true while the average watcher writes the total field.
     */
    private boolean isAvgWeightCal;

    public BatchWeightFragment() {
    }

    @SuppressLint("ValidFragment")
    public BatchWeightFragment(QueryDeathBatchWeightResult.ListBean bean) {
        this.mBean = bean;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        wActivity = (DieWeightActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Defines the xml file for the fragment
        View view = inflater.inflate(R.layout.fragment_batch_weight, container, false);
        // Binding has to come before setListener and the label writes, because the view fields are
        // null until bound.
        unbinder = ButterKnife.bind(this, view);

        setListener();


        if (mBean != null) {
            tvAge.setText(mBean.getAgeDay() + "");
            tvCount.setText(mBean.getQuantity() + "");
            tvBatchCode.setText(mBean.getBatchCode() + "");
        }


        Tools.setEditTextFilters(etWeight, 2, 16);
        Tools.setEditTextFilters(etAvgWeight, 2, 16);

        return view;
    }

    private void setListener() {
        //总重量
        etAvgWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isTotalweightCal){
                    return;
                }
                isAvgWeightCal = true;

                if (s.length() > 0) {
                    double batchTotalWeight = 0.0;
                    // Unparsable text such as a lone "." is caught, and the total is written as
                    // the formatted 0.0. The same happens when neither calculateResult nor mBean
                    // is set.
                    try {
                        if (calculateResult != null) {
                            batchTotalWeight = Double.valueOf(s.toString()) * calculateResult.getQuantity();
                        } else if (mBean != null) {
                            batchTotalWeight = Double.valueOf(s.toString()) * mBean.getQuantity();
                        }

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    // This setText fires the total-weight watcher, which returns immediately
                    // because isAvgWeightCal is still true.
                    etWeight.setText(NumberUnits.toDecimalFormat2(batchTotalWeight));
                } else {
                    etWeight.setText("");
                }

                if (wActivity != null) {
                    // The host is asked to recalculate only when its isCalculate flag is false.
                    if (!wActivity.isCalculate) {
                        wActivity.fromWeightFragment();
                    }
                }
                // The flag is cleared before checkComplete, so edits made from there are handled
                // normally again.
                isAvgWeightCal = false;
                wActivity.checkComplete();

            }
        });

        // 批次平均体重
        etWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isAvgWeightCal){
                    return;
                }
                isTotalweightCal = true;

                if (s.length() > 0) {
                    double batchAvgWeight = 0.0;
                    try {
                        if (calculateResult != null) {
                            batchAvgWeight = Double.valueOf(s.toString()) / calculateResult.getQuantity();
                        } else if (mBean != null) {
                            batchAvgWeight = Double.valueOf(s.toString()) / mBean.getQuantity();
                        }

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    etAvgWeight.setText(NumberUnits.toDecimalFormat2(batchAvgWeight));
                } else {
                    etAvgWeight.setText("");
                }

                if (wActivity != null) {
                    if (!wActivity.isCalculate) {
                        wActivity.fromWeightFragment();
                    }
                }
                isTotalweightCal = false;
                wActivity.checkComplete();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the view fields are null after this.
        unbinder.unbind();
    }

    /**
     * Returns a new bean rather than the stored one, so the caller gets the current field values
     * with the batch data. Both fields are parsed with Double.valueOf, which throws
     * NumberFormatException on empty or non-numeric text.
     */
    public DeathCalculateBatchWeightResult.ScalageCaculateItemsBean getCalculateResult() {
        if (calculateResult != null) {
            DeathCalculateBatchWeightResult.ScalageCaculateItemsBean tbean = new DeathCalculateBatchWeightResult.ScalageCaculateItemsBean();
            tbean.setAgeDay(calculateResult.getAgeDay());
            tbean.setBatchCode(calculateResult.getBatchCode());
            tbean.setBatchId(calculateResult.getBatchId());
            tbean.setBatchType(calculateResult.getBatchType());
            tbean.setQuantity(calculateResult.getQuantity());
            tbean.setBatchWeight(Double.valueOf(etWeight.getText().toString()));
            tbean.setBatchAvgWeight(Double.valueOf(etAvgWeight.getText().toString()));
            return tbean;
        } else {
            DeathCalculateBatchWeightResult.ScalageCaculateItemsBean tbean = new DeathCalculateBatchWeightResult.ScalageCaculateItemsBean();
            tbean.setAgeDay(mBean.getAgeDay());
            tbean.setQuantity(mBean.getQuantity());
            tbean.setBatchCode(mBean.getBatchCode());
            tbean.setBatchId(mBean.getBatchId());
            tbean.setBatchType(mBean.getBatchType());
            tbean.setBatchWeight(Double.valueOf(etWeight.getText().toString()));
            tbean.setBatchAvgWeight(Double.valueOf(etAvgWeight.getText().toString()));
            return tbean;
        }
    }

    /**
     * True when either weight field is blank, that is, whenever getCalculateResult could not parse
     * both.
     */
    public boolean isEditEmpyt() {
        if (TextUtils.isEmpty(etWeight.getText()) || TextUtils.isEmpty(etAvgWeight.getText())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Both flags are raised so that the setText calls below trigger neither recomputation nor host
     * callbacks. The weights are written exactly as received, using String.valueOf, so 50.0 shows
     * as "50.0". The views must already be bound.
     */
    public void setCalculateResult(DeathCalculateBatchWeightResult.ScalageCaculateItemsBean calculateResult) {
        isAvgWeightCal = true;
        isTotalweightCal = true;
        this.calculateResult = calculateResult;

        tvBatchCode.setText(calculateResult.getBatchCode());
        tvCount.setText(String.valueOf(calculateResult.getQuantity()));
        tvAge.setText(String.valueOf(calculateResult.getAgeDay()));
        etWeight.setText(String.valueOf(calculateResult.getBatchWeight()));
        etAvgWeight.setText(String.valueOf(calculateResult.getBatchAvgWeight()));
        // Clearing the flags afterwards lets later user edits recompute the linked field again.
        isAvgWeightCal = false;
        isTotalweightCal = false;


    }


    //获取体重值
    public double getWeight() {
        // Reads the total-weight field only. Blank text gives 0.0, while non-numeric text throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(etWeight.getText().toString())) {
            return Double.valueOf(etWeight.getText().toString());
        } else {
            return 0.0;
        }
    }

}
