/*
 * Shows the detail lines of a receive application in a RecyclerView, one row per
 * ReceiveApplyPlanDetailItem. onCreateViewHolder inflates item_material_receive_detail and binds
 * the holder through ButterKnife. onBindViewHolder writes the material code and name into one
 * view, and the quantity with its unit name into the other.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.ReceiveApplyPlanDetailItem;

import java.util.ArrayList;

public class MaterialReceiveItemDetailAdapter extends RecyclerView.Adapter<MaterialReceiveItemDetailAdapter.ViewHolder> {

    private Context context;
    private ArrayList<ReceiveApplyPlanDetailItem> data;

    public MaterialReceiveItemDetailAdapter(Context context, ArrayList<ReceiveApplyPlanDetailItem> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false keeps the layout's params and leaves
        // attaching the view to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_material_receive_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReceiveApplyPlanDetailItem item = data.get(position);
        holder.tvValue.setText(item.getMaterielCode() + " " + item.getMaterielName());
        // Quantity and unit are joined with no separator: 5 and "kg" give "5kg".
        holder.tvCount.setText(item.getPrimaryUnitQuantity() + item.getPrimaryUnitName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built and attached before any data is
        // supplied.
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.tv_count)
        TextView tvCount;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
