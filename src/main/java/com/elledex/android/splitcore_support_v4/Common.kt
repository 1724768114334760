/*
 * Constants that ServiceManager uses to reach a separate service app. They cover the broadcast
 * action and its extra keys, the explicit component names, the extra keys for credentials and page
 * jumps, and the settings for downloading and installing the service APK. Several keys are built
 * by appending suffixes to SERVICE_BROADCAST_ACTION_FILTER, so changing that base string changes
 * every key derived from it. The action string has the same value as SERVICE_PACKAGE, but the two
 * are declared separately.
 */
package com.elledex.android.splitcore_support_v4

object Common {
    const val SERVICE_BROADCAST_ACTION_FILTER = "com.elledex.android.aiot.service"

    const val SERVICE_FILE_PROVIDER = "com.elledex.android.aiot.splitcore.provider"

    const val FINAL_USERNAME = "aiot_username"
    const val FINAL_PASSWORD = "aiot_password"

    /**
     * Each derived key is the base action plus a suffix, for example the base followed by
     * ".eartag".
     */
    const val SERVICE_BROADCAST_KEY_EARTAG = "$SERVICE_BROADCAST_ACTION_FILTER.eartag"
    const val SERVICE_BROADCAST_KEY_EARTAG_SUSPENSION = "$SERVICE_BROADCAST_ACTION_FILTER.eartag.suspension"
    const val SERVICE_BROADCAST_KEY_DEVICE_SUSPENSION = "$SERVICE_BROADCAST_ACTION_FILTER.device.suspension"

    /**
     *    服务BroadCast Action - FLAG
     */
    const val SERVICE_BROADCAST_KEY_SERVICE_STYLE = "$SERVICE_BROADCAST_ACTION_FILTER.style"

    const val SERVICE_BROADCAST_ACTION_FILTER_SUSPENSION = "$SERVICE_BROADCAST_ACTION_FILTER.suspension"

    /**
     *    服务主Activity
     */
    const val SERVICE_PACKAGE = "com.elledex.android.aiot.service"
    /**
     * Full class name of the activity that the onMove methods open inside SERVICE_PACKAGE.
     */
    const val SERVICE_MAIN_ACTIVITY = "$SERVICE_PACKAGE.ServiceActivity"
    const val SERVICE_PAGE_KEY = "SkipFunc"
    const val SUSPENSION_PAGE_KEY = "SkipSuspension"

    const val SERVICE_CLOSE_SERVICE = "com.elledex.android.aiot.main.service.CloseServiceActivity"

    /**
     *    帮助升级服务所用常量
     */
    const val SERVICE_PACKAGE_APK_URL = "https://apk-storage.example/apk/aiot-service/service-release.apk"
    const val SERVICE_PACKAGE_APK_URL_BETA = "https://apk-storage.example/apk/aiot-service-beta/service-release_beta.apk"

    const val SERVICE_APK_NAME = "service-release.apk"

    const val FINAL_APK_FILE_TYPE = "application/vnd.android.package-archive"

    /**
     * Same string as Intent.ACTION_VIEW; openBrowser uses it as the intent action.
     */
    const val FINAL_PACKAGE_BROWSER = "android.intent.action.VIEW"
    /**
     * Package whose enabled state checkDownloadManager reads.
     */
    const val FINAL_PACKAGE_DOWNLOAD = "com.android.providers.downloads"
}
