/*
 * Shows treatment records as list rows, each with pig house, unit and head count, batch code,
 * symptoms, diagnoses, medication and a slide delete button. Rows are recycled through a holder
 * stored in the view's tag. A tap on delete passes the row position to an optional listener.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.TreatPigListResult;

import java.util.List;

public class TreatPigListAdapter extends BrireNoBaseAdapter<TreatPigListResult.ListBean> {
    public TreatPigListAdapter(Context context, List<TreatPigListResult.ListBean> data) {
        super(context, data);
    }

    /**
     * Null until setOnSlideItemClickListenr is called, and delete taps do nothing while it is
     * null.
     */
    private OnSlideItemClickListenr onSlideItemClickListenr;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_treat_pig_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The empty-string prefix lets any value be passed to setText, and a null value shows as
        // the word null.
        holder.tvDiagnosisItem.setText(""+data.get(position).getDiagnosisNames());
        holder.tvSymptomsItem.setText(""+data.get(position).getSymptomNames());
        holder.tvPharmacyItem.setText(""+data.get(position).getMaterielQuantityNames());
        // getBatchInfo() must not return null here, or binding the row throws.
        holder.tvBatchItem.setText(""+data.get(position).getBatchInfo().getBatchCode());
        // For example house A, unit 3 and quantity 12 give "A 3: 12头".
        holder.tvHouseItem.setText(data.get(position).getHouseIdName() + " " + data.get(position).getUnitIdName()+": "+data.get(position).getQuantity()+"头");
        // A new listener is attached on every bind so a recycled row reports the position it shows
        // now, not the one it was created for.
        holder.tvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSlideItemClickListenr!=null){
                    onSlideItemClickListenr.slideDeleteClick(position);
                }
            }
        });
        return convertView;
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    /**
     * Only slideDeleteClick is called by this adapter.
     */
    public interface OnSlideItemClickListenr {
        void slideEditClick(int position);
        void slideDeleteClick(int position);
    }

    class ViewHolder {
        TextView tvHouseItem;
        TextView tvBatchItem;
        TextView tvSymptomsItem;
        TextView tvDiagnosisItem;
        TextView tvPharmacyItem;
        TextView tvSlideDeleteItem;

        ViewHolder(View view) {
            // ButterKnife.bind fills the fields through
            // TreatPigListAdapter$ViewHolder_ViewBinding, which throws if the row layout lacks any
            // of the six views.
            ButterKnife.bind(this, view);
        }
    }
}
