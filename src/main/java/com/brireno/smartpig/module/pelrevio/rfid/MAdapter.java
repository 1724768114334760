/*
 * Shows Bluetooth devices from a list the caller owns as rows of a name and a button, and reports
 * button taps by row position through OnItemClickListener. The list is held by reference, so the
 * owner changes it and then calls a notify method itself. updateConnectedDevice stores one MAC
 * address and redraws every row: the matching row shows the connected label, and while any address
 * is set no row's button is enabled.
 */
package com.brireno.smartpig.module.pelrevio.rfid;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brireno.smartpig.R;

import java.util.List;

public class MAdapter extends RecyclerView.Adapter<MAdapter.ViewHolder> {

    private Context context;
    private List<BluetoothDevice> list;
    private OnItemClickListener listener;
    /**
     * Null until updateConnectedDevice is first called, so at first every row's button is enabled.
     */
    private String connectedMac;

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    public MAdapter(Context context, List<BluetoothDevice> list, OnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_bt, viewGroup, false));
        return viewHolder;
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is stored on the holder because the click listener is created once per
        // holder and reads it at tap time.
        holder.pos = position;
        BluetoothDevice device = list.get(position);
        holder.tv.setText(device.getName());
        // TextUtils.equals is null-safe, so a null connectedMac matches only a device whose
        // address is also null.
        if (TextUtils.equals(connectedMac, device.getAddress())) {
            holder.btn.setEnabled(false);
            holder.btn.setText("已连接");
        } else {
            // Any stored address disables the connect button on every other row, so a second
            // device cannot be picked while one is connected.
            if (!TextUtils.isEmpty(connectedMac)) {
                holder.btn.setEnabled(false);
            } else {
                holder.btn.setEnabled(true);
            }
            holder.btn.setText("连接");
        }
    }

    public int getItemCount() {
        return list.size();
    }

    public void updateConnectedDevice(String mac) {
        // An unchanged address returns early and skips a full redraw of all rows.
        if (mac.equals(connectedMac)) return;
        this.connectedMac = mac;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv;
        private Button btn;
        /**
         * Stays -1 until the holder is first bound.
         */
        private int pos = -1;

        public ViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv);
            btn = (Button) itemView.findViewById(R.id.btn);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position from the last bind, which the owner uses to index its
                    // own list.
                    listener.onItemClick(pos);
                }
            });
        }
    }
}
