/*
 * Shows the history of finished piglet receive preparations, with one row per record: its finish
 * date, a farm/house path, and the meeting executor's name next to the execution time. getView
 * reuses a recycled row's holder from its tag and otherwise inflates the row and finds its three
 * text views by id. A slide-delete listener can be stored through the setter, but getView never
 * calls it.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigletReceivePrepareHistoryItemRsp;

import java.util.List;

public class BuyPigRecordAdapter extends BrireNoBaseAdapter<PigletReceivePrepareHistoryItemRsp>{

    public BuyPigRecordAdapter(Context context, List<PigletReceivePrepareHistoryItemRsp> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView==null){
            holder=new ViewHolder();
            // Inflating with the parent but without attaching lets the layout root's size
            // parameters apply while the list itself adds the row.
            convertView=inflater.inflate(R.layout.item_bugpig_record,parent,false);
            holder.tv_date= (TextView) convertView.findViewById(R.id.tv_date);
            holder.tv_house=(TextView) convertView.findViewById(R.id.tv_house);
            holder.tv_userAndDate=(TextView) convertView.findViewById(R.id.tv_userAndDate);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        PigletReceivePrepareHistoryItemRsp item=getItem(position);

        // String concatenation turns a null finish date into the text "null" rather than failing.
        holder.tv_date.setText("完成日期 "+item.getFinishDate());
        // Builds the location path from whichever names are present. Farm "A" and house "B" give
        // "A/B", a house alone gives "/B", and when both are empty the label is cleared.
        StringBuffer buffer=new StringBuffer();
        if (!TextUtils.isEmpty(item.getFarmName())){
            buffer.append(item.getFarmName());
        }
        if (!TextUtils.isEmpty(item.getHouseName())){
            buffer.append("/"+item.getHouseName());
        }
        if (!TextUtils.isEmpty(buffer.toString())){
            holder.tv_house.setText(buffer.toString());
        }else {
            holder.tv_house.setText("");
        }

        // The name and time are joined with two spaces, and a null value in either shows as
        // "null".
        holder.tv_userAndDate.setText(item.getMeetingExecManName()+"  "+item.getMeetingExecTime());

        return convertView;
    }

    class ViewHolder{
        TextView tv_date;
        TextView tv_house;
        TextView tv_userAndDate;
    }

    private  OnSlideItemClickListenr onSlideItemClickListenr;

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    public interface OnSlideItemClickListenr{
        void slideDeleteClick(int position);
    }



}
