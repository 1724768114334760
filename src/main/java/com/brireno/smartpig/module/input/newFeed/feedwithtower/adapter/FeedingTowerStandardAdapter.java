/*
 * Builds one list row per feed line item and writes the user's edits back into that item. Rows
 * whose item feed type is "standard" offer a spinner of materials, while other rows show a text
 * field whose taps go to OnSelectedFeedItemClickListener. The actual-quantity field stores
 * realQuantity and shows its difference from the standard quantity. For the adapter-wide types
 * "sale_pig" and "zhong_zhu", a chosen material with an after-adjust amount also gets an
 * adjustment input, capped at that amount's absolute value, plus a stock-check hint. Listeners on
 * recycled views take the row position from the tag on mTvActualNum, and spinner clicks, picks and
 * deletes go to OnThisItemClickListener without this adapter changing the list.
 */
package com.brireno.smartpig.module.input.newFeed.feedwithtower.adapter;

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

import butterknife.ButterKnife;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.BrireNoBaseAdapter;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResultList;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsSubTypeList;
import com.brireno.smartpig.utils.NumberUnits;
import com.brireno.smartpig.utils.Tools;
import com.weiwangcn.betterspinner.library.BetterSpinner;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：饲喂-带料塔——标准料和实际料适配器
 */
public class FeedingTowerStandardAdapter extends BrireNoBaseAdapter<GetBoarAndSowsFeedingMaterielsSubTypeList> {


    /**
     * May stay null; every use checks it first, so the events are simply dropped until a listener
     * is set.
     */
    OnThisItemClickListener onThisItemClickListener;

    /**
     * Holds the watcher added when an actual-quantity field last gained focus; the blur handler
     * removes whatever this field holds.
     */
    private TextWatcher textWatcherEdit;
    /**
     * Same role as textWatcherEdit, but for the adjustment input.
     */
    private TextWatcher textWatcherEdit2;

    OnSelectedFeedItemClickListener onSelectedFeedItemClickListener;
    /**
     * Screen-wide type compared with "zhong_zhu" and "sale_pig"; it must not be null, since
     * getView calls equals on it.
     */
    private String feedType;


    public FeedingTowerStandardAdapter(Context context, List<GetBoarAndSowsFeedingMaterielsSubTypeList> data,
                                          String feedType) {
        super(context, data);
        this.feedType = feedType;
    }

