package com.torradex.app.basic.androidboot.mvp;

/**
 * 业务处理基础接口
 *
 * @param <V> 界面
 */
public interface IPresenter<V extends IView> {
    /**
     * 关联界面, called by the screen right after it creates the presenter.
     */
    void attachView(V view);
}
