/*
 * Shows a list of medicine materials as rows with a name, a quantity field and a unit spinner, and
 * turns what the user types into per-position request beans. Edits flow from a text watcher into
 * three maps keyed by adapter position; the spinner handler rescales the typed number when the
 * unit changes, and that rescaling flows back through the watcher. Each holder keeps its current
 * watcher and the unit its number is written in, because holders are recycled across positions.
 * getPhaList and getMedicineList read the maps to collect the entered rows, and clicking a row's
 * name drops that row from them.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.MedicineQueryResult;
import com.brireno.smartpig.entity.request.TreatBoarAddReq;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MedicineAdapter extends RecyclerView.Adapter<MedicineAdapter.ViewHolder> {
    private List<MedicineQueryResult.MaterialItemsBean> mData;
    private Context mContext;
    private OnItemClickListener listener;

    /**
     * Raw field text per position, used to restore a recycled holder's field on rebind.
     */
    private HashMap<Integer, String> mEditMap;
    /**
     * Filled and cleared together with mMedicineMap by the watcher, so both hold the same
     * positions unless a row click removes them.
     */
    private HashMap<Integer, TreatBoarAddReq.PharmacysBean> mParamsMap;
    private HashMap<Integer, MedicineQueryResult.MaterialItemsBean> mMedicineMap;
    private int spPosition = 0;
    private boolean isGet = false;
    /**
     * Set only by the spinner handler; the watcher reads its own local of the same name.
     */
    private double unitFactor;

    private List<TreatBoarAddReq.PharmacysBean> mPhatList;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_treat_input_medicine, null);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }

    /**
     * onBindViewHolder reads mPhatList at each bound position, so it needs an entry for every row
     * of mData.
     */
    public MedicineAdapter(List<MedicineQueryResult.MaterialItemsBean> mData, Context mContext, List<TreatBoarAddReq.PharmacysBean> mPhatList) {
        this.mData = mData;
        this.mContext = mContext;
        this.mPhatList = mPhatList;

        mEditMap = new HashMap<>();
        mParamsMap = new HashMap<>();

        mMedicineMap = new HashMap<>();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        try {
            // Runs on every edit and rebuilds this position's bean from the field text. Clearing
            // the field drops the stored text and bean of this position.
            if (holder.countWatcher != null) {
                // A recycled holder still carries the watcher of its previous position; removing
                // it keeps edits here from being written under that old position.
                holder.etCount.removeTextChangedListener(holder.countWatcher);
            }
            holder.countWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.length() > 0) {

                        mEditMap.put(position, editable.toString());

                        TreatBoarAddReq.PharmacysBean pha = new TreatBoarAddReq.PharmacysBean();

                        // 物料ID
                        pha.setMaterielId(mData.get(position).getMaterialCode());
                        pha.setUid(mData.get(position).getUid());
                        pha.setMspMaterialId(mData.get(position).getMspMaterialId());
                        pha.setMaterialCode(mData.get(position).getMaterialCode());
                        // The factor counts secondary units per primary unit: with 10, typing 2 in
                        // the primary unit gives 2 and 20, typing 20 in the secondary unit gives 2
                        // and 20. With 0 only the primary quantity is set, whatever the spinner
                        // shows.
                        double unitFactor = mData.get(position).getUnitFactor();

                        try {
                            // Text such as "." fails to parse; mEditMap then keeps it while any
                            // earlier bean for this position stays in mParamsMap.
                            double actualCount = Double.valueOf(holder.etCount.getText().toString());

                            if (unitFactor != 0) {
                                // With no units in the spinner the position is -1, so neither
                                // branch sets a quantity.
                                if (holder.spUnit.getSelectedItemPosition() == 0) {
                                    pha.setPrimaryUnitQuantity(actualCount);
                                    pha.setSecondaryUnitQuantity(actualCount * unitFactor);
                                } else if (holder.spUnit.getSelectedItemPosition() == 1) {
                                    pha.setPrimaryUnitQuantity(actualCount / unitFactor);
                                    pha.setSecondaryUnitQuantity(actualCount);
                                }
                            } else {
                                pha.setPrimaryUnitQuantity(actualCount);
                            }

                            mParamsMap.put(position, pha);
                            mMedicineMap.put(position, mData.get(position));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else {
                        mEditMap.remove(position);
                        mParamsMap.remove(position);
                        mMedicineMap.remove(position);
                    }
                }
            };
            // Attached before the setText calls below, so restoring the text also runs the watcher
            // and rebuilds this position's bean; setting "" removes its entries.
            holder.etCount.addTextChangedListener(holder.countWatcher);

            if ((mEditMap.get(position) != null) && !(mEditMap.get(position).equals(""))) {
                holder.etCount.setText(mEditMap.get(position));
            } else {
                holder.etCount.setText("");
            }

            // A nonzero preset quantity takes precedence over the restored text and is written as
            // a double, e.g. 2 becomes "2.0".
            if (mPhatList.get(position).getPrimaryUnitQuantity() != 0) {
                holder.etCount.setText(mPhatList.get(position).getPrimaryUnitQuantity() + "");
            }

            // The spinner gets a fresh adapter below that starts on the first unit, and the
            // handler compares each new choice against this to decide whether to convert.
            holder.unitPosition = 0;

            // Rescales the field when the unit changes: with factor 10, "20" in the secondary unit
            // becomes "2.0" on switching to primary, and "20.0" on switching back. The setText
            // fires the watcher, which recomputes the bean with the new selection.
            holder.spUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    try {
                        unitFactor = mData.get(position).getUnitFactor();
                        if (unitFactor != 0) {
                            if (i == 0) {
                                // The first selection after binding has i 0 and unitPosition 0, so
                                // restored text is not converted.
                                if ((holder.unitPosition != 0) && (holder.etCount.getText() != null)) {
                                    // An empty or non-numeric field throws here. The catch below
                                    // then records the new unit for this row without converting.
                                    double lastCount = Double.valueOf(holder.etCount.getText().toString().trim());
                                    holder.etCount.setText((lastCount / unitFactor) + "");
                                }
                            } else if (i == 1) {
                                if ((holder.unitPosition != 1) && (holder.etCount.getText() != null)) {
                                    double lastCount = Double.valueOf(holder.etCount.getText().toString().trim());
                                    holder.etCount.setText((lastCount * unitFactor) + "");
                                }
                            }
                        }

                        spPosition = i;
                        holder.unitPosition = i;
                    } catch (Exception e) {
                        holder.unitPosition = i;
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.tvText.setText(mData.get(position).getName());

        List<String> choises = new ArrayList<>();
        // Both names are offered only when a primary unit exists; otherwise the spinner is empty.
        if (mData.get(position).getPrimaryUnit() != null) {

            choises.add(mData.get(position).getPrimaryUnitName());


            if (mData.get(position).getSecondUnitName() != null) {
                choises.add(mData.get(position).getSecondUnitName());
            }


        }

        ArrayAdapter<String> stringArrayAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1, choises);
        // The listener is already set, so the spinner's initial selection reaches it with
        // unitPosition at 0.
        holder.spUnit.setAdapter(stringArrayAdapter);

    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * One bean per position still in mParamsMap, in the map's iteration order rather than by
     * position.
     */
    public List<TreatBoarAddReq.PharmacysBean> getPhaList() {
        List<TreatBoarAddReq.PharmacysBean> list = new ArrayList<>();
        for (int key : mParamsMap.keySet()) {
            list.add(mParamsMap.get(key));
        }
        return list;
    }

    /**
     * Same positions as getPhaList whenever both maps were last changed together.
     */
    public List<MedicineQueryResult.MaterialItemsBean> getMedicineList() {
        List<MedicineQueryResult.MaterialItemsBean> list = new ArrayList<>();
        for (int key : mMedicineMap.keySet()) {
            list.add(mMedicineMap.get(key));
        }
        return list;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.ll_text)
        LinearLayout llText;
        @BindView(R.id.et_count)
        EditText etCount;
        @BindView(R.id.sp_unit)
        Spinner spUnit;
        TextWatcher countWatcher;
        /**
         * Spinner index the field's number is currently written in; the handler converts only when
         * a new choice differs from it.
         */
        int unitPosition;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            getAdapterPosition();
            llText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The entries are removed only when a listener is set, and mEditMap keeps the
                    // text, so a rebind restores it and the watcher recreates both entries.
                    if (listener != null) {
                        listener.onItemClick(getAdapterPosition());
                        mMedicineMap.remove(getAdapterPosition());
                        mParamsMap.remove(getAdapterPosition());
                    }
                }
            });
        }

    }
}
