/*
 * Contract the detail activity uses to request a feeding record's detail rows by its uid.
 */
package com.brireno.smartpig.module.input.newFeed.finishingPig.finishPigQueryDetails;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IFinishPigQueryDetailsPresenter extends IPresenter<IFinishPigQueryDetailsView> {

    /**
     * 获取公与母猪的饲喂历史详情
     * @param uid
     */
    void getBoarAndSowsFeedingRecordDetails(String uid);

}
