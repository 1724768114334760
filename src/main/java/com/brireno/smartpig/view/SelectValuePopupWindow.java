/*
 * Builds a full-screen popup with a title, a close icon and a list that uses the caller's adapter,
 * and passes item clicks to the caller's listener. The constructor inflates the layout and wires
 * its views. It then sets the content, size, focus and background, and last adds a touch handler
 * to the root view. A release above the top of lv_title dismisses the popup, and the close icon
 * does the same.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelectedItemWithWindowAdapter;

public class SelectValuePopupWindow extends PopupWindow {
    private View rootView;
    /**
     * 列表
     */
    public ListView mListViewm;

    /**
     * The adapter and listener go straight onto the list, so the caller keeps ownership of the
     * data and the selection handling.
     */
    public SelectValuePopupWindow(Context context, String tittle, SelectedItemWithWindowAdapter adapter, AdapterView.OnItemClickListener listener) {
        super(context);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = mInflater.inflate(R.layout.layout_popupwindow_listview, null);
        TextView tittleView = ((TextView) rootView.findViewById(R.id.tv_bottom_tittle));
        tittleView.setText(tittle);
        ((ImageView) rootView.findViewById(R.id.iv_delete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mListViewm = ((ListView) rootView.findViewById(R.id.lv_bottom_values));
        mListViewm.setAdapter(adapter);
        mListViewm.setOnItemClickListener(listener);
        this.setContentView(rootView);
        // 设置弹出窗体的宽和高
        this.setWidth(LayoutParams.MATCH_PARENT);
        this.setHeight(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new ColorDrawable(0x60000000));
        // 触摸popupwindow外部，popupwindow消失。
        rootView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // This is read on each touch, so it uses the current layout; getTop is measured in
                // the coordinates of lv_title's parent.
                int lvTop = rootView.findViewById(R.id.lv_title).getTop();

                int y = (int) event.getY();
                // Only the release decides. With the title top at 800, a release at y=300
                // dismisses, while one at y=900 leaves the popup open.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < lvTop) {
                        dismiss();
                    }
                }

                // Returning true consumes every event that reaches the root view, including
                // ACTION_DOWN, which is what lets the matching ACTION_UP arrive here.
                return true;
            }

        });
    }

}
