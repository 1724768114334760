/*
 * Binds unqualified-measurement history entries to RecyclerView rows through BaseQuickAdapter,
 * which inflates item_unqualified_record and calls convert for each item. Each row shows operator,
 * creation time, measurement date, house and unit, detail count and reasons. Only editable entries
 * can be swiped to reveal delete.
 */
package com.brireno.smartpig.module.input.unqualified.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.brireno.smartpig.R;
import com.brireno.smartpig.module.input.unqualified.bean.resp.RespUnqualfiedHistoryBean;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class UnqualifiedRecordRecylerviewAdapter extends BaseQuickAdapter<RespUnqualfiedHistoryBean.ListBean, BaseViewHolder> {
    public UnqualifiedRecordRecylerviewAdapter(List<RespUnqualfiedHistoryBean.ListBean> listBeans) {
        super(R.layout.item_unqualified_record, listBeans);
    }

    @Override
    protected void convert(BaseViewHolder helper, RespUnqualfiedHistoryBean.ListBean item) {
        helper.setText(R.id.tv_author, item.getCreateManName() + "");// 操作人
        helper.setText(R.id.tv_author_time, DoDate.getFormatDateNYRHM(DoDate.getStringToDate3(item.getCreateTime())));// 操作时间
        helper.setText(R.id.tv_dif_date, "测定日期：" + DoDate.getFormatDateNYR(DoDate.getStringToDate(item.getEventDate())));// 测定日期
        if (!TextUtils.isEmpty(item.getUnitName())) {
            helper.setText(R.id.tv_house, "转入舍/单元：" + item.getHouseName() + item.getUnitName());//所在栋舍单元
        } else {
            helper.setText(R.id.tv_house, "转入舍/单元：" + item.getHouseName());//所在栋舍单元
        }
        helper.setText(R.id.tv_trans_count, "测定数量：" + item.getDetails().size() + "");//数量
        // The reason list's toString gives bracketed text, and the brackets are stripped: [a, b]
        // becomes a, b.
        StringBuilder stringBuilder = new StringBuilder(item.getReasonList().toString());
        helper.setText(R.id.tv_reasons, "不合格原因：" + stringBuilder.toString().replace("[", "").replace("]", ""));
        //是否可删除
        SwipeMenuLayout swipeMenuLayout=((SwipeMenuLayout)helper.getView(R.id.sml_del));
        // "1".equals treats a null canEdit, or any other value, as not editable, which turns
        // swiping off for that row.
        swipeMenuLayout.setSwipeEnable("1".equals(item.getCanEdit()));
        // Clicks on the delete text and on the row content go to the adapter's item-child click
        // listener, which tells them apart by view id.
        helper.addOnClickListener(R.id.tv_slide_delete_item);
        helper.addOnClickListener(R.id.ll_content);
    }
}
