/*
 * Holds the app-wide API, task, image and JSON helpers as singletons built on first use. Each
 * getter is static synchronized on the class, so concurrent first calls build a single instance
 * and later calls return that same object.
 */
package com.brireno.smartpig.base;

import com.google.gson.Gson;
import com.torradex.app.basic.androidboot.BasicApplication;
import com.torradex.app.basic.androidboot.task.AsyncHelper;
import com.torradex.app.basic.androidboot.utils.GsonHelper;
import com.torradex.app.basic.androidboot.utils.IApiHelper;
import com.torradex.app.basic.androidboot.utils.ImageHelper;
import com.torradex.app.basic.androidboot.utils.RetrofitApiHelper;

/**
 * 全局工具入口. Each helper is created on first use and shared.
 */
public final class Helpers {

    private static IApiHelper apiHelper;
    private static AsyncHelper asyncHelper;
    private static ImageHelper imageHelper;
    private static Gson gson;

    private Helpers() {
    }

    /**
     * Retrofit helper pointed at the configured API address (BasicConfig.configApiUrl()).
     */
    public static synchronized IApiHelper apiHelper() {
        if (apiHelper == null) {
            IApiHelper helper = new RetrofitApiHelper();
            // The helper is fully set up before it is stored in apiHelper, so no caller gets an
            // unconfigured one. It reads the base URL from the application config, so
            // BasicApplication must exist before the first call.
            helper.initApiHelper(BasicApplication.getInstance().getConfig().configApiUrl(), null, null);
            apiHelper = helper;
        }
        return apiHelper;
    }

    public static synchronized AsyncHelper asyncHelper() {
        if (asyncHelper == null) {
            asyncHelper = new AsyncHelper();
        }
        return asyncHelper;
    }

    public static synchronized ImageHelper imageHelper() {
        if (imageHelper == null) {
            imageHelper = new ImageHelper();
        }
        return imageHelper;
    }

    public static synchronized Gson jsonHelper() {
        if (gson == null) {
            // AppBaseInteractor.object2Json serializes through this shared Gson.
            gson = new GsonHelper().getGson();
        }
        return gson;
    }
}
