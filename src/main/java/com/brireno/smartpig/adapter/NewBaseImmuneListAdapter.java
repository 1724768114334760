/*
 * Fills each row of a planned-immunization list from a PigReadyImmuneItem. A row shows a location
 * line built from batch code, house and unit names, a day count coloured by its sign, and an
 * illness name split across two text views. Its go and cancel buttons pass the row position to a
 * listener. Rows are recycled through the holder kept in the view tag, so every varying field is
 * set on each call to overwrite what the previous item left. The listener is optional and is read
 * at click time.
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

public class NewBaseImmuneListAdapter extends BrireNoBaseAdapter<PigReadyImmuneItem> {


    /**
     * Null makes both buttons do nothing; a listener set later applies to rows already drawn,
     * since it is read on each click.
     */
    private OnItemClickListen onItemClickListen;

    public NewBaseImmuneListAdapter(Context context, List<PigReadyImmuneItem> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Only new rows are inflated and bound; recycled rows take the holder stored in their tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_new_immune, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PigReadyImmuneItem item = data.get(position);

        viewHolder.tvDate.setText(item.getPlanImmuneDate() + "");
        viewHolder.tvDay.setText("");
        StringBuilder houses = new StringBuilder();
        // Batch B12 with house H1 gives 批次号B12 • H1; a batch alone gives 批次号B12; a house alone
        // gives H1; with neither the text stays empty before units are added.
        if (!TextUtils.isEmpty(item.getBatchCode())) {
            if (!TextUtils.isEmpty(item.getHouseName())) {
                houses.append("批次号" + item.getBatchCode() + " • " + item.getHouseName());
            } else {
                houses.append("批次号" + item.getBatchCode());
            }
        } else if (!TextUtils.isEmpty(item.getHouseName())) {
            houses.append(item.getHouseName());
        }

        // Unit names are appended straight after the house text, each followed by a space: house
        // H1 with units U1 and U2 gives "H1U1 U2 ".
        if (item.getUnitInfos() != null && item.getUnitInfos().size() > 0) {
            for (int i = 0; i < item.getUnitInfos().size(); i++) {
                houses.append(item.getUnitInfos().get(i).getUnitIdName()).append(" ");
            }
        }

        viewHolder.tvHouse.setText(houses);
        // A negative betweenDay shows its absolute value in green with the before-plan label, so
        // -3 shows 3. Zero or more shows in red with the over-plan label, so 0 shows 0 days over.
        if (item.getBetweenDay() < 0) {
            viewHolder.tvDay.setText("距计划" + Math.abs(item.getBetweenDay()) + "天");
            viewHolder.tvDay.setTextColor(Color.parseColor("#66C867"));
        } else {
            viewHolder.tvDay.setText("超计划" + item.getBetweenDay() + "天");
            viewHolder.tvDay.setTextColor(Color.parseColor("#FA4848"));
        }


        // Both sizes are reset on every bind because the bracket branches below shrink tvImmune1,
        // and a recycled row would otherwise keep the smaller size.
        viewHolder.tvImmune1.setTextSize(Tools.px2dip(context, 60));
        viewHolder.tvImmune.setTextSize(Tools.px2dip(context, 60));
        if (!TextUtils.isEmpty(item.getIllness())) {
            // Splits at the first full-width bracket. For A（B）, tvImmune shows A, and tvImmune1
            // shows （B） at the smaller size. tvImmuneType is shown and tvImmuneType1 is hidden.
            if (item.getIllness().contains("（")) {//检测是否包含中文括号
                String strLeft = item.getIllness().substring(0, item.getIllness().indexOf("（"));
                String strImunTitle = item.getIllness().substring(item.getIllness().indexOf("（"), item.getIllness().length());
                viewHolder.tvImmune.setText(strLeft);
                viewHolder.tvImmune1.setText(strImunTitle);
                viewHolder.tvImmune1.setTextSize(Tools.px2dip(context, 40));
                viewHolder.tvImmuneType.setVisibility(View.VISIBLE);
                viewHolder.tvImmuneType1.setVisibility(View.GONE);
                viewHolder.tvImmune1.setVisibility(View.VISIBLE);
            } else {
                // Same split for an ASCII bracket; because the full-width check runs first, a name
                // containing both kinds splits at the full-width one.
                if (item.getIllness().contains("(")) {//检测是否包含英文括号
                    String strLeft = item.getIllness().substring(0, item.getIllness().indexOf("("));
                    String strImunTitle = item.getIllness().substring(item.getIllness().indexOf("("), item.getIllness().length());
                    viewHolder.tvImmune.setText(strLeft);
                    viewHolder.tvImmune1.setText(strImunTitle);
                    viewHolder.tvImmune1.setTextSize(Tools.px2dip(context, 40));
                    viewHolder.tvImmuneType.setVisibility(View.VISIBLE);
                    viewHolder.tvImmuneType1.setVisibility(View.GONE);
                    viewHolder.tvImmune1.setVisibility(View.VISIBLE);
                } else {
                    // A bracketless name longer than six characters is cut after the sixth. An
                    // eight-character name puts six in tvImmune and two in tvImmune1, which keeps
                    // the larger size. In this case tvImmuneType1 is shown instead of
                    // tvImmuneType.
                    if (item.getIllness().length() > 6) {//如果大于6个字
                        viewHolder.tvImmune.setText(item.getIllness().substring(0, 6));
                        viewHolder.tvImmune1.setText(item.getIllness().substring(6, item.getIllness().length()));
                        viewHolder.tvImmuneType.setVisibility(View.GONE);
                        viewHolder.tvImmuneType1.setVisibility(View.VISIBLE);
                        viewHolder.tvImmune1.setVisibility(View.VISIBLE);
                    } else {
                        // Six characters or fewer fit in tvImmune alone, so the second name view
                        // is hidden.
                        viewHolder.tvImmune.setText(item.getIllness());
                        viewHolder.tvImmuneType.setVisibility(View.VISIBLE);
                        viewHolder.tvImmuneType1.setVisibility(View.GONE);
                        viewHolder.tvImmune1.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // A null or empty illness clears both texts so a recycled row shows nothing of the
            // previous item.
            viewHolder.tvImmune.setText("");
            viewHolder.tvImmune1.setText("");
            viewHolder.tvImmuneType.setVisibility(View.VISIBLE);
            viewHolder.tvImmuneType1.setVisibility(View.GONE);
            viewHolder.tvImmune1.setVisibility(View.GONE);
        }


        // Both type views get the same text; the visibility chosen above decides which of them
        // appears.
        viewHolder.tvImmuneType.setText(item.getImmuneTypeName());
        viewHolder.tvImmuneType1.setText(item.getImmuneTypeName());
        // Appending an empty string makes the value text, so setText takes a CharSequence and not
        // the int overload that treats a number as a resource id.
        viewHolder.tvPigCount.setText(item.getPigHerds() + "");

        // Listeners are replaced on every bind so the captured position matches the item now
        // shown, not the one the recycled row first held.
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
        @BindView(R.id.tv_immuneType)
        TextView tvImmuneType;
        @BindView(R.id.tv_immune1)
        TextView tvImmune1;
        @BindView(R.id.tv_immuneType1)
        TextView tvImmuneType1;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_go)
        TextView tvGo;
        @BindView(R.id.tv_day)
        TextView tvDay;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_pig_count)
        TextView tvPigCount;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Both callbacks receive the adapter position of the tapped row; the receiver looks the item
     * up in its own data.
     */
    public interface OnItemClickListen {
        void onGoImmune(int position);

        void onCancelImmune(int position);

    }
}
