/*
 * Presenter contract for the ear-card fragment, with two lookups: one for pig document info and
 * one for ear tags built from the shared ReqUnqualifiedPigs filter request.
 */
package com.brireno.smartpig.module.input.unqualified.presenter;

import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.module.input.unqualified.bean.req.ReqUnqualifiedPigs;
import com.brireno.smartpig.module.input.unqualified.view.IUnQualifiedAddEarCardFragmentView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IUnQualifiedAddEarCardFragmentPresenter extends IPresenter<IUnQualifiedAddEarCardFragmentView> {
    void searchPigDocInfo(SearchPigDocInfoReq req);
    void queryEarnock(ReqUnqualifiedPigs reqUnqualifiedPigs);
}
