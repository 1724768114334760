/*
 * Declares the requests the nanny-pig history screen's presenter accepts: loading history records,
 * deleting one record by id, querying nursing info from a tag request, and fetching a pig's
 * archive record. Each request has a matching result callback on INannyPigHistoryView, the view
 * type this presenter is bound to.
 */
package com.brireno.smartpig.module.input.nannypig.history;

import com.brireno.smartpig.entity.request.NannyPigHistoryReq;
import com.brireno.smartpig.entity.request.NannyPigHistoryTagsReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INannyPigHistoryPresenter extends IPresenter<INannyPigHistoryView> {

    /**
     * NannyPigHistoryActivity getNannyPigHistoryData
     *
     * @param req
     */
    void getNannyPigHistoryData(NannyPigHistoryReq req);

    /**
     * NannyPigHistoryActivity delNannyPigHistoryData
     *
     * @param id
     */
    void delNannyPigHistoryData(String id);

    /**
     * 哺乳信息
     *
     * @param req
     */
    void inquireNannyPig1(NannyPigHistoryTagsReq req);

    /**
     * 获取猪档案信息
     *
     * @param req
     */
    void searchPigDocInfo(SearchPigDocInfoReq req);

}
