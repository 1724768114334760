/*
 * Lists immune materials, one row per ImmuneListItem.ImmuneMaterialInfo, showing the material name
 * and, when positive, the real quantity followed by its unit name. Rows are inflated once and
 * reused through a ViewHolder kept in the view's tag.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.ImmuneListItem;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.List;

public class NewImmuneDetailedAdapter extends BrireNoBaseAdapter<ImmuneListItem.ImmuneMaterialInfo> {


    public NewImmuneDetailedAdapter(Context context, List<ImmuneListItem.ImmuneMaterialInfo> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A null view means there is no row to reuse, so one is inflated and given a new holder;
        // otherwise the holder already stored in the tag is taken.
        if (view == null) {
            view = inflater.inflate(R.layout.item_new_immune_detailed, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        ImmuneListItem.ImmuneMaterialInfo task = data.get(position);
        viewHolder.tvName.setText(task.getMaterialName() + "");
        // Zero or negative quantities show empty text, which also clears text left from a previous
        // item on a reused row. Positive values go through NumberUnits.toDecimalFormat3 before the
        // unit name is added.
        if (task.getRealQuantity() > 0) {
            viewHolder.tvQuantity.setText(NumberUnits.toDecimalFormat3(task.getRealQuantity()) + task.getUnitName());
        } else {
            viewHolder.tvQuantity.setText("");
        }

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_quantity)
        TextView tvQuantity;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
