/*
 * Shows treatment records as list rows. Each row has diagnosis, symptom and material texts, a
 * house and head-count summary, and up to three ear tags. Taps on a row's delete and detail views
 * go to the two listeners with the row position. A tap on an ear-tag line with more than three
 * tags opens a popup grid listing them all. Only one such popup, kept in pop, is tracked at a
 * time.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.TreatBoarListResult;
import com.brireno.smartpig.utils.Tools;

import java.util.HashMap;
import java.util.List;

public class TreatBoarListAdapter extends BrireNoBaseAdapter<TreatBoarListResult.ListBean> {

    private OnSlideItemClickListenr onSlideItemClickListenr;

    private OnDetailClickListenr onDetailClickListenr;

    /**
     * Holds the most recently built popup, shared by all rows; it is used to avoid opening another
     * while one is showing.
     */
    private PopupWindow pop;


    public TreatBoarListAdapter(Context context, List<TreatBoarListResult.ListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            // Inflation happens only without a recycled view, and the holder is stored in the tag
            // for reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_treat_boar_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Concatenating with an empty string turns a null value into the text "null" rather than
        // failing.
        holder.tvDiagnosisItem.setText("" + data.get(position).getDiagnosisNames());
        holder.tvSymptomsItem.setText("" + data.get(position).getSymptomNames());
        holder.tvPharmacyItem.setText("" + data.get(position).getMaterielQuantityNames());

        List<String> earnocks = data.get(position).getEarnocks();

        // Without an ear tag list, the house text and the ear tag text stay empty for this
        // row.
        holder.tvHouseItem.setText("");
        holder.tvEarnocksItem.setText("");
        if (earnocks != null) {
            // Shows the head count only, and is replaced below when house names are available.
            holder.tvHouseItem.setText("共计" + earnocks.size() + "头");

            String houseNames = "";
            HashMap<String, String> houseIdToNameMap = data.get(position).getHouseIdToNameMap();

            if (houseIdToNameMap != null && houseIdToNameMap.size() > 0) {
                // Names are joined with no separator, in HashMap key order, which is not fixed.
                // For example, houses A and B with two tags give "AB" followed by the count text.
                for (String s : houseIdToNameMap.keySet()) {
                    houseNames += houseIdToNameMap.get(s);
                }

                holder.tvHouseItem.setText(houseNames + " " + "共计" + earnocks.size() + "头");
            }


            // For example, five tags show the first three joined by the list mark plus "..."; an
            // empty list leaves the text empty.
            if (earnocks.size() == 1) {
                holder.tvEarnocksItem.setText("耳牌号：" + earnocks.get(0));
            } else if (earnocks.size() == 2) {
                holder.tvEarnocksItem.setText("耳牌号：" + earnocks.get(0) + "、" + earnocks.get(1));
            } else if (earnocks.size() == 3) {
                holder.tvEarnocksItem.setText("耳牌号：" + earnocks.get(0) + "、" + earnocks.get(1) + "、" + earnocks.get(2));
            } else if (earnocks.size() > 3) {
                holder.tvEarnocksItem.setText("耳牌号：" + earnocks.get(0) + "、" + earnocks.get(1) + "、" + earnocks.get(2) + "...");
            }
        }


        // Listeners are reattached on each bind so they report this row's position, not the one
        // the recycled view showed before.
        holder.tvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSlideItemClickListenr != null) {
                    onSlideItemClickListenr.slideDeleteClick(position);
                }
            }
        });

        holder.tvDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDetailClickListenr != null) {
                    onDetailClickListenr.toDetailClick(position);
                }
            }
        });

        holder.tvEarnocksItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full list is read again at click time. The popup opens only when there are
                // more than three tags, since up to three are already visible, and when no popup
                // is currently showing.
                if (data.get(position).getEarnocks() != null && data.get(position).getEarnocks().size() > 3
                        && (pop == null || !pop.isShowing())) {
                    initPopupwindow(data.get(position).getEarnocks(), holder.tvEarnocksItem);
                    if (pop != null && !pop.isShowing()) {
                        pop.showAsDropDown(holder.tvEarnocksItem);
                    }
                }

            }
        });

        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.tv_house_item)
        TextView tvHouseItem;

        @BindView(R.id.tv_earnocks_item)
        TextView tvEarnocksItem;

        @BindView(R.id.tv_symptoms_item)
        TextView tvSymptomsItem;

        @BindView(R.id.tv_diagnosis_item)
        TextView tvDiagnosisItem;

        @BindView(R.id.tv_pharmacy_item)
        TextView tvPharmacyItem;

        @BindView(R.id.tv_slide_delete_item)
        TextView tvSlideDeleteItem;

        @BindView(R.id.tv_detail)
        TextView tvDetail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    public interface OnSlideItemClickListenr {

        void slideDeleteClick(int position);

        void slideEditClick(int position);

    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    public interface OnDetailClickListenr {

        void toDetailClick(int position);
    }

    public void setOnDetailClickListenr(OnDetailClickListenr onDetailClickListenr) {
        this.onDetailClickListenr = onDetailClickListenr;
    }



    /**
     * Builds a 340 by 200 dp popup holding a grid with one text cell per ear tag, stores it in
     * pop, and shows it below the given view. Being outside-touchable with a background drawable
     * lets a touch outside dismiss it.
     */
    private void initPopupwindow(List<String> earnocks, TextView tv) {
        View view = LayoutInflater.from(context).inflate(R.layout.pop_three_span_gridview, null);
        PopupWindow window = new PopupWindow(view, Tools.dip2px(context, 340), Tools.dip2px(context, 200));
        pop = window;

        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, earnocks);

        window.setOutsideTouchable(true);

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#ffffff")));

        GridView gv = (GridView) view.findViewById(R.id.gv_three_span);
        gv.setAdapter(adapter);

        window.showAsDropDown(tv);
    }
}
