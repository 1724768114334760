/*
 * Shows photos in an AdapterView, one image per String in the base class's data list, loaded by
 * Glide into each row's ImageView. Rows are recycled through the convertView pattern: a new view
 * stores its ViewHolder as its tag, and a reused view hands that holder back.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brireno.smartpig.R;

import java.util.List;

public class DeathPhotoAdapter extends BrireNoBaseAdapter<String> {
    public DeathPhotoAdapter(Context context, List dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_photo_list, null);
            holder.ivPhoto = (ImageView) view.findViewById(R.id.iv_photo_item);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        Glide.with(context).load(data.get(i)).into(holder.ivPhoto);
        return view;
    }

    static class ViewHolder {
        ImageView ivPhoto;
    }
}
