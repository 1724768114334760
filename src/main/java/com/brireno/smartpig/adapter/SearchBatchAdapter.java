/*
 * Lists batches from SearchBatchActivity.AdapterData and reports taps by row position. The type
 * set through setType decides how each row is filled: for "0" or "1" the prompt and copies views
 * are hidden, and the batch code, the optional batch type and the stock quantity are shown in the
 * batch row layout.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.adapter.BaseCommAdapter;
import com.brireno.smartpig.adapter.adapter.ViewHolder;
import com.brireno.smartpig.module.input.healthsale.searchbatch.SearchBatchActivity;

import java.util.List;

public class SearchBatchAdapter extends BaseCommAdapter<SearchBatchActivity.AdapterData> {
    private OnItemClick click;
    /**
     * The display mode is read on every bind, so set it before the list is refreshed for existing
     * rows to pick it up.
     */
    private String type;

    public OnItemClick getClick() {
        return click;
    }

    public void setClick(OnItemClick click) {
        this.click = click;
    }

    /**
     * Receives the adapter position of the tapped row; the caller looks the row up in its own
     * list.
     */
    public interface OnItemClick {
        void itemClick(int position);
    }


    public SearchBatchAdapter(List<SearchBatchActivity.AdapterData> mDatas) {
        super(mDatas);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_manually_entery;
    }

    @Override
    protected void setUI(ViewHolder holder, final int position, Context context) {
        SearchBatchActivity.AdapterData bean = mDatas.get(position);
        LinearLayout item_layout = (LinearLayout) holder.getItemView(R.id.item_layout);
        TextView batch_num_tv = (TextView) holder.getItemView(R.id.batch_num_tv);
        TextView copies_tv = (TextView) holder.getItemView(R.id.copies_tv);
        TextView prompt_tv = (TextView) holder.getItemView(R.id.prompt_tv);
        TextView num_tv = (TextView) holder.getItemView(R.id.num_tv);
        TextView batch_name_tv = (TextView) holder.getItemView(R.id.batch_name_tv);
        LinearLayout batch_no_layout = (LinearLayout) holder.getItemView(R.id.batch_no_layout);
        TextView prompt_num_tv = (TextView) holder.getItemView(R.id.prompt_num_tv);

        // For a null, empty or any other type nothing in this block is set, so these views keep
        // what the layout or an earlier bind left in them.
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("0") || type.equals("1")) {
                prompt_tv.setVisibility(View.GONE);
                copies_tv.setVisibility(View.GONE);
                batch_no_layout.setVisibility(View.VISIBLE);
                num_tv.setText("存栏数  " + bean.getQuantity());

                // An empty batch type hides the label instead of leaving a blank gap. Visibility
                // is set in both branches because the view may be recycled.
                if (!TextUtils.isEmpty(bean.getBatchType())){
                    batch_name_tv.setVisibility(View.VISIBLE);
                    batch_name_tv.setText(bean.getBatchType());
                }else {
                    batch_name_tv.setVisibility(View.GONE);
                }
                batch_num_tv.setText(bean.getBatchCode());
            }
        }


        // The listener is replaced on every bind, so the position it captures is the one this row
        // currently shows.
        item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null)
                    click.itemClick(position);
            }
        });
    }
}
