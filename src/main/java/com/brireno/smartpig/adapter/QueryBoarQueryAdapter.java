package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.BoarHerdsQueryResult;

import java.util.List;

/**
 * Breeding-herd query results: batch code and pig type on the first line, house and unit with the
 * head count on the second (item_earnumber_breeding). Row taps are the list's item clicks.
 */
public class QueryBoarQueryAdapter extends BrireNoBaseAdapter<BoarHerdsQueryResult.PigItemsBean> {

    public QueryBoarQueryAdapter(Context context, List<BoarHerdsQueryResult.PigItemsBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.item_earnumber_breeding, parent, false);
        BoarHerdsQueryResult.PigItemsBean bean = data.get(position);
        ((TextView) view.findViewById(R.id.tv_show1)).setText((bean.getBatchCode() == null ? "" : bean.getBatchCode())
                + "  " + (bean.getPigTypeStr() == null ? "" : bean.getPigTypeStr()));
        ((TextView) view.findViewById(R.id.tv_show2)).setText((bean.getHouseName() == null ? "" : bean.getHouseName())
                + (bean.getUnitName() == null ? "" : bean.getUnitName()) + "  " + bean.getCount() + "头");
        return view;
    }
}
