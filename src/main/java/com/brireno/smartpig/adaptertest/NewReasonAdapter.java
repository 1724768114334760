/*
 * Shows DataDefineExResult entries in an indexed, sectioned RecyclerView. The IndexableAdapter
 * base asks for title holders for the section headers and content holders for the entries, and
 * this adapter inflates item_index_reason and item_reason for them. Each entry shows its name1
 * text, with its remark added in parentheses when showRemark was true at construction.
 */
package com.brireno.smartpig.adaptertest;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DataDefineExResult;

import me.yokeyword.indexablerv.IndexableAdapter;

public class NewReasonAdapter  extends IndexableAdapter<DataDefineExResult> {
    private Context mContext;
    /**
     * Read on every content bind and never changed, so the flag given to the constructor decides
     * how entries look for the adapter's whole life.
     */
    private Boolean showRemark;

    public NewReasonAdapter(Context ctx,Boolean showRemark){
        this.mContext = ctx;
        this.showRemark = showRemark;
    }


    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_index_reason, parent, false);
        return new IndexVH(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_reason, parent, false);
        return new ContentVH(view);
    }

    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        IndexVH vh = (IndexVH) holder;
        vh.tv.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder,  DataDefineExResult entity) {
            ContentVH vh = (ContentVH) holder;
            // With name1 "A" and remark "B" the row reads "A  (B)". A null or empty remark leaves
            // just "A", because TextUtils.isEmpty treats both as empty.
            if(showRemark){
                //显示备注
                vh.tvReason.setText(entity.getName1()+(TextUtils.isEmpty(entity.getRemark())?"":"  ("+entity.getRemark()+")"));
            }else {
                vh.tvReason.setText(entity.getName1());
            }


    }

    private class ContentVH extends RecyclerView.ViewHolder {
        TextView tvReason;

        ContentVH(View itemView) {
            super(itemView);
            tvReason = (TextView) itemView.findViewById(R.id.tv_reason_name);
        }
    }

    private class IndexVH extends RecyclerView.ViewHolder {
        TextView tv;

        IndexVH(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_index);
        }
    }
}
