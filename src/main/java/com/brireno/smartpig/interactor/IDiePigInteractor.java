/*
 * Declares pig death-record operations: list, add, edit and delete, lookups of pigs, breeding
 * counts and ear notches, sale totals, and batch weight calculation and submission tied to
 * weighing. Implementations come from Factory.build, which creates a new DiePigInteractor per
 * call. Return types vary. Most methods wrap results in ApiResult, while addDiePig, deleteDiePig
 * and editDiePig return a bare String and querySalePigTotal returns its entity unwrapped. Every
 * method declares IOException and BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.DeathCalculateBatchWeightResult;
import com.brireno.smartpig.entity.DiePigListResult;
import com.brireno.smartpig.entity.GetSalePigTotalResult;
import com.brireno.smartpig.entity.QueryBreedingCountResult;
import com.brireno.smartpig.entity.QueryDeathBatchWeightResult;
import com.brireno.smartpig.entity.QueryDeathBreedingEarnockResult;
import com.brireno.smartpig.entity.QueryPigResult;
import com.brireno.smartpig.entity.QuerySaleEarnockList;
import com.brireno.smartpig.entity.QuerySalePigTotalReq;
import com.brireno.smartpig.entity.request.DiePigAddReq;
import com.brireno.smartpig.entity.request.DiePigReq;
import com.brireno.smartpig.entity.request.QueryBreedingCountReq;
import com.brireno.smartpig.entity.request.QueryDeathBatchWeightReq;
import com.brireno.smartpig.entity.request.QueryDeathBreedingEarnockReq;
import com.brireno.smartpig.entity.request.QueryPigReq;
import com.brireno.smartpig.entity.request.QuerySaleEarnockReq;
import com.brireno.smartpig.entity.request.ScalageCalculateReq;
import com.brireno.smartpig.entity.request.SubmitScalageDeathReq;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface IDiePigInteractor extends IInteractor {


    public static class Factory {

        public static IDiePigInteractor build(){
            return new DiePigInteractor();
        }
    }

    public ApiResult<DiePigListResult> getDiePigList(DiePigReq req) throws IOException, BizException;

    /**
     * addDiePig and editDiePig take the same DiePigAddReq type, so a change to that class affects
     * both the add and edit calls.
     */
    public String addDiePig(DiePigAddReq req) throws IOException, BizException;

    public String deleteDiePig(String deathId) throws IOException, BizException;

    public String editDiePig(DiePigAddReq req) throws IOException, BizException;

    public ApiResult<QueryPigResult> queryDiePig(QueryPigReq queryPigReq)   throws IOException, BizException;

    public ApiResult<QueryBreedingCountResult> queryBreedingCount(QueryBreedingCountReq queryBreedingCountReq)   throws IOException, BizException;

    /**
     * Takes a ScalageCalculateReq and returns a DeathCalculateBatchWeightResult. submitScalage
     * below takes a separate SubmitScalageDeathReq and returns ApiResult<String>.
     */
    public ApiResult<DeathCalculateBatchWeightResult> calculateBatchWeightByTotalWeight(ScalageCalculateReq scalageCalculateReq)   throws IOException, BizException;


    public  ApiResult<QueryDeathBatchWeightResult> getBatchWeightInfo(QueryDeathBatchWeightReq queryDeathBatchWeightReq)   throws IOException, BizException;


    public ApiResult<QueryDeathBreedingEarnockResult> queryBreedingEarnock(QueryDeathBreedingEarnockReq queryDeathBreedingEarnockReq)  throws IOException, BizException;



    public ApiResult<QuerySaleEarnockList> queryEarnock(QuerySaleEarnockReq querySaleEarnockReq)   throws IOException, BizException;

    /**
     * Unlike its neighbours, returns GetSalePigTotalResult directly rather than inside an
     * ApiResult.
     */
    public GetSalePigTotalResult querySalePigTotal(QuerySalePigTotalReq querySalePigTotalReq)   throws IOException, BizException;

    public ApiResult<String> submitScalage(SubmitScalageDeathReq param)   throws IOException, BizException;

}
