/*
 * Shows one row per immune-job pig detail record, with earnock, parity, status and days columns.
 * getView builds a holder with findViewById on first inflation and keeps it in the row tag. On
 * every call it writes each column from the record, using an empty string when a value is absent.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.HlImmuneJobPigDetailRes;

import java.util.List;

public class ImmuneJobPigDetailAdapter extends BrireNoBaseAdapter<HlImmuneJobPigDetailRes> {

    public ImmuneJobPigDetailAdapter(Context context, List<HlImmuneJobPigDetailRes> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // without adding it; the list adds the row itself.
            convertView = inflater.inflate(
                    R.layout.item_immune_jobpig_detail, parent, false);
            viewHolder.tv_earnock = (TextView) convertView.findViewById(R.id.tv_earnock);
            viewHolder.tv_far = (TextView) convertView.findViewById(R.id.tv_far);
            viewHolder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            viewHolder.tv_day = (TextView) convertView.findViewById(R.id.tv_day);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        HlImmuneJobPigDetailRes item = getItem(position);
        // Each column is written in both branches, so a recycled row never keeps text from the
        // record it showed before. Null or empty strings and null numbers all show as blank.
        if (TextUtils.isEmpty(item.getEarnock())) {
            viewHolder.tv_earnock.setText("");
        } else {
            viewHolder.tv_earnock.setText(item.getEarnock());
        }
        // Parity and days are objects that may be null, so they are checked before being
        // concatenated into text.
        if (item.getParity() == null) {
            viewHolder.tv_far.setText("");
        } else {
            viewHolder.tv_far.setText("" + item.getParity());
        }
        if (TextUtils.isEmpty(item.getStatus())) {
            viewHolder.tv_status.setText("");
        } else {
            viewHolder.tv_status.setText(item.getStatus());
        }
        if (item.getDays() == null) {
            viewHolder.tv_day.setText("");
        } else {
            viewHolder.tv_day.setText("" + item.getDays());
        }
        return convertView;
    }

    /**
     * Plain holder filled by hand in getView and cached in the row tag.
     */
    class ViewHolder {
        TextView tv_earnock;
        TextView tv_far;
        TextView tv_status;
        TextView tv_day;
    }
}
