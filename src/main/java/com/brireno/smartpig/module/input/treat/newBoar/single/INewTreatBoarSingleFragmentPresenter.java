/*
 * Declares the two calls the boar treatment entry screen makes on its presenter, each taking a
 * request bean. The view interface in this package declares two result-taking callbacks.
 */
package com.brireno.smartpig.module.input.treat.newBoar.single;

import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.entity.request.TreatBoarQueryReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

/**
 * 功能描述: 种猪诊疗单头录入presenter
 */
public interface INewTreatBoarSingleFragmentPresenter extends IPresenter<INewTreatBoarSingleFragmentView> {

    void queryTreatBoar(TreatBoarQueryReq request);

    void searchPigDocInfo(SearchPigDocInfoReq request);
}
