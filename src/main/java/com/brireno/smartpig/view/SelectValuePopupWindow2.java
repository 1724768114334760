/*
 * Builds a full-width list popup with no title or close icon. The list uses the caller's adapter
 * and item-click listener, and the window is only as tall as its content. The touch handler on the
 * root view dismisses the popup when a touch is released below the bottom edge of lv_title. After
 * construction, setViewLineInfoGone can hide an optional divider.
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

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;

public class SelectValuePopupWindow2 extends PopupWindow {
    private View rootView;
    /**
     * 列表
     */
    public ListView mListViewm;

    public SelectValuePopupWindow2(Context context, SelectedItemWithWindowAdapter adapter, AdapterView.OnItemClickListener listener) {
        super(context);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = mInflater.inflate(R.layout.layout_popupwindow_listview2, null);
        mListViewm = ((ListView) rootView.findViewById(R.id.lv_bottom_values));
        mListViewm.setAdapter(adapter);
        mListViewm.setOnItemClickListener(listener);
        this.setContentView(rootView);
        // 设置弹出窗体的宽和高
        this.setWidth(LayoutParams.MATCH_PARENT);
        // With WRAP_CONTENT the window covers only its content, so the touch handler sees touches
        // inside the popup's own area.
        this.setHeight(LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0x60000000));
        // 触摸popupwindow外部，popupwindow消失。
        rootView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // Despite the name, this holds the bottom edge of lv_title. With a bottom at 120,
                // a release at y=400 dismisses and one at y=60 does not.
                int lvTop = rootView.findViewById(R.id.lv_title).getBottom();

                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y > lvTop) {
                        dismiss();
                    }
                }
                // Consuming every event, including ACTION_DOWN, makes sure the later ACTION_UP
                // reaches this handler.
                return true;
            }

        });
    }

    /**
     * The divider is looked up at call time, and the method does nothing if the layout has no
     * view_line; it only changes visibility, so it can run before or after the popup is shown.
     */
    public void setViewLineInfoGone(){
        View viewLine = rootView.findViewById(R.id.view_line);
        if(viewLine!=null){
            viewLine.setVisibility(View.GONE);
        }
    }
}
