package com.brireno.smartpig.adapter;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.entity.DrugExpendItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Drug use records: date and purpose, batch, head count and use type, who entered it, and a
 * delete action. Taps on the record (R.id.ll_main) and on delete (R.id.tv_slide_delete_item)
 * reach the screen as item-child clicks.
 */
public class DrugUsedHistoryAdapter extends BaseQuickAdapter<DrugExpendItem, BaseViewHolder> {

    private static final int LINE1 = View.generateViewId();
    private static final int LINE2 = View.generateViewId();
    private static final int LINE3 = View.generateViewId();

    public DrugUsedHistoryAdapter(List<DrugExpendItem> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int pad = (int) (12 * parent.getContext().getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout main = new LinearLayout(parent.getContext());
        main.setId(R.id.ll_main);
        main.setOrientation(LinearLayout.VERTICAL);
        main.setPadding(pad, pad / 2, pad, pad / 2);
        for (int id : new int[]{LINE1, LINE2, LINE3}) {
            TextView tv = new TextView(parent.getContext());
            tv.setId(id);
            main.addView(tv);
        }
        row.addView(main, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView delete = new TextView(parent.getContext());
        delete.setId(R.id.tv_slide_delete_item);
        delete.setText("删除");
        delete.setTextColor(Color.WHITE);
        delete.setBackgroundColor(Color.RED);
        delete.setGravity(Gravity.CENTER);
        delete.setPadding(pad, 0, pad, 0);
        row.addView(delete, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return createBaseViewHolder(row);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrugExpendItem item) {
        helper.addOnClickListener(R.id.ll_main, R.id.tv_slide_delete_item);
        helper.setText(LINE1, (item.getExpendDate() == null ? "" : item.getExpendDate()) + "  "
                + (item.getDirectionDesc() == null ? "" : item.getDirectionDesc()));
        helper.setText(LINE2, "批次号: " + (item.getBatchCode() == null ? "" : item.getBatchCode())
                + "  " + (item.getQuantity() == null ? 0 : item.getQuantity()) + "头  "
                + (item.getExpendTypeDesc() == null ? "" : item.getExpendTypeDesc()));
        helper.setText(LINE3, "录入人: " + (item.getCreateMan() == null ? "" : item.getCreateMan()));
    }
}
