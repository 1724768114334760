/*
 * Abstract list adapter that keeps a caller-supplied list and leaves row content to subclasses.
 * getView gets a ViewHolder, either reused from a recycled row or freshly inflated from
 * getLayoutId. It then calls setUI so the subclass fills that holder's views for the position.
 */
package com.brireno.smartpig.adapter.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseCommAdapter<T> extends BaseAdapter {

    protected List<T> mDatas;

    public BaseCommAdapter(List<T> datas) {
        this.mDatas = datas;
    }

    @Override
    public int getCount() {
        return (mDatas == null) ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        // There is no null check here. With a null list getCount reports 0, so the list never asks
        // for any position.
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder = ViewHolder.newsInstance(convertView, parent.getContext(), getLayoutId() );
        setUI(mHolder, position, parent.getContext() );
        return mHolder.getConverView();
    }

    /**
     * 设置要显示布局的ID
     *
     * @return
     */
    protected abstract int getLayoutId();

    protected abstract void setUI(ViewHolder mHolder, int position, Context context);
}
