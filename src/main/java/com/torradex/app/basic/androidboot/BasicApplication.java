package com.torradex.app.basic.androidboot;

import android.app.Application;

/**
 * <pre>
 *     desc   : Application基类, 保存实例与配置
 * </pre>
 */
public abstract class BasicApplication extends Application {

    private static BasicApplication instance;

    private BasicConfig config;

    /**
     * Null until the application's onCreate has run.
     */
    public static BasicApplication getInstance() {
        return instance;
    }

    public BasicConfig getConfig() {
        return config;
    }

    /**
     * 创建应用配置, called once from onCreate.
     */
    protected abstract BasicConfig createConfig();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        config = createConfig();
    }
}
