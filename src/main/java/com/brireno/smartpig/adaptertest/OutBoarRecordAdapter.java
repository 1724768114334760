/*
 * Fills the rows of a cull-record list, one OutBoarListResult.ListBean per position, and reuses
 * recycled rows through a ViewHolder stored in the view's tag. For each row, getView sets the
 * delete button's visibility and the row's right padding from the app state and the creation day.
 * It writes the date, ear tag, reasons, weight, author and a bracketed location summary, and tints
 * rows whose creation day differs from their event day. Delete and edit taps go to the listener
 * set by setOnSlideItemClickListenr, together with the bound position.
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
import com.brireno.smartpig.entity.OutBoarListResult;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.DensityUtil;
import com.brireno.smartpig.utils.DoDate;
import com.brireno.smartpig.utils.Tools;

import java.util.Date;
import java.util.List;

public class OutBoarRecordAdapter extends BrireNoBaseAdapter<OutBoarListResult.ListBean> {

    int padding96 = 0;
    /**
     * Pixel value that DensityUtil.dip2px returns for -192, computed once per adapter and used as
     * the row's right padding whenever the delete button shows.
     */
    int padding192 = 0;
    /**
     * Reference date for the same-day test, which lets a record be deleted even when canDel is
     * false.
     */
    private Date currentDate ;

    public OutBoarRecordAdapter(Context context, List<OutBoarListResult.ListBean> data,Date date) {
        super(context, data);
        padding96 = DensityUtil.dip2px(context, -96);
        padding192 = DensityUtil.dip2px(context, -192);
        currentDate = date;
    }

    public interface OnSlideItemClickListenr {
        void slideDeleteClick(int position);
        void slideEditClick(int position);
    }

    private  OnSlideItemClickListenr onSlideItemClickListenr;



    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_out_boar_record, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final OutBoarListResult.ListBean data1=data.get(position);

        // Padding and delete-button visibility are set only when isHand_over is true.
        if(IAppState.Factory.build().isHand_over()){
            viewHolder.mLiRoot.setPadding(0, 0, padding192, 0);
            // Delete shows when canDel is true or when the record was created on the same day as
            // currentDate; otherwise the button is hidden and the right padding drops to zero.
            if (IAppState.Factory.build().canDel() || DoDate.isSameDay(data1.getCreateDate(),currentDate)) {
                viewHolder.tvDelete.setVisibility(View.VISIBLE);
                viewHolder.mLiRoot.setPadding(0, 0, padding192, 0);
            } else {
                viewHolder.tvDelete.setVisibility(View.GONE);
                viewHolder.mLiRoot.setPadding(0, 0, 0, 0);
            }
        }

        // The operator line follows the same isHand_over state as the delete logic above.
        if (IAppState.Factory.build().isHand_over()) {
            viewHolder.llOperator.setVisibility(View.VISIBLE);
        } else {
            viewHolder.llOperator.setVisibility(View.GONE);
        }
        viewHolder.tvOperator.setText(data1.getFillUserName()+"");

        viewHolder.tvDeathDate.setText("淘汰日期"+data1.getEventDate());
        viewHolder.tvEarnock.setText("种猪耳牌号"+data1.getEarnock());
        viewHolder.tvDeathReason.setText(data1.getCullReasonInfo());
        viewHolder.tvMethod.setText(data1.getDeatchCullSecondaryReasonInfo());
        viewHolder.tvWeight.setText(Tools.cutNouseZero(data1.getWeight())+"kg");
        viewHolder.tvAuthorTime.setText(data1.getCreateManName()+"    "+DoDate.getFormatDateNYRHM(data1.getCreateDate()));
        // Builds a bracketed summary in which every part is optional. House and unit are joined
        // directly, age days appear only when positive, and parity appears only for pig type
        // "producted_sow". For house "H1", unit "U2", age 30 and no status on another pig type,
        // the text is "(H1U2  日龄30天)"; with no parts at all it is "()".
        StringBuffer buffer = new StringBuffer();
        buffer.append("(");
        if(!TextUtils.isEmpty(data1.getHouseName())){
            buffer.append(data1.getHouseName());
        }
        if(!TextUtils.isEmpty(data1.getUnitName())) {
            buffer.append(data1.getUnitName());
        }
        if(data1.getAgeDays()>0)
            buffer.append("  日龄"+data1.getAgeDays()+"天");
        if("producted_sow".equals(data1.getPigType())){
            buffer.append("  胎次"+data1.getFpar()+"次");
        }else{
            buffer.append("");
        }
        if(!TextUtils.isEmpty(data1.getStatusName())){
            buffer.append("    "+data1.getStatusName());
        }

        buffer.append(")");
        viewHolder.tvRemarks.setText(buffer.toString());
        // The listeners are replaced on every bind, so a recycled row reports the position it is
        // currently showing.
        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSlideItemClickListenr!=null){
                    onSlideItemClickListenr.slideDeleteClick(position);
                }
            }
        });
        viewHolder.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onSlideItemClickListenr!=null){
                    onSlideItemClickListenr.slideEditClick(position);
                }
            }
        });
        // Compares the creation date and the parsed event date, both formatted with
        // getFormatDateNYR2. Equal strings give a white row and different strings the
        // color_fffff6f6 tint; both branches set a colour, so recycled rows are always repainted.
        if(DoDate.getFormatDateNYR2(data.get(position).getCreateDate()).equals(DoDate.getFormatDateNYR2(DoDate.getStringToDate(data.get(position).getEventDate())))){
            viewHolder.mLiRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        }else {
            viewHolder.mLiRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fffff6f6));
        }

        return convertView;
    }

    static class ViewHolder {
        LinearLayout mLiRoot;
        TextView tvDeathDate;
        TextView tvEarnock;
        TextView tvRemarks;
        TextView tvDeathReason;
        TextView tvMethod;
        TextView tvWeight;
        TextView tvAuthorTime;
        TextView tvDelete;
        TextView tvEdit;
        TextView tvOperator;
        LinearLayout llOperator;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Click handlers read this field when a click occurs, so a listener set after rows are bound
     * still receives their clicks; passing null turns the callbacks off.
     */
    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }
}
