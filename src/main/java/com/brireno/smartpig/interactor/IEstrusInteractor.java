/*
 * Declares blocking estrus calls: a sow list, estrus pages, and save, load, alter and delete of
 * one record by id. Each call may throw IOException or BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.EstrusPageResultEntity;
import com.brireno.smartpig.entity.EstrusReqEntity;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface IEstrusInteractor extends IInteractor{
    PigItemResultEntity loadSowListData(PigItemReqEntity req) throws IOException, BizException;
    EstrusPageResultEntity loadEstrusListData(EstrusReqEntity req) throws IOException, BizException;
    /**
     * Saving and altering both take EstrusReqEntity and return an ApiResult, while the load and
     * delete methods by id return bare values.
     */
    ApiResult<String> SaveEstrusData(EstrusReqEntity req) throws IOException, BizException;
    /**
     * Returns the nested EstrusResult for one id rather than a page.
     */
    EstrusPageResultEntity.EstrusResult LoadEstrusInfoData(String id) throws IOException, BizException;
    ApiResult<String> AlterEstrusData(EstrusReqEntity req) throws IOException, BizException;
    String deleteEstrusData(String id) throws IOException, BizException;

    class Factory{
        public static IEstrusInteractor build(){
            return new EstrusInteractor();
        }
    }

}
