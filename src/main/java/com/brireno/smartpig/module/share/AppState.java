/*
 * Keeps the app's session and farm-configuration values in one IAppState object: the login token
 * and result, company and farm info, menu permissions, and many flags, day counts and weight
 * limits. Each value is only stored by a setter and handed back by a getter, and nothing here
 * loads, saves or validates them. So each getter returns the field's default (null, 0 or false)
 * until its setter runs. Objects, lists and maps are kept by reference, so callers share them with
 * this object. Menu checks run in order: setMenuResult supplies the list, addCurrentMenu picks the
 * current entry, then canDel and canDate read that entry's children.
 */
package com.brireno.smartpig.module.share;

import android.text.TextUtils;

import com.brireno.smartpig.entity.AppSettingsListResult;
import com.brireno.smartpig.entity.AppSettingsResult;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.LoginResult;
import com.brireno.smartpig.entity.SecEntityExModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * No field has an initializer and there is no constructor, so a new instance starts empty and
 * callers must run the relevant setters before the getters return anything meaningful.
 */
public class AppState implements IAppState {

    /*保存应用状态 token login*/
    private String token;
    /**
     * Stored as given by setloginResult and returned unchanged by getloginResult; null until set.
     */
    private LoginResult loginResult;
    private CompanyInfo mCompanyInfom;
    /**
     * Kept as the caller's own map, not a copy, so entries the caller adds later show through
     * getPiglet_code; null until set.
     */
    private Map<String, String> piglet_code;/*记录批次是否有转群权限*/
    /**
     * May remain null; getFarmInfo covers that case by returning a new empty FarmInfo instead of
     * this field.
     */
    private FarmInfo mFarmInfom;
    private String unit_manager_setting;/*地磅- 母猪栏位管理设置*/
    private String breeding_sta_code; /*生产中间平台*/
    private String enable_feeding_by_tower; /*生产中间平台是否绑定塔*/
    private ArrayList<SecEntityExModel> menuResult;
    private SecEntityExModel currSecEntityExModel;
    private String pigletEvent; /*仔猪事件设置*/
    private String autoTransfer;
    private String maxPhotoCount;
    private String matAutoTransSetting;
    private String weanAutoRransfer;
    private String aiSystemSetting;//1 = aiSys使用AI系统，空或者其他=不使用AI系统
    /**
     * Declared without an access modifier, so classes in the same package can read or replace it
     * directly, not only through setResultHouseType.
     */
    List<DataDefineExResult> resultHouseType;

    /**
     * The int day counts start at 0, and their getters return that 0 if the setter has not run, so
     * callers cannot tell an unset value from a real 0.
     */
    private int deliveryDays;
    private int sowDueDays;
    private String isUseWeightSetting;
    private int feedMaxSpaceDay;

    /**
     * Starts at 0; this class only stores the number and never advances it.
     */
    private int pigletNoSeq;

