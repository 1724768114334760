/*
 * Wraps the immune-plan endpoints of the Retrofit ApiService. Each interactor method builds the
 * service through ApiService.Factory, creates one Call for its endpoint, runs it through the
 * inherited execute and returns the payload from getData. Each nested DataLoader subclass serves
 * exactly one of those methods. Its loadDataFromNetwork gets an interactor from
 * IImmunePlanInteractor.Factory and forwards its argument unchanged. No state is shared between
 * calls, so the methods need no particular call order.
 */
package com.brireno.smartpig.interactor;

import retrofit2.Call;
import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.api.ResponseData;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.HlImmuneJobPigDetailRes;
import com.brireno.smartpig.entity.ImmunePlanJobDetailRes;
import com.brireno.smartpig.entity.ImmunePlanJobPigTotalRes;
import com.brireno.smartpig.entity.ImmunePlanJobQueryReq;
import com.brireno.smartpig.entity.PageListResultOfImmunePlanJobRes;
import com.brireno.smartpig.entity.request.ImmunePlanAddReq;

import java.io.IOException;
import java.util.List;

/**
 * Holds no fields. Every method builds its own service and Call, so no Call object outlives one
 * method invocation and concurrent callers never share one.
 */
public class ImmunePlanInteractor extends AppBaseInteractor implements IImmunePlanInteractor {
    @Override
    public List<ImmunePlanJobPigTotalRes> queryJobTotalPig(ImmunePlanJobQueryReq req) throws IOException, BizException {
        Call<ResponseData<List<ImmunePlanJobPigTotalRes>>> apiResult = ApiService.Factory.build().queryJobTotalPig(req);
        return execute(apiResult).getData();
    }

    @Override
    public PageListResultOfImmunePlanJobRes listJob(ImmunePlanJobQueryReq req) throws IOException, BizException {
        Call<ResponseData<PageListResultOfImmunePlanJobRes>> apiResult = ApiService.Factory.build().listJob(req);
        return execute(apiResult).getData();
    }

    @Override
    public List<HlImmuneJobPigDetailRes> jobPigDetail(String jobId) throws IOException, BizException {
        Call<ResponseData<List<HlImmuneJobPigDetailRes>>> apiResult = ApiService.Factory.build().jobPigDetail(jobId);
        return execute(apiResult).getData();
    }

    @Override
    public ImmunePlanJobDetailRes jobDetail(String jobId) throws IOException, BizException {
        Call<ResponseData<ImmunePlanJobDetailRes>> apiResult = ApiService.Factory.build().jobDetail(jobId);
        return execute(apiResult).getData();
    }

    @Override
    public String addPlanImmune(ImmunePlanAddReq req) throws IOException, BizException {
        Call<ResponseData<String>> apiResult = ApiService.Factory.build().addPlanImmune(req);
        return execute(apiResult).getData();
    }

    @Override
    public String deletePlanImmune(String planId) throws IOException, BizException {
        Call<ResponseData<String>> apiResult = ApiService.Factory.build().deletePlanImmune(planId);
        return execute(apiResult).getData();
    }

    @Override
    public String addPlanTameImmune(ImmunePlanAddReq req) throws IOException, BizException {
        Call<ResponseData<String>> apiResult = ApiService.Factory.build().addPlanTameImmune(req);
        return execute(apiResult).getData();
    }

    @Override
    public String deletePlanTameImmune(String planId) throws IOException, BizException {
        Call<ResponseData<String>> apiResult = ApiService.Factory.build().deletePlanTameImmune(planId);
        return execute(apiResult).getData();
    }

    /**
     * Type parameters are the loader input, the value loadDataFromNetwork returns, and that value
     * wrapped in ApiResult. The interactor comes from the interface factory rather than from new
     * ImmunePlanInteractor, so whichever implementation that factory returns is the one used.
     */
    public static class QueryJobTotalPigDataLoader extends DataLoader<ImmunePlanJobQueryReq, List<ImmunePlanJobPigTotalRes>, ApiResult<List<ImmunePlanJobPigTotalRes>>> {

        @Override
        public List<ImmunePlanJobPigTotalRes> loadDataFromNetwork(ImmunePlanJobQueryReq req) throws Throwable {
            return IImmunePlanInteractor.Factory.build().queryJobTotalPig(req);
        }
    }


    public static class ListJobDataLoader extends DataLoader<ImmunePlanJobQueryReq, PageListResultOfImmunePlanJobRes, ApiResult<PageListResultOfImmunePlanJobRes>> {

        @Override
        public PageListResultOfImmunePlanJobRes loadDataFromNetwork(ImmunePlanJobQueryReq req) throws Throwable {
            return IImmunePlanInteractor.Factory.build().listJob(req);
        }
    }

    /**
     * Keyed by a bare job id string; JobDetailDataLoader takes the same input but yields the
     * job-level object instead of the per-pig list.
     */
    public static class JobPigDetailDataLoader extends DataLoader<String, List<HlImmuneJobPigDetailRes>, ApiResult<List<HlImmuneJobPigDetailRes>>> {

        @Override
        public List<HlImmuneJobPigDetailRes> loadDataFromNetwork(String jobId) throws Throwable {
            return IImmunePlanInteractor.Factory.build().jobPigDetail(jobId);
        }
    }

    public static class JobDetailDataLoader extends DataLoader<String, ImmunePlanJobDetailRes, ApiResult<ImmunePlanJobDetailRes>> {

        @Override
        public ImmunePlanJobDetailRes loadDataFromNetwork(String jobId) throws Throwable {
            return IImmunePlanInteractor.Factory.build().jobDetail(jobId);
        }
    }

    /**
     * Shares ImmunePlanAddReq with AddPlanTameImmuneDataLoader; which loader a caller picks alone
     * decides the endpoint reached.
     */
    public static class AddPlanImmuneDataLoader extends DataLoader<ImmunePlanAddReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(ImmunePlanAddReq req) throws Throwable {
            return IImmunePlanInteractor.Factory.build().addPlanImmune(req);
        }
    }

    /**
     * Input and output are both String: the plan id in, the service's String payload out.
     */
    public static class DeletePlanImmuneDataLoader extends DataLoader<String, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(String planId) throws Throwable {
            return IImmunePlanInteractor.Factory.build().deletePlanImmune(planId);
        }
    }

    public static class AddPlanTameImmuneDataLoader extends DataLoader<ImmunePlanAddReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(ImmunePlanAddReq req) throws Throwable {
            return IImmunePlanInteractor.Factory.build().addPlanTameImmune(req);
        }
    }

    /**
     * Mirrors DeletePlanImmuneDataLoader but forwards to deletePlanTameImmune.
     */
    public static class DeletePlanTameImmuneDataLoader extends DataLoader<String, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(String planId) throws Throwable {
            return IImmunePlanInteractor.Factory.build().deletePlanTameImmune(planId);
        }
    }
}
