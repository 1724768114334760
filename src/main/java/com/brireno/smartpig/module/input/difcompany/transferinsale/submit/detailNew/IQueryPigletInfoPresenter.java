/*
 * Presenter contract for the piglet detail screen, offering a history query and a transfer query;
 * both take the same paged request.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submit.detailNew;

import com.brireno.smartpig.entity.pigletManageReq.CrossPigletsInfosPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryPigletInfoPresenter extends IPresenter<IQueryPigletInfoView> {
    void queryPigletHistoryDetail(CrossPigletsInfosPageReq mCrossPigletsInfosPageReq);
    void queryDetailTransPig(CrossPigletsInfosPageReq mCrossPigletsInfosPageReq);
}
