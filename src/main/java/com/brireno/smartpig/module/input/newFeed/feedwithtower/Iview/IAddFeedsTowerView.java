/*
 * Declares the callbacks that the tower feeding add screen exposes for calendar, material, save
 * and check results, each taking one result object.
 */
package com.brireno.smartpig.module.input.newFeed.feedwithtower.Iview;

import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResult;
import com.brireno.smartpig.entity.GetFeedingCalendarRsp;
import com.brireno.smartpig.module.input.newFeed.bean.RespCheckFeedBean;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IAddFeedsTowerView extends IView {
    void setGetFeedingCalendar(GetFeedingCalendarRsp result);

    void setFeedingMateriels(GetBoarAndSowsFeedingMaterielsResult response);

    /**
     * The save result arrives as a bare String rather than a typed response object.
     */
    void setSaveFeeding(String response);

    void checkMspFeedBack(RespCheckFeedBean feedBean);
}
