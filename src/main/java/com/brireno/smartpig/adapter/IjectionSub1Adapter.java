/*
 * Shows one row per ImmuneInjectionPlanJobRes, the single detail jobs of an immunization plan.
 * Each row shows the vaccine, immune type, mix type, per-head volume with shot count, and standard
 * dosage. Rows reuse recycled views through a ViewHolder kept in the view's tag, and nothing here
 * reacts to taps.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.ImmuneInjectionPlanJobRes;

import java.util.List;

public class IjectionSub1Adapter extends BrireNoBaseAdapter<ImmuneInjectionPlanJobRes> {
    private Context mContext;

    public IjectionSub1Adapter(Context mContext, List list) {
        super(mContext, list);
        this.mContext = mContext;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Only a view the list has not offered before is inflated and bound; later calls reuse the
        // holder stored on it.
        if (view == null) {
            view = inflater.inflate(R.layout.item_ijection_sub1, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else
            holder = (ViewHolder) view.getTag();
        ImmuneInjectionPlanJobRes item = getItem(position);

        // A missing vaccine type shows as empty text instead of being passed on as null. Volume
        // and unit are joined with no space, so 2 and ml give "2ml".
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
