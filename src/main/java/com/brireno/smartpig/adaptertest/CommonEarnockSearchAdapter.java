/*
 * Renders each DifOutBoarEarnockResult.ListBean as a search row with three lines: the earnock, a
 * house line, and a type line. The type line is built from status, breed and strain, plus
 * corrected daily gain for boars. Rows are recycled through the ViewHolder stored in the view's
 * tag. context and data are inherited fields.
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
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;

import java.util.List;

public class CommonEarnockSearchAdapter extends BrireNoBaseAdapter<DifOutBoarEarnockResult.ListBean> {


    public CommonEarnockSearchAdapter(Context context, List<DifOutBoarEarnockResult.ListBean> data) {
        super(context, data);

    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            // Inflated with a null parent, so the root's layout params from the XML are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_common_earnock_search, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        DifOutBoarEarnockResult.ListBean bean = data.get(position);
        vh.tvEarnock.setText(bean.getEarnock());
        // The unit is appended only when a house name exists; house "A1" with unit "2" gives "A1
        // 2". A missing house clears the text so a recycled row shows nothing stale.
        if (!TextUtils.isEmpty(bean.getHouseName())){
            vh.tvHouse.setText(bean.getHouseName());

            if (!TextUtils.isEmpty(bean.getUnitName())){
                vh.tvHouse.append(" "+bean.getUnitName());
            }
        }else {
            vh.tvHouse.setText("");
        }
        StringBuffer sb = new StringBuffer();

        // The current status wins; otherwise statusName is used. A null statusName is appended by
        // StringBuffer as "null".
        if (!TextUtils.isEmpty(bean.getCurrentStatusName())){
            sb.append(bean.getCurrentStatusName());
        }else {
            sb.append(bean.getStatusName());
        }

        if (!TextUtils.isEmpty(bean.getBreedTypeName()))
            sb.append("  "+bean.getBreedTypeName());
        // The strain follows the breed with no separator: status "X", breed "B", strain "S" give
        // "X  BS".
        if (!TextUtils.isEmpty(bean.getStrainTypeName()))
            sb.append(""+bean.getStrainTypeName());

        // Gain is shown only for the two boar pig types, and only when it is non-null.
        if ("reserved_boar".equals(bean.getPigType())||
                "producted_boar".equals(bean.getPigType())){
            if (bean.getCorrectionDayWeightGain()!=null){
                sb.append("  校正日增重(g):"+bean.getCorrectionDayWeightGain());
            }
        }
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
