package com.brireno.smartpig.module.input.newImmune.selectPigList;

import com.brireno.smartpig.entity.PigHealthDataBase;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewSelectPigListView extends IView {
    /**
     * Callback that hands a PigHealthDataBase result to the list screen, or null when the load
     * failed.
     */
    void resultDataList(PigHealthDataBase dataList);
}
