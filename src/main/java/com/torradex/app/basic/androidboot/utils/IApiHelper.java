package com.torradex.app.basic.androidboot.utils;

import okhttp3.Interceptor;

/**
 * <pre>
 *     desc   : api访问
 * </pre>
 */
public interface IApiHelper {

    /**
     * 创建Api服务
     */
    <T> T createApiService(Class<T> service);

    /**
     * 初始化请求api入口
     *
     * @param baseUrl            请求地址
     * @param interceptor        请求拦截器, may be null
     * @param netWorkInterceptor 网络拦截器, may be null
     */
    void initApiHelper(String baseUrl, Interceptor interceptor, Interceptor netWorkInterceptor);
}
