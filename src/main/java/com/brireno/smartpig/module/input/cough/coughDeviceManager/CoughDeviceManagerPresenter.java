/*
 * Fetches the cough boxes for one farm and hands the resulting page to the view's showMainBoxInfo.
 */
package com.brireno.smartpig.module.input.cough.coughDeviceManager;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.request.CoughPageReq;
import com.brireno.smartpig.entity.response.CoughPageResult;
import com.brireno.smartpig.interactor.CoughBoxInteractor;

public class CoughDeviceManagerPresenter extends AppBasePresenter<ICoughDeviceManagerView> implements ICoughDeviceManagerPresenter {

    @Override
    public void queryMainBoxInfo(String farmId) {
        CoughPageReq reqParam = new CoughPageReq();
        reqParam.setFarmId(farmId);
        // Always asks for page 1 with a page size of 50, and no later page is requested, so at
        // most one page reaches the view.
        reqParam.setPage(1);
        reqParam.setPageSize(50);

        CoughBoxInteractor.CoughListDataLoader interactor = new CoughBoxInteractor.CoughListDataLoader();
        loadData(new LoadDataRunnable<CoughPageReq, CoughPageResult>(this, interactor, reqParam) {
            @Override
            public void onSuccess(CoughPageResult result) {
                super.onSuccess(result);
                if (getView() != null)
                    getView().showMainBoxInfo(result);
            }

            @Override
            public void onError(Throwable e) {
                // Errors get only the base runnable's handling; the view is not told, so its
                // panels stay as they were.
                super.onError(e);
            }
        });

    }

}
