/*
 * initApiHelper builds the OkHttp client and the Retrofit instance, and createApiService makes
 * proxies from that instance. initApiHelper must therefore run first, or retrofit is still null.
 * Calling it again replaces the instance for later services.
 */
package com.torradex.app.basic.androidboot.utils;

import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * <pre>
 *     desc   : retrofit使用
 * </pre>
 */
public class RetrofitApiHelper implements IApiHelper {

    /**
     * Seconds, used for the read, write and connect timeouts alike.
     */
    private static long READ_TIMEOUT = 300;

    Retrofit retrofit = null;

    /**
     * 创建Api服务
     *
     * @param service api服务类
     * @param <T>     泛型
     * @return 返回服务对象
     */
    @Override
    public <T> T createApiService(Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * 初始化请求api入口
     *
     * @param baseUrl             请求地址
     * @param interceptor         请求拦截器
     * @param netWorkInterceptor  网络拦截器
     */
    @Override
    public void initApiHelper(String baseUrl, Interceptor interceptor, Interceptor netWorkInterceptor) {
        OkHttpClient.Builder client = new OkHttpClient.Builder();

        //添加拦截器
        if (interceptor != null) {
            client.addInterceptor(interceptor);
        }

        if (netWorkInterceptor != null) {
            //添加网络拦截器
            client.addNetworkInterceptor(netWorkInterceptor);
        }

        // Added after the caller's network interceptor, so it sees requests as that interceptor
        // changed them.
        client.addNetworkInterceptor(new StethoInterceptor());

        //断网后重连
        client.retryOnConnectionFailure(true);
        // These settings stay on the builder and so apply to the client built on the next line.
        client.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)//设置读取数据流超时时间
                .writeTimeout(READ_TIMEOUT, TimeUnit.SECONDS)//设置写入数据流超时时间
                .connectTimeout(READ_TIMEOUT, TimeUnit.SECONDS)//设置连接超时时间
                .build();
        OkHttpClient okHttpClient = client.build();

        // Retrofit rejects a baseUrl whose path does not end in '/'. Gson comes from GsonHelper,
        // and calls can be returned as RxJava2 types.
        retrofit = new Retrofit.Builder()
                .callFactory(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(new GsonHelper().getGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(baseUrl)
                .build();
    }
}
