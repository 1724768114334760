/*
 * Shows cough alarm records in a RecyclerView. Each card gives the alarm reason, the date, a
 * house/unit location, the feedback status and a feedback button. The button's text, colours and
 * background depend on whether the status equals "未反馈". Taps on that button go to the
 * OnItemClickListener: onFeedbackClick for that status and onItemClick otherwise. The list can be
 * replaced with setData, extended with addData or emptied with clear, and each of these calls
 * notifyDataSetChanged so every visible card is rebound.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.response.CoughAlarmItem;

import java.util.List;

public class CoughWarningListAdapter extends RecyclerView.Adapter<CoughWarningListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Holds the caller's list itself, not a copy, so addData and clear change the list the caller
     * passed in. It may be null, which getItemCount treats as empty.
     */
    private List<CoughAlarmItem> mData;

    public CoughWarningListAdapter(Context context, List<CoughAlarmItem> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_cough_warning, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The holder's adapter position is read instead of the position argument, and it is also
        // the index passed to the click callbacks.
        final int positionFinal = holder.getAdapterPosition();

        final CoughAlarmItem item = mData.get(positionFinal);

        holder.tvTitle.setText(item.getAlarmReasonName());
        holder.tvWarningTime.setText(item.getAlarmDate());

        // Location rules: a house and a unit give "house/unit", only one of them gives that one
        // name, and neither gives "---". Null and empty strings count as absent. Example: house
        // "H1" with unit "" gives "H1".
        String location = "---";

        if (item.getHouseName() != null && !item.getHouseName().isEmpty()) {
            location = item.getHouseName();

            if(item.getUnitName() != null && !item.getUnitName().isEmpty()){
                location = location + "/" + item.getUnitName();
            }
        }else{
            if(item.getUnitName() != null && !item.getUnitName().isEmpty()){
                location = item.getUnitName();
            }
        }
        holder.tvWarningArea.setText(location);
        holder.tvFeedbackStatus.setText(item.getFeedbackStatusName());

        // The equality check is called on the constant, so a null status name takes the else
        // branch.
        if ("未反馈".equals(item.getFeedbackStatusName())) {
            holder.tvFeedbackStatus.setTextColor(mContext.getResources().getColor(R.color.color_FF9500));
            holder.tvFeedback.setText("去反馈");
            holder.tvFeedback.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tvFeedback.setBackground(mContext.getResources().getDrawable(R.drawable.shape_blue_linearlayout));

        } else {
            holder.tvFeedbackStatus.setTextColor(mContext.getResources().getColor(R.color.color_12B36D));
            holder.tvFeedback.setText("查看反馈");
            holder.tvFeedback.setTextColor(mContext.getResources().getColor(R.color.main_blue));
            holder.tvFeedback.setBackground(mContext.getResources().getDrawable(R.drawable.shape_blue_white_linearlayout));
        }

        // The click listener is attached only if a listener is set when the card binds, so a
        // listener set later reaches a card only after that card is bound again.
        if(mOnItemClickListener != null){
            holder.tvFeedback.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The status is read again at tap time from the same item object, so it
                    // follows any change made to that item after binding.
                    if("未反馈".equals(item.getFeedbackStatusName())){
                        mOnItemClickListener.onFeedbackClick(positionFinal, item);
                    }else{
                        mOnItemClickListener.onItemClick(positionFinal, item);
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }

    /**
     * Stores the new list as it is, null included, and redraws.
     */
    public void setData(List<CoughAlarmItem> data){
        mData = data;
        notifyDataSetChanged();
    }

    public void addData(List<CoughAlarmItem> data){
        if(data != null){
            // With no list yet, the incoming list is adopted directly; otherwise its entries are
            // appended. A null argument changes nothing and triggers no redraw.
            if(mData == null){
                mData = data;
            }else{
                mData.addAll(data);
            }
            notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_warningTime)
        TextView tvWarningTime;
        @BindView(R.id.tv_warningArea)
        TextView tvWarningArea;
        @BindView(R.id.tv_feedbackStatus)
        TextView tvFeedbackStatus;
        @BindView(R.id.tv_feedback)
        TextView tvFeedback;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Empties the held list in place. With a null list there is nothing to clear and no redraw.
     */
    public void clear(){
        if(mData != null) {
            mData.clear();
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, CoughAlarmItem item);

        void onFeedbackClick(int position, CoughAlarmItem item);
    }

}
