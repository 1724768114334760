/*
 * Renders prescription search results as rows showing the prescription number, whether the
 * medication is preventive or therapeutic, the batch and house unit, and the symptom with the
 * prescription date. Row views are reused through a ViewHolder kept in the view tag, and a tap on
 * a row's main layout reports its position to the OnItemClickListen set by setOnItemClickListen.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PrescriptionItem;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class ApplyListSearchAdapter extends BrireNoBaseAdapter<PrescriptionItem>{

    private OnItemClickListen onItemClickListen;

    public ApplyListSearchAdapter(Context context, List<PrescriptionItem> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.adapter_applylist_item,parent,false);
            holder.ll_main = (LinearLayout) convertView.findViewById(R.id.ll_main);
            holder.tv_applyCode = (TextView) convertView.findViewById(R.id.tv_applyCode);
            holder.tv_applyType = (TextView) convertView.findViewById(R.id.tv_applyType);
            holder.tv_batchCode = (TextView) convertView.findViewById(R.id.tv_batchCode);
            holder.tv_moreInfo = (TextView) convertView.findViewById(R.id.tv_moreInfo);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        PrescriptionItem item = getItem(position);
        holder.tv_applyCode.setText("处方笺号 "+(TextUtils.isEmpty(item.getDocumentNumber()) ? "" : item.getDocumentNumber()));
        String pur = item.getMedicationPurpose();
        // Only the exact value "healthcare" counts as preventive; any other purpose, null
        // included, is labelled therapeutic.
        if("healthcare".equals(pur)){
            holder.tv_applyType.setText("预防性用药");
        }else{
            holder.tv_applyType.setText("治疗性用药");
        }
        // An empty batch code shows a fixed no-batch text instead; a non-empty house unit name is
        // then appended after "  |  ", e.g. "批次号 B01  |  " followed by the name.
        holder.tv_batchCode.setText("批次号 "+(TextUtils.isEmpty(item.getBatchCode()) ? "进苗前无批次 ": item.getBatchCode()));
        if(!TextUtils.isEmpty(item.getHouseUnitName())){
            holder.tv_batchCode.setText(holder.tv_batchCode.getText().toString()+"  |  "+item.getHouseUnitName());
        }
        // The prescription date goes through Long.valueOf before DoDate.getTime2 formats it for
        // the row.
        holder.tv_moreInfo.setText("症状  "+(TextUtils.isEmpty(item.getSymptom()) ? "" : item.getSymptom())
                +"  |  申请日期 "+DoDate.getTime2(Long.valueOf(item.getPrescriptionDate())));
        holder.ll_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setOnItemClickListen must be called before any row is tapped, as the listener is
                // used here without a null check.
                onItemClickListen.intoPage(position);
            }
        });
        return convertView;
    }

    class ViewHolder{
        LinearLayout ll_main;
        TextView tv_applyCode;
        TextView tv_applyType;
        TextView tv_batchCode;
        TextView tv_moreInfo;
    }

    public interface OnItemClickListen{
        void intoPage(int position);
    }

    public void setOnItemClickListen(OnItemClickListen onItemClickListen){
        this.onItemClickListen = onItemClickListen;
    }
}
