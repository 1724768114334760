/*
 * Loads one record's detail for the detail screen. loadDetailData wraps the request and a
 * GetSubmitedDetailDataLoader in a LoadDataRunnable and runs it through the base class's loadData.
 * On success the base handling runs first and then the response goes to the view's setDetailData;
 * an error gets only the base handling.
 */
package com.brireno.smartpig.module.input.buyPig.histroy;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.interactor.BuyPigInteractor;
import com.brireno.smartpig.module.input.buyPig.bean.req.GetSubmittedDetailsReq;
import com.brireno.smartpig.module.input.buyPig.bean.resp.RespGetSubmitedDetail;

class BuyPigRecordDetailActivityPresenterImpl extends AppBasePresenter<IBuyPigRecordDetailActivityView>
    implements IBuyPigRecordDetailActivityPresenter {
  @Override
  public void loadDetailData(GetSubmittedDetailsReq getSubmittedDetailsReq) {
    BuyPigInteractor.GetSubmitedDetailDataLoader interactor = new BuyPigInteractor.GetSubmitedDetailDataLoader();
    loadData(new LoadDataRunnable<GetSubmittedDetailsReq, RespGetSubmitedDetail>(this, interactor,
        getSubmittedDetailsReq) {
      @Override
      public void onSuccess(RespGetSubmitedDetail respGetSubmitedDetail) {
        super.onSuccess(respGetSubmitedDetail);
        getView().setDetailData(respGetSubmitedDetail);
      }

      @Override
      public void onError(Throwable throwable) {
        super.onError(throwable);
      }
    });
  }
}