    private boolean iotUse; //物联网使用
    private boolean autoWeight;
    /**
     * Weight bounds default to 0.0, and nothing here checks that a minimum is below its maximum.
     */
    private double min_litter_weight;
    private double max_litter_weight;
    private double min_wean_weight;
    private double max_wean_weight;
    private boolean electronic_earnocks_setting;
    private double min_sale_transfer_weight;
    private int batch_max_age_range;
    private boolean farmListWithWeighDeviceName;
    private String use_electron_tmp; //生产中平台获取示例：电子耳标设置 F 不使用,  D 仅生产中平台账号可看E,  A 全部可见
    private boolean piglet_manager;
    private double reserved_sow_first_mat_weight_min;
    private double reserved_sow_first_mat_weight_max;
    private double wean_litter_weight_min; //断奶母猪窝体重下限
    private double wean_litter_weight_max; //断奶母猪窝体重上限
    /**
     * Boxed Integer, unlike the int fields: null until set, and unboxing that null into an int
     * throws NullPointerException.
     */
    private Integer apply_frequency;
    private Integer agedays_diff;
    private boolean manual_choose_technician;
    private String death_images_check;
    private String death_images_monitor;
    private boolean sale_middle_platform;
    private boolean semen_collect_training;
    private boolean jbz_launch_setting;
    private boolean hand_over;
    private boolean hand_over_pen_open;
    private String recStatus;
    private boolean update_date_flag;
    /**
     * These three are boxed as well, so a caller writing int d =
     * getGestation_returned_estrus_day() before the setter runs gets a NullPointerException.
     */
    private Integer gestation_returned_estrus_day;
    private Integer min_days_gestation_result_abortion;
    private Integer min_days_gestation_result_positive;
    private int reserved_sow_heat_max_days;/*后备猪满足返情天数上限*/
    private int reserved_sow_heat_min_days;/*后备猪满足返情天数下限*/
    private int reserved_sow_first_rutting_days;/*后备猪发情间隔首次配种天限制*/
    private boolean unqualified_reserve_cross_transfer;/*不合格后备是否允许跨转群*/
    private String hand_over_piglet_move;/*是否允许移群仔猪交接后转群*/
    private int hand_over_piglet_move_days;/*移转天数*/
    private int hand_over_piglet_move_percentage;/*移转百分比*/

    /**
     * Both lists are stored by reference and not copied; null until their setters run.
     */
    private List<String> mMspOpenFarmBoarFeedingDatas;/*自动转栏--公猪饲喂*/
    private List<String> mMspOpenFarmDatas;/*自动转栏--母猪栏*/

