package com.torradex.app.basic.androidboot.mvp;

/**
 * 分页刷新界面
 */

public interface IRefreshView extends IView {
    /**
     * 下拉刷新完成
     */
    void finishRefresh();

    /**
     * 上拉加载完成
     */
    void finishLoadMore();

    /**
     * 下拉刷新失败
     */
    void finishRefreshFail();

    /**
     * 上拉加载失败
     */
    void finishLoadMoreFail();

    /**
     * 上拉加载完成，但没有数据
     */
    void finishLoadMoreWithNoMoreData();

    /**
     * 下拉刷新完成，但没有数据可供刷新
     */
    void finishRefreshWithNoMoreData();
}
