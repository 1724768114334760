/*
 * Fills item_common_earnock_search rows with the ear number only, inflating the layout when no
 * recycled row is given.
 */
package com.brireno.smartpig.adaptertest;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BrireNoBaseAdapter;
import com.brireno.smartpig.entity.QueryDeathBreedingEarnockResult;

import java.util.List;

/**
 * Search results of selection-pig ear numbers, one ear number a row (item_common_earnock_search).
 */
public class BreedingEarnockAdapter extends BrireNoBaseAdapter<QueryDeathBreedingEarnockResult.PigItemsBean> {

    public BreedingEarnockAdapter(Context context, List<QueryDeathBreedingEarnockResult.PigItemsBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused without a type check, so it must come from this same layout;
        // the house and type fields are cleared on each bind so old text from another row never
        // shows.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.item_common_earnock_search, parent, false);
        ((TextView) view.findViewById(R.id.tv_earnock)).setText(data.get(position).getEarnock());
        ((TextView) view.findViewById(R.id.tv_house)).setText("");
        ((TextView) view.findViewById(R.id.tv_type)).setText("");
        return view;
    }
}
