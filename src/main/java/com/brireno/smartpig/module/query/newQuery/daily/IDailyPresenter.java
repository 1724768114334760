/*
 * Declares the four daily-report queries a presenter for IDailyView must offer, each taking a
 * DailyReq and answering through the view.
 */
package com.brireno.smartpig.module.query.newQuery.daily;

import com.brireno.smartpig.entity.request.DailyReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IDailyPresenter  extends IPresenter<IDailyView>{

    void getBreedingDaily(DailyReq req);

    void getPigletDaily(DailyReq req);

    void getBoarDaily(DailyReq req);

    void getSaleDaily(DailyReq req);
}
