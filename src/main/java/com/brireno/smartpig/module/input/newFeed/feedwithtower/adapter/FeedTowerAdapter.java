/*
 * Binds feed-with-tower rows in a two-layout list, where each row is a feed subtype with an
 * optionally selected material and, beneath it, a nested list of cargo spaces whose weights the
 * user types. convert fills the row's name, stock, difference, pig type and tag views.
 * bindToRecyclerViewData then builds a fresh inner adapter over the selected material's
 * cargo-space details on every bind. Each edit in an inner row writes the parsed weight into that
 * detail and calls the row's listener. The listener recalculates the difference when the feed type
 * is "standard" and refreshes the entered-total text in place, without rebinding the outer row.
 */
package com.brireno.smartpig.module.input.newFeed.feedwithtower.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResultList;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsSubTypeList;
import com.brireno.smartpig.module.input.newFeed.bean.FeedingMaterialMspDetail;
import com.brireno.smartpig.module.input.unqualified.utils.InputFilterMinMax;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Chooses a layout for each item from its item type: the standard layout for 35 and the append
 * layout for 38.
 */
public class FeedTowerAdapter extends BaseMultiItemQuickAdapter<GetBoarAndSowsFeedingMaterielsSubTypeList, BaseViewHolder> {
    public static final int FEED_TYPE_STANDARD = 35;
    public static final int FEED_TYPE_APPEND = 38;

    public FeedTowerAdapter(List<GetBoarAndSowsFeedingMaterielsSubTypeList> data) {
        super(data);
        addItemType(FEED_TYPE_STANDARD, R.layout.item_sows_with_tower_stanrd);
        addItemType(FEED_TYPE_APPEND, R.layout.item_sows_with_tower_append);
    }
public FeedTowerInnerAdapter.InputChangeListener inputChangeListener;
    public void setInputChangeListener(FeedTowerInnerAdapter.InputChangeListener inputChangeListener) {
        this.inputChangeListener = inputChangeListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, GetBoarAndSowsFeedingMaterielsSubTypeList item) {
        // Registers these ids as child clicks, so taps on delete, feed name, both warning icons
        // and the count text reach the host's child-click listener rather than being handled here.
        helper.addOnClickListener(R.id.iv_delete, R.id.cl_feed_name, R.id.iv_actual_warn, R.id.iv_all_count_warn, R.id.tv_input_count);
        RecyclerView rv = helper.getView(R.id.rv_feed_tower_list);
        bindToRecyclerViewData(rv, item, helper);
        helper.setText(R.id.tv_feed_name, item.getMaterielSubTypeName());
        GetBoarAndSowsFeedingMaterielsResultList selectedItem = item.getSelectedIte();
        if (selectedItem != null) {
            // switchEmptyFeedNameUi(false) makes the inventory difference group visible, so the
            // hide on the next line must come after it; the loop below then shows the group again
            // only when there is a reason to.
            switchEmptyFeedNameUi(false, helper);
            // 只有存在调整后数量不为0的料塔时才展示库存差异
            helper.setGone(R.id.group_inventory_difference, false);
            if (selectedItem.getMaterialMspDetails() != null) {
                for (FeedingMaterialMspDetail detail : selectedItem.getMaterialMspDetails()) {
                    // Shows the group at the first detail whose after-adjust amount is non-null
                    // and non-zero. For example, amounts null, 0 and 5 show it at the third detail
                    // and stop the loop.
                    if (detail.getCopyAfterAdjustAmount() != null && detail.getCopyAfterAdjustAmount().doubleValue() != 0.0) {
                        helper.setGone(R.id.group_inventory_difference, true);
                        break;
                    }
                }
            }

            // An adjustment of zero shows the input prompt instead of a number; any other value is
            // shown as its string form.
            if (selectedItem.getAdjustAmount() == 0) {
                helper.setText(R.id.tv_input_count, "请输入");
            } else {
                helper.setText(R.id.tv_input_count, selectedItem.getAdjustAmount() + "");
            }
            helper.setText(R.id.tv_feed_name, item.getSelectedIte().getMaterielName());
            helper.setText(R.id.tv_feed_stock, "库存量" + item.getSelectedIte().getStockQuantity() + "kg");
        } else {
            helper.setGone(R.id.group_inventory_difference, false);
            switchEmptyFeedNameUi(true, helper);
            helper.setGone(R.id.tv_input_count_total, false);
        }
        // The difference hint row is hidden when there is no difference text; its presence is
        // checked first before hiding it.
        if (TextUtils.isEmpty(item.getDifQuantity())) {
            if (helper.getView(R.id.rl_hint_dif) != null) {
                helper.setVisible(R.id.rl_hint_dif, false);
            }
        } else {
            helper.setVisible(R.id.rl_hint_dif, true);
            helper.setText(R.id.tv_diff, item.getDifQuantity());
        }
        if (TextUtils.isEmpty(item.getPigTypes())) {
            helper.setVisible(R.id.tv_pigtype, false);
        } else {
            helper.setVisible(R.id.tv_pigtype, true);
            helper.setText(R.id.tv_pigtype, item.getPigTypes());
        }
        // Compares the holder's view type, so only rows using the standard layout fill the
        // standard quantity and tag. The tag is the standard label alone when the subtype name is
        // empty, otherwise the label, a dash and the name.
        if (helper.getItemViewType() == FEED_TYPE_STANDARD) {
            // 标准饲料
            helper.setText(R.id.tv_feed_stand_count, String.valueOf(item.getStdQuantity()));
            if (TextUtils.isEmpty(item.getMaterielSubTypeName())) {
                helper.setText(R.id.tv_tag, "标准");
            } else {
                helper.setText(R.id.tv_tag, "标准-" + item.getMaterielSubTypeName());
            }
        }
    }

