package com.brireno.smartpig.adapter;

import android.text.TextUtils;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigletParentInfo;

import java.util.List;

/**
 * Litters found by the sow's ear number for piglet registration: sow ear number and parity on the
 * first line, batch and piglet count on the second. A tapped row is reported through
 * OnItemClickListen.intoPage.
 */
public class EarNumberToBreeding2Adapter extends BrireNoBaseAdapter<PigletParentInfo> {

    private OnItemClickListen onItemClickListen;

    public EarNumberToBreeding2Adapter(Context context, List<PigletParentInfo> rowsEntities) {
        super(context, rowsEntities);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.item_earnumber_breeding, parent, false);
        RelativeLayout root = (RelativeLayout) view.findViewById(R.id.rv_root);
        TextView show1 = (TextView) view.findViewById(R.id.tv_show1);
        TextView show2 = (TextView) view.findViewById(R.id.tv_show2);

        PigletParentInfo info = getItem(position);
        show1.setText((info.getSowEarnock() == null ? "" : info.getSowEarnock()) + "  " + info.getPar() + "胎");
        show2.setText((TextUtils.isEmpty(info.getBatchCode()) ? "" : "批次号" + info.getBatchCode() + "  ")
                + "仔猪" + info.getPigletCount() + "头");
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
