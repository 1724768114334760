/*
 * Presenter contract for the mult result screen: queryEarnock takes a filled paging request, and
 * the presenter is typed to IToBornMultResult3View.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.query.mult.result;

import com.brireno.smartpig.entity.request.GestationPostiveEarnockPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IToBornMultResult3Presenter extends IPresenter<IToBornMultResult3View> {

	void queryEarnock(GestationPostiveEarnockPageReq req);
}
