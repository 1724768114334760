/*
 * Presenter contract for the pig list screen: one request to load its data from a page request.
 */
package com.brireno.smartpig.module.input.newImmune.selectPigList;

import com.brireno.smartpig.entity.request.BatchSearchPigsPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewSelectPigListPresenter extends IPresenter<INewSelectPigListView> {
    void getDataList(BatchSearchPigsPageReq req);
}
