/*
 * Maps the free-injection and injection-job endpoints of the Retrofit ApiService onto typed
 * methods. Each method builds the service through ApiService.Factory, creates one Call, passes it
 * to the inherited execute and returns getData from the result. Every interactor method has one
 * nested DataLoader subclass. That subclass's loadDataFromNetwork fetches an interactor through
 * IInjectionInteractor.Factory and forwards its single argument unchanged, so callers reach each
 * endpoint either directly or through its loader. The class keeps no state, and the order between
 * calls such as inject, injectDone and the usage-count updates is left to callers.
 */
package com.brireno.smartpig.interactor;

import retrofit2.Call;
import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.api.ResponseData;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.DataDefineCodeReq;
import com.brireno.smartpig.entity.DataDefineExResult;
import com.brireno.smartpig.entity.FreeInjectIdResult;
import com.brireno.smartpig.entity.FreeInjectPageResult;
import com.brireno.smartpig.entity.FreeInjectStatusItem;
import com.brireno.smartpig.entity.ImmuneInjectionPlanRes;
import com.brireno.smartpig.entity.ManufacturerAndSnReq;
import com.brireno.smartpig.entity.request.FreeInjectCheckReq;
import com.brireno.smartpig.entity.request.FreeInjectDetaiItem;
import com.brireno.smartpig.entity.request.FreeInjectDeviceInfoReq;
import com.brireno.smartpig.entity.request.FreeInjectDeviceStatusReq;
import com.brireno.smartpig.entity.request.FreeInjectQueryReq;
import com.brireno.smartpig.entity.request.FreeInjectReq;
import com.brireno.smartpig.entity.request.FreeInjectStatusQueryReq;
import com.brireno.smartpig.entity.request.FreeInjectStatusReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateInjectedTimesReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateUsedTimesReq;
import com.brireno.smartpig.entity.request.FreeInjectUpdateXfStatusReq;
import com.brireno.smartpig.entity.request.ImmuneInjectionPlanQueryReq;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields, and every method creates its own service and Call, so calls never interfere
 * through shared objects here.
 */
public class InjectionInteractor extends AppBaseInteractor implements IInjectionInteractor {

    @Override
    public ImmuneInjectionPlanRes listInjectionJob(ImmuneInjectionPlanQueryReq req) throws IOException, BizException {
        Call<ResponseData<ImmuneInjectionPlanRes>> apiResult = ApiService.Factory.build().listInjectionJob(req);
        return execute(apiResult).getData();
    }

    @Override
    public ArrayList<FreeInjectStatusItem> jobStatus(FreeInjectStatusQueryReq req) throws IOException, BizException {
        Call<ResponseData<ArrayList<FreeInjectStatusItem>>> apiResult = ApiService.Factory.build().jobStatus(req);
        return execute(apiResult).getData();
    }

    @Override
    public ImmuneInjectionPlanRes listInjectionJobDetail(ArrayList<Long> ids) throws IOException, BizException {
        Call<ResponseData<ImmuneInjectionPlanRes>> apiResult = ApiService.Factory.build().listInjectionJobDetail(ids);
        return execute(apiResult).getData();
    }

    @Override
    public FreeInjectIdResult inject(FreeInjectReq req) throws IOException, BizException {
        Call<ResponseData<FreeInjectIdResult>> apiResult = ApiService.Factory.build().inject(req);
        return execute(apiResult).getData();
    }

    @Override
    public String injectDone(FreeInjectStatusReq req) throws IOException, BizException {
        Call<ResponseData<String>> apiResult = ApiService.Factory.build().injectDone(req);
        return execute(apiResult).getData();
    }


    @Override
    public FreeInjectDetaiItem injectJobInfo(String jobId) throws IOException, BizException {
        Call<ResponseData<FreeInjectDetaiItem>> apiResult = ApiService.Factory.build().injectJobInfo(jobId);
        return execute(apiResult).getData();
    }

    @Override
    public FreeInjectPageResult injectList(FreeInjectQueryReq req) throws IOException, BizException {
        Call<ResponseData<FreeInjectPageResult>> apiResult = ApiService.Factory.build().injectList(req);
        return execute(apiResult).getData();
    }

    @Override
    public List<String> listInjecting(ManufacturerAndSnReq req) throws IOException, BizException {
        Call<ResponseData<List<String>>> apiResult = ApiService.Factory.build().listInjecting(req.getManufacturer(), req.getChipSn());
        return execute(apiResult).getData();
    }

    @Override
    public String check(FreeInjectCheckReq req) throws IOException, BizException {
        Call<ResponseData<String>> apiResult = ApiService.Factory.build().check(req);
        return execute(apiResult).getData();
    }

    @Override
    public String removeJobList(FreeInjectStatusQueryReq req) throws IOException, BizException {
        Call<ResponseData<String>> apiResult = ApiService.Factory.build().removeJobList(req);
        return execute(apiResult).getData();
    }

