// Stand-in for ExcelPanel (cn.zhouchaoyuan.excelpanel): a table with a top header row and a left header column, scrollable both ways.
package cn.zhouchaoyuan.excelpanel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public class ExcelPanel extends FrameLayout {

    private final LinearLayout table;
    private BaseExcelPanelAdapter<?, ?, ?> adapter;

    public ExcelPanel(Context context) {
        this(context, null);
    }

    public ExcelPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        ScrollView vertical = new ScrollView(context);
        HorizontalScrollView horizontal = new HorizontalScrollView(context);
        table = new LinearLayout(context);
        table.setOrientation(LinearLayout.VERTICAL);
        horizontal.addView(table);
        vertical.addView(horizontal);
        addView(vertical, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(BaseExcelPanelAdapter<?, ?, ?> adapter) {
        this.adapter = adapter;
        adapter.panel = this;
        rebuild();
    }

    /**
     * Builds and binds a view for every header and cell at once in nested LinearLayouts. The
     * library's panel lays them out in RecyclerViews that bind only what is on screen.
     */
    void rebuild() {
        table.removeAllViews();
        if (adapter == null) {
            return;
        }
        LinearLayout top = newRow();
        top.addView(adapter.onCreateTopLeftView());
        for (int x = 0; x < adapter.getTopCount(); x++) {
            RecyclerView.ViewHolder holder = adapter.onCreateTopViewHolder(top, 0);
            adapter.onBindTopViewHolder(holder, x);
            top.addView(holder.itemView);
        }
        for (int y = 0; y < adapter.getLeftCount(); y++) {
            LinearLayout row = newRow();
            RecyclerView.ViewHolder left = adapter.onCreateLeftViewHolder(row, 0);
            adapter.onBindLeftViewHolder(left, y);
            row.addView(left.itemView);
            for (int x = 0; x < adapter.getTopCount(); x++) {
                RecyclerView.ViewHolder cell = adapter.onCreateCellViewHolder(row, 0);
                adapter.onBindCellViewHolder(cell, x, y);
                row.addView(cell.itemView);
            }
        }
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        table.addView(row);
        return row;
    }
}
