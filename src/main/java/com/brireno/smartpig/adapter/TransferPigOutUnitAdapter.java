/*
 * Lists transfer-out rows for a pig house. There is one row per unit in mUnitList, or a single row
 * for the house itself when that list is empty. Each row shows a name and a quantity and has
 * editable count and weight fields. Those fields are filled in from strCountMap and strWeighttMap,
 * which callers fill in beforehand. While binding, the adapter records each row's views in
 * position-keyed maps.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.QuerySalePigHerdsResult;
import com.brireno.smartpig.utils.Tools;

import java.util.HashMap;
import java.util.List;

public class TransferPigOutUnitAdapter extends RecyclerView.Adapter<TransferPigOutUnitAdapter.MyViewHolder> {

    private List<QuerySalePigHerdsResult.PigHerdsInfoResultListBean.UnitQtyListBean> mUnitList;

    private QuerySalePigHerdsResult.PigHerdsInfoResultListBean houseData;

    private Context mContext;

    /**
     * Together with the three maps below, keyed by position; each entry holds the view most
     * recently bound for that row.
     */
    private HashMap<Integer, EditText> etCountMap;

    private HashMap<Integer, EditText> etWeightMap;

    private HashMap<Integer, ImageView> ivMap;

    private HashMap<Integer, TextView> tvMap;


    /**
     * Public and keyed by position; a non-null entry here is written into the row's count field on
     * bind.
     */
    public HashMap<Integer, String> strCountMap;

    /**
     * Same rule as strCountMap, for the total-weight field.
     */
    public HashMap<Integer, String> strWeighttMap;


    public TransferPigOutUnitAdapter(QuerySalePigHerdsResult.PigHerdsInfoResultListBean houseData, List<QuerySalePigHerdsResult.PigHerdsInfoResultListBean.UnitQtyListBean> mUnitList, Context mContext) {
        this.houseData = houseData;
        this.mUnitList = mUnitList;
        this.mContext = mContext;

        etCountMap = new HashMap<>();
        etWeightMap = new HashMap<>();
        ivMap = new HashMap<>();
        tvMap = new HashMap<>();

        strCountMap = new HashMap<>();
        strWeighttMap = new HashMap<>();

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_change_pig_out_unit, null);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // Holders are not recycled, so each position keeps its own views, and the per-position
        // view maps never point two positions at one view.
        holder.setIsRecyclable(false);

        // The data source follows getItemCount: unit rows when the list has entries, otherwise the
        // single house row.
        if (mUnitList != null && mUnitList.size() > 0) {

            holder.tvHouseItem.setText(mUnitList.get(position).getUnitName());
            // The quantity is shown after a fixed text label.
            holder.tvPigHerdsItem.setText("存栏 " + mUnitList.get(position).getQuantity());

        } else if (houseData != null) {

            holder.tvHouseItem.setText(houseData.getHouseName());
            holder.tvPigHerdsItem.setText("存栏 " + houseData.getQuantity());

        }

        // Fields are written only when a stored value exists; otherwise they keep whatever text
        // the fresh holder has.
        if (strCountMap.get(position) != null) {
            holder.etHerdsItem.setText(strCountMap.get(position));

        }

        if (strWeighttMap.get(position) != null) {
            holder.etTotalWeightItem.setText(strWeighttMap.get(position));
        }

        Tools.setEditTextFilters(holder.etTotalWeightItem, 2, 10);

        // Rebinding a position overwrites its entries, so the maps always track the latest holder.
        etWeightMap.put(position, holder.etTotalWeightItem);
        etCountMap.put(position, holder.etHerdsItem);

        ivMap.put(position, holder.rbOutItem);

        tvMap.put(position, holder.tvPigHerdsItem);

    }

    @Override
    public int getItemCount() {
        // For example, three units give 3 rows; an empty or null list with houseData gives 1; with
        // neither, 0.
        if (mUnitList != null && mUnitList.size() > 0) {
            return mUnitList.size();
        } else if (houseData != null) {
            return 1;
        }
        return 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_house_item)
        TextView tvHouseItem;

        @BindView(R.id.tv_pig_herds_item)
        TextView tvPigHerdsItem;

        @BindView(R.id.et_herds_item)
        EditText etHerdsItem;

        @BindView(R.id.et_total_weight_item)
        EditText etTotalWeightItem;

        @BindView(R.id.rb_out_item)
        ImageView rbOutItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
