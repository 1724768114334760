/*
 * Callbacks a semen scrap screen receives: calendar status, warnings, batch and scrap lists, boar
 * and waiting lists, and the messages after a save or delete. setBoarListData is the one member
 * with no matching load call in ISemenScrapPresenter.
 */
package com.brireno.smartpig.module.input.semenScrap;

import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.SemenScrapEntity;
import com.brireno.smartpig.entity.WaitListResultEntity;
import com.brireno.smartpig.entity.WarnItemResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.ArrayList;

public interface ISemenScrapView extends IView{
    void setEventsCalendar(PigEventsCalendarResult result);

    void setWarnings(ArrayList<WarnItemResultEntity> result);

    void setSemenBatchListData(SemenScrapEntity result);

    void setSemenScrapListData(SemenScrapEntity result);

    void saveSemenScrapData(String msg);

    void deleteSemenScrapData(String msg);

    void setBoarListData(PigItemResultEntity result);

    void setWaitData(WaitListResultEntity result);
}
