/*
 * Shows a list of strings as rows with a delete icon whose image depends on the type given at
 * construction. Each holder gets one click listener when it is created, and that listener reports
 * the clicked row's adapter position to the registered OnItemClickListener.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;

import java.util.List;

public class TreatInputCommonAdapter extends RecyclerView.Adapter<TreatInputCommonAdapter.MViewHolder> {

    private List<String> mData;

    private Context mContext;

    /**
     * Type 1 and 2 pick one of two delete icons; any other value leaves the icon from the layout.
     */
    private int type;

    private OnItemClickListener listener;

    public TreatInputCommonAdapter(List<String> mData, Context mContext, int type) {
        this.mData = mData;
        this.mContext = mContext;
        this.type = type;
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params,
        // and RecyclerView attaches it itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_treat_input_string, parent, false);
        return new MViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MViewHolder holder, int position) {
        holder.tvText.setText(mData.get(position));

        // The icon is set on each bind, since holders are recycled across rows.
        switch (type) {
            case 1:
                holder.ivDelete.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_delete_first));
                break;
            case 2:
                holder.ivDelete.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.icon_delete_second));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }

    class MViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_text)
        TextView tvText;

        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        MViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Set once per holder. getAdapterPosition is read at click time, so the position is
            // current after moves, and it is RecyclerView.NO_POSITION when the row is being
            // removed.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
