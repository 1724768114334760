/*
 * Routes gestation and pregnancy-check requests through ApiService and exposes each as a
 * DataLoader subclass. Every interactor method builds a fresh ApiService, makes a single call and
 * passes it to execute from AppBaseInteractor. Except for saveGestationData, each returns only the
 * payload from getData. saveGestationData keeps the whole ApiResult<String>, and its loader is the
 * only one here that overrides saveDataToNetwork; all the others override loadDataFromNetwork.
 * Loaders obtain the interactor from IGestationInteractor.Factory and return its result unchanged,
 * so IOException and BizException pass straight up through their throws Throwable.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.GestationPageResult;
import com.brireno.smartpig.entity.GestationReqEntity;
import com.brireno.smartpig.entity.GestationResultEntity;
import com.brireno.smartpig.entity.PigDocDetailListResult;
import com.brireno.smartpig.entity.PigItemReqEntity;
import com.brireno.smartpig.entity.PigItemResultEntity;
import com.brireno.smartpig.entity.UltrasoundMatDateResult;
import com.brireno.smartpig.entity.request.GestationConfirmMainReq;
import com.brireno.smartpig.entity.request.GestationDeleteReq;
import com.brireno.smartpig.entity.request.GestationPageReq;
import com.brireno.smartpig.entity.request.GestationPostiveEarnockPageReq;
import com.brireno.smartpig.entity.request.UltrasoundQueryMatDateReq;

import java.io.IOException;

public class GestationInteractor extends AppBaseInteractor implements IGestationInteractor {
    /**
     * Returns the ApiResult unopened, so the caller gets the wrapper as well as the String
     * payload.
     */
    @Override
    public ApiResult<String> saveGestationData(GestationReqEntity request) throws IOException, BizException {
        return execute(ApiService.Factory.build().saveGestationData(request));
    }

    /**
     * Takes the same GestationReqEntity used by save and alter; here it serves as the list query
     * and comes back as GestationResultEntity.
     */
    @Override
    public GestationResultEntity loadGestationListData(GestationReqEntity request) throws IOException, BizException {
        return execute(ApiService.Factory.build().loadGestationListData(request)).getData();
    }

    /**
     * The sow list uses the shared PigItemReqEntity and PigItemResultEntity pair rather than a
     * gestation-specific type.
     */
    @Override
    public PigItemResultEntity loadGestationSowListData(PigItemReqEntity request) throws IOException, BizException {
        return execute(ApiService.Factory.build().loadGestationSowListData(request)).getData();
    }

    /**
     * Alter sends the same entity type as save but unwraps the String payload instead of returning
     * the wrapper.
     */
    @Override
    public String alterGestationData(GestationReqEntity request) throws IOException, BizException {
        return execute(ApiService.Factory.build().alterGestationData(request)).getData();
    }

    /**
     * The String argument is passed through unchanged as the key of the record to delete.
     */
    @Override
    public String deleteGestationData(String request) throws IOException, BizException {
        return execute(ApiService.Factory.build().deleteGestationData(request)).getData();
    }

    /**
     * Returns the nested GestationEntity, a single record, rather than the list wrapper that
     * loadGestationListData returns.
     */
    @Override
    public GestationResultEntity.GestationEntity loadGestationData(String request) throws IOException, BizException {
        return execute(ApiService.Factory.build().loadGestationData(request)).getData();
    }

    /**
     * Paged query of ear tags taking GestationPostiveEarnockPageReq, answered with a
     * PigDocDetailListResult.
     */
    @Override
    public PigDocDetailListResult queryGestationpostiveEar(GestationPostiveEarnockPageReq request) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryGestationpostiveEar(request)).getData();
    }

    /**
     * Sends a GestationConfirmMainReq and returns the String payload from the response.
     */
    @Override
    public String positiveUnconfirmedAdd(GestationConfirmMainReq request) throws IOException, BizException {
        return execute(ApiService.Factory.build().positiveUnconfirmedAdd(request)).getData();
    }

    /**
     * Uses its own GestationDeleteReq, unlike deleteGestationData, which takes a bare String.
     */
    @Override
    public String gestationPositiveDelete(GestationDeleteReq request) throws IOException, BizException {
        return execute(ApiService.Factory.build().gestationPositiveDelete(request)).getData();
    }

    /**
     * gestationLineList takes a bare String and gestationList takes a GestationPageReq, but both
     * answer with GestationPageResult.
     */
    @Override
    public GestationPageResult gestationLineList(String request) throws IOException, BizException {
        return execute(ApiService.Factory.build().gestationLineList(request)).getData();
    }

    @Override
    public GestationPageResult gestationList(GestationPageReq request) throws IOException, BizException {
        return execute(ApiService.Factory.build().gestationList(request)).getData();
    }

    /**
     * Looks up a mating date through UltrasoundQueryMatDateReq and returns the unwrapped
     * UltrasoundMatDateResult.
     */
    @Override
    public UltrasoundMatDateResult queryMatDate(UltrasoundQueryMatDateReq request) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryMatDate(request)).getData();
    }

    /**
     * The type arguments differ from the other loaders: Void first, the request entity second and
     * ApiResult<String> third. This matches saveDataToNetwork returning the whole wrapper from
     * saveGestationData.
     */
    public static class SaveGestationDataLoader extends DataLoader<Void, GestationReqEntity, ApiResult<String>> {
        @Override
        public ApiResult<String> saveDataToNetwork(GestationReqEntity request) throws Throwable {
            return IGestationInteractor.Factory.build().saveGestationData(request);
        }
    }

    /**
     * Each loader from here on forwards its request to the interactor method of the same purpose
     * and returns the already unwrapped payload as is.
     */
    public static class LoadGestationListDataLoader extends DataLoader<GestationReqEntity, GestationResultEntity, ApiResult<GestationResultEntity>> {
        @Override
        public GestationResultEntity loadDataFromNetwork(GestationReqEntity request) throws Throwable {
            return IGestationInteractor.Factory.build().loadGestationListData(request);
        }
    }

    public static class LoadGestationSowListDataLoader extends DataLoader<PigItemReqEntity, PigItemResultEntity, ApiResult<PigItemResultEntity>> {
        @Override
        public PigItemResultEntity loadDataFromNetwork(PigItemReqEntity request) throws Throwable {
            return IGestationInteractor.Factory.build().loadGestationSowListData(request);
        }
    }


    /**
     * The result type is String because alterGestationData unwraps the payload itself.
     */
    public static class AlterGestationDataLoader extends DataLoader<GestationReqEntity, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(GestationReqEntity request) throws Throwable {
            return IGestationInteractor.Factory.build().alterGestationData(request);
        }
    }

    /**
     * The request type is the bare String key that deleteGestationData expects.
     */
    public static class DeleteGestationDataLoader extends DataLoader<String, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(String request) throws Throwable {
            return IGestationInteractor.Factory.build().deleteGestationData(request);
        }
    }

    /**
     * The result is typed as the nested GestationEntity, matching loadGestationData's
     * single-record return.
     */
    public static class LoadGestationDataLoader extends DataLoader<String, GestationResultEntity.GestationEntity, ApiResult<GestationResultEntity.GestationEntity>> {
        @Override
        public GestationResultEntity.GestationEntity loadDataFromNetwork(String request) throws Throwable {
            return IGestationInteractor.Factory.build().loadGestationData(request);
        }
    }

    public static class QueryGestationpostiveEarLoader extends DataLoader<GestationPostiveEarnockPageReq, PigDocDetailListResult, ApiResult<PigDocDetailListResult>> {
        @Override
        public PigDocDetailListResult loadDataFromNetwork(GestationPostiveEarnockPageReq request) throws Throwable {
            return IGestationInteractor.Factory.build().queryGestationpostiveEar(request);
        }
    }

    public static class PositiveUnconfirmedAddLoader extends DataLoader<GestationConfirmMainReq, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(GestationConfirmMainReq request) throws Throwable {
            return IGestationInteractor.Factory.build().positiveUnconfirmedAdd(request);
        }
    }

    /**
     * Takes GestationDeleteReq, not the String key used by DeleteGestationDataLoader.
     */
    public static class GestationPositiveDeleteLoader extends DataLoader<GestationDeleteReq, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(GestationDeleteReq request) throws Throwable {
            return IGestationInteractor.Factory.build().gestationPositiveDelete(request);
        }
    }

    /**
     * The request is a bare String, while GestationListLoader below takes GestationPageReq for the
     * same result type.
     */
    public static class GestationLineListLoader extends DataLoader<String, GestationPageResult, ApiResult<GestationPageResult>> {
        @Override
        public GestationPageResult loadDataFromNetwork(String request) throws Throwable {
            return IGestationInteractor.Factory.build().gestationLineList(request);
        }
    }

    public static class GestationListLoader extends DataLoader<GestationPageReq, GestationPageResult, ApiResult<GestationPageResult>> {
        @Override
        public GestationPageResult loadDataFromNetwork(GestationPageReq request) throws Throwable {
            return IGestationInteractor.Factory.build().gestationList(request);
        }
    }

    /**
     * Last loader; it returns queryMatDate's unwrapped UltrasoundMatDateResult unchanged.
     */
    public static class QueryMatDateLoader extends DataLoader<UltrasoundQueryMatDateReq, UltrasoundMatDateResult, ApiResult<UltrasoundMatDateResult>> {
        @Override
        public UltrasoundMatDateResult loadDataFromNetwork(UltrasoundQueryMatDateReq request) throws Throwable {
            return IGestationInteractor.Factory.build().queryMatDate(request);
        }
    }
}
