/*
 * A two-level picker shown as a dropdown. The left list shows PigHouseModel entries given to the
 * constructor, and the right list shows units supplied later through setSecondAdapter. Tapping a
 * house updates pigHouseModel and calls firstItemClick, which lets the caller load that house's
 * units and pass them back. Tapping a unit updates pigUnitModel and calls secondItemCLick. Each
 * selection starts as the first entry of its list. While shown, the host Activity window is dimmed
 * to alpha 0.6, and dismiss restores full alpha before notifying the stored dismiss listener.
 */
package com.brireno.smartpig.view;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brireno.smartpig.R;
import com.brireno.smartpig.adapter.PermissionCodeAdapter;
import com.brireno.smartpig.adapter.PermissionHogAdapter;
import com.brireno.smartpig.entity.PigHouseListResultEntity;
import com.brireno.smartpig.entity.PigUnitListResultEntity;

import java.util.List;

public class PermissionPopupWindow extends PopupWindow {

    /**
     * context
     */
    private Activity mContext;

    /**
     * content视图
     */
    private View contentView;

    /**
     * 第一个listview
     */
    private ListView lvHouse;

    /**
     * 第二个listview
     */
    private ListView lvUnit;


    /**
     * Receives both house and unit clicks. When null, clicks only update the selected models.
     */
    private OnFirstItemClick onFirstClicklistener;


    /**
     * 2级猪舍数据
     */
    private List<PigHouseListResultEntity.PigHouseModel> mListHog;

    /**
     * 空view
     */
    private TextView tvEmptyView;
    // 一级model
    public PigHouseListResultEntity.PigHouseModel pigHouseModel;
    // 二级model
    public PigUnitListResultEntity.PigUnitResult pigUnitModel;

    /**
     * Recreated on every setSecondAdapter call, so a reference taken earlier points to the
     * previous unit list.
     */
    public PermissionCodeAdapter codeAdapter;
    /**
     * Stored by setOnDisMissListener and called from dismiss. It is held apart from any listener
     * set through PopupWindow's own setOnDismissListener.
     */
    private PopupWindow.OnDismissListener onDismissListener;


    /**
     * mListHog must be non-null because initAdatper calls size() on it. initView runs first since
     * initAdatper needs lvHouse.
     */
    public PermissionPopupWindow(final Activity context, List<PigHouseListResultEntity.PigHouseModel> mListHog) {
        this.mContext = context;
        this.mListHog = mListHog;
        contentView = View.inflate(context, R.layout.popupwindow_permission, null);
        initView();
        initAdatper();
        // Focusable lets the popup receive key events such as back, which closes it.
        setFocusable(true);

        setContentView(contentView);


    }

    private void initAdatper() {
        final PermissionHogAdapter adapter = new PermissionHogAdapter(mContext, mListHog);
        // With an empty house list nothing is preselected, and pigHouseModel stays null until a
        // tap.
        if (mListHog.size() > 0) {
            pigHouseModel = mListHog.get(0);
        }
        lvHouse.setAdapter(adapter);
        adapter.setListener(new PermissionHogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes mListHog directly, so the adapter must show the same items
                // in the same order.
                pigHouseModel = mListHog.get(position);
                if (onFirstClicklistener != null) {
                    onFirstClicklistener.firstItemClick(position);
                }
            }
        });
    }


    public void setOnFirstClickListener(OnFirstItemClick onFirstClick) {
        this.onFirstClicklistener = onFirstClick;
    }

    public void setOnDisMissListener(final OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Replaces the unit list on each call; list must be non-null because size() is called on it.
     */
    public void setSecondAdapter(List<PigUnitListResultEntity.PigUnitResult> list) {
        // Example: three units preselect the first. An empty list leaves pigUnitModel as it was.
        if (list.size() > 0) {
            pigUnitModel = list.get(0);
        }
        // An empty list hides the unit list and shows tvEmptyView in its place; the adapter below
        // is still replaced.
        if (list.size() == 0) {
            lvUnit.setVisibility(View.GONE);
            tvEmptyView.setVisibility(View.VISIBLE);

        } else {
            lvUnit.setVisibility(View.VISIBLE);
            tvEmptyView.setVisibility(View.GONE);
        }
        codeAdapter = new PermissionCodeAdapter(mContext, list);
        lvUnit.setAdapter(codeAdapter);
        codeAdapter.setListener(new PermissionCodeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(PigUnitListResultEntity.PigUnitResult model, int position) {
                // This adapter hands over the model itself, so the position is only forwarded to
                // the listener.
                pigUnitModel = model;
                if (onFirstClicklistener != null) {
                    onFirstClicklistener.secondItemCLick(position);
                }
            }
        });
    }

    private void initView() {
        lvHouse = (ListView) contentView.findViewById(R.id.lv_house_permission);
        lvUnit = (ListView) contentView.findViewById(R.id.lv_unit_permission);
        tvEmptyView = (TextView) contentView.findViewById(R.id.tv_emptyView);
    }

    /**
     * Null until a house exists; otherwise holds the first entry or the last one tapped.
     */
    public PigHouseListResultEntity.PigHouseModel getPigHouseModel() {
        return pigHouseModel;
    }

    public PigUnitListResultEntity.PigUnitResult getPigUnitModel() {
        return pigUnitModel;
    }

    @Override
    public void showAsDropDown(View parent, int xoff, int yoff) {
        // Dims the whole Activity window, not the popup, by lowering its alpha. dismiss undoes
        // this.
        WindowManager.LayoutParams layoutParams = mContext.getWindow().getAttributes();
        layoutParams.alpha = 0.6f;
        mContext.getWindow().setAttributes(layoutParams);
        super.showAsDropDown(parent, xoff, yoff);

    }

    @Override
    public void dismiss() {
        // Alpha goes back to 1 before closing, so the Activity is no longer dimmed once the popup
        // is gone.
        WindowManager.LayoutParams layoutParams = mContext.getWindow().getAttributes();
        layoutParams.alpha = 1f;
        mContext.getWindow().setAttributes(layoutParams);
        // The stored listener runs after super.dismiss(), so the popup is already closed when it
        // is called.
        super.dismiss();
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }


    /**
     * One callback for both lists. firstItemClick gets an index into the constructor's house list,
     * and secondItemCLick gets an index into the latest list passed to setSecondAdapter.
     */
    public interface OnFirstItemClick {

        void firstItemClick(int position);

        void secondItemCLick(int position);
    }

    public interface onDismissListener {
        void onDismiss();
    }


}
