/*
 * Fills each row of a sale-pig immunization list from a PigReadyImmuneItem. A row shows a location
 * line, the plan date, a day count coloured by its sign, a shortened illness name, the batch's age
 * in days and its head count. Its go and cancel buttons report the row position. Rows are recycled
 * through the holder in the view tag, and each varying field is set on every call. The listener
 * may be null or set later, since it is read when a button is tapped.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigReadyImmuneItem;
import com.brireno.smartpig.entity.UnitInfo;
import com.brireno.smartpig.utils.Tools;

import java.util.List;

public class NewBaseImmuneSalePigListAdapter extends BrireNoBaseAdapter<PigReadyImmuneItem> {
    /**
     * Read on each click; when null, both buttons do nothing.
     */
    private OnItemClickListen onItemClickListen;

    public NewBaseImmuneSalePigListAdapter(Context context, List<PigReadyImmuneItem> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Only new rows are inflated and bound; recycled rows reuse the holder from their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_new_immune_salepig, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PigReadyImmuneItem item = data.get(position);

        viewHolder.tvDate.setText(item.getPlanImmuneDate() + "");
        viewHolder.tvDay.setText("");
        StringBuilder houses = new StringBuilder();
        // Batch B12 with house H1 gives 批次号B12 • H1, and a batch alone gives 批次号B12. With no batch
        // code, only the house name is appended.
        if (!TextUtils.isEmpty(item.getBatchCode())) {
            if (!TextUtils.isEmpty(item.getHouseName())) {
                houses.append("批次号" + item.getBatchCode() + " • " + item.getHouseName());
            } else {
                houses.append("批次号" + item.getBatchCode());
            }
        } else {
            houses.append(item.getHouseName());
        }

        // Unit names follow directly after that text, each with a trailing space: H1 plus units U1
        // and U2 gives "H1U1 U2 ".
        if (item.getUnitInfos() != null && item.getUnitInfos().size() > 0) {
            for (int i = 0; i < item.getUnitInfos().size(); i++) {
                houses.append(item.getUnitInfos().get(i).getUnitIdName()).append(" ");
            }
        }

        viewHolder.tvHouse.setText(houses);
        // Negative betweenDay shows its absolute value in green before the plan date; zero or more
        // shows in red as days over it.
        if (item.getBetweenDay() < 0) {
            viewHolder.tvDay.setText("距计划" + Math.abs(item.getBetweenDay()) + "天");
            viewHolder.tvDay.setTextColor(Color.parseColor("#66C867"));
        } else {
            viewHolder.tvDay.setText("超计划" + item.getBetweenDay() + "天");
            viewHolder.tvDay.setTextColor(Color.parseColor("#FA4848"));
        }

        // Only tvImmune's size is set in this row, and it is set on every bind.
        viewHolder.tvImmune.setTextSize(Tools.px2dip(context, 60));
        if (!TextUtils.isEmpty(item.getIllness())) {
            // Only the text before the first bracket is kept, so A（B） shows A; full-width brackets
            // are checked before ASCII ones.
            if (item.getIllness().contains("（")) {//检测是否包含中文括号
                String strLeft = item.getIllness().substring(0, item.getIllness().indexOf("（"));
                viewHolder.tvImmune.setText(strLeft);
            } else if (item.getIllness().contains("(")) {//检测是否包含英文括号
                String strLeft = item.getIllness().substring(0, item.getIllness().indexOf("("));
                viewHolder.tvImmune.setText(strLeft);
            } else {
                // A bracketless name over six characters shows only its first six; the remainder
                // is not displayed in this row.
                if (item.getIllness().length() > 6) {//如果大于6个字
                    viewHolder.tvImmune.setText(item.getIllness().substring(0, 6));
                } else {
                    viewHolder.tvImmune.setText(item.getIllness());
                }
            }
        }else {
            // Cleared so a recycled row does not keep the previous item's illness.
            viewHolder.tvImmune.setText("");
        }
        // The empty-string prefix makes these values text, so setText is not handed an int it
        // would read as a resource id.
        viewHolder.tvBatchDay.setText(""+item.getAgeDay());
        viewHolder.tvBatchCount.setText(""+item.getPigHerds());

        // Replaced on every bind so the captured position matches the item now in this recycled
        // row.
        viewHolder.tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListen != null) {
                    onItemClickListen.onGoImmune(position);
                }

            }
        });
        viewHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListen != null) {
                    onItemClickListen.onCancelImmune(position);
                }
            }
        });
        return convertView;
    }

    public void setOnItemClickListen(OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    public OnItemClickListen getOnItemClickListen() {
        return onItemClickListen;
    }

    static class ViewHolder {
        @BindView(R.id.tv_house)
        TextView tvHouse;
        @BindView(R.id.tv_immune)
        TextView tvImmune;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_go)
        TextView tvGo;
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_batch_day)
        TextView tvBatchDay;
        @BindView(R.id.tv_batch_count)
        TextView tvBatchCount;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callbacks receive the tapped row's adapter position; the receiver maps it to an item in its
     * own data.
     */
    public interface OnItemClickListen {
        void onGoImmune(int position);

        void onCancelImmune(int position);
    }
}
