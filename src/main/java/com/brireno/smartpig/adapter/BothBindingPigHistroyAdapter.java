/*
 * Lists past pen bindings, one row per item: binding time, pen with house and unit, pen tag
 * number, earnock and electronic earnock, each after a fixed Chinese label. Rows are recycled
 * through the ViewHolder kept in the view tag and refilled from the item at their position.
 * Tapping the unbind text passes that position to an optional listener. The adapter never changes
 * data itself, so the listener's owner must update the list and redraw it.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PageBindingListRes;

import java.util.List;

public class BothBindingPigHistroyAdapter extends BrireNoBaseAdapter<PageBindingListRes> {

    /**
     * Null until setOnUnbindingClickListenr is called. Until then unbind taps do nothing.
     */
    private OnUnbindingClickListenr onUnbindingClickListenr;

    public BothBindingPigHistroyAdapter(Context context, List<PageBindingListRes> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only new rows are inflated and given a tagged holder. Recycled rows reuse the holder
        // from their tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_bothbinding_pig_histroy,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        PageBindingListRes res = data.get(position);
        holder.tvDate.setText("绑定日期  "+res.getBindingTime());
        // Null parts become empty strings, but their fixed spacing stays. Example: pen "P01",
        // house "H1" and unit "U2" show as "栏位  P01    H1  U2". With all three null the row still
        // shows the label followed by eight spaces.
        String pigPenNo = res.getPigPenNo() == null ? "" : res.getPigPenNo();
        String houseName = "    "+(res.getHouseName() == null ? "" : res.getHouseName());
        String unitName = "  "+(res.getUnitName() == null ? "" : res.getUnitName());
        holder.tvUserName.setText("栏位  "+pigPenNo+houseName+unitName);
        // Each null field is shown as empty text after its label, so a recycled row never keeps
        // stale values.
        holder.tvUserName2.setText("栏位标号  "+ (res.getPigPenRfidNo() == null ? "":res.getPigPenRfidNo()));
        holder.tvNumber.setText("耳牌号  "+ (res.getEarnock() == null ? "":res.getEarnock()));
        holder.tvNumber2.setText("电子耳标  "+ (res.getElectronicEarnock() != null ? res.getElectronicEarnock() :""));
        // Rebound on each getView so the captured position is the recycled row's current one.
        holder.tvUnbinding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onUnbindingClickListenr != null){
                    onUnbindingClickListenr.unbindingClick(position);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        TextView tvDate;

        TextView tvUserName;
        TextView tvUserName2;

        TextView tvNumber;

        TextView tvNumber2;

        TextView tvUnbinding;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnUnbindingClickListenr(OnUnbindingClickListenr onUnbindingClickListenr) {
        this.onUnbindingClickListenr = onUnbindingClickListenr;
    }

    /**
     * unbindingClick receives the row's index in data.
     */
    public interface OnUnbindingClickListenr {
        void unbindingClick(int position);
    }
}