    @Override
    public String updateUsedTimes(FreeInjectUpdateUsedTimesReq req) throws IOException, BizException {
        Call<ResponseData<String>> apiResult = ApiService.Factory.build().updateUsedTimes(req);
        return execute(apiResult).getData();
    }

    @Override
    public String usedTimes(String id) throws IOException, BizException {
        Call<ResponseData<String>> apiResult = ApiService.Factory.build().usedTimes(id);
        return execute(apiResult).getData();
    }

    @Override
    public String addFreeInjectDeviceInfo(FreeInjectDeviceInfoReq req) throws IOException, BizException {
        Call<ResponseData<String>> apiResult = ApiService.Factory.build().addFreeInjectDeviceInfo(req);
        return execute(apiResult).getData();
    }

    @Override
    public String deleteFreeInjectDevice(String deviceId) throws IOException, BizException {
        Call<ResponseData<String>> apiResult = ApiService.Factory.build().deleteFreeInjectDevice(deviceId);
        return execute(apiResult).getData();
    }

    @Override
    public String updateFreeInjectXfStatus(FreeInjectUpdateXfStatusReq req) throws IOException, BizException {
        Call<ResponseData<String>> apiResult = ApiService.Factory.build().updateFreeInjectXfStatus(req);
        return execute(apiResult).getData();
    }

    @Override
    public String updateFreeInjectDeviceStatus(FreeInjectDeviceStatusReq req) throws IOException, BizException {
        Call<ResponseData<String>> apiResult = ApiService.Factory.build().updateFreeInjectDeviceStatus(req);
        return execute(apiResult).getData();
    }

    @Override
    public String queryUsedTime(String id) throws IOException, BizException {
        Call<ResponseData<String>> apiResult = ApiService.Factory.build().queryUsedTime(id);
        return execute(apiResult).getData();
    }

    @Override
    public String updateInjectedTimes(FreeInjectUpdateInjectedTimesReq req) throws IOException, BizException {
        Call<ResponseData<String>> apiResult = ApiService.Factory.build().updateInjectedTimes(req);
        return execute(apiResult).getData();
    }

    @Override
    public ArrayList<DataDefineExResult> injectVaccineList(DataDefineCodeReq req) throws IOException, BizException {
        Call<ResponseData<ArrayList<DataDefineExResult>>> apiResult = ApiService.Factory.build().injectVaccineList(req);
        return execute(apiResult).getData();
    }

    @Override
    public String deviceSnCheck(ManufacturerAndSnReq req) throws IOException, BizException {
        Call<ResponseData<String>> apiResult = ApiService.Factory.build().deviceSnCheck(req);
        return execute(apiResult).getData();
    }

    /**
     * Loader type parameters are the input, the value returned by loadDataFromNetwork, and that
     * value wrapped in ApiResult. The interactor is obtained through the interface factory, so the
     * implementation used is whatever that factory returns.
     */
    public static class ListInjectionJobDataLoader extends DataLoader<ImmuneInjectionPlanQueryReq, ImmuneInjectionPlanRes, ApiResult<ImmuneInjectionPlanRes>> {

        @Override
        public ImmuneInjectionPlanRes loadDataFromNetwork(ImmuneInjectionPlanQueryReq req) throws Throwable {
            return IInjectionInteractor.Factory.build().listInjectionJob(req);
        }
    }

    public static class JobStatusDataLoader extends DataLoader<FreeInjectStatusQueryReq, ArrayList<FreeInjectStatusItem>, ApiResult<ArrayList<FreeInjectStatusItem>>> {

        @Override
        public ArrayList<FreeInjectStatusItem> loadDataFromNetwork(FreeInjectStatusQueryReq req) throws Throwable {
            return IInjectionInteractor.Factory.build().jobStatus(req);
        }
    }

    /**
     * Input is the ArrayList of ids taken by listInjectionJobDetail, forwarded as the same list
     * object.
     */
    public static class ListInjectionJobDetailDataLoader extends DataLoader<ArrayList<Long>, ImmuneInjectionPlanRes, ApiResult<ImmuneInjectionPlanRes>> {

        @Override
        public ImmuneInjectionPlanRes loadDataFromNetwork(ArrayList<Long> ids) throws Throwable {
            return IInjectionInteractor.Factory.build().listInjectionJobDetail(ids);
        }
    }

    public static class InjectDataLoader extends DataLoader<FreeInjectReq, FreeInjectIdResult, ApiResult<String>> {

        @Override
        public FreeInjectIdResult loadDataFromNetwork(FreeInjectReq req) throws Throwable {
            return IInjectionInteractor.Factory.build().inject(req);
        }
    }

