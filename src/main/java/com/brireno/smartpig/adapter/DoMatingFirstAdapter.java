/*
 * Lists sows that are due for a first mating. Each row has a title built from the ear tag and a
 * type label, a line with the days the sow has been open, and a submit button. getView reuses a
 * holder kept in the view tag, reads the sow through the inherited getItem, and reports button
 * clicks by row position to the listener set with setOnItemClickListenr.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.SowFirst;

import java.util.List;

public class DoMatingFirstAdapter extends BrireNoBaseAdapter<SowFirst> {
    private Context mContext;

    public DoMatingFirstAdapter(Context context, List list) {
        super(context, list);
        this.mContext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_do_mating_first, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SowFirst sowFirst = getItem(position);
        String typeName = getTypeName(sowFirst.getPigType());
        // Example: ear tag "S01" with type "producted_sow" gives 母猪耳牌号S01(生产母猪). An unknown type
        // leaves empty parentheses.
        viewHolder.mTvTitle.setText("母猪耳牌号" + sowFirst.getEarnock() + "(" + typeName + ")");
        viewHolder.mTvItemContent.setText("空怀天数" + sowFirst.getDays() + "天");
        // A new click listener is set on every call, so a recycled button reports the current
        // position. setOnItemClickListenr must be called before any click, because onClick calls
        // the stored listener directly.
        viewHolder.mBtSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListenr.itemSubmit(position);
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_itemContent)
        TextView mTvItemContent;
        @BindView(R.id.bt_submit)
        Button mBtSubmit;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private OnItemClickListenr onItemClickListenr;

    public void setOnItemClickListenr(OnItemClickListenr onItemClickListenr) {
        this.onItemClickListenr = onItemClickListenr;
    }

    public interface OnItemClickListenr {
        public void itemSubmit(int position);
    }

    /**
     * Maps the three known type codes to labels and returns "" for any other code. A null type
     * throws, because a switch on a String dereferences it.
     */
    private String getTypeName(String type) {
        String typeName = "";
        switch (type) {
            case "producted_sow":
                typeName = "生产母猪";
                break;
            case "selected_sow":
                typeName = "培育母猪";
                break;
            case "reserved_sow":
                typeName = "后备母猪";
                break;
            default:
                break;
        }

        return typeName;
    }
}