    //app应用名称与对应的code储存
    private AppSettingsListResult appSettingsList;
    /**
     * Replaces the whole list; getAppSettings reads it afresh on each call, so there is no lookup
     * cache to clear.
     */
    @Override
    public void setAppSettingsList(AppSettingsListResult result){
        appSettingsList = result;
    }
    /**
     * Scans every entry without stopping at a match, so when two entries share a name the later
     * one wins. Example: entries named A, B, A with name A return the third entry. Returns null
     * when no list is set, the list inside it is null, or no name matches.
     */
    @Override
    public AppSettingsResult getAppSettings(String name){
        AppSettingsResult result=null;
        if(appSettingsList!=null&&appSettingsList.getList()!=null){
            for(int i=0;i<appSettingsList.getList().size();i++){
                // equals is called on the argument, so a null name throws NullPointerException
                // once the list has entries, while an entry with a null name simply does not
                // match.
                if(name.equals(appSettingsList.getList().get(i).getName())){
                    result= appSettingsList.getList().get(i);
                }
            }
        }

        return result;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void setloginResult(LoginResult result) {
        this.loginResult = result;
    }

    @Override
    public LoginResult getloginResult() {
        return this.loginResult;
    }

    @Override
    public CompanyInfo getCompanyInfo() {
        return mCompanyInfom;
    }

    @Override
    public void setCompanyInfo(CompanyInfo info) {
        this.mCompanyInfom = info;
    }

    /**
     * Never returns null: with no farm set it builds a new FarmInfo on every call and does not
     * store it, so changes made to that object are lost and two calls return different objects.
     */
    @Override
    public FarmInfo getFarmInfo() {
        if (mFarmInfom == null) {
            return new FarmInfo();
        }
        return mFarmInfom;
    }

    @Override
    public void setFarmInfo(FarmInfo info) {
        this.mFarmInfom = info;
    }

    @Override
    public List<DataDefineExResult> getResultHouseType() {
        return resultHouseType;
    }

    @Override
    public void setResultHouseType(List<DataDefineExResult> resultHouseType) {
        this.resultHouseType = resultHouseType;
    }

    @Override
    public String getUnit_manager_setting() {
        return unit_manager_setting;
    }

    @Override
    public void setUnit_manager_setting(String manager_setting) {
        this.unit_manager_setting = manager_setting;
    }

    @Override
    public String getBreeding_sta_code() {
        return breeding_sta_code;
    }

    @Override
    public void setBreeding_sta_code(String breeding_sta_code) {
        this.breeding_sta_code = breeding_sta_code;
    }

    @Override
    public Map<String, String> getPiglet_code() {
        return piglet_code;
    }

    @Override
    public void setPiglet_code(Map<String, String> piglet_code) {
        this.piglet_code = piglet_code;
    }

    @Override
    public String getEnable_feeding_by_tower() {
        return enable_feeding_by_tower;
    }

    @Override
    public void setEnable_feeding_by_tower(String enable_feeding_by_tower) {
        this.enable_feeding_by_tower = enable_feeding_by_tower;
    }

    @Override
    public String getPigletEvent() {
        return pigletEvent;
    }

    @Override
    public void setPigLetEvent(String pigletEvent) {
        this.pigletEvent = pigletEvent;
    }

    @Override
    public String getAutoTransfer() {
        return autoTransfer;
    }

    @Override
    public void setAutoTransfer(String autoTransfer) {
        this.autoTransfer = autoTransfer;
    }

    @Override
    public String getMaxPhotoCount() {
        return maxPhotoCount;
    }

    /**
     * Stores into maxPhotoCount; the count is kept as a String, so callers must parse it
     * themselves.
     */
    @Override
    public void setMaxPhoto(String maxPhotoCount) {
        this.maxPhotoCount = maxPhotoCount;
    }

    @Override
    public String getMatAutoTransSetting() {

        return this.matAutoTransSetting;
    }

    @Override
    public void setMatAutoTransSetting(String val) {
        this.matAutoTransSetting = val;
    }

    @Override
    public String getWeanAutoRransfer() {
        return this.weanAutoRransfer;
    }

    @Override
    public void setWeanAutoRransfer(String val) {
        this.weanAutoRransfer = val;
    }

    @Override
    public String getIsUseWeightSetting() {
        return this.isUseWeightSetting;
    }

    @Override
    public void setIsUseWeightSetting(String val) {
        this.isUseWeightSetting = val;
    }

    @Override
    public int getDeliveryDays() {
        return this.deliveryDays;
    }

    @Override
    public void setDeliveryDays(int value) {
        this.deliveryDays = value;
    }

    @Override
    public int getSowDueDays() {
        return this.sowDueDays;
    }

    @Override
    public void setSowDueDays(int value) {
        this.sowDueDays = value;
    }

    @Override
    public String getAiSystemSetting() {
        return aiSystemSetting;
    }

    @Override
    public void setAiSystemSetting(String aiSystem) {
        this.aiSystemSetting = aiSystem;
    }

    @Override
    public int getFeedMaxSpaceDay() {
        return feedMaxSpaceDay;
    }

    @Override
    public void setFeedMaxSpaceDay(int space) {
        this.feedMaxSpaceDay = space;
    }

    @Override
    public boolean getIotUse() {
        return this.iotUse;
    }

    @Override
    public void setIotUse(boolean iotUse) {
        this.iotUse = iotUse;
    }

    @Override
    public int getPigletNoSeq() {
        return pigletNoSeq;
    }

    @Override
    public void setPigletNoSeq(int pigletNoSeq) {
        this.pigletNoSeq = pigletNoSeq;
    }

    @Override
    public boolean isAutoWeight() {
        return autoWeight;
    }

    @Override
    public void setAutoWeight(boolean autoWeight) {
        this.autoWeight = autoWeight;
    }

    @Override
    public double getMin_litter_weight() {
        return min_litter_weight;
    }

    @Override
    public void setMin_litter_weight(double min_litter_weight) {
        this.min_litter_weight = min_litter_weight;
    }

    @Override
    public double getMax_litter_weight() {
        return max_litter_weight;
    }

    @Override
    public void setMax_litter_weight(double max_litter_weight) {
        this.max_litter_weight = max_litter_weight;
    }

    @Override
    public double getMin_wean_weight() {
        return min_wean_weight;
    }

    @Override
    public void setMin_wean_weight(double min_wean_weight) {
        this.min_wean_weight = min_wean_weight;
    }

    @Override
    public double getMax_wean_weight() {
        return max_wean_weight;
    }

    @Override
    public void setMax_wean_weight(double max_wean_weight) {
        this.max_wean_weight = max_wean_weight;
    }

    @Override
    public boolean isElectronic_earnocks_setting() {
        return electronic_earnocks_setting;
    }

    @Override
    public void setElectronic_earnocks_setting(boolean electronic_earnocks_setting) {
        this.electronic_earnocks_setting = electronic_earnocks_setting;
    }

    @Override
    public double getMin_sale_transfer_weight() {
        return min_sale_transfer_weight;
    }

    @Override
    public void setMin_sale_transfer_weight(double min_sale_transfer_weight) {
        this.min_sale_transfer_weight = min_sale_transfer_weight;
    }

    @Override
    public int getBatch_max_age_range() {
        return batch_max_age_range;
    }

    @Override
    public void setBatch_max_age_range(int batch_max_age_range) {
        this.batch_max_age_range = batch_max_age_range;
    }

    @Override
    public String getUse_electron_tmp() {
        return use_electron_tmp;
    }

    @Override
    public void setUse_electron_tmp(String use_electron_tmp) {
        this.use_electron_tmp = use_electron_tmp;
    }

    @Override
    public boolean isPiglet_manager() {
        return piglet_manager;
    }

    @Override
    public void setPiglet_manager(boolean piglet_manager) {
        this.piglet_manager = piglet_manager;
    }

    @Override
    public double getReserved_sow_first_mat_weight_min() {
        return reserved_sow_first_mat_weight_min;
    }

    @Override
    public void setReserved_sow_first_mat_weight_min(double reserved_sow_first_mat_weight_min) {
        this.reserved_sow_first_mat_weight_min = reserved_sow_first_mat_weight_min;
    }

    @Override
    public double getReserved_sow_first_mat_weight_max() {
        return reserved_sow_first_mat_weight_max;
    }

    @Override
    public void setReserved_sow_first_mat_weight_max(double reserved_sow_first_mat_weight_max) {
        this.reserved_sow_first_mat_weight_max = reserved_sow_first_mat_weight_max;
    }

    @Override
    public double getWean_litter_weight_min() {
        return wean_litter_weight_min;
    }

    @Override
    public void setWean_litter_weight_min(double wean_litter_weight_min) {
        this.wean_litter_weight_min = wean_litter_weight_min;
    }

    @Override
    public double getWean_litter_weight_max() {
        return wean_litter_weight_max;
    }

    @Override
    public void setWean_litter_weight_max(double wean_litter_weight_max) {
        this.wean_litter_weight_max = wean_litter_weight_max;
    }

    @Override
    public boolean isManual_choose_technician() {
        return manual_choose_technician;
    }

    @Override
    public void setManual_choose_technician(boolean manual_choose_technician) {
        this.manual_choose_technician = manual_choose_technician;
    }

    @Override
    public String getDeath_images_check() {
        return death_images_check;
    }

    @Override
    public void setDeath_images_check(String death_images_check) {
        this.death_images_check = death_images_check;
    }

    @Override
    public String getDeath_images_monitor() {
        return death_images_monitor;
    }

    @Override
    public void setDeath_images_monitor(String death_images_monitor) {
        this.death_images_monitor = death_images_monitor;
    }

    @Override
    public boolean getSale_middle_platform() {
        return sale_middle_platform;
    }

    @Override
    public void setSale_middle_platform(boolean sale_middle_platform) {
        this.sale_middle_platform = sale_middle_platform;
    }

    @Override
    public boolean isJbz_launch_setting() {
        return jbz_launch_setting;
    }

    @Override
    public void setJbz_launch_setting(boolean jbz_launch_setting) {
        this.jbz_launch_setting = jbz_launch_setting;
    }

    @Override
    public boolean isHand_over() {
        return hand_over;
    }

    @Override
    public void setHand_over(boolean hand_over) {
        this.hand_over = hand_over;
    }

    @Override
    public boolean isUpdate_date_flag() {
        return update_date_flag;
    }

    @Override
    public void setUpdate_date_flag(boolean update_date_flag) {
        this.update_date_flag = update_date_flag;
    }

    @Override
    public Integer getGestation_returned_estrus_day() {
        return gestation_returned_estrus_day;
    }

    @Override
    public void setGestation_returned_estrus_day(Integer gestation_returned_estrus_day) {
        this.gestation_returned_estrus_day = gestation_returned_estrus_day;
    }

    @Override
    public Integer getMin_days_gestation_result_abortion() {
        return min_days_gestation_result_abortion;
    }

    @Override
    public void setMin_days_gestation_result_abortion(Integer min_days_gestation_result_abortion) {
        this.min_days_gestation_result_abortion = min_days_gestation_result_abortion;
    }

    @Override
    public Integer getMin_days_gestation_result_positive() {
        return min_days_gestation_result_positive;
    }

    @Override
    public void setMin_days_gestation_result_positive(Integer min_days_gestation_result_positive) {
        this.min_days_gestation_result_positive = min_days_gestation_result_positive;
    }

    @Override
    public Integer getApply_frequency(){
        return apply_frequency;
    }
    @Override
    public void setApply_frequency(Integer apply_frequency){
        this.apply_frequency=apply_frequency;
    }
    @Override
    public Integer getAgedays_diff(){
        return agedays_diff;
    }
    @Override
    public void setAgedays_diff(Integer agedays_diff){
        this.agedays_diff=agedays_diff;
    }

    @Override
    public boolean isSemen_collect_training() {
        return semen_collect_training;
    }

    @Override
    public void setSemen_collect_training(boolean semen_collect_training) {
        this.semen_collect_training = semen_collect_training;
    }

    @Override
    public boolean isHand_over_pen_open(){
        return hand_over_pen_open;
    }
    @Override
    public void setHand_over_pen_open(boolean hand_over_pen_open){
        this.hand_over_pen_open=hand_over_pen_open;
    }

    @Override
    public String getRecStatus(){
        return recStatus;
    }
    @Override
    public void setRecStatus(String recStatus){
        this.recStatus=recStatus;
    }

    @Override
    public boolean isFarmListWithWeighDeviceName() {
        return farmListWithWeighDeviceName;
    }

    @Override
    public void setFarmListWithWeighDeviceName(boolean farmListWithWeighDeviceName) {
        this.farmListWithWeighDeviceName = farmListWithWeighDeviceName;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes what
     * addCurrentMenu searches.
     */
    @Override
    public ArrayList<SecEntityExModel> getMenuResult() {
        return menuResult;
    }

    /**
     * Does not reset currSecEntityExModel; the entry chosen earlier stays current until
     * addCurrentMenu or setCurrSecEntityExModel changes it.
     */
    @Override
    public void setMenuResult(ArrayList<SecEntityExModel> menuResult1) {
        menuResult = menuResult1;
    }

    @Override
    public SecEntityExModel getCurrSecEntityExModel() {
        return currSecEntityExModel;
    }

    @Override
    public void setCurrSecEntityExModel(SecEntityExModel currSecEntityExModel1) {
        currSecEntityExModel = currSecEntityExModel1;
    }

    /**
     * Searches menuResult for the first entry whose code equals menuCode and makes it current. An
     * empty or null code, a null list, or no match all return without touching the current entry,
     * so the previous one stays. Example: codes X, Y with menuCode Y make Y current.
     */
    @Override
    public void addCurrentMenu(String menuCode) {
        // TextUtils.isEmpty is true for both null and the empty string, so this guard also keeps
        // menuCode.equals below from running on null.
        if (TextUtils.isEmpty(menuCode)) {
            return;
        }
        if (menuResult == null) {
            return;
        }
        for (SecEntityExModel str : menuResult) {
            if (menuCode.equals(str.getCode())) {
                setCurrSecEntityExModel(str);
                // Returns on the first match, so an entry with a duplicate code later in the list
                // is never chosen.
                return;
            }
        }
    }

    /**
     * Returns true only when the current menu entry has a child that is selected and whose code
     * contains the substring del. Returns false with no current entry, a null child list or an
     * empty one. Example: children batch_del (selected) and batch_add give true; with batch_del
     * unselected, false.
     */
    @Override
    public boolean canDel() {
        // The || checks run left to right, and each one guards the next call, so a null current
        // entry never reaches getEntities.
        if (currSecEntityExModel == null || currSecEntityExModel.getEntities() == null || currSecEntityExModel.getEntities().size() <= 0) {
            return false;
        }
        for (SecEntityExModel mm : currSecEntityExModel.getEntities()) {
            // indexOf matches the substring anywhere in the code, not only whole words, and
            // getCode must not return null here.
            if (mm.getCode().indexOf("del") > -1 && mm.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same checks as canDel but looks for the substring date in a selected child's code; any one
     * selected match returns true, whatever its position.
     */
    @Override
    public boolean canDate() {
        if (currSecEntityExModel == null || currSecEntityExModel.getEntities() == null || currSecEntityExModel.getEntities().size() <= 0) {
            return false;
        }
        for (SecEntityExModel mm : currSecEntityExModel.getEntities()) {
            if (mm.getCode().indexOf("date") > -1 && mm.isSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * No check is made that this minimum stays at or below the value given to
     * setReservedSowHeatMaxDays.
     */
    @Override
    public void setReservedSowHeatMinDays(int days) {
        reserved_sow_heat_min_days = days;
    }

    @Override
    public void setReservedSowHeatMaxDays(int days) {
        reserved_sow_heat_max_days = days;
    }

    @Override
    public int getReservedSowHeatMaxDays() {
        return reserved_sow_heat_max_days;
    }

    @Override
    public int getReservedSowHeatMinDays() {
        return reserved_sow_heat_min_days;
    }

    @Override
    public int getReservedSowFirstRuttingDays() {
        return reserved_sow_first_rutting_days;
    }

    /**
     * Stores the value and returns it, so the result always equals the argument.
     */
    @Override
    public int setReservedSowFirstRuttingDays(int setReservedSowFirstRuttingDays) {
        reserved_sow_first_rutting_days = setReservedSowFirstRuttingDays;
        return reserved_sow_first_rutting_days;
    }

    @Override
    public boolean getUnqualified_reserve_cross_transfer(){
        return unqualified_reserve_cross_transfer;
    }

    /**
     * Like setReservedSowFirstRuttingDays, returns the value just stored.
     */
    @Override
    public boolean setUnqualified_reserve_cross_transfer(boolean setUnqualified){
        unqualified_reserve_cross_transfer=setUnqualified;
        return unqualified_reserve_cross_transfer;
    }

    @Override
    public String getHand_over_piglet_move(){
        return hand_over_piglet_move;
    }

    @Override
    public void setHand_over_piglet_move(String move){
        hand_over_piglet_move=move;
    }

    @Override
    public int getHand_over_piglet_move_days(){
        return hand_over_piglet_move_days;
    }

    @Override
    public void setHand_over_piglet_move_days(int days){
        hand_over_piglet_move_days=days;
    }

    @Override
    public int getHand_over_piglet_move_percentage(){
        return hand_over_piglet_move_percentage;
    }

    @Override
    public void setHand_over_piglet_move_percentage(int percentage){
        hand_over_piglet_move_percentage=percentage;
    }

    /**
     * Returns the list given to setMspOpenFarmBoarFeeding, or null if none was set.
     */
    @Override
    public List<String> getMspOpenFarmBoarFeeding() {
        return mMspOpenFarmBoarFeedingDatas;
    }

    @Override
    public void setMspOpenFarmBoarFeeding(List<String> data) {
        this.mMspOpenFarmBoarFeedingDatas = data;
    }

    @Override
    public List<String> getMspOpenFarm() {
        return mMspOpenFarmDatas;
    }

    @Override
    public void setMspOpenFarm(List<String> data) {
        this.mMspOpenFarmDatas = data;
    }

}
