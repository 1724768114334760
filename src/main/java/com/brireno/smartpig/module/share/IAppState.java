/*
 * Declares the contract for application-wide state: the login result and token, menu entries and
 * the current menu, the selected company and farm, and a large set of farm configuration values
 * such as day counts, weight limits, feature flags and farm lists. Almost every member is a getter
 * and setter pair, so a value written through one caller is what later readers see through the
 * same state object. The nested Factory is the way to reach that object: it asks the application
 * instance for it rather than constructing one.
 */
package com.brireno.smartpig.module.share;

import com.brireno.smartpig.MyApplication;
import com.brireno.smartpig.entity.AppSettingsListResult;
import com.brireno.smartpig.entity.AppSettingsResult;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.LoginResult;
import com.brireno.smartpig.entity.SecEntityExModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 全局状态
 */

public interface IAppState {

    LoginResult getloginResult();

    void setloginResult(LoginResult loginResult);

    String getToken();

    void setToken(String token);

    String getBreeding_sta_code();

    void setBreeding_sta_code(String breeding_sta_code);

    String getPigletEvent();

    void setPigLetEvent(String pigletEvent);

    /**
     * The piglet numbering sequence is a plain int with only get and set, so any incrementing is
     * left to callers.
     */
    int getPigletNoSeq();

    void setPigletNoSeq(int pigletNoSeq);

    Map<String,String> getPiglet_code();

    void setPiglet_code(Map<String,String> piglet_code);

    /**
     * Menu entries are exchanged as a concrete ArrayList of SecEntityExModel, and the current
     * entry is set separately through setCurrSecEntityExModel.
     */
    ArrayList<SecEntityExModel> getMenuResult();

    void setMenuResult(ArrayList<SecEntityExModel> menuResult);

    SecEntityExModel getCurrSecEntityExModel();

    void setCurrSecEntityExModel(SecEntityExModel currSecEntityExModel);

    /**
     * Takes a url string rather than a SecEntityExModel, unlike setCurrSecEntityExModel above.
     */
    void addCurrentMenu(String url);

    CompanyInfo getCompanyInfo();

    void setCompanyInfo(CompanyInfo companyInfo);

    FarmInfo getFarmInfo();

    void setFarmInfo(FarmInfo farmInfo);

    String getRecStatus();

    void setRecStatus(String recStatus);

    int getReservedSowHeatMinDays();

    void setReservedSowHeatMinDays(int reservedSowHeatMinDays);

    int getReservedSowHeatMaxDays();

    void setReservedSowHeatMaxDays(int reservedSowHeatMaxDays);

    int getSowDueDays();

    void setSowDueDays(int sowDueDays);

    /**
     * The maximum photo count is a String, so numeric use needs parsing; its getter is
     * getMaxPhotoCount while its setter is setMaxPhoto.
     */
    String getMaxPhotoCount();

    void setMaxPhoto(String maxPhoto);

    int getReservedSowFirstRuttingDays();

    /**
     * Unlike most setters here, this one declares an int return, so every implementation has to
     * return a value.
     */
    int setReservedSowFirstRuttingDays(int day);

    int getFeedMaxSpaceDay();

    void setFeedMaxSpaceDay(int feedMaxSpaceDay);

    int getDeliveryDays();

    void setDeliveryDays(int deliveryDays);

    /**
     * Weight limits from here come as double min and max pairs for first mating, weaning, litter
     * and wean-litter weight, plus a single minimum for sale transfer.
     */
    double getReserved_sow_first_mat_weight_min();

    void setReserved_sow_first_mat_weight_min(double reserved_sow_first_mat_weight_min);

    double getReserved_sow_first_mat_weight_max();

    void setReserved_sow_first_mat_weight_max(double reserved_sow_first_mat_weight_max);

    double getMax_wean_weight();

    void setMax_wean_weight(double max_wean_weight);

    double getMin_wean_weight();

    void setMin_wean_weight(double min_wean_weight);

    double getMax_litter_weight();

    void setMax_litter_weight(double max_litter_weight);

    double getMin_litter_weight();

    void setMin_litter_weight(double min_litter_weight);

    double getWean_litter_weight_max();

    void setWean_litter_weight_max(double wean_litter_weight_max);

    double getWean_litter_weight_min();

    void setWean_litter_weight_min(double wean_litter_weight_min);

    double getMin_sale_transfer_weight();

    void setMin_sale_transfer_weight(double min_sale_transfer_weight);

    /**
     * Several switches below are String rather than boolean, so a check must compare text instead
     * of testing truth.
     */
    String getIsUseWeightSetting();

    void setIsUseWeightSetting(String isUseWeightSetting);

