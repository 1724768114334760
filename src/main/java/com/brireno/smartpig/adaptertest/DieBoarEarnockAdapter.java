/*
 * Renders PigHealthDataBase.PigInfoResult rows with the earnock-search layout but hides its house
 * view. House, unit, age, parity, status, breed, strain and boar gain all go into the single type
 * line. The earnock line stays separate, and rows are recycled through the ViewHolder in the view
 * tag.
 */
package com.brireno.smartpig.adaptertest;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BrireNoBaseAdapter;
import com.brireno.smartpig.entity.PigHealthDataBase;

import java.util.List;

public class DieBoarEarnockAdapter extends BrireNoBaseAdapter<PigHealthDataBase.PigInfoResult> {

    public DieBoarEarnockAdapter(Context context, List<PigHealthDataBase.PigInfoResult> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            // Inflated against parent without attaching, so the XML layout params apply while the
            // list still adds the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_common_earnock_search, parent,false);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        PigHealthDataBase.PigInfoResult bean = data.get(position);
        vh.tvEarnock.setText(bean.getEarnock());
        StringBuffer sb = new StringBuffer();
        // House and unit are joined with no space, and the unit appears even without a house. For
        // example, "A1" and "2" give "A12".
        if (!TextUtils.isEmpty(bean.getHouseName())){
            sb.append(bean.getHouseName());

        }
        if (!TextUtils.isEmpty(bean.getUnitName())){
            sb.append(bean.getUnitName());
        }

        // Age is shown only when positive; 35 gives "  日龄35天".
        if (bean.getAgeDay()>0){
            sb.append("  日龄" +
                    bean.getAgeDay()+"天");
        }
        // Parity is added only for producted_sow. The else branch appends nothing.
        if ("producted_sow".equals(bean.getPigType())){
            sb.append("  胎次"+bean.getFpar()+"次");
        }else {
            sb.append("");
        }
        if (!TextUtils.isEmpty(bean.getStatusName())){
            sb.append("  "+bean.getStatusName());
        }

        if (!TextUtils.isEmpty(bean.getBreedTypeName()))
            sb.append("  "+bean.getBreedTypeName());
        if (!TextUtils.isEmpty(bean.getStrainTypeName()))
            sb.append(""+bean.getStrainTypeName());
        // Corrected daily gain is added only for the two boar types and only when it is non-null.
        if ("reserved_boar".equals(bean.getPigType())||"producted_boar".equals(bean.getPigType())){
            if (bean.getCorrectionDayWeightGain()!=null){
                sb.append("  校正日增重(g):"+bean.getCorrectionDayWeightGain());
            }
        }
        // Hidden on every bind, since the house already appears in the type line.
        vh.tvHouse.setVisibility(View.GONE);
        vh.tvType.setText(sb.toString());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_earnock)
        TextView tvEarnock;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_house)
        TextView tvHouse;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
