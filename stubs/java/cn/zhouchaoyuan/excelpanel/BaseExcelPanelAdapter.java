// Stand-in for ExcelPanel (cn.zhouchaoyuan.excelpanel): supplies the top headers (T), left headers (L) and body cells (M) of an ExcelPanel.
package cn.zhouchaoyuan.excelpanel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The context is not used; the three lists are kept, with null replaced by an empty list, and
 * setAllData makes an attached panel rebuild. Lookups outside the lists give null.
 */
public abstract class BaseExcelPanelAdapter<T, L, M> {

    private List<T> topData = new ArrayList<>();
    private List<L> leftData = new ArrayList<>();
    private List<List<M>> majorData = new ArrayList<>();
    ExcelPanel panel;

    public BaseExcelPanelAdapter(Context context) {
    }

    public abstract RecyclerView.ViewHolder onCreateTopViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindTopViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateLeftViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindLeftViewHolder(RecyclerView.ViewHolder holder, int position);

    public abstract RecyclerView.ViewHolder onCreateCellViewHolder(ViewGroup parent, int viewType);

    /** horizontalPosition indexes the top headers, verticalPosition the left headers. */
    public abstract void onBindCellViewHolder(RecyclerView.ViewHolder holder, int horizontalPosition, int verticalPosition);

    public abstract View onCreateTopLeftView();

    /** majorData holds one list per left header, each with one cell per top header. */
    public void setAllData(List<L> leftData, List<T> topData, List<List<M>> majorData) {
        this.leftData = leftData == null ? new ArrayList<L>() : leftData;
        this.topData = topData == null ? new ArrayList<T>() : topData;
        this.majorData = majorData == null ? new ArrayList<List<M>>() : majorData;
        if (panel != null) {
            panel.rebuild();
        }
    }

    int getTopCount() {
        return topData.size();
    }

    int getLeftCount() {
        return leftData.size();
    }

    public T getTopItem(int position) {
        return position >= 0 && position < topData.size() ? topData.get(position) : null;
    }

    public L getLeftItem(int position) {
        return position >= 0 && position < leftData.size() ? leftData.get(position) : null;
    }

    public M getMajorItem(int horizontalPosition, int verticalPosition) {
        if (verticalPosition < 0 || verticalPosition >= majorData.size()) {
            return null;
        }
        List<M> row = majorData.get(verticalPosition);
        return row != null && horizontalPosition >= 0 && horizontalPosition < row.size() ? row.get(horizontalPosition) : null;
    }
}
