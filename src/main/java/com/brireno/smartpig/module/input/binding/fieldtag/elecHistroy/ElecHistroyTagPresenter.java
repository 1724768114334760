/*
 * Sends the history screen's tag search and unbind requests through Electronic2Interactor loaders
 * and routes the answers to IElecHistroyTagView. Each method builds a fresh loader, wraps it with
 * the request in a LoadDataRunnable bound to this presenter and passes it to loadData. Each
 * callback runs the base handling before any view call.
 */
package com.brireno.smartpig.module.input.binding.fieldtag.elecHistroy;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PageListResultOfPigPenWithRfidNoRes;
import com.brireno.smartpig.entity.request.SearchForRfidReq;
import com.brireno.smartpig.entity.request.UnbindRfidReq;
import com.brireno.smartpig.interactor.Electronic2Interactor;

/**
 * Loads pages of tag-bound pens and unbinds tags. The view is called on success, and with null
 * when a page fails to load.
 */
public class ElecHistroyTagPresenter extends AppBasePresenter<IElecHistroyTagView> implements IElecHistroyTagPresenter {
	private static final String TAG = "ElecHistroyTagPresenter";

	@Override
	public void searchForRfid(SearchForRfidReq pReq) {
		Electronic2Interactor.SearchForRfidDataLoader searchForRfidDataLoader = new Electronic2Interactor.SearchForRfidDataLoader();
		loadData(new LoadDataRunnable<SearchForRfidReq, PageListResultOfPigPenWithRfidNoRes>(this, searchForRfidDataLoader, pReq) {

			@Override
			public void onSuccess(PageListResultOfPigPenWithRfidNoRes pageListResultOfPigPenWithRfidNoRes) {
				super.onSuccess(pageListResultOfPigPenWithRfidNoRes);

				getView().searchForRfid(pageListResultOfPigPenWithRfidNoRes);
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				// The null goes through the activity's empty-result branch, which ends the pull
				// refresh and steps a later page back so it can be requested again.
				getView().searchForRfid(null);
			}
		});
	}

	@Override
	public void unbindRfid(UnbindRfidReq pReq) {
		Electronic2Interactor.UnbindRfidDataLoader unbindRfidDataLoader = new Electronic2Interactor.UnbindRfidDataLoader();
		loadData(new LoadDataRunnable<UnbindRfidReq, Boolean>(this, unbindRfidDataLoader, pReq) {

			@Override
			public void onSuccess(Boolean aBoolean) {
				super.onSuccess(aBoolean);
				getView().unbindRfid(aBoolean);
			}

			@Override
			public void onError(Throwable e) {
				// A failed unbind never reaches the view, so the list is not reloaded.
				super.onError(e);

			}
		});
	}
}
