/*
 * Shows one chosen medicine as a row with its name, a quantity box and a unit spinner, and turns
 * that row into a dispensing entry. The item, key, starting quantity and starting unit index come
 * from a constructor or from saved state. onCreateView builds the unit list, attaches the spinner
 * listener and then fills in the quantity and selection. Switching units rescales the typed
 * quantity by the item's unit factor, and spPosition keeps the last unit so getPha knows which
 * quantity field to fill.
 */
package com.brireno.smartpig.module.input.treat.common.medicine_fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.MedicineQueryResult;
import com.brireno.smartpig.entity.request.TreatBoarAddReq;
import com.brireno.smartpig.module.input.unqualified.utils.InputFilterMinMax;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;

public class MedicineInputFragment extends Fragment {

    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.ll_text)
    LinearLayout llText;
    @BindView(R.id.et_count)
    EditText etCount;
    @BindView(R.id.sp_unit)
    Spinner spUnit;
    @BindView(R.id.ib_arrow)
    ImageView ibArrow;

    private MedicineQueryResult.MaterialItemsBean mParam;
    private String mKey;
    /**
     * Item's unit factor, or 0 when there is no item; 0 turns off rescaling in the spinner
     * listener.
     */
    private double mFactor;
    /**
     * Unit names in spinner order: index 0 is the second unit and index 1 the primary unit, each
     * added only when the item has that name, so the list holds zero, one or two entries.
     */
    private ArrayList<String> unitList;
    /**
     * Stays -1 until the first selection callback, which then only records the index, so a
     * restored quantity is not rescaled.
     */
    private int spPosition = -1;
    private double mCount;


    public interface DeleteListener{
        public void click(String tag);
    }
    private DeleteListener mListener;
    Unbinder unbinder;
    private int firstPosition;

    public MedicineInputFragment() {

    }


    /**
     * Rebuilds a row that already has a quantity; for example, count 2 with firstPosition 1 shows
     * "2.0" against the primary unit.
     */
    public MedicineInputFragment(MedicineQueryResult.MaterialItemsBean param, String key, double count, int firstPosition) {
        mParam = param;
        mKey = key;
        mCount = count;
        this.firstPosition = firstPosition;
    }

    public MedicineInputFragment(String key,MedicineQueryResult.MaterialItemsBean param) {
        mParam = param;
        mKey = key;
    }

    
    /**
     * Builds an empty row with count 0 and firstPosition 0, so the box starts blank and the
     * spinner starts at index 0.
     */
    public static MedicineInputFragment newInstance(MedicineQueryResult.MaterialItemsBean param, String key) {
        MedicineInputFragment fragment = new MedicineInputFragment(key,param);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment recreated by the system comes back through the no-argument constructor, so
        // its item, key, count and chosen unit are taken from the saved state.
        if (savedInstanceState != null && mParam == null) {
            mParam = savedInstanceState.getParcelable("param");
            mKey = savedInstanceState.getString("key");
            mCount = savedInstanceState.getDouble("count");
            firstPosition = savedInstanceState.getInt("firstPosition");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("param", mParam);
        outState.putString("key", mKey);
        outState.putDouble("count", mCount);
        // Saves the unit the user last picked, or the starting index if the spinner never reported
        // a selection.
        outState.putInt("firstPosition", spPosition != -1 ? spPosition : firstPosition);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_medicine_input, container, false);
        unbinder = ButterKnife.bind(this, view);
        Tools.setEditTextFilters(etCount, 3, 9);

        if(mParam!=null&&mParam.getName()!=null){
            tvText.setText(""+mParam.getName());
        }else{
            tvText.setText("");
        }

        unitList = new ArrayList<>();
        mFactor = mParam!=null ? mParam.getUnitFactor() : 0;
        if (mParam!=null&&mParam.getSecondUnitName()!=null){
            unitList.add(mParam.getSecondUnitName());
        }
        if (mParam!=null&&mParam.getPrimaryUnitName()!=null){
            unitList.add(mParam.getPrimaryUnitName());
        }

        // With one unit or none there is nothing to switch to, so the spinner is locked and its
        // arrow hidden.
        if(unitList.size() <=1){
            spUnit.setClickable(false);
            spUnit.setEnabled(false);
            ibArrow.setVisibility(View.GONE);
        }else if(unitList.size() ==2 ){
            spUnit.setClickable(true);
            spUnit.setEnabled(true);
            ibArrow.setVisibility(View.VISIBLE);
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_list_item_1,unitList);

        // The listener is attached before the adapter and the selection below, so it also receives
        // the initial selection while spPosition is still -1.
        setListeners();
        spUnit.setAdapter(arrayAdapter);

        if(mCount!=0){
            etCount.setText(""+mCount);
        }

        spUnit.setSelection(firstPosition,true);

        // setFilters replaces the box's whole filter array with this one filter, built from 0 and
        // the item's quantity.
        if(mParam!=null){
            InputFilterMinMax minMax = new InputFilterMinMax("0",String.valueOf(mParam.getQuantity()),3);
            etCount.setFilters(new InputFilter[]{minMax});
        }

        return view;
    }

    private void setListeners() {

        spUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // Rescales only after the first callback and only when the unit actually
                    // changes. Moving to index 0 multiplies by the factor and moving to index 1
                    // divides by it: with factor 10, 2 becomes 20 and 20 becomes 2 again.
                    if (mFactor!=0&&spPosition!=-1){
                        if(position==0&&spPosition!=0&&etCount.getText()!=null){
                            String s = NumberUnits.toDecimalFormat3((Double.valueOf(etCount.getText().toString().trim())*mFactor));
                            etCount.setText(""+s);
                        }else if(position==1&&spPosition!=1&&etCount.getText()!=null){
                            String s = NumberUnits.toDecimalFormat3((Double.valueOf(etCount.getText().toString().trim())/mFactor));
                            etCount.setText(""+s);
                        }
                    }
                } catch (Exception e) {
                    // An empty or non-numeric box makes Double.valueOf throw; the text is left
                    // unchanged and spPosition is still updated.
                    e.printStackTrace();
                }
                spPosition = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        llText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener!=null){
                    mListener.click(mKey);
                }
            }
        });
    }


    /**
     * Requires a non-null item, because only NumberFormatException is caught. An empty box returns
     * null, and a malformed number returns an entry that has ids but no quantity.
     */
    public TreatBoarAddReq.PharmacysBean getPha(){
        TreatBoarAddReq.PharmacysBean pharmacysBean = null;
        try {
            pharmacysBean = new TreatBoarAddReq.PharmacysBean();
            pharmacysBean.setMaterielId(mParam.getUid());
            pharmacysBean.setMspMaterialId(mParam.getMspMaterialId());
            pharmacysBean.setMaterialCode(mParam.getMaterialCode());

            if(etCount.getText()==null|| etCount.getText().toString().equals("")){
                return null;
            }
            double v = Double.valueOf(etCount.getText().toString().trim());
            // A single unit is always sent as the primary quantity. With two units the spinner
            // index picks the field and zeroes the other, so "1.5" at index 0 gives secondary 1.5
            // and primary 0. If no selection callback has run yet, neither quantity is set.
            if(unitList.size() ==1){
                pharmacysBean.setPrimaryUnitQuantity(v);
            }else if(unitList.size() ==2){
                if(spPosition ==0){
                    pharmacysBean.setPrimaryUnitQuantity(0);
                    pharmacysBean.setSecondaryUnitQuantity(v);
                }else if(spPosition ==1){
                    pharmacysBean.setPrimaryUnitQuantity(v);
                    pharmacysBean.setSecondaryUnitQuantity(0);
                }
            }

        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return pharmacysBean;
    }

    public MedicineQueryResult.MaterialItemsBean getMedicine(){
        return mParam;
    }

    /**
     * Joins name, quantity and unit with no spaces, so "A", "2.0" and "bottle" give "A:2.0bottle".
     * With no units the spinner position is -1 and the list lookup throws.
     */
    public String getDisplay(){
        String unit = unitList.get(spUnit.getSelectedItemPosition());
        return tvText.getText()+":"+etCount.getText().toString()+unit;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement DeleteListener, because tapping the name row sends mKey to it;
        // any other context makes attachment fail.
        if (context instanceof  DeleteListener){
            mListener = (DeleteListener) context;
        }else{
            throw new RuntimeException(context.toString()
                    + " must implement TreatFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

}
