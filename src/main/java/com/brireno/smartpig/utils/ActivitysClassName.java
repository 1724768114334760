/*
 * Holds the fully qualified class-name strings of the app's screens under
 * com.brireno.smartpig.module, with one constant per screen, so code can name a screen as a String
 * without importing its class. Each value is plain text that the compiler never checks. If a
 * screen class is renamed or moved to another package, its constant here must be edited by hand,
 * or any lookup by that name will fail at run time.
 */
package com.brireno.smartpig.utils;

public class ActivitysClassName {
    //登录
    public static final String LoginActivity = "com.brireno.smartpig.module.main.LoginActivity";

    //欢迎页
    public static final String Start2Activity = "com.brireno.smartpig.module.main.start.Start2Activity";

    //新建配种录
    public static final String NewMatingActivity = "com.brireno.smartpig.module.input.mating.newMating.NewMatingActivity";

    //创建配怀录
    public static final String NewGestationActivity = "com.brireno.smartpig.module.input.gestation.newGestation.NewGestationActivity";

    //手动录入耳号、绑定信息
    public static final String QueryEarNumberActivity = "com.brireno.smartpig.module.input.foster.queryEarNumber.QueryEarNumberActivity";

    //创建寄养录
    public static final String NewFosterActivity = "com.brireno.smartpig.module.input.foster.NewFosterActivity";

    //创建断奶录
    public static final String NewWeaningActivity = "com.brireno.smartpig.module.input.weaning.NewWeaningActivity";

    //记录育成猪离群
    public static final String OutBoarRecordActivity = "com.brireno.smartpig.module.input.cull.record.OutBoarRecordActivity";

    //创建母猪离群录
    public static final String NewOutBoarActivity = "com.brireno.smartpig.module.input.cull.NewOutBoarActivity";

    //创建查情录
    public static final String NewHeatActivity = "com.brireno.smartpig.module.input.heat.newHeat.NewHeatActivity";

    //寄养历史记录Activity
    public static final String QueryFosterHistroyActivity = "com.brireno.smartpig.module.input.foster.queryBreedingHistroy.QueryFosterHistroyActivity";

    //分娩历史记录Activity
    public static final String QueryChildbirthHistroyActivity = "com.brireno.smartpig.module.input.childbirth.newChildbirth.queryChildbirthHistroy.QueryChildbirthHistroyActivity";

    //配种历史记录Activity
    public static final String QueryMatingHistroyActivity = "com.brireno.smartpig.module.input.mating.newMating.queryMatingHistroy.QueryMatingHistroyActivity";

    //创建分娩记录
    public static final String NewChildbirthActivity = "com.brireno.smartpig.module.input.childbirth.newChildbirth.NewChildbirthActivity";

    /**
     * Class name of BackFatTestActivity in module.input.backFatTest; the package path in the
     * string must match the class's real package.
     */
    public static final String BackFatTestActivity = "com.brireno.smartpig.module.input.backFatTest.BackFatTestActivity";

    /**
     * Class name of LanweiLocationActivity, kept with its sub-screen LocationInfoActivity in
     * module.input.lanweiLocation.
     */
    public static final String LanweiLocationActivity = "com.brireno.smartpig.module.input.lanweiLocation.LanweiLocationActivity";

    /**
     * Class name of LocationInfoActivity, which sits one package below LanweiLocationActivity.
     */
    public static final String LocationInfoActivity = "com.brireno.smartpig.module.input.lanweiLocation.locationInfo.LocationInfoActivity";

    /**
     * Class name of ElecHistroyTagActivity under binding.fieldtag. It shares its simple class name
     * pattern with the fieldpigs entry below but lives in a different package.
     */
    public static final String ElecHistroyTagActivity = "com.brireno.smartpig.module.input.binding.fieldtag.elecHistroy.ElecHistroyTagActivity";

    /**
     * Class name of ElecHistroyPigActivity under binding.fieldpigs.
     */
    public static final String ElecHistroyPigActivity = "com.brireno.smartpig.module.input.binding.fieldpigs.elecHistroy.ElecHistroyPigActivity";

    /**
     * The two death-entry screens sit in separate packages, newdiepig and newdieboar.
     */
    public static final String NewDiePigActivity = "com.brireno.smartpig.module.input.death.newdiepig.NewDiePigActivity";
    public static final String NewDieBoarActivity = "com.brireno.smartpig.module.input.death.newdieboar.NewDieBoarActivity";
    //保姆猪(非待配)登记
    public static final String NannyPigActivity = "com.brireno.smartpig.module.input.nannypig.NannyPigActivity";
    //保姆猪(非待配)登记记录
    public static final String NannyPigHistoryActivity = "com.brireno.smartpig.module.input.nannypig.history.NannyPigHistoryActivity";

    /**
     * Submit and record-detail screens for ElimNulk, both under module.input.eliminateInNulk.
     */
    public static final String ElimNulkSubmitActivity = "com.brireno.smartpig.module.input.eliminateInNulk.submit.ElimNulkSubmitActivity";
    public static final String ElimNulkRecordDetailActivity = "com.brireno.smartpig.module.input.eliminateInNulk.record.detail.ElimNulkRecordDetailActivity";


}
