/*
 * Drives the detail screen of a batch test history by building a loader from
 * UnqualfiedMultInteractorImpl, pairing it with its request in a LoadDataRunnable, and passing
 * that runnable to loadData. queryHistoryDetail fetches the items for a transaction number, and
 * deleteRecord removes one record. Successful results go back to the attached view through
 * getView(), while failures only show a short toast.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.PigletTestListItem;
import com.brireno.smartpig.entity.request.DelPigletTestDetailReq;
import com.brireno.smartpig.module.input.unqualifiedMult.net.UnqualfiedMultInteractorImpl;
import com.brireno.smartpig.module.input.unqualifiedMult.view.IUnQualifiedMultHistoryDetailView;

import java.util.ArrayList;

public class UnQualifiedMultHistoryDetailPresenterImpl
		extends AppBasePresenter<IUnQualifiedMultHistoryDetailView>
		implements IUnQualifiedMultHistoryDetailPresenter {

	/**
	 * 删除未达标记录
	 *
	 * @param req
	 * @param pos
	 */
	@Override
	public void deleteRecord(final DelPigletTestDetailReq req, final int pos) {
		// A new loader is built on each call rather than kept in a field.
		UnqualfiedMultInteractorImpl.DelPigletTestDetailLoader unqualifiedMultInteractor = new UnqualfiedMultInteractorImpl.DelPigletTestDetailLoader();

		loadData(new LoadDataRunnable<DelPigletTestDetailReq, String>(this, unqualifiedMultInteractor, req) {
			@Override
			public void onSuccess(String result) {
				// The base handling runs before the view is told, and pos is the caller's row
				// position, returned unchanged so the view knows which row to drop.
				super.onSuccess(result);
				getView().deleteSuccess(pos);
			}

			@Override
			public void onError(Throwable e) {
				// The view gets no callback on failure, so a row whose deletion failed stays
				// listed.
				super.onError(e);
				ToastUtils.showShort("删除失败");
			}
		});


	}

	@Override
	public void queryHistoryDetail(String tranNo) {
		UnqualfiedMultInteractorImpl.PigletTestDetailLoader unqualifiedMultInteractor = new UnqualfiedMultInteractorImpl.PigletTestDetailLoader();

		loadData(new LoadDataRunnable<String, ArrayList<PigletTestListItem>>(this, unqualifiedMultInteractor, tranNo) {
			@Override
			public void onSuccess(ArrayList<PigletTestListItem> result) {
				super.onSuccess(result);
				// The list goes to the view exactly as the loader returned it, with no null check
				// here.
				getView().queryHistoryDetail(result);
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				ToastUtils.showShort("查询批量测定详情失败.");
			}
		});
	}
}
