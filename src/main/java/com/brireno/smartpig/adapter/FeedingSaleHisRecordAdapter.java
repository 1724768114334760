/*
 * Fills each row of a feeding history list through BaseQuickAdapter, which calls convert for each
 * item with a holder for the adapter_sale_feeding_his layout. convert registers the child click
 * ids, then writes the feed mode, approval date, creator and time, location, batch text, push
 * status and tower info. When the item has cargo space details, the batch line drops the total
 * quantity and setMspInfo builds a multi-line text of per-slot amounts instead.
 */
package com.brireno.smartpig.adapter;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigEventFeedingRangeResult;
import com.brireno.smartpig.module.input.newFeed.bean.FeedingMaterialMspDetail;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class FeedingSaleHisRecordAdapter extends BaseQuickAdapter<PigEventFeedingRangeResult, BaseViewHolder> {

    private final static String SUCCESS = "success";
    private final static String PROCESSING = "processing";
    private final static String FAILED = "failed";

    public FeedingSaleHisRecordAdapter(List<PigEventFeedingRangeResult> data) {
        super(R.layout.adapter_sale_feeding_his, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PigEventFeedingRangeResult item) {
        // Taps on the delete button and on the row root go to the adapter's child-click listener,
        // which tells them apart by view id.
        helper.addOnClickListener(R.id.tv_slide_delete_item, R.id.ll_root);
        helper.setText(R.id.tv_tag, "手动饲喂");

        // A missing end date leaves only the date label.
        helper.setText(R.id.tv_date, "核准日期" + (item.getEndFeedDate() == null ? "" : DoDate.getFormatDateNYR(item.getEndFeedDate())));
        helper.setText(R.id.tv_name_date, item.getCreateManName() + "   " + DoDate.getFormatDateNYRHM(item.getCreateTime()));
        // Prefers the tower name, then the house name, and otherwise blanks the field, so a
        // recycled row never keeps an old location.
        if (!TextUtils.isEmpty(item.getTowerName())) {
            helper.setText(R.id.tv_location, item.getTowerName());
        } else if (!TextUtils.isEmpty(item.getHouseName())) {
            helper.setText(R.id.tv_location, item.getHouseName());
        } else {
            helper.setText(R.id.tv_location, "");
        }

        // Only an autoFlag of exactly "1" shows automatic feeding. Null or any other value shows
        // manual.
        if ("1".equals(item.getAutoFlag())) {
            // 1自动  0 手动
            helper.setText(R.id.tv_tag, "自动饲喂");
        } else {
            helper.setText(R.id.tv_tag, "手动饲喂");
        }

        // 猪群信息
        if (item.getCargoSpaceDetails() == null) {
            // With no slot details, the slot view is hidden and the total real quantity follows
            // the batch code on one line.
            helper.getView(R.id.tv_msp_info).setVisibility(View.GONE);
            helper.setText(R.id.tv_show1, item.getBatchCode() + "      投料量(kg)" + item.getTotalRealQuantity());
        } else {
            //猪群信息
            helper.setText(R.id.tv_show1, item.getBatchCode());
            //设置 猪舍信息 调用
            setMspInfo(item.getCargoSpaceDetails(), (TextView) helper.getView(R.id.tv_msp_info));
        }
        // 推送状态
        if (SUCCESS.equals(item.getOperationStatus())) {
            // 成功
            helper.setText(R.id.tv_record_state, "提交成功");
            // Success, processing and unknown statuses share this fixed colour. Only failure uses
            // the deff3 colour resource. Text and colour are set on every branch, so recycled rows
            // are fully reset.
            helper.setTextColor(R.id.tv_record_state, Color.parseColor("#666E80"));
        } else if (PROCESSING.equals(item.getOperationStatus())) {
            // 提交中
            helper.setText(R.id.tv_record_state, "提交中");
            helper.setTextColor(R.id.tv_record_state, Color.parseColor("#666E80"));
        } else if (FAILED.equals(item.getOperationStatus())) {
            // 失败
            helper.setText(R.id.tv_record_state, "提交失败");
            helper.setTextColor(R.id.tv_record_state, ContextCompat.getColor(mContext, R.color.item_feeding_record_deff3));
        } else {
            // 其他状态
            helper.setText(R.id.tv_record_state, "");
            helper.setTextColor(R.id.tv_record_state, Color.parseColor("#666E80"));
        }

        // 楼塔
        if (TextUtils.isEmpty(item.getTowerInfo())) {
            // Null or empty tower info hides the view. Otherwise it is made visible again before
            // setting its text, since the row may be recycled from a hidden state.
            helper.getView(R.id.tv_tower_info).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_tower_info).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_tower_info, item.getTowerInfo());
        }
    }

    /**
     * 设置货位信息
     * @param list     存放货位信息的list
     * @param textView 用来放货位信息的textView
     */
    private void setMspInfo(List<FeedingMaterialMspDetail> list, TextView textView) {
        // Returns after hiding the view when no list is given.
        if (list == null) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        //拼接货位信息，跳过投料量为空或为0的
        StringBuilder sb = new StringBuilder();
        // Entries with a null or zero amount are skipped. A newline follows every kept entry
        // except the one at the last index, so when the last entry is skipped a trailing newline
        // remains. For example, amounts 5 and 0 give "code(name)    5kg" followed by a newline.
        for (int i = 0; i < list.size(); i++) {
            FeedingMaterialMspDetail mspDetailButler = list.get(i);
            if (mspDetailButler.getAmount() == null || mspDetailButler.getAmount().doubleValue() == 0.0) {
                continue;
            }
            sb.append(mspDetailButler.getCargoSpaceCode() + "("
                    + mspDetailButler.getCargoSpaceName() + ")    " + mspDetailButler.getAmount() + "kg");
            // 当不是最后一个的时候
            if (i != list.size() - 1) {
                sb.append("\n");
            }
        }
        // trim removes that trailing newline, along with any leading or trailing spaces in the
        // text.
        textView.setText(sb.toString().trim());
    }
}
