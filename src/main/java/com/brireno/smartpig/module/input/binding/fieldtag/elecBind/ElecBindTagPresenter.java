/*
 * Sends three requests for the pen-tag binding screen and hands each success result to the
 * matching method of IElecBindTagView: loading the pens of a house, searching pens by tag, and
 * binding tags to a pen. Every method follows one pattern. It builds a fresh data loader, wraps it
 * with the request in a LoadDataRunnable bound to this presenter, and passes that to loadData.
 */
package com.brireno.smartpig.module.input.binding.fieldtag.elecBind;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PageListResultOfPigPenWithRfidNoRes;
import com.brireno.smartpig.entity.PigPenListResult;
import com.brireno.smartpig.entity.PigPenRfidBindTipRes;
import com.brireno.smartpig.entity.request.BindingRfidPReq;
import com.brireno.smartpig.entity.request.SearchForRfidReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.Electronic2Interactor;

public class ElecBindTagPresenter extends AppBasePresenter<IElecBindTagView> implements IElecBindTagPresenter {
	private static final String TAG = "ElecBindTagPresenter";

	@Override
	public void loadPigPenList(String pigHouseId) {
		// The pen list comes from BaseInteractor's loader, while the two tag calls use
		// Electronic2Interactor loaders.
		BaseInteractor.LoadPigPenListDataLoader pigPenListDataLoader = new BaseInteractor.LoadPigPenListDataLoader();
		loadData(new LoadDataRunnable<String, PigPenListResult>(this, pigPenListDataLoader, pigHouseId) {

			@Override
			public void onSuccess(PigPenListResult pigPenListResult) {
				super.onSuccess(pigPenListResult);

				getView().loadPigPenList(pigPenListResult);
			}

			@Override
			public void onError(Throwable e) {
				// On failure only the base handling runs and the view gets no call, and the search
				// and bind requests below behave the same way.
				super.onError(e);

			}
		});
	}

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

			}
		});
	}

	@Override
	public void bindingRfid(BindingRfidPReq pReq) {
		Electronic2Interactor.BindingRfidDataLoader bindingRfidDataLoader = new Electronic2Interactor.BindingRfidDataLoader();
		loadData(new LoadDataRunnable<BindingRfidPReq, PigPenRfidBindTipRes>(this, bindingRfidDataLoader, pReq) {

			@Override
			public void onSuccess(PigPenRfidBindTipRes pigPenRfidBindTipRes) {
				super.onSuccess(pigPenRfidBindTipRes);

				getView().bindingRfid(pigPenRfidBindTipRes);
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);

			}
		});
	}
}
