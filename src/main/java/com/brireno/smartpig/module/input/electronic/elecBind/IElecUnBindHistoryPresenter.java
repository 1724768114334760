/*
 * Presenter contract for the unbind-history list: filters (animal id, time range, self-or-all, pig
 * type) are set first and then applied by paged loads.
 */
package com.brireno.smartpig.module.input.electronic.elecBind;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IElecUnBindHistoryPresenter extends IPresenter<IElecUnBindHistoryView> {


    void setAnimalId(String animalID);

    void setStartTime(String startTime);

    void setEndTime(String endTime);

    void setSelfOrAll(String selfOrAll);

    void setPigType(int type);

    int getCount();

    /**
     * isRefresh and islodingShow are passed separately from page, so the caller chooses the page
     * number.
     */
    void loadUnbindHistory(int page, boolean isRefresh, boolean islodingShow);

    /**
     * The position is passed along with the uid so the view can be told which row to drop.
     */
    void delUnbindHistory(String uid, int position);

}
