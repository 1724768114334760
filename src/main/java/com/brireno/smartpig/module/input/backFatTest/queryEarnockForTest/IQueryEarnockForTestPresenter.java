/*
 * Presenter contract for the earnock search screen: one paged pig lookup taking a query request.
 */
package com.brireno.smartpig.module.input.backFatTest.queryEarnockForTest;

import com.brireno.smartpig.entity.request.BackFatTestPigQueryPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryEarnockForTestPresenter extends IPresenter<IQueryEarnockForTestView> {

   public void loadPigInfoForTest(BackFatTestPigQueryPageReq bfReq);
}
