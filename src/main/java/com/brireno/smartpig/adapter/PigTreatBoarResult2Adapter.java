/*
 * Feeds a ListView with CurePigItems rows. getView reuses convert views, keeping the
 * ButterKnife-bound holder in each view's tag. It fills in the ear tag, age, current status and a
 * house/unit location, and it hides the parity field and placeholder image.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.CurePigItems;

import java.util.List;

public class PigTreatBoarResult2Adapter extends BaseAdapter {
    /**
     * The list is kept as given. getCount and getItem read it directly, so a null list fails on
     * first use.
     */
    private List<CurePigItems> mDatas;
    private LayoutInflater inflater = null;

    public PigTreatBoarResult2Adapter(Context context, List<CurePigItems> mDatas) {
        this.mDatas = mDatas;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        // Ids are positions, so they do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A view is inflated and its holder stored in the tag only when no convert view is passed.
        // A recycled view gets its holder back from the tag, so it must have been produced by this
        // method.
        if (view == null) {
            view = inflater.inflate(
                    R.layout.item_pig_treatboar_result, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        CurePigItems bean = mDatas.get(position);
        viewHolder.earnockTv.setText(bean.getEarnock());
        viewHolder.pigDateTv.setText("" + bean.getAgeDays() + "");
        // A null status is shown as an empty string.
        viewHolder.breedingTv.setText(bean.getCurrentStatus() == null ? "" : bean.getCurrentStatus());
        // This is hidden on every bind, so no row shows parity, even after recycling.
        viewHolder.fetalTimesTv.setVisibility(View.GONE);
        // House and unit are joined with "/": house "H1" and unit "U2" give "H1/U2". If only one
        // is non-empty, that name is shown alone. If both are empty, the text is empty.
        String unitStr = "";
        if (!TextUtils.isEmpty(bean.getHouseName())) {
            unitStr = bean.getHouseName();
        }
        if (!TextUtils.isEmpty(bean.getUnitName())) {
            if (unitStr.length() > 0) {
                unitStr += "/" + bean.getUnitName();
            } else {
                unitStr = bean.getUnitName();
            }
        }
        viewHolder.hoseTv.setText(unitStr);
        viewHolder.placeholderIv.setVisibility(View.GONE);
        return view;
    }

    /**
     * The holder is a plain object bound by ButterKnife.bind. It is not a RecyclerView holder and
     * is stored in the row view's tag.
     */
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
