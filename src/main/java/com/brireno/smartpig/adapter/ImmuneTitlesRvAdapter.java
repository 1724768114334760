/*
 * Shows pig-type titles in a RecyclerView, each with its head count, a state icon when the type
 * has batch immune items, and an arrow marking the selected title. The selected index lives in
 * curr_title and is read on each bind. Clicks report the holder's adapter position to an optional
 * OnItemClickListener.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigImmuneItem;

import java.util.List;

public class ImmuneTitlesRvAdapter extends RecyclerView.Adapter<ImmuneTitlesRvAdapter.MViewHolder> {

    private Context mContext;
    private List<PigImmuneItem> mData;
    /**
     * Index of the title that shows the arrow; starts at the first item.
     */
    private int curr_title=0;

    /**
     * Only stores the index. Arrows change when rows are next bound, so the caller must refresh
     * the adapter to see the new selection.
     */
    public void setCurr_title(int pig_type) {
        this.curr_title = pig_type;
    }

    public ImmuneTitlesRvAdapter(Context mContext, List<PigImmuneItem> data) {
        this.mContext = mContext;
        mData = data;
    }

    @Override
    public MViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_immune_list_item, null);
        MViewHolder mViewHolder = new MViewHolder(itemView);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(MViewHolder holder, int position) {
        PigImmuneItem immuneItem=mData.get(position);
        holder.mTvTitle.setText(immuneItem.getPigTypeName()+immuneItem.getCount()+"头");
        // The state icon is shown only when the batch item list is non-null and has at least one
        // entry.
        if (immuneItem.getBatchImmnueItems()!=null && immuneItem.getBatchImmnueItems().size()>0){
            holder.mIvState.setVisibility(View.VISIBLE);
        }else{
            holder.mIvState.setVisibility(View.GONE);
        }
        // With a single title, the arrow is hidden whatever curr_title holds. Otherwise only the
        // row whose position equals curr_title shows it; for example, curr_title 2 out of 4 items
        // puts the arrow on the third row.
        if (getItemCount()==1){
            holder.mIvArrow.setVisibility(View.GONE);
        }else{
            if (position==curr_title){
                holder.mIvArrow.setVisibility(View.VISIBLE);
            }else{
                holder.mIvArrow.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class MViewHolder extends RecyclerView.ViewHolder {

        TextView mTvTitle;
        ImageView mIvState;
        ImageView mIvArrow;

        MViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener!=null){
                        // getAdapterPosition is read at click time, so the reported index follows
                        // later inserts or moves. The null check makes setting a listener
                        // optional.
                        listener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    private OnItemClickListener listener;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(int pos);
    }
}
