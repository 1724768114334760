package com.brireno.smartpig.module.input.newBreeding.NewBreedingDetail;

import com.brireno.smartpig.entity.request.GetWeekCyclesReq;
import com.brireno.smartpig.entity.request.PigletRegisterReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

/**
 * savePiglet answers through savePigletRlt, and getWeekCycles answers through setWeekCycles.
 */
public interface INewBreedingDetailPresenter extends IPresenter<INewBreedingDetailView> {
    void savePiglet(PigletRegisterReq req);
    void getWeekCycles(GetWeekCyclesReq req);
}
