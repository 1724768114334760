/*
 * A list adapter for the binding history, one row per PigPenWithRfidNoRes. A row shows the binding
 * date, pen number and house/unit name, plus up to two tag numbers taken from a comma-separated
 * rfidNo string. Each shown tag has an unbind button. It reports the row index and that tag's text
 * to an OnUnbindingClickListenr. Rows are recycled through the ViewHolder kept in the view tag.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigPenWithRfidNoRes;

import java.util.List;

public class BothBindingTagHistroyAdapter extends BrireNoBaseAdapter<PigPenWithRfidNoRes> {
    public BothBindingTagHistroyAdapter(Context context, List<PigPenWithRfidNoRes> list) {
        super(context, list);
    }

    /**
     * pos is final so the click listeners created below can capture it.
     */
    @Override
    public View getView(final int pos, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bothbinding_tag_histroy, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PigPenWithRfidNoRes item = data.get(pos);

        // The labels are prefixed in code; a null binding time or pen number prints as "null".
        holder.tvDate.setText("绑定日期  " + item.getBindingTime());
        holder.tvUserName.setText("栏位号  " + item.getPenNo());
        holder.tvHouseUnite.setText(item.getHouseAndUnitName());
        // A null or empty tag string hides both tag slots, so a recycled row cannot keep showing
        // tags from an earlier item.
        if (item.getRfidNo() == null || item.getRfidNo().isEmpty()) {
            holder.llNumber.setVisibility(View.GONE);
            holder.llNumber2.setVisibility(View.GONE);
        } else {

            String[] rfidNos = null;
            // A comma marks a pen with two tags. Without one, the whole string is the single tag
            // and rfidNos stays null.
            boolean isDouble =  item.getRfidNo().contains(",");
            if (isDouble) {
                rfidNos = item.getRfidNo().split(",");
            }
            holder.llNumber.setVisibility(View.VISIBLE);

            // Example: "A,B" gives first tag "A". "A,B,C" also gives "A", and anything past the
            // second part is never shown.
            String firstTag = isDouble ? rfidNos[0] : item.getRfidNo();
            holder.tvNumber.setText(firstTag);
            // The listener is replaced on every bind, so a recycled row reports its current pos
            // and tag, not an earlier one.
            holder.tvUnbinding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onUnbindingClickListenr != null) {
                        onUnbindingClickListenr.unbindingClick(pos, firstTag);
                    }
                }
            });

            // The length check matters because String.split drops trailing empty parts. "A,"
            // splits to just ["A"], so only the first slot is shown.
            if (isDouble && rfidNos.length >= 2) {

                holder.llNumber2.setVisibility(View.VISIBLE);
                holder.tvNumber2.setText(rfidNos[1]);
                // Copies rfidNos into a variable that is never reassigned, so the anonymous
                // listener can capture it.
                String[] finalRfidNos = rfidNos;
                holder.tvUnbinding2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onUnbindingClickListenr != null) {
                            onUnbindingClickListenr.unbindingClick(pos, finalRfidNos[1]);
                        }
                    }
                });
            } else {
                holder.llNumber2.setVisibility(View.GONE);
            }


        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_userName)
        TextView tvUserName;
        @BindView(R.id.tv_house_unite)
        TextView tvHouseUnite;
        @BindView(R.id.ll_number)
        LinearLayout llNumber;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.tv_unbinding)
        TextView tvUnbinding;

        @BindView(R.id.ll_number2)
        LinearLayout llNumber2;
        @BindView(R.id.tv_number2)
        TextView tvNumber2;
        @BindView(R.id.tv_unbinding2)
        TextView tvUnbinding2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * tagNumber is the text of the clicked slot exactly as split, with no trimming.
     */
    public interface OnUnbindingClickListenr {
        void unbindingClick(int pos, String tagNumber);
    }

    private OnUnbindingClickListenr onUnbindingClickListenr;

    public void setOnUnbindingClickListenr(OnUnbindingClickListenr onUnbindingClickListenr) {
        this.onUnbindingClickListenr = onUnbindingClickListenr;
    }
}
