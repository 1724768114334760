/*
 * Contract for asking a presenter to load one boar treatment record by its uid.
 */
package com.brireno.smartpig.module.input.treat.newBoar.detail;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface INewTreatBoarDetailPresenter extends IPresenter<INewTreatBoarDetailView> {
    void jobPigDetail(String uid);
}
