/*
 * Shows one editable row per PigletRegisterAnimalItem and writes what the user types back into
 * those items. getView inflates or reuses a row, stamps the row position as a tag on its views,
 * and fills the views from the item. Five TextWatchers are attached once per inflated row; when
 * text changes, they read that tag and update the item at that position. The ear-number, weight
 * and both rt watchers then notify the optional clickCallBack. showEdit decides whether the rt row
 * is visible, and shortCode prefixes the pig number built from the ear tag.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigletRegisterAnimalItem;
import com.brireno.smartpig.utils.Tools;

import java.util.ArrayList;

public class PigletAdapter extends BrireNoBaseAdapter<PigletRegisterAnimalItem> {

    /**
     * Optional listener; every watcher that uses it checks for null first, so leaving it unset is
     * allowed.
     */
    private clickCallBack clickCallBack;
    private boolean showEdit;
    /**
     * Joined in front of the ear tag to build the pig number. It is read when the ear-number
     * watcher runs, so it must be set before that watcher fires.
     */
    private String shortCode;

    public void setClickCallBack(clickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    public void setShortCode(String shortCode) {
        this.shortCode = shortCode;
    }

    public PigletAdapter(Context context, ArrayList<PigletRegisterAnimalItem> data, boolean showEdit) {
        super(context, data);
        this.showEdit = showEdit;
    }

    @Override
    public View getView(final int position, View converView, ViewGroup parent) {

        ViewHolder holder;
        PigletRegisterAnimalItem pigletRegisterAnimalItem = data.get(position);

        // Watchers are added only on this branch, so a recycled row keeps its original five
        // watchers and never collects duplicates.
        if (converView == null) {
            converView = inflater.inflate(R.layout.item_piglet_detail, null);
            holder = new ViewHolder(converView);
            holder.tvNum.setTag(position);
            holder.mEtEarNumShow.setTag(position);
            holder.mEtEarNum.setTag(position);
            holder.mEtEarNumDz.setTag(position);
            holder.mEtWeight.setTag(position);
            holder.mEtRtNumLeft.setTag(position);
            holder.mEtRtNumRight.setTag(position);
            holder.mEtEarNum.addTextChangedListener(new MyTextWatch(holder));
            holder.mEtEarNumDz.addTextChangedListener(new MyTextWatchDZ(holder));
            holder.mEtWeight.addTextChangedListener(new MyTextWatchWeight(holder));
            holder.mEtRtNumLeft.addTextChangedListener(new MyTextWatchRtLeft(holder));
            holder.mEtRtNumRight.addTextChangedListener(new MyTextWatchRtRight(holder));
            converView.setTag(holder);
        } else {
            holder = (ViewHolder) converView.getTag();
            // Retagging redirects the old watchers, because they look the position up from these
            // tags at change time. After this, an edit on a recycled row updates
            // data.get(position) instead of the item the row showed before.
            holder.tvNum.setTag(position);
            holder.mEtEarNumShow.setTag(position);
            holder.mEtEarNum.setTag(position);
            holder.mEtEarNumDz.setTag(position);
            holder.mEtWeight.setTag(position);
            holder.mEtRtNumLeft.setTag(position);
            holder.mEtRtNumRight.setTag(position);
        }
        holder.tvNum.setText("选育猪" + (position + 1) + ":");
        holder.mEtEarNumShow.setText("耳牌号 " + pigletRegisterAnimalItem.getEarnock());
        Tools.setEditTextFilters(holder.mEtWeight, 2,6);
        // Setting this text fires MyTextWatch for the current item, because the tags were updated
        // first. earnock becomes its first 7 characters plus this text, pigNo is rebuilt and the
        // callback runs. So an item must already hold an earnock of at least 7 characters before
        // it is shown.
        holder.mEtEarNum.setText(TextUtils.isEmpty(pigletRegisterAnimalItem.getEarnockShow()) ?
                "" : pigletRegisterAnimalItem.getEarnockShow());
        String electronicEarnock = pigletRegisterAnimalItem.getElectronicEarnock();
        holder.mEtEarNumDz.setText(TextUtils.isEmpty(electronicEarnock) ? "" : electronicEarnock);
        // The watcher stored the shown text; a piglet without an electronic tag keeps none.
        pigletRegisterAnimalItem.setElectronicEarnock(electronicEarnock);
        holder.mTvGth.setText(pigletRegisterAnimalItem.getPigNo() != null ? pigletRegisterAnimalItem.getPigNo() : "");
        // String.valueOf prints the stored double, so 0.0 shows as "0.0". The weight watcher,
        // fired by this setText, parses the same text back and leaves the value unchanged.
        holder.mEtWeight.setText(String.valueOf(pigletRegisterAnimalItem.getWeight()));

        // Only visibility depends on showEdit; the two rt watchers stay attached either way.
        if (showEdit) {
            holder.mLlRtNum.setVisibility(View.VISIBLE);
        } else {
            holder.mLlRtNum.setVisibility(View.GONE);
        }
        return converView;
    }

    class ViewHolder {

        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_earNumShow)
        TextView mEtEarNumShow;
        @BindView(R.id.et_earNum)
        EditText mEtEarNum;
        @BindView(R.id.ll_batch)
        LinearLayout mLlBatch;
        @BindView(R.id.tv_gth)
        TextView mTvGth;
        @BindView(R.id.et_earNum_dz)
        EditText mEtEarNumDz;
        @BindView(R.id.et_weight)
        EditText mEtWeight;
        @BindView(R.id.et_rtNum_left)
        EditText mEtRtNumLeft;
        @BindView(R.id.et_rtNum_right)
        EditText mEtRtNumRight;
        @BindView(R.id.ll_rtNum)
        LinearLayout mLlRtNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Keeps the holder rather than a position, so it acts on whichever item the row is tagged with
     * at the moment the text changes.
     */
    public class MyTextWatch implements TextWatcher {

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
        public void afterTextChanged(final Editable editable) {

            // The tag is the Integer set in getView; the cast unboxes it.
            int pos = (int) (viewHolder.mEtEarNum.getTag());

            // earnockShow keeps the raw typed suffix, which getView puts back into the field when
            // the row is redrawn.
            data.get(pos).setEarnockShow(editable.toString());
            // keep the first 7 characters of the ear tag and append the typed suffix
            data.get(pos).setEarnock(data.get(pos).getEarnock()
                    .substring(0, 7) + editable.toString());
            // The label and pig number both come from the new earnock. With shortCode "S" and
            // earnock "ABCDEFG25", pigNo becomes "SABCDEFG25".
            viewHolder.mEtEarNumShow.setText("耳牌号 " + data.get(pos).getEarnock());
            viewHolder.mTvGth.setText(shortCode + data.get(pos).getEarnock());
            data.get(pos).setPigNo(shortCode + data.get(pos).getEarnock());

            if (clickCallBack != null){
                clickCallBack.itemClick();
            }
        }
    }

    /**
     * Stores the electronic tag text as typed, empty string included. It is the only watcher here
     * that does not call clickCallBack.
     */
    public class MyTextWatchDZ implements TextWatcher {

        private ViewHolder viewHolder;

        public MyTextWatchDZ(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(final Editable editable) {

            int pos = (int) (viewHolder.mEtEarNumDz.getTag());
            data.get(pos).setElectronicEarnock(editable.toString());
        }
    }

    public class MyTextWatchWeight implements TextWatcher {

        private ViewHolder viewHolder;

        public MyTextWatchWeight(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(final Editable editable) {

            int pos = (int) (viewHolder.mEtWeight.getTag());

            // Empty text and text that Double.parseDouble rejects both store 0.0. For example,
            // "12.5" stores 12.5, while "" or "." store 0.0. The callback below runs in every
            // case.
            if (!TextUtils.isEmpty(editable)){

                try{

                    double weight = Double.parseDouble(editable.toString());
                    data.get(pos).setWeight(weight);
                }catch (Exception e){
                    data.get(pos).setWeight(0.0);
                }

            }else{
                data.get(pos).setWeight(0.0);
            }

            if (clickCallBack != null){
                clickCallBack.itemClick();
            }

        }
    }

    public class MyTextWatchRtLeft implements TextWatcher {

        private ViewHolder viewHolder;

        public MyTextWatchRtLeft(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(final Editable editable) {

            int pos = (int) (viewHolder.mEtRtNumLeft.getTag());
            // Same parse-or-zero rule as the weight, but as an int. "3" stores 3, while "", "3.5"
            // or a number beyond int range store 0.
            if (!TextUtils.isEmpty(editable)){

                try{

                    int bthLnippler = Integer.parseInt(editable.toString());
                    data.get(pos).setBthLnippler(bthLnippler);

                }catch (Exception e){
                    data.get(pos).setBthLnippler(0);
                }

            }else{
                data.get(pos).setBthLnippler(0);
            }

            if (clickCallBack != null){
                clickCallBack.itemClick();
            }
        }
    }

    public class MyTextWatchRtRight implements TextWatcher {

        private ViewHolder viewHolder;

        public MyTextWatchRtRight(ViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(final Editable editable) {

            int pos = (int) (viewHolder.mEtRtNumRight.getTag());
            // Mirrors the left watcher for setBthRnippler, with the same fallback to 0.
            if (!TextUtils.isEmpty(editable)){

                try{

                    int brtRnippler = Integer.parseInt(editable.toString());
                    data.get(pos).setBthRnippler(brtRnippler);

                }catch (Exception e){
                    data.get(pos).setBthRnippler(0);
                }

            }else{
                data.get(pos).setBthRnippler(0);
            }

            if (clickCallBack != null){
                clickCallBack.itemClick();
            }

        }
    }

    /**
     * Set through setClickCallBack. itemClick carries no position or value, so the owner learns
     * only that some row changed.
     */
    public interface clickCallBack{
        void itemClick();
    }

}
