/*
 * Binds each InventoryListItem to a swipeable row of the item_est_weight_history layout:
 * BaseCommAdapter supplies mDatas and the layout id from getLayoutId, then calls setUI with a
 * ViewHolder for each visible position. setUI fills the row with the batch code, creation time,
 * creator, per-head weight, herd count, house and unit names, inventory date and total weight. The
 * swipe menu's edit and delete buttons close the menu first and then pass the position to the
 * optional ItemClick listener. A row's background is white when it was created on its inventory
 * day, and uses the tinted color_fffff6f6 resource otherwise.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.adapter.BaseCommAdapter;
import com.brireno.smartpig.adapter.adapter.ViewHolder;
import com.brireno.smartpig.entity.EstWeightSubmitUnitList;
import com.brireno.smartpig.entity.InventoryListItem;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;

import java.util.List;

@SuppressWarnings("all")
public class EstWeightHistoryAdapter extends BaseCommAdapter<InventoryListItem> {

    /**
     * Optional receiver of swipe-menu clicks; while it is null, edit and delete taps only close
     * the menu.
     */
    private ItemClick itemClick;
    public ItemClick getItemClick() {
        return itemClick;
    }
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }
    public interface ItemClick{
        void editClick(int position);
        void delClick(int position);
    }


    public EstWeightHistoryAdapter(List<InventoryListItem> mDatas) {
        super(mDatas);
    }

    @Override
    protected void setUI(ViewHolder mHolder, final int position, Context mContext) {
        final TextView edit_btn = (TextView) mHolder.getItemView(R.id.edit_btn);
        final TextView del_btn = (TextView) mHolder.getItemView(R.id.del_btn);
        TextView mTvStockDay = (TextView) mHolder.getItemView(R.id.tv_stockDay);
        TextView mTvHouEN = (TextView) mHolder.getItemView(R.id.house_unit_tv);
        TextView mTvSave = (TextView) mHolder.getItemView(R.id.save);
        TextView mTvNum = (TextView) mHolder.getItemView(R.id.batch_tv);
        TextView mTvAllEst = (TextView) mHolder.getItemView(R.id.all_weight_tv);
        TextView mTvEst = (TextView) mHolder.getItemView(R.id.estimate_weight_tv);
        TextView mTvUser = (TextView) mHolder.getItemView(R.id.name_tv);
        TextView mTvOne = (TextView) mHolder.getItemView(R.id.data_o_tv);
        LinearLayout itemLayout = (LinearLayout) mHolder.getItemView(R.id.item_layout);
        final SwipeMenuLayout chat_item = (SwipeMenuLayout) mHolder.getItemView(R.id.chat_item);

        mTvNum.setText(mDatas.get(position).getBatchCode());
        mTvOne.setText(DoDate.getFormatDateNYRHM(mDatas.get(position).getCreateTime()));
        mTvUser.setText(mDatas.get(position).getCreateManName());
        // The per-head weight is formatted by Tools.save2percet and then gets a "kg" suffix; total
        // weight below follows the same pattern.
        StringBuffer buffer = new StringBuffer(Tools.save2percet(mDatas.get(position).getWeight())).append("kg");
        mTvEst.setText(buffer);
        StringBuffer buffer4 = new StringBuffer("(存栏").append(mDatas.get(position).getAfterHerds()).append(")");
        mTvSave.setText(buffer4);

        // The house name starts the location text. A null or empty name starts it as "", so only
        // unit names appear.
        StringBuffer buffer1 = !TextUtils.isEmpty(mDatas.get(position).getHouseIdName()) ? new StringBuffer(
                mDatas.get(position).getHouseIdName()) : new StringBuffer("");
        // Each unit name is appended after the house name with no separator, followed by ", ". The
        // last two characters are then cut. For example, house "H1" with units "A" and "B" builds
        // "H1A, B, " and displays "H1A, B". With no units, only the house name is shown.
        if (mDatas.get(position).getUnitList() != null && mDatas.get(position).getUnitList().size() > 0) {
            for (EstWeightSubmitUnitList bean : mDatas.get(position).getUnitList())
                buffer1.append(bean.getUnitName()).append(", ");
            mTvHouEN.setText(buffer1.substring(0, buffer1.length() - 2));
        } else mTvHouEN.setText(buffer1);

        // The label, its own trailing space and the extra two spaces put three spaces before the
        // inventory date.
        StringBuffer buffer2 = new StringBuffer("估重日期 ");
        String format = DoDate.getFormatDateNYR(mDatas.get(position).getInventoryDate());
        mTvStockDay.setText(buffer2.append("  ").append(format));

        StringBuffer buffer3 = new StringBuffer(Tools.save2percet(mDatas.get(position).getTotalWeight())).append("kg");
        mTvAllEst.setText(buffer3);

        // Listeners are set again on every bind, so a recycled row reports the position it
        // currently shows, not the one it was first built for.
        edit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The swipe menu is closed before the callback so the row does not stay open after
                // edit or delete runs.
                chat_item.quickClose();
                if (itemClick != null) itemClick.editClick(position);
            }
        });
        del_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chat_item.quickClose();
                if (itemClick != null) itemClick.delClick(position);
            }
        });

        // Both sides are formatted with getFormatDateNYR, so only the calendar day is compared and
        // the time of creation is ignored.
        if (DoDate.getFormatDateNYR(mDatas.get(position).getCreateTime()).equals(format)) {
            itemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            itemLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_fffff6f6));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_est_weight_history;
    }
}
