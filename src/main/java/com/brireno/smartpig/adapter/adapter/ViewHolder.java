/*
 * Caches a row's inflated view and its child views so adapters can reuse them. The holder is
 * stored as the row's tag, which lets newsInstance hand it back for a recycled row. getItemView
 * looks up each id with findViewById once and keeps the result in a SparseArray.
 */
package com.brireno.smartpig.adapter.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

/**
 * <p>
 * 描述：视图资源缓存類
 */
public class ViewHolder {

    // 当前条目相关视图的集合
    private SparseArray<View> mViews;

    private View mConvertView;

    private ViewHolder(Context mContext, int idLayout) {
        mConvertView = View.inflate(mContext, idLayout, null );
        // The tag is how newsInstance recovers this holder from a recycled convertView.
        mConvertView.setTag(this);
        mViews = new SparseArray<>();
    }

    /**
     * 获取ViewHolder对象 f当convertView==null时,才调用该方法创建对象,
     * 否则从convertView中取出即可
     *
     * @param convertView
     * @param mContext
     * @param idLayout
     * @return
     */
    public static ViewHolder newsInstance(View convertView, Context mContext, int idLayout) {
        if (convertView == null) {
            return new ViewHolder(mContext, idLayout);
        } else {
            return (ViewHolder) convertView.getTag();
        }
    }

    public View getConverView() {
        return mConvertView;
    }

    /**
     * 从SparseArray中获取View,如果没有,则从convertView中获取
     *
     * @param idRes
     * @param <T>
     * @return
     */
    public <T extends View> T getItemView(int idRes) {
        View mView = mViews.get(idRes);
        if (mView == null) {
            mView = mConvertView.findViewById(idRes);
            // A null lookup result is stored too. Since get then returns null again, a missing id
            // is searched for on every call.
            mViews.append(idRes, mView);
        }

        // Unchecked cast: the caller's T must match the view's real class, or a ClassCastException
        // occurs at the caller's assignment.
        return (T) mView;
    }
}
