/*
 * Declares the one call the manual-entry screen makes on its presenter: query the semen scrap
 * records that match a request.
 */
package com.brireno.smartpig.module.input.semenScrap.manuallyentry;

import com.brireno.smartpig.entity.request.SemecScrapReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IManuallyEntryPresenter extends IPresenter<IManuallyEntryView> {
    /**
     * 查询精液报废提交信息
     * @param req 参数
     */
    public void querySemenInfo(SemecScrapReq req);
}