    /**
     * Sets the nested list's visibility first: hidden with no selected material or a null detail
     * list. It then sets the entered-total text, and finally lets the configuration hint override
     * that text.
     */
    private void bindToRecyclerViewData(RecyclerView rv, final GetBoarAndSowsFeedingMaterielsSubTypeList item, final BaseViewHolder helper) {
        // 给料塔列表rv注入数据和动作，先判断rv的显示情况，再显示输入总量或货位提示
        if (item.getSelectedIte() == null) {
            rv.setVisibility(View.GONE);
        } else {
            if (item.getSelectedIte().getMaterialMspDetails() == null) {
                rv.setVisibility(View.GONE);
            } else {
                rv.setVisibility(View.VISIBLE);
            }
            // A positive real quantity shows the total; zero or a negative value hides it.
            if (item.getRealQuantity() > 0) {
                helper.setGone(R.id.tv_input_count_total, true);
                helper.setText(R.id.tv_input_count_total, String.valueOf(item.getRealQuantity()));
            } else {
                helper.setGone(R.id.tv_input_count_total, false);
            }
            // Runs after the total check, so for a null or empty detail list the configuration
            // hint replaces any total and the view is forced visible.
            if (item.getSelectedIte().getMaterialMspDetails() == null || item.getSelectedIte().getMaterialMspDetails().isEmpty()) {
                helper.setGone(R.id.tv_input_count_total, true);
                helper.setText(R.id.tv_input_count_total, "(请先在Msp物资平台配置该饲料的货位信息)");
            }
        }
        // Set before the early return, so the nested list has a layout manager on every bind, even
        // when it is hidden.
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        if (item.getSelectedIte() == null) {
            return;
        }
        List<FeedingMaterialMspDetail> list;
        // A null detail list becomes an empty one, so the inner adapter always receives a list.
        if (item.getSelectedIte().getMaterialMspDetails() == null) {
            list = new ArrayList<>();
        } else {
            list = item.getSelectedIte().getMaterialMspDetails();
        }
        // A new inner adapter is made on every bind, and its listener captures this row's item and
        // holder. The inner rows hold the selected material's own detail objects, so typed weights
        // are stored there.
        FeedTowerInnerAdapter feedTowerInnerAdapter = new FeedTowerInnerAdapter(list);
        feedTowerInnerAdapter.setType(item.getFeedType());
        feedTowerInnerAdapter.setInputChangeListener(new FeedTowerInnerAdapter.InputChangeListener() {
            @Override
            public void inputChange() {
                // Only feed type "standard" recalculates the difference, and calculateDifQuality
                // must run before getDifQuantity is read.
                if ("standard".equals(item.getFeedType())) {
                    // 标准饲料
                    // 每次输入改变之后需要自动计算出差异量
                    item.calculateDifQuality();
                    // 更新差异提示
                    if (TextUtils.isEmpty(item.getDifQuantity())) {
                        helper.setVisible(R.id.rl_hint_dif, false);
                    } else {
                        helper.setVisible(R.id.rl_hint_dif, true);
                        helper.setText(R.id.tv_diff, item.getDifQuantity());
                    }
                }
                if (item.getRealQuantity() > 0) {
                    helper.setGone(R.id.tv_input_count_total, true);
                    helper.setText(R.id.tv_input_count_total, String.valueOf(item.getRealQuantity()));
                } else {
                    helper.setGone(R.id.tv_input_count_total, false);
                }
            }
        });
        rv.setAdapter(feedTowerInnerAdapter);
    }

    private static class FeedTowerInnerAdapter extends BaseQuickAdapter<FeedingMaterialMspDetail, BaseViewHolder> {

        public FeedTowerInnerAdapter(List<FeedingMaterialMspDetail> data) {
            super(R.layout.item_in_feed_list, data);
        }

