/*
 * Fills each row of the semen scrap history list from a SemenScrapItemsBean and forwards edit and
 * delete taps to a listener. BaseCommAdapter supplies mDatas and calls setUI with a holder for the
 * layout returned by getLayoutId. setUI looks up the row's views by id, tints the row according to
 * the canEdit value and wires the two swipe menu buttons. itemClick is read only when a button is
 * tapped, so it may be set after the list is shown.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.adapter.BaseCommAdapter;
import com.brireno.smartpig.adapter.adapter.ViewHolder;
import com.brireno.smartpig.entity.SemenScrapHistoryResult;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class SemenScrapHistoryAdapter extends BaseCommAdapter<SemenScrapHistoryResult.SemenScrapItemsBean> {
    public ItemClick getItemClick() {
        return itemClick;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Optional listener for the swipe menu buttons; when it is null, taps only close the menu.
     */
    private  ItemClick itemClick;
    public SemenScrapHistoryAdapter(List<SemenScrapHistoryResult.SemenScrapItemsBean> datas) {
       super(datas);
    }

    @Override
    protected void setUI(ViewHolder holder, int position, Context mContext) {


        // The bean is read once per bind; the click handlers below close over it and over this
        // position.
        final SemenScrapHistoryResult.SemenScrapItemsBean itemsBean = mDatas.get(position);

        final SwipeMenuLayout chat_item=  (SwipeMenuLayout)holder.getItemView(R.id.chat_item);
        TextView edit_btn=  (TextView)holder.getItemView(R.id.edit_btn);
        TextView del_btn=  (TextView)holder.getItemView(R.id.del_btn);
        LinearLayout item_layout=  (LinearLayout)holder.getItemView(R.id.item_layout);

        TextView data_tv=  (TextView)holder.getItemView(R.id.data_tv);
        TextView name_tv=  (TextView)holder.getItemView(R.id.name_tv);
        TextView data_o_tv=  (TextView)holder.getItemView(R.id.data_o_tv);
        TextView batch_no_tv=  (TextView)holder.getItemView(R.id.batch_no_tv);
        TextView ear_tags_tv=  (TextView)holder.getItemView(R.id.ear_tags_tv);
        TextView scrap_num_tv=  (TextView)holder.getItemView(R.id.scrap_num_tv);
        TextView in_stock_tv=  (TextView)holder.getItemView(R.id.in_stock_tv);
        TextView shelf_life_tv=  (TextView)holder.getItemView(R.id.shelf_life_tv);

        // A canEdit value of "1" gives a white background; any other value gives a light red tint.
        // equals is called on the value, so getCanEdit must not return null.
        if(itemsBean.getCanEdit().equals("1")){
            item_layout.setBackgroundColor(Color.WHITE);
        }else {
            item_layout.setBackgroundColor(Color.parseColor("#FFF6F6"));
        }


        data_o_tv.setText(DoDate.getFormatDateNYRHM(itemsBean.getCreateDate()));
        name_tv.setText(itemsBean.getCreateManName());
        data_tv.setText(DoDate.getFormatDateNYR(itemsBean.getStockDate()));
        batch_no_tv.setText(itemsBean.getSemenBatchCode());
        ear_tags_tv.setText(itemsBean.getEarnock());
        scrap_num_tv.setText(itemsBean.getScrapQuantity()+"");
        in_stock_tv.setText(itemsBean.getStockDays());
        shelf_life_tv.setText(itemsBean.getOutQualityDays());

        // Each button reports the position captured in this bind, then closes the swipe menu
        // whether or not a listener is set.
        edit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClick!=null){
                    itemClick.editClic(position);
                }
                // quickClose snaps the swipe menu shut, so the row is back in its closed state
                // after the callback.
                chat_item.quickClose();
            }
        });

        del_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClick!=null){
                    itemClick.delClic(position);
                }
                chat_item.quickClose();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_semen_scrap_history;
    }



    /**
     * Callbacks for the history row's swipe buttons; each receives the adapter position of the
     * tapped row.
     */
    public  interface ItemClick{
        void delClic(int position);
        void editClic(int position);
    }
}
