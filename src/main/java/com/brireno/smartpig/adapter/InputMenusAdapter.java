/*
 * Lists menu entries in a recycler adapter with one entry highlighted at currPostion. Each bind
 * styles a row as selected or not. A click moves the highlight to that row, asks for all rows to
 * be rebound and then tells the registered listener the position.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.SecEntityExModel;
import com.brireno.smartpig.view.BaseRecyclerAdapter;
import com.brireno.smartpig.view.BaseRecyclerViewHolder;

import java.util.ArrayList;

public class InputMenusAdapter extends BaseRecyclerAdapter<SecEntityExModel> {
    /**
     * Starts at 0, so the first entry is highlighted before any click.
     */
    private int currPostion = 0;

    /**
     * Only stores the value; the caller must refresh the adapter for the change to show.
     */
    public void setCurrPostion(int currPostion) {
        this.currPostion = currPostion;
    }

    public InputMenusAdapter(Context context, ArrayList<SecEntityExModel> list) {
        super(context, list);
    }

    @Override
    protected void showViewHolder(final BaseRecyclerViewHolder holder, final int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        SecEntityExModel model = mDatas.get(position);
        viewHolder.mTvValue.setText(model.getName());
        // Selected: full opacity, 20 sp text and a visible underline. Others: half opacity, 16 sp
        // and an INVISIBLE underline, which still takes space, so rows keep the same height.
        if (currPostion == position) {
            viewHolder.mTvValue.setAlpha(1);
            viewHolder.mTvValue.setTextSize(20);
            viewHolder.mVValueLine.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvValue.setAlpha((float) 0.5);
            viewHolder.mTvValue.setTextSize(16);
            viewHolder.mVValueLine.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrPostion(position);
                // A full refresh is needed so the previously highlighted row is restyled too.
                notifyDataSetChanged();
                // The listener is optional and runs after the refresh has been requested.
                if (onRowItemClickListener != null) {
                    onRowItemClickListener.rowItemClick(position);
                }
            }
        });
    }


    @Override
    protected BaseRecyclerViewHolder createViewHOldeHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_menu, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.tv_value)
        TextView mTvValue;
        @BindView(R.id.v_value_line)
        View mVValueLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnRowItemClickListener onRowItemClickListener;

    public interface OnRowItemClickListener {
        void rowItemClick(int position);
    }

    public void setOnRowItemClickListener(OnRowItemClickListener onRowItemClickListener) {
        this.onRowItemClickListener = onRowItemClickListener;
    }
}
