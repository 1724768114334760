package com.brireno.smartpig.base;

/**
 * 加载并缓存任务: like {@link LoadDataRunnable}, and also hands the loaded data to the loader's
 * saveDataToMemory before onSuccess.
 *
 * @param <P> 请求参数
 * @param <D> 数据
 */
public class LoadDatabaseDataRunnable<P, D> extends LoadDataRunnable<P, D> {

    private final DataLoader<P, D, ?> loader;

    public LoadDatabaseDataRunnable(AppBasePresenter<?> presenter, DataLoader<P, D, ?> loader, P param) {
        super(presenter, loader, param);
        this.loader = loader;
    }

    @Override
    public D doBackgroundCall() throws Throwable {
        D data = super.doBackgroundCall();
        loader.saveDataToMemory(data);
        return data;
    }
}
