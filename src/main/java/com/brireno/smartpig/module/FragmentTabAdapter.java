/*
 * Switches between tab fragments in one container of a FragmentActivity when the children of a
 * RadioGroup are clicked. onClick maps each button id to a tab index, calls changeTab and posts a
 * DialogMessageEvent on the default EventBus. changeTab adds the target fragment if it is not yet
 * added, then shows it and hides the others through showTab. It then notifies the optional extra
 * listener and restyles each button's text colour and top icon. currentTab is the shared state
 * that getCurrentFragment reads.
 */
package com.brireno.smartpig.module;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.brireno.smartpig.R;
import com.brireno.smartpig.module.message.plans.MyPlansFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FragmentTabAdapter implements RadioGroup.OnClickListener {

    private OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener;
    private List<Fragment> fragments; // 一个tab页面对应一个Fragment
    private RadioGroup rgs; // 用于切换tab
    private FragmentActivity fragmentActivity; // Fragment所属的Activity
    private int fragmentContentId; // Activity中所要被替换的区域的id

    /**
     * Starts at 0 by default, which matches the fragment the constructor adds, so
     * getCurrentFragment works before any click.
     */
    private int currentTab; // 当前Tab页面索引

    public FragmentTabAdapter(FragmentActivity fragmentActivity,
                              List<Fragment> fragments,
                              int fragmentContentId,
                              RadioGroup rgs) {
        this.fragments = fragments;
        this.rgs = rgs;
        this.fragmentActivity = fragmentActivity;
        this.fragmentContentId = fragmentContentId;


        // 默认显示第一页
        FragmentTransaction transaction = fragmentActivity.getSupportFragmentManager().beginTransaction();
        // Only index 0 is added here. changeTab adds each other fragment the first time its tab is
        // chosen. The list must not be empty, or get(0) throws.
        transaction.add(fragmentContentId, fragments.get(0));
        transaction.commit();

        for (int i = 0; i < rgs.getChildCount(); i++) {
            View rb = rgs.getChildAt(i);
            rb.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_message_main:
                changeTab(0);
                // Only the first tab sends true in the event. The second argument is the tab
                // index, the same number passed to changeTab.
                EventBus.getDefault().post(new MyPlansFragment.DialogMessageEvent(true, 0));
                break;
            case R.id.rb_input_main:
                changeTab(1);
                EventBus.getDefault().post(new MyPlansFragment.DialogMessageEvent(false, 1));
                break;
            case R.id.rb_ecs_main:
                changeTab(2);
                EventBus.getDefault().post(new MyPlansFragment.DialogMessageEvent(false, 2));
                break;
            case R.id.rb_query_main:
                changeTab(3);
                EventBus.getDefault().post(new MyPlansFragment.DialogMessageEvent(false, 3));
                break;
            case R.id.rb_mine_main:
                changeTab(4);
                EventBus.getDefault().post(new MyPlansFragment.DialogMessageEvent(false, 4));
                break;
            default:
                break;
        }
    }

    /**
     * Precondition: index must be valid for the fragments list, and every child of rgs must be a
     * RadioButton, because the restyle loop casts each one.
     */
    public void changeTab(int index) {
        Fragment fragment = fragments.get(index);
        FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();

        // onPause and onResume are called directly, since hide and show do not run those lifecycle
        // callbacks by themselves.
        getCurrentFragment().onPause(); // 暂停当前tab

        if (fragment.isAdded()) {
            fragment.onResume(); // 启动目标tab的onResume()
        } else {
            ft.add(fragmentContentId, fragment);

        }
        // showTab commits its own show and hide transactions and updates currentTab before this
        // add transaction is committed.
        showTab(index); // 显示目标tab
        ft.commit();

        if (onRgsExtraCheckedChangedListener != null) {
            onRgsExtraCheckedChangedListener.OnRgsExtraCheckedChanged(index);
        }
        //文字和图标切换
        int checkNum = rgs.getChildCount();
        for (int i = 0; i < checkNum; i++) {
            RadioButton radioButton = (RadioButton) rgs.getChildAt(i);
            // Buttons are matched to tabs by child position, so the child order must follow the
            // fragment order. With index 2, child 2 gets blue text and the selected icon, and
            // every other child gets gray text and the normal icon.
            setRadioBtnTxtColor(radioButton, index == i);
            setRadioBtnDraw(radioButton, index == i, i);
        }
    }

    private void setRadioBtnTxtColor(RadioButton radioButton, boolean isCheck) {
        radioButton.setTextColor(ContextCompat.getColor(fragmentActivity, isCheck ? R.color.text_blue : R.color.text_gray));
    }

    /**
     * Only positions 0 to 4 have icons, and any other position keeps its current drawable. Icons
     * are set as the top compound drawable at their intrinsic bounds.
     */
    private void setRadioBtnDraw(RadioButton radioButton, boolean isCheck, int index) {
        //设置顶部图标
        switch (index) {
            case 0:
                //待办
                radioButton.setCompoundDrawablesWithIntrinsicBounds(null, isCheck ? ContextCompat.getDrawable(fragmentActivity, R.drawable.memubar_icon_daiban_sel)
                        : ContextCompat.getDrawable(fragmentActivity, R.drawable.memubar_icon_daiban_normal), null, null);

                break;
            case 1:
                //录入
                radioButton.setCompoundDrawablesWithIntrinsicBounds(null, isCheck ? ContextCompat.getDrawable(fragmentActivity, R.drawable.memubar_icon_luru_sel)
                        : ContextCompat.getDrawable(fragmentActivity, R.drawable.memubar_icon_luru_normal), null, null);

                break;
            case 2:
                //ECS
                radioButton.setCompoundDrawablesWithIntrinsicBounds(null, isCheck ? ContextCompat.getDrawable(fragmentActivity, R.drawable.memubar_icon_ecs_sel)
                        : ContextCompat.getDrawable(fragmentActivity, R.drawable.memubar_icon_ecs_normal), null, null);

                break;
            case 3:
                //查询
                radioButton.setCompoundDrawablesWithIntrinsicBounds(null, isCheck ? ContextCompat.getDrawable(fragmentActivity, R.drawable.memubar_icon_search_sel)
                        : ContextCompat.getDrawable(fragmentActivity, R.drawable.memubar_icon_search_normal), null, null);

                break;
            case 4:
                //我的
                radioButton.setCompoundDrawablesWithIntrinsicBounds(null, isCheck ? ContextCompat.getDrawable(fragmentActivity, R.drawable.memubar_icon_my_sel)
                        : ContextCompat.getDrawable(fragmentActivity, R.drawable.memubar_icon_my_normal), null, null);

                break;
            default:
                break;
        }
    }

    /**
     * Each fragment is shown or hidden in a transaction of its own. With five fragments and idx 1,
     * fragment 1 is shown and fragments 0, 2, 3 and 4 are hidden, in five commits.
     */
    private void showTab(int idx) {
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();

            if (idx == i) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
            ft.commit();
        }
        currentTab = idx; // 更新目标tab为当前tab
    }


    public int getCurrentTab() {
        return currentTab;
    }

    public Fragment getCurrentFragment() {
        return fragments.get(currentTab);
    }

    public OnRgsExtraCheckedChangedListener getOnRgsExtraCheckedChangedListener() {
        return onRgsExtraCheckedChangedListener;
    }

    public void setOnRgsExtraCheckedChangedListener(OnRgsExtraCheckedChangedListener onRgsExtraCheckedChangedListener) {
        this.onRgsExtraCheckedChangedListener = onRgsExtraCheckedChangedListener;
    }

    // 切换tab额外功能功能接口
    public static class OnRgsExtraCheckedChangedListener {
        public void OnRgsExtraCheckedChanged(int checkedId) {

        }
    }
}
