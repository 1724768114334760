/*
 * Shows one row per FreeInjectItemReq, with the same fields and layout as IjectionSub1Adapter:
 * vaccine, immune type, mix type, per-head volume with shot count, and standard dosage. Holders
 * are cached on the view's tag so recycled rows skip the lookups, and the rows have no tap
 * handling.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.request.FreeInjectItemReq;

import java.util.List;

public class IjectionSub2Adapter extends BrireNoBaseAdapter<FreeInjectItemReq> {
    private Context mContext;

    public IjectionSub2Adapter(Context mContext, List list) {
        super(mContext, list);
        this.mContext = mContext;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            // Inflates item_ijection_sub1, the layout IjectionSub1Adapter also uses, so both
            // holders bind the same ids.
            view = inflater.inflate(R.layout.item_ijection_sub1, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();
        FreeInjectItemReq item = getItem(position);

        // A null vaccine type becomes empty text; the other values are concatenated as they come.
        holder.tv_immuneName.setText(item.getVaccineType() == null? "": item.getVaccineType());
        holder.tv_pigImmuneType.setText(item.getImmuneTypeName());
        holder.tv_injectTypeDesc.setText(item.getMixType());
        holder.tv_info.setText("(单打)单头免疫体积:" + item.getVolume() + item.getVolumeUnit() + "(" + item.getVolumeTimes() + "针)");
        holder.tv_bzyl.setText("标准用量: " + item.getDosage() + item.getUnit());

        return view;
    }

    static class ViewHolder {

        TextView tv_immuneName;
        TextView tv_pigImmuneType;
        TextView tv_injectTypeDesc;
        TextView tv_bzyl;
        TextView tv_info;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
