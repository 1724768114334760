/*
 * Connects the host app to a separate service app. It launches that app's activities by explicit
 * component with stored credentials, checks for packages and for the system download manager,
 * downloads and installs the service APK, and tracks whether the service is alive from broadcasts.
 * onInitService must run before any onMove call, and setProviderString must run before a download
 * finishes on Android N or later. getServiceType only reports true after registerBroadcast, and
 * each broadcast restarts a 5500 ms timeout that resets the state to false.
 */
package com.elledex.android.splitcore_support_v4

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.support.v4.content.FileProvider
import android.util.Log
import com.elledex.android.splitcore_support_v4.Common.FINAL_APK_FILE_TYPE
import com.elledex.android.splitcore_support_v4.Common.FINAL_PACKAGE_BROWSER
import com.elledex.android.splitcore_support_v4.Common.FINAL_PACKAGE_DOWNLOAD
import com.elledex.android.splitcore_support_v4.Common.FINAL_PASSWORD
import com.elledex.android.splitcore_support_v4.Common.FINAL_USERNAME
import com.elledex.android.splitcore_support_v4.Common.SERVICE_APK_NAME
import com.elledex.android.splitcore_support_v4.Common.SERVICE_BROADCAST_ACTION_FILTER
import com.elledex.android.splitcore_support_v4.Common.SERVICE_BROADCAST_KEY_SERVICE_STYLE
import com.elledex.android.splitcore_support_v4.Common.SERVICE_CLOSE_SERVICE
import com.elledex.android.splitcore_support_v4.Common.SERVICE_MAIN_ACTIVITY
import com.elledex.android.splitcore_support_v4.Common.SERVICE_PACKAGE
import com.elledex.android.splitcore_support_v4.Common.SERVICE_PACKAGE_APK_URL
import com.elledex.android.splitcore_support_v4.Common.SERVICE_PACKAGE_APK_URL_BETA
import com.elledex.android.splitcore_support_v4.Common.SERVICE_PAGE_KEY
import com.elledex.android.splitcore_support_v4.Common.SUSPENSION_PAGE_KEY
import java.io.File
import java.util.Timer
import java.util.TimerTask

class ServiceManager {
    /**
     * Set only by onInitService; the onMove methods read it, and reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mSmartUser : SmartUser

    private lateinit var mDownloadManager : DownloadManager
    /**
     * The poller reads this field on every tick, so it always queries the id from the most recent
     * enqueue.
     */
    private var mDownloadId : Long = 0L

    /** True from the enqueue until the poller sees the download succeed, fail or disappear. */
    @Volatile
    var isDownloading = false
        private set

    /**
     * FileProvider authority that installPackage uses on N and later; it stays empty until
     * setProviderString is called.
     */
    private var providerString = ""

    fun onInitService(smartUser: SmartUser) {
        mSmartUser = smartUser
    }

    /**
     * Opens the service app's main activity with the stored username and password as extras;
     * startActivity throws ActivityNotFoundException if no such component exists.
     */
    fun onMoveService(context: Context) {
        val mIntent = Intent()
        val cn = ComponentName(
                SERVICE_PACKAGE,
                SERVICE_MAIN_ACTIVITY)
        mIntent.component = cn
        mIntent.putExtra(FINAL_USERNAME, mSmartUser.username)
        mIntent.putExtra(FINAL_PASSWORD, mSmartUser.password)

        context.startActivity(mIntent)
    }

    /**
     * Same launch as onMoveService, plus params under SERVICE_PAGE_KEY.
     */
    fun onMoveServicePage(context: Context, params: String) {
        val mIntent = Intent()
        val cn = ComponentName(
                SERVICE_PACKAGE,
                SERVICE_MAIN_ACTIVITY)
        mIntent.component = cn
        mIntent.putExtra(SERVICE_PAGE_KEY, params)
        mIntent.putExtra(FINAL_USERNAME, mSmartUser.username)
        mIntent.putExtra(FINAL_PASSWORD, mSmartUser.password)

        context.startActivity(mIntent)
    }

    /**
     * Same launch as onMoveServicePage, but params go under SUSPENSION_PAGE_KEY instead.
     */
    fun onMoveSuspensionPage(
            context: Context, params: String) {
        val mIntent = Intent()
        val cn = ComponentName(
                SERVICE_PACKAGE,
                SERVICE_MAIN_ACTIVITY)
        mIntent.component = cn
        mIntent.putExtra(SUSPENSION_PAGE_KEY, params)
        mIntent.putExtra(FINAL_USERNAME, mSmartUser.username)
        mIntent.putExtra(FINAL_PASSWORD, mSmartUser.password)

        context.startActivity(mIntent)
    }

    /**
     * Starts the service app's close activity without sending credentials.
     */
    fun stopService(context: Context) {
        val mIntent = Intent()
        val cn = ComponentName(
                SERVICE_PACKAGE,
                SERVICE_CLOSE_SERVICE)
        mIntent.component = cn

        context.startActivity(mIntent)
    }

    /**
     * Collects the names of installed packages and tests membership; an empty list gives false,
     * which membership alone would also give.
     */
    fun checkPackage(context: Context, packageName: String): Boolean = context.packageManager.getInstalledPackages(0).map { it.packageName }.let {
        when {
            it.isEmpty() -> false
            else -> packageName in it
        }
    }

