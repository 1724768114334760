/*
 * Shows one row per piglet test record, reusing row views through a holder kept in each view's
 * tag. getView fills the row's text from the item at that position and tints the background by
 * comparing the record's creation time with its test date. The edit and delete slide buttons
 * report the row position to the single listener given through setOnSlideItemClickListenr, which
 * must be set before either button can be tapped.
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
import com.brireno.smartpig.entity.PigletTestListItem;
import com.brireno.smartpig.utils.DoDate;

import java.util.ArrayList;

public class TestingItemAdapter extends BrireNoBaseAdapter<PigletTestListItem> {

    private OnSlideItemClickListenr onSlideItemClickListenr;

    public TestingItemAdapter(Context context, ArrayList<PigletTestListItem> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        PigletTestListItem item = data.get(position);
        // A null convertView means there is no recycled row, so a new row is inflated and its
        // holder is built once and stored in the tag. A recycled row reuses its holder, and only
        // the contents are rewritten below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_testing_record, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Listeners are reattached on every call because a recycled row may have shown another
        // position. Each anonymous class captures the current position, so a tap on a reused row
        // reports the row it now shows.
        viewHolder.mTvSlideEditItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSlideItemClickListenr.slideEditClick(position);
            }
        });

        viewHolder.mTvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSlideItemClickListenr.slideDeleteClick(position);
            }
        });

        viewHolder.mTvDate.setText("测定日期" + DoDate.getFormatDateNYR(DoDate.getStringToDate(item.getPigletTestDateString())));
        // A null ear tag, electronic ear tag, result or user name shows as empty text rather than
        // the word null that concatenation would produce.
        viewHolder.mTvEarNock.setText("选育猪耳牌号" + (item.getEarnock() == null ? "" : item.getEarnock()));
        viewHolder.mTvAge.setText("(日龄" + item.getPigletTestAgeDay() + ")");
        viewHolder.mTvShow1.setText(item.getElectronicEarnock() == null ? "" : item.getElectronicEarnock());
        viewHolder.mTvShow2.setText(item.getTestResultsDisplay() == null ? "" : item.getTestResultsDisplay());

        viewHolder.mTvNameDate.setText((item.getTestUserName() != null ? item.getTestUserName() : "")
                + "    " + DoDate.getFormatDateNYRHM(DoDate.getStringToDate3(item.getCreateTimeString())));

        // White is used only when the creation time, formatted with getFormatDateNYR, equals the
        // test date string exactly. Any mismatch, including a differently formatted string for the
        // same day, selects the tinted color.
        if (DoDate.getFormatDateNYR(DoDate.getStringToDate2(item.getCreateTimeString())).equals(item.getPigletTestDateString())) {
            viewHolder.mLiMain.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        } else {
            viewHolder.mLiMain.setBackgroundColor(ContextCompat.getColor(context, R.color.color_fffff6f6));
        }

        return convertView;

    }


    /**
     * ButterKnife.bind in the constructor fills these fields from the row view by the annotated
     * IDs.
     */
    class ViewHolder {
        @BindView(R.id.ll_main)
        LinearLayout mLiMain;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_earNock)
        TextView mTvEarNock;
        @BindView(R.id.tv_age)
        TextView mTvAge;
        @BindView(R.id.tv_show1)
        TextView mTvShow1;
        @BindView(R.id.tv_show2)
        TextView mTvShow2;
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

    //item里面有多个控件可以点击（item内部监听）
    public interface OnSlideItemClickListenr {
        void slideEditClick(int position);

        void slideDeleteClick(int position);
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }
}
