/*
 * Declares the presenter contract for the ear-tag search screen: one call takes a paged pig
 * selection request, and the answer goes back through the matching view.
 */
package com.brireno.smartpig.module.input.imfcontentTest.queryEarnockForImfcontentTest;

import com.brireno.smartpig.entity.request.HugeIMFContentTestPigSelectionPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryEarnockForImfcontentTestPresenter extends IPresenter<IQueryEarnockForImfcontentTestView> {


    /**
     * 查询猪列表
     * @param req
     */
    void pigSelection( HugeIMFContentTestPigSelectionPageReq req);
}
