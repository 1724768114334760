package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigletRegisteredEarnockQueryItem;

import java.util.List;

/**
 * Registered piglet ear numbers: the ear number on the first line, batch and the sow's farrowing
 * place on the second. A tapped row is reported through OnItemClickListen.intoPage.
 */
public class EarNumberToBreeding3Adapter extends BrireNoBaseAdapter<PigletRegisteredEarnockQueryItem> {

    private OnItemClickListen onItemClickListen;

    public EarNumberToBreeding3Adapter(Context context, List<PigletRegisteredEarnockQueryItem> rowsEntities) {
        super(context, rowsEntities);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.item_earnumber_breeding, parent, false);
        RelativeLayout root = (RelativeLayout) view.findViewById(R.id.rv_root);
        TextView show1 = (TextView) view.findViewById(R.id.tv_show1);
        TextView show2 = (TextView) view.findViewById(R.id.tv_show2);

        PigletRegisteredEarnockQueryItem item = getItem(position);
        show1.setText(item.getEarnock() == null ? "" : item.getEarnock());
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(item.getPigletBatchCode())) {
            sb.append("批次号").append(item.getPigletBatchCode()).append("  ");
        }
        if (!TextUtils.isEmpty(item.getSowFarrHouseName())) {
            sb.append(item.getSowFarrHouseName());
        }
        if (!TextUtils.isEmpty(item.getSowFarrUnitName())) {
            sb.append(item.getSowFarrUnitName());
        }
        show2.setText(sb.toString());
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListen != null) {
                    onItemClickListen.intoPage(position);
                }
            }
        });
        return view;
    }

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface OnItemClickListen {
        void intoPage(int position);
    }
}
