/*
 * Drives a RecyclerView of PigSingleItem rows through BaseRecyclerAdapter, which asks
 * createViewHOldeHolder for holders and showViewHolder to bind them. Each row inflates
 * fragment_item_pig_care, and ButterKnife binds its views. Tapping a row adds the item to
 * checkedMap under its animal id, or removes it if already present, then refreshes the whole list.
 * Callers read checkedMap to get the current selection.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigSingleItem;
import com.brireno.smartpig.view.BaseRecyclerAdapter;
import com.brireno.smartpig.view.BaseRecyclerViewHolder;
import com.brireno.smartpig.view.ClearEditText;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PigitemsItemDrugsAdapter extends BaseRecyclerAdapter<PigSingleItem> {
    /**
     * Holds at most one item per animal id, so two list entries with the same id share one
     * selection slot.
     */
    public Map<String, PigSingleItem> checkedMap = new HashMap<>();

    private int textColor;

    public PigitemsItemDrugsAdapter(Context context, List<PigSingleItem> mDatas) {
        super(context, mDatas);
        this.textColor = 0;
    }

    @Override
    protected void showViewHolder(BaseRecyclerViewHolder holder, int position) {
        final PigitemsItemDrugsAdapter.ViewHolder viewHolder = (PigitemsItemDrugsAdapter.ViewHolder) holder;
        final PigSingleItem model = mDatas.get(position);

        // Toggles the item's selection by animal id
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkedMap.keySet().contains(model.getAnimalId()))
                    checkedMap.remove(model.getAnimalId());
                else
                    checkedMap.put(model.getAnimalId(), model);
                // Redraws every row rather than only the tapped one.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView while leaving it to the RecyclerView to attach the view.
        View itemView = mInflater.inflate(R.layout.fragment_item_pig_care, parent, false);
        PigitemsItemDrugsAdapter.ViewHolder viewHolder = new PigitemsItemDrugsAdapter.ViewHolder(itemView);
        return viewHolder;
    }

    /**
     * Not static, so each holder keeps a reference to its adapter; the fields stay package-private
     * so ButterKnife's binding class can set them.
     */
    class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.edit_drug_name)
        ClearEditText mEditDrugName;
        @BindView(R.id.il_drug_name)
        TextInputLayout mIlDrugName;
        @BindView(R.id.edit_drug_number)
        ClearEditText mEditDrugNumber;
        @BindView(R.id.il_drug_number)
        TextInputLayout mIlDrugNumber;
        @BindView(R.id.tv_unit)
        TextView mTvUnit;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
