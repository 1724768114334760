package com.brireno.smartpig.base;

import com.brireno.smartpig.api.ApiResult;
import com.torradex.app.basic.androidboot.task.NetworkCallRunnable;

/**
 * 保存任务: runs the loader's saveDataToNetwork off the main thread and hands the whole
 * ApiResult to onSuccess. The view shows a loading indicator meanwhile; errors go to the
 * presenter's handException.
 *
 * @param <D> 保存的数据
 * @param <T> 结果data类型
 */
public class SaveDataRunnable<D, T> extends NetworkCallRunnable<ApiResult<T>> {

    private final AppBasePresenter<?> presenter;
    private final DataLoader<?, D, ? extends ApiResult<T>> loader;
    private final D data;

    public SaveDataRunnable(AppBasePresenter<?> presenter, DataLoader<?, D, ? extends ApiResult<T>> loader, D data) {
        this.presenter = presenter;
        this.loader = loader;
        this.data = data;
    }

    @Override
    public void onPreCall() {
        presenter.setAsyncRunnableState(true, "正在保存...");
    }

    @Override
    public ApiResult<T> doBackgroundCall() throws Throwable {
        return loader.saveDataToNetwork(data);
    }

    @Override
    public void onSuccess(ApiResult<T> result) {
        presenter.setAsyncRunnableState(false, null);
    }

    @Override
    public void onError(Throwable exp) {
        presenter.setAsyncRunnableState(false, null);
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
