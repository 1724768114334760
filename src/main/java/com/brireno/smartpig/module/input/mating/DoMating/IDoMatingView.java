/*
 * Callbacks through which DoMatingPresenter returns results. The three set methods may receive
 * null when a load fails, and saveMatingData receives a message text rather than a status flag.
 */
package com.brireno.smartpig.module.input.mating.DoMating;

import com.brireno.smartpig.entity.GestationAbnormalResult;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.WaitListResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDoMatingView extends IView {
    void setBoarListData(PigItemResultEntity pigItemResultEntity);

    void setGestationAbnormalMore(GestationAbnormalResult gestationAbnormalResult);

    void setWaitData(WaitListResultEntity waitListResultEntity);

    void saveMatingData(String info);

}
