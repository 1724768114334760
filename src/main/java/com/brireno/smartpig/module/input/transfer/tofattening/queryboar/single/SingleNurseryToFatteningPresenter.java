/*
 * Presenter for the single-pig nursery-to-fattening screen: each method wraps its request in a
 * LoadDataRunnable with the matching loader from the interactor classes, passes it to the base
 * loadData, and reports the outcome to the attached view.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.queryboar.single;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.brireno.smartpig.entity.FarmCheckResult;
import com.brireno.smartpig.entity.request.DifOutBoarEarnockReq;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.DifTransBoarOutInteractor;

public class SingleNurseryToFatteningPresenter extends AppBasePresenter<ISingleNurseryToFatteningView>
		implements ISingleNurseryToFatteningPresenter {

	private static final String TAG = "SingleBoarPresenter";

	@Override
	public void queryEarnock(DifOutBoarEarnockReq req) {
		DifTransBoarOutInteractor.QueryEarnockLoader queryLoader = new DifTransBoarOutInteractor.QueryEarnockLoader();

		// Success and failure both reach the view through queryResult; a null argument is how the
		// view learns the earnock query failed.
		loadData(new LoadDataRunnable<DifOutBoarEarnockReq, DifOutBoarEarnockResult>(this, queryLoader, req) {
			@Override
			public void onSuccess(DifOutBoarEarnockResult result) {
				super.onSuccess(result);
				getView().queryResult(result);
			}

			@Override
			public void onError(Throwable throwable) {
				super.onError(throwable);
				getView().queryResult(null);
			}
		});
	}

	@Override
	public void farmCheck(String req) {
		BaseInteractor.FarmCheckDataLoader farmCheckLoader = new BaseInteractor.FarmCheckDataLoader();

		loadData(new LoadDataRunnable<String, FarmCheckResult>(this, farmCheckLoader, req) {
			@Override
			public void onPreCall() {
				// The start-task flag is cleared before the base pre-call step runs, so that step
				// already sees it off for this check.
				setStartTask(false);
				super.onPreCall();
			}

			// There is no onError override, so on failure only the base handling runs and the
			// view's farmCheck is not called.
			@Override
			public void onSuccess(FarmCheckResult result) {
				super.onSuccess(result);
				getView().farmCheck(result);
			}

		});
	}
}
