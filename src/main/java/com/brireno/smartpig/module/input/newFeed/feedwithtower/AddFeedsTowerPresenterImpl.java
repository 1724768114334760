/*
 * Presenter for the feed-tower entry screen. Each public method builds a loader from
 * FeedFinishPigInteractor, runs it through the base class's loadData or saveData, and passes the
 * outcome to a matching view callback. Loading materials first puts the current company id on the
 * request. Before the result is shown, each MSP detail's amount and after-adjust amount are copied
 * into its copy fields. Saving, the feeding calendar and the pre-save MSP check follow the same
 * pattern, each with its own loader and view method.
 */
package com.brireno.smartpig.module.input.newFeed.feedwithtower;

import java.util.List;

import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.base.SaveDataRunnable;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResult;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsResultList;
import com.brireno.smartpig.entity.GetBoarAndSowsFeedingMaterielsSubTypeList;
import com.brireno.smartpig.entity.GetFeedingCalendarReq;
import com.brireno.smartpig.entity.GetFeedingCalendarRsp;
import com.brireno.smartpig.entity.request.GetFeedingMaterielsReq;
import com.brireno.smartpig.entity.request.SaveFeedingReq;
import com.brireno.smartpig.interactor.FeedFinishPigInteractor;
import com.brireno.smartpig.module.input.newFeed.bean.FeedingMaterialMspDetail;
import com.brireno.smartpig.module.input.newFeed.bean.ReqCheckFeedBean;
import com.brireno.smartpig.module.input.newFeed.bean.RespCheckFeedBean;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.Ipresenter.IAddFeedsTowerPresenter;
import com.brireno.smartpig.module.input.newFeed.feedwithtower.Iview.IAddFeedsTowerView;
import com.brireno.smartpig.utils.AppUtils;

public class AddFeedsTowerPresenterImpl extends AppBasePresenter<IAddFeedsTowerView>
	implements IAddFeedsTowerPresenter {
	@SuppressWarnings("unused")
	private static final String TAG = "AddFeedsPresenter";

	@Override
	public void getFeedingMateriels(final GetFeedingMaterielsReq req, final boolean showLoading) {
		CompanyInfo info = AppUtils.getCompanyInfo();
    	// The company id is set only when company info exists; otherwise the request keeps
    	// whatever company id it already carried.
    	if(info != null){
    		req.setCompanyId(info.getUid());
    	}
		FeedFinishPigInteractor.GetFeedingMaterielsLoader loader = new FeedFinishPigInteractor.GetFeedingMaterielsLoader();
		loadData(new LoadDataRunnable<GetFeedingMaterielsReq, GetBoarAndSowsFeedingMaterielsResult>(this, loader, req) {
			@Override
			public void onPreCall() {
				// Applies the caller's showLoading choice before the base pre-call step runs, so a
				// background refresh can load without a loading indicator.
				setStartTask(showLoading);
				super.onPreCall();
			}
			
			@Override
			public void onSuccess(GetBoarAndSowsFeedingMaterielsResult result) {
				super.onSuccess(result);
				// The copy fields are filled before the view is called, so setFeedingMateriels
				// always receives them populated.
				sortAdjustData(result);
				getView().setFeedingMateriels(result);
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				// On failure the view is still called, with null, so it gets a callback whether
				// the load succeeds or fails.
				getView().setFeedingMateriels(null);
			}
		});
	}

	@Override
	public void saveFeeding(SaveFeedingReq req) {
		FeedFinishPigInteractor.SaveFeedingLoader loader = new FeedFinishPigInteractor.SaveFeedingLoader();
		saveData(new SaveDataRunnable<SaveFeedingReq, String>(this, loader, req) {
			@Override
			public void onSuccess(ApiResult<String> result) {
				super.onSuccess(result);
				// The view gets a fixed success message; the String payload in the server's result
				// is not passed on.
				getView().setSaveFeeding("保存成功.");
			}

			@Override
			public void onError(Throwable e) {
				// Save errors go only to the base handling; the view receives no callback of its
				// own.
				super.onError(e);
			}
		});
	}

	@Override
	public void getFeedingCalendar(GetFeedingCalendarReq req) {
		FeedFinishPigInteractor.GetFeedingCalendarLoader loader = new FeedFinishPigInteractor.GetFeedingCalendarLoader();
		loadData(new LoadDataRunnable<GetFeedingCalendarReq, GetFeedingCalendarRsp>(this, loader, req) {
			@Override
			public void onSuccess(GetFeedingCalendarRsp data) {
				super.onSuccess(data);
				// Calendar errors below are likewise left to the base handling, with no view
				// callback.
				getView().setGetFeedingCalendar(data);
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);

			}
		});
	}
	/**
	 * 将已调整的库存以及生产领用的更新到复制的对象中
	 */
	private void sortAdjustData(GetBoarAndSowsFeedingMaterielsResult result){
		// A null result or list returns unchanged; null material or detail lists are skipped, so
		// the remaining entries are still copied.
		if(null==result){
			return;
		}
		if(null==result.getList()){
			return;
		}
		List<GetBoarAndSowsFeedingMaterielsSubTypeList> subdata = result.getList();
		for (GetBoarAndSowsFeedingMaterielsSubTypeList mSubdata : subdata) {
			if(null==mSubdata.getMaterielsList()){
				continue;
			}
			List<GetBoarAndSowsFeedingMaterielsResultList> data = mSubdata.getMaterielsList();
			for (GetBoarAndSowsFeedingMaterielsResultList bean : data) {
				if(null==bean.getMaterialMspDetails()){
					continue;
				}
				List<FeedingMaterialMspDetail> mspBean = bean.getMaterialMspDetails();
				for (FeedingMaterialMspDetail detailBean : mspBean) {
					// For example, a detail with amount 12 and afterAdjustAmount 30 ends with
					// copyAmount 12 and copyAfterAdjustAmount 30. Each load overwrites any earlier
					// copies.
					detailBean.setCopyAfterAdjustAmount(detailBean.getAfterAdjustAmount());
					detailBean.setCopyAmount(detailBean.getAmount());
				}
			}
		}
	}

	@Override
	public void checkMspBackInfo(ReqCheckFeedBean mBean) {
		FeedFinishPigInteractor.PreSaveFeedingLoader loader = new FeedFinishPigInteractor.PreSaveFeedingLoader();
		// Only onSuccess is overridden, so on error checkMspFeedBack is never called and the
		// failure is handled by the base runnable alone.
		loadData(new LoadDataRunnable<ReqCheckFeedBean, RespCheckFeedBean>(this, loader,mBean) {
			@Override
			public void onSuccess(RespCheckFeedBean bean) {
				super.onSuccess(bean);
				getView().checkMspFeedBack(bean);
			}

		});
	}


}
