/*
 * Each instance is one vaccine entry inside a host that keeps several entries in a map. Tapping
 * the vaccine field opens a search screen, and the returned item fills this entry's MaterialInfo
 * request. The number field records the real quantity used and is capped at the selected item's
 * stock. The host must implement OnFragmentInteractionListener: it supplies the material type,
 * house id and fragment map, and it is asked to delete the entry. An optional listener is notified
 * after every quantity edit so the host can react.
 */
package com.brireno.smartpig.module.input.newImmune.immuneItemFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBaseFragment;
import com.brireno.smartpig.entity.MaterialInfo;
import com.brireno.smartpig.entity.MaterialItem;
import com.brireno.smartpig.module.input.immune.searchVaccine.SearchVaccineActivity;
import com.brireno.smartpig.utils.AppUtils;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.Tools;
import com.brireno.smartpig.view.ClearEditText;

import java.util.LinkedHashMap;

public class ImmuneItemFragment extends AppBaseFragment<IImmuneItemPresenter> implements IImmuneItemView {

    TextView tvVaccine;
    ClearEditText editNumber;
    TextInputLayout ilNumber;
    private OnFragmentInteractionListener mListener;
    public static final int SEARCHVACCINEACTIVITY_REQUESTCODE = 100;
    /**
     * Stock of the selected item. It stays 0 until a vaccine is returned, so any positive quantity
     * typed before then is clamped to 0.
     */
    private double materialStock = 0;
    private String materialUnitName = "";
    /**
     * When true, the quantity field is hidden. The flag is also forwarded to the search screen and
     * kept across recreation through the saved state.
     */
    private boolean hasDomestication = false;
    private OnRealQuantityChangeListener mOnRealQuantityChangeListener;


    private MaterialInfo materialInfoReq; //疫苗请求实体类

    public ImmuneItemFragment() {
        // Required empty public constructor
    }

    /**
     * Sets the flag directly. On recreation the empty constructor is used instead, so
     * onSaveInstanceState and onActivityCreated carry the flag across.
     */
    public ImmuneItemFragment(boolean hasDomestication) {
        this.hasDomestication = hasDomestication;
    }

    /**
     * Notified after each quantity edit has been processed.
     */
    public static interface OnRealQuantityChangeListener {
        void doChange();
    }


    public void setOnRealQuantityChangeListener(OnRealQuantityChangeListener onRealQuantityChangeListener) {
        mOnRealQuantityChangeListener = onRealQuantityChangeListener;
    }

    public MaterialInfo getMaterialInfoReq() {
        return materialInfoReq;
    }

    public void setMaterialInfoReq(MaterialInfo materialInfoReq) {
        this.materialInfoReq = materialInfoReq;
    }

    /**
     * Creates an entry with an empty argument bundle and the flag left false.
     */
    public static ImmuneItemFragment newInstance() {
        ImmuneItemFragment fragment = new ImmuneItemFragment();

        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.containsKey("hasDomestication")) {
            hasDomestication = savedInstanceState.getBoolean("hasDomestication");
        }

        if (hasDomestication){
            ilNumber.setVisibility(View.GONE);
        }else {
            ilNumber.setVisibility(View.VISIBLE);
        }

        Tools.setEditTextFilters(editNumber, 3, 8);
        // Created here, so it replaces anything passed to setMaterialInfoReq earlier. Later search
        // results and quantity edits all fill this same object.
        materialInfoReq = new MaterialInfo();
        editNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field stores -1.0 as the real quantity rather than zero.
                if (TextUtils.isEmpty(s)) {
                    materialInfoReq.setRealQuantity(-1.0);
                } else if (Double.parseDouble(s.toString()) > materialStock) {
                    showMsg("当前物料库存为" + materialStock + materialUnitName);
                    editNumber.setText("" + NumberUnits.toDecimalFormat3(materialStock));
                    // Moves the cursor to the end of the replaced text.
                    editNumber.setSelection(editNumber.getText().length());
                } else {
                    materialInfoReq.setRealQuantity(Double.parseDouble(s.toString()));
                    // The msp quantity is the typed text with a leading minus sign, so "2.5"
                    // becomes "-2.5".
                    materialInfoReq.setMspRealQuantity("-" + s.toString());
                }


