/*
 * Wraps the pig lookup endpoints of ApiService behind IQueryInteractor: event history, earnock
 * search, basic pig records found by earnock or by electronic earnock, three kinds of pig card,
 * the event tree, and the result of loadHealthimmunecure. Each method builds a service from
 * ApiService.Factory and sends it either one String key or fields taken from a request object. It
 * passes the call through the execute inherited from AppBaseInteractor and returns only the
 * payload from getData(). Each nested loader fetches an IQueryInteractor from its Factory and
 * returns that payload unchanged, letting the interactor's exceptions escape through its Throwable
 * clause.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.PigCardForBoarResult;
import com.brireno.smartpig.entity.PigCardForProductSowResult;
import com.brireno.smartpig.entity.PigCardForReservedSowResult;
import com.brireno.smartpig.entity.PigDocBasicInfoResult;
import com.brireno.smartpig.entity.PigDocInfoWithElec;
import com.brireno.smartpig.entity.PigEventsHisPageResultEntity;
import com.brireno.smartpig.entity.PigEventsTreeResult;
import com.brireno.smartpig.entity.PigHealthImmuneCureResult;
import com.brireno.smartpig.entity.PigHisEventReqEntity;
import com.brireno.smartpig.entity.PigItemResult;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;

import java.io.IOException;

public class QueryInteractor extends AppBaseInteractor implements IQueryInteractor {

    @Override
    public PigEventsHisPageResultEntity getEventhisListData(PigHisEventReqEntity data) throws IOException, BizException {
        // A fresh service is built per call, and the interactor keeps no state between calls.
        ApiService service = ApiService.Factory.build();
        // Seven fields go out in this order: farm id, earnock, event type, start and end event
        // date strings, page and page size. The order must match ApiService.loadEventhisListData,
        // and the dates are sent as the strings the request already holds.
        return execute(service.loadEventhisListData(data.getFarmId(),data.getEarnock(),data.getEventType(),
                data.getStartEventDateStr(),data.getEndEventDateStr(),data.getPage(),data.getPageSize())).getData();
    }

    @Override
    public PigItemResult queryEarnockList(SemenQueryBoarReq data) throws IOException, BizException {
        ApiService service = ApiService.Factory.build();
        // The status filter is sent as the request's getPigMultiStatusString value, together with
        // farm id, earnock, electronic earnock, pen number and pen id, in the service's parameter
        // order.
        return execute(service.queryEarnockList(data.getFarmId(), data.getEarnock(),
                data.getPigMultiStatusString(), data.getElectronicEarnock(),data.getPigPenNo(),data.getPenId()))
                .getData();
    }

    @Override
    public PigDocBasicInfoResult loadPigDocBasicInfo(String earnock) throws IOException, BizException {
        ApiService service = ApiService.Factory.build();
        return execute(service.loadPigDocBasicInfo(earnock)).getData();
    }

    @Override
    public PigDocBasicInfoResult loadPigDocBasicInfoWithElec(PigDocInfoWithElec data) throws IOException, BizException {
        ApiService service = ApiService.Factory.build();
        // Only two values are read from the request, the farm id from getFramId and the electronic
        // earnock. The result type is the same as loadPigDocBasicInfo, which is looked up by
        // earnock instead.
        return execute(service.loadPigDocBasicInfoWithElec(data.getFramId(), data.getElectronicEarnock())).getData();
    }

    @Override
    public PigCardForBoarResult loadPigDocCardBoarInfo(String data) throws IOException, BizException {
        ApiService service = ApiService.Factory.build();
        // This card lookup and the two below each take one String and differ only in the endpoint
        // called and the result type returned.
        return execute(service.loadPigDocCardBoarInfo(data)).getData();
    }

    @Override
    public PigCardForProductSowResult loadPigDocCardInfo(String data) throws IOException, BizException {
        ApiService service = ApiService.Factory.build();
        return execute(service.loadPigDocCardInfo(data)).getData();
    }

    @Override
    public PigCardForReservedSowResult loadPigDocReservedSowInfo(String data) throws IOException, BizException {
        ApiService service = ApiService.Factory.build();
        return execute(service.loadPigDocReservedSowInfo(data)).getData();
    }

    @Override
    public PigEventsTreeResult loadPigEventsTree(String ownerId) throws IOException, BizException {
        ApiService service = ApiService.Factory.build();
        // The key is sent as ownerId; LoadPigEventsTreeLoader passes in whatever String it was
        // given.
        return execute(service.loadPigEventsTree(ownerId)).getData();
    }

    @Override
    public PigHealthImmuneCureResult loadHealthimmunecure(String code) throws IOException, BizException {
        ApiService service = ApiService.Factory.build();
        return execute(service.loadHealthimmunecure(code)).getData();
    }

    /**
     * Loaders in this file return the interactor's value directly, because each interactor method
     * has already unwrapped its ApiResult with getData().
     */
    public static class LoadEventhisListLoader extends DataLoader<PigHisEventReqEntity,  PigEventsHisPageResultEntity, ApiResult< PigEventsHisPageResultEntity>> {
        @Override
        public PigEventsHisPageResultEntity loadDataFromNetwork(PigHisEventReqEntity req) throws Throwable {
            IQueryInteractor interactor = IQueryInteractor.Factory.build();
            return interactor.getEventhisListData(req);
        }
    }
    public static class QueryEarnockListLoader extends DataLoader<SemenQueryBoarReq,  PigItemResult, ApiResult< PigItemResult>> {
        @Override
        public PigItemResult loadDataFromNetwork(SemenQueryBoarReq req) throws Throwable {
            IQueryInteractor interactor = IQueryInteractor.Factory.build();
            return interactor.queryEarnockList(req);
        }
    }
    /**
     * Basic record lookup by earnock String. LoadPigDocBasicInfoWithElecLoader below reaches the
     * same result type from a farm id and an electronic earnock.
     */
    public static class LoadPigDocBasicInfoLoader extends DataLoader<String,  PigDocBasicInfoResult, ApiResult< PigDocBasicInfoResult>> {
        @Override
        public PigDocBasicInfoResult loadDataFromNetwork(String req) throws Throwable {
            IQueryInteractor interactor = IQueryInteractor.Factory.build();
            return interactor.loadPigDocBasicInfo(req);
        }
    }
    public static class LoadPigDocBasicInfoWithElecLoader extends DataLoader<PigDocInfoWithElec,  PigDocBasicInfoResult, ApiResult< PigDocBasicInfoResult>> {
        @Override
        public PigDocBasicInfoResult loadDataFromNetwork(PigDocInfoWithElec req) throws Throwable {
            IQueryInteractor interactor = IQueryInteractor.Factory.build();
            return interactor.loadPigDocBasicInfoWithElec(req);
        }
    }
    /**
     * The three card loaders share a String key and differ only in which interactor method they
     * call and which result type they carry.
     */
    public static class LoadPigDocCardBoarInfoLoader extends DataLoader<String,  PigCardForBoarResult, ApiResult< PigCardForBoarResult>> {
        @Override
        public PigCardForBoarResult loadDataFromNetwork(String req) throws Throwable {
            IQueryInteractor interactor = IQueryInteractor.Factory.build();
            return interactor.loadPigDocCardBoarInfo(req);
        }
    }
    public static class LoadPigDocCardInfoLoader extends DataLoader<String,  PigCardForProductSowResult, ApiResult< PigCardForProductSowResult>> {
        @Override
        public PigCardForProductSowResult loadDataFromNetwork(String req) throws Throwable {
            IQueryInteractor interactor = IQueryInteractor.Factory.build();
            return interactor.loadPigDocCardInfo(req);
        }
    }
    public static class LoadPigDocReservedSowInfoLoader extends DataLoader<String,  PigCardForReservedSowResult, ApiResult< PigCardForReservedSowResult>> {
        @Override
        public PigCardForReservedSowResult loadDataFromNetwork(String req) throws Throwable {
            IQueryInteractor interactor = IQueryInteractor.Factory.build();
            return interactor.loadPigDocReservedSowInfo(req);
        }
    }
    /**
     * Event tree loader; its String input becomes the ownerId sent to the service.
     */
    public static class LoadPigEventsTreeLoader extends DataLoader<String,  PigEventsTreeResult, ApiResult< PigEventsTreeResult>> {
        @Override
        public PigEventsTreeResult loadDataFromNetwork(String req) throws Throwable {
            IQueryInteractor interactor = IQueryInteractor.Factory.build();
            return interactor.loadPigEventsTree(req);
        }
    }
    /**
     * Keyed by the code String that loadHealthimmunecure sends to the service.
     */
    public static class LoadHealthimmunecureLoader extends DataLoader<String, PigHealthImmuneCureResult, ApiResult< PigHealthImmuneCureResult>> {
        @Override
        public PigHealthImmuneCureResult loadDataFromNetwork(String req) throws Throwable {
            IQueryInteractor interactor = IQueryInteractor.Factory.build();
            return interactor.loadHealthimmunecure(req);
        }
    }
}
