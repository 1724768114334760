package com.torradex.app.basic.androidboot;

/**
 * <pre>
 *     desc   : 应用配置
 * </pre>
 */
public class BasicConfig {

    /**
     * Java system property that sets the API base URL, e.g.
     * -Dsmartpig.api.url=http://127.0.0.1:8080/ (Retrofit needs the trailing '/').
     */
    public static final String API_URL_PROPERTY = "smartpig.api.url";

    private final String defaultApiUrl;

    /**
     * @param defaultApiUrl 未设置 {@link #API_URL_PROPERTY} 时使用的地址
     */
    public BasicConfig(String defaultApiUrl) {
        this.defaultApiUrl = defaultApiUrl;
    }

    /**
     * 接口地址: the system property when it is set, else the application's default.
     */
    public String configApiUrl() {
        return System.getProperty(API_URL_PROPERTY, defaultApiUrl);
    }
}
