/*
 * Binds piglet ear-tag records to rows of the item_earnumber_breeding layout, reusing recycled
 * rows through a ViewHolder stored as the view tag. Each row always shows the ear tag and batch
 * code. A day-age line appears only when days are present. On farms missing from a config entry,
 * that line can also flag the piglet as over-age: AppConfigData supplies the entry and IAppState
 * supplies the current farm uid. Tapping a row passes its position to the listener given through
 * setOnItemClickListen.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.constants.RequestConfigKeys;
import com.brireno.smartpig.entity.PigletEarnockItemList;
import com.brireno.smartpig.module.share.IAppState;

import java.util.List;
import java.util.Objects;

/**
 * 仔猪耳号列表的适配器
 */
public class EarNumberToBreedingAdapter extends BrireNoBaseAdapter<PigletEarnockItemList> {

    /**
     * Called from every row's click handler with that row's position; it is installed by
     * setOnItemClickListen.
     */
    private OnItemClickListen onItemClickListen;
    private String eventDay;

    public void setEventDay(String eventDay) {
        this.eventDay = eventDay;
    }

    public EarNumberToBreedingAdapter(Context context, List<PigletEarnockItemList> rowsEntities) {
        super(context, rowsEntities);
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder holder = null;
        // A new row is inflated and its views are cached in a ViewHolder tag. A recycled
        // convertView returns that cached holder instead, so every text, color and visibility
        // below must be set again for each position.
        if (convertView == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_earnumber_breeding, parent, false);
            holder.rv_root = (RelativeLayout) view.findViewById(R.id.rv_root);
            holder.mTvShow1 = view.findViewById(R.id.tv_show1);
            holder.mTvShow2 = view.findViewById(R.id.tv_show2);
            //日龄
            holder.mTvShow3 = view.findViewById(R.id.tv_show3);
            //超龄标识
            holder.mTvShow4 = view.findViewById(R.id.tv_show4);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }

        PigletEarnockItemList entity = getItem(position);

        // A null ear tag becomes empty text. The batch code gets the 批次号 prefix only when it is
        // present.
        holder.mTvShow1.setText(entity.getEarnock() == null ? "" : entity.getEarnock());

        holder.mTvShow2.setText(entity.getBatchCode() != null ? "批次号" + entity.getBatchCode() : "");

        // Both branches set the visibility of mTvShow3 and mTvShow4, because the row may be
        // recycled from an item that was in the other state.
        if(entity.getDays() != null){
            holder.mTvShow3.setVisibility(View.VISIBLE);
            holder.mTvShow3.setText("日龄:"+ entity.getDays());
            // The normal color is applied on every bind, so a recycled row that was shown red goes
            // back to the default before the age check runs.
            holder.mTvShow3.setTextColor(ContextCompat.getColor(context,R.color.color_DE535C6A));
            // The flag check runs only when the config entry exists and indexOf does not find the
            // current farm uid in it. For example, on such a farm days "165" gives red text and
            // shows mTvShow4, while days "120" hides it. A listed farm, or a missing entry, always
            // hides mTvShow4.
            if((AppConfigData.getInstance().getConfigInfoByName(RequestConfigKeys.getInstance().piglet_test_day160_farms)) != null
                && (AppConfigData.getInstance().getConfigInfoByName(RequestConfigKeys.getInstance().piglet_test_day160_farms).indexOf(IAppState.Factory.build().getFarmInfo().getUid())) == -1){
                if(Integer.parseInt(entity.getDays()) >= 160){
                    holder.mTvShow3.setTextColor(ContextCompat.getColor(context,R.color.red));
                    holder.mTvShow4.setVisibility(View.VISIBLE);
                }else{
                    holder.mTvShow4.setVisibility(View.GONE);
                }
            }else{
                holder.mTvShow4.setVisibility(View.GONE);
            }
        }else{
            holder.mTvShow3.setVisibility(View.GONE);
            holder.mTvShow4.setVisibility(View.GONE);
        }
        // The handler is attached again on every bind, so the captured position matches the item
        // now shown and not the item the recycled row held before.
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

    /**
     * Holds the row's views once they have been looked up. mTvShow3 holds the day age and mTvShow4
     * the over-age mark; the other adapters leave both unset.
     */
    class ViewHolder {
        RelativeLayout rv_root;
        TextView mTvShow1;
        TextView mTvShow2;
        TextView mTvShow3;
        TextView mTvShow4;
    }


}
