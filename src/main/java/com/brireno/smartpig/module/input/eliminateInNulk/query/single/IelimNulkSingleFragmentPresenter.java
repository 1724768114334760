/*
 * Contract for the single-pig cull presenter: an ear tag lookup and a pig record search, both
 * answered through IelimNulkSingleFragmentView.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.query.single;

import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IelimNulkSingleFragmentPresenter extends IPresenter<IelimNulkSingleFragmentView> {
    void queryEarnock(DifOutBoarEarnockReq req);

    void searchPigDocInfo(SearchPigDocInfoReq reqBean);
}
