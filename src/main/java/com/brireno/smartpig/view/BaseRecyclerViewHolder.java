package com.brireno.smartpig.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder type of BaseRecyclerAdapter; subclasses bind their own views.
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
