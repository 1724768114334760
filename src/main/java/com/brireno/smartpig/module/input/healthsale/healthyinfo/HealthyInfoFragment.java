/*
 * Shows one medicine-usage row inside a host activity: the user picks a medicine from a query
 * screen, chooses between its secondary and primary unit, and types an amount. The host must
 * implement IHealthyDeleteInterface. It supplies the pig house id that a query needs, and it
 * removes this row when the delete icon is tapped. Each returned medicine rebuilds the unit
 * spinner, and switching units rescales the typed amount by the medicine's unit factor.
 * getParamBean then checks the amount against stock and fills the request bean, or shows a message
 * and returns null.
 */
package com.brireno.smartpig.module.input.healthsale.healthyinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.MedicineQueryResult;
import com.brireno.smartpig.entity.request.HealthySalePigAddReq;
import com.brireno.smartpig.module.input.healthsale.IHealthyDeleteInterface;
import com.brireno.smartpig.module.input.treat.common.query.TreatQueryActivity;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.ClearEditText;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HealthyInfoFragment extends AppBaseFragment<IHealthyInfoPresenter> implements IHealthyInfoView {


    TextView tvMedicineName;
    LinearLayout llMedicine;
    Spinner spUnit;
    ImageView ibArrow;
    ClearEditText etMedicineCount;
    LinearLayout llMedicineCount;
    ImageView ivDelete;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String PRIMARYUNIT = "primaryUnit";
    private static final String SECONDUNIT = "secondUnit";
    private View rootView;
    private String mParam1;
    private String mParam2;
    private MedicineQueryResult.MaterialItemsBean param;
    private HealthySalePigAddReq.MedRecordsListBean paramBean;
    private ArrayAdapter unitAdapter;                 //单位的适配器
    private List<String> unitList;                    //单位选择

    /**
     * Index last selected in spUnit: 0 is the secondary unit and 1 the primary unit when both
     * exist. It stays -1 until the first selection, so that event only records the index and
     * converts nothing.
     */
    private int spPosition = -1;              //单位的选择
    /**
     * Taken from the chosen medicine: one primary unit equals mFactor secondary units, as the
     * conversions below multiply primary amounts by it; 0 turns conversion off.
     */
    private double mFactor = 0;        //单位的转换率
    private IHealthyDeleteInterface interfaceDelete;


    public HealthyInfoFragment() {
        // Required empty public constructor
    }

    public static HealthyInfoFragment newInstance(String param1, String param2) {
        HealthyInfoFragment fragment = new HealthyInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    protected IHealthyInfoPresenter initPresenter() {
        return new HealthyInfoPresenter();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_heathy_info, container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        Tools.setEditTextFilters(etMedicineCount,2,8);
        unitList = new ArrayList<>();
        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host activity does not implement
        // IHealthyDeleteInterface; every delete and house-id check goes through this reference.
        interfaceDelete = (IHealthyDeleteInterface) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                interfaceDelete.deleteFragment(this);
                break;
            case R.id.ll_medicine:
                // A medicine query needs a house, so a missing or empty house id only shows a
                // prompt.
                if (interfaceDelete.getHouseId() == null || interfaceDelete.getHouseId().equals("")) {
                    showMsg("请选择猪舍");
                } else {
                    Intent intent2 = new Intent(getActivity(), TreatQueryActivity.class);
                    intent2.putExtra("type", "用药");
                    intent2.putExtra("code", 3);
                    // Request code 3, this fragment's hash code and the house id go to the query
                    // screen; onActivityResult below reacts only to request code 3.
                    intent2.putExtra("hashCode", this.hashCode());
                    intent2.putExtra("houseId", interfaceDelete.getHouseId());
                    getActivity().startActivityForResult(intent2, 3);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stores the picked medicine, starts a fresh request bean with its ids and factor, and
        // rebuilds the unit list.
        if (requestCode == 3) {
            if (resultCode == getActivity().RESULT_OK) {
                if (data != null && data.getParcelableExtra("medicine") != null) {
                    param = data.getParcelableExtra("medicine");
                    tvMedicineName.setText(param.getName() + "");
                    paramBean = new HealthySalePigAddReq.MedRecordsListBean();
                    paramBean.setMaterielId(param.getUid());
                    paramBean.setMspMaterialId(param.getMspMaterialId());
                    paramBean.setFactor(param.getUnitFactor());
                    mFactor = param.getUnitFactor();
                    // The secondary unit is added first, so with both names present it is spinner
                    // position 0 and the primary unit is position 1.
                    unitList.clear();
                    if (param.getSecondUnitName() != null) {
                        unitList.add(param.getSecondUnitName());
                    }
                    if (param.getPrimaryUnitName() != null) {
                        unitList.add(param.getPrimaryUnitName());
                    }
                    initAdapter();
                    // With a single unit there is nothing to switch to, so the spinner is disabled
                    // and its arrow hidden.
                    if (unitList.size() == 1) {
                        spUnit.setClickable(false);
                        spUnit.setEnabled(false);
                        ibArrow.setVisibility(View.GONE);
                    } else if (unitList.size() == 2) {
                        spUnit.setClickable(true);
                        spUnit.setEnabled(true);
                        ibArrow.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    private void initAdapter() {
        // A new adapter is set on each pick, so the spinner always shows the current unitList.
        unitAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1, unitList);
        spUnit.setAdapter(unitAdapter);
        spUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Converting needs a non-zero factor and a known previous unit, and the amount
                    // changes only when the position really changes.
                    if (mFactor != 0 && spPosition != -1) {
                        if (position == 0 && spPosition != 0 && etMedicineCount.getText() != null) {
                            String s = etMedicineCount.getText().toString().trim();
                            // Primary to secondary: with factor 10, an amount of 2 becomes 20,
                            // shown as 20.0.
                            Double i = Double.valueOf(s) * mFactor;
                            // Rounds the product to one decimal.
                            DecimalFormat df = new DecimalFormat("0.0");
                            String format = df.format(i);
                            etMedicineCount.setText(format + "");
                        } else if (position == 1 && spPosition != 1 && etMedicineCount.getText() != null) {
                            String s = etMedicineCount.getText().toString().trim();
                            // Secondary to primary: 20.0 / 10 = 2.0, and stripping trailing zeros
                            // shows it as 2.
                            Double i = Double.valueOf(s) / mFactor;
                            String format = BigDecimal.valueOf(i).stripTrailingZeros().toPlainString();
                            etMedicineCount.setText(format + "");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Recorded after converting, so the next selection is compared against this one.
                spPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Checks this row and returns its filled bean. It returns null when no medicine is chosen, the
     * views are unbound, the amount is empty or the amount exceeds stock; each case but the
     * unbound one shows a prompt.
     */
    public HealthySalePigAddReq.MedRecordsListBean getParamBean() {
        if (param == null) {
            showMsg("请选择用药");
            return null;
        }
        // This field is null once the bindings are cleared, and then no prompt is shown.
        if (etMedicineCount == null) {
            return null;
        }
        if (etMedicineCount.getText() == null) {
            showMsg("请填入" + param.getName() + "的用量");
            return null;
        }
        if (etMedicineCount.getText().toString().length() == 0) {
            showMsg("请填入" + param.getName() + "的用量");
            return null;
        }
        // Stock is kept in the primary unit, so a secondary amount is checked against stock times
        // the factor: with stock 5 and factor 10, up to 50 secondary units pass.
        if (mFactor != 0) {
            if (spPosition == 1) {
                if (Double.valueOf(etMedicineCount.getText().toString()) > param.getQuantity()) {
                    showMsg("“" + param.getName() + "”实际用量不能超过库存" + param.getQuantity() + param.getPrimaryUnitName());
                    return null;
                } else {
                    // Both quantities are stored: for example, 3 primary with factor 10 also
                    // stores 30 secondary.
                    paramBean.setUnit(PRIMARYUNIT);
                    paramBean.setPrimaryUnitQuantity(Double.valueOf(etMedicineCount.getText().toString()));
                    paramBean.setSecondUnitQuantity(Double.valueOf(etMedicineCount.getText().toString()) * mFactor);
                }
            } else if (spPosition == 0) {
                if (Double.valueOf(etMedicineCount.getText().toString()) > param.getQuantity() * mFactor) {
                    showMsg("“" + param.getName() + "”实际用量不能超过库存" + param.getQuantity() * mFactor + param.getSecondUnitName());
                    return null;
                } else {
                    paramBean.setUnit(SECONDUNIT);
                    // A secondary amount is divided back to primary: 30 with factor 10 stores 3
                    // primary.
                    paramBean.setPrimaryUnitQuantity(Double.valueOf(etMedicineCount.getText().toString()) / mFactor);
                    paramBean.setSecondUnitQuantity(Double.valueOf(etMedicineCount.getText().toString()));
                }
            }
        } else {
            // Without a factor the amount counts as primary and is checked directly against stock;
            // the stored secondary quantity comes out as 0.
            double qua = Double.valueOf(etMedicineCount.getText().toString().trim());
            if (qua > param.getQuantity()) {
                showMsg("“" + param.getName() + "”实际用量不能超过库存" + param.getQuantity() + param.getPrimaryUnitName());
                return null;
            } else {
                paramBean.setUnit(PRIMARYUNIT);
                paramBean.setPrimaryUnitQuantity(Double.valueOf(etMedicineCount.getText().toString()));
                paramBean.setSecondUnitQuantity(Double.valueOf(etMedicineCount.getText().toString()) * mFactor);
            }
        }
        return paramBean;
    }
}
