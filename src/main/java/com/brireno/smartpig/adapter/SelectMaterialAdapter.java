/*
 * Shows MaterialItem rows from layout_material_immune_item, each with the material code and name,
 * and either the formatted remaining stock with its unit or a no-stock text. A tap on the row, or
 * the radio button becoming checked, passes the row position to an optional OnItemClickListenr.
 * Rows are reused through a ViewHolder kept in the view's tag.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.MaterialItem;
import com.brireno.smartpig.utils.NumberUnits;

import java.util.List;

public class SelectMaterialAdapter extends BrireNoBaseAdapter<MaterialItem> {

    /**
     * May stay null; both handlers check it before calling.
     */
    private OnItemClickListenr onItemClickListenr;

    public SelectMaterialAdapter(Context context, List datas) {
        super(context, datas);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A fresh row is inflated and bound once; a reused row gets its holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_material_immune_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MaterialItem item = getItem(position);
        viewHolder.mTvName.setText(item.getMaterialCode() + "  " + item.getName());
        // Stock shows only when quantity is above zero, as the label, the value from
        // NumberUnits.toDecimalFormat3 and the primary unit name; zero or negative shows "暂无库存".
        if (item.getQuantity() > 0) {
            viewHolder.mTvNameNum.setText("剩余库存  " + NumberUnits.toDecimalFormat3(item.getQuantity()) +
                    item.getPrimaryUnitName());
        } else {
            viewHolder.mTvNameNum.setText("暂无库存");
        }
        // The listener is replaced on every bind so a reused row reports its current position;
        // only a change to checked (b true) calls the listener.
        viewHolder.mRbPigHouse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b && onItemClickListenr != null) {
                    onItemClickListenr.itemClick(position);
                }
            }
        });
        // A row tap reports the position whatever the radio button's state.
        viewHolder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListenr != null) {
                    onItemClickListenr.itemClick(position);
                }
            }
        });
        return convertView;
    }

    public void setOnItemClickListenr(OnItemClickListenr onItemClickListenr) {
        this.onItemClickListenr = onItemClickListenr;
    }

    /**
     * ButterKnife.bind fills the annotated fields; rootView is kept so getView can attach the row
     * click listener.
     */
    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_name_num)
        TextView mTvNameNum;
        @BindView(R.id.rb_pigHouse)
        RadioButton mRbPigHouse;

        private final View rootView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
            rootView = view;
        }

    }

    public interface OnItemClickListenr {
        public void itemClick(int position);
    }
}
