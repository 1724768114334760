/*
 * Renders foster records from FosterListResult.ListBean items into a recycled row layout. getView
 * reuses the tagged ViewHolder and rebinds the slide edit and delete buttons to report the current
 * position. It then writes the dates, the sending and receiving sow ear tags with parity and
 * nursing days, head count, weight, reason, piglet count and recorder line. The row background
 * marks whether the record was created on the same day as its foster date.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.FosterListResult;
import com.brireno.smartpig.utils.DoDate;

import java.util.ArrayList;

public class FosterPigletAdapter extends BrireNoBaseAdapter<FosterListResult.ListBean> {


    /**
     * The slide button handlers call this directly, so it has to be set through
     * setOnSlideItemClickListenr before a slide button can be tapped.
     */
    private OnSlideItemClickListener onSlideItemClickListener;
    private OnRowItemClickListener onRowItemClickListener;

    public FosterPigletAdapter(Context context, ArrayList<FosterListResult.ListBean> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The item is read before the view is bound, so position must be within the range of data.
        final FosterListResult.ListBean info = data.get(position);
        final ViewHolder holder;
        // New rows are inflated and bound once; recycled rows get their holder back from the view
        // tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_foster_piglet_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTvSlideEditItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSlideItemClickListener.slideEditClick(position);
            }
        });
        holder.mTvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSlideItemClickListener.slideDeleteClick(position);
            }
        });
        // Fixed Chinese labels prefix each value; a null ear tag shows as the label alone.
        holder.mTvDate.setText("寄养日期" + DoDate.getFormatDateNYR2(info.getFosterDate()));
        holder.mTvOutEarNock.setText("寄出母猪耳牌号" + (info.getEarnock() == null ? "" : info.getEarnock()));
        String statusName = "";
        // Only records whose data status is departure put the status name before the parity. For
        // example, status name X, parity 3 and 12 days give (X,3胎,哺乳12天), while any other status
        // gives (3胎,哺乳12天).
        if ("departure".equals(info.getDataStatus())) {
            statusName = info.getStatusName() + ",";
        }
        holder.mTvOutEarNockMore.setText("(" + statusName + info.getFpar() + "胎,哺乳" + info.getEventDays() + "天)");
        holder.mTvInEarNock.setText("寄入母猪耳牌号" + (info.getToEarnock() == null ? "" : info.getToEarnock()));
        holder.mTvInEarNockMore.setText("(" + info.getToFpar() + "胎,哺乳" + info.getToEventDays() + "天)");
        holder.mTvShow1.setText(info.getQuantity() + "");  //寄养头数
        holder.mTvShow2.setText(info.getFosterWeight() + "kg");  //寄养重量
        holder.mTvShow3.setText(info.getFosterReasonName() == null ? "" : info.getFosterReasonName());  //寄养理由
        // The piglet block is shown only for a positive piglet count and is otherwise hidden
        // entirely, so a recycled row does not keep an old count.
        if (info.getPigletQty() > 0) {
            holder.llPiglet.setVisibility(View.VISIBLE);
            holder.tvShowPiglet.setText(String.valueOf(info.getPigletQty()));
        } else {
            holder.llPiglet.setVisibility(View.GONE);
        }
        // A null recorder or create time becomes empty text, so the line may start with the
        // four-space separator.
        holder.mTvNameDate.setText((info.getRecorderName() == null ? "" : info.getRecorderName()) + "    " + (info.getCreateTime() == null ? "" : DoDate.getFormatDateNYRHM(info.getCreateTime())));
        // Both times are formatted to the same day form and compared as strings. A record created
        // on its foster day gets a white background and any other gets color_fffff6f6. Setting a
        // color in both branches stops recycled rows from keeping the previous row's color.
        String createTimeNowS = DoDate.getFormatDateNYR2(info.getCreateTime());
        String fosterTimeS = DoDate.getFormatDateNYR2(info.getFosterDate());
        if (createTimeNowS.equals(fosterTimeS)) {
            holder.mLiMain.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.mLiMain.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fffff6f6));
        }
        return convertView;
    }


    class ViewHolder {
        @BindView(R.id.ll_main)
        LinearLayout mLiMain;
        @BindView(R.id.tv_date)
        TextView mTvDate;

        @BindView(R.id.tv_outearNock)
        TextView mTvOutEarNock;
        @BindView(R.id.tv_outearNockMore)
        TextView mTvOutEarNockMore;
        @BindView(R.id.tv_inearNock)
        TextView mTvInEarNock;
        @BindView(R.id.tv_inearNockMore)
        TextView mTvInEarNockMore;
        @BindView(R.id.tv_show1)
        TextView mTvShow1;
        @BindView(R.id.tv_show2)
        TextView mTvShow2;
        @BindView(R.id.tv_show3)
        TextView mTvShow3;
        @BindView(R.id.tv_showPiglet)
        TextView tvShowPiglet;
        @BindView(R.id.ll_piglet)
        LinearLayout llPiglet;
        @BindView(R.id.tv_name_date)
        TextView mTvNameDate;

        @BindView(R.id.tv_slide_edit_item)
        TextView mTvSlideEditItem;
        @BindView(R.id.tv_slide_delete_item)
        TextView mTvSlideDeleteItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListener l) {
        this.onSlideItemClickListener = l;
    }

    public void setOnRowItemClickListener(OnRowItemClickListener onRowItemClickListener) {
        this.onRowItemClickListener = onRowItemClickListener;
    }

    public interface OnSlideItemClickListener {
        void slideEditClick(int position);

        void slideDeleteClick(int position);
    }

    public interface OnRowItemClickListener {
        void rowItemClick(View view, int position);
    }
}
