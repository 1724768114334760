package com.torradex.app.basic.androidboot.mvp;

/**
 * 数据交互接口标记
 */
public interface IInteractor {
}
