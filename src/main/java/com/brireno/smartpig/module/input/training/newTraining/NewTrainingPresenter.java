/*
 * Presenter for the training entry screen. Each method builds the matching data loader, passes it
 * with the request to the base class's loadData or saveData, and hands the outcome to the attached
 * view. Reads deliver the typed result. Writes only tell the view the call succeeded, with a fixed
 * message. On failure only the base runnable's error handling runs and the view is not called.
 */
package com.brireno.smartpig.module.input.training.newTraining;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.PigEventsCalendarResult;
import com.brireno.smartpig.entity.PigInfoPageResult;
import com.brireno.smartpig.entity.QueryPigsPageReq;
import com.brireno.smartpig.entity.TrainingReqEntity;
import com.brireno.smartpig.interactor.BaseInteractor;
import com.brireno.smartpig.interactor.TrainingInteractor;

public class NewTrainingPresenter extends AppBasePresenter<INewTrainingView> implements INewTrainingPresenter {
	public NewTrainingPresenter() {

	}

	private static final String TAG = "NewTrainingPresenter";

	@Override
	public void loadEventsCalendar(String[] params) {
		BaseInteractor.LoadEventCalendarDataLoader loader = new BaseInteractor.LoadEventCalendarDataLoader();
		// The result arrives in onSuccess, which runs the base handling first and then hands the
		// calendar to the view.
		this.loadData(new LoadDataRunnable<String[], PigEventsCalendarResult>(this, loader, params) {
			@Override
			public void onSuccess(PigEventsCalendarResult result) {
				super.onSuccess(result);
				getView().setEventsCalendar(result);
			}

			@Override
			public void onError(Throwable throwable) {
				// Errors stop at the base runnable; unlike the earnock query presenter, nothing is
				// sent to the view.
				super.onError(throwable);
			}
		});
	}

	@Override
	public void loadTrainingBoarList(QueryPigsPageReq params) {
		TrainingInteractor.LoadTrainingBoarListDataLoader loader = new TrainingInteractor.LoadTrainingBoarListDataLoader();
		this.loadData(new LoadDataRunnable<QueryPigsPageReq, PigInfoPageResult>(this, loader, params) {
			@Override
			public void onSuccess(PigInfoPageResult result) {
				super.onSuccess(result);
				// The same boar page loader the earnock query screen uses, with the page handed to
				// the view unchanged.
				getView().setBoarListData(result);
			}

			@Override
			public void onError(Throwable throwable) {
				super.onError(throwable);
			}
		});
	}

	@Override
	public void saveTrainingData(TrainingReqEntity params) {
		TrainingInteractor.SaveTrainingDataLoader loader = new TrainingInteractor.SaveTrainingDataLoader();
		this.saveData(new SaveDataRunnable<TrainingReqEntity, String>(this, loader, params) {

			@Override
			public void onSuccess(ApiResult<String> res) {
				// The ApiResult body is not read; success alone triggers the saved message.
				super.onSuccess(res);
				getView().saveTrainingData("保存成功.");
			}
		});
	}
	@Override
	public void editTrainingData(TrainingReqEntity params) {
		// Same flow as saveTrainingData, only with the alter loader and the modified message.
		TrainingInteractor.AlterTrainingDataLoader loader = new TrainingInteractor.AlterTrainingDataLoader();
		this.saveData(new SaveDataRunnable<TrainingReqEntity, String>(this, loader, params) {

			@Override
			public void onSuccess(ApiResult<String> res) {
				super.onSuccess(res);
				getView().editTrainingData("修改成功.");
			}
		});
	}
}
