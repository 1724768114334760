/*
 * Fills the rows of a list of nursery-to-fattening transfer records, one
 * TransBoarRecordResult.ListBean per position, and reuses recycled row views through a ViewHolder
 * stored in the view's tag. getView writes the creator, the dates, the submit status, the
 * destination house and batch, the quantities and the optional weight details. It hooks the
 * delete, success-count and failed-count views to a single listener set through
 * setOnSlideItemClickListenr. Each click reports the row position captured at bind time, and
 * nothing happens while no listener is set.
 */
package com.brireno.smartpig.adaptertest;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BrireNoBaseAdapter;
import com.brireno.smartpig.entity.TransBoarRecordResult;
import com.brireno.smartpig.utils.DoDate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NurseryToFatteningRecordAdapter extends BrireNoBaseAdapter<TransBoarRecordResult.ListBean> {

    public NurseryToFatteningRecordAdapter(Context context, List<TransBoarRecordResult.ListBean> data) {
        super(context, data);
    }

    /**
     * Shared by all rows and may be null, so each click handler checks it before calling it.
     */
    private  OnSlideItemClickListenr onSlideItemClickListenr;

    /**
     * Each callback receives the position that getView was given for the tapped row.
     */
    public interface OnSlideItemClickListenr {
        void slideDeleteClick(int position);
        void onSuccessClick(int position);
        void onFailedClick(int position);
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder is stored as the tag. Recycled rows reuse the stored holder and skip the view
        // lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_nursery_to_fattening_record, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final TransBoarRecordResult.ListBean data1=data.get(position);

        viewHolder.tvAuthor.setText(data1.getCreateManName());
        viewHolder.tvAuthorTime.setText(DoDate.getFormatDateNYRHM(DoDate.getStringToDate3(data1.getCreateTime())));
        viewHolder.tvDifDate.setText("转育肥日期"+DoDate.getFormatDateNYR(DoDate.getStringToDate(data1.getEventDate())));

        // Both visibilities are reset on every bind, so a recycled row does not keep the success
        // count hidden by an earlier "processing" record.
        viewHolder.tvTransStatus.setVisibility(View.GONE);
        viewHolder.tvSuccessCount.setVisibility(View.VISIBLE);
        // Status strings are compared constant-first, so a null status matches none of the
        // branches and throws nothing.
        if("success".equals(data1.getOperationStatus())){
            viewHolder.tvSubmitStatus.setText("提交成功");
            viewHolder.tvSubmitStatus.setTextColor(ContextCompat.getColor(context, R.color.grey_edit));
            viewHolder.tvArrow.setVisibility(View.VISIBLE);
        }
        if("processing".equals(data1.getOperationStatus())){
            viewHolder.tvSubmitStatus.setText("提交中");
            viewHolder.tvSubmitStatus.setTextColor(ContextCompat.getColor(context, R.color.green));
            viewHolder.tvArrow.setVisibility(View.INVISIBLE);
            viewHolder.tvSuccessCount.setVisibility(View.GONE);
        }
        if("failed".equals(data1.getOperationStatus())){
            viewHolder.tvSubmitStatus.setText("提交失败");
            viewHolder.tvSubmitStatus.setTextColor(ContextCompat.getColor(context, R.color.red));
            viewHolder.tvArrow.setVisibility(View.VISIBLE);
        }
        // Only the first inSearchItemExList entry is shown. A unit name is joined to the house
        // name with no separator, so house "H1" and unit "U2" give "H1U2" after the label.
        if(data1.getInSearchItemExList()!=null&&data1.getInSearchItemExList().size()>0){
            viewHolder.tvHouse.setVisibility(View.VISIBLE);
            viewHolder.tvHouse.setText("转入舍/单元 "+data1.getInSearchItemExList().get(0).getToHouseName());
            if(data1.getInSearchItemExList().get(0).getToUnitName()!=null){
                viewHolder.tvHouse.setText("转入舍/单元 "+data1.getInSearchItemExList().get(0).getToHouseName()+data1.getInSearchItemExList().get(0).getToUnitName());
            }
            // The batch line appears only when keepedBatch is the string "false"; any other value,
            // null included, hides it.
            if("false".equals(data1.getKeepedBatch())){
                viewHolder.tvBatch.setVisibility(View.VISIBLE);
                viewHolder.tvBatch.setText("转入批次 "+data1.getInSearchItemExList().get(0).getBatchCode());
            }else{
               viewHolder.tvBatch.setVisibility(View.GONE);
            }

        }else{
            // Without transfer items, both lines are reset to their bare labels and hidden.
            viewHolder.tvHouse.setText("转入舍/单元");
            viewHolder.tvHouse.setVisibility(View.GONE);
            viewHolder.tvBatch.setText("转入批次");
            viewHolder.tvBatch.setVisibility(View.GONE);
        }
        viewHolder.tvTransCount.setText("转育肥数量 "+data1.getQuantity());
        viewHolder.tvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSlideItemClickListenr!=null){
                    onSlideItemClickListenr.slideDeleteClick(position);
                }

            }
        });
        // isMakeUp "1" gives the history_bulu background. Every other value sets white, which also
        // clears a colour left on a recycled row.
        if ("1".equals(data1.getIsMakeUp())) {
            viewHolder.clRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.history_bulu));
        } else {
            viewHolder.clRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }

        viewHolder.tvSuccessCount.setText("成功数量 "+data1.getSucceedCount());
        viewHolder.tvSuccessCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSlideItemClickListenr!=null){
                    onSlideItemClickListenr.onSuccessClick(position);
                }
            }
        });
        // The failed-count listener is attached only when the count is non-zero; a null count is
        // treated the same as zero.
        if(data1.getFailCount()==null||data1.getFailCount()==0){
            viewHolder.tvFailedCount.setVisibility(View.GONE);
        }else{
            viewHolder.tvFailedCount.setVisibility(View.VISIBLE);
            viewHolder.tvFailedCount.setText("失败数量 "+data1.getFailCount());
            viewHolder.tvFailedCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onSlideItemClickListenr!=null){
                        onSlideItemClickListenr.onFailedClick(position);
                    }
                }
            });
        }
        // Weight details show only for a positive average weight; a null or zero average hides the
        // whole ll_moreInfo block.
        if(data1.getAvgWeight()!=null&&data1.getAvgWeight()>0){
            viewHolder.ll_moreInfo.setVisibility(View.VISIBLE);
            viewHolder.tv_totalWeight.setText(data1.getTotalWeight() + "");
            viewHolder.tv_avgWeight.setText(data1.getAvgWeight() + "");
            // Any reserve segment other than the two known codes, null included, gives an empty
            // feeding-stage text.
            if ("FINISHING_SEGMENT".equals(data1.getReserveSegment())) {
                viewHolder.tv_feedingStage.setText("育肥段");
            } else if ("NURSERY_SEGMENT".equals(data1.getReserveSegment())) {
                viewHolder.tv_feedingStage.setText("保育段");
            } else {
                viewHolder.tv_feedingStage.setText("");
            }
            viewHolder.tv_batchLeaderList.setText(showUser(data1.getBatchLeaders()));
        }else {
            viewHolder.ll_moreInfo.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Joins the names with "、". The loop appends the separator after every name, so ["A","B"]
     * builds "A、B、", and the final substring removes the trailing separator to give "A、B". A null
     * or empty list returns "" before the loop runs.
     */
    private String showUser(ArrayList<String> users){
        if (users == null || users.size() <= 0) return "";
        String str = "";
        Iterator<String> iterator = users.iterator();
        while (iterator.hasNext()) {
            str += iterator.next() + "、";
        }
        if (!TextUtils.isEmpty(str)) {
           return str.substring(0,str.length()-1);
        }
        return "";
    }


    class ViewHolder {
        TextView tvDifDate;
        TextView tvSubmitStatus;
        TextView tvAuthor;
        TextView tvAuthorTime;
        TextView tvTransCount;
        TextView tvHouse;
        TextView tvBatch;
        TextView tvSlideDeleteItem;
        LinearLayout clRoot;
        TextView tvArrow;
        TextView tvTransStatus;
        TextView tvSuccessCount;
        TextView tvFailedCount;
        LinearLayout ll_moreInfo;
        TextView tv_totalWeight;
        TextView tv_avgWeight;
        TextView tv_feedingStage;
        TextView tv_batchLeaderList;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Click handlers read this field when a click happens, so a listener set after rows are bound
     * still receives their clicks.
     */
    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }
}
