/*
 * Keeps the app's configuration settings in a process-wide singleton as a name-to-value map. The
 * map is filled either by parseResultToMap from a fetched AppSettingsListResult, or lazily from
 * JSON stored under the "appSetting" key and read through AppSettingDao. The stored JSON is parsed
 * and fed through that same method. Typed getters read the string for a name and convert it,
 * giving null (or false for booleans) when conversion fails. The list of keys to request is built
 * once, by reflection over the field values of RequestConfigKeys.
 */
package com.brireno.smartpig.constants;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.brireno.smartpig.MyApplication;
import com.brireno.smartpig.db.AppSettingDao;
import com.brireno.smartpig.db.TSettingBean;
import com.brireno.smartpig.entity.AppSettingsListResult;
import com.brireno.smartpig.entity.AppSettingsResult;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description: 把当前app的配置获取到本地
 */

public class AppConfigData {
    /**
     * Assigned once by getInstance; volatile so a thread passing the unlocked null check sees a
     * fully constructed object.
     */
    private static volatile AppConfigData instance = null;
    /**
     *  配置请求的参数
     */
    private List<String> configRequestParams;
    /**
     *  配置信息对应
     */
    private HashMap<String, Object> configMapData;

    /**
     * Creates the instance on the first call, re-checking under the class lock so concurrent first
     * calls build it only once.
     */
    public static AppConfigData getInstance() {
        if (instance == null) {
            synchronized (AppConfigData.class) {
                if (instance == null) {
                    instance = new AppConfigData();
                }
            }
        }
        return instance;
    }

    public AppConfigData(){
        configRequestParams = new ArrayList<>() ;
        configMapData = new HashMap<>() ;
    }
    /**
     * Builds the list on the first call, while it is still empty; it returns the internal list
     * itself, so changes made by a caller are seen by later calls.
     */
    public List<String> getConfigRequestParams() {
        if( configRequestParams.size() == 0) {
            try {
                initConfigRequestParamsByReflect();
            }catch (IllegalAccessException e){
                e.printStackTrace();
            }
        }
        return configRequestParams;
    }

    /**
     * Reads every field declared by RequestConfigKeys, static or instance, so adding a field there
     * adds a request key here without other changes.
     */
    private void initConfigRequestParamsByReflect() throws IllegalAccessException {
        RequestConfigKeys requestConfigKeys = RequestConfigKeys.getInstance();
        Class aClass = requestConfigKeys.getClass();
        Field[] fileds = aClass.getDeclaredFields();
        if(fileds.length >0){
            for(Field filed : fileds){
                filed.setAccessible(true);
                // For static fields, Field.get ignores the object argument; for the instance
                // fields, it reads the value from the getInstance object.
                String value =  filed.get(requestConfigKeys).toString();
                configRequestParams.add(value) ;
            }
        }
    }

    /**
     * A null result leaves the current map as it is.
     */
    public void parseResultToMap(AppSettingsListResult configResultData) {
        if (configResultData == null) {
            return;
        }
        // Clearing first means a name missing from the new list no longer answers with its old
        // value; for a name listed twice, the last value wins.
        configMapData.clear();
        List<AppSettingsResult> list = configResultData.getList();
        for (AppSettingsResult p : list) {
            configMapData.put(p.getName(), p.getValue());
        }
    }

    /**
     * Falls back to the stored settings only while the map is empty; if storage also yields
     * nothing, the method returns null for every key.
     */
    public String getConfigInfoByName(String key) {
        if (configMapData == null || configMapData.size() == 0) {
            copyValuetoMap();
        }
        if (configMapData == null || configMapData.size() == 0) {
            return null;
        }
        return (String) configMapData.get(key);
    }

    private void copyValuetoMap(){
        // Reads the single row stored under the key "appSetting", whose value holds the whole
        // settings list as JSON.
        TSettingBean tSettingBean = new AppSettingDao(MyApplication.getInstance()).querrytSettingByKey("appSetting");
        if(tSettingBean != null && !TextUtils.isEmpty(tSettingBean.getAppValue())){
            // A TypeToken is used so Gson builds the nested list of AppSettingsResult items, not
            // plain maps.
            AppSettingsListResult result = GsonUtils.fromJson(tSettingBean.getAppValue(), new TypeToken<AppSettingsListResult>() {
            }.getType());
            parseResultToMap(result);
        }

    }

    /**
     * Example: a stored "30" gives 30. A missing key gives a null string, which makes parseInt
     * throw; the exception is printed and null is returned.
     */
    public Integer getInterConfigByName(String key) {
        String info =   getConfigInfoByName(key);
        Integer value = null ;
        try{
            value = Integer.parseInt(info);
        }catch (Exception e){
            e.printStackTrace();
        }
        return value;
    }

    /**
     * "0.35" gives 0.35. A missing key makes parseDouble throw on the null string, so the method
     * returns null.
     */
    public Double getDoubleConfigByName(String key) {
        String info =   getConfigInfoByName(key);
        Double value = null ;
        try{
            value = Double.parseDouble(info);
        }catch (Exception e){
            e.printStackTrace();
        }
        return value;
    }
    /**
     * Boolean.parseBoolean does not throw. It returns true only for "true" in any letter case, so
     * a missing key, "1" or "yes" all give false.
     */
    public Boolean getBooleanConfigByName(String key) {
        String info =   getConfigInfoByName(key);
        Boolean value = false;
        try{
            value = Boolean.parseBoolean(info);
        }catch (Exception e){
            e.printStackTrace();
        }
        return value;
    }
}
