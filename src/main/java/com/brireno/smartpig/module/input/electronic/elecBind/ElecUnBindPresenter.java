/*
 * Looks up ear tags and sends them for unbinding. addEarInfoDetailByNum searches by electronic tag
 * number, using the adult or the piglet loader as pigType selects. It hands the first match to the
 * view, or shows a toast when nothing is found. unBindAllEarNum turns the chosen items into one
 * request, each entry carrying an animal or piglet id and its tag, then posts it and gives the
 * server's reply to the view. Farm and company info are read once when the presenter is built and
 * reused for every request.
 */
package com.brireno.smartpig.module.input.electronic.elecBind;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.electronic.EarnocksItem;
import com.brireno.smartpig.entity.electronic.EarnocksPageReq;
import com.brireno.smartpig.entity.electronic.EarnocksPageResult;
import com.brireno.smartpig.entity.electronic.ResUnbindInfo;
import com.brireno.smartpig.entity.request.ReqUnBindEarList;
import com.brireno.smartpig.interactor.ElectronicInteractor;
import com.brireno.smartpig.module.share.IAppState;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;

public class ElecUnBindPresenter extends AppBasePresenter<IElecUnBindView> implements IElecUnBindPresenter {


    FarmInfo farmInfo = IAppState.Factory.build().getFarmInfo();
    CompanyInfo companyInfo = IAppState.Factory.build().getCompanyInfo();
    int page = 1;
    /**
     * page stays 1 and only the first item of a reply is used, so pageSize only caps how many
     * matches come back.
     */
    int pageSize = 100;
    /**
     * Reused across searches; each call rewrites the fields below before sending.
     */
    EarnocksPageReq earnocksPageReq = new EarnocksPageReq();


    @Override
    public void addEarInfoDetailByNum(String electronicEarnock, final int pigType) {
        earnocksPageReq.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        // Today's device date in yyyy-MM-dd form.
        earnocksPageReq.setEventDate(TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
        earnocksPageReq.setElectronicEarnock(electronicEarnock);
        earnocksPageReq.setPage(page);
        earnocksPageReq.setElectronicEarnockNotEmpty(true);
        earnocksPageReq.setExcludeDeparture(false);
        earnocksPageReq.setPageSize(pageSize);
        // Only 1 and 2 send a request; any other pigType returns with no request and no message.
        if (pigType == 1) {
            ElectronicInteractor.ElectronicEarnocksObservableLoader loader = new ElectronicInteractor.ElectronicEarnocksObservableLoader();
            loadData(new LoadDataRunnable<EarnocksPageReq, EarnocksPageResult>(this, loader, earnocksPageReq) {
                @Override
                public void onSuccess(EarnocksPageResult earnocksPageResult) {
                    super.onSuccess(earnocksPageResult);
                    List<EarnocksItem> list = earnocksPageResult.getList();
                    if (list == null || list.isEmpty()) {
                        ToastUtils.showShort("未查找到已绑定的电子耳牌信息");
                    } else {
                        // If several tags match, only the first is added.
                        EarnocksItem earnocksItem = list.get(0);
                        getView().addEarnocksItem(earnocksItem);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);

                    // Shows the error's own message to the user.
                    ToastUtils.showShort(e.getMessage());
                }
            });


        } else if (pigType == 2) {
            ElectronicInteractor.ElectronicEarnocksPigletObservableLoader loader = new ElectronicInteractor.ElectronicEarnocksPigletObservableLoader();

            loadData(new LoadDataRunnable<EarnocksPageReq, EarnocksPageResult>(this, loader, earnocksPageReq) {
                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    ToastUtils.showShort(e.getMessage());
                }

                @Override
                public void onSuccess(EarnocksPageResult earnocksPageResult) {
                    super.onSuccess(earnocksPageResult);


                    List<EarnocksItem> list = earnocksPageResult.getList();

                    if (list == null || list.isEmpty()) {
                        ToastUtils.showShort("未查找到已绑定的电子耳牌信息");
                    } else {
                        EarnocksItem earnocksItem = list.get(0);
                        getView().addEarnocksItem(earnocksItem);
                    }
                }
            });
        }
    }

    @Override
    public void unBindAllEarNum(List<EarnocksItem> mDate, final int pigType) {

        final ReqUnBindEarList req = new ReqUnBindEarList();
        req.setFarmId(farmInfo == null ? "" : farmInfo.getUid());
        req.setCompanyId(companyInfo == null ? "" : companyInfo.getUid());
        // Unlike the search above, any pigType other than 1 is treated as piglet here.
        if (pigType == 1) {
            req.setPigType("pig");
        } else {
            req.setPigType("piglet_pig");
        }
        req.setUnlockDate(TimeUtils.millis2String(System.currentTimeMillis(), TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
        // Quantity is the item count, so an empty list sends quantity 0 with an empty entry list.
        req.setQuantity(mDate.size());
        // No scheduler is given, so the mapping, the list building and the subscriber below all
        // run synchronously on the calling thread before this method returns.
        Observable.fromIterable(mDate).map(new Function<EarnocksItem, ReqUnBindEarList.EleEarsUnLockItemListBean>() {
            @Override
            public ReqUnBindEarList.EleEarsUnLockItemListBean apply(EarnocksItem earnocksItem) throws Exception {
                ReqUnBindEarList.EleEarsUnLockItemListBean entity = new ReqUnBindEarList.EleEarsUnLockItemListBean();

                // Adults are identified by animalId and piglets by pigletId, in line with the pig
                // type set on the request.
                if (pigType == 1) {
                    entity.setAnimalIdORPigletId(earnocksItem.getAnimalId());
                } else {
                    entity.setAnimalIdORPigletId(earnocksItem.getPigletId());
                }
                entity.setElectronicEarnock(earnocksItem.getElectronicEarnock());
                LogUtils.d(GsonUtils.toJson(entity));
                return entity;
            }
        }).toList().map(new Function<List<ReqUnBindEarList.EleEarsUnLockItemListBean>, ReqUnBindEarList>() {
            @Override
            public ReqUnBindEarList apply(List<ReqUnBindEarList.EleEarsUnLockItemListBean> eleEarsUnLockItemListBeans) throws Exception {

                req.setEleEarsUnLockItemList(eleEarsUnLockItemListBeans);
                return req;
            }
        }).subscribe(new Consumer<ReqUnBindEarList>() {
            @Override
            public void accept(ReqUnBindEarList reqUnBindEarList) throws Exception {

                ElectronicInteractor.UnbindListEarLoader requestGroup = new ElectronicInteractor.UnbindListEarLoader();
                // ElecUnBindPresenter.this is needed because, inside the anonymous Consumer, plain
                // this names the consumer.
                loadData(new LoadDataRunnable<ReqUnBindEarList, ResUnbindInfo>(ElecUnBindPresenter.this, requestGroup, reqUnBindEarList) {
                    @Override
                    public void onSuccess(ResUnbindInfo resUnbindInfo) {
                        super.onSuccess(resUnbindInfo);
                        // Every successful reply, whatever it contains, goes whole to the view's
                        // unBindFail.
                        getView().unBindFail(resUnbindInfo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showShort(e.getMessage());
                    }
                });
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failure while building the request is only printed; no request is sent and the
                // user sees nothing.
                throwable.printStackTrace();
            }
        });

    }
}
