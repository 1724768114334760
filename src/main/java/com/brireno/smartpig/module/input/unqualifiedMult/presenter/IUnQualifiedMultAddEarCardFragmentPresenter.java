/*
 * Presenter contract for the ear-tag fragment, pairing a paged ear-tag query with a pig record
 * search.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.presenter;

import com.brireno.smartpig.entity.request.PigletEarnockQueryReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnQualifiedMultAddEarCardFragmentView;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IUnQualifiedMultAddEarCardFragmentPresenter extends IPresenter<IUnQualifiedMultAddEarCardFragmentView> {
    /**
     * The shown implementation reports the page back to the view, or reports null when the query
     * fails.
     */
    void queryEarnock(PigletEarnockQueryReq pigletEarnockQueryReq);

    void searchPigDocInfo(SearchPigDocInfoReq searchPigDocInfoReq);
}
