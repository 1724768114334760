/*
 * Shows a RecyclerView list of material items, with each row giving the code and name, the unit
 * and stock, and a checkbox image. When a search keyword is set, the first match inside the
 * code-and-name text is drawn bold in blueSpan and the rest of the text in gray. Tapping the
 * checkbox image does not change the item itself; it reports the row position to an
 * ItemCheckedCallBack, which decides what happens. The adapter reads the caller's list directly,
 * so the caller must refresh the adapter after changing the list or the keyword.
 */
package com.brireno.smartpig.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.MaterialApplyItem;

import java.util.ArrayList;

public class MaterialReceiveItemsAdapter extends RecyclerView.Adapter<MaterialReceiveItemsAdapter.ViewHolder> {

    private Context context;
    private ArrayList<MaterialApplyItem> data;
    private ItemCheckedCallBack itemCheckedCallBack;

    /**
     * Only stores the keyword. Rows already on screen keep their old highlighting until they are
     * bound again.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    private String keyword;
    private ForegroundColorSpan blueSpan;

    private ForegroundColorSpan graySpan;

    private StyleSpan styleSpan;

    /**
     * Builds the spans once from color resources. Every row's highlighting reuses the same
     * blueSpan, graySpan and styleSpan objects, which works because each bind attaches them to a
     * new builder.
     */
    public MaterialReceiveItemsAdapter(Context context, ArrayList<MaterialApplyItem> data) {
        this.context = context;
        this.data = data;
        blueSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_FF2490E8));
        graySpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_DD535C6A));
        styleSpan = new StyleSpan(Typeface.BOLD);

    }

    public void setItemCheckedCallBack(ItemCheckedCallBack itemCheckedCallBack) {
        this.itemCheckedCallBack = itemCheckedCallBack;
    }

    @Override
    public MaterialReceiveItemsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_material_receive, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(MaterialReceiveItemsAdapter.ViewHolder holder, final int position) {
        final MaterialApplyItem item = data.get(position);

        if (!TextUtils.isEmpty(keyword)) {
            String source = item.getMaterialCode() + " " + item.getName();
            SpannableStringBuilder builder = new SpannableStringBuilder(source);
            // indexOf is case-sensitive and finds only the first occurrence. Example: for "A01
            // Feed" and keyword "Feed", start is 4 and end is 8, so gray covers 0..4, blue and
            // bold cover 4..8, and the tail span covers the empty range 8..8.
            int start = source.indexOf(keyword);
            int end = start + keyword.length();
            if (start > -1) {
                int size = source.length();
                builder.setSpan(graySpan, 0, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(blueSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // A fresh span is needed for the tail because setting graySpan a second time on
                // the same builder would move it rather than add a second range.
                builder.setSpan(new ForegroundColorSpan(graySpan.getForegroundColor()), end, size, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(styleSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                int size = source.length();
                builder.setSpan(graySpan, 0, size, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            holder.tvValue.setText(builder);
        } else {
            holder.tvValue.setText(item.getMaterialCode() + " " + item.getName());
        }

        holder.tvValueSub.setText("单位(" + item.getPrimaryUnitName() + ")            库存(" + item.getQuantity() + ")");
        // Checked rows show check_on2 and a tap reports itemChecked; unchecked rows show check_off
        // and a tap reports itemUnChecked. The position passed is the one captured at bind time.
        if (item.isChecked()) {
            holder.ivMr.setBackgroundResource(R.drawable.check_on2);
            holder.ivMr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemCheckedCallBack != null) {
                        itemCheckedCallBack.itemChecked(position);
                    }
                }
            });
        } else {
            holder.ivMr.setBackgroundResource(R.drawable.check_off);
            holder.ivMr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemCheckedCallBack != null) {
                        itemCheckedCallBack.itemUnChecked(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return data == null ? 0 : data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivMr;
        TextView tvValue;
        TextView tvValueSub;
        RelativeLayout rvRoot;

        public ViewHolder(View view) {
            super(view);
            // Fills the four view fields through this holder's binding class.
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemCheckedCallBack {
        void itemChecked(int position);

        void itemUnChecked(int position);
    }
}
