/*
 * Holds shared lookup data that is built once when the class loads: a fixed time zone, status and
 * type code strings, and small lists of code and Chinese label pairs. Each list entry is built
 * from a code string and a label string, and list order is the order the entries were added.
 */
package com.brireno.smartpig.module.share;

import com.brireno.smartpig.entity.PigSex;
import com.brireno.smartpig.entity.SimpleModel;

import java.util.ArrayList;
import java.util.TimeZone;

public class CommonData {

    /**
     * Fixed offset of eight hours ahead of UTC with no daylight saving, so 00:00 UTC reads as
     * 08:00. The field is not final, so an assignment anywhere changes it for every reader.
     */
    public static TimeZone sTimeZones = TimeZone.getTimeZone("GMT+08:00");
    /**
     * Double-brace initialisation: an anonymous ArrayList subclass whose initializer puts the
     * passing label at index 0 and the failing label at index 1.
     */
    public static ArrayList<String> checkOut = new ArrayList<String>() {
        {
            add("合格");
            add("不合格");
        }
    };

    public static final String INJECT_UN = "UNINJECT";//未注射

    public static final String INJECT_ING = "INJECTING";//注射中

    public static final String INJECT_IN = "INJECTED";//注射完毕

    public static final String INJECT_TYPE_SALE_PIG = "salePig";

    public static final String INJECT_TYPE_PIG = "pig";

    /**
     * These type codes are strings, not numbers, so compare them with equals against "1" or "2".
     */
    public static final String PIGBIGTYPE = "1";//类型 成年猪

    public static final String PIGBIGTYPESALE = "2";//类型 保育猪

    public static final String MELEC_FUHUA = "fuhua";

    public static final String MELEC_ANLEFU = "anlefu";//安乐福弹框

    public static final String MELEC_RUIXU = "ruixu";//睿畜弹框
    public static ArrayList<PigSex> pigSex = new ArrayList<PigSex>() {
        {
            add(new PigSex("sow", "母"));
            add(new PigSex("boar", "公"));
        }
    };
    /**
     * Codes are added as "0", "1", "2", so a list index equals the numeric code here;
     * generationsP1 holds the single code "PS" instead.
     */
    public static ArrayList<SimpleModel> generations = new ArrayList<SimpleModel>() {
        {
            add(new SimpleModel("0", "祖代"));
            add(new SimpleModel("1", "父母代"));
            add(new SimpleModel("2", "曾祖代"));
        }
    };
    public static ArrayList<SimpleModel> generationsP1 = new ArrayList<SimpleModel>() {
        {
            add(new SimpleModel("PS", "父母代"));
        }
    };
    /**
     * This list and generationTypeHB both contain the code "common" with the same label, so that
     * code alone does not show which list it came from.
     */
    public static ArrayList<SimpleModel> generationTypeSC = new ArrayList<SimpleModel>() {
        {
            add(new SimpleModel("spermiation", "放精"));
            add(new SimpleModel("common", "正常采精"));
        }
    };
    public static ArrayList<SimpleModel> generationTypeHB = new ArrayList<SimpleModel>() {
        {
            add(new SimpleModel("strengthen", "强化采精"));
            add(new SimpleModel("common", "正常采精"));
        }
    };
    public static ArrayList<SimpleModel> boarUserType = new ArrayList<SimpleModel>() {
        {
            add(new SimpleModel("1", "采精用途的后备公猪"));
            add(new SimpleModel("2", "查情用途的后备公猪"));
        }
    };
}