    String getAutoTransfer();

    void setAutoTransfer(String autoTransfer);

    String getAiSystemSetting();

    void setAiSystemSetting(String aiSystemSetting);

    String getMatAutoTransSetting();

    void setMatAutoTransSetting(String matAutoTransSetting);

    /**
     * Reads one AppSettingsResult by key, while the next method supplies a whole
     * AppSettingsListResult at once.
     */
    AppSettingsResult getAppSettings(String settingsKey);

    void setAppSettingsList(AppSettingsListResult appSettingsResult);

    String getDeath_images_monitor();

    void setDeath_images_monitor(String death_images_monitor);

    String getDeath_images_check();

    void setDeath_images_check(String death_images_check);

    /**
     * These gestation and frequency values are Integer, so unlike the int getters they may return
     * null; unboxing a null Integer into an int throws NullPointerException.
     */
    Integer getMin_days_gestation_result_abortion();

    void setMin_days_gestation_result_abortion(Integer min_days_gestation_result_abortion);

    Integer getMin_days_gestation_result_positive();

    void setMin_days_gestation_result_positive(Integer min_days_gestation_result_positive);

    Integer getGestation_returned_estrus_day();

    void setGestation_returned_estrus_day(Integer gestation_returned_estrus_day);

    Integer getApply_frequency();

    void setApply_frequency(Integer apply_frequency);

    Integer getAgedays_diff();

    void setAgedays_diff(Integer agedays_diff);

    boolean getUnqualified_reserve_cross_transfer();

    boolean setUnqualified_reserve_cross_transfer(boolean unqualified_reserve_cross_transfer);

    String getUnit_manager_setting();

    void setUnit_manager_setting(String unit_manager_setting);

    String getUse_electron_tmp();

    void setUse_electron_tmp(String use_electron_tmp);

    boolean getSale_middle_platform();

    void setSale_middle_platform(boolean sale_middle_platform);

    List<String> getMspOpenFarm();

    void setMspOpenFarm(List<String> mspOpenFarm);

    List<String> getMspOpenFarmBoarFeeding();

    void setMspOpenFarmBoarFeeding(List<String> mspOpenFarmBoarFeeding);

    boolean getIotUse();

    void setIotUse(boolean iotUse);

    String getEnable_feeding_by_tower();

    void setEnable_feeding_by_tower(String enable_feeding_by_tower);

    String getHand_over_piglet_move();

    void setHand_over_piglet_move(String hand_over_piglet_move);

    /**
     * The percentage and day count are ints, separate from the String value read by
     * getHand_over_piglet_move.
     */
    int getHand_over_piglet_move_percentage();

    void setHand_over_piglet_move_percentage(int hand_over_piglet_move_percentage);

    int getHand_over_piglet_move_days();

    void setHand_over_piglet_move_days(int hand_over_piglet_move_days);

    boolean isUpdate_date_flag();

    void setUpdate_date_flag(boolean update_date_flag);

    boolean isPiglet_manager();

    void setPiglet_manager(boolean piglet_manager);

    boolean isHand_over();

    void setHand_over(boolean hand_over);

    boolean isHand_over_pen_open();

    void setHand_over_pen_open(boolean hand_over_pen_open);

    boolean isElectronic_earnocks_setting();

    void setElectronic_earnocks_setting(boolean electronic_earnocks_setting);

    boolean isJbz_launch_setting();

    void setJbz_launch_setting(boolean jbz_launch_setting);

    boolean isManual_choose_technician();

    void setManual_choose_technician(boolean manual_choose_technician);

    boolean isAutoWeight();

    void setAutoWeight(boolean autoWeight);

    boolean isFarmListWithWeighDeviceName();

    void setFarmListWithWeighDeviceName(boolean farmListWithWeighDeviceName);

    List<DataDefineExResult> getResultHouseType();

    void setResultHouseType(List<DataDefineExResult> resultHouseType);

    /**
     * canDate and canDel have no setters in this contract, so an implementation must derive them
     * from its own state.
     */
    boolean canDate();

    boolean canDel();

    boolean isSemen_collect_training();

    void setSemen_collect_training(boolean semen_collect_training);

    String getWeanAutoRransfer();

    void setWeanAutoRransfer(String weanAutoRransfer);

    int getBatch_max_age_range();

    void setBatch_max_age_range(int days);

    /**
     * 从应用实例获取全局状态
     */
    class Factory {
        /**
         * Casts the application instance to MyApplication and returns its state; if getInstance
         * returns another type, the cast throws ClassCastException.
         */
        public static IAppState build() {
            return ((MyApplication) MyApplication.getInstance()).getAppState();
        }
    }

}
