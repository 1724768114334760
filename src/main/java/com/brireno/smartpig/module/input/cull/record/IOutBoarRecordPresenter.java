/*
 * Declares what the boar cull record screen asks of its presenter: load one page of cull records,
 * get the server date, delete a single or batch cull row, and look up a pig by tag.
 */
package com.brireno.smartpig.module.input.cull.record;

import com.brireno.smartpig.entity.request.OutBoarReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IOutBoarRecordPresenter extends IPresenter<IOutBoarRecordView> {
    void getOutBoarList(OutBoarReq req);

    void getCurrentDate();

    /**
     * 删除淘汰记录
     *
     * @param uid
     */
    void deleteOutBoar(String uid);

    /**
     * 删除批量记录
     *
     * @param cullsAnimalId
     */
    void deleteBatchSomeOne(String cullsAnimalId);

    void searchPigDocInfo(SearchPigDocInfoReq req);

}
