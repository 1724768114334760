/*
 * Builds the editable rows of an earnock binding list. Each row shows an electronic earnock,
 * read-only, beside an earnock field that can be scanned or queried. getView reuses a recycled
 * row's ViewHolder through the view tag, fills it from the item at that position, and picks a red
 * or normal text colour from the two highlight lists. It then wires the scan, content and delete
 * taps to an optional listener, passing the position. Both lists are kept by reference and read on
 * every getView, so changes to them show on the next redraw.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.ElectronicBindingItem;
import com.brireno.smartpig.entity.RepeatEarnockElecItem;
import com.brireno.smartpig.view.InputAndQrScanView;
import com.brireno.smartpig.view.InputView;

import java.util.ArrayList;

/**
 * Rows pairing an electronic earnock with an earnock for binding. Entries found in
 * electronicEarnockList, and earnocks named in repeatEarnockList, are drawn in red. Either list may
 * be null or empty, which leaves every row in the normal colour.
 */
public class BothBindingAdapter extends BrireNoBaseAdapter<ElectronicBindingItem> {
    /**
     * Receives row taps. It stays null until setOnQueryClickListenr is called, and every handler
     * checks it first, so taps before then do nothing.
     */
    private OnQueryClickListenr onQueryClickListenr;
    /**
     * Compared by equals with each row's electronic earnock. Null or empty turns the check off.
     */
    private ArrayList<String> electronicEarnockList;//已存在电子耳标
    private ArrayList<RepeatEarnockElecItem> repeatEarnockList;//耳牌号重复

    public BothBindingAdapter(Context context, ArrayList<ElectronicBindingItem> data,
                              ArrayList<String> electronicEarnockList,
                              ArrayList<RepeatEarnockElecItem> repeatEarnockList) {
        super(context, data);
        this.electronicEarnockList = electronicEarnockList;
        this.repeatEarnockList = repeatEarnockList;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // With no row to recycle, the layout is inflated and its holder stored as the tag. A
        // recycled row gives its holder back from the tag, so the views are not looked up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_binding_adapter,parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        ElectronicBindingItem item = data.get(position);
        holder.tvElec.setContent(item.getElectronicEarnock());
        // The electronic earnock is display-only: it can neither take focus nor be edited.
        holder.tvElec.getEditText().setFocusable(false);
        holder.tvElec.getEditText().setEnabled(false);
        // The normal colour is set explicitly in the else branch because a recycled row may still
        // be red from the item it showed before.
        if (electronicEarnockList != null && electronicEarnockList.size() > 0 && electronicEarnockList.contains(item.getElectronicEarnock())) {
            holder.tvElec.getEditText().setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            holder.tvElec.getEditText().setTextColor(ContextCompat.getColor(context, R.color.color_3D424D));
        }
        holder.tvEarnock.setContent(item.getEarnock());
        // The size is set on every bind rather than once when the holder is created.
        holder.tvEarnock.getTvcontent().setTextSize(16);
        // The repeat list holds ear number and tag pairs, so the row's ear number is matched against
        // each pair's ear number.
        boolean repeatEarnock = false;
        if (repeatEarnockList != null && repeatEarnockList.size() > 0) {
            for (RepeatEarnockElecItem repeat : repeatEarnockList) {
                // A null or empty row earnock never matches. The loop does not stop at a match,
                // which changes nothing because the flag only ever turns true. Example: row
                // earnock "A1" with list entries "B2" and "A1" gives true.
                if (!TextUtils.isEmpty(item.getEarnock()) && item.getEarnock().equals(repeat.getEarnock())) {
                    repeatEarnock = true;
                }
            }
        }
        if (repeatEarnock) {
            holder.tvEarnock.getTvcontent().setTextColor(ContextCompat.getColor(context, R.color.red));
        } else {
            holder.tvEarnock.getTvcontent().setTextColor(ContextCompat.getColor(context, R.color.color_3D424D));
        }
        // New listeners are attached on each bind, so a recycled row reports the position it shows
        // now, not the one it was created for.
        holder.tvEarnock.setInnerClickListener(new InputAndQrScanView.InnerClickListener() {
            @Override
            public void scanClick() {
                if (onQueryClickListenr != null) {
                    onQueryClickListenr.earnockByScann(position);
                }
            }

            @Override
            public void contentClick() {
                if (onQueryClickListenr != null) {
                    onQueryClickListenr.earnockByQuery(position);
                }
            }

            @Override
            public void rightClick() {

            }
        });
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onQueryClickListenr != null){
                    onQueryClickListenr.delItem(position);
                }
            }
        });
        return convertView;
    }

    public void setOnQueryClickListenr(OnQueryClickListenr onQueryClickListenr) {
        this.onQueryClickListenr = onQueryClickListenr;
    }

    /**
     * Every callback gets the row's index in data. The scan icon calls earnockByScann, a tap on
     * the earnock text calls earnockByQuery, and the delete icon calls delItem.
     */
    public interface OnQueryClickListenr {
        void earnockByScann(int position);

        void earnockByQuery(int position);
        void delItem(int position);
    }

    /**
     * The ViewBinding class for this holder fills these fields when the constructor calls
     * ButterKnife.bind.
     */
    static class ViewHolder {
        InputView tvElec;//电子耳标号
        InputAndQrScanView tvEarnock;
        ImageView ivDelete;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
