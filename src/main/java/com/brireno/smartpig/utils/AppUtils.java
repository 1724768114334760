/*
 * Static helpers that read the current session through IAppState.Factory.build() and
 * MyApplication, decide per-farm feature switches by matching the current farm's uid against
 * configured farm lists, and apply shared UI styling for the status bar, status colours and
 * centred toasts. None of the getters cache anything, so each call reflects whatever the app state
 * holds at that moment. The feature checks depend on getAppFarmInfo(), so they return false until
 * a farm is present in the app state.
 */
package com.brireno.smartpig.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.brireno.smartpig.MyApplication;
import com.brireno.smartpig.R;
import com.brireno.smartpig.constants.AppConfigData;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.LoginResult;
import com.brireno.smartpig.module.share.IAppState;

import java.util.List;

public class AppUtils {
    /**
     * Builds the app-state accessor on every call and returns its current farm, which may be null
     * before a farm is chosen.
     */
    public static FarmInfo getAppFarmInfo(){
        return IAppState.Factory.build().getFarmInfo();
    }
    public static LoginResult getAppLoginInfo(){
        return IAppState.Factory.build().getloginResult();
    }
    public static CompanyInfo getCompanyInfo(){
        return IAppState.Factory.build().getCompanyInfo();
    }
    /**
     * Returns exactly the same value as getCompanyInfo().
     */
    public static CompanyInfo getAppCompanyInfo(){
        return IAppState.Factory.build().getCompanyInfo();
    }
    /**
     * Read from the application object's config on each call, so a config change is picked up
     * without restarting.
     */
    public static String getApiUrl(){
        return MyApplication.getInstance().getConfig().configApiUrl();
    }
    public static int getReservedSowHeatMinDays(){
        return IAppState.Factory.build().getReservedSowHeatMinDays();
    }
    public static int getReservedSowHeatMaxDays(){
        return IAppState.Factory.build().getReservedSowHeatMaxDays();
    }
    public static boolean getUnqualified_reserve_cross_transfer() {
        return IAppState.Factory.build().getUnqualified_reserve_cross_transfer();
    }

    /**
     * 判断当前牧场是否开通MSP公猪
     */
    public static boolean checkFarmerBoarOpenMsp() {
        FarmInfo appFarmInfo = getAppFarmInfo();
        // The list of farm uids is checked for null or empty before the farm itself; either case
        // makes the result false.
        List<String> farms = IAppState.Factory.build().getMspOpenFarmBoarFeeding();

        if(farms == null || farms.isEmpty()){
            return false;
        }

       if(appFarmInfo==null) {
            return false;
        }

        String farmUid = appFarmInfo.getUid();

        // List.contains uses equals, so only an exact uid match enables the feature.
        if(farms.contains(farmUid)){
            return true;
        }
        return false;
    }

    /**
     * 是否开通msp检测
     */
    public static boolean checkFarmerOpenMsp() {
        FarmInfo appFarmInfo = getAppFarmInfo();
        // Works like checkFarmerBoarOpenMsp but reads the getMspOpenFarm() list instead.
        List<String> farms = IAppState.Factory.build().getMspOpenFarm();

        if(farms == null || farms.isEmpty()){
            return false;
        }

        if(appFarmInfo==null) {
            return false;
        }

        String farmUid = appFarmInfo.getUid();

        if(farms.contains(farmUid)){
            return true;
        }
        return false;
    }

    /**
     * 是否在配置的牧场中的， 看当前牧场是否跟母猪跨群范围内的牧场
     */
    public static boolean checkSowFarmTransferPlanFarmsOpen() {
        // The config value is a single String, and the check is substring containment, not a list
        // lookup. For example, a config of "A12,B34" with a farm uid of "A1" still returns true.
        String farms = AppConfigData.getInstance().getConfigInfoByName("sowFarmTransfer_plan_farms");
        FarmInfo appFarmInfo = getAppFarmInfo();
        if(appFarmInfo==null){
            return false;
        }
        if(farms.contains(appFarmInfo.getUid())){
            return true;
        }
        return false;
    }

    /**
     * Blue status bar with the keyboard in pan mode, so the window shifts up rather than resizes
     * when the keyboard opens.
     */
    public static void initStatusBar(Activity activity){
        ImmersionBar.with(activity)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.main_blue)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                .init();
    }

    public static void resetStatusBarAdjustResize(Activity mActivity) {

        // reset() first clears the earlier ImmersionBar settings on this activity, so the switch
        // to resize mode takes effect instead of being merged with pan mode.
        ImmersionBar.with(mActivity)
                .reset()
                .fitsSystemWindows(true)
                .statusBarColor(R.color.main_blue)
                .keyboardEnable(true)
                .keyboardMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .init();
    }

    /**
     * Maps status codes 0 to 8 to fixed colours. Any other value returns 0, which as an ARGB int
     * is fully transparent.
     */
    public static int getCheckStatusColor(int status){
        switch (status){
            case 0:
                return Color.parseColor("#FF9500");
            case 1:
                return Color.parseColor("#12B36D");
            case 2:
                return Color.parseColor("#FF3B30");
            case 3:
                return Color.parseColor("#FFCC00");
            case 4:
                return Color.parseColor("#F49156");
            case 5:
                return Color.parseColor("#F580BA");
            case 6:
                return Color.parseColor("#47ED4E");
            case 7:
                return Color.parseColor("#47E3ED");
            case 8:
                return Color.parseColor("#333333");
            default:
                return 0;
        }
    }

    public static void centerToast(String msg){
        // A centred toast with a partly transparent black background and white text, shown with
        // the default short duration.
        ToastUtils toastUtils = ToastUtils.make();
        toastUtils
                .setBgColor(Color.parseColor("#BF000000"))
                .setTextColor(Color.parseColor("#FFFFFFFF"))
                .setGravity(Gravity.CENTER, 0, 0);
        toastUtils.show(msg);
    }

    public static void centerLongToast(String msg){
        ToastUtils toastUtils = ToastUtils.make();
        toastUtils
                .setBgColor(Color.parseColor("#BF000000"))
                .setTextColor(Color.parseColor("#FFFFFFFF"))
                .setGravity(Gravity.CENTER, 0, 0)
                .setDurationIsLong(true);
        toastUtils.show(msg);
    }

    public static boolean smartDeviceOpen(){
        String config = AppConfigData.getInstance().getConfigInfoByName("pen_banding_farms");
        // Guards against an empty config and a missing farm or uid before the same substring match
        // used in checkSowFarmTransferPlanFarmsOpen. getAppFarmInfo() is called up to three times
        // here, and each call reads the app state again.
        if (!TextUtils.isEmpty(config) && AppUtils.getAppFarmInfo() != null && !TextUtils.isEmpty(AppUtils.getAppFarmInfo().getUid())) {
           return config.contains(AppUtils.getAppFarmInfo().getUid());
        } else {
            return false;
        }

    }

    /**
     * 检查飞书是否已经安装
     * @param context
     * @return 是否安装
     */
    public static boolean isFeishuInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package com.ss.android.lark is
            // absent, and that exception is the only path to false.
            pm.getPackageInfo("com.ss.android.lark", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // 未安装
        }
        return false;
    }

}
