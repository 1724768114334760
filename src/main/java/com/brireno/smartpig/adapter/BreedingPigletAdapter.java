/*
 * Fills each row of a list of piglet registration records from a PigletRegisterItem and reuses row
 * views through a ViewHolder stored in the view's tag. On each call getView fetches or creates the
 * holder, wires the edit and delete slide buttons to the listener given to
 * setOnSlideItemClickListenr, and writes the date, sow ear tag, parity and nursing days, counts,
 * piglet names and reporter line. The row background shows whether the record's creation day
 * matches its registration date. The slide listener must be set before a slide button is tapped,
 * because the click handlers call it without a check.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigletRegisterItem;
import com.brireno.smartpig.utils.DoDate;

import java.util.ArrayList;

public class BreedingPigletAdapter extends BrireNoBaseAdapter<PigletRegisterItem> {

    public BreedingPigletAdapter(Context context, ArrayList<PigletRegisterItem> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        PigletRegisterItem mItem = data.get(position);
        // A null convertView means there is no row to recycle. The new holder is saved as the
        // view's tag so later calls can fetch it instead of looking the views up again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_piglet_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both listeners are replaced on every call, recycled row or not. Each click therefore
        // reports the position of the item now shown, not the one the view was first built for.
        holder.mTvSlideEditItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onSlideItemClickListener.slideEditClick(position);
            }
        });
        holder.mTvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onSlideItemClickListener.slideDeleteClick(position);
            }
        });

        holder.mTvDate.setText("登记日期" + DoDate.getFormatDateNYR(DoDate.getStringToDate1(mItem.getRegisterDateString())));
        holder.mTvEarNock.setText("母猪耳牌号" + (mItem.getSowEarnock() == null ? "" : mItem.getSowEarnock()));
        // For example, parity 3 with 12 nursing days produces "(3胎,哺乳12天)".
        holder.mTvEarNockMore.setText("(" + mItem.getSowFarrFpar() + "胎" + (",哺乳" + mItem.getSowChildBirthDays() + "天)"));

        // Appending "" turns the count into a string. Passing a bare int to setText would make it
        // look the number up as a resource id.
        holder.mTvShow1.setText(mItem.getSowCount() + "");//母猪数
        holder.mTvShow2.setText(mItem.getBoarCount() + "");//公猪数
        // Each part is added only when its name is non-empty. With neither name the text is empty,
        // and with only the boar name it begins with two spaces.
        StringBuffer bfAndroid = new StringBuffer();
        if (!TextUtils.isEmpty(mItem.getSowGenerateName())) {
            bfAndroid.append("母仔猪:" + mItem.getSowGenerateName());
        }
        if (!TextUtils.isEmpty(mItem.getBoarGenerateName())) {
            bfAndroid.append("  公仔猪:" + mItem.getBoarGenerateName());
        }
        holder.mTvShow3.setText(bfAndroid.toString());//母仔猪/公仔猪
        holder.mTvNameDate.setText((mItem.getCreateManString() == null ? "" : mItem.getCreateManString()) + "    " + DoDate.getFormatDateNYRHM(DoDate.getStringToDate3(mItem.getCreateTimeString())));//填报人
        // The creation time is parsed and re-formatted through DoDate, then compared as a string
        // with the raw registration date string. Both must end up in the same text format for a
        // same-day match to show the white background.
        if (DoDate.getFormatDateNYR2(DoDate.getStringToDate2(mItem.getCreateTimeString())).equals(mItem.getRegisterDateString())) {
            holder.mLiMain.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.mLiMain.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fffff6f6));//非当日登记
        }

        return convertView;
    }

    public interface OnSlideItemClickListener {
        void slideEditClick(int position);

        void slideDeleteClick(int position);
    }

    /**
     * Stays null until setOnSlideItemClickListenr is called, and it is read inside the slide click
     * handlers.
     */
    private OnSlideItemClickListener onSlideItemClickListener;

    public void setOnSlideItemClickListenr(OnSlideItemClickListener onSlideItemClickListener) {
        this.onSlideItemClickListener = onSlideItemClickListener;
    }

    public interface OnRowItemClickListener {
        void rowItemClick(View view, int position);
    }

    private OnRowItemClickListener onRowItemClickListener;

    public void setOnRowItemClickListener(OnRowItemClickListener onRowItemClickListener) {
        this.onRowItemClickListener = onRowItemClickListener;
    }


    /**
     * Holds one row's views. ButterKnife.bind fills these fields through the matching binding
     * class, so the field names there must stay in step with the ones here.
     */
    class ViewHolder {
        LinearLayout mLiMain;
        TextView mTvDate;
        TextView mTvEarNock;
        TextView mTvEarNockMore;
        TextView mTvShow1;
        TextView mTvShow2;
        TextView mTvShow3;
        TextView mTvNameDate;
        TextView mTvSlideEditItem;
        TextView mTvSlideDeleteItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
