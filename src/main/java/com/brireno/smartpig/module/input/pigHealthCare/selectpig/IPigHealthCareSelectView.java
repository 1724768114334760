package com.brireno.smartpig.module.input.pigHealthCare.selectpig;

import com.brireno.smartpig.entity.PigHealthDataBase;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IPigHealthCareSelectView extends IView{
    /**
     * Receives the data for the paged pig search requested by getDataList, or null when the load
     * failed.
     */
    void resultDataList(PigHealthDataBase dataBase);
}
