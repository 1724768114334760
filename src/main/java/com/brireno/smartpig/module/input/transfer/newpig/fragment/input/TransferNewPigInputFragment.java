/*
 * Shows one source pen (a house, or a house plus one of its units) with a single count field, and
 * keeps `pigCount` in step with what is typed. `pigHerds` holds the stock of the chosen pen, taken
 * from the unit when one is given and otherwise from the house. Each edit sets `isOverQuantity`,
 * tells the host activity to show or hide its over-stock tips and refresh its total, and recolours
 * the field's background. The host must be a `TransferNewPigActivity`, and the beans must come
 * through a constructor before the view is built. `getParams` turns the typed count into one
 * request entry for this pen.
 */
package com.brireno.smartpig.module.input.transfer.newpig.fragment.input;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.QuerySalePigHerdsResult;
import com.brireno.smartpig.entity.request.ChangePigAddReq;
import com.brireno.smartpig.module.input.transfer.newpig.TransferNewPigActivity;
import com.brireno.smartpig.view.ClearEditText;

/**
 * The beans are kept in fields set by the non-default constructors, not in arguments, so a
 * fragment rebuilt through the no-arg constructor has null beans and keeps the default header and
 * a `pigHerds` of 0.
 */
@SuppressLint("ValidFragment")
public class TransferNewPigInputFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.et_out_count)
    ClearEditText etOutCount;
    @BindView(R.id.ll_count)
    LinearLayout llCount;

    private TransferNewPigActivity activity;

    /**
     * These fields are public, so code outside the fragment can read the last parsed count, the
     * stock ceiling and whether the count is over that ceiling.
     */
    public int pigCount = 0;
    public int pigHerds = 0;
    public boolean isOverQuantity = false;
    private QuerySalePigHerdsResult.PigHerdsInfoResultListBean houseBean;
    private QuerySalePigHerdsResult.PigHerdsInfoResultListBean.UnitQtyListBean unitBean;

    public TransferNewPigInputFragment() {
    }

    @SuppressLint("ValidFragment")
    public TransferNewPigInputFragment(QuerySalePigHerdsResult.PigHerdsInfoResultListBean houseBean) {
        this.houseBean = houseBean;
    }

    @SuppressLint("ValidFragment")
    public TransferNewPigInputFragment(QuerySalePigHerdsResult.PigHerdsInfoResultListBean houseBean,
                                       QuerySalePigHerdsResult.PigHerdsInfoResultListBean.UnitQtyListBean unitBean) {
        this.houseBean = houseBean;
        this.unitBean = unitBean;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws `ClassCastException` if the fragment is attached to any other activity,
        // because the watchers call host methods through this field.
        activity = (TransferNewPigActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transfer_new_pig_input, container, false);
        unbinder = ButterKnife.bind(this, view);

        // With no `houseBean`, `pigHerds` stays 0, so any positive count is marked over. With a
        // unit, its quantity is the ceiling: a unit quantity of 30 makes 31 over and 30 not over.
        if (houseBean != null) {
            if (unitBean != null) {
                tvHouse.setText(houseBean.getHouseName() + "·" + unitBean.getUnitName());
                etOutCount.setHint("存栏" + unitBean.getQuantity());
                pigHerds = unitBean.getQuantity();
            } else {
                tvHouse.setText(houseBean.getHouseName());
                etOutCount.setHint("存栏" + houseBean.getQuantity());
                pigHerds = houseBean.getQuantity();
            }
        }

        etOutCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The text is parsed here as well, so updateCount sees the new value before
                // afterTextChanged runs. Text that does not parse counts as 0.
                try {
                    if (s != null && s.length() > 0)
                        pigCount = Integer.valueOf(s.toString());
                    else
                        pigCount = 0;
                } catch (NumberFormatException e) {
                    pigCount = 0;
                    e.printStackTrace();
                }
                // `updateCount` therefore runs twice per edit, once here and once after the
                // over-stock check below.
                activity.updateCount();
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    if (s != null && s.length() > 0)
                        pigCount = Integer.valueOf(s.toString());
                    else
                        pigCount = 0;
                } catch (NumberFormatException e) {
                    pigCount = 0;
                    e.printStackTrace();
                }

                //输入数量大于存栏超界
                if (pigCount > pigHerds) {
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
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset make a second `onDestroyView` a no-op, because the
        // binding's `unbind` throws if it is called twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * 获取输入框中参数
     */
    public ChangePigAddReq.FromAddressListBean getParams() {
        // An empty field, or one that does not hold a valid count, returns null rather than an
        // entry, so callers must handle null.
        if (TextUtils.isEmpty(etOutCount.getText())) {
            return null;
        }
        ChangePigAddReq.FromAddressListBean fromAddressList = new ChangePigAddReq.FromAddressListBean();
        // The house values are set first and then overwritten by the unit values below, so an
        // entry for a unit carries the house id together with the unit's quantity and piglet
        // herds.
        fromAddressList.setOutHouseId(houseBean.getHouseId());//转栏源id
        fromAddressList.setTotalHerds(houseBean.getQuantity());//原
        fromAddressList.setPigletHerds(houseBean.getPigletHerds());
        try {
            // Text too large for an int, such as "99999999999", also throws here and yields null.
            // `isOverQuantity` is not consulted, so a count above the stock is still returned.
            fromAddressList.setTransferOutCount(Integer.valueOf(etOutCount.getText().toString()));//输入数量
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return null;
        }

        //非栏源，有小栏
        if (unitBean != null) {
            fromAddressList.setOutUnitId(unitBean.getUnitId());
            fromAddressList.setPigletHerds(unitBean.getPigletHerds());
            fromAddressList.setTotalHerds(unitBean.getQuantity());
        }
        return fromAddressList;
    }
}
