/*
 * Shows a full-screen list popup for picking values. The caller supplies a title, a list adapter
 * and an item click handler, and the constructor inflates the layout, wires them into the ListView
 * and sets the window's size, focus and translucent dark background. Cancel only dismisses. OK
 * does not dismiss; it forwards to the OkClickBack set through setOkClickBack, if there is one. A
 * touch released above the title row closes the window, and every touch on the root view is
 * consumed.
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
import com.brireno.smartpig.adapter.SelectedMoreItemWithWindowAdapter;

/*
*多选单个属性的值
*
* */
public class SelectMoreValuePopupWindow extends PopupWindow {

    private View rootView;
    public ListView mListViewm;
    private  TextView tv_cancel;
    private TextView tv_ok;



    /**
     * Callback for the OK button, read at click time, so it can be set after construction; while
     * it is null, OK does nothing.
     */
    OkClickBack mOkClickBack;

    public OkClickBack getOkClickBack() {
        return mOkClickBack;
    }

    public void setOkClickBack(OkClickBack mOkClickBack) {
        this.mOkClickBack = mOkClickBack;
    }

    public SelectMoreValuePopupWindow(Context context, String title, SelectedMoreItemWithWindowAdapter adapter, AdapterView.OnItemClickListener itemClickListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(
                R.layout.layout_popupwindow_listview, null);
        ImageView iv_delete=(ImageView) rootView.findViewById(R.id.iv_delete);
        TextView tv_cancel=(TextView) rootView.findViewById(R.id.tv_cancel);
        TextView tv_ok=(TextView) rootView.findViewById(R.id.tv_ok);
        // The layout's delete icon is hidden and the cancel and OK buttons are forced visible for
        // this multi-select use.
        iv_delete.setVisibility(View.GONE);
        tv_cancel.setVisibility(View.VISIBLE);
        tv_ok.setVisibility(View.VISIBLE);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mOkClickBack!=null){
                    mOkClickBack.okClick();
                }
            }
        });



        TextView tv_bottom_tittle = (TextView) rootView
                .findViewById(R.id.tv_bottom_tittle);
        tv_bottom_tittle.setText(title);
        mListViewm = (ListView) rootView.findViewById(R.id.lv_bottom_values);
        // Item clicks go straight to the caller's listener; the window itself keeps no selection
        // state.
        mListViewm.setAdapter(adapter);
        mListViewm.setOnItemClickListener(itemClickListener);
        setContentView(rootView);
        // 设置宽度
        this.setWidth(LayoutParams.MATCH_PARENT);
        // 设置高度
        this.setHeight(LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x60000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 点击标题栏以上区域时关闭
        rootView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {

                // The title's top edge is compared with the release point. For example, with the
                // title top at 900, a release at y=400 dismisses and one at y=950 does not.
                // Returning true consumes presses and moves as well as releases.
                int topDivHight = rootView.findViewById(R.id.lv_title).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y <topDivHight) {
                        dismiss();
                    }
                }
                return true;
            }
        });


    }

 /**
  * Implemented by the caller to react to OK; it takes no arguments, so any selection must be read
  * elsewhere, such as from the adapter passed in.
  */
 public  interface OkClickBack{
     void okClick();
 }

}
