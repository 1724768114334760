package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.SubmitErrorReasonResult;

import java.util.List;

/**
 * Pigs of a cross-farm transfer that could not be submitted: ear number and status with the reason
 * on the first line, batch, parity and day age on the second (item_earnumber_breeding).
 */
public class SubmitErrorReasonAdapter extends BrireNoBaseAdapter<SubmitErrorReasonResult.OutDetailListBean> {

    public SubmitErrorReasonAdapter(Context context, List<SubmitErrorReasonResult.OutDetailListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(R.layout.item_earnumber_breeding, parent, false);
        SubmitErrorReasonResult.OutDetailListBean bean = data.get(position);
        ((TextView) view.findViewById(R.id.tv_show1)).setText((bean.getEarnock() == null ? "" : bean.getEarnock())
                + "  " + (bean.getStatusName() == null ? "" : bean.getStatusName()));
        ((TextView) view.findViewById(R.id.tv_show2)).setText((TextUtils.isEmpty(bean.getBatchCode()) ? "" : "批次号" + bean.getBatchCode() + "  ")
                + "胎次" + bean.getFpar() + "  日龄" + bean.getDayAge());
        return view;
    }
}