    public static class InjectDoneDataLoader extends DataLoader<FreeInjectStatusReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(FreeInjectStatusReq req) throws Throwable {
            return IInjectionInteractor.Factory.build().injectDone(req);
        }
    }

    public static class InjectJobInfoDataLoader extends DataLoader<String, FreeInjectDetaiItem, ApiResult<FreeInjectDetaiItem>> {

        @Override
        public FreeInjectDetaiItem loadDataFromNetwork(String jobId) throws Throwable {
            return IInjectionInteractor.Factory.build().injectJobInfo(jobId);
        }
    }

    public static class InjectListDataLoader extends DataLoader<FreeInjectQueryReq, FreeInjectPageResult, ApiResult<FreeInjectPageResult>> {

        @Override
        public FreeInjectPageResult loadDataFromNetwork(FreeInjectQueryReq req) throws Throwable {
            return IInjectionInteractor.Factory.build().injectList(req);
        }
    }

    /**
     * Forwards the whole request. The split into manufacturer and chip serial happens inside
     * listInjecting, so a null request fails there.
     */
    public static class ListInjectingDataLoader extends DataLoader<ManufacturerAndSnReq, List<String>, ApiResult<List<String>>> {

        @Override
        public List<String> loadDataFromNetwork(ManufacturerAndSnReq req) throws Throwable {
            return IInjectionInteractor.Factory.build().listInjecting(req);
        }
    }

    public static class CheckDataLoader extends DataLoader<FreeInjectCheckReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(FreeInjectCheckReq req) throws Throwable {
            return IInjectionInteractor.Factory.build().check(req);
        }
    }

    public static class RemoveJobListDataLoader extends DataLoader<FreeInjectStatusQueryReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(FreeInjectStatusQueryReq req) throws Throwable {
            return IInjectionInteractor.Factory.build().removeJobList(req);
        }
    }

    public static class UpdateUsedTimesDataLoader extends DataLoader<FreeInjectUpdateUsedTimesReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(FreeInjectUpdateUsedTimesReq req) throws Throwable {
            return IInjectionInteractor.Factory.build().updateUsedTimes(req);
        }
    }

    /**
     * Reaches usedTimes; QueryUsedTimes below takes the same input and reaches queryUsedTime
     * instead.
     */
    public static class UsedTimesDataLoader extends DataLoader<String, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(String id) throws Throwable {
            return IInjectionInteractor.Factory.build().usedTimes(id);
        }
    }

    public static class AddFreeInjectDeviceInfoDataLoader extends DataLoader<FreeInjectDeviceInfoReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(FreeInjectDeviceInfoReq req) throws Throwable {
            return IInjectionInteractor.Factory.build().addFreeInjectDeviceInfo(req);
        }
    }

    /**
     * Despite the name, this is a DataLoader like the others and forwards to
     * updateFreeInjectDeviceStatus.
     */
    public static class UpdateFreeInjectDeviceStatus extends DataLoader<FreeInjectDeviceStatusReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(FreeInjectDeviceStatusReq req) throws Throwable {
            return IInjectionInteractor.Factory.build().updateFreeInjectDeviceStatus(req);
        }
    }

    /**
     * Forwards to queryUsedTime, not usedTimes. The two loaders have identical type parameters, so
     * the class alone decides the endpoint.
     */
    public static class QueryUsedTimes extends DataLoader<String, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(String id) throws Throwable {
            return IInjectionInteractor.Factory.build().queryUsedTime(id);
        }
    }

    public static class DeleteFreeInjectDeviceDataLoader extends DataLoader<String, String, ApiResult<String>> {

        /**
         * The parameter named req is the device id string, handed unchanged to
         * deleteFreeInjectDevice.
         */
        @Override
        public String loadDataFromNetwork(String req) throws Throwable {
            return IInjectionInteractor.Factory.build().deleteFreeInjectDevice(req);
        }
    }

    public static class UpdateFreeInjectXfStatusDataLoader extends DataLoader<FreeInjectUpdateXfStatusReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(FreeInjectUpdateXfStatusReq req) throws Throwable {
            return IInjectionInteractor.Factory.build().updateFreeInjectXfStatus(req);
        }
    }

    /**
     * Forwards FreeInjectUpdateInjectedTimesReq to updateInjectedTimes; UpdateUsedTimesDataLoader
     * handles the other counter.
     */
    public static class UpdateInjectedTimesDataLoader extends DataLoader<FreeInjectUpdateInjectedTimesReq, String,
            ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(FreeInjectUpdateInjectedTimesReq req) throws Throwable {
            return IInjectionInteractor.Factory.build().updateInjectedTimes(req);
        }
    }

    public static class InjectVaccineListDataLoader extends DataLoader<DataDefineCodeReq, ArrayList<DataDefineExResult>,
            ApiResult<ArrayList<DataDefineExResult>>> {

        @Override
        public ArrayList<DataDefineExResult> loadDataFromNetwork(DataDefineCodeReq req) throws Throwable {
            return IInjectionInteractor.Factory.build().injectVaccineList(req);
        }
    }

    /**
     * Mirrors CheckDataLoader's String result but for device serial checks;
     * ListInjectingDataLoader takes the same input type and reaches a different endpoint.
     */
    public static class DeviceSnCheckDataLoader extends DataLoader<ManufacturerAndSnReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(ManufacturerAndSnReq req) throws Throwable {
            return IInjectionInteractor.Factory.build().deviceSnCheck(req);
        }
    }


}
