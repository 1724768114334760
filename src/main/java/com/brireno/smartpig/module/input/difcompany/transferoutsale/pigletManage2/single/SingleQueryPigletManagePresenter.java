/*
 * Looks up piglets by ear tag number for the single-query screen. queryEarnock hands the request
 * to the interactor's ear tag loader through the base presenter's loadData. Each outcome ends in
 * one call to the view's queryResult: the page result on success, and null on error, so the view
 * must treat null as a failed lookup.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2.single;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.pigletManageReq.CommonQueryPigletsPageReq;
import com.brireno.smartpig.entity.pigletManageResult.CommonQueryPigletsPageResult;
import com.brireno.smartpig.interactor.pigletManage.PigletManageInteractor;

//仔猪管理模块-按耳标号单个查询
public class SingleQueryPigletManagePresenter extends AppBasePresenter<ISingleQueryPigletManageView> implements ISingleQueryPigletManagePresenter{
    private static final String TAG = SingleQueryPigletManagePresenter.class.getSimpleName();


    //根据耳标号查询仔猪
    @Override
    public void queryEarnock(CommonQueryPigletsPageReq req) {
        PigletManageInteractor.QueryPigletEarnocksDataLoader loader = new PigletManageInteractor.QueryPigletEarnocksDataLoader();
        loadData(new LoadDataRunnable<CommonQueryPigletsPageReq, CommonQueryPigletsPageResult>(this,loader,req){
            @Override
            public void onSuccess(CommonQueryPigletsPageResult commonQueryPigletsPageResult) {
                super.onSuccess(commonQueryPigletsPageResult);
                getView().queryResult(commonQueryPigletsPageResult);
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The view gets null instead of the exception, so it cannot tell kinds of error
                // apart.
                getView().queryResult(null);
            }
        });
    }
}
