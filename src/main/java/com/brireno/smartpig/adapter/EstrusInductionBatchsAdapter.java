/*
 * Lists LstBatchInfoBean batches in item_earnumber_breeding rows for a ListView, caching each
 * row's views in a ViewHolder kept as the view's tag. The second line always shows herd count, and
 * shows day age for every type except introduction batches, which get their own prefix. Reserve
 * batches also get their own prefix. Tapping a row passes its position to
 * OnItemClickListen.intoPage, so the listener has to be set through setOnItemClickListen before
 * rows are tapped.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.SearchSeedBatchResult;

import java.util.List;

public class EstrusInductionBatchsAdapter extends BrireNoBaseAdapter<SearchSeedBatchResult.LstBatchInfoBean> {

    /**
     * Holds the three views of an inflated row so findViewById runs only when a row is first
     * created.
     */
    class ViewHolder {
        RelativeLayout rv_root;
        TextView mTvShow1;
        TextView mTvShow2;


    }

    private OnItemClickListen onItemClickListen;

    public void setOnItemClickListen(OnItemClickListen listen) {
        onItemClickListen = listen;
    }

    public EstrusInductionBatchsAdapter(Context context, List<SearchSeedBatchResult.LstBatchInfoBean> list) {
        super(context, list);
    }

    /**
     * A null view means a new row is inflated and its holder stored as the tag. A non-null view is
     * a recycled row whose holder is read back from the tag.
     */
    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_earnumber_breeding, parent, false);

            holder.rv_root = (RelativeLayout) view.findViewById(R.id.rv_root);
            holder.mTvShow1 = (TextView) view.findViewById(R.id.tv_show1);
            holder.mTvShow2 = (TextView) view.findViewById(R.id.tv_show2);


            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }


        //赋值
        holder.mTvShow1.setText(getItem(position).getBatchCode());
        // This default text stays for any batch type other than the two strings checked below.
        holder.mTvShow2.setText("存栏头数" + getItem(position).getQuantity() + "        批次日龄" + getItem(position).getDayAge());

        if ("introduction_batch".equals(getItem(position).getBatchType())) {
            holder.mTvShow2.setText("引种批        存栏头数" + getItem(position).getQuantity() );
        } else if ("reserve_batch".equals(getItem(position).getBatchType())) {
            holder.mTvShow2.setText("后备批        存栏头数" + getItem(position).getQuantity() + "        批次日龄" + getItem(position).getDayAge());
        }


        // The click listener is replaced on each bind so the captured position matches the row's
        // current data.
        holder.rv_root.setOnClickListener(new View.OnClickListener() {
            @Override

            public void onClick(View v) {
                onItemClickListen.intoPage(position);
            }
        });

        return view;
    }


    public interface OnItemClickListen {
        void intoPage(int position);
    }
}
