/*
 * Renders immune history records, one ImmuneListItem per row, using the inflater and data list
 * inherited from BrireNoBaseAdapter. Each bind tints the row by its fill flag and shows the
 * immune-type label only for 标准 records. It also formats the immune and creation dates through
 * DoDate and joins the house name with its unit names. A delete item in each row reports its
 * position to the slide listener.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.ImmuneListItem;
import com.brireno.smartpig.utils.DoDate;

import java.util.List;

public class ImmuneHistoryAdapter extends BrireNoBaseAdapter<ImmuneListItem> {
  private OnSlideItemClickListenr onSlideItemClickListenr;

  public void setOnSlideItemClickListenr(OnSlideItemClickListenr onSlideItemClickListenr) {
    this.onSlideItemClickListenr = onSlideItemClickListenr;
  }

  public ImmuneHistoryAdapter(Context context, List<ImmuneListItem> data) {
    super(context, data);
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    ViewHolder viewHolder;
    if (convertView == null) {
      // Inflated with a null root, so the row's root layout params are not resolved against the
      // list; the holder is kept in the tag for reuse.
      convertView = inflater.inflate(R.layout.item_new_immune_history, null);
      viewHolder = new ViewHolder(convertView);
      convertView.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) convertView.getTag();
    }

    ImmuneListItem itemData = data.get(position);

    // Calling equals on the literal keeps a null fill flag on the white branch.
    if ("true".equals(itemData.getIsFill())) {
      viewHolder.llBackground.setBackgroundColor(Color.parseColor("#FFF6F6"));
    } else {
      viewHolder.llBackground.setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    viewHolder.tvAddOnBase.setText(itemData.getUseType() + "");
    // Any use type other than 标准, null included, hides the type label; both branches set
    // visibility because rows are recycled.
    if (!"标准".equals(itemData.getUseType())) {
      viewHolder.tvImmuneType.setVisibility(View.GONE);
    } else {
      viewHolder.tvImmuneType.setVisibility(View.VISIBLE);
    }
    viewHolder.tvCreateMan.setText(itemData.getCreateMan() + "");

    // The immune date and the creation time go through different DoDate parsers, getStringToDate1
    // and getStringToDate4, so the two strings are expected in different formats.
    viewHolder.tvDate.setText("免疫日期" + DoDate.getFormatDateNYR(DoDate.getStringToDate1(itemData.getImmuneDateStr())));
    viewHolder.tvCreateDate.setText(DoDate.getFormatDateNYRHM(DoDate.getStringToDate4(itemData.getCreateTimeStr())));
    viewHolder.tvState.setText(itemData.getOperationStatusName() + "");
    if (TextUtils.isEmpty(itemData.getIllness())) {
      viewHolder.tvImmune.setText("");
    } else {
      viewHolder.tvImmune.setText(itemData.getIllness());
    }
    viewHolder.tvImmuneType.setText(itemData.getImmuneTypeName() + "");
    // Builds the house name, a slash, then each unit name followed by 、 in the map's iteration
    // order. For example, house H with units U1 and U2 gives H/U1、U2 after the trim, and with no
    // units H/ trims to H.
    String houseUnitName = itemData.getHouseName() + "/";
    for (String unitName : itemData.getUnitIdToNameMap().values()) {
      houseUnitName += unitName + "、";
    }
    // drop the trailing separator
    if (!TextUtils.isEmpty(houseUnitName)) {
      houseUnitName = houseUnitName.substring(0, houseUnitName.length() - 1);
      viewHolder.tvHouseUnit.setText(houseUnitName);
    } else {
      viewHolder.tvHouseUnit.setText("");
    }
    viewHolder.tvPigCount.setText("免疫头数 " + itemData.getCurrentHerds());

    // The handler is replaced on each bind so that it carries this row's position.
    viewHolder.mTvSlideDeleteItem.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Called without a null check, so setOnSlideItemClickListenr must run before any delete
        // item can be tapped.
        onSlideItemClickListenr.slideDeleteClick(position);
      }
    });

    return convertView;
  }

  public interface OnSlideItemClickListenr {
    void slideDeleteClick(int position);

    void slideEditClick(int position);
  }

  static class ViewHolder {
    //日期
    @BindView(R.id.tv_date)
    TextView tvDate;
    //加/基础免疫
    @BindView(R.id.tv_addOnBase)
    TextView tvAddOnBase;
    //免疫/免疫咨询/用药
    @BindView(R.id.tv_immune)
    TextView tvImmune;
    //标准/应激/临时
    @BindView(R.id.tv_immuneType)
    TextView tvImmuneType;
    //舍栋/单元
    @BindView(R.id.tv_houseUnit)
    TextView tvHouseUnit;
    //猪头数
    @BindView(R.id.tv_pig_count)
    TextView tvPigCount;
    //创建人
    @BindView(R.id.tv_createMan)
    TextView tvCreateMan;
    //创建日期
    @BindView(R.id.tv_createDate)
    TextView tvCreateDate;
    //状态
    @BindView(R.id.tv_state)
    TextView tvState;

    @BindView(R.id.ll_background)
    LinearLayout llBackground;

    @BindView(R.id.tv_slide_delete_item)
    TextView mTvSlideDeleteItem;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
