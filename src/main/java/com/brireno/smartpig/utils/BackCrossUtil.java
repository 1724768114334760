/*
 * Helpers for the back-cross screens: one decides whether back-crossing applies, and one validates
 * a sow count against the total head count and the current sow and boar stock. The validation
 * returns null on success or a Chinese message naming the first rule broken.
 */
package com.brireno.smartpig.utils;

import android.text.TextUtils;

public class BackCrossUtil {




    /**
     * Returns true only when the feature flag is on and the strain is exactly "mix"
     * (case-sensitive); a null strain gives false.
     */
    public static boolean canBackCross(boolean isOpenBackCross, String sowStrain) {
        if(isOpenBackCross){
            if("mix".equals(sowStrain)){
                return true;
            }
        }
        return false;
    }


    /**
     * 返回null表示成功，返回提示语表示有异常需要调整
     */
    public  static String checkCount(String count, int realTimesow, int realTimeboar, int countPigs, String PigTypeRes) {
        // Defaults isHistory to true, so the messages say "历史" (historical) stock.
        return checkCount(count, realTimesow, realTimeboar, countPigs, PigTypeRes, true);
    }

    /**
     *
     * @param count 母猪数量
     * @param HistorysowCount 待选母猪存栏数量
     * @param HistoryboarCount 待选公猪存栏数量
     * @param countPigs 公母总头数
     * @param PigTypeRes 提示语中的猪只类型
     * @param isHistory 是否使用历史
     * @return null表示成功，否则为提示语
     */
    public  static String checkCount(String count, int HistorysowCount, int HistoryboarCount, int countPigs, String PigTypeRes, boolean isHistory) {

        if (TextUtils.isEmpty(count)) {
            return "请填写" + PigTypeRes + "母猪头数";
        } else {
            // Non-numeric text makes parseInt throw NumberFormatException. The rules are checked
            // in order: total head count, then sow stock, then boar stock. For example, count "8"
            // with countPigs 10, sow stock 9 and boar stock 1 gives boars = 2, which exceeds 1, so
            // the boar message is returned.
            int sowcount = Integer.parseInt(count);
            if (sowcount > countPigs) {
                return "母猪数量大于总" + PigTypeRes + "头数，请重新填写";
            } else if (sowcount > HistorysowCount) {
                return "母猪数量大于当前批次母猪" + (isHistory ? "历史" : "实时") + "存栏（"+HistorysowCount+"头），请调整母猪填写数量";
            } else {
                int boarCoount = countPigs - sowcount;
                if (boarCoount > HistoryboarCount) {
                    return "公猪数量大于当前批次公猪" + (isHistory ? "历史" : "实时") + "存栏（"+HistoryboarCount+"头），请调整公猪填写数量";
                } else {
                    return null;
                }
            }
        }
    }




}
