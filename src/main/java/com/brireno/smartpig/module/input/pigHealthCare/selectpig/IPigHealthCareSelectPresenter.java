/*
 * Presenter contract whose one request, a paged batch pig search, is answered through the view's
 * resultDataList callback.
 */
package com.brireno.smartpig.module.input.pigHealthCare.selectpig;

import com.brireno.smartpig.entity.request.BatchSearchPigsPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IPigHealthCareSelectPresenter extends IPresenter<IPigHealthCareSelectView>{

    void getDataList(BatchSearchPigsPageReq batchSearchPigsPageReq);
}
