/*
 * Shows the pigs picked for a health-care entry, one row per PigInfoResult, with the values of
 * getEarnock, getAgeDay, the status, getFpar and the house/unit location. A trailing image shows a
 * delete or, when reductionCon is set, a return icon, and tapping it hands the row view, the
 * item's toString text and the position to the OnItemClic receiver. Items flagged isNewItem get a
 * different row background and isType decides whether the image appears. The list is used as
 * passed in, so the caller edits it and calls notifyDataSetChanged to update rows.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigHealthDataBase;

import java.util.List;

public class PigHealthCareSelectMainNewAdapter extends BaseAdapter {

    private OnItemClic clic;
    private List<PigHealthDataBase.PigInfoResult> mDatas;
    private LayoutInflater inflater;
    /**
     * 是否是还原
     */
    private boolean reductionCon;

    public boolean isReductionCon() {
        return reductionCon;
    }

    public void setReductionCon(boolean reductionCon) {
        this.reductionCon = reductionCon;
    }

    public OnItemClic getClic() {
        return clic;
    }

    public void setClic(OnItemClic clic) {
        this.clic = clic;
    }


    public PigHealthCareSelectMainNewAdapter(Context context, List<PigHealthDataBase.PigInfoResult> mDatas) {
        this.mDatas = mDatas;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            // Inflating with a null parent drops the root's layout params from the row layout; the
            // branch below passes parent with false instead.
            convertView = inflater.inflate(R.layout.item_pig_health_care_select_main, null);
            convertView.setTag(new ViewHolder(convertView));
        } else {
            ViewHolder vh = (ViewHolder) convertView.getTag();
            // A recycled view whose holder has needInflate set is not reused: a fresh row view and
            // holder replace it.
            if (vh.needInflate) {
                convertView = inflater.inflate(R.layout.item_pig_health_care_select_main, parent, false);
                convertView.setTag(new ViewHolder(convertView));
            }
        }


        ViewHolder viewHolder = (ViewHolder) convertView.getTag();

        viewHolder.earnockTv.setText(mDatas.get(position).getEarnock());
        viewHolder.pigDateTv.setText(mDatas.get(position).getAgeDay() + "");

        // Only pigs of type producted_sow get the event days in parentheses, e.g. status "X" with
        // 12 days shows "X(12)"; the isEmpty check keeps a null type from reaching equals.
        if (!TextUtils.isEmpty(mDatas.get(position).getPigType()) && mDatas.get(position).getPigType().equals("producted_sow")) {
            viewHolder.breedingTv.setText(mDatas.get(position).getStatusName() + "(" + mDatas.get(position).getEventDays() + ")");
        } else {
            viewHolder.breedingTv.setText(mDatas.get(position).getStatusName());
        }

        // A getFpar value of 0 is shown as a dash instead of the number.
        viewHolder.fetalTimesTv.setText(mDatas.get(position).getFpar() == 0 ? "-" : mDatas.get(position).getFpar() + "");

        // Builds the location: house and unit give "A1/3", only one of them gives that one alone,
        // neither leaves the text empty.
        String a = "";
        if (!TextUtils.isEmpty(mDatas.get(position).getHouseName())) {
            a = mDatas.get(position).getHouseName();
        }

        if (!TextUtils.isEmpty(mDatas.get(position).getUnitName())) {
            if (a.length() > 0) {
                a = a + "/" + mDatas.get(position).getUnitName();
            } else {
                a = mDatas.get(position).getUnitName();
            }
        }
        viewHolder.hoseTv.setText(a);
        if (reductionCon) {
            viewHolder.placeholderIv.setImageResource(R.drawable.icon_return_list);
        } else {
            viewHolder.placeholderIv.setImageResource(R.drawable.icon_delete_list);
        }

        // Both branches set the background so a recycled row does not keep the previous item's
        // color.
        if (mDatas.get(position).isNewItem()) {
            viewHolder.itemLayout.setBackgroundColor(Color.parseColor("#FFF6F8FA"));
        } else {
            viewHolder.itemLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        if (mDatas.get(position).isType()) {
            viewHolder.placeholderIv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.placeholderIv.setVisibility(View.GONE);
        }

        // A final copy lets the anonymous listener capture the row view, since convertView itself
        // is reassigned above.
        final View itemView = convertView;
        viewHolder.placeholderIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clic != null) {
                    // The middle argument is the item's toString() text, not the item, so what the
                    // receiver gets depends on PigInfoResult's toString.
                    clic.deleteItem(itemView, mDatas.get(position).toString(), position);
                }
            }
        });


        return convertView;
    }


    public static class ViewHolder {

        ImageView placeholderIv;
        TextView earnockTv;
        TextView pigDateTv;
        TextView fetalTimesTv;
        TextView breedingTv;
        TextView hoseTv;
        LinearLayout itemLayout;

        /**
         * Public flag checked in getView to force a new row view instead of recycling this one.
         */
        public boolean needInflate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClic {
        void deleteItem(View view, String mDatas, int position);
    }
}