                // Fires on every branch, so a clamped entry notifies twice: once from the nested
                // call and once here.
                if (mOnRealQuantityChangeListener != null) {
                    mOnRealQuantityChangeListener.doChange();
                }
            }
        });


    }

    @Override
    protected IImmuneItemPresenter initPresenter() {
        return new ImmuneItemPresenter();
    }

    /**
     * Inflates the entry layout without attaching it to the container.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_immune_item, container, false);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement the interaction listener; otherwise attaching fails with
        // a RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping both listeners stops the detached fragment from calling into its old host.
        mListener = null;
        mOnRealQuantityChangeListener = null;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    /**
     * Wired to the vaccine field and the delete icon by the view binding.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_vaccine:

                // Without a listener the search screen still opens, but with no extras.
                Intent intent = new Intent(getContext(), SearchVaccineActivity.class);
                if (mListener != null) {
                    // The first marker string blocks the search and shows a toast. The second
                    // sends a fixed vaccine extra, and any other type is forwarded as
                    // materialType.
                    if ("0x0x0".equals(mListener.getMaterialType())) {
                        AppUtils.centerToast("请先选择免疫疫病.");
                        return;
                    } else if ("1x1x1".equals(mListener.getMaterialType())) {
                        intent.putExtra("materiel_vaccine", "materiel_vaccine");
                    } else {
                        intent.putExtra("materialType", mListener.getMaterialType());
                    }

                    intent.putExtra("houseId", mListener.getPigHouseId());
                    intent.putExtra("hasDomestication", hasDomestication);

                }
                startActivityForResult(intent, SEARCHVACCINEACTIVITY_REQUESTCODE);

                break;
            case R.id.img_delete:
                if (mListener != null) {
                    // Removing the entry is left to the host.
                    mListener.onDeleteFragment(this);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code and a non-null result are checked; the result code is not.
        if (SEARCHVACCINEACTIVITY_REQUESTCODE == requestCode && data != null) {
            MaterialItem materialItem = data.getParcelableExtra("materialItem");
            int num = 0;
            if (mListener != null && mListener.getFragmentMap() != null) {
                LinkedHashMap<Integer, ImmuneItemFragment> linkedHashMap = mListener.getFragmentMap();
                // Counts the entries in the host map that already hold the returned uid. If this
                // fragment is in the map and holds that uid, it counts too, so picking the same
                // vaccine again is refused.
                for (ImmuneItemFragment f : linkedHashMap.values()) {
                    if (materialItem.getUid().equals(f.getMaterialInfoReq().getMaterielId())) {
                        num = num + 1;
                    }
                }
            }


            // A vaccine is accepted only when no entry holds it. Its stock and unit then bound and
            // label the quantity field, and its identifiers and unit data are copied into the
            // request.
            if (0 == num) {
                materialStock = materialItem.getQuantity();
                materialUnitName = materialItem.getPrimaryUnitName();
                tvVaccine.setText(materialItem.getName());
                tvVaccine.setFocusable(true);

                ilNumber.setHint("实际用量(" + materialItem.getPrimaryUnitName() + ")");
                materialInfoReq.setMaterialName(materialItem.getName());
                materialInfoReq.setMaterielId(materialItem.getUid());
                materialInfoReq.setMspMaterialId(materialItem.getMspMaterialId());
                materialInfoReq.setMaterialCode(materialItem.getMaterialCode());
                materialInfoReq.setUnit(materialItem.getPrimaryUnit());
                materialInfoReq.setUnitFactor(materialItem.getUnitFactor());
            } else {
                AppUtils.centerToast("药品列表中已经存在当前选中药品.请重新选择或直接修改当前药品的实际使用量.");
            }


        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persisted so onActivityCreated can restore the flag after recreation.
        outState.putBoolean("hasDomestication", hasDomestication);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    /**
     * Host contract. getFragmentMap supplies every entry for the duplicate check in
     * onActivityResult.
     */
    public interface OnFragmentInteractionListener {

        LinkedHashMap<Integer, ImmuneItemFragment> getFragmentMap();

        String getMaterialType();

        String getPigHouseId();

        void onDeleteFragment(ImmuneItemFragment fragment);
    }
}
