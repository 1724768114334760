package com.brireno.smartpig.base;

/**
 * 刷新任务: loads from the network every time, as {@link LoadDataRunnable} does.
 *
 * @param <P> 请求参数
 * @param <D> 数据
 */
public class RefreshDataRunnable<P, D> extends LoadDataRunnable<P, D> {

    public RefreshDataRunnable(AppBasePresenter<?> presenter, DataLoader<P, ? extends D, ?> loader, P param) {
        super(presenter, loader, param);
    }
}
