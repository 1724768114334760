/*
 * Shows parity groups in a RecyclerView with sticky section headers from the
 * stickyheadersrecyclerview library. Each PigFarItemResult becomes one row. That row's
 * LinearLayout gets one inflated sub-row per PigEventItem, showing the date, event name and
 * result. The library calls getHeaderId for each position and draws one header over each run of
 * adjacent items with equal ids. The header is bound from that item's parity name.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigEventItem;
import com.brireno.smartpig.entity.PigFarItemResult;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;

public class PigRecyclerAdapter extends RecyclerView.Adapter<PigRecyclerAdapter.ViewHolder>
        implements StickyRecyclerHeadersAdapter<PigRecyclerAdapter.ViewHolderHeader> {
    /**
     * Rows and headers both read this list by adapter position, so its order decides how items
     * fall under headers.
     */
    private ArrayList<PigFarItemResult> mDataPar;
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {
        //每个Item布局中的View,会在指定item滑入屏幕时初始化
        public TextView tv_par;
        /**
         * This container holds the event sub-rows, which are rebuilt on every bind.
         */
        public LinearLayout lv_pigInfo;

        public ViewHolder(LinearLayout ll) {
            super(ll);
            lv_pigInfo = (LinearLayout) ll.findViewById(R.id.lv_data);
            tv_par = (TextView) ll.findViewById(R.id.headerText);
        }
    }

    public PigRecyclerAdapter(Context context, ArrayList<PigFarItemResult> data) {
        this.context = context;
        this.mDataPar = data;
    }

    /**
     * Item 创建时初始化组件
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires the item layout's root to be a LinearLayout, which the ViewHolder
        // constructor also expects.
        LinearLayout itemView = (LinearLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_archives_recyclerview_item, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * 给item组件赋值
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //-- 数据清空主要为了避免数据重复
        holder.lv_pigInfo.removeAllViews();
        // A null group or one with an empty event list leaves the container empty. A group with
        // three events gets three sub-rows, each inflated against the container for layout params
        // and then added in list order.
        if (null != mDataPar.get(position) && mDataPar.get(position).getPigEventList().size() > 0) {
            for (int i = 0; i < mDataPar.get(position).getPigEventList().size(); i++) {
                PigEventItem itemData = mDataPar.get(position).getPigEventList().get(i);
                //添加布局
                LinearLayout itemDataView = (LinearLayout) LayoutInflater.from(context)
                        .inflate(R.layout.activity_archives_recyclerview_item_desc, holder.lv_pigInfo, false);
                TextView tv_date = (TextView) itemDataView.findViewById(R.id.tv_date);
                TextView tv_type = (TextView) itemDataView.findViewById(R.id.tv_type);
                TextView tv_status = (TextView) itemDataView.findViewById(R.id.tv_status);
                tv_date.setText(itemData.getEventDateString());
                tv_type.setText(itemData.getEventNameString());
                tv_status.setText(itemData.getEventResultString());
                holder.lv_pigInfo.addView(itemDataView);
            }
        }
    }

    @Override
    public long getHeaderId(int position) {
        // The id is the third character of the parity name taken as a char code, so every name
        // needs at least three characters. "ab7x" and "cd7y" both give 55 and share a header when
        // adjacent. Names that differ only in other characters are merged in the same way.
        return mDataPar.get(position).getParNameString().charAt(2);
        //会根据返回的头部id来进行判定，如果是一个headerView下的不同item，则他们的id一样，否则不一样
    }

    /**
     * 头部创建时初始化组件
     * @param parent
     * @return
     */
    @Override
    public ViewHolderHeader onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_archives_recyclerview_header, parent, false);
        return new ViewHolderHeader(view);
    }

    /**
     * 给头部组件赋值
     * @param holder
     * @param position
     */
    @Override
    public void onBindHeaderViewHolder(ViewHolderHeader holder, int position) {
        // The header text is the full name at this position, but grouping uses only one character.
        // Items under one header can therefore have names that differ elsewhere.
        String tv_parstr = mDataPar.get(position).getParNameString();
        holder.tv_par.setText(tv_parstr);
    }

    @Override
    public int getItemCount() {
        return mDataPar.size();
    }

    public class ViewHolderHeader extends RecyclerView.ViewHolder {
        //每个Header布局中的View,会在指定item滑入屏幕时初始化
        public TextView tv_par;
        /**
         * This finds headerText in the header layout inflated by onCreateHeaderViewHolder.
         */
        public ViewHolderHeader(View ll_header) {
            super(ll_header);
            tv_par = (TextView) ll_header.findViewById(R.id.headerText);
        }
    }
}
