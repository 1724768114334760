/*
 * Provides one house-and-unit entry row inside a batch form for transfer-in submissions. The user
 * picks a house and unit through SelectPigHouseWithUnitActivity, and the fragment then enters a
 * head count and, optionally, a piglet quantity. Each edit re-parses its number and asks the
 * hosting DifInSubmitActivity to recompute totals through updateCount, which reads getCount and
 * getPigletQuantity. Once a house is picked, the fragment may tell the parent BatchFragment to
 * create a batch. getAddressBean packs the current row into a DifInSubmitReq.AddressBean for
 * submission, or returns null while the row is incomplete.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submit.batchfragment.housefragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.request.DifInSubmitReq;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submit.DifInSubmitActivity;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submit.batchfragment.BatchFragment;
import com.brireno.smartpig.module.input.difcompany.transferinsale.submit.detailNew.QueryPigletInfoActivity;
import com.brireno.smartpig.module.input.immune.pigHouseWithUnit.SelectPigHouseWithUnitActivity;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.view.InputView;
import com.brireno.smartpig.view.InputView2;

public class HouseFragment extends Fragment {

    /**
     * Decides whether the delete icon and divider are shown at all; when false,
     * setDeleteButtonVisible also ignores later requests.
     */
    private boolean mVisible;
    /**
     * Shows the piglet quantity field and makes getAddressBean include that quantity; the
     * piglet-manager check in onCreateView can still hide the field.
     */
    private boolean mPigletCount = false;
    private BatchFragment parent;
    /**
     * Last value parsed from the count field, set to 0 when the text is empty or not a number;
     * getCount returns it without re-reading the view.
     */
    private int count;
    /**
     * Last value parsed from the piglet quantity field, with the same 0 fallback as count.
     */
    private int pigletQuantity = 0;
    /**
     * Set from the picker result, or "" when the picker returns no id, and sent back to the picker
     * as the current choice.
     */
    private String mHouseId;
    private String mUnitId;
    /**
     * Only forwarded to QueryPigletInfoActivity when the piglet label is tapped.
     */
    private String uid;
    /**
     * Used only in the label text; getAddressBean does not send it.
     */
    private int pigletTotalQuantity = 0; //选择的猪苗总数
    /**
     * Holds the ButterKnife binding made in onCreateView so onDestroyView can release the views.
     */
    private Unbinder unbinder;
    @BindView(R.id.v_line) View vLine;
    @BindView(R.id.tv_check_house) InputView2 tvCheckHouse;
    @BindView(R.id.et_count) InputView etCount;
    @BindView(R.id.iv_delete) ImageView ivDelete;
    @BindView(R.id.et_pigletCount) InputView mEtPigletCount;
    @BindView(R.id.tv_pigletShow) TextView tvPigletShow;

    public HouseFragment() {
        // Required empty public constructor
    }

    /**
     * Used by the parent form; visible controls the delete option, PigletCount the piglet field,
     * and uid and pigletTotalQuantity feed the piglet label.
     */
    public HouseFragment(BatchFragment parent, boolean visible, boolean PigletCount, String uid, int pigletTotalQuantity) {
        this.parent = parent;
        mVisible = visible;
        mPigletCount = PigletCount;
        this.uid = uid;
        this.pigletTotalQuantity = pigletTotalQuantity;
    }

    public static HouseFragment newInstance() {
        return new HouseFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_house3, container, false);

        unbinder = ButterKnife.bind(this, rootView);
        // This sets the first visibility of the piglet field; the piglet-manager check further
        // down runs later and overrides it.
        if (mPigletCount) {
            mEtPigletCount.setVisibility(View.VISIBLE);
        } else {
            mEtPigletCount.setVisibility(View.GONE);
        }

        if (mVisible) {
            ivDelete.setVisibility(View.VISIBLE);
            vLine.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
        }

        // Tapping the house field opens the picker with request code 1, which onActivityResult
        // matches. The current ids are passed so the picker can show the existing choice.
        tvCheckHouse.setOtherListener(new InputView2.OtherListener() {
            @Override
            public void otherListener() {
                Intent intent = new Intent(getActivity(), SelectPigHouseWithUnitActivity.class);
                intent.putExtra("eventType", "pigevent_farm_transfer_in");
                intent.putExtra("pigHouseId", mHouseId);
                intent.putExtra("unitId", mUnitId);
                startActivityForResult(intent, 1);
            }
        });


        // For a piglet manager, the typed piglet field is replaced by a tappable label, for
        // example "选育猪12头" when pigletTotalQuantity is 12.
        if (IAppState.Factory.build().isPiglet_manager()) {
            mEtPigletCount.setVisibility(View.GONE);

            tvPigletShow.setVisibility(View.VISIBLE);
            tvPigletShow.setText("选育猪" + pigletTotalQuantity + "头");
        } else {
            mEtPigletCount.setVisibility(View.VISIBLE);

            tvPigletShow.setVisibility(View.GONE);
        }


        // After each edit the count is re-parsed. Empty text makes Integer.valueOf throw
        // NumberFormatException, so clearing the field gives 0. The host activity must be a
        // DifInSubmitActivity, or the cast fails.
        etCount.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }

                try {
                    count = Integer.valueOf(s.toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    count = 0;
                }
                ((DifInSubmitActivity) getActivity()).updateCount();
            }
        });


        // Same parse-then-update flow as the count field, but it stores pigletQuantity.
        mEtPigletCount.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) {
                    return;
                }

                try {
                    pigletQuantity = Integer.valueOf(s.toString());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    pigletQuantity = 0;
                }
                ((DifInSubmitActivity) getActivity()).updateCount();
            }
        });

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the bound view fields, so setDeleteButtonVisible and getAddressBean must only run
        // while the view exists.
        unbinder.unbind();
    }

    @OnClick({R.id.iv_delete,R.id.tv_pigletShow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // The parent removes this row from its form.
                parent.removeFragment(this);
                break;

            case R.id.tv_pigletShow:
                Intent intent = new Intent(getActivity(), QueryPigletInfoActivity.class);
                intent.putExtra("uid", uid);
                // QueryPigletInfoActivity sends the "out" query for any non-empty transferType
                // when uid is set and no batchId is given.
                intent.putExtra("transferType", "out");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker leaves the previous house and unit untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case 1:
                if (data != null) {
                    mHouseId = data.getStringExtra("pigHouseId") == null ? "" : data.getStringExtra("pigHouseId");
                    String houseCode = data.getStringExtra("houseName");

                    // The label changes only when a house name comes back. If a unit name also
                    // returns, the next branch replaces it with "house/unit", for example "H1/U2".
                    if (houseCode != null && !houseCode.isEmpty()) {
                        tvCheckHouse.getTextView().setText(houseCode);
                    }
                    mUnitId = data.getStringExtra("unitId") == null ? "" : data.getStringExtra("unitId");
                    String unitCode = data.getStringExtra("unitName");
                    if (unitCode != null && !unitCode.isEmpty()) {
                        tvCheckHouse.getTextView().setText(houseCode + "/" + unitCode);
                    }
                    // For a new batch, a finishing-pattern farm builds the batch request from this
                    // row. That row can be null if no valid count has been entered yet; other
                    // patterns just ask the parent to generate a batch.
                    if (parent != null && parent.isNewBatch) {
                        if ("finishing".equals(IAppState.Factory.build().getFarmInfo().getFattenFarmPattern())) {
                            parent.createFinishingBatchReq(getAddressBean());
                        } else {
                            parent.generateNewBatch();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Returns null when no house is chosen, or when the count is empty, zero or not a number. For
     * example, "12" gives number 12 along with the house, unit and current farm uid. Piglet
     * quantity is set only when the field is enabled and non-empty, and non-numeric text gives 0.
     */
    public DifInSubmitReq.AddressBean getAddressBean() {
        DifInSubmitReq.AddressBean addressBean = new DifInSubmitReq.AddressBean();
        if (TextUtils.isEmpty(mHouseId)) {
            return null;
        }
        if (TextUtils.isEmpty(etCount.getEditText().getText())) {
            return null;
        }
        try {
            if (Integer.valueOf(etCount.getEditText().getText().toString()) == 0) {
                return null;
            }
        } catch (Exception e) {
            return null;
        }
        addressBean.setHouseId(mHouseId);
        addressBean.setUnitId(mUnitId);
        addressBean.setNumber(Integer.valueOf(etCount.getEditText().getText().toString()));
        if (mPigletCount) {
            if (!TextUtils.isEmpty(mEtPigletCount.getEditText().getText().toString())) {
                try {
                    addressBean.setPigletQuantity(Integer.valueOf(mEtPigletCount.getEditText().getText().toString()));
                } catch (NumberFormatException e) {
                    addressBean.setPigletQuantity(0);
                }
            }
        }
        addressBean.setFarmId(IAppState.Factory.build().getFarmInfo().getUid());
        return addressBean;
    }

    public int getCount() {
        return this.count;
    }


    public int getPigletQuantity() {
        return this.pigletQuantity;
    }

    /**
     * Only affects the icon; the divider keeps the state set in onCreateView. It has no effect
     * when the row was built without the delete option.
     */
    public void setDeleteButtonVisible(boolean visible) {
        if (!mVisible) {
            return;
        }
        if (visible) {
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }
    }



}
