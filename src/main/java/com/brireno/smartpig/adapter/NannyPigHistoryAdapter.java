/*
 * Fills rows of a history list from NurseSearchListBean records, finding each view through the
 * ViewHolder by id. Each row's delete button passes the record to the optional DelCallBack and
 * then closes that row's swipe menu. Most fields are shown as plain text. A record whose
 * getIsMakeUp equals 1 gets a tinted background, and any other value gets white.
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
import com.brireno.smartpig.entity.NannyPigHistoryResult;

import java.util.List;

public class NannyPigHistoryAdapter extends BaseCommAdapter<NannyPigHistoryResult.NurseSearchListBean> {

    /**
     * Optional; while it is null, a delete tap only closes the swipe menu.
     */
    private DelCallBack delCallBack;

    public void setDelCallBack(DelCallBack delCallBack) {
        this.delCallBack = delCallBack;
    }

    public NannyPigHistoryAdapter(List<NannyPigHistoryResult.NurseSearchListBean> datas) {
        super(datas);
    }

    @Override
    protected void setUI(ViewHolder holder, int position, Context context) {

        final NannyPigHistoryResult.NurseSearchListBean data = mDatas.get(position);


        SwipeMenuLayout swipeMenuLayout = (SwipeMenuLayout) holder.getItemView(R.id.chat_item);
        TextView milkNum = (TextView) holder.getItemView(R.id.milk_num);
        TextView nanny_batch = (TextView) holder.getItemView(R.id.nanny_batch);
        TextView fetal_num = (TextView) holder.getItemView(R.id.fetal_num);
        TextView childbirth_batch = (TextView) holder.getItemView(R.id.childbirth_batch);
        TextView childbirth_date = (TextView) holder.getItemView(R.id.childbirth_date);
        TextView date_tv = (TextView) holder.getItemView(R.id.date_tv);
        LinearLayout item_layout = (LinearLayout) holder.getItemView(R.id.item_layout);
        TextView name_tv = (TextView) holder.getItemView(R.id.name_tv);
        TextView ear_tags_tv = (TextView) holder.getItemView(R.id.ear_tags_tv);
        TextView del_btn = (TextView) holder.getItemView(R.id.del_btn);


        del_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delCallBack != null) {
                    // The third and fourth arguments carry getCreateDate and getEarnock, whatever
                    // the parameter names in DelCallBack suggest.
                    delCallBack.delClick(position, data.getUid(), data.getCreateDate(), data.getEarnock());
                }
                // The menu is closed after the callback returns, whether or not a callback is set.
                swipeMenuLayout.quickClose();
            }
        });

        ear_tags_tv.setText(data.getEarnock());

        date_tv.setText(data.getCreateDate());

        name_tv.setText(data.getCreateManName());

        childbirth_date.setText(data.getFarrDate());
        childbirth_batch.setText(data.getFarrBatchCode());
        // Appending "" turns the int into text, so setText(CharSequence) is called rather than the
        // overload that treats an int as a string resource id.
        fetal_num.setText(data.getParity() + "");
        nanny_batch.setText(data.getNurseBatchCode());
        milkNum.setText(data.getNannyQuantity() + "" + "  断奶数量 " + data.getWeanQuantity());


        // Only the exact value 1 gives the tint. Both branches set a colour, so every row gets an
        // explicit background.
        if (data.getIsMakeUp() == 1) {
            item_layout.setBackgroundColor(Color.parseColor("#FFF6F6"));
        } else {
            item_layout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }

    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id looked up in setUI, with chat_item being a
        // SwipeMenuLayout and item_layout a LinearLayout.
        return R.layout.item_nanny_pig_history;
    }


    public interface DelCallBack {
        void delClick(int position, String id, String stime, String etime);
    }
}
