/*
 * Builds rows for BackFatTestPigItem entries in the shared earnock layout, recycling views through
 * a tag-held ViewHolder. The top line is the earnock, suffixed with a departure marker when the
 * status is departure. The bottom line joins location, breed and strain names and the mating day
 * count. Tapping a row's root forwards its position to the registered OnItemClickListen.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.response.BackFatTestPigItem;

import java.util.List;

/**
 * 测定模块的适配器
 */
public class EarNumberToTestAdapter extends BrireNoBaseAdapter<BackFatTestPigItem> {

    public EarNumberToTestAdapter(Context mContext, List<BackFatTestPigItem> listData) {
        super(mContext, listData);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_earnumber_breeding, parent, false);
            holder.rv_root = convertView.findViewById(R.id.rv_root);
            holder.mTvShow1 = convertView.findViewById(R.id.tv_show1);
            holder.mTvShow2 = convertView.findViewById(R.id.tv_show2);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        BackFatTestPigItem listItem = getItem(position);

        if("departure".equals(listItem.getStatus())){
            // The concatenation sits inside the ternary's else branch, so a null earnock shows
            // empty text and never gets the suffix.
            holder.mTvShow1.setText(listItem.getEarnock()==null?"":listItem.getEarnock() + "(离场)");
        }else{
            holder.mTvShow1.setText(listItem.getEarnock()==null?"":listItem.getEarnock());
        }

        StringBuffer bufferShow2 = new StringBuffer();
        // House, unit and pen names each get a trailing space and are skipped when empty. House
        // H1, unit U2 and no pen give "H1 U2 ".
        if(!TextUtils.isEmpty(listItem.getHouseName())){
            bufferShow2.append(listItem.getHouseName());
            bufferShow2.append(" ");
        }
        if(!TextUtils.isEmpty(listItem.getUnitName())){
            bufferShow2.append(listItem.getUnitName());
            bufferShow2.append(" ");
        }
        if(!TextUtils.isEmpty(listItem.getPenName())){
            bufferShow2.append(listItem.getPenName());
            bufferShow2.append(" ");
        }

        // This four-space gap is always added, even when no location name was appended, so it
        // separates location from breed text.
        bufferShow2.append("    ");

        // Breed and strain names are joined with no separator between them.
        if(!TextUtils.isEmpty(listItem.getBreedTypeName())){
            bufferShow2.append(listItem.getBreedTypeName());
        }

        if(!TextUtils.isEmpty(listItem.getStrainTypeName())){
            bufferShow2.append(listItem.getStrainTypeName());
        }

        // The mating segment appears only when getMatDays is non-null; a value of 12 ends the line
        // with "    配种12天".
        if(listItem.getMatDays() != null){
            bufferShow2.append("    配种");
            bufferShow2.append(listItem.getMatDays());
            bufferShow2.append("天");
        }

        holder.mTvShow2.setText(bufferShow2.toString());

        holder.rv_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check here, so a listener must be set before rows can be
                // tapped.
                onItemClickListen.intoPage(position);
            }
        });

        return convertView;
    }

    private OnItemClickListen onItemClickListen;

    public interface OnItemClickListen {
        void intoPage(int position);
    }

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    class ViewHolder {
        RelativeLayout rv_root;
        TextView mTvShow1;
        TextView mTvShow2;
    }
}
