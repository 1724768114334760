/*
 * Lists attached files by name, each row with an optional tap-to-show title and an optional delete
 * icon. The constructor's canShow and canDel flags decide which of the two are active, and both
 * actions report the row position to the OnItemClickListenr set by setOnItemClickListenr.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;

import java.util.List;

public class ApplyUploadFileAdapter extends BrireNoBaseAdapter<String> {

    private Context mContext;
    private OnItemClickListenr onItemClickListenr;
    private boolean canShow;
    private boolean canDel;

    public ApplyUploadFileAdapter(Context context, List<String> data, boolean canShow, boolean canDel) {
        super(context, data);
        this.mContext = context;
        this.canShow = canShow;
        this.canDel = canDel;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if(convertView==null){
            convertView = inflater.inflate(R.layout.item_apply_upload_file,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        String imageUrl = getItem(position);
        // The name is the text after the last backslash when there is one, else after the last
        // slash, else the whole string; e.g. "C:\pics\a.jpg" gives "a.jpg" and "files/2/b.png"
        // gives "b.png".
        if(imageUrl.indexOf("\\") > -1){
            holder.mTvTitle.setText(imageUrl.substring(imageUrl.lastIndexOf("\\")+1));
        }else if(imageUrl.indexOf("/") > -1){
            holder.mTvTitle.setText(imageUrl.substring(imageUrl.lastIndexOf("/")+1));
        }else{
            holder.mTvTitle.setText(imageUrl);
        }
        if(canShow){
            holder.mTvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListenr.itemShow(position);
                }
            });
        }else{
            // Clearing the listener keeps a recycled row from still opening files when showing is
            // off.
            holder.mTvTitle.setOnClickListener(null);
        }
        // The delete listener is set even when the icon is hidden; both callbacks need
        // setOnItemClickListenr called first, since they don't check for null.
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListenr.itemDel(position);
            }
        });
        if(canDel){
            holder.ivDelete.setVisibility(View.VISIBLE);
        }else{
            holder.ivDelete.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        public ViewHolder(View v){
            ButterKnife.bind(this,v);
        }
    }

    public interface OnItemClickListenr{
        void itemDel(int position);
        void itemShow(int position);
    }

    public void setOnItemClickListenr(OnItemClickListenr onItemClickListenr){
        this.onItemClickListenr = onItemClickListenr;
    }

}
