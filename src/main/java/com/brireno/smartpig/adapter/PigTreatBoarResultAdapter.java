/*
 * Renders a list of PigInfoResult records as rows of a BaseAdapter, recycling row views through a
 * ViewHolder kept in each view's tag. getView fills a row's ear tag, age, status, parity and
 * location text. It shows a checked or unchecked icon and a tinted background for new items, then
 * wires the icon to the OnItemClic callback with the row's position. The adapter keeps the
 * caller's list reference, so changes to that list appear when rows are next drawn.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigHealthDataBase;

import java.util.List;

public class PigTreatBoarResultAdapter extends BaseAdapter {
    private List<PigHealthDataBase.PigInfoResult> mDatas;
    private LayoutInflater inflater;
    private OnItemClic itemClic;

    public OnItemClic getItemClic() {
        return itemClic;
    }

    public void setItemClic(OnItemClic itemClic) {
        this.itemClic = itemClic;
    }

    public PigTreatBoarResultAdapter(Context context, List<PigHealthDataBase.PigInfoResult> datas) {
        this.mDatas = datas;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // Ids are just positions, so an item's id changes when items before it are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // A row is inflated and bound only when no recycled view is offered; otherwise the holder
        // saved in the tag is reused, so every view below is set on each call to avoid leftovers
        // from another item.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_pig_treatboar_result, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        PigHealthDataBase.PigInfoResult pigInfoResult = mDatas.get(position);

        viewHolder.earnockTv.setText(pigInfoResult.getEarnock());
        // Concatenating with "" converts the age value to a string for setText.
        viewHolder.pigDateTv.setText(pigInfoResult.getAgeDay() + "");
        // Only pigs whose type is "producted_sow" get the event-day count appended; for example, a
        // status name S with 12 event days shows "S(12)".
        if (!TextUtils.isEmpty(pigInfoResult.getPigType())&&pigInfoResult.getPigType().equals("producted_sow")) {
            viewHolder.breedingTv.setText(pigInfoResult.getStatusName() + "("+pigInfoResult.getEventDays()+")");
        }else {
            viewHolder.breedingTv.setText(pigInfoResult.getStatusName());
        }
        // A parity of 0 shows "-", and any other value shows its number, so 3 shows "3".
        viewHolder.fetalTimesTv.setText(pigInfoResult.getFpar()==0?"-":pigInfoResult.getFpar()+"");

        // Builds "house/unit" from whichever parts are non-empty: house "A" and unit "2" give
        // "A/2", only unit "2" gives "2", and neither gives an empty string.
        String pigPath = "";
        if (!TextUtils.isEmpty(pigInfoResult.getHouseName())) {
            pigPath = pigInfoResult.getHouseName();
        }
        if (!TextUtils.isEmpty(pigInfoResult.getUnitName())) {
            if (pigPath.length() > 0) {
                pigPath = pigPath + "/" + pigInfoResult.getUnitName();
            } else {
                pigPath = pigInfoResult.getUnitName();
            }
        }
        viewHolder.hoseTv.setText(pigPath);

        if (pigInfoResult.isChecked()) {
            viewHolder.placeholderIv.setImageResource(R.drawable.choice_pressedz);
        } else {
            viewHolder.placeholderIv.setImageResource(R.drawable.choice_normalz);
        }


        if (pigInfoResult.isNewItem()) {
            viewHolder.itemLayout.setBackgroundColor(Color.parseColor("#FFF6F8FA"));
        } else {
            viewHolder.itemLayout.setBackgroundColor(Color.WHITE);
        }

        // A new listener is set on every bind so a recycled icon reports this row's position;
        // itemClic is read at click time, so setItemClic may be called after rows exist.
        viewHolder.placeholderIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClic != null) {
                    itemClic.ItemClic(position);
                }

            }
        });
        return convertView;
    }

    public static class ViewHolder {
        @BindView(R.id.placeholder_iv)
        ImageView placeholderIv;
        @BindView(R.id.earnock_tv)
        TextView earnockTv;
        @BindView(R.id.pig_date_tv)
        TextView pigDateTv;
        @BindView(R.id.fetal_times_tv)
        TextView fetalTimesTv;
        @BindView(R.id.breeding_tv)
        TextView breedingTv;
        @BindView(R.id.hose_tv)
        TextView hoseTv;
        @BindView(R.id.item_layout)
        LinearLayout itemLayout;

        /**
         * ButterKnife fills the annotated fields from the row view; they are package-private so
         * the binding class can assign them.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Implemented by the adapter's owner to react to a tap on a row's check icon.
     */
    public interface OnItemClic {

        void ItemClic(int position);
    }
}