    /**
     * The downloads provider counts as usable unless its setting is one of the three disabled
     * states, so default and enabled both pass. A missing package throws, which is caught and
     * yields false.
     */
    fun checkDownloadManager(context: Context): Boolean = try {
        when (context.packageManager.getApplicationEnabledSetting(FINAL_PACKAGE_DOWNLOAD)) {
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER,
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED -> false
            else -> true
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        false
    }

    /**
     * Picks the release or beta URL from SplitCore.version; since the when is an expression
     * without else, a new Version member without a branch will not compile.
     */
    private fun getURL(): String = when (SplitCore.version) {
        Version.AIOT_PRO -> SERVICE_PACKAGE_APK_URL
        Version.AIOT_BETA -> SERVICE_PACKAGE_APK_URL_BETA
    }

    /**
     * Hands the APK URL to any ACTION_VIEW handler instead of downloading it in-process.
     */
    fun openBrowser(context: Context) {
        Intent().also {
            it.action = FINAL_PACKAGE_BROWSER
            it.data = Uri.parse(getURL())
            context.startActivity(it)
        }
    }

    /**
     * Enqueues the APK into the app-specific external Downloads directory and polls its status
     * once a second. On success it installs the APK, and on failure or a missing row it stops
     * polling.
     */
    fun downloadPackage(context: Context) {
        DownloadManager.Request(Uri.parse(getURL())).also {
            it.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            it.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            // installPackage rebuilds this exact directory and name, so both places must change
            // together.
            it.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, SERVICE_APK_NAME)
            it.setTitle("服务更新")
            it.setDescription("下载完成后，点击打开")
            it.setMimeType(FINAL_APK_FILE_TYPE)

            // Stored in a field so that the TimerTask can query it.
            mDownloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            mDownloadId = mDownloadManager.enqueue(it)
            // Set before polling starts, so callers see true at once.
            isDownloading = true

            // One Query is reused; each tick refilters it by the current mDownloadId.
            val query = DownloadManager.Query()

            val timer = Timer()
            // Runs at 0 ms and then every 1000 ms on the Timer's own thread, so the isDownloading
            // writes and the install happen off the main thread; @Volatile makes those writes
            // visible to other threads.
            timer.schedule(object : TimerTask() {
                override fun run() {
                    mDownloadManager.query(query.setFilterById(mDownloadId)).also {
                        if (it.moveToFirst()) {
                            val status = it.getInt(
                                    it.getColumnIndex(
                                            DownloadManager.COLUMN_STATUS))

                            // Pending, running and paused statuses match no branch, so polling
                            // continues.
                            when (status) {
                                DownloadManager.STATUS_SUCCESSFUL -> {
                                    timer.cancel()
                                    isDownloading = false

                                    // Runs on the timer thread and starts the installer with the
                                    // context captured at enqueue.
                                    installPackage(context)
                                }
                                DownloadManager.STATUS_FAILED -> {
                                    timer.cancel()
                                    isDownloading = false
                                }
                            }
                        } else {
                            // No row means the download entry was removed, so polling ends.
                            timer.cancel()
                            isDownloading = false
                        }
                        // The cursor is closed on every tick, whatever the status.
                        it.close()
                    }
                }
            }, 0, 1000)
        }
    }

    private fun installPackage(context: Context) {
        // If getExternalFilesDir returns null, the parent is null and File uses the bare name as a
        // relative path; that file does not exist, so the code only logs.
        File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath, SERVICE_APK_NAME).also {
            if (it.exists()) {
                val intent = Intent(Intent.ACTION_VIEW).also {
                    // NEW_TASK is required when the context is not an Activity.
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                        FileProvider.getUriForFile(context, providerString, it).also { uri ->
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            intent.setDataAndType(uri, FINAL_APK_FILE_TYPE)
                        }
                    }
                    else -> {
                        // Before N, a plain file URI is accepted.
                        intent.setDataAndType(Uri.fromFile(it), FINAL_APK_FILE_TYPE)
                    }
                }
                context.startActivity(intent)
            } else {
                Log.e("Split", "Not Apk : ${it.absolutePath}")
            }
        }
    }

    /**
     * A no-argument Handler binds to the constructing thread's Looper, so constructing
     * ServiceManager on a thread without one throws.
     */
    private val handler : Handler = Handler()
    /**
     * Timeout that marks the service as not alive.
     */
    private val runnable = object : Runnable {
        override fun run() {
            isAlive = false
        }
    }

    /**
     * Written by the receiver and by runnable, and read by getServiceType.
     */
    private var isAlive : Boolean = false
    private val broadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                SERVICE_BROADCAST_ACTION_FILTER -> {
                    // A missing extra defaults to false.
                    isAlive = intent.getBooleanExtra(SERVICE_BROADCAST_KEY_SERVICE_STYLE, false)

                    // Each broadcast cancels the pending timeout and schedules a new one. For
                    // example, a true at t=0 followed by no more broadcasts reads false from t=5.5
                    // s.
                    handler.removeCallbacks(runnable)

                    handler.postDelayed(runnable, 5500)
                }
            }
        }
    }

    /**
     *    注册服务存活状态广播
     */
    fun registerBroadcast(context: Context) {
        // Must be paired with unRegistryBroadcast on the same context; unregistering a receiver
        // that was never registered throws IllegalArgumentException.
        context.registerReceiver(broadcast, IntentFilter(SERVICE_BROADCAST_ACTION_FILTER))
    }

    fun unRegistryBroadcast(context: Context) {
        context.unregisterReceiver(broadcast)
    }

    /**
     * Returns the last reported state, or false after the timeout fires.
     */
    fun getServiceType(): Boolean = isAlive

    fun setProviderString(s: String) {
        providerString = s
    }

    fun checkServiceVersion(): Boolean = false
}
