/*
 * Declares the requests that a presenter bound to IAddFeedsTowerView through IPresenter must
 * accept. Each method takes one request object and returns void, so any result has to reach the
 * screen through the view rather than through a return value.
 */
package com.brireno.smartpig.module.input.newFeed.feedwithtower.Ipresenter;

import com.brireno.smartpig.entity.GetFeedingCalendarReq;
import com.brireno.smartpig.entity.request.GetFeedingMaterielsReq;
import com.brireno.smartpig.entity.request.SaveFeedingReq;
import com.brireno.smartpig.module.input.newFeed.bean.ReqCheckFeedBean;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.Iview.IAddFeedsTowerView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IAddFeedsTowerPresenter extends IPresenter<IAddFeedsTowerView> {

    //获取上次喂料等内容
    void getFeedingCalendar(GetFeedingCalendarReq entity);

    //查询饲料返回信息
    void getFeedingMateriels(GetFeedingMaterielsReq req, boolean flag);

    void saveFeeding(SaveFeedingReq req);

    /**
     * Takes the bean from the check step; the interface gives no result type, so the outcome is
     * left to the implementation.
     */
    void checkMspBackInfo(ReqCheckFeedBean feedBean);
}
