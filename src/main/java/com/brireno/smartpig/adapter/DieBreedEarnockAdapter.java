package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DiePigListResult;

import java.util.List;

/**
 * The selection-pig ear numbers of a death record: ear number, electronic tag and day age
 * (item_common_earnock_search).
 */
public class DieBreedEarnockAdapter extends BrireNoBaseAdapter<DiePigListResult.ListBean.PigletEarnocksBean> {

    public DieBreedEarnockAdapter(Context context, List<DiePigListResult.ListBean.PigletEarnocksBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.item_common_earnock_search, parent, false);
        DiePigListResult.ListBean.PigletEarnocksBean bean = data.get(position);
        ((TextView) view.findViewById(R.id.tv_earnock)).setText(bean.getEarnock());
        ((TextView) view.findViewById(R.id.tv_house)).setText(bean.getElectronicEarnock() == null ? "" : bean.getElectronicEarnock());
        ((TextView) view.findViewById(R.id.tv_type)).setText("日龄" + bean.getDayAge());
        return view;
    }
}
