/*
 * Lists batch leaders with a link or unlink action on each row, using the ListView view-holder
 * pattern. Each row shows the leader name, the mobile number and, when present, the link creation
 * time. The action text depends on haveRel, or on whether a link creation time exists when haveRel
 * is empty. Every action tap goes to the single OnItemClickListen with the row position, so the
 * listener decides from the item whether to link or unlink.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.request.BatchRelLeaderItemReq;

import java.util.List;

public class SearchToBatchLeaderAdapter extends BrireNoBaseAdapter<BatchRelLeaderItemReq> {
    public SearchToBatchLeaderAdapter(Context context, List<BatchRelLeaderItemReq> datas) {
        super(context, datas);
    }

    /**
     * Receives the row position for both the link and the unlink action; the adapter does not tell
     * them apart.
     */
    public interface OnItemClickListen {
        void doWork(int position);
    }

    /**
     * Optional; while it is null, action taps do nothing.
     */
    private OnItemClickListen onItemClickListen;

    //存储每个item的条目的UI对象
    class ViewHolder {
        RelativeLayout rv_root;
        TextView mTvShow1;
        TextView mTvShow2;
        TextView mTvShow3;
        TextView mTvDo;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = null;
        ViewHolder viewHolder = null;
        // A new row is inflated without attaching it to parent, because the list attaches it
        // itself. The holder is stored as the view's tag so a recycled convertView can hand it
        // back.
        if (convertView == null) {//创建UI对象，加载item的xml布局文件
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.item_batch_leader, parent, false);
            viewHolder.rv_root = (RelativeLayout) view.findViewById(R.id.rv_root);
            viewHolder.mTvShow1 = (TextView) view.findViewById(R.id.tv_show1);
            viewHolder.mTvShow2 = (TextView) view.findViewById(R.id.tv_show2);
            viewHolder.mTvShow3 = (TextView) view.findViewById(R.id.tv_show3);
            viewHolder.mTvDo = (TextView) view.findViewById(R.id.tv_do);
            view.setTag(viewHolder);
        } else {//从转换对象中获取UI
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        //填充数据
        final BatchRelLeaderItemReq item = getItem(position);
        // A null name becomes an empty string so a recycled row does not keep the previous
        // leader's name.
        viewHolder.mTvShow1.setText(item.getBatchLeaderName() == null ? "" : item.getBatchLeaderName());
        if (TextUtils.isEmpty(item.getBatchLeaderMobile())) {
            viewHolder.mTvShow2.setText("");
        } else {
            viewHolder.mTvShow2.setText("手机号:  " + item.getBatchLeaderMobile());
        }
        // The time is shown as it is returned, without date formatting, and the view is hidden
        // when there is no time.
        if (!TextUtils.isEmpty(item.getRelCreateTime())) {
            viewHolder.mTvShow3.setText(item.getRelCreateTime());
            viewHolder.mTvShow3.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mTvShow3.setText("");
            viewHolder.mTvShow3.setVisibility(View.GONE);
        }
        // haveRel decides first: "1" counts as linked and shows the unlink text, and any other
        // non-empty value shows the link text. Only when haveRel is empty does a non-empty
        // relCreateTime count as an existing link. Example: with haveRel "" and relCreateTime set,
        // the unlink text is shown; with haveRel "0" and relCreateTime set, the link text is still
        // shown.
        if (!TextUtils.isEmpty(item.getHaveRel())) {
            if ("1".equals(item.getHaveRel())) {
                viewHolder.mTvDo.setVisibility(View.VISIBLE);
                viewHolder.mTvDo.setText(item.getRelStatus());
                viewHolder.mTvDo.setText("取消关联");
                // The position is captured at bind time, and the listener is reassigned on every
                // bind so it matches the row's current data.
                viewHolder.mTvDo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListen != null) {
                            onItemClickListen.doWork(position);
                        }
                    }
                });
            } else {
                viewHolder.mTvDo.setText("关联");
                viewHolder.mTvDo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClickListen != null) {
                            onItemClickListen.doWork(position);
                        }
                    }
                });
            }
        } else if (!TextUtils.isEmpty(item.getRelCreateTime())) {
            viewHolder.mTvDo.setVisibility(View.VISIBLE);
            viewHolder.mTvDo.setText(item.getRelStatus());
            viewHolder.mTvDo.setText("取消关联");
            viewHolder.mTvDo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListen != null) {
                        onItemClickListen.doWork(position);
                    }
                }
            });
        } else {
            viewHolder.mTvDo.setText("关联");
            viewHolder.mTvDo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListen != null) {
                        onItemClickListen.doWork(position);
                    }
                }
            });
        }
        return view;
    }

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }
}
