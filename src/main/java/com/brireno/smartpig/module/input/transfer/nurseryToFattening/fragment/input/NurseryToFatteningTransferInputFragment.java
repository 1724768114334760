/*
 * Shows one transfer-out source for the nursery-to-fattening transfer, either a whole house or one
 * unit in it, and lets the user edit how many pigs leave it. The count field starts with the
 * source's stock. After each edit, pigCount (the parsed entry) is compared with pigHerds (the
 * stock); the result sets isOverQuantity, restyles the count box and is reported to the hosting
 * NurseryToFatteningTransferActivity. getParams turns the current entry into a request bean.
 */
package com.brireno.smartpig.module.input.transfer.nurseryToFattening.fragment.input;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.QuerySalePigHerdsResult;
import com.brireno.smartpig.entity.request.ChangePigAddReq;
import com.brireno.smartpig.module.input.transfer.nurseryToFattening.NurseryToFatteningTransferActivity;
import com.brireno.smartpig.view.ClearEditText;

public class NurseryToFatteningTransferInputFragment extends Fragment {
    
    
    /**
     * Package-private and non-final so the binding class in this package can assign these views on
     * bind and null them on unbind.
     */
    TextView tvHouse;
    ClearEditText etOutCount;
    LinearLayout llCount;
    private Unbinder unbinder;
    private NurseryToFatteningTransferActivity activity;
    private QuerySalePigHerdsResult.PigHerdsInfoResultListBean houseBean;
    /**
     * Optional unit inside the house; when set, its name, quantity, id and piglet count replace
     * the house's in the label, the prefill and getParams.
     */
    private QuerySalePigHerdsResult.PigHerdsInfoResultListBean.UnitQtyListBean unitBean;
    
    /**
     * Last count parsed from the field; 0 when the field is empty or its text is not a valid int.
     */
    public int pigCount = 0;
    /**
     * Stock the field was prefilled with; stays 0 when no house bean was given.
     */
    public int pigHerds = 0;
    /**
     * Set on any mismatch with pigHerds, below as well as above: with stock 50, an entry of 48
     * sets it, and so does an empty field.
     */
    public boolean isOverQuantity = false;
    
    public NurseryToFatteningTransferInputFragment() {
    }
    
    public NurseryToFatteningTransferInputFragment(QuerySalePigHerdsResult.PigHerdsInfoResultListBean houseBean, QuerySalePigHerdsResult.PigHerdsInfoResultListBean.UnitQtyListBean unitBean) {
        this.houseBean = houseBean;
        this.unitBean = unitBean;
    }
    
    public NurseryToFatteningTransferInputFragment(QuerySalePigHerdsResult.PigHerdsInfoResultListBean houseBean) {
        this.houseBean = houseBean;
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException unless the host is NurseryToFatteningTransferActivity;
        // onAttach runs before onCreateView, so the listener below finds activity already set.
        activity = (NurseryToFatteningTransferActivity) context;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_nursery_to_fattening_transfer_input, container, false);
        unbinder = ButterKnife.bind(this, view);
        if (houseBean != null) {
            if (unitBean != null) {
                tvHouse.setText(houseBean.getHouseName() + "·" + unitBean.getUnitName());
                etOutCount.setHint("存栏" + unitBean.getQuantity());
                etOutCount.setText(String.valueOf(unitBean.getQuantity()));
                // Assigned here directly because the prefill runs before the text listener is
                // added and never reaches it; the equal values mean the entry starts unflagged.
                pigCount = pigHerds = unitBean.getQuantity();
            } else {
                tvHouse.setText(houseBean.getHouseName());
                etOutCount.setHint("存栏" + houseBean.getQuantity());
                etOutCount.setText(String.valueOf(houseBean.getQuantity()));
                pigCount = pigHerds = houseBean.getQuantity();
            }
        }
        // Registered only after the prefill, so the initial setText above does not trigger it.
        etOutCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            
            }
        
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    if (s != null && s.length() > 0) {
                        // Integer.valueOf throws for text such as "12a" or a value beyond int
                        // range, which the catch turns into 0.
                        pigCount = Integer.valueOf(s.toString());
                    } else {
                        pigCount = 0;
                    }
                } catch (NumberFormatException e) {
                    pigCount = 0;
                    e.printStackTrace();
                }
                // Lets the activity refresh on each keystroke, before the mismatch check in
                // afterTextChanged has run.
                activity.updateCount();
            }
        
            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (s != null && s.length() > 0) {
                        pigCount = Integer.valueOf(s.toString());
                    } else {
                        pigCount = 0;
                    }
                } catch (NumberFormatException e) {
                    pigCount = 0;
                    e.printStackTrace();
                }
                // With stock 30, typing "3" gives 3 != 30, so the tip shows and the box turns red;
                // finishing at "30" hides the tip and restores the plain box.
                if (pigCount != pigHerds) {
                    isOverQuantity = true;
                    activity.showOverTips();
                    llCount.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_f4f6fa_red_solid_14px));
                } else {
                    isOverQuantity = false;
                    activity.hideOverTips();
                    llCount.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.shape_f4f6fa_14px));
                }
                activity.updateCount();
            }
        });
        return view;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Gives the activity its first count once the view exists, since the prefill never went
        // through the listener.
        activity.updateCount();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    
    /**
     * Returns null when the field is empty or does not hold a valid count. House totals are set first and are replaced by the
     * unit's totals when a unit was chosen.
     */
    public ChangePigAddReq.FromAddressListBean getParams() {
        if (TextUtils.isEmpty(etOutCount.getText())) {
            return null;
        }
        ChangePigAddReq.FromAddressListBean bean = new ChangePigAddReq.FromAddressListBean();
        bean.setOutHouseId(houseBean.getHouseId());
        bean.setTotalHerds(houseBean.getQuantity());
        bean.setPigletHerds(houseBean.getPigletHerds());
        try {
            // Parses the field text again rather than reading pigCount, so unparseable text yields
            // null here instead of a count of 0.
            bean.setTransferOutCount(Integer.valueOf(etOutCount.getText().toString()));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }
        // With house quantity 200 and unit quantity 40, totalHerds ends as 40 and outUnitId is
        // set; without a unit, no unit id is set.
        if (unitBean != null) {
            bean.setOutUnitId(unitBean.getUnitId());
            bean.setPigletHerds(unitBean.getPigletHerds());
            bean.setTotalHerds(unitBean.getQuantity());
        }
        return bean;
    }
}
