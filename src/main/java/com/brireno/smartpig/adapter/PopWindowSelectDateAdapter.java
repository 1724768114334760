/*
 * Lists preset date ranges as single-choice rows in a popup. selectIndex records which row is
 * checked. Each bind checks only the row whose adapter position equals it. A row click stores the
 * new index and reports the row's start and end time to the listener.
 */
package com.brireno.smartpig.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.module.common.dateselect.DateSelectModel;

import java.util.List;

public class PopWindowSelectDateAdapter extends BaseQuickAdapter<DateSelectModel.ListBean, BaseViewHolder> {

    /**
     * -1 means no row is checked, because no adapter position is negative.
     */
    private int selectIndex = -1;

    public PopWindowSelectDateAdapter(List<DateSelectModel.ListBean> data) {
        super(R.layout.item_date_checkbox, data);
    }

    public interface OnItemClickListener {
        void onItemCLick(int position, String startTime,String endTime);
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener){
        this.listener = listener;
    }

    public void setSelectIndex(int selectIndex){
        this.selectIndex = selectIndex;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final DateSelectModel.ListBean item) {
        helper.setChecked(R.id.rb_date, selectIndex == helper.getAdapterPosition());
        helper.setText(R.id.rb_date, item.getName());
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index is stored even when no listener is set. The other rows are redrawn
                // only in the listener branch below, when notifyDataSetChanged runs.
                selectIndex = helper.getAdapterPosition();
                if (listener != null) {
                    listener.onItemCLick(helper.getAdapterPosition(),item.getStartTime(),item.getEndTime());
                    notifyDataSetChanged();
                }
            }
        });
    }

    public void clear() {
        // Checks the last row. On an empty list this gives -1, so no row is checked.
        selectIndex = mData.size() - 1;
        notifyDataSetChanged();
    }
}
