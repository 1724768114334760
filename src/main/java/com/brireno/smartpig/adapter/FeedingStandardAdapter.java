/*
 * Fills a feed-entry list with one row per sub-type item and writes user edits straight back into
 * the shared data list. getView reuses a ViewHolder kept in the row's tag. Items whose feed type
 * is "standard" pick their material from an in-row spinner, while other items hand the pick to an
 * external listener. Each row shows the standard and actual amounts and their difference, and in
 * "sale_pig" adapters it can also show an inventory adjustment section. The row position is stored
 * as the tag of the actual-amount EditText, and MyTextWatch and the spinner listeners read that
 * tag back to find which item to update. Delete, spinner and picker taps go to two optional
 * listener interfaces.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.FeedingPigType;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResultList;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsSubTypeList;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.Tools;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FeedingStandardAdapter extends BrireNoBaseAdapter<GetBoarAndSowsFeedingMaterielsSubTypeList> {

    /**
     * Adapter-wide type given at construction. "zhong_zhu" removes the border from the feed text
     * and "sale_pig" enables the adjustment section. It is the receiver of equals in getView, so a
     * null type makes getView throw a NullPointerException.
     */
    private String feedType;

    public FeedingStandardAdapter(Context context, List<GetBoarAndSowsFeedingMaterielsSubTypeList> data, String type) {
        super(context, data);
        this.feedType = type;
    }

    /**
     * Watcher attached to the focused actual-amount field, kept so that the focus-loss branch can
     * remove the same instance it added.
     */
    private TextWatcher textWatcherEdit;

    /**
     * Holds the adjustment input's watcher in the same way for sale_pig rows.
     */
    private TextWatcher textWatcherEdit2;

    /**
     * A recycled holder still carries the previous row's text, visibility and listeners, so every
     * control is set again here from the item at position.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final View view;
        ViewHolder holder;
        final GetBoarAndSowsFeedingMaterielsSubTypeList ite = data.get(position);
        // A new row is inflated and bound once. A recycled row reuses the holder from the view
        // tag. Both branches refresh the position tag so that tag readers reach the current item.
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_sows_feed, null);
            holder = new ViewHolder(view);
            holder.mTvActualNum.setTag(position);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
            holder.mTvActualNum.setTag(position);
        }
        // The watcher is attached only while the field has focus. This keeps the setText calls
        // later in getView from reaching MyTextWatch and overwriting the model with displayed
        // values.
        holder.mTvActualNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // 此处为得到焦点时的处理内容
                    holder.mTvActualNum.addTextChangedListener(textWatcherEdit = new MyTextWatch(holder));

                } else {
                    // 此处为失去焦点时的处理内容
                    holder.mTvActualNum.removeTextChangedListener(textWatcherEdit);
                }
            }
        });
        if (feedType.equals("zhong_zhu")) {
            holder.mTvFeeds.setBackground(null);
        } else {
            //设置一个边框.
            holder.mTvFeeds.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_feed_spinner_linearlayout));
        }
        holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onThisItemClickListener != null) {
                    onThisItemClickListener.deleteClick(position);
                }
            }
        });
        Tools.setEditTextFilters(holder.mTvActualNum,3,8);

        // A standard item picks from the spinner, filled from the item's materiel list or an empty
        // list when that is null. Any other item shows plain text, and a tap on it passes the
        // position to onSelectedFeedItemClickListener.
        if ("standard".equals(ite.getFeedType())) {//标准类型饲料;
            holder.mTvTypeNormal.setVisibility(View.VISIBLE);
            holder.mTvType.setVisibility(View.GONE);
            holder.mRlStandard.setVisibility(View.VISIBLE);
            holder.mSpFeeds.setVisibility(View.VISIBLE);
            holder.mTvFeeds.setVisibility(View.INVISIBLE);
            // A new adapter is built on each bind so the dropdown matches this item's list, not
            // the list of the row that was recycled.
            ArrayAdapter adapter = new ArrayAdapter<>(context, R.layout.simple_dropdown_item, ite.getMaterielsList() == null ? new ArrayList<>() : ite.getMaterielsList());
            holder.mSpFeeds.setAdapter(adapter);
            holder.mSpFeeds.setOnItemClickListener(new MySpinnerItemClickListener(holder));
            holder.mSpFeeds.setOnClickListener(new MySpinnerClickListener(holder));
        } else {
            holder.mTvTypeNormal.setVisibility(View.GONE);
            holder.mTvType.setVisibility(View.VISIBLE);
            holder.mRlStandard.setVisibility(View.GONE);
            holder.mSpFeeds.setVisibility(View.INVISIBLE);
            holder.mTvFeeds.setVisibility(View.VISIBLE);
            holder.mTvFeeds.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onSelectedFeedItemClickListener != null) {
                        onSelectedFeedItemClickListener.selectedFeedClick(position);
                    }
                }
            });
        }
        // With no sub-type name the label is just the standard prefix. Otherwise the name is
        // appended after a dash.
        if (TextUtils.isEmpty(ite.getMaterielSubTypeName())) {
            holder.mTvTypeNormal.setText("标准");
        } else {
            holder.mTvTypeNormal.setText("标准-" + ite.getMaterielSubTypeName());
        }


        // Each pig type name is followed by a separator, and the last character is cut off below.
        // So types A and B yield "A、B", and a null or empty list leaves the label blank.
        String pigList = "";
        if (ite.getStdPigTypeList() != null && ite.getStdPigTypeList().size() > 0) {
            for (FeedingPigType typeList : ite.getStdPigTypeList()) {
                pigList += typeList.getPigTypeName() + "、";
            }
        }

        if (TextUtils.isEmpty(pigList)) {
            holder.tvPigType.setText("");
        } else {
            pigList = pigList.substring(0, pigList.length() - 1);
            holder.tvPigType.setText(pigList);
        }

        // The difference is actual minus standard. For example, actual 12.5 and standard 10 give
        // 2.5. It is shown only for standard items, and only when a stored actual amount is above
        // zero.
        holder.mTvStandardNum.setText(NumberUnits.toDecimalFormat3(ite.getStdQuantity()));
        if (ite.getRealQuantity() > 0) {
            holder.mTvDifference.setText("核准差异(kg):" + NumberUnits.toDecimalFormat3(ite.getRealQuantity() - ite.getStdQuantity()));
            holder.mTvDifference.setVisibility("standard".equals(ite.getFeedType()) ? View.VISIBLE : View.INVISIBLE);
        } else {
            holder.mTvDifference.setVisibility(View.INVISIBLE);
        }

        // A zero or negative stored amount shows as an empty field rather than 0.
        if (ite.getRealQuantity() > 0) {
            holder.mTvActualNum.setText(NumberUnits.toDecimalFormat3(ite.getRealQuantity()));
        } else {
            holder.mTvActualNum.setText("");
        }
        // The chosen material is shown with its stock quantity in whichever control this row uses.
        // With nothing chosen, that control is cleared so text from a recycled row does not
        // remain.
        if (ite.getSelectedIte() != null) {
            if ("standard".equals(ite.getFeedType())) {
                holder.mSpFeeds.setText(ite.getSelectedIte().getMaterielName() + " (库存量:" + ite.getSelectedIte().getStockQuantity() + "kg)");
            } else {
                holder.mTvFeeds.setText(ite.getSelectedIte().getMaterielName() + " (库存量:" + ite.getSelectedIte().getStockQuantity() + "kg)");
            }
        } else {
            if ("standard".equals(ite.getFeedType())) {
                holder.mSpFeeds.setText("");
            } else {
                holder.mTvFeeds.setText("");
            }
        }
        // 商品猪：显示投料量及盘点调整部分
        if ("sale_pig".equals(feedType)) {
            holder.mTvShow2.setText("投料量(kg):");
            GetBoarAndSowsFeedingMaterielsResultList selectedIte = data.get(position).getSelectedIte();
            if (data.get(position).getSelectedIte() != null) {
                BigDecimal afterAdjustAmount = data.get(position).getSelectedIte().getAfterAdjustAmount();
                if (afterAdjustAmount != null) {//进行过账面处理,出现了盘点数值
                    holder.clAdjustPart.setVisibility(View.VISIBLE);
                    // The user types a magnitude, so the filter cap is the absolute adjustment.
                    // For example, -3.5 allows at most 3.5.
                    BigDecimal absAdjust = afterAdjustAmount.abs();
                    holder.etAdjustInput.setFilters(new InputFilter[]{new EtAdjustInputFilter(absAdjust)});
                    holder.etAdjustInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                // 此处为得到焦点时的处理内容
                                holder.etAdjustInput.addTextChangedListener(textWatcherEdit2 = new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        if (data.get(position).getSelectedIte() != null) {
                                            // When afterAdjustAmount is below zero, the typed text
                                            // is stored as entered. At zero or above, a minus sign
                                            // is prepended: after +2 and typed 1.5, the input
                                            // amount is "-1.5" and the tmp amount is "1.5". Empty
                                            // text returns early, so clearing the field keeps the
                                            // previous amounts.
                                            if (BigDecimal.valueOf(0).compareTo(afterAdjustAmount) > 0) {
                                                if (TextUtils.isEmpty(s.toString())) return;
                                                data.get(position).getSelectedIte().setInputAdjustAmount(s.toString());
                                                data.get(position).getSelectedIte().setTmpinputAdjustAmount(s.toString());
                                            } else {
                                                if (TextUtils.isEmpty(s.toString())) return;
                                                data.get(position).getSelectedIte().setInputAdjustAmount("-" + s.toString());
                                                data.get(position).getSelectedIte().setTmpinputAdjustAmount(s.toString());
                                            }
                                        }
                                    }
                                });

                            } else {
                                // 此处为失去焦点时的处理内容
                                holder.etAdjustInput.removeTextChangedListener(textWatcherEdit2);
                            }
                        }
                    });
                    // On first display the field is seeded with the full magnitude. When the focus
                    // request succeeds it attaches the watcher, so this setText also stores the
                    // signed amount, and clearFocus then detaches the watcher. Later binds
                    // redisplay the saved tmp text.
                    if (selectedIte.getTmpinputAdjustAmount() == null) {
                        holder.etAdjustInput.requestFocus();
                        holder.etAdjustInput.setText(absAdjust.toString());
                        holder.etAdjustInput.clearFocus();
                    } else {
                        holder.etAdjustInput.setText(selectedIte.getTmpinputAdjustAmount());
                    }
                    // A positive amount gives a surplus hint and any other amount gives a loss
                    // hint with the minus sign stripped. Both reformat the yyyy-MM-dd inventory
                    // time as month and day.
                    if (selectedIte.getAfterAdjustAmount().compareTo(BigDecimal.valueOf(0)) > 0) {
                        holder.clAdjustPart.setVisibility(View.VISIBLE);
                        SpanUtils.with(holder.tvWarnHint)

                                .append("提示" + "\n").setForegroundColor(context.getResources().getColor(R.color.red))
                                .append(String.format("该批次猪库存存在%s盘点中，盘%s%skg,建议将差异值分摊至前七天的饲喂记录，若未及时处理，盘点差异数据将在一周后覆盖",
                                        TimeUtils.millis2String(TimeUtils.string2Millis(selectedIte.getInventoryTime(), TimeUtils.getSafeDateFormat("yyyy-MM-dd")), TimeUtils.getSafeDateFormat("MM月dd日")), "盈", selectedIte.getAfterAdjustAmount().toString())).create();
                    } else {
                        holder.clAdjustPart.setVisibility(View.VISIBLE);
                        SpanUtils.with(holder.tvWarnHint)

                                .append("提示" + "\n").setForegroundColor(context.getResources().getColor(R.color.red))
                                .append(String.format("该批次猪库存存在%s盘点中，盘%s%skg,建议将差异值分摊至前七天的饲喂记录，若未及时处理，盘点差异数据将在一周后覆盖",
                                        TimeUtils.millis2String(TimeUtils.string2Millis(selectedIte.getInventoryTime(), TimeUtils.getSafeDateFormat("yyyy-MM-dd")), TimeUtils.getSafeDateFormat("MM月dd日")), "亏", selectedIte.getAfterAdjustAmount().toString().replace("-", ""))).create();

                    }
                } else {
                    // With no adjustment, the field is cleared and the section hidden so that a
                    // recycled row does not show another item's values.
                    holder.etAdjustInput.setText("");
                    holder.clAdjustPart.setVisibility(View.GONE);
                }
            } else {
                // Without a selected material the section is reset in the same way.
                holder.etAdjustInput.setText("");
                holder.clAdjustPart.setVisibility(View.GONE);
            }
        }

        return view;
    }

    /**
     * Accepts an edit only if dest with source put in place of dest[dstart, dend) parses to a
     * value no greater than max.
     * Returning "" drops the typed characters; returning source keeps them.
     */
    static class EtAdjustInputFilter implements InputFilter {
        /**
         * Inclusive upper bound: a value equal to max passes, because only compareTo greater than
         * zero rejects.
         */
        BigDecimal max;

        public EtAdjustInputFilter(BigDecimal max) {
            this.max = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            // 输入值不得超过盘点差异的绝对值
            try {

                // Rebuilds the text as it would read after the edit. For example, dest "1." with
                // "5" typed at the end gives "1.5", which is then compared with max.
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length()).toString();
                // An empty result comes only from deleting everything. Returning "" then still
                // lets the deletion through, because nothing was being inserted.
                if (TextUtils.isEmpty(result)) return "";
                // Text that does not parse as a double, such as a lone "." or "-", lands in the
                // catch, which shows a toast and rejects the edit.
                BigDecimal input = BigDecimal.valueOf(Double.parseDouble(result));
                int rst = input.compareTo(max);
                if (rst > 0) {
                    return "";
                }
            } catch (Exception e) {
                ToastUtils.showShort("您的输入不合法，请重新输入");
                return "";
            }
            return source;
        }
    }

    /**
     * Holds one row's views. The bind call in the constructor fills the annotated fields, and
     * getView stores the holder in the row's tag for reuse.
     */
    class ViewHolder {
        @BindView(R.id.tv_type_normal)
        TextView mTvTypeNormal;
        @BindView(R.id.tv_PigType)
        TextView tvPigType;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.sp_feeds)
        BetterSpinner mSpFeeds;
        @BindView(R.id.tv_feeds)
        TextView mTvFeeds;
        @BindView(R.id.tv_show1)
        TextView mTvShow1;
        @BindView(R.id.tv_show2)
        TextView mTvShow2;
        @BindView(R.id.tv_standard_num)
        TextView mTvStandardNum;
        @BindView(R.id.tv_actual_num)
        EditText mTvActualNum;
        @BindView(R.id.ll_difference)
        LinearLayout mLlDifference;
        @BindView(R.id.iv_delete)
        ImageView mIvDelete;
        @BindView(R.id.tv_difference)
        TextView mTvDifference;
        @BindView(R.id.rl_standard)
        RelativeLayout mRlStandard;
        @BindView(R.id.rl_actual)
        RelativeLayout mRlActual;

        @BindView(R.id.cl_adjust_part)
        ConstraintLayout clAdjustPart;
        @BindView(R.id.et_adjust_input)
        EditText etAdjustInput;
        @BindView(R.id.tv_warn_hint)
        TextView tvWarnHint;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Stores the typed actual amount on the item at the row's tagged position and updates the
     * difference text to match.
     */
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
            // The position is read from the tag each time text changes, not captured when the
            // watcher is made, so a recycled holder updates its current item.
            int  position = (int) viewHolder.mTvActualNum.getTag();
            // Empty text resets the stored amount to 0 and hides the difference.
            if (TextUtils.isEmpty(s)) {
                data.get(position).setRealQuantity(0);
                viewHolder.mTvDifference.setVisibility(View.INVISIBLE);
            } else {
                try {
                    // Unparsable text is cleared and reported. That setText runs this watcher
                    // again with empty text, which stores 0.
                    double v = Double.valueOf(s.toString());
                    double i = v - data.get(position).getStdQuantity();
                    data.get(position).setRealQuantity(v);
                    viewHolder.mTvDifference.setText("核准差异(kg):" + NumberUnits.toDecimalFormat3(i));
                    // Visibility is only raised here. For a non-standard item the difference keeps
                    // whatever visibility it already had.
                    if ("standard".equals(data.get(position).getFeedType())) {//审核标准 就显示核准差异
                        viewHolder.mTvDifference.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    viewHolder.mTvActualNum.setText("");
                    ToastUtils.showShort("您的输入不合法，请重新输入");
                }
            }
        }
    }

    /**
     * Puts the material at the clicked index of the tagged item's materiel list on that item, then
     * redraws the list so getView shows the choice with its stock.
     */
    class MySpinnerItemClickListener implements AdapterView.OnItemClickListener {

        private ViewHolder viewHolder;

        public MySpinnerItemClickListener(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            int  tag = (int) viewHolder.mTvActualNum.getTag();
            data.get(tag).setSelectedIte(data.get(tag).getMaterielsList().get(position));
            notifyDataSetChanged();
        }
    }


    /**
     * Forwards a tap on the spinner to showToast with the row's tagged position.
     */
    class MySpinnerClickListener implements View.OnClickListener {
        private ViewHolder viewHolder;

        public MySpinnerClickListener(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void onClick(View v) {
            int position = (int) viewHolder.mTvActualNum.getTag();
            if (onThisItemClickListener != null) {
                onThisItemClickListener.showToast(position);
            }

        }
    }

    /**
     * Optional listener. Each use checks for null, so delete and spinner taps do nothing until it
     * is set.
     */
    OnThisItemClickListener onThisItemClickListener;

    public void setOnThisItemClickListenr(OnThisItemClickListener listener) {
        this.onThisItemClickListener = listener;
    }

    public interface OnThisItemClickListener {
        void deleteClick(int position);

        void showToast(int position);
    }

    /**
     * Optional listener for picking the material of non-standard items. A tap is ignored while it
     * is null.
     */
    OnSelectedFeedItemClickListener onSelectedFeedItemClickListener;

    public void setOnSelectedFeedItemClickListener(OnSelectedFeedItemClickListener listener) {
        this.onSelectedFeedItemClickListener = listener;
    }

    public interface OnSelectedFeedItemClickListener {
        void selectedFeedClick(int position);
    }


}