    /**
     * Binds the item at position into a new or recycled row. Every listener is set again on each
     * call, so a recycled view acts for its current item rather than the one it showed before.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GetBoarAndSowsFeedingMaterielsSubTypeList bean = data.get(position);
        ViewHolder holder;
        View view;
        if (convertView == null) {
            view = inflater.inflate(R.layout.item_sows_with_tower_feed, null);
            holder = new ViewHolder( view);
            // The row position lives in this tag because the spinner listeners and MyTextWatch
            // read it when they fire instead of capturing it.
            holder.mTvActualNum.setTag(position);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
            holder.mTvActualNum.setTag(position);
        }

        final ViewHolder viewHolder=holder;
        // The watcher exists only while the field has focus, so the setText calls further down in
        // binding do not write back into the data or alter realQuantity.
        holder.mTvActualNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    viewHolder.mTvActualNum.addTextChangedListener(textWatcherEdit = new MyTextWatch(viewHolder));
                } else {
                    viewHolder.mTvActualNum.removeTextChangedListener(textWatcherEdit);
                }
            }
        });

        if (feedType.equals("zhong_zhu")) {
            holder.mTvFeeds.setBackground(null);
        } else {
            holder.mTvFeeds.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_feed_spinner_linearlayout));
        }

        // A new listener each bind captures this call's position, so a recycled row reports its
        // current index.
        holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onThisItemClickListener != null) {
                    onThisItemClickListener.deleteClick(position);
                }
            }
        });
        Tools.setEditTextFilters(holder.mTvActualNum, 3,8);

        // "standard" items show the spinner of materials and hide the tappable feed field; every
        // other value, null included, takes the else branch.
        if ("standard".equals(bean.getFeedType())) {//表示标准料
            holder.mTvTypeNormal.setVisibility(View.VISIBLE);
            holder.mTvType.setVisibility(View.GONE);
            holder.mRlStandard.setVisibility(View.VISIBLE);
            holder.mSpFeeds.setVisibility(View.VISIBLE);
            holder.mTvFeeds.setVisibility(View.INVISIBLE);

            // A null materials list becomes an empty one, so the spinner opens with no choices
            // instead of failing.
            ArrayAdapter<GetBoarAndSowsFeedingMaterielsResultList> adapter = new ArrayAdapter<GetBoarAndSowsFeedingMaterielsResultList>(context, R.layout.simple_dropdown_item,
                bean.getMaterielsList() == null ? new ArrayList<GetBoarAndSowsFeedingMaterielsResultList>() : bean.getMaterielsList());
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

        // For example, sub-type name "A" gives the label "标准-A"; an empty or null name gives just
        // "标准".
        if (TextUtils.isEmpty(bean.getMaterielSubTypeName())) {
            holder.mTvTypeNormal.setText("标准");
        } else {
            holder.mTvTypeNormal.setText("标准" + "-" + bean.getMaterielSubTypeName());

        }

        // Joins the pig type names with "、": ["a", "b"] builds "a、b、", and the trailing separator
        // is cut below to give "a、b".
        String pigTypeName = "";
        if (bean.getStdPigTypeList() != null && bean.getStdPigTypeList().size() > 0) {
            for (int i = 0; i < bean.getStdPigTypeList().size(); i++) {
                pigTypeName = pigTypeName + bean.getStdPigTypeList().get(i).getPigTypeName() + "、";
            }
        }

        if (TextUtils.isEmpty(pigTypeName)) {
            holder.tvPigType.setText("");
        } else {
            holder.tvPigType.setText(pigTypeName.substring(0, pigTypeName.length() - 1));
        }
        holder.mTvStandardNum.setText(NumberUnits.toDecimalFormat3(bean.getStdQuantity()));
        // The difference shows only for a positive real quantity on a standard row. For example,
        // real 12.5 and standard 10 give 2.5 after toDecimalFormat3.
        if (bean.getRealQuantity() > 0) {
            holder.mTvDifference.setText("核准差异(kg):" + NumberUnits.toDecimalFormat3(bean.getRealQuantity() - bean.getStdQuantity()));
            holder.mTvDifference.setVisibility("standard".equals(bean.getFeedType()) ? View.VISIBLE : View.INVISIBLE);
        } else {
            holder.mTvDifference.setVisibility(View.INVISIBLE);
        }

        // Zero or negative quantities show an empty field rather than "0".
        if (bean.getRealQuantity() > 0) {
            holder.mTvActualNum.setText(NumberUnits.toDecimalFormat3(bean.getRealQuantity()));
        } else {
            holder.mTvActualNum.setText("");
        }

        // A chosen material shows its name and stock; with none, the text is cleared so a recycled
        // row drops the previous item's choice.
        if (bean.getSelectedIte() != null) {//表示已经选过
            if ("standard".equals(bean.getFeedType())) {
                holder.mSpFeeds.setText(bean.getSelectedIte().getMaterielName() + " (库存量:" + bean.getSelectedIte().getStockQuantity() + "kg" + ")");
            } else {
                holder.mTvFeeds.setText(bean.getSelectedIte().getMaterielName() + " (库存量:" + bean.getSelectedIte().getStockQuantity() + "kg" + ")");
            }
        } else {
            if ("standard".equals(bean.getFeedType())) {
                holder.mSpFeeds.setText("");
            } else {
                holder.mTvFeeds.setText("");
            }
        }

        //售猪和种猪类型显示投料量
        if ("sale_pig".equals(feedType) || "zhong_zhu".equals(feedType)) {
            holder.mTvShow2.setText("投料量(kg):");
            final GetBoarAndSowsFeedingMaterielsResultList selectedIte = bean.getSelectedIte();
            if (bean.getSelectedIte() != null) {
                // Reads the same item as bean, so this is the chosen material's after-adjust
                // amount.
                final BigDecimal bigDecimal = data.get(position).getSelectedIte().getAfterAdjustAmount();

                if (bigDecimal != null) {
                    //圈舍列表减去或加上盘点差异,大于0则表示减去，小于0则表示加上绝对值
                    holder.clAdjustPart.setVisibility(View.VISIBLE);
                    // The absolute value serves as both the input cap and the default shown in the
                    // field.
                    BigDecimal absBigDecimal = bigDecimal.abs();
                    // setFilters replaces any filters already on the field, so a recycled view
                    // loses the previous row's cap.
                    holder.etAdjustInput.setFilters(new InputFilter[]{new EtAdjustInputFilter(absBigDecimal)});
                    //输入框
                    holder.etAdjustInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                viewHolder.etAdjustInput.addTextChangedListener(textWatcherEdit2 = new TextWatcher() {

                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        if (data.get(position).getSelectedIte() != null) {
                                            // Sign rule: a negative after-adjust amount stores the
                                            // input as typed, while zero or positive stores it
                                            // with "-" in front. The tmp value always keeps the
                                            // unsigned text, e.g. amount 3 and input "2" give "-2"
                                            // and "2". Empty input returns, leaving both stored
                                            // values as they were.
                                            if (BigDecimal.valueOf(0).compareTo(bigDecimal) > 0) {
                                                if (TextUtils.isEmpty(s.toString())) {
                                                    return;
                                                } else {
                                                    data.get(position).getSelectedIte().setInputAdjustAmount(s.toString());
                                                    data.get(position).getSelectedIte().setTmpinputAdjustAmount(s.toString());
                                                }
                                            } else {
                                                if (TextUtils.isEmpty(s.toString())) {
                                                    return;
                                                } else {
                                                    data.get(position).getSelectedIte().setInputAdjustAmount("-" + s.toString());
                                                    data.get(position).getSelectedIte().setTmpinputAdjustAmount(s.toString());
                                                }
                                            }
                                        }

                                    }
                                });
                            } else {
                                viewHolder.etAdjustInput.removeTextChangedListener(textWatcherEdit2);
                            }
                        }
                    });

                    // If requestFocus succeeds, the focus listener attaches textWatcherEdit2, so
                    // this setText also saves the default with its sign into the item, and
                    // clearFocus then detaches the watcher. For example, amount -5 puts "5" in the
                    // field and stores "5"; amount 5 stores "-5".
                    if (selectedIte.getTmpinputAdjustAmount() == null) {
                        holder.etAdjustInput.requestFocus();
                        holder.etAdjustInput.setText(absBigDecimal.toString());
                        holder.etAdjustInput.clearFocus();
                    } else {
                        // A row seen before shows the unsigned text the user last entered rather
                        // than the default.
                        holder.etAdjustInput.setText(selectedIte.getTmpinputAdjustAmount());
                    }

                    //有盘点时间时显示盘盈或盘亏提示
                    if (!TextUtils.isEmpty(selectedIte.getInventoryTime())) {
                        // A positive amount is shown as 盈 with its value; zero or negative is
                        // shown as 亏 with the minus sign removed. Either way the inventory date is
                        // converted from yyyy-MM-dd text to MM月dd日 form.
                        if (selectedIte.getAfterAdjustAmount().compareTo(BigDecimal.valueOf(0)) > 0) {
                            holder.clAdjustPart.setVisibility(View.VISIBLE);
                            SpanUtils
                                .with(holder.tvWarnHint)
                                .append(String.format("     该批次猪库存在%s盘点中，盘%s",
                                    TimeUtils.millis2String(TimeUtils.string2Millis(selectedIte.getInventoryTime(),
                                        TimeUtils.getSafeDateFormat("yyyy-MM-dd")),
                                        TimeUtils.getSafeDateFormat("MM月dd日")), "盈"))
                                .append(selectedIte.getAfterAdjustAmount().toString())
                                .setForegroundColor(context.getResources().getColor(R.color.red))
                                .append("kg,建议将差异值分摊至前七天的饲喂记录，若未及时处理，盘点差异数据将在一周后覆盖")
                                .create();

                        } else {
                            holder.clAdjustPart.setVisibility(View.VISIBLE);
                            SpanUtils
                                .with(holder.tvWarnHint)
                                .append(String.format("     该批次猪库存在%s盘点中，盘%s",
                                    TimeUtils.millis2String(TimeUtils.string2Millis(selectedIte.getInventoryTime(),
                                        TimeUtils.getSafeDateFormat("yyyy-MM-dd")),
                                        TimeUtils.getSafeDateFormat("MM月dd日")), "亏"))
                                .append(selectedIte.getAfterAdjustAmount().toString().replace("-", ""))
                                .setForegroundColor(context.getResources().getColor(R.color.red))
                                .append("kg,建议将差异值分摊至前七天的饲喂记录，若未及时处理，盘点差异数据将在一周后覆盖")
                                .create();

                        }
                    } else {
                        // Without an inventory time no hint shows, not even a recycled row's.
                        holder.tvWarnHint.setText("");
                    }
                } else {
                    // Clearing and hiding the section keeps a recycled row from showing another
                    // item's adjustment.
                    holder.etAdjustInput.setText("");
                    holder.clAdjustPart.setVisibility(View.GONE);
                }
            } else {
                holder.etAdjustInput.setText("");
                holder.clAdjustPart.setVisibility(View.GONE);
            }


        }

        return view;
    }

    /**
     * This rejects edits whose result would exceed max. It checks dest with source put in place of
     * dest[dstart, dend). Returning "" drops the edit, and returning source
     * accepts it. For example, with max 12.5, "12" then "3" gives 123, which is rejected.
     */
    static class EtAdjustInputFilter implements InputFilter {

