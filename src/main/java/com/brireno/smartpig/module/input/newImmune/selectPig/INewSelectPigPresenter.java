/*
 * Presenter contract for pig selection: selectPigList takes a paged batch search request for pigs.
 */
package com.brireno.smartpig.module.input.newImmune.selectPig;

import com.brireno.smartpig.entity.request.BatchSearchPigsPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewSelectPigPresenter extends IPresenter<INewSelectPigView> {

    public void selectPigList(BatchSearchPigsPageReq searchPigsPageReq);
}
