/*
 * Renders cough-device alarms in a RecyclerView, one card per CoughDeviceAlarmItem. Binding copies
 * the alarm's reason, time, type, serial number and solution into text views, shows "---" for any
 * null value, and builds a contact line from two remarks. A call icon dials the first 11-digit
 * number found in the second remark, and an optional item listener receives the position and the
 * alarm. The list is held by reference and changed in place by addData and clear, each followed by
 * a full notifyDataSetChanged.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.response.CoughDeviceAlarmItem;
import com.brireno.smartpig.utils.AppUtils;

import java.util.List;

public class DeviceWarningListAdapter extends RecyclerView.Adapter<DeviceWarningListAdapter.ViewHolder> {

    private Context mContext;
    private List<CoughDeviceAlarmItem> mData;
    /**
     * Only read during binding, so rows bound before it is set get no item click handler until
     * they are bound again.
     */
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, CoughDeviceAlarmItem item);
    }

    public DeviceWarningListAdapter(Context context, List<CoughDeviceAlarmItem> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_device_warning, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured at bind time, so the item click below reports the position the row had when it
        // was bound.
        final int adapterPosition = holder.getAdapterPosition();
        CoughDeviceAlarmItem deviceAlarm = mData.get(adapterPosition);

        // 设置标题
        holder.tvTitle.setText(deviceAlarm.getAlarmReason() != null ? deviceAlarm.getAlarmReason() : "---");

        // 设置预警时间
        holder.tvWarningTime.setText(deviceAlarm.getCreateTime() != null ? deviceAlarm.getCreateTime() : "---");

        // 设置故障类型
        holder.tvFaultType.setText(deviceAlarm.getAlarmTypeName() != null ? deviceAlarm.getAlarmTypeName() : "---");

        // 设置设备编号
        holder.tvDeviceCode.setText(deviceAlarm.getSn() != null ? deviceAlarm.getSn() : "---");

        // 设置解决方案
        holder.tvSolution.setText(deviceAlarm.getSolution() != null ? deviceAlarm.getSolution() : "---");

        // 设置联系方式信息，由deviceAlarmSolutionRemark1和deviceAlarmSolutionRemark2以空格拼接
        String contactInfo = "";
        // Example: remark1 "A" and remark2 "B 12345678901" give "A B 12345678901". A single
        // non-empty remark appears alone, and two null or empty remarks give "---".
        if (deviceAlarm.getDeviceAlarmSolutionRemark1() != null && !deviceAlarm.getDeviceAlarmSolutionRemark1().isEmpty()) {
            contactInfo = deviceAlarm.getDeviceAlarmSolutionRemark1();
        }
        if (deviceAlarm.getDeviceAlarmSolutionRemark2() != null && !deviceAlarm.getDeviceAlarmSolutionRemark2().isEmpty()) {
            if (!contactInfo.isEmpty()) {
                contactInfo += " ";
            }
            contactInfo += deviceAlarm.getDeviceAlarmSolutionRemark2();
        }
        holder.tvContactInfo.setText(contactInfo.isEmpty() ? "---" : contactInfo);

        // 设置拨打电话功能
        holder.ivCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 从deviceAlarmSolutionRemark2中提取电话号码
                String phoneNumber = extractPhoneNumber(deviceAlarm.getDeviceAlarmSolutionRemark2());
                if (phoneNumber != null && !phoneNumber.isEmpty()) {
                    // ACTION_DIAL opens the dialer with the number filled in; it does not place
                    // the call itself.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phoneNumber));
                    mContext.startActivity(intent);
                } else {
                    AppUtils.centerToast("未找到电话号码");
                }
            }
        });

        // 设置点击事件
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(adapterPosition, deviceAlarm);
                }
            });
        }
    }

    /**
     * 从字符串中提取电话号码
     */
    private String extractPhoneNumber(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }

        // 按空格分段，取第一个11位数字的片段
        String[] parts = text.split(" ");
        for (String part : parts) {
            if (part.matches("\\d{11}")) {
                return part;
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public void setData(List<CoughDeviceAlarmItem> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored. When no list is held yet, the given list itself is adopted, so
     * later addData and clear calls change the caller's list.
     */
    public void addData(List<CoughDeviceAlarmItem> data) {
        if (data == null) return;
        if (mData == null) {
            mData = data;
        } else {
            mData.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the held list in place. With no list held, nothing changes and no refresh is sent.
     */
    public void clear() {
        if (mData != null) {
            mData.clear();
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_warningTime)
        TextView tvWarningTime;
        @BindView(R.id.tv_faultType)
        TextView tvFaultType;
        @BindView(R.id.tv_deviceCode)
        TextView tvDeviceCode;
        @BindView(R.id.tv_solution)
        TextView tvSolution;
        @BindView(R.id.tv_contactInfo)
        TextView tvContactInfo;
        @BindView(R.id.iv_call)
        ImageView ivCall;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
