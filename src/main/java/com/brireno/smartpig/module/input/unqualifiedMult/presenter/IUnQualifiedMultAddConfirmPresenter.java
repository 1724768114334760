/*
 * Presenter contract for the batch confirm screen, which submits a test and loads the
 * unqualified-reason options.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.presenter;

import com.brireno.smartpig.entity.DdSourceReqEntity;
import com.brireno.smartpig.entity.request.PigletBatchTestReq;
import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnQualifiedMultAddConfirmView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IUnQualifiedMultAddConfirmPresenter extends IPresenter<IUnQualifiedMultAddConfirmView> {
    /**
     * Submits the batch unqualified test that the request describes.
     */
    void addConfirm(PigletBatchTestReq pigletBatchTestReq);

    /**
     * Loads the unqualified-reason options for the given DdSourceReqEntity.
     */
    void queryPigletUnqualifiedReason(DdSourceReqEntity ddSourceReqEntity);
}
