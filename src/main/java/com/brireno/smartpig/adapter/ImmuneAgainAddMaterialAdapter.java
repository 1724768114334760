/*
 * List adapter for editing MaterialInfo rows in item_feed_materialinfo, writing the user's results
 * back into the shared data list. Only the first row is flagged as the free-inject vaccine, and
 * only that row may get a suggested actual usage derived from totalUse and its inject unit factor.
 * The quantity field is parsed into realQuantity by a watcher that is attached only while the
 * field has focus. hasDomestication hides the quantity input. injectTimes, totalUse, totalUseUnit
 * and hasDomestication are read during getView, so they take effect on the next refresh of the
 * list. Name taps and delete taps go to OnItemClickListenr.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.MaterialInfo;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.Tools;

import java.util.List;

public class ImmuneAgainAddMaterialAdapter extends BrireNoBaseAdapter<MaterialInfo> {

    /**
     * One shared field holds the watcher from the most recent focus gain in any row; on focus loss
     * that same watcher is removed.
     */
    private TextWatcher textWatcherEdit;

    private Double totalUse;//当前用量
    private String totalUseUnit;//当前单位
    private Integer injectTimes;//次数

    public void setInjectTimes(Integer injectTimes) {
        this.injectTimes = injectTimes;
    }

    public void setTotalUse(Double totalUse) {
        this.totalUse = totalUse;
    }

    public void setTotalUseUnit(String totalUseUnit) {
        this.totalUseUnit = totalUseUnit;
    }

    public boolean isHasDomestication() {
        return hasDomestication;
    }

    public void setHasDomestication(boolean hasDomestication) {
        this.hasDomestication = hasDomestication;
    }

    /**
     * When true, the quantity input is hidden and its text cleared.
     */
    private boolean hasDomestication;

    public ImmuneAgainAddMaterialAdapter(Context context, List<MaterialInfo> data) {
        super(context, data);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_feed_materialinfo, null);
            viewHolder = new ViewHolder(convertView);
            // The tag on the field is rewritten on every bind, including reuse below, so the
            // watcher always reads the position the view currently shows.
            viewHolder.editNumber.setTag(position);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            viewHolder.editNumber.setTag(position);
        }
        MaterialInfo materialInfo = data.get(position);

        // Row 0 is marked as the free-inject vaccine and every other row is unmarked, so the flag
        // follows the row when items are deleted or reordered.
        if (position == 0) {
            data.get(position).setFreeInjectVaccine(true);
        } else {
            data.get(position).setFreeInjectVaccine(false);
        }
        ///region 计算剂量
        if (position == 0 && injectTimes != null && injectTimes > 0 && totalUse != null && totalUse > 0) {
            // A suggestion also needs a second unit name and a positive factor; otherwise the hint
            // is hidden and the stored suggestion is cleared.
            if (materialInfo.getInjectSecondUnitName() != null && materialInfo.getInjectUnitFactor() > 0) {
                // This branch is taken unless both the second unit is millilitres (毫升 or ml) and
                // totalUseUnit is ml. totalUseUnit is dereferenced here, so it must be set before
                // row 0 qualifies.
                if (!(materialInfo.getInjectSecondUnitName().equals("毫升") || materialInfo.getInjectSecondUnitName().equals("ml")) || !(totalUseUnit.equals("ml"))) {
                    // Outside the all-ml case, a suggestion is shown only when the second unit
                    // name contains totalUseUnit.
                    if (materialInfo.getInjectSecondUnitName().contains(totalUseUnit)) {
                        viewHolder.ll_jyl.setVisibility(View.VISIBLE);
                        // totalUse is divided by the unit factor with a scale of 2, e.g. a
                        // totalUse of 10 and a factor of 4 give 2.5 in the material's unit.
                        double jyl = NumberUnits.divMine(totalUse, materialInfo.getInjectUnitFactor(), 2);
                        viewHolder.tv_tips.setText("建议录入实际用量:" + jyl + materialInfo.getUnitName());
                        // The suggestion and its unit are stored on the item so the caller can
                        // read them from the data list, not only from the tip text.
                        data.get(position).setTotalUseEbs(NumberUnits.divMine(jyl, 1, 2));
                        data.get(position).setTotalUseEbsUnit(materialInfo.getUnitName());
                    } else {
                        viewHolder.ll_jyl.setVisibility(View.GONE);
                        data.get(position).setTotalUseEbs(null);
                        data.get(position).setTotalUseEbsUnit(null);
                    }
                } else {
                    viewHolder.ll_jyl.setVisibility(View.VISIBLE);
                    double jyl = NumberUnits.divMine(totalUse, materialInfo.getInjectUnitFactor(), 2);
                    viewHolder.tv_tips.setText("建议录入实际用量:" + jyl + materialInfo.getUnitName());
                    data.get(position).setTotalUseEbs(NumberUnits.divMine(jyl, 1, 2));
                    data.get(position).setTotalUseEbsUnit(materialInfo.getUnitName());
                }
            } else {
                // Cleared so that a suggestion from an earlier bind does not stay on the item.
                viewHolder.ll_jyl.setVisibility(View.GONE);
                data.get(position).setTotalUseEbs(null);
                data.get(position).setTotalUseEbsUnit(null);
            }
        } else {
            viewHolder.ll_jyl.setVisibility(View.GONE);
            // Only row 0 ever holds a suggestion, so only row 0 needs clearing here.
            if (position == 0) {
                data.get(position).setTotalUseEbs(null);
                data.get(position).setTotalUseEbsUnit(null);
            }
        }
        ///endregion 计算用量


        viewHolder.mTVaccine.setText(materialInfo.getMaterialName());
        ///region 数量是否显示，如果展示是否显示
        if (!hasDomestication) {//如果显示
            viewHolder.mIlNumber.setVisibility(View.VISIBLE);
            Tools.setEditTextFilters( viewHolder.editNumber,2, 8);
            // A quantity of zero or less is shown as an empty field rather than 0.
            if (materialInfo.getRealQuantity() > 0) {
                viewHolder.editNumber.setText("" + materialInfo.getRealQuantity());
            } else {
                viewHolder.editNumber.setText("");
            }
            ViewHolder finalViewHolder = viewHolder;
            viewHolder.editNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        // A new watcher is created on each focus gain and kept in textWatcherEdit,
                        // so it can be removed when focus is lost.
                        finalViewHolder.editNumber.addTextChangedListener(textWatcherEdit = new MyTextWatch(finalViewHolder));
                    } else {
                        finalViewHolder.editNumber.removeTextChangedListener(textWatcherEdit);
                    }
                }
            });
            // Without a material name the hint leaves out the unit; otherwise the unit name is
            // added in brackets.
            if (TextUtils.isEmpty(materialInfo.getMaterialName())) {
                viewHolder.mTVaccine.setText("");
                viewHolder.mIlNumber.setHint("实际用量");
            } else {
                viewHolder.mIlNumber.setHint("实际用量(" + materialInfo.getUnitName() + ")");
                viewHolder.mTVaccine.setText("" + materialInfo.getMaterialName());
            }
        } else {//不显示
            viewHolder.mIlNumber.setVisibility(View.GONE);
            // The hidden field is emptied so a recycled row shows no stale number if it becomes
            // visible again.
            viewHolder.editNumber.setText("");
        }
        ///endregion

        viewHolder.mTVaccine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time; a new listener is set on every bind so it
                // matches the current row.
                onItemClickListenr.itemClick(position);
            }
        });
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListenr.itemDeleteClick(position);
            }
        });
        // The delete icon appears only when there is more than one row, so the last remaining row
        // cannot be deleted from the list.
        if (data.size() > 1) {
            viewHolder.ivDelete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivDelete.setVisibility(View.GONE);
        }
        return convertView;
    }

    class MyTextWatch implements TextWatcher {

        private ViewHolder viewHolder;

        public MyTextWatch(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The position comes from the field's tag, not from the constructor, so a recycled
            // view writes into the row it currently shows.
            int pos = (int) viewHolder.editNumber.getTag();
            if (TextUtils.isEmpty(s)) {
                // Empty text stores a quantity of 0 and the text -0; a quantity of 2.5 stores
                // -2.5.
                data.get(pos).setRealQuantity(0);
                data.get(pos).setMspRealQuantity("-" + 0);
            } else {
                try {
                    double quantity = Double.parseDouble(s.toString());
                    data.get(pos).setRealQuantity(quantity);
                    data.get(pos).setMspRealQuantity("-" + quantity);
                } catch (Exception e) {
                    // Clearing the text triggers this watcher again with empty text, which stores
                    // 0 for the row.
                    viewHolder.editNumber.setText("");
                    ToastUtils.showShort("您的输入不合法，请重新输入.");
                }
            }

        }
    }

    private OnItemClickListenr onItemClickListenr;

    public void setOnItemClickListenr(OnItemClickListenr onItemClickListenr) {
        this.onItemClickListenr = onItemClickListenr;
    }


    public interface OnItemClickListenr {
        void itemClick(int pos);

        void itemDeleteClick(int pos);
    }

    /**
     * Row holder filled by ButterKnife through
     * ImmuneAgainAddMaterialAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {

        @BindView(R.id.ll_jyl)
        LinearLayout ll_jyl;
        @BindView(R.id.tv_tips)
        TextView tv_tips;

        @BindView(R.id.tv_vaccine)
        TextView mTVaccine;
        @BindView(R.id.edit_number)
        EditText editNumber;
        @BindView(R.id.il_number)
        TextInputLayout mIlNumber;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