        String type;

        public void setType(String type) {
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, final FeedingMaterialMspDetail item) {
            // The code and name are joined with no separator between them.
            helper.setText(R.id.tv_feed_tower_name, item.getCargoSpaceCode() + item.getCargoSpaceName());
            if (item.getCopyAmount() != null) {
                // BigDecimal.valueOf goes through Double.toString, so a stock of 0.1 prints as 0.1
                // rather than a long binary expansion.
                helper.setText(R.id.tv_stock, "库存" + BigDecimal.valueOf(item.getCopyAmount().doubleValue()) + "kg");
            }
            EditText mEditText = helper.getView(R.id.et_input);
            // A recycled field still carries the watcher from its last bind, stored in a tag keyed
            // by its own id. Removing it first keeps the setText below from writing into the
            // previous row's detail or firing its callback.
            Object oldWatcher = mEditText.getTag(R.id.et_input);
            if (oldWatcher instanceof TextWatcher) {
                mEditText.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            if (item.getCopyAmount() != null) {
                // The stock amount is passed through BigDecimal's string form before becoming a
                // Float, so the upper bound matches the shown stock, e.g. 12.5 becomes "12.5" and
                // then 12.5f. The filter is set only when a stock amount exists; otherwise any
                // filter is cleared.
                setEditInputFilter(mEditText, Float.valueOf(BigDecimal.valueOf(item.getCopyAmount().doubleValue()).toString()));
            } else {
                // An empty filter array clears any min-max filter left on a recycled field by an
                // earlier bind.
                mEditText.setFilters(new InputFilter[0]);
            }
            // Text is written only while the field is unfocused, so a rebind during typing does
            // not reset what the user is entering. A zero weight clears the field.
            if (!mEditText.hasFocus()) {
                if (item.getInputWeight() != 0) {
                    mEditText.setText(String.valueOf(item.getInputWeight()));
                } else {
                    mEditText.setText("");
                }
            }

            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Empty text stores 0. Text the parser rejects, such as a lone ".", shows an
                    // error toast and also stores 0.
                    if (TextUtils.isEmpty(editable.toString())) {
                        item.setInputWeight(0);
                    } else {
                        try {
                            double value = Double.parseDouble(editable.toString());
                            item.setInputWeight(value);
                        } catch (Exception e) {
                            ToastUtils.showShort("输入有误");
                            item.setInputWeight(0);
                        }
                    }
                    // Fires after every edit, including empty or rejected ones, so the outer row
                    // always recomputes from the weight just stored.
                    if (inputChangeListener != null) {
                        inputChangeListener.inputChange();
                    }
                }
            };
            // Attached only after setText, so filling the field on bind does not trigger a
            // recalculation; the tag lets the next bind find and remove this watcher.
            mEditText.addTextChangedListener(watcher);
            mEditText.setTag(R.id.et_input, watcher);
        }

        private void setEditInputFilter(EditText mEditText, Float value) {
            // Limits typed values to the range from 0 to the stock amount passed in; the third
            // argument is forwarded as given.
            mEditText.setFilters(new InputFilter[]{new InputFilterMinMax(0.0F, value.floatValue(), 3)});
        }

        /**
         * Implemented per row by the outer adapter to refresh that row's difference and total
         * after any weight change.
         */
        public interface InputChangeListener {
            void inputChange();
        }

        public InputChangeListener inputChangeListener;

        public void setInputChangeListener(InputChangeListener inputChangeListener) {
            this.inputChangeListener = inputChangeListener;
        }
    }

    /**
     * setVisible hides a view but keeps its space, while setGone collapses the inventory group.
     * The empty-name view is looked up first because a layout may not contain it.
     */
    private void switchEmptyFeedNameUi(boolean check, BaseViewHolder helper) {
        if (check) {
            // check为true时显示空饲料名，否则显示正常的饲料名和库存
            helper.setVisible(R.id.tv_feed_name, false);
            helper.setVisible(R.id.tv_feed_stock, false);
            if (helper.getView(R.id.tv_empty_feed_name) != null) {
                helper.setVisible(R.id.tv_empty_feed_name, true);
            }
            helper.setGone(R.id.group_inventory_difference, false);
        } else {
            helper.setVisible(R.id.tv_feed_name, true);
            helper.setVisible(R.id.tv_feed_stock, true);
            if (helper.getView(R.id.tv_empty_feed_name) != null) {
                helper.setVisible(R.id.tv_empty_feed_name, false);
            }
            helper.setGone(R.id.group_inventory_difference, true);
        }
    }

    public String FeedPigType = "zhong_zhu";

    public void setFeedPigType(String feedPigType) {
        FeedPigType = feedPigType;
    }


}
