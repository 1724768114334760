/*
 * Abstract activity implementing IView. Both message methods show a long toast, and the
 * one-argument error overload passes code 0. The loading and alert hooks are left empty for
 * subclasses to override. It does not implement the preference methods, so concrete subclasses
 * must supply them.
 */
package com.torradex.app.basic.androidboot.base;

import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.torradex.app.basic.androidboot.mvp.IView;
import com.torradex.app.basic.androidboot.utils.AlertMsg;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * <pre>
 *     desc   : activity基类
 * </pre>
 */
public abstract class BaseActivity extends RxAppCompatActivity implements IView {

    /**
     * Points to this activity only after onCreate has run, and is null before that.
     */
    public BaseActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * Final, so subclasses customise the two-argument overload, which receives a null message from
     * here.
     */
    @Override
    public final void showLoadingView(boolean pullToRefresh) {
        showLoadingView(pullToRefresh, null);
    }

    @Override
    public void showLoadingView(boolean pullToRefresh, String msg) {

    }

    @Override
    public void clearLoadingView() {

    }

    @Override
    public void showErrorMsg(String msg) {
        showErrorMsg(0, msg);
    }

    @Override
    public void showErrorMsg(int errCode, String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void showAlertMsg(AlertMsg alertMsg) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
