package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.FosterQueryEarnockResult;

import java.util.List;

/**
 * Nursing sows found for fostering: ear number on the first line, house and unit with the days
 * nursed on the second. Row taps are handled by the list's item click listener.
 */
public class EarNumberAdapter extends BrireNoBaseAdapter<FosterQueryEarnockResult.ResultListBean> {

    public EarNumberAdapter(Context context, List<FosterQueryEarnockResult.ResultListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.item_earnumber_breeding, parent, false);
        TextView show1 = (TextView) view.findViewById(R.id.tv_show1);
        TextView show2 = (TextView) view.findViewById(R.id.tv_show2);

        FosterQueryEarnockResult.ResultListBean item = getItem(position);
        show1.setText(item.getEarnock() == null ? "" : item.getEarnock());
        show2.setText((item.getHouseName() == null ? "" : item.getHouseName())
                + (item.getUnitName() == null ? "" : item.getUnitName())
                + "  哺乳" + item.getEventDays() + "天");
        return view;
    }
}
