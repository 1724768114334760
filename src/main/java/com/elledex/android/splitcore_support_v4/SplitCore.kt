/*
 * Gives the host app one shared entry point that hands lifecycle and navigation calls to a single
 * ServiceManager. onSplitCreate must run first, since it stores the context that every later call
 * reads. onSplitResume either checks the service app's version, downloads it or opens a browser.
 * The page methods turn a PageParams into JSON-style text, or pass a caller's string on unchanged.
 */
package com.elledex.android.splitcore_support_v4

import android.content.Context
import android.util.Log

import java.util.Arrays

object SplitCore {

    private val mServiceManager = ServiceManager()

    var version = Version.AIOT_PRO

    /**
     * Set only in onSplitCreate; any call that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context

    fun onSplitCreate(context: Context, smartUser: SmartUser){
        // Reuses the current version, which is AIOT_PRO unless set earlier.
        onSplitCreate(context, smartUser, this.version)
    }

    fun onSplitCreate(context: Context, smartUser: SmartUser, version: Version) {
        // Version and context are stored before the service starts, so both are ready once
        // broadcasts can arrive.
        this.version = version
        mContext = context
        mServiceManager.onInitService(smartUser)
        mServiceManager.registerBroadcast(context)
    }

    fun onSetFileProvider(s: String){
        mServiceManager.setProviderString(s)
    }

    fun onSplitDestroy() {
        // Undoes the broadcast registration made in onSplitCreate.
        mServiceManager.unRegistryBroadcast(mContext)
    }

    fun getServiceType(): Boolean {
        return mServiceManager.getServiceType()
    }

    /**
     * Checked in order: installed service app gets a version check, else download it (unless a
     * download is still running), else fall back to the browser.
     */
    fun onSplitResume() {
        if (mServiceManager.checkPackage(mContext, "com.elledex.android.aiot.service")){
            mServiceManager.checkServiceVersion()
        }else if (mServiceManager.checkDownloadManager(mContext)){
            if (!mServiceManager.isDownloading) {
                mServiceManager.downloadPackage(mContext)
            }
        }else{
            mServiceManager.openBrowser(mContext)
        }
    }

    fun onSkipMenu() {
        mServiceManager.onMoveService(mContext)
    }

    fun onSkipPage(params: PageParams){
        // Values are inserted as they are, without quotes or escaping; Arrays.toString renders a
        // selection of 1 and 2 as [1, 2].
        val string = "{\"id\":${params.id},\"func\":${params.func},\"hardware_selection\":${Arrays.toString(params.hardware_selection.toTypedArray())},\"categoryfunc\":${params.categoryfunc}}"
        Log.e("Split", string)
        mServiceManager.onMoveServicePage(mContext, string)
    }

    fun onSkipPage(params: String){
        mServiceManager.onMoveServicePage(mContext, params)
    }

    fun onOpenService(params: PageParams){
        val string = "{\"id\":${params.id},\"func\":${params.func},\"hardware_selection\":${Arrays.toString(params.hardware_selection.toTypedArray())},\"categoryfunc\":${params.categoryfunc}}"
        Log.e("Split", string)
        // Same text as onSkipPage, but it is sent to the suspension page instead.
        mServiceManager.onMoveSuspensionPage(mContext, string)
    }

    fun onOpenService(params: String){
        mServiceManager.onMoveSuspensionPage(mContext, params)
    }

    fun onStopService() {
        mServiceManager.stopService(mContext)
    }

}
