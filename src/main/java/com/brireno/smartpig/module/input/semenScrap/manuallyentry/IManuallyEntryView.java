/*
 * Declares the callback through which the presenter gives the manual-entry screen one page of
 * semen scrap records.
 */
package com.brireno.smartpig.module.input.semenScrap.manuallyentry;

import com.brireno.smartpig.entity.QuerySemecInfo;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IManuallyEntryView extends IView {
    /**
     * 查询精液报废提交信息返回
     * @param querySemecInfo 报废记录
     */
    public void querySemecInfo(QuerySemecInfo querySemecInfo);
}
