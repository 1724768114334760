/*
 * Lists sows that have repeated matings. Each row has a title built from the ear tag and a type
 * label, a submit button, and a container that is refilled on each display with one child view per
 * mating boar. That child view shows the mating's ordinal label, the boar's ear tag, and the semen
 * doses and remarks. Row views reuse a holder from the view tag, and clicks report the row
 * position to the listener set with setOnItemClickListenr.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.MsireBoar;
import com.brireno.smartpig.entity.SowRepeated;

import java.util.List;

public class DoMatingMoreAdapter extends BrireNoBaseAdapter<SowRepeated> {
    private Context mContext;

    public DoMatingMoreAdapter(Context context, List list) {
        super(context, list);
        this.mContext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_do_mating_more, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SowRepeated sowRepeated = getItem(position);
        String typeName = getTypeName(sowRepeated.getPigType());
        viewHolder.mTvTitle.setText("母猪耳牌号" + sowRepeated.getEarnock() + "(" + typeName + ")");

        // A recycled row's container still holds the boar views of the sow it showed before.
        // Clearing it first stops those views from piling up under the new sow.
        viewHolder.mLlBoarInfo.removeAllViews();
        if (sowRepeated.getMsireBoars()!=null && sowRepeated.getMsireBoars().size() > 0) {
            // Each boar in the list is inflated and added in list order, so the index gives the
            // mating ordinal.
            for (int i = 0; i < sowRepeated.getMsireBoars().size(); i++) {
                MsireBoar msireBoar = sowRepeated.getMsireBoars().get(i);
                String tips = "";
                View boarView = inflater.inflate(R.layout.item_do_mating_item,null);
                TextView tvTips = (TextView) boarView.findViewById(R.id.tv_tips);
                TextView tvMsireCode = (TextView) boarView.findViewById(R.id.tv_title);
                TextView tvState = (TextView) boarView.findViewById(R.id.tv_state);
                // Indexes 0 to 6 get the labels for the first through seventh mating. An eighth or
                // later boar keeps the empty label.
                switch (i) {
                    case 0:
                        tips = "首配";
                        break;
                    case 1:
                        tips = "二配";
                        break;
                    case 2:
                        tips = "三配";
                        break;
                    case 3:
                        tips = "四配";
                        break;
                    case 4:
                        tips = "五配";
                        break;
                    case 5:
                        tips = "六配";
                        break;
                    case 6:
                        tips = "七配";
                        break;
                }
                tvTips.setText(tips);
                tvMsireCode.setText("公猪耳牌号"+msireBoar.getMsireCode());
                // Example: 2 doses with remarks "ok" gives 精液2份  |  ok. Null remarks print as
                // "null" through string concatenation.
                tvState.setText("精液" + msireBoar.getSemenUseQuantity() + "份  |  "+msireBoar.getRemarks());
                viewHolder.mLlBoarInfo.addView(boarView);
            }
        }
        // The listener is set again on each call so a recycled button reports the current
        // position. The click listener must already be set, because onClick calls it directly.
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
        @BindView(R.id.ll_boarInfo)
        LinearLayout mLlBoarInfo;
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
     * An empty type returns "" without reaching the switch. A null type throws at isEmpty, and an
     * unknown code also gives "".
     */
    private String getTypeName(String type) {
        String typeName = "";
        if (!type.isEmpty()) {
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
        }

        return typeName;
    }


}