        /**
         * Upper bound, taken from the absolute after-adjust amount; a result equal to it is still
         * accepted.
         */
        BigDecimal max;

        public EtAdjustInputFilter(BigDecimal max) {
            this.max = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {
                // With nothing left in the field, there is nothing to check.
                String result = dest.subSequence(0, dstart).toString()
                        + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length()).toString();
                if (TextUtils.isEmpty(result)) {
                    return "";
                }
                // Text that does not parse as a number, such as a lone "." or "-", goes to the
                // catch, which shows a toast and drops the edit.
                BigDecimal input = BigDecimal.valueOf(Double.parseDouble(result));
                if (input.compareTo(max) > 0) {
                    return "";
                }
            } catch (Exception e) {
                ToastUtils.showShort("您的输入不合法，请重新输入");
                return "";
            }
            // Returning source leaves the edit exactly as the user typed it.
            return source;
        }
    }

    /**
     * Finds its row through the tag when each change happens, so the position always matches the
     * item currently bound to the view.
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
            int posit = (int) viewHolder.mTvActualNum.getTag();

            // Empty text resets realQuantity to 0 and hides the difference, which matches how
            // binding treats a zero quantity.
            if (TextUtils.isEmpty(s)) {//判断是否为空，不为空转成浮点型
                data.get(posit).setRealQuantity(0);
                viewHolder.mTvDifference.setVisibility(View.INVISIBLE);
            } else {
                try {
                    // For example, "12" with a standard quantity of 10 stores 12 and shows a
                    // difference of 2. Visibility is only raised for standard rows, so other rows
                    // keep the state set during binding.
                    double actual = Double.parseDouble(s.toString());
                    double difference = actual - data.get(posit).getStdQuantity();
                    data.get(posit).setRealQuantity(actual);
                    viewHolder.mTvDifference.setText("核准差异(kg):" + NumberUnits.toDecimalFormat3(difference));
                    if ("standard".equals(data.get(posit).getFeedType())) {
                        viewHolder.mTvDifference.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // While this watcher is attached, clearing the field runs it again with empty
                    // text, so realQuantity ends up 0.
                    viewHolder.mTvActualNum.setText("");
                    ToastUtils.showShort("您的输入不合法，请重新输入");
                }
            }



        }
    }

    /**
     * A tap on the spinner sends only the row position to showToast.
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
     * Sends both the row position and the index of the picked entry in that row's materials
     * adapter.
     */
    class MySpinnerItemClickListener implements AdapterView.OnItemClickListener {
        private ViewHolder viewHolder;

        public MySpinnerItemClickListener(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;

        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
            int position = (int) viewHolder.mTvActualNum.getTag();
            if (onThisItemClickListener != null) {
                onThisItemClickListener.spannerItemClick(position, pos);
            }
        }
    }

    /**
     * Fields are filled by the generated binding when ButterKnife.bind runs in the constructor.
     */
    class ViewHolder {
        TextView mTvTypeNormal;
        TextView tvPigType;
        TextView mTvType;
        BetterSpinner mSpFeeds;
        TextView mTvFeeds;
        TextView mTvShow1;
        TextView mTvShow2;
        TextView mTvStandardNum;
        EditText mTvActualNum;
        LinearLayout mLlDifference;
        ImageView mIvDelete;
        TextView mTvDifference;
        RelativeLayout mRlStandard;
        RelativeLayout mRlActual;
        ConstraintLayout clAdjustPart;
        EditText etAdjustInput;
        TextView tvWarnHint;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnThisItemClickListener {
        void showToast(int position);

        void spannerItemClick(int position, int posi);

        void deleteClick(int position);
    }

    /**
     * Only one listener is kept; a new call replaces the previous one, and passing null turns the
     * events off.
     */
    public void setOnThisItemClickListenr(OnThisItemClickListener listener) {
        onThisItemClickListener = listener;
    }

    public interface OnSelectedFeedItemClickListener {
        void selectedFeedClick(int position);
    }

    /**
     * Only one listener is kept; a later call replaces it.
     */
    public void setOnSelectedFeedItemClickListener(OnSelectedFeedItemClickListener listener) {
        this.onSelectedFeedItemClickListener = listener;
    }

}
