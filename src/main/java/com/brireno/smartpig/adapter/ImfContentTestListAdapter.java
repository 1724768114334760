/*
 * Renders each HugeIMFContentTestPageItem into an item_imfcontent_test row, using
 * BaseQuickAdapter.convert to fill the registration date, ear tag, age in days, a content value
 * scaled by 100, and the creator name with creation time. Every row carries a swipe menu whose
 * delete button closes the menu and hands the row's current adapter position to the registered
 * OnSlideItemClickListenr. The row background is white when the creation day matches the event
 * date and tinted otherwise.
 */
package com.brireno.smartpig.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.HugeIMFContentTestPageItem;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;

import java.util.Date;
import java.util.List;

public class ImfContentTestListAdapter extends BaseQuickAdapter<HugeIMFContentTestPageItem, BaseViewHolder> {
    private Date currentDate;

    public ImfContentTestListAdapter(List<HugeIMFContentTestPageItem> data, Date currentDate) {
        super(R.layout.item_imfcontent_test, data);
        this.currentDate = currentDate;
    }


    private OnSlideItemClickListenr onSlideItemClickListenr;

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    /**
     * Callback for the swipe delete button; receives the adapter position of the row that was
     * tapped.
     */
    public interface OnSlideItemClickListenr {
        void slideDeleteClick(int position);
    }

    @Override
    protected void convert(BaseViewHolder helper, HugeIMFContentTestPageItem item) {
        SwipeMenuLayout swipeMenuLayout = helper.getView(R.id.view_sml);
        // Rows are recycled, so an open menu left over from an earlier item is closed each time
        // the row is bound.
        swipeMenuLayout.quickClose();
        helper.getView(R.id.tv_slide_delete_item).setOnClickListener(v -> {
            swipeMenuLayout.quickClose();
            // The position is read when the click happens rather than when the row is bound, so it
            // still matches the list after rows are inserted or removed.
            onSlideItemClickListenr.slideDeleteClick(helper.getAdapterPosition());
        });

        helper.setText(R.id.tv_date, "登记日期" + item.getEventDate());
        TextView tv_earNock = helper.getView(R.id.tv_earNock);
        tv_earNock.setText(item.getEarnock());
        // A null age is shown as 0 days.
        helper.setText(R.id.tv_ageDay, "(日龄" + (item.getAgeDay() == null ? "0" : item.getAgeDay()) + "天)");
        // The stored value is multiplied by 100 before Tools.cutNouseZero formats it, e.g. 0.125
        // becomes 12.5; a null value leaves the field empty.
        helper.setText(R.id.tv_num, item.getImfContent() == null ? "" : Tools.cutNouseZero(item.getImfContent().doubleValue() * 100));
        helper.setText(R.id.tv_name_date, item.getCreateManName() + "    " + DoDate.getFormatDateNYRHM(DoDate.getStringToDate2(item.getCreateTime())));
        // Highlight records whose creation day differs from the registered event date
        if (DoDate.getFormatDateNYR(DoDate.getStringToDate2(item.getCreateTime())).equals(item.getEventDate())) {
            // The check is a plain string equality, so it matches only when getFormatDateNYR
            // produces text in the same format as eventDate.
            helper.getView(R.id.cl_main).setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            helper.getView(R.id.cl_main).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_fffff6f6));
        }



    }


}
