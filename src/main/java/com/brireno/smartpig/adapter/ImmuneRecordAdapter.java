/*
 * Renders immune records as list rows showing pig type with head count, house and unit, immune
 * type, illness, use type and a list of materials, plus edit and delete slide buttons. getView
 * reuses a ButterKnife-bound ViewHolder from the row tag and fills the fixed fields. It then
 * rebuilds the material block from scratch, with one horizontal row of three text views per
 * material. Both slide buttons report the bound position to the listener given to
 * setOnSlideItemClickListenr, which must be set before a button is tapped.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.ImmuneListItem;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;

public class ImmuneRecordAdapter extends BrireNoBaseAdapter<ImmuneListItem> {
    private String lastHouseId = "";
    private String unitId = "";

    public ImmuneRecordAdapter(Context context, ArrayList<ImmuneListItem> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.item_immune_record, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ImmuneListItem item = getItem(position);
        // Html.fromHtml turns the br tag into a line break, so the head count sits in parentheses
        // under the type name. For a type name A and 12 herds, the row shows A, then (12头) on the
        // next line.
        String pigType = item.getPigTypeName() + "<br>(" + item.getCurrentHerds() + "头)";
        holder.mTvPigType.setText(Html.fromHtml(pigType));
        // House text always starts with a space, and the unit is added after a slash only when a
        // house name exists. For example, house H1 with unit U2 gives " H1/U2", while an empty
        // house shows a single space even if a unit is present.
        if (item.getHouseName() == null || item.getHouseName().isEmpty()) {
            holder.mTvHouseName.setText(" ");
        } else {
            holder.mTvHouseName.setText(" " + item.getHouseName());
            if (item.getUnitIdName() != null && !item.getUnitIdName().isEmpty()) {
                holder.mTvHouseName.setText(holder.mTvHouseName.getText() + "/" + item.getUnitIdName());
            }
        }
        // Listeners are replaced on each bind, so a recycled row reports the position it currently
        // shows.
        holder.mTvSlideEditItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSlideItemClickListenr.slideEditClick(position);
            }
        });
        holder.mTvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSlideItemClickListenr.slideDeleteClick(position);
            }
        });
        // A missing or empty immune type name falls back to a fixed label.
        if (item.getImmuneTypeName() != null && !item.getImmuneTypeName().isEmpty()) {
            holder.mTvImmuneType.setText(item.getImmuneTypeName());
        } else {
            holder.mTvImmuneType.setText("追加免疫");
        }
        holder.mTvBlight.setText(item.getIllness());
        holder.mTvUserType.setText(item.getImmuneUseTypeName());

        // The row may be recycled, so material rows added on an earlier bind are removed first;
        // otherwise they would pile up under each other.
        holder.mLlMaterialInfo.removeAllViews();
        if (item.getImmuneMaterialInfos() != null && item.getImmuneMaterialInfos().size() > 0) {
            for (int i = 0; i < item.getImmuneMaterialInfos().size(); i++) {
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                TextView materialName = new TextView(context);
                materialName.setText("" + item.getImmuneMaterialInfos().get(i).getMaterialName());
                materialName.setTextColor(ContextCompat.getColor(context, R.color.listtitle_textcolor));
                TextView requiredQuantity = new TextView(context);
                // Both quantities are formatted with NumberUnits.toDecimalFormat3, and the real
                // amount has the material's unit name appended directly after the number.
                requiredQuantity.setText("" + NumberUnits.toDecimalFormat3(item.getImmuneMaterialInfos().get(i).getQuantity()));
                requiredQuantity.setGravity(Gravity.RIGHT);
                requiredQuantity.setTextColor(ContextCompat.getColor(context, R.color.listtitle_textcolor));
                TextView realAmount = new TextView(context);
                realAmount.setText(NumberUnits.toDecimalFormat3(item.getImmuneMaterialInfos().get(i).getRealQuantity()) + item.getImmuneMaterialInfos().get(i).getUnitName());
                realAmount.setGravity(Gravity.RIGHT);
                realAmount.setTextColor(ContextCompat.getColor(context, R.color.listtitle_textcolor));
                linearLayout.addView(materialName);
                linearLayout.addView(requiredQuantity);
                linearLayout.addView(realAmount);
                // getLayoutParams is read after addView because the LinearLayout assigns params
                // when a child is added. A TextView created in code has none before that, so the
                // cast and edits need this order.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) materialName.getLayoutParams();
                layoutParams.weight = 1;
                layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
                layoutParams.setMargins(0, 0, 0, Tools.dip2px(context, 10));
                // The one params object is applied to all three text views, so each gets weight 1,
                // match-parent width and a bottom margin of 10 dp converted by Tools.dip2px.
                materialName.setLayoutParams(layoutParams);
                realAmount.setLayoutParams(layoutParams);
                requiredQuantity.setLayoutParams(layoutParams);
                holder.mLlMaterialInfo.addView(linearLayout);
            }
        }
        return convertView;
    }

    class ViewHolder {
        TextView mTvPigType;
        TextView mTvImmuneType;
        TextView mTvBlight;
        TextView mTvUserType;
        TextView mTvSlideEditItem;
        TextView mTvSlideDeleteItem;
        TextView mTvHouseName;
        LinearLayout mLlMaterialInfo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
        this.onSlideItemClickListenr = onSlideItemClickListenr;
    }

    private OnSlideItemClickListenr onSlideItemClickListenr;

    public interface OnSlideItemClickListenr {
        void slideEditClick(int position);

        void slideDeleteClick(int position);
    }
}
