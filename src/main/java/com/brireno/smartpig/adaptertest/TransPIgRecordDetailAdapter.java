/*
 * Shows a list of pig transfer records for either the outgoing side or the incoming side, chosen
 * once by which constructor runs. getCount and getView read only the list for the chosen side.
 * getView fills a recycled row holder with house and unit, head count and, when it is positive, a
 * breeding-pig count. Tapping that count passes the record's transfer id to the listener set
 * through setOnSlideItemClickListenr, if one is set when the tap happens.
 */
package com.brireno.smartpig.adaptertest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.ChangePigListDetailResult;

import java.util.List;

public class TransPIgRecordDetailAdapter  extends BaseAdapter {

    private Context context;
    private List<ChangePigListDetailResult.TransferListBean> inData;
    /**
     * Picks which list is in use; it stays false unless the three-argument constructor ran.
     */
    private boolean isOut=false;

    private List<ChangePigListDetailResult.TransferListBean> outData;

    public TransPIgRecordDetailAdapter(Context context, List<ChangePigListDetailResult.TransferListBean> inData) {
        this.inData = inData;
        this.context = context;
    }

    /**
     * The boolean argument is not read: calling this constructor is what selects outgoing mode,
     * and inData stays null.
     */
    public TransPIgRecordDetailAdapter(Context context, List<ChangePigListDetailResult.TransferListBean> outData, boolean iout) {
        isOut = true;
        this.outData = outData;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getView is never asked for a position in it.
        if (isOut) {
            return outData != null ? outData.size() : 0;
        } else {
            return inData != null ? inData.size() : 0;
        }

    }

    @Override
    public Object getItem(int position) {
        // No item objects are returned and every row's id is 0, so callers must read the lists
        // themselves.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Inflates only when the list offers no view to reuse; a reused view carries its holder in
        // the tag set below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_transferpig_record_detail,null);
            holder =new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        //区分转出还是转入
        if (isOut==true){

            // The house name is written first, then overwritten with house plus unit when a unit
            // name exists, e.g. house "A" and unit "2" show "A 2".
            holder.tvHouse.setText(outData.get(position).getHouseName());
            // Outgoing rows report getTransferId, while incoming rows below report
            // getTransferMainId.
            final String transferId = outData.get(position).getTransferId();
            if (outData.get(position).getUnitName() != null) {
                holder.tvHouse.setText(outData.get(position).getHouseName() + " " + outData.get(position).getUnitName());
            }
            holder.tvCount.setText("转出头数 " + outData.get(position).getQuantity());
            // A reused row may still show a count and a click listener from an earlier record; the
            // else branch hides the view and removes the listener so neither carries into this
            // row.
            if (outData.get(position).getPigletQty()>0){
                holder.tvPigletQty.setVisibility(View.VISIBLE);
                holder.tvPigletQty.setText("其中选育猪"+outData.get(position).getPigletQty()+"头");
                // transferId is final so the anonymous listener captures the id of the row bound
                // now; rebinding the view replaces the listener.
                holder.tvPigletQty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The listener field is read at tap time, so a listener set after binding
                        // still receives taps.
                        if (onSlideItemClickListenr != null) {
                            onSlideItemClickListenr.showPiglet(transferId);
                        }
                    }
                });
            }else {
                holder.tvPigletQty.setVisibility(View.GONE);
                holder.tvPigletQty.setOnClickListener(null);
            }
        }else {

            holder.tvHouse.setText(inData.get(position).getHouseName());
            final String transferId = inData.get(position).getTransferMainId();
            if (inData.get(position).getUnitName() != null) {
                holder.tvHouse.setText(inData.get(position).getHouseName() + " " + inData.get(position).getUnitName());
            }
            holder.tvCount.setText("转入头数 " + inData.get(position).getQuantity());
            if (inData.get(position).getPigletQty()>0){
                holder.tvPigletQty.setVisibility(View.VISIBLE);
                holder.tvPigletQty.setText("其中选育猪"+inData.get(position).getPigletQty()+"头");
                holder.tvPigletQty.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onSlideItemClickListenr != null) {
                            onSlideItemClickListenr.showPiglet(transferId);
                        }
                    }
                });
            }else {
                holder.tvPigletQty.setVisibility(View.GONE);
                holder.tvPigletQty.setOnClickListener(null);
            }

        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_house)
        TextView tvHouse;
        @BindView(R.id.tv_count)
        TextView tvCount;
        @BindView(R.id.tv_pigletQty)
        TextView tvPigletQty;

        ViewHolder(View view) {
            // ButterKnife.bind finds the matching ViewBinding class by name and fills these fields
            // through it.
            ButterKnife.bind(this, view);
        }
    }

    private OnSlideItemClickListenr onSlideItemClickListenr;

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    /**
     * Receives the id of the transfer whose breeding-pig count was tapped.
     */
    public interface OnSlideItemClickListenr {
        void showPiglet(String transferMainId);
    }

}
