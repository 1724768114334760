/*
 * Shows one row per injection device in a ListView. Each row's text, button label and visibility
 * come from the item's injection counts and from its push and injection status codes. The row
 * whose chip serial equals the held chipSn, while the host view reports a Bluetooth connection, is
 * drawn highlighted, and its position is kept in currentIndex. Button clicks go back to the host
 * view with the item and its position. update swaps the chip serial and the list and asks for a
 * redraw, and setListViewHeightBasedOnChildren sizes the ListView to fit every row.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.ImmuneInjectDeviceInfoItem;
import com.brireno.smartpig.module.input.freeinjection.injectionTaskInfo.IInjectionTaskInfoView;

import java.util.List;

public class InjectionDeviceListAdapter extends BaseAdapter {
    private static final String TAG = "InjectionTaskInfoActivity";
    private Context context;
    private LayoutInflater inflater;
    private List<ImmuneInjectDeviceInfoItem> dataList;
    private IInjectionTaskInfoView view;
    private String chipSn;
    /**
     * These views are looked up again from each row in getView, so after any call they point at
     * the row drawn last.
     */
    private TextView deviceName;
    private TextView deviceChipsn;
    private TextView deviceSubmitTxt;
    private TextView deviceCount;
    private TextView maxTime;
    private TextView deviceSubmitBtn;
    /**
     * Stays -1 until getView draws a selected row; after that it holds the last position drawn as
     * selected, since the unselected branch leaves it unchanged.
     */
    private int currentIndex = -1;

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * The host view supplies the Bluetooth state read in getView and receives the button clicks;
     * chipsn is the serial that marks the selected device.
     */
    public InjectionDeviceListAdapter(Context applicationContext, IInjectionTaskInfoView view, List<ImmuneInjectDeviceInfoItem> recordInfos, String chipsn) {
        this.context = applicationContext;
        this.inflater = LayoutInflater.from(applicationContext);
        this.chipSn = chipsn;
        this.dataList = recordInfos;
        this.view = view;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView draws no rows.
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        // An in-range item is also renamed by its 1-based position before it is returned, e.g.
        // position 0 becomes 设备1, so the label follows list order; other positions give null.
        if (position >= 0 && position < dataList.size()) {
            ImmuneInjectDeviceInfoItem item = dataList.get(position);
            item.setDeviceName("设备" + (position + 1));
            return item;
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; a row is inflated only when convertView is null.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.infection_task_devices, parent, false);
        }


        deviceName = (TextView) convertView.findViewById(R.id.injection_device_name);

        deviceCount = (TextView) convertView.findViewById(R.id.device_use_times);

        deviceChipsn = (TextView) convertView.findViewById(R.id.injection_device_chipsn);

        deviceSubmitTxt = (TextView) convertView.findViewById(R.id.injection_device_submitTxt);

        deviceSubmitBtn = (TextView) convertView.findViewById(R.id.injection_device_submitBtn);

        maxTime = (TextView) convertView.findViewById(R.id.inject_max_times);

        final ImmuneInjectDeviceInfoItem item = (ImmuneInjectDeviceInfoItem) this.getItem(position);
        Log.i(TAG, String.format("设备列表刷新: %s %s", position, item));
        deviceName.setText(item.getDeviceName());
        deviceChipsn.setText(item.getChipSn());
        // Null counts print as 0.
        deviceCount.setText(String.format("已打%s针", item.getInjectedTimes() == null ? "0" : item.getInjectedTimes().toString()));
        maxTime.setText(String.format("最大可打: %s针", item.getGainTimes() == null ? "0" : item.getGainTimes().toString()));
        // A null injected count is taken as 0 for the status test below.
        int injectedTimes = item.getInjectedTimes() == null ? 0 : item.getInjectedTimes();
        // 下发成功, 或下发失败但已注射过时, 显示完成注射
        if (DEVICE_ENUM.PUSH_STATE_SUCCESS.code.equals(item.getXfStatus()) || (DEVICE_ENUM.PUSH_STATE_FAIL.code.equals(item.getXfStatus()) && injectedTimes > 0)) {
            deviceSubmitBtn.setText("完成注射");
        } else {
            deviceSubmitBtn.setText("重新下发");
        }
        // 注射完成,显示注射完成xx针
        if (DEVICE_ENUM.INJECTION_STATE_INJECTED.code.equals(item.getInjectStatus())) {
            deviceSubmitBtn.setVisibility(View.GONE);
            deviceSubmitTxt.setVisibility(View.VISIBLE);
        } else {
            deviceSubmitBtn.setVisibility(View.VISIBLE);
            deviceSubmitTxt.setVisibility(View.GONE);
        }
        // chipSn与当前设备相同且蓝牙连接时, 选中设备
        if (item.getChipSn().equals(this.chipSn) && this.view.getBluetoothConnect()) {
            convertView.setBackground(context.getDrawable(R.drawable.bg_list_item_selected_7cbcf1));
            // currentIndex is set only here, so when several rows match it ends on the last one
            // drawn.
            currentIndex = position;
            // 1L widens to float 1.0, full opacity, against 0.6 for unselected rows.
            deviceSubmitBtn.setAlpha(1L);
        } else {
            convertView.setBackground(context.getDrawable(R.drawable.bg_list_item_noselect_7cbcf1));
            deviceSubmitBtn.setAlpha((float) 0.6);
        }
        // A new listener is set on every bind, so a recycled row reports its current item and
        // position, not the ones it was first built for.
        deviceSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InjectionDeviceListAdapter.this.view.deviceItemBtnOnClick(item, position);
            }
        });
        return convertView;
    }

    public void setListViewHeightBasedOnChildren(ListView listView) {
        int totalHeight = 0;
        // Each row is built fresh with a null convertView and is only measured, never attached to
        // the list.
        for (int i = 0; i < getCount(); i++) {
            View listItem = getView(i, null, listView);
            // Width is measured EXACTLY at the list's width; height uses mode 0,
            // MeasureSpec.UNSPECIFIED. Calling getView here can also move currentIndex.
            listItem.measure(View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY), 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Example: three rows of 100 px with 2 px dividers give 300 + 2 * 2 = 304 px, since
        // dividers sit only between rows.
        params.height = totalHeight + (listView.getDividerHeight() * (getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }

    public void update(String chipsn, final List<ImmuneInjectDeviceInfoItem> deviceInfoItems) {
        this.chipSn = chipsn;
        this.dataList = deviceInfoItems;
        // notifyDataSetChanged makes the ListView call getView again, which reapplies the
        // selection against the new chipSn.
        this.notifyDataSetChanged();
    }

    /**
     * The code strings are compared with getXfStatus and getInjectStatus in getView; msg holds the
     * matching Chinese label.
     */
    public enum DEVICE_ENUM {
        INJECTION_STATE_INJECTING("INJECTING", "注射中"),
        INJECTION_STATE_INJECTED("INJECTED", "注射完成"),
        PUSH_STATE_SUCCESS("success", "下发成功"),
        PUSH_STATE_FAIL("fail", "下发失败"),
        ;
        public String code;
        public String msg;

        DEVICE_ENUM(String code, String msg) {
            this.code = code;
            this.msg = msg;
        }
    }
}
