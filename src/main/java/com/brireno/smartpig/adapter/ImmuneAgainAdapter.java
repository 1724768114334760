/*
 * List adapter that shows each ImmunePlanJobRes as an item_immune_again row with the plan date,
 * immune type, pig type with parity range, status, vaccine, dosage, house and unit, batch code and
 * head count. Rows are recycled through convertView, and the ViewHolder is stored in the view's
 * tag. Because a reused view keeps whatever its previous item showed, every field is set again on
 * each bind. The inflater and getItem are inherited from BrireNoBaseAdapter, and a tap on tv_go
 * sends the row position to an optional listener.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.ImmunePlanJobRes;

import java.util.List;

public class ImmuneAgainAdapter extends BrireNoBaseAdapter<ImmunePlanJobRes> {
    /**
     * Kept for ContextCompat.getColor when choosing the status color.
     */
    private Context mContext;

    public ImmuneAgainAdapter(Context context, List data) {
        super(context, data);
        mContext=context;
    }

    @Override
    public View getView(int pos, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A new view is inflated and bound only when no recycled view is offered; otherwise the
        // holder saved in the tag is reused.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_immune_again, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImmunePlanJobRes jobRes = getItem(pos);
        //日期
        holder.tv_date.setText("计划日期"+jobRes.getImmuneDate());

        //免疫类别
        if (!TextUtils.isEmpty(jobRes.getImmuneTypeName())) {
            holder.tv_pigImmuneType.setText(jobRes.getImmuneTypeName());
        } else {
            // The text is cleared explicitly so a recycled row does not keep the previous item's
            // type name.
            holder.tv_pigImmuneType.setText("");
        }

        //猪类别
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append("猪只类型:"+jobRes.getPigTypeName());
        // The parity suffix is added only when a maximum is present: a maximum of 9999 shows a
        // fixed label, and any other value shows min~max, e.g. 1 and 3 give (胎次:1~3).
        if (jobRes.getParityMax() != null) {
            if (jobRes.getParityMax().equals(9999)) {
                strBuffer.append("(胎次:全部)");
            } else {
                strBuffer.append("(胎次:" + jobRes.getParityMin() + "~" + jobRes.getParityMax() + ")");
            }
        }
        holder.tv_pigType.setText(strBuffer.toString());

        //状态
        holder.tv_state.setText(jobRes.getStatusName());
        // Putting the literal first keeps a null status from throwing; any status other than
        // OVERDUE gets the grey color.
        if ("OVERDUE".equals(jobRes.getStatus())) {
            holder.tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFFA4848));
        } else {
            holder.tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF98A1B3));
        }
        //免疫类型
        holder.tv_immuneName.setText(jobRes.getVaccineType() != null ? jobRes.getVaccineType() : "");
        //用量
        holder.tv_usered.setText(jobRes.getWay() + ":" + jobRes.getDosage() + jobRes.getUnit());
        //舍
        if (TextUtils.isEmpty(jobRes.getUnitName())) {
            // The unit name is added after a slash only when it is not empty.
            holder.tv_immuneHouse.setText("舍/单元:" + jobRes.getHouseName());
        } else {
            holder.tv_immuneHouse.setText("舍/单元:" + jobRes.getHouseName() + "/" + jobRes.getUnitName());
        }

        //批号code
        if (TextUtils.isEmpty(jobRes.getBatchCode())) {
            // An empty batch code hides the view, and the else branch must set it visible again
            // because a recycled row may still be hidden.
            holder.tv_immuneBatch.setVisibility(View.GONE);
        } else {
            holder.tv_immuneBatch.setText("批次号:" + jobRes.getBatchCode());
            holder.tv_immuneBatch.setVisibility(View.VISIBLE);
        }
        //数量
        holder.tv_immuneNum.setText("计划头数:" + jobRes.getNumber() + "头");

        //去免疫
        holder.tv_go.setOnClickListener(v -> {
            if (onItemClickListenr != null) {
                onItemClickListenr.itemClick(pos);
            }
        });
        return convertView;
    }

    private OnItemClickListenr onItemClickListenr;

    public void setOnItemClickListenr(OnItemClickListenr onItemClickListenr) {
        this.onItemClickListenr = onItemClickListenr;
    }

    public interface OnItemClickListenr {
        void itemClick(int pos);
    }


    /**
     * Holder for the ten row TextViews; ButterKnife.bind fills them through the generated
     * ImmuneAgainAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_pigType)
        TextView tv_pigType;
        @BindView(R.id.tv_pigImmuneType)
        TextView tv_pigImmuneType;
        @BindView(R.id.tv_state)
        TextView tv_state;
        @BindView(R.id.tv_immuneName)
        TextView tv_immuneName;
        @BindView(R.id.tv_usered)
        TextView tv_usered;
        @BindView(R.id.tv_immuneHouse)
        TextView tv_immuneHouse;
        @BindView(R.id.tv_immuneBatch)
        TextView tv_immuneBatch;
        @BindView(R.id.tv_immuneNum)
        TextView tv_immuneNum;
        @BindView(R.id.tv_go)
        TextView tv_go;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

}
