/*
 * Lets the user correct the total and average weight of one estimated-weight record passed in the
 * intent as "data", keeping the two values tied through the record's herd count. initView shows
 * the record, copies it into dataSubmit and installs the focus and text listeners. Whichever
 * weight field last gained focus is the one whose edits recompute the other. Commit writes both
 * edited values into dataSubmit and hands it to the presenter. When the presenter reports success
 * through editInventoryResult, the screen closes with RESULT_OK.
 */
package com.brireno.smartpig.module.input.estimatingWeight.editActivity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseActivity;
import com.brireno.smartpig.entity.EstWeightSubmitUnitList;
import com.brireno.smartpig.entity.InventoryListItem;
import com.brireno.smartpig.entity.request.InventoryReq;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.CustomizeDialogData;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.ClearEditText;

/*
 * 修改估重
 */
public class NewEditEstWeightActivity extends AppBaseActivity<INewEditEstWeightPresenter> implements INewEditEstWeightView {
    private static final String TAG = "NewEditEstWeightActivity_";
    /**
     * Record passed in by the caller. If the extra is absent it is null, and nothing is shown or
     * prefilled.
     */
    private InventoryListItem data;
    TextView tvNameDialogChildbirth;
    ClearEditText editAll;
    ClearEditText editAverage;
    TextView houseUnitTv;
    TextView est_date_tv;
    /**
     * Herd count after the estimate (afterHerds). It is the divisor that turns a total into an
     * average and the factor that turns an average into a total, and it stays 0 without data.
     */
    private double saveNum = 0;
    /**
     * True when the total field was the last to gain focus, false when the average field was. Each
     * watcher recomputes the other field only when the flag points at its own field, so the
     * setText it makes on the other field does not bounce back.
     */
    private boolean focusChangeType = false;
    /**
     * Last accepted values as strings, written back into a field when a new entry would break the
     * 500 kg limit.
     */
    private String totalWeight = "0";
    private String averageWeight = "0";

    /**
     * Request sent on commit. It is prefilled from data so untouched fields go back unchanged, and
     * only weight and totalWeight are overwritten at commit.
     */
    private InventoryReq dataSubmit = new InventoryReq();//数据提交过去

