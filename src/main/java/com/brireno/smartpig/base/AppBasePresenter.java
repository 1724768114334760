package com.brireno.smartpig.base;

import com.brireno.smartpig.BizException;
import com.torradex.app.basic.androidboot.mvp.IPresenter;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.io.IOException;

/**
 * 业务处理基类: runs interactor calls off the main thread and reports loading and errors to the
 * view.
 *
 * @param <V> 界面
 */
public abstract class AppBasePresenter<V extends IView> implements IPresenter<V> {

    private V view;

    @Override
    public void attachView(V view) {
        this.view = view;
    }

    /**
     * The attached screen, null before attachView.
     */
    public V getView() {
        return view;
    }

    /**
     * 加载数据: runs the task (normally a {@link LoadDataRunnable}) off the main thread.
     */
    public void loadData(Runnable runnable) {
        Helpers.asyncHelper().executeTask(runnable);
    }

    /**
     * 保存数据: runs the task (normally a {@link SaveDataRunnable}) off the main thread.
     */
    public void saveData(Runnable runnable) {
        Helpers.asyncHelper().executeTask(runnable);
    }

    /**
     * 任务状态: shows (running) or hides the view's loading indicator.
     */
    public void setAsyncRunnableState(boolean running, String msg) {
        if (view != null) {
            view.showLoadingView(running, msg);
        }
    }

    /**
     * Shows or hides the loading indicator by hand, for a task that ends without the base
     * onSuccess/onError.
     */
    public void showAsyncRunnableState(boolean running) {
        setAsyncRunnableState(running, null);
    }

    /**
     * 错误处理: shows the error to the user. A BizException carries its own code and message;
     * any other error is reported under errCode.
     */
    public void handException(int errCode, Throwable e) {
        if (view == null) {
            return;
        }
        if (e instanceof BizException) {
            view.showErrorMsg(((BizException) e).getCode(), e.getMessage());
        } else if (e instanceof IOException) {
            view.showErrorMsg(errCode, "网络连接失败,请检查网络后重试");
        } else {
            view.showErrorMsg(errCode, e.getMessage() != null ? e.getMessage() : e.toString());
        }
    }
}
