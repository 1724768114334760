/*
 * Shows weigh records from the given adapter in a full-screen popup with a title, a close icon and
 * a confirm view. If the adapter is empty at construction, the list and the confirm view are
 * swapped for a no-data panel with a fixed hint. Tapping confirm calls the doSaveWeighCheck
 * callback registered through the setter, or does nothing if none is set; the popup does not
 * dismiss itself on confirm. A release above the top of lv_title, or a tap on the close icon,
 * dismisses it.
 */
package com.brireno.smartpig.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.SelectedItemWeighDataAdapter;

/**
 * 称重确认PopupWindow
 */

public class SelectWeighCheckPopupWindow extends PopupWindow {

    /**
     * The caller implements this to save when the user confirms.
     */
    public interface doSaveWeighCheck {
        void doSaveWeighCheck();
    }

    /**
     * This is null until setDoSaveWeighCheck is called. The click handler reads it at click time,
     * so it can be set at any point before the tap.
     */
    private doSaveWeighCheck doSaveWeighCheck;

    public void setDoSaveWeighCheck(SelectWeighCheckPopupWindow.doSaveWeighCheck doSaveWeighCheck) {
        this.doSaveWeighCheck = doSaveWeighCheck;
    }

    private View rootView;
    /**
     * 列表
     */
    public ListView mListViewm;
    private TextView tv_mult;
    private ImageView tv_closed;

    /**
     * The adapter must not be null, because getCount is called on it directly; no item click
     * listener is attached to the list.
     */
    public SelectWeighCheckPopupWindow(Context context, String tittle, SelectedItemWeighDataAdapter adapter) {
        super(context);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = mInflater.inflate(R.layout.layout_popupwindow_weight_data, null);
        LinearLayout ll_no_data = (LinearLayout) rootView.findViewById(R.id.ll_no_data);
        TextView tv_nodata_text2 = ((TextView) rootView.findViewById(R.id.tv_nodata_text2));
        // The hint is always set but only appears while the no-data panel is visible.
        tv_nodata_text2.setText("请先完成称重并通过设备上传数据");

        TextView tittleView = ((TextView) rootView.findViewById(R.id.tv_bottom_tittle));
        tittleView.setText(tittle);
        tv_mult = (TextView) rootView.findViewById(R.id.tv_mult);
        tv_mult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check makes a confirm tap before registration do nothing.
                if (doSaveWeighCheck != null) {
                    doSaveWeighCheck.doSaveWeighCheck();
                }
            }
        });
        tv_closed = ((ImageView) rootView.findViewById(R.id.tv_closed));
        tv_closed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mListViewm = ((ListView) rootView.findViewById(R.id.lv_bottom_values));
        mListViewm.setAdapter(adapter);
        // Visibility is decided once, from the count at construction. Items added to the adapter
        // later do not switch the popup from the no-data panel back to the list.
        if (adapter.getCount() > 0) {
            mListViewm.setVisibility(View.VISIBLE);
            ll_no_data.setVisibility(View.GONE);
            tv_mult.setVisibility(View.VISIBLE);
        } else {
            mListViewm.setVisibility(View.GONE);
            ll_no_data.setVisibility(View.VISIBLE);
            // INVISIBLE, unlike GONE, keeps the confirm view's space, so the header layout stays
            // the same when there is no data.
            tv_mult.setVisibility(View.INVISIBLE);
        }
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

                // This is read on each touch; getTop is in the coordinates of lv_title's parent,
                // while event.getY is relative to rootView.
                int lvTop = rootView.findViewById(R.id.lv_title).getTop();

                int y = (int) event.getY();
                // With the title top at 800, a release at y=300 dismisses the popup and one at
                // y=900 does not.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < lvTop) {
                        dismiss();
                    }
                }

                // Returning true consumes every event on the root view, including ACTION_DOWN, so
                // the ACTION_UP that decides dismissal reaches this handler.
                return true;
            }

        });
    }

}
