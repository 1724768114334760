/*
 * Holds the context, item list and layout inflater that subclass list adapters use in their
 * getView; item count, item lookup and ids all come from the one shared list, which is kept by
 * reference as passed in.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * description:BaseAdapter基类,所有的adapter继承该adapter.必须实现的方法有：getView（）；
 */

public abstract class BrireNoBaseAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> data;
    protected LayoutInflater inflater;

    public BrireNoBaseAdapter(Context context, List<T> data) {
        this.context = context;
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the list shows empty instead of failing.
        return data != null ? data.size() : 0;
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    public List<T> getData(){
        return data;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
