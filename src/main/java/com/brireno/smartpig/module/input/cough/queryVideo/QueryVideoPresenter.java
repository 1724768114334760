/*
 * Loads three kinds of cough-box data: box bind info, a page of videos, and OSS URL items. Each
 * method pairs a CoughBoxInteractor loader with the request in a LoadDataRunnable, passes it to
 * loadData, and pushes the result to the view on success. On failure only the bind-info query
 * tells the view, by passing null. The other two queries run just the base error handling.
 */
package com.brireno.smartpig.module.input.cough.queryVideo;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.request.CoughBoxBindInfoReq;
import com.brireno.smartpig.entity.request.IotCoughVideoOssReq;
import com.brireno.smartpig.entity.request.IotCoughVideoPageReq;
import com.brireno.smartpig.entity.response.CoughBoxBindInfoDetail;
import com.brireno.smartpig.entity.response.IotCoughVideoOssUrlItem;
import com.brireno.smartpig.entity.response.IotCoughVideoPageResult;
import com.brireno.smartpig.interactor.CoughBoxInteractor;

import java.util.List;

public class QueryVideoPresenter extends AppBasePresenter<IQueryVideoView>
    implements IQueryVideoPresenter {

  @Override
  public void queryBoxBindInfo(CoughBoxBindInfoReq req) {
    CoughBoxInteractor.BoxBindInfoDataLoader dataLoader =
        new CoughBoxInteractor.BoxBindInfoDataLoader();
    loadData(new LoadDataRunnable<CoughBoxBindInfoReq, List<CoughBoxBindInfoDetail>>(this,
        dataLoader,
        req) {
      @Override
      public void onSuccess(List<CoughBoxBindInfoDetail> result) {
        // The base onSuccess runs first so its shared handling happens before the view is updated.
        super.onSuccess(result);
        getView().showBoxBindInfo(result);
      }

      @Override
      public void onError(Throwable e) {
        super.onError(e);
        // A failed load still calls showBoxBindInfo, with null, so the view has to accept null as
        // meaning no bind info.
        getView().showBoxBindInfo(null);
      }
    });
  }

  @Override
  public void queryVideoList(IotCoughVideoPageReq req) {
    CoughBoxInteractor.VideoListDataLoader dataLoader =
        new CoughBoxInteractor.VideoListDataLoader();
    loadData(new LoadDataRunnable<IotCoughVideoPageReq, IotCoughVideoPageResult>(this,
        dataLoader,
        req) {
      @Override
      public void onSuccess(IotCoughVideoPageResult result) {
        super.onSuccess(result);
        getView().showVideoList(result);
      }

      @Override
      public void onError(Throwable e) {
        // Nothing reaches the view on error, so the video list keeps whatever it showed before.
        super.onError(e);
      }
    });
  }

  @Override
  public void getOssUrls(IotCoughVideoOssReq req) {
    CoughBoxInteractor.OssUrlsDataLoader dataLoader =
        new CoughBoxInteractor.OssUrlsDataLoader();
    loadData(new LoadDataRunnable<IotCoughVideoOssReq, List<IotCoughVideoOssUrlItem>>(this,
        dataLoader,
        req) {
      @Override
      public void onSuccess(List<IotCoughVideoOssUrlItem> result) {
        super.onSuccess(result);
        getView().showOssUrls(result);
      }

      @Override
      public void onError(Throwable e) {
        // As with the video list, a failure leaves the view's current URLs untouched.
        super.onError(e);
      }
    });
  }
}
