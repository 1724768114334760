package com.brireno.smartpig.base;

/**
 * 数据加载器: adapts one interactor call. Load loaders override loadDataFromNetwork, save loaders
 * saveDataToNetwork.
 *
 * @param <P> 请求参数
 * @param <D> 数据 (a load's result, a save's input)
 * @param <R> 保存结果
 */
public abstract class DataLoader<P, D, R> {

    /**
     * 从网络加载 (worker thread)
     */
    public D loadDataFromNetwork(P param) throws Throwable {
        throw new UnsupportedOperationException(getClass().getName() + " does not load");
    }

    /**
     * 保存到网络 (worker thread)
     */
    public R saveDataToNetwork(D data) throws Throwable {
        throw new UnsupportedOperationException(getClass().getName() + " does not save");
    }

    /**
     * 保存到内存: called by {@link LoadDatabaseDataRunnable} with freshly loaded data
     * (worker thread). Subclasses keep what they need.
     */
    public void saveDataToMemory(D data) {
    }
}
