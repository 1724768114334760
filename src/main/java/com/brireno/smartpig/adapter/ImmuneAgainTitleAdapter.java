/*
 * Shows one row per ImmunePlanJobPigTotalRes entry: a short date, a day label and a count of pigs
 * still to treat. The row at index selectd is drawn with a blue frame and blue bold text, and the
 * other rows are plain. The index starts at 1 and changes only through setSelectd. A tap on a
 * row's llItem is forwarded as its adapter position to the OnItemClickListener given to
 * setListener.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.ImmunePlanJobPigTotalRes;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class ImmuneAgainTitleAdapter extends RecyclerView.Adapter<ImmuneAgainTitleAdapter.ViewHoldder> {

    private Context mContext;
    private List<ImmunePlanJobPigTotalRes> mData;

    /**
     * Index of the highlighted row; each position is compared with it, so a value outside
     * 0..size-1 leaves every row plain.
     */
    private int selectd=1;

    /**
     * Only stores the index; rows already bound keep their old look until the caller has the
     * adapter rebind them, for example with notifyDataSetChanged.
     */
    public void setSelectd(int selectd) {
        this.selectd = selectd;
    }

    public ImmuneAgainTitleAdapter(Context mContext, List<ImmunePlanJobPigTotalRes> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public ViewHoldder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.item_immune_header,parent,false);
        return new ViewHoldder(view);
    }

    @Override
    public void onBindViewHolder(ViewHoldder holder, int position) {
        // Both branches set background and text style because a recycled holder keeps whatever
        // style its previous position had.
        if (position==selectd){
            holder.llItemBg.setBackground(ContextCompat.getDrawable(mContext,R.drawable.shape_blue_white_immune));
        }else {
            holder.llItemBg.setBackground(ContextCompat.getDrawable(mContext,R.color.white));
        }
        ImmunePlanJobPigTotalRes itemPiginfo=mData.get(position);
        // A null or empty date shows the fixed labels 超期 and 未免 instead of a date.
        if (TextUtils.isEmpty(itemPiginfo.getImmuneDate())){
            holder.tv_date.setText("超期");
            holder.tv_date_show.setText("未免");
        }else {
            // Keeps the text after the first dash, so a year-month-day string becomes month-day;
            // with no dash indexOf gives -1, so the whole string is kept.
            holder.tv_date.setText(itemPiginfo.getImmuneDate().substring(itemPiginfo.getImmuneDate().indexOf("-")+1));
            // Today and tomorrow are matched by exact string equality with DoDate's results, so
            // the entity's date must use the same text format; any other date gets its label from
            // DoDate.getWeekOfDate.
            if (itemPiginfo.getImmuneDate().equals(DoDate.getLocalDate())){
                holder.tv_date_show.setText("今天");
            }else if(itemPiginfo.getImmuneDate().equals(DoDate.DateAndDay(DoDate.getStringToDate(DoDate.getLocalDate()),1))){
                holder.tv_date_show.setText("明天");
            }else {
                holder.tv_date_show.setText(DoDate.getWeekOfDate(DoDate.getStringToDate(itemPiginfo.getImmuneDate())));
            }
        }

        // Appends the suffix to the count; for example, a total of 12 shows 12头待执行.
        holder.tv_date_num.setText(itemPiginfo.getTotalPig()+"头待执行");

        if (position==selectd){
            holder.tv_date.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF2490E8));
            holder.tv_date_show.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF2490E8));
            holder.tv_date_num.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF2490E8));
            holder.tv_date.setTypeface(null, Typeface.BOLD);
            holder.tv_date_show.setTypeface(null, Typeface.BOLD);
            holder.tv_date_num.setTypeface(null, Typeface.BOLD);
        }else {
            holder.tv_date.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF666E80));
            holder.tv_date_show.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF666E80));
            holder.tv_date_num.setTextColor(ContextCompat.getColor(mContext,R.color.color_FF666E80));
            holder.tv_date.setTypeface(null, Typeface.NORMAL);
            holder.tv_date_show.setTypeface(null, Typeface.NORMAL);
            holder.tv_date_num.setTypeface(null, Typeface.NORMAL);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData==null?0:mData.size();
    }

    class ViewHoldder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_date)
        TextView tv_date;

        @BindView(R.id.tv_date_show)
        TextView tv_date_show;

        @BindView(R.id.tv_date_num)
        TextView tv_date_num;
        @BindView(R.id.ll_item_bg)
        LinearLayout llItemBg;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        public ViewHoldder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The listener field is read when the click happens, so a listener set after the
            // holders were created still receives clicks.
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener!=null){
                        // The position is read at click time, not bind time, so it follows inserts
                        // and removals; it is RecyclerView.NO_POSITION (-1) while the item's
                        // position is pending.
                        listener.onClick(getAdapterPosition());
                    }
                }
            });
        }

    }

    private OnItemClickListener listener;

    public void  setListener(OnItemClickListener onItemClickListener){
        this.listener=onItemClickListener;
    }

    /**
     * Receives the tapped row's adapter position; the adapter does not change selectd by itself.
     */
    public interface OnItemClickListener{
        void onClick(int posiotn);
    }

}
