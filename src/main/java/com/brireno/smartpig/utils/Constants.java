/*
 * Shared constants for the app. They cover page sizes for paged requests, request and result
 * codes, error codes, storage paths and update-check locations. They also hold database settings,
 * intent extra keys, data-scope values, and key names for tracking deleted data and modification
 * dates. Other classes read these fields directly, and some of them are not final.
 */
package com.brireno.smartpig.utils;

import java.util.HashMap;

public class Constants {
    // 常量
    public static final int PAGE_SIZE = 10;
    /**
     * Used where a request should fetch every record in one page.
     */
    public static final int PAGE_SIZE_MAX = 99999;
    public static final int PAGE_SIZE_1000 = 1000;
    public static final int PAGE_SIZE_2000 = 2000;
    public static final int PAGE_SIZE_200 = 200;
    public static final int PAGE_SIZE_100 = 100;
    public static final int PAGE_SIZE_50 = 50;

    //请求码常量
    public static final int REQUEST_ALTER_WEAN_CODE = 145;
    public static final int REQUEST_CODE_QR_CODE_EARTAG = 146;
    public static final int REQUEST_CODE_SCANNING = 153;
    public static final int REQUEST_CODE_SCANNING_MORE = 256;

    public static final int REQUEST_CODE_SELECT_OPERATOR = 2456;

    /**
     * The result flags sit between the request codes above, so all the request and result codes
     * are distinct.
     */
    public static final int FLAG_QUERY_RESULT_MORE = 148;
    public static final int FLAG_QUERY_RESULT = 149;
    public static final int FLAG_DELETE_RESULT = 150;
    public static final int FLAG_EDIT_RESULT = 151;
    public static final int FLAG_ADD_RESULT = 152;

    /**
     * Negative, so they cannot clash with the positive request and result codes.
     */
    public static final int ERROR_CODE_FAILED = -101;
    public static final int ERROR_CODE_FILE_NOT_FOUND = -100;
    public static final String ERROR_STRING_FILE_NOT_FOUND = "File not found";

    //文件目录名称
    public static final String DIR_BASE = "/sdcard/smartpig/";
    /**
     * A subfolder of DIR_BASE that ends with a slash, so a file name can be appended directly.
     */
    public static final String DIR_COMPRESSED = "/sdcard/smartpig/compress/";

    public static final String VERSION_URL = "http://version.example:18000/files/down/version.xml";
    /**
     * Separate update-check manifests for production and UAT builds.
     */
    public static final String CHECKURL_PRODUCTION = "http://release.example/smart-app/ver-smartpig-android-pad.json";
    public static final String CHECKURL_UAT = "http://uat.example/smart-app-uat/ver-smartpig-android-pad.json";

    public static final String NAME_APK = "smartPig.apk";

    public static final String API_BASE_PATH = "api/";
    //数据库常量配置
    public static final String DB_NAME_BASIC = "databases.db";
    /**
     * Empty array: no entity classes are registered here.
     */
    public static final Class[] ALL_DB_ENTITIES = new Class[]{

    };
    /**
     * Shared static map from string keys to long values; any class can read and change it.
     */
    public static HashMap<String, Long> timeMap = new HashMap<>();
    public static String BAIDU_MAP_ADDRESS = "";
    public static String INTENT_STRING_ANIMALID = "animalId";
    public static String INTENT_STRING_SOWEARNOCK = "sowEarnock";
    public static String INTENT_COME_FROM_PLAN = "comeFromPlan";

    // 权限农场范围 personal（个人权限）   within_org（同组织下其他员工权限）
    public static String DATAAUTHRANGE_PERSONAL = "personal";
    public static String DATAAUTHRANGE_WITHIN_ORG = "within_org";

    public static final String RESPONSE_DATASTATUS_DELETE = "deleting";
    /**
     * Keys come in pairs for each record type, one ending in _del and one ending in _modify_date.
     */
    public static String APP_MAT_DEL = "app_mat_del";
    public static String APP_MAT_MODIFY_DATE = "app_mat_modify_date";
    public static String APP_FARR_DEL = "app_farr_del";
    public static String APP_FARR_MODIFY_DATE = "app_farr_modify_date";
    //应用中的断奶种类信息
    public static String APP_WEAN_DEL = "app_wean_del";
    public static String APP_WEAN_MODIFY_DATE = "app_wean_modify_date";
    //应用中的断奶组批种类信息
    public static String APP_WEAN_BATCH_DEL = "app_wean_batch_del";
    public static String APP_WEAN_BATCH_MODIFY_DATE = "app_wean_batch_modify_date";
    //应用中的妊娠种类信息
    public static String APP_GESTATION_DEL = "app_gestation_del";
    public static String APP_GESTATION_MODIFY_DATE = "app_gestation_modify_date";
    //应用中的发情种类信息
    public static String APP_RUTTING_DEL = "app_rutting_del";
    public static String APP_RUTTING_MODIFY_DATE = "app_rutting_modify_date";
    //应用中的批量发情种类信息
    public static String APP_RUTTING_BATCH_DEL = "app_rutting_batch_del";
    public static String APP_RUTTING_BATCH_MODIFY_DATE = "app_rutting_batch_modify_date";
    public static String CLIENTFLAG_APP = "smart_pig_app";
    public static String CLIENTFLAG_WEB = "smart_pig_web";
    /**
     * Two values held in one comma-separated string.
     */
    public static String HUIJIAO_FLAG = "bg_unified_allocation,column_self_sufficient";

    /**
     * A regex for String.split; the backslash escapes '*', which on its own is a quantifier and
     * makes the pattern fail to compile.
     */
    public static final String SEPORATOR_PATH = "\\*"; //路径的分隔符（*向前加上\\的转义）
}
