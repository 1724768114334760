/*
 * Fills one list row per CoughItem. Each row shows the item's binding number behind a fixed label,
 * its arrangement type name and quantity, and a nested list of the item's box entries drawn by
 * CoughDeviceMangerItemSubAdapter. A tap on the row's adjust text goes to the TheCallBack set
 * through setTheCallBack, with the item's uid and the row position. With no callback set, taps do
 * nothing.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.response.CoughItem;
import com.brireno.smartpig.view.MyListViewCopy;

import java.util.List;

public class CoughDeviceMangerItemAdapter extends BrireNoBaseAdapter<CoughItem> {

    private TheCallBack theCallBack;

    public void setTheCallBack(TheCallBack theCallBack) {
        this.theCallBack = theCallBack;
    }

    public CoughDeviceMangerItemAdapter(Context context, List<CoughItem> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // Rows are recycled. A new row view gets a ViewHolder stored as its tag, and a reused
        // convertView gets its holder back from that tag, so view lookup runs once per row view.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_cough_device_manager, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CoughItem item = data.get(position);

        if(item != null){
            holder.tvMainBoxSn.setText("主控箱编号" + item.getBindingNo());
            holder.tvTypeAndNum.setText(item.getArrangementTypeName() + " " + item.getQuantity() + "个");
            // A new sub-adapter is built on every call, so the nested list shows the list of the
            // item this row now holds.
            CoughDeviceMangerItemSubAdapter coughDeviceMangerItemSubAdapter = new CoughDeviceMangerItemSubAdapter(context, item.getList());
            holder.myListViewCopy.setAdapter(coughDeviceMangerItemSubAdapter);

            // The listener is replaced on every bind, so a recycled row reports the item and
            // position it now shows, not the ones it was first built for.
            holder.tvAdjust.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(theCallBack != null){
                        theCallBack.toActivity(item.getUid(), position);
                    }
                }
            });
        }

        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.tv_main_box_sn)
        TextView tvMainBoxSn;
        @BindView(R.id.tv_type_and_num)
        TextView tvTypeAndNum;
        @BindView(R.id.tv_adjust)
        TextView tvAdjust;
        @BindView(R.id.lvInfo)
        MyListViewCopy myListViewCopy;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives adjust taps: uid is the tapped item's getUid value and position is its index in
     * this adapter's data.
     */
    public interface TheCallBack{
        void toActivity(String uid, int position);
    }
}
