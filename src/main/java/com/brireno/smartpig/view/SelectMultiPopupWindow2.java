/*
 * Shows a full-width, wrap-content popup for picking several SimpleModel values from the caller's
 * adapter, with item clicks going to the caller's listener. Cancel clears the selected flag on
 * every item from adapter.getData() and redraws, leaving the window open. OK dismisses first and
 * then calls the optional OnOkClickListener. A touch released below the title row's bottom edge
 * closes the window, and setViewLineInfoGone lets the caller hide a divider.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelectedMoreItemWithWindowAdapter;
import com.brireno.smartpig.entity.SimpleModel;

/*
*多选单个属性的值
*
* */
public class SelectMultiPopupWindow2 extends PopupWindow {

    private View rootView;
    public ListView mListViewm;
    /**
     * Optional; OK still dismisses when no listener is set.
     */
    private OnOkClickListener mOnOkClickListener;

    public void setOnOkClickListener(OnOkClickListener onOkClickListener) {
        mOnOkClickListener = onOkClickListener;
    }

    public SelectMultiPopupWindow2(Context context, SelectedMoreItemWithWindowAdapter adapter,
                                   AdapterView.OnItemClickListener itemClickListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(
                R.layout.layout_popupwindow_select_mult2, null);
        mListViewm = rootView.findViewById(R.id.lv_bottom_values);
        TextView tv_cancel = rootView.findViewById(R.id.tv_cancel);
        TextView tv_ok = rootView.findViewById(R.id.tv_ok);
        tv_cancel.setVisibility(View.VISIBLE);
        tv_ok.setVisibility(View.VISIBLE);
        mListViewm.setAdapter(adapter);
        mListViewm.setOnItemClickListener(itemClickListener);
        setContentView(rootView);
        // 设置宽度
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置高度
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x60000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 点击标题栏以下区域时关闭
        rootView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // The title's bottom edge is the threshold here. With the bottom at 120, a release
                // at y=300 dismisses and one at y=80 does not; returning true consumes every touch
                // on the root.
                int divHight = rootView.findViewById(R.id.lv_title).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y > divHight) {
                        dismiss();
                    }
                }
                return true;
            }
        });

        tv_cancel.setOnClickListener(v -> {
            // Cancel deselects every item instead of dismissing, then redraws so the list shows
            // the cleared state.
            for (SimpleModel datum : adapter.getData()) {
                datum.setSelected(false);
            }
            adapter.notifyDataSetChanged();
        });
        tv_ok.setOnClickListener(v -> {
            // The window is dismissed before the callback, so the callback runs with the popup
            // already closed.
            dismiss();
            if (mOnOkClickListener != null) mOnOkClickListener.okClick();
        });

    }

    /**
     * Can be called at any time after construction; if the layout has no view_line, nothing
     * happens.
     */
    public void setViewLineInfoGone() {
        View vLine = rootView.findViewById(R.id.view_line);
        if (vLine != null) vLine.setVisibility(View.GONE);
    }

    public interface OnOkClickListener {
        void okClick();
    }
}