    @Override
    protected INewEditEstWeightPresenter initPresenter() {
        return new NewEditEstWeightPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_new_edit_est_weight);
        data = getIntent().getParcelableExtra("data");
        if (null != data) {
            StringBuffer sbUnit = new StringBuffer(data.getHouseIdName());
            // Builds the header as house name, a space, then each unit name followed by ", ". The
            // two deleteCharAt calls strip the final comma and space, so units A and B give "House
            // A, B". Without units the header is just the house name before the batch and herd
            // text.
            if (null != data.getUnitList() && data.getUnitList().size() > 0) {
                sbUnit.append(" ");
                for (EstWeightSubmitUnitList item : data.getUnitList()) {
                    sbUnit.append(item.getUnitName()).append(", ");
                }
                sbUnit.deleteCharAt(sbUnit.length() - 1);
                sbUnit.deleteCharAt(sbUnit.length() - 1);
            }
            StringBuffer stringBuffer = sbUnit.append("   批次号 ").append(data.getBatchCode()).append("   存栏数 ").append(data.getAfterHerds());
            saveNum = data.getAfterHerds();
            houseUnitTv.setText(stringBuffer);
            totalWeight = String.valueOf(data.getTotalWeight());
            averageWeight = String.valueOf(data.getWeight());
            // The fields show the values passed through Tools.save2percet. totalWeight and
            // averageWeight keep the String.valueOf form that is used when a rejected entry is
            // reverted.
            editAll.setText(Tools.save2percet(Double.parseDouble(totalWeight)));
            editAverage.setText(Tools.save2percet(Double.parseDouble(averageWeight)));
            est_date_tv.setText(DoDate.getFormatDateNYR(data.getInventoryDate()));

            //保存数据
            dataSubmit.setUnitList(data.getUnitList());
            // The inventory date is sent in the same format shown on screen. Company and farm ids
            // come from the app state, not from the record.
            dataSubmit.setBatchCode(data.getBatchCode());
            dataSubmit.setInventoryDate(DoDate.getFormatDateNYR(data.getInventoryDate()));
            dataSubmit.setAfterHerds(data.getAfterHerds());
            dataSubmit.setBatchId(data.getBatchId());
            dataSubmit.setBeforeHerds(data.getBeforeHerds());
            dataSubmit.setCompanyId(IAppState.Factory.build().getCompanyInfo().getUid());
            dataSubmit.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
            dataSubmit.setHouseId(data.getHouseId());
            dataSubmit.setUnitId(data.getUnitId());
            dataSubmit.setTotalWeight(data.getTotalWeight());
            dataSubmit.setWeight(data.getWeight());
            dataSubmit.setUid(data.getUid());
            dataSubmit.setDocNo(data.getDocNo());
        }
        // The focus listeners only set the flag on gaining focus. Losing focus leaves it
        // unchanged, so the last field entered keeps driving the recalculation.
        editAll.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusChangeType = true;
                }
            }
        });
        editAverage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    focusChangeType = false;
                }
            }
        });
        // Runs on every change to the total, including setText calls made here and by the average
        // watcher. Each correction below calls setText, which re-enters this method with the
        // corrected text.
        editAll.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().contains(".")) {
                    // Digits beyond two after the point are cut. "12.345" has 6 - 1 - 2 = 3
                    // decimals, so it becomes "12.34" with the cursor at the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                        editAll.setText(s);
                        editAll.setSelection(editAll.getText().toString().length());
                    }
                }
                //判断第一个是.螺处理
                if (s.toString().trim().substring(0).equals(".")) {
                    // A lone "." becomes "0." with the cursor after the point.
                    s = "0" + s;
                    editAll.setText(s);
                    editAll.setSelection(2);
                }

                // A leading zero followed by anything but a point collapses to "0", so "05"
                // becomes "0". The return skips the recalculation for the discarded text.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editAll.setText(s.subSequence(0, 1));
                        editAll.setSelection(1);
                        return;
                    }
                }
                if (!TextUtils.isEmpty(s.toString())) {
                    if (focusChangeType) {
                        // If Tools.div of the total by saveNum exceeds 500, the total reverts to
                        // the last accepted value, a dialog states the limit, and the average is
                        // recomputed from that value. Otherwise the new total is accepted and the
                        // average is derived from it.
                        if (Tools.div(Double.valueOf(s.toString()), saveNum) > 500) {//均重不能大于500
                            editAll.setText(totalWeight);
                            editAll.setSelection(totalWeight.length());
                            CustomizeDialogData popData = new CustomizeDialogData();
                            popData.setTitle("均重不能超过500kg");
                            popData.setCancel("");
                            showNewAlertMsg(popData);
                            editAverage.setText("" + (Tools.div(Double.valueOf(totalWeight), saveNum)));
                        } else {
                            totalWeight = s.toString();
                            editAverage.setText("" + (Tools.div(Double.valueOf(s.toString()), saveNum)));
                        }
                    }
                }
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editAverage.addTextChangedListener(new textChanged(editAverage));
    }

    /**
     * Text watcher for the average field. It applies the same two-decimal, lone-point and
     * leading-zero corrections to the EditText it was built with, then recomputes the total.
     */
    private class textChanged implements TextWatcher {
        private EditText editText;

        public textChanged(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().contains(".")) {
                if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    editText.setText(s);
                    editText.setSelection(editText.getText().toString().length());
                }
            }
            //判断第一个是.螺处理
            if (s.toString().trim().substring(0).equals(".")) {
                s = "0" + s;
                editText.setText(s);
                editText.setSelection(2);
            }

            if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                if (!s.toString().substring(1, 2).equals(".")) {
                    editText.setText(s.subSequence(0, 1));
                    editText.setSelection(1);
                    return;
                }
            }
            if (!TextUtils.isEmpty(s.toString())) {
                try {
                    // Only edit_average has a case here, so attached to any other field this
                    // watcher formats the text but computes nothing.
                    switch (editText.getId()) {
                        case R.id.edit_average:
                            if (!focusChangeType) {
                                // Here the limit is checked on the typed value itself. An average
                                // above 500 reverts to averageWeight, shows the dialog, and resets
                                // the total to Tools.mul of saveNum and that value.
                                float avgWeight = Float.valueOf(s.toString());
                                if (avgWeight > 500) {//均重不能大于500
                                    editText.setText(averageWeight);
                                    editText.setSelection(averageWeight.length());
                                    CustomizeDialogData popData = new CustomizeDialogData();
                                    popData.setTitle("均重不能超过500kg");
                                    popData.setCancel("");
                                    showNewAlertMsg(popData);
                                    editAll.setText("" + (Tools.mul(saveNum, Double.valueOf(averageWeight))));
                                    return;
                                } else {
                                    // An accepted average becomes the new fallback, and the total
                                    // is set to saveNum times it. Because focusChangeType is
                                    // false, the total watcher ignores that setText.
                                    averageWeight = s.toString();
                                    editAll.setText("" + (Tools.mul(saveNum, Double.valueOf(s.toString()))));
                                }

                            }
                            break;
                    }
                } catch (NumberFormatException e) {
                    editText.setText("");
                    showMsg("请输入数字");
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Bound to the cancel and commit buttons; cancel closes without setting a result.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_commit:
                // Commit does nothing unless both fields hold text. The values are parsed again
                // from the fields, so what is sent is what is displayed.
                if (!TextUtils.isEmpty(editAll.getText().toString()) && !TextUtils.isEmpty(editAverage.getText().toString())) {
                    dataSubmit.setWeight(Double.valueOf(editAverage.getText().toString()));
                    dataSubmit.setTotalWeight(Double.valueOf(editAll.getText().toString()));
                    getPresenter().editInventory(dataSubmit);
                }
                break;
        }
    }

    @Override
    public void editInventoryResult(String msg) {
        // The message is not used. RESULT_OK tells the caller the record was saved before the
        // screen closes.
        setResult(RESULT_OK);
        finish();
    }
}
