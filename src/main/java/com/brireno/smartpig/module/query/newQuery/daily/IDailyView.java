/*
 * Callbacks through which the daily-report presenter delivers its results, one per report kind,
 * each receiving the typed result loaded by the matching presenter query.
 */
package com.brireno.smartpig.module.query.newQuery.daily;

import com.brireno.smartpig.entity.DailyBoarResult;
import com.brireno.smartpig.entity.DailyBreedingResult;
import com.brireno.smartpig.entity.DailyPigletResult;
import com.brireno.smartpig.entity.DailySaleResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDailyView extends IView{

    void getBreedingDaily(DailyBreedingResult dailyReportBodys);

    void getPigletDaily(DailyPigletResult dailyReportBodys);

    void getBoarDaily(DailyBoarResult dailyReportBodys);

    void getSaleDaily(DailySaleResult dailyReportBodys);
}
