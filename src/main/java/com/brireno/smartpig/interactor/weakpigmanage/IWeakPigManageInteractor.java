/*
 * Declares the weak piglet calls for the history list, history batches, detail, current batch
 * list, delete and add, plus a Factory that returns a new WeakPigManageInteractor on each build.
 * Unlike the other interactor interfaces here, it extends IInteractor.
 */
package com.brireno.smartpig.interactor.weakpigmanage;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.electronic.BasePageResult;
import com.brireno.smartpig.module.input.weakpig.bean.req.AddWeakReqBean;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespHisBatchInfoBean;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespWeakBatchBean;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespWeakHisBean;
import com.brireno.smartpig.module.input.weakpig.bean.resp.RespWeakHisDetailBean;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.Path;

public interface IWeakPigManageInteractor extends IInteractor{

    /**
     * The map is handed unchanged to the matching ApiService call, so its keys and values are
     * whatever that endpoint expects.
     */
    ApiResult<BasePageResult<RespWeakHisBean>> getWeakHisList(HashMap<String, String> map) throws IOException, BizException;

    ApiResult<BasePageResult<RespHisBatchInfoBean>> getHisBatch(HashMap<String, String> map) throws IOException, BizException;

    ApiResult<RespWeakHisDetailBean> getWeakDetail(@Path("uid") String uid) throws IOException, BizException;

    /**
     * Takes no farm id; the implementation reads it from the app's stored farm info.
     */
    ApiResult<BasePageResult<RespWeakBatchBean>> getWeakBatchList() throws IOException, BizException;

    ApiResult<String> deleteWeakPig(@Path("uid") String uid) throws IOException, BizException;

    ApiResult<String> addWeak(@Body AddWeakReqBean addWeakReqBean) throws IOException, BizException;


    class Factory{
        public static IWeakPigManageInteractor build(){
            return new WeakPigManageInteractor();
        }
    }
}
