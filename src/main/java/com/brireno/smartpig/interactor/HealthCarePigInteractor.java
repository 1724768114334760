/*
 * Wraps the health-care endpoints of ApiService as IHealthCarePig methods and gives callers a
 * DataLoader subclass for each one. Every interactor method builds a service call with
 * ApiService.Factory.build() and hands it to the inherited execute, so IOException and
 * BizException from that step reach the caller unchanged. The nested loaders hold no fields and
 * obtain an implementation through IHealthCarePig.Factory.build() on each call. Most of them strip
 * the ApiResult envelope with getData(), so their result type is the bare payload. The two add
 * loaders override saveDataToNetwork instead, and the two delete loaders differ in whether they
 * unwrap.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.HealthCareListItem;
import com.brireno.smartpig.entity.HealthCarePigEarnockResult;
import com.brireno.smartpig.entity.HealthCarePigInteractiorResult;
import com.brireno.smartpig.entity.HealthCarePigInteractorReq;
import com.brireno.smartpig.entity.HealthCarePigInteractorResult;
import com.brireno.smartpig.entity.HealthCareResult;
import com.brireno.smartpig.entity.HealthySalePigHistoryDetilsResult;
import com.brireno.smartpig.entity.PigHealthDataBase;
import com.brireno.smartpig.entity.request.AddPigReq;
import com.brireno.smartpig.entity.request.BatchSearchPigsPageReq;
import com.brireno.smartpig.entity.request.HealthCareBatchCodePageReq;
import com.brireno.smartpig.entity.request.HealthCareNewReq;
import com.brireno.smartpig.entity.request.HealthCarePageReq;
import com.brireno.smartpig.entity.request.HealthCareReq;
import com.brireno.smartpig.entity.request.HealthcareEarPageReq;

import java.io.IOException;

public class HealthCarePigInteractor extends AppBaseInteractor implements IHealthCarePig {

    /**
     * Returns the whole ApiResult rather than its payload; HeathCareAddLoader passes it straight
     * back to its caller.
     */
    @Override
    public ApiResult<String> addHealth(HealthCareReq request) throws IOException, BizException {
        return execute(ApiService.Factory.build().addHealthCare(request));
    }

    /**
     * Same shape as addHealth, but sends a HealthCareNewReq body to the addHealthCare1 endpoint;
     * HeathCareAddLoader1 is its loader.
     */
    @Override
    public ApiResult<String> addHealth1(HealthCareNewReq request) throws IOException, BizException {
        return execute(ApiService.Factory.build().addHealthCare1(request));
    }

    /**
     * Calls the same deletePigHeathCare service method as deletePigHeathCare below. The two differ
     * only in which loader uses them and whether that loader unwraps the result.
     */
    @Override
    public ApiResult<String> deleteHealth(String uid) throws IOException, BizException {
        return execute(ApiService.Factory.build().deletePigHeathCare(uid));
    }

    @Override
    public ApiResult<HealthCareResult> getHealthList(HealthCarePageReq request) throws IOException, BizException {
        return execute(ApiService.Factory.build().loadHealthCareList(request));
    }

    /**
     * The batch-code page request goes to the queryHouseUnitList endpoint, and its response is
     * typed as HealthCarePigInteractorResult.
     */
    @Override
    public ApiResult<HealthCarePigInteractorResult> queryBatchs(HealthCareBatchCodePageReq request) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryHouseUnitList(request));
    }

    @Override
    public ApiResult<HealthCarePigEarnockResult> queryEars(HealthcareEarPageReq request) throws IOException, BizException {
        return execute(ApiService.Factory.build().loadHealthCareEarlist(request));
    }

    /**
     * This interactor method named getData is separate from ApiResult.getData(); GetDataLoader
     * calls the first and then the second on its result.
     */
    @Override
    public ApiResult<PigHealthDataBase> getData(BatchSearchPigsPageReq request) throws IOException, BizException {
        return execute(ApiService.Factory.build().getHealtCareData(request));
    }

    /**
     * Adding a pig answers with PigHealthDataBase, the same payload type as getData, so
     * AddPigLoader and GetDataLoader share a result type.
     */
    @Override
    public ApiResult<PigHealthDataBase> addPig(AddPigReq request) throws IOException, BizException {
        return execute(ApiService.Factory.build().addPig(request));
    }

    @Override
    public ApiResult<HealthCareListItem> getPigHeathCare(String uid) throws IOException, BizException {
        return execute(ApiService.Factory.build().getPigHeathCare(uid));
    }

    @Override
    public ApiResult<String> deletePigHeathCare(String uid) throws IOException, BizException {
        return execute(ApiService.Factory.build().deletePigHeathCare(uid));
    }

    /**
     * The request argument is a HealthCarePigInteractiorResult and the payload is a
     * HealthCarePigInteractorReq. GetPigHeathLoader uses the same pair as its DataLoader type
     * arguments.
     */
    @Override
    public ApiResult<HealthCarePigInteractorReq> getPigHeath(HealthCarePigInteractiorResult request) throws IOException, BizException {
        return execute(ApiService.Factory.build().getPigHeath(request));
    }

    /**
     * Looks the details up by uid alone; SalePigHeathCareDetailsLoader unwraps the payload.
     */
    @Override
    public ApiResult<HealthySalePigHistoryDetilsResult> salePigHeathCareDetails(String uid) throws IOException, BizException {
        return execute(ApiService.Factory.build().salePigHeathCareDetails(uid));
    }

    /**
     * Pages queryEars results. It reaches an implementation through IHealthCarePig.Factory instead
     * of the outer instance, which a static nested class has no access to.
     */
    public static class HeathCareEarQueryLoader extends DataLoader<HealthcareEarPageReq, HealthCarePigEarnockResult, ApiResult<HealthCarePigEarnockResult>> {

        @Override
        public HealthCarePigEarnockResult loadDataFromNetwork(HealthcareEarPageReq request) throws Throwable {
            return IHealthCarePig.Factory.build().queryEars(request).getData();
        }
    }

    public static class HeathCareBatchQueryLoader extends DataLoader<HealthCareBatchCodePageReq, HealthCarePigInteractorResult, ApiResult<HealthCarePigInteractorResult>> {

        @Override
        public HealthCarePigInteractorResult loadDataFromNetwork(HealthCareBatchCodePageReq request) throws Throwable {
            return IHealthCarePig.Factory.build().queryBatchs(request).getData();
        }
    }


    public static class HeathCareListLoader extends DataLoader<HealthCarePageReq, HealthCareResult, ApiResult<HealthCareResult>> {

        @Override
        public HealthCareResult loadDataFromNetwork(HealthCarePageReq request) throws Throwable {
            return IHealthCarePig.Factory.build().getHealthList(request).getData();
        }
    }

    /**
     * Unlike DeletePigHeathCareLoader, which reaches the same service method, this loader declares
     * ApiResult<String> as its result type. It returns the envelope untouched, so callers get more
     * than the String payload.
     */
    public static class HeathCareDeleteLoader extends DataLoader<String, ApiResult<String>, ApiResult<String>> {

        @Override
        public ApiResult<String> loadDataFromNetwork(String uid) throws Throwable {
            return IHealthCarePig.Factory.build().deleteHealth(uid);
        }
    }

    /**
     * Void as the first type argument and the override of saveDataToNetwork make this a save-only
     * loader. The HealthCareReq to send is the second type argument, and the full
     * ApiResult<String> comes back.
     */
    public static class HeathCareAddLoader extends DataLoader<Void, HealthCareReq, ApiResult<String>> {

        @Override
        public ApiResult<String> saveDataToNetwork(HealthCareReq request) throws Throwable {
            return IHealthCarePig.Factory.build().addHealth(request);
        }
    }
    /**
     * Save-only counterpart of HeathCareAddLoader for HealthCareNewReq, routed to addHealth1.
     */
    public static class HeathCareAddLoader1 extends DataLoader<Void, HealthCareNewReq, ApiResult<String>> {

        @Override
        public ApiResult<String> saveDataToNetwork(HealthCareNewReq request) throws Throwable {
            return IHealthCarePig.Factory.build().addHealth1(request);
        }
    }


    /**
     * The outer getData() is the interactor call to the getHealtCareData endpoint; the inner
     * getData() unwraps its ApiResult.
     */
    public static class GetDataLoader extends DataLoader<BatchSearchPigsPageReq, PigHealthDataBase, ApiResult<PigHealthDataBase>> {

        @Override
        public PigHealthDataBase loadDataFromNetwork(BatchSearchPigsPageReq request) throws Throwable {
            return IHealthCarePig.Factory.build().getData(request).getData();
        }
    }

    /**
     * Adding a pig runs through loadDataFromNetwork rather than saveDataToNetwork, so it is
     * started like any other load and yields the PigHealthDataBase payload.
     */
    public static class AddPigLoader extends DataLoader<AddPigReq, PigHealthDataBase, ApiResult<PigHealthDataBase>> {

        @Override
        public PigHealthDataBase loadDataFromNetwork(AddPigReq request) throws Throwable {
            return IHealthCarePig.Factory.build().addPig(request).getData();
        }
    }

    public static class GetPigHeathCareLoader extends DataLoader<String, HealthCareListItem, ApiResult<HealthCareListItem>> {

        @Override
        public HealthCareListItem loadDataFromNetwork(String uid) throws Throwable {
            return IHealthCarePig.Factory.build().getPigHeathCare(uid).getData();
        }
    }

    /**
     * Returns only the String payload of the delete response, unlike HeathCareDeleteLoader.
     */
    public static class DeletePigHeathCareLoader extends DataLoader<String, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(String uid) throws Throwable {
            return IHealthCarePig.Factory.build().deletePigHeathCare(uid).getData();
        }
    }

    public static class GetPigHeathLoader extends DataLoader<HealthCarePigInteractiorResult, HealthCarePigInteractorReq, ApiResult<HealthCarePigInteractorReq>> {

        @Override
        public HealthCarePigInteractorReq loadDataFromNetwork(HealthCarePigInteractiorResult request) throws Throwable {
            return IHealthCarePig.Factory.build().getPigHeath(request).getData();
        }
    }

    public static class SalePigHeathCareDetailsLoader extends DataLoader<String, HealthySalePigHistoryDetilsResult, ApiResult<HealthySalePigHistoryDetilsResult>> {

        @Override
        public HealthySalePigHistoryDetilsResult loadDataFromNetwork(String uid) throws Throwable {
            return IHealthCarePig.Factory.build().salePigHeathCareDetails(uid).getData();
        }
    }

}
