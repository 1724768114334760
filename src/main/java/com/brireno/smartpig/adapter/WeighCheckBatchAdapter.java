/*
 * Shows weigh batches in a RecyclerView, one row per batch code with its herd count and batch age
 * below. When a keyword is set, the first place it occurs in each batch code is drawn bold in blue
 * and the rest of the code in gray; with no keyword the code is plain text. The caller sets the
 * keyword and then refreshes the list, and a row tap passes the bound position to the click
 * callback.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.PigEventWeighGetBatchListItemRsp;

import java.util.ArrayList;

/**
 * 称重批次列表adapter，关键字高亮显示
 */
public class WeighCheckBatchAdapter extends RecyclerView.Adapter<WeighCheckBatchAdapter.ViewHolder> {

    private Context context;
    private ArrayList<PigEventWeighGetBatchListItemRsp> data;
    private String keyword;

    /**
     * Built once from color resources and reused on every bind; one span object can be attached to
     * many different strings.
     */
    private ForegroundColorSpan blueSpan;
    private ForegroundColorSpan graySpan;
    private StyleSpan styleSpan;
    private ItemClickCallBack itemClickCallBack;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setItemClickCallBack(ItemClickCallBack itemClickCallBack) {
        this.itemClickCallBack = itemClickCallBack;
    }

    public WeighCheckBatchAdapter(Context context, ArrayList<PigEventWeighGetBatchListItemRsp> list) {
        this.context = context;
        this.data = list;
        blueSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_FF2490E8));
        graySpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_DD535C6A));
        styleSpan = new StyleSpan(Typeface.BOLD);
    }

    @Override
    public WeighCheckBatchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_weigh_check_batch, parent, false);
        return new WeighCheckBatchAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        PigEventWeighGetBatchListItemRsp rsp = data.get(position);
        // A null or empty keyword takes the plain-text branch.
        if (!TextUtils.isEmpty(keyword)) {
            String batchCode = rsp.getBatchCode();
            SpannableStringBuilder ssb = new SpannableStringBuilder(batchCode);
            // Example: code "AB123CD" with keyword "123" gives x=2, y=5 and length 7, so [0,2) is
            // gray, [2,5) is blue and bold, and [5,7) is gray. Only the first match is marked, and
            // a code that starts with the keyword gets an empty first gray range.
            int x = batchCode.indexOf(keyword);
            int y = x + keyword.length();
            if (x > -1) {
                int length = batchCode.length();
                ssb.setSpan(graySpan, 0, x, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(blueSpan, x, y, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A fresh span with the gray color is needed because attaching graySpan again to
                // the same builder would move it off [0,x) rather than add a second range.
                ssb.setSpan(new ForegroundColorSpan(graySpan.getForegroundColor()), y, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.setSpan(styleSpan, x, y, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                int length = batchCode.length();
                ssb.setSpan(graySpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.tvValue.setText(ssb);
        } else {
            // Concatenating with an empty string turns the code into a String, so a null code
            // shows as the text null.
            holder.tvValue.setText(rsp.getBatchCode() + "");
        }
        holder.tvValueSub.setText("存栏数  "+rsp.getBatchHerds() + "        日龄  " + rsp.getBatchAge());
        // Item点击事件
        holder.rvRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is optional, so with none set taps do nothing; position is the one
                // this row was last bound with.
                if (itemClickCallBack != null) {
                    itemClickCallBack.itemClickBack(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.tv_value_sub)
        TextView tvValueSub;
        @BindView(R.id.rv_root)
        RelativeLayout rvRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickCallBack {
        void itemClickBack(int position);
    }
}
