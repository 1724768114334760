/*
 * Binds a two-level feeding list: each outer row is one feed subtype showing the chosen material,
 * its stock, a standard or adjusted quantity and scrolling stock-count notices, with a nested list
 * holding one weight input per storage location of that material. The row layout is picked by item
 * view type, and the constructor maps the two type constants to their layouts. Weights typed into
 * the nested inputs are written straight into the detail models. After each edit the row's total
 * is refreshed, along with its difference when the row's feed type is "standard", and a
 * parameterless callback goes to the listener set on this adapter. Each row's marquee is started
 * and stopped as the row enters and leaves the window.
 */
package com.brireno.smartpig.module.input.newFeed.feedwithtower.adapter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResultList;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsSubTypeList;
import com.brireno.smartpig.module.input.newFeed.bean.FeedingMaterialMspDetail;
import com.brireno.smartpig.view.InputView;
import com.brireno.smartpig.view.marqueeview.MarqueeView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FeedSalePigTowerAdapter extends BaseMultiItemQuickAdapter<GetBoarAndSowsFeedingMaterielsSubTypeList, BaseViewHolder> {

    /**
     * View type keys; an item's type must equal one of these for the constructor's layout mapping
     * to apply, and convert compares against the standard one to add the standard-only fields.
     */
    public static final int FEED_TYPE_STANDARD = 0x23;
    public static final int FEED_TYPE_APPEND = 0x26;
    /**
     * Host callback, fired after any nested weight edit once the row's own total and difference
     * views have been refreshed; may stay null.
     */
    public FeedTowerInnerAdapter.InputChangeListener inputChangeListener;
    public String FeedPigType = "zhong_zhu";

    public FeedSalePigTowerAdapter(List<GetBoarAndSowsFeedingMaterielsSubTypeList> data) {
        super(data);
        addItemType(FEED_TYPE_STANDARD, R.layout.item_salepig_with_tower_stanrd);
        addItemType(FEED_TYPE_APPEND, R.layout.item_salepig_with_tower_feed);
    }

    public void setInputChangeListener(FeedTowerInnerAdapter.InputChangeListener inputChangeListener) {
        this.inputChangeListener = inputChangeListener;
    }

    public void setFeedPigType(String pigType) {
        FeedPigType = pigType;
    }

    /**
     * Fills one outer row. The nested list is bound first; the selected-material branch then
     * decides whether the adjustment area is visible, and the later setDifView call depends on
     * that visibility.
     */
    @Override
    protected void convert(BaseViewHolder helper, final GetBoarAndSowsFeedingMaterielsSubTypeList item) {
        // These child clicks are reported through the base adapter's child click listener, so the
        // host handles delete, material picking, warnings and count entry.
        helper.addOnClickListener(R.id.iv_delete,
                R.id.cl_feed_name,
                R.id.iv_actual_warn,
                R.id.tv_input_count,
                R.id.iv_arrow_right);
        bindToRecyclerViewData((RecyclerView) helper.getView(R.id.rv_feed_tower_list), item, helper);
        helper.setText(R.id.tv_feed_name, item.getMaterielSubTypeName());
        GetBoarAndSowsFeedingMaterielsResultList selectedIte = item.getSelectedIte();
        if (selectedIte != null) {
            // Showing the name views also makes the adjustment area visible, so the next line must
            // run after it to hide the area again until an adjustment is found.
            switchEmptyFeedNameUi(false, helper);
            helper.setGone(R.id.ll_adjust_view, false);
            if (selectedIte.getMaterialMspDetails() != null) {
                // The area reappears only if at least one location has a non-null, non-zero
                // adjusted amount; one match is enough, so the loop stops there.
                for (FeedingMaterialMspDetail feedingMaterialMspDetail : selectedIte.getMaterialMspDetails()) {
                    if (feedingMaterialMspDetail.getCopyAfterAdjustAmount() != null && feedingMaterialMspDetail.getCopyAfterAdjustAmount() != 0) {
                        helper.setGone(R.id.ll_adjust_view, true);
                        break;
                    }

                }
            }

            // An adjust amount of exactly 0.0 shows the input prompt text instead of a number.
            if (selectedIte.getAdjustAmount() == 0.0) {
                helper.setText(R.id.tv_input_count, "请输入");
            } else {
                helper.setText(R.id.tv_input_count, "" + selectedIte.getAdjustAmount());
            }

            helper.setText(R.id.tv_feed_name, item.getSelectedIte().getMaterielName());
            helper.setText(R.id.tv_feed_stock, "库存量" + item.getSelectedIte().getStockQuantity() + "kg");
        } else {
            helper.setGone(R.id.ll_adjust_view, false);
            switchEmptyFeedNameUi(true, helper);
            helper.setGone(R.id.tv_input_count_total, false);
        }

        // The hint is hidden only if the row's layout contains it; the non-empty branch shows it
        // and writes the difference text.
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

        // Reads back the visibility settled above, so the marquee messages are built only when
        // some location carries a non-zero adjustment.
        if (helper.getView(R.id.ll_adjust_view).getVisibility() == View.VISIBLE) {
            setDifView(item, helper);
        }
        // Only standard rows show the standard quantity and a tag, which is the standard label
        // alone or the label joined to the subtype name by a hyphen.
        if (helper.getItemViewType() == FEED_TYPE_STANDARD) {
            helper.setText(R.id.tv_feed_stand_count, String.valueOf(item.getStdQuantity()));
            if (TextUtils.isEmpty(item.getMaterielSubTypeName())) {
                helper.setText(R.id.tv_tag, "标准");
            } else {
                helper.setText(R.id.tv_tag, "标准-" + item.getMaterielSubTypeName());
            }
            if (selectedIte != null) {
                // The recommended quantity and its title are shown only when a material is
                // selected and the recommendation is non-null; toPlainString avoids exponent
                // notation.
                if (selectedIte.getMaterialRecommendedQuantity() == null) {
                    helper.setGone(R.id.tv_feed_suggest_count_title, false);
                    helper.setGone(R.id.tv_feed_suggest_count, false);
                } else {
                    helper.setGone(R.id.tv_feed_suggest_count_title, true);
                    helper.setGone(R.id.tv_feed_suggest_count, true);
                    helper.setText(R.id.tv_feed_suggest_count, selectedIte.getMaterialRecommendedQuantity().toPlainString());
                }
            } else {
                helper.setGone(R.id.tv_feed_suggest_count_title, false);
                helper.setGone(R.id.tv_feed_suggest_count, false);
            }

        }

    }

    /**
     * Sets up the row's nested location list and the total label. A new inner adapter and layout
     * manager are created on every bind, so edit listeners never outlive the row binding that
     * created them.
     */
    private void bindToRecyclerViewData(RecyclerView recyclerView, final GetBoarAndSowsFeedingMaterielsSubTypeList item, final BaseViewHolder helper) {

        if (item.getSelectedIte() == null) {
            recyclerView.setVisibility(View.GONE);
        } else {
            if (item.getSelectedIte().getMaterialMspDetails() != null) {
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
            // The total is shown only when positive. Passing through String.valueOf avoids binary
            // expansion; for example 1.0E7 becomes "1.0E7", then prints as "10000000.0".
            if (item.getRealQuantity() > 0.0) {
                helper.setGone(R.id.tv_input_count_total, true);
                helper.setText(R.id.tv_input_count_total, new BigDecimal(String.valueOf(item.getRealQuantity())).toPlainString());
            } else {
                helper.setGone(R.id.tv_input_count_total, false);
            }
            // With no locations configured, this message replaces any total set just above and
            // asks for the feed's storage location to be configured on the Msp platform first.
            if (item.getSelectedIte().getMaterialMspDetails() == null || item.getSelectedIte().getMaterialMspDetails().isEmpty()) {
                helper.setGone(R.id.tv_input_count_total, true);
                helper.setText(R.id.tv_input_count_total, "(请先在Msp物资平台配置该饲料的货位信息)");
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        if (item.getSelectedIte() == null) {
            return;
        }
        // A null location list is swapped for an empty one so the inner adapter always receives a
        // list.
        List<FeedingMaterialMspDetail> list = item.getSelectedIte().getMaterialMspDetails();
        if (list == null) {
            list = new ArrayList<>();
        }
        FeedTowerInnerAdapter feedTowerInnerAdapter = new FeedTowerInnerAdapter(list);
        // The inner adapter stores this feed type; the listener below reads it from the outer item
        // instead.
        feedTowerInnerAdapter.setType(item.getFeedType());

        // Runs after each nested weight edit; it updates this row's views through the captured
        // holder instead of rebinding the row, so typing keeps focus in the nested input.
        feedTowerInnerAdapter.setInputChangeListener(new FeedTowerInnerAdapter.InputChangeListener() {
            @Override
            public void inputChange() {

                // Only "standard" rows recompute the difference from the new weights before the
                // hint is refreshed.
                if ("standard".equals(item.getFeedType())) {
                    item.calculateDifQuality();
                    if (TextUtils.isEmpty(item.getDifQuantity())) {
                        helper.setVisible(R.id.rl_hint_dif, false);
                    } else {
                        helper.setVisible(R.id.rl_hint_dif, true);
                        helper.setText(R.id.tv_diff, item.getDifQuantity());
                    }
                }
                // The total is re-read from the item and printed with the same BigDecimal
                // conversion used when binding.
                if (item.getRealQuantity() > 0.0) {
                    helper.setGone(R.id.tv_input_count_total, true);
                    BigDecimal bigDecimal = new BigDecimal(String.valueOf(item.getRealQuantity()));
                    helper.setText(R.id.tv_input_count_total, bigDecimal.toPlainString());
                } else {
                    helper.setGone(R.id.tv_input_count_total, false);
                }
                if (FeedSalePigTowerAdapter.this.inputChangeListener != null) {
                    FeedSalePigTowerAdapter.this.inputChangeListener.inputChange();
                }

            }
        });

        recyclerView.setAdapter(feedTowerInnerAdapter);

    }

    /**
     * Toggles between the selected-material views and the empty placeholder; the placeholder is
     * touched only if the layout has it. The adjustment area is hidden with the placeholder and
     * shown with the name, and convert may hide it again.
     */
    private void switchEmptyFeedNameUi(boolean isShowEmpty, BaseViewHolder helper) {
        if (isShowEmpty) {
            helper.setVisible(R.id.tv_feed_name, false);
            helper.setVisible(R.id.tv_feed_stock, false);
            if (helper.getView(R.id.tv_empty_feed_name) != null) {
                helper.setVisible(R.id.tv_empty_feed_name, true);
            }
            helper.setGone(R.id.ll_adjust_view, false);
        } else {
            helper.setVisible(R.id.tv_feed_name, true);
            helper.setVisible(R.id.tv_feed_stock, true);
            if (helper.getView(R.id.tv_empty_feed_name) != null) {
                helper.setVisible(R.id.tv_empty_feed_name, false);
            }
            helper.setGone(R.id.ll_adjust_view, true);
        }

    }

    /**
     * Stops the marquee while the row is off screen; rows without a marquee view are skipped.
     */
    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        MarqueeView marqueeView = ((MarqueeView) holder.getView(R.id.marqueeView));
        if (marqueeView != null) {
            marqueeView.stopFlipping();
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        MarqueeView marqueeView = ((MarqueeView) holder.getView(R.id.marqueeView));
        if (marqueeView != null) {
            marqueeView.startFlipping();
        }
        super.onViewDetachedFromWindow(holder);

    }

    /**
     * Builds one notice per location whose adjusted amount is non-null and hands the list to the
     * marquee. The inventory time is parsed as yyyy-MM-dd and re-rendered as month and day.
     */
    private void setDifView(GetBoarAndSowsFeedingMaterielsSubTypeList item, BaseViewHolder helper) {

        GetBoarAndSowsFeedingMaterielsResultList selectedIte = item.getSelectedIte();
        MarqueeView marqueeView = helper.getView(R.id.marqueeView);
        List<String> mOldMsgList = new ArrayList<>();
        if (selectedIte.getMaterialMspDetails() == null) {
            return;
        }
        for (int i = 0; i < selectedIte.getMaterialMspDetails().size(); i++) {
            FeedingMaterialMspDetail feedingAdjustDto = selectedIte.getMaterialMspDetails().get(i);
            if (feedingAdjustDto.getCopyAfterAdjustAmount() != null) {
                // Positive amounts fill the surplus word into the notice. Zero or negative amounts
                // take the loss branch, where the minus sign is removed; for example -12.5 prints
                // as "12.5".
                if (feedingAdjustDto.getCopyAfterAdjustAmount() > 0) {

                    String content = "该批次猪库存存在%s盘点中，盘%s%skg,建议将差异值分摊至前七天的饲喂记录，若未及时处理，盘点差异数据将在一周后覆盖";
                    content = String.format(content, TimeUtils.millis2String(TimeUtils.string2Millis(feedingAdjustDto.getInventoryTime(), TimeUtils.getSafeDateFormat("yyyy-MM-dd")), TimeUtils.getSafeDateFormat("MM月dd日")), "盈", BigDecimal.valueOf(feedingAdjustDto.getCopyAfterAdjustAmount()).toString());
                    mOldMsgList.add(content);
                } else {
                    String content = "该批次猪库存存在%s盘点中，盘%s%skg,建议将差异值分摊至前七天的饲喂记录，若未及时处理，盘点差异数据将在一周后覆盖";
                    content = String.format(content, TimeUtils.millis2String(TimeUtils.string2Millis(feedingAdjustDto.getInventoryTime(), TimeUtils.getSafeDateFormat("yyyy-MM-dd")), TimeUtils.getSafeDateFormat("MM月dd日")), "亏", BigDecimal.valueOf(feedingAdjustDto.getCopyAfterAdjustAmount()).toString().replace("-", ""));
                    mOldMsgList.add(content);
                }
            }

        }
        marqueeView.startWithList(mOldMsgList);


    }

    /**
     * Nested adapter with one weight input per storage location, writing edits into the detail
     * objects it was given.
     */
    private static class FeedTowerInnerAdapter extends BaseQuickAdapter<FeedingMaterialMspDetail, BaseViewHolder> {

        String type;
        public InputChangeListener inputChangeListener;

        public void setType(String type) {
            this.type = type;
        }

        public void setInputChangeListener(InputChangeListener listener) {
            this.inputChangeListener = listener;
        }

        public FeedTowerInnerAdapter(List<FeedingMaterialMspDetail> data) {
            super(R.layout.item_in_salepig_feed_list, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final FeedingMaterialMspDetail item) {

            final InputView inputFeed = (InputView) helper.getView(R.id.input_feed);

            inputFeed.setTopHint(item.getCargoSpaceCode() + item.getCargoSpaceName());
            inputFeed.setCenterHint("请输入" + item.getCargoSpaceCode() + item.getCargoSpaceName() + "投料量");

            if (item.getCopyAmount() != null) {
                helper.setText(R.id.tv_stock, "库存" + BigDecimal.valueOf(item.getCopyAmount()) + "kg");
            }
            inputFeed.getEditText();
            // A reused row still holds the previous item's watcher; it is dropped so restoring the
            // text below writes into no other item.
            inputFeed.setTextWatcher(null);
            // A weight of 0.0 empties the field. For example, 12.50 is shown as "12.5" and
            // 100.0 as "100".
            if (item.getInputWeight() != 0.0) {
                inputFeed.setContent(new BigDecimal(String.valueOf(item.getInputWeight())).stripTrailingZeros().toPlainString());
            } else {
                inputFeed.resetContent();
            }
            // With a known stock the input is bounded from 0 to that stock, converted through
            // BigDecimal's decimal string.
            if (item.getCopyAmount() != null) {
                inputFeed.setMin(0.0);
                inputFeed.setMax(Double.valueOf(BigDecimal.valueOf(item.getCopyAmount()).toString()));
            } else {
                inputFeed.setMin(null);
            }
            // Turns the stock label to one of two colors depending on whether the input reports an
            // error.
            inputFeed.setDataBackListener(new InputView.DataBackListener() {
                @Override
                public void inputErrorBack(boolean isError) {
                    if (isError) {
                        helper.setTextColor(R.id.tv_stock, Color.parseColor("#FF3B30"));
                    } else {
                        helper.setTextColor(R.id.tv_stock, Color.parseColor("#98A1B3"));
                    }
                }
            });
            inputFeed.setTextWatcher(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    if (TextUtils.isEmpty(s.toString())) {
                        item.setInputWeight(0);

                    } else {
                        try {
                            double weight = Double.parseDouble(s.toString());
                            item.setInputWeight(weight);

                        } catch (Exception e) {
                            ToastUtils.showShort("输入有误");
                            item.setInputWeight(0);
                        }

                    }

                    if (inputChangeListener != null) {
                        inputChangeListener.inputChange();
                    }
                }
            });

        }

        /**
         * Carries no data, so receivers re-read the models to pick up the new weights.
         */
        public interface InputChangeListener {
            void inputChange();
        }
    }
}
