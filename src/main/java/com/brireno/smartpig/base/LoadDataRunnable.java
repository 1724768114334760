package com.brireno.smartpig.base;

import com.torradex.app.basic.androidboot.task.NetworkCallRunnable;

/**
 * 加载任务: runs the loader's loadDataFromNetwork off the main thread and hands the data to
 * onSuccess. While startTask is set (the default) the view shows a loading indicator; errors
 * go to the presenter's handException.
 *
 * @param <P> 请求参数
 * @param <D> 数据
 */
public class LoadDataRunnable<P, D> extends NetworkCallRunnable<D> {

    private final AppBasePresenter<?> presenter;
    private final DataLoader<P, ? extends D, ?> loader;
    private final P param;
    private boolean startTask = true;

    public LoadDataRunnable(AppBasePresenter<?> presenter, DataLoader<P, ? extends D, ?> loader, P param) {
        this.presenter = presenter;
        this.loader = loader;
        this.param = param;
    }

    /**
     * Whether this task shows the loading indicator; takes effect when set before onPreCall.
     */
    public void setStartTask(boolean startTask) {
        this.startTask = startTask;
    }

    @Override
    public void onPreCall() {
        if (startTask) {
            presenter.setAsyncRunnableState(true, null);
        }
    }

    @Override
    public D doBackgroundCall() throws Throwable {
        return loader.loadDataFromNetwork(param);
    }

    @Override
    public void onSuccess(D data) {
        if (startTask) {
            presenter.setAsyncRunnableState(false, null);
        }
    }

    @Override
    public void onError(Throwable exp) {
        if (startTask) {
            presenter.setAsyncRunnableState(false, null);
        }
        presenter.handException(0, exp);
    }

    /**
     * An answer for a screen that is gone (its presenter let go of it) is dropped.
     */
    @Override
    public boolean isWanted() {
        return presenter.getView() != null;
    }
}
