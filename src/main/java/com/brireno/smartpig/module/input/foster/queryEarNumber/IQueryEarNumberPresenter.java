/*
 * Declares the two requests the ear-tag picker screen can make: a paged ear-tag list query and a
 * pig document lookup from a scanned tag.
 */
package com.brireno.smartpig.module.input.foster.queryEarNumber;

import com.brireno.smartpig.entity.request.FosterQueryEarnockReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

/**
 * 哺乳批次挂牌列表presenter
 */

public interface IQueryEarNumberPresenter extends IPresenter<IQueryEarNumberView> {

    void queryEarlist(FosterQueryEarnockReq req);


    /**
     * 查询猪只档案信息
     */
    void searchPigDocInfo(SearchPigDocInfoReq req);
}
