/*
 * Renders manually entered semen scrap lines, each with an editable actual scrap count capped at
 * the item's stock, and stores the entered count back into the item. setUI swaps the row's
 * previous TextWatcher for one bound to the current position. It keeps a reference to that watcher
 * in the EditText's tag under R.id.actual_tv, so a recycled row never updates two items. Each
 * change is also reported with its position to an optional SmenScrapManualCallBack, which receives
 * delete taps from the swipe menu too.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.adapter.BaseCommAdapter;
import com.brireno.smartpig.adapter.adapter.ViewHolder;
import com.brireno.smartpig.entity.request.AddSemecScrapResult;

import java.math.BigInteger;
import java.util.List;

public class SmenScrapManualAdapter extends BaseCommAdapter<AddSemecScrapResult.SemenScrapReqItemsBean> {
    public SmenScrapManualCallBack getSmenScrapManualCallBack() {
        return smenScrapManualCallBack;
    }

    public void setSmenScrapManualCallBack(SmenScrapManualCallBack smenScrapManualCallBack) {
        this.smenScrapManualCallBack = smenScrapManualCallBack;
    }

    private SmenScrapManualCallBack smenScrapManualCallBack;


    public SmenScrapManualAdapter(List<AddSemecScrapResult.SemenScrapReqItemsBean> datas) {
        super(datas);

    }

    @Override
    protected void setUI(ViewHolder holder, final int position, Context mContext) {
        final AddSemecScrapResult.SemenScrapReqItemsBean itemsBean = mDatas.get(position);
        TextView in_stock_tv = (TextView) holder.getItemView(R.id.in_stock_tv);
        TextView in_stock_num_tv = (TextView) holder.getItemView(R.id.in_stock_num_tv);
        TextView batch_no_tv = (TextView) holder.getItemView(R.id.batch_no_tv);
        TextView ear_tags_tv = (TextView) holder.getItemView(R.id.ear_tags_tv);
        final EditText actual_tv = (EditText) holder.getItemView(R.id.actual_tv);
        TextView del_btn = (TextView) holder.getItemView(R.id.del_btn);
        final SwipeMenuLayout chat_item = (SwipeMenuLayout) holder.getItemView(R.id.chat_item);
        ear_tags_tv.setText(itemsBean.getEarnock());
        // Removing the watcher stored by the previous bind stops a recycled row from still writing
        // into the item it showed before.
        if (actual_tv.getTag(R.id.actual_tv) instanceof TextWatcher) {
            actual_tv.removeTextChangedListener((TextWatcher) actual_tv.getTag(R.id.actual_tv));
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //记录数量变更
                Integer scrapNum = 0;
                if (!TextUtils.isEmpty(s)) {


                    //判断输入数字是否大于库存数量，实盘报损数量不能大于库存报损数量
                    try {
                        // BigInteger accepts digit strings longer than an int can hold, so very
                        // long input still compares correctly with stock. The stock value is a
                        // string converted with Integer.valueOf.
                        BigInteger inputNum = new BigInteger(s.toString());
                        Integer stockNum = Integer.valueOf(itemsBean.getStockNum());
                        if (inputNum.compareTo(BigInteger.valueOf(stockNum)) > 0) {
                            // When input exceeds stock, the last typed character is dropped. This
                            // setText re-enters onTextChanged with the shorter text, which is
                            // checked again: with stock 12, typing 123 leaves 12.
                            actual_tv.setText(s.toString().substring(0, s.toString().length()-1));
                            actual_tv.setSelection(s.toString().length() - 1);
                            // The shortened value is limited to stock once more. In the 123
                            // example this gives min(12, 12) = 12.
                            scrapNum = new BigInteger(s.toString().substring(0, s.toString().length() - 1))
                                    .min(BigInteger.valueOf(stockNum)).intValue();
                        } else {
                            scrapNum = inputNum.intValue();
                        }
                    } catch (Exception e) {

                    }
                }
                // Empty text, or a parse failure such as a non-numeric stock value, leaves
                // scrapNum at 0 when it is stored here.
                mDatas.get(position).setScrapQuantity(scrapNum);
                if (smenScrapManualCallBack != null) {
                    NumClass numClass = new NumClass();
                    numClass.setPosition(position);
                    numClass.setNum(scrapNum);
                    // NumClass carries the same position and count as the other two arguments.
                    smenScrapManualCallBack.setNum(position, numClass, scrapNum);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        actual_tv.addTextChangedListener(watcher);
        // Stored under R.id.actual_tv so the next bind of this EditText can find this watcher and
        // remove it.
        actual_tv.setTag(R.id.actual_tv, watcher);
        del_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (smenScrapManualCallBack != null) {
                    smenScrapManualCallBack.itemDelClick(position);
                }
                chat_item.quickClose();

            }
        });

        // Set after the watcher is attached, so it fires onTextChanged. Each bind therefore resets
        // the count to the full stock and writes that into the item, replacing any earlier entry.
        actual_tv.setText(itemsBean.getStockNum());
        in_stock_tv.setText("库存" + itemsBean.getStockDays() + "天");
        in_stock_num_tv.setText(itemsBean.getStockNum());
        batch_no_tv.setText(itemsBean.getSemenBatchCode());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_smen_scrap_manual;
    }


    public interface SmenScrapManualCallBack {
        /**
         * Called on every text change with the row position, a NumClass holding the same values,
         * and the capped count.
         */
        void setNum(int position, SmenScrapManualAdapter.NumClass itemsBean, int num);

        void itemDelClick(int position);
    }

    /**
     * Inner, not static, so each instance holds a reference to its adapter. It pairs a scrap count
     * with its row position for setNum.
     */
    public class NumClass {
        private int num;
        private int position;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }
}
