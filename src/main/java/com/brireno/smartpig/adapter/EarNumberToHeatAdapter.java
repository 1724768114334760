/*
 * Fills rows of the shared item_earnumber_breeding layout with pig records for the heat page. The
 * first line is the ear tag, marked when the current status is "departure". The second line is
 * house and unit, pig type description and age in days. Rows are reused through the ViewHolder
 * tag. Taps send the row position to the listener set with setOnItemClickListen.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigItemResultEntity;

import java.util.List;

/**
 * @Description: 功能：耳号转热
 */
public class EarNumberToHeatAdapter extends BrireNoBaseAdapter<PigItemResultEntity.PigItem> {

    private OnItemClickListen onItemClickListen;

    public EarNumberToHeatAdapter(Context context, List<PigItemResultEntity.PigItem> rowsEntities) {
        super(context, rowsEntities);
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_earnumber_breeding, parent, false);
            holder.rv_root = (RelativeLayout) view.findViewById(R.id.rv_root);
            holder.mTvShow1 = view.findViewById(R.id.tv_show1);
            holder.mTvShow2 = view.findViewById(R.id.tv_show2);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        PigItemResultEntity.PigItem entity = getItem(position);
        // The constant is the receiver of equals, so a null current status takes the else branch.
        // Only the exact text "departure" adds the (离场) suffix, for example "5678(离场)". A null ear
        // tag shows empty text in both branches.
        if ("departure".equals(entity.getCurrentStatus())) {
            holder.mTvShow1.setText(entity.getEarnock() != null ? entity.getEarnock()+"(离场)" : "");
        } else {
            holder.mTvShow1.setText(entity.getEarnock() != null ? entity.getEarnock() : "");
        }
        // House and unit are joined with no separator, and empty or null parts are omitted.
        StringBuffer housename = new StringBuffer();
        if (!TextUtils.isEmpty(entity.getHouseName())) {
            housename.append(entity.getHouseName());
        }
        if (!TextUtils.isEmpty(entity.getUnitName())) {
            housename.append(entity.getUnitName());
        }
        // Unlike the estrus adapter, this line uses getPigTypeDesc. For example, "A103      <type
        // desc>      日龄150".
        holder.mTvShow2.setText(
                housename.toString() + "      " + entity.getPigTypeDesc() + "      日龄" + entity.getAgeDays());

        // The handler is re-attached per bind so the captured position follows the recycled row's
        // current item.
        holder.rv_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListen.intoPage(position);
            }
        });
        return view;
    }

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public interface OnItemClickListen {
        void intoPage(int position);
    }

    class ViewHolder {
        RelativeLayout rv_root;
        TextView mTvShow1;
        TextView mTvShow2;
    }
}
