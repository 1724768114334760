/*
 * Covers bracelet and electronic earnock calls. The bUser calls list bracelets, save one, and
 * delete one by earnock; the both calls list, bind, query, and delete records by id. Each
 * interface method wraps an ApiService call in execute from AppBaseInteractor and returns getData,
 * so callers get only the payload, and any failure arrives as the declared IOException or
 * BizException. There is one nested DataLoader per method. Each builds an interactor from
 * IBaseBUserInteractor.Factory on every load and forwards its single argument unchanged.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.ListResultOfBraceletListItem;
import com.brireno.smartpig.entity.RepeatEarnocksResult;
import com.brireno.smartpig.entity.electronic.EarnocksPageResult;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksPageResult;
import com.brireno.smartpig.entity.request.AddBraceletReq;
import com.brireno.smartpig.entity.request.BraceletListReq;
import com.brireno.smartpig.entity.request.EarnocksQueryPageReq;
import com.brireno.smartpig.entity.request.ElectronicEarnocksBothPageReq;
import com.brireno.smartpig.entity.request.ElectronicEarnocksBothReq;

import java.io.IOException;

public class BaseBUserInteractor extends AppBaseInteractor implements IBaseBUserInteractor{

    @Override
    public ListResultOfBraceletListItem bUserGetList(BraceletListReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().bUserGetList(req)).getData();
    }

    @Override
    public String bUserSave(AddBraceletReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().bUserSave(req)).getData();
    }

    /**
     * Keyed by earnock, whereas bothDelete is keyed by an id string; both are plain Strings, so
     * mixing them up compiles without error.
     */
    @Override
    public String bUserDelete(String earnock) throws IOException, BizException {
        return execute(ApiService.Factory.build().bUserDelete(earnock)).getData();
    }

    @Override
    public ElectronicEarnocksPageResult bothList(ElectronicEarnocksBothPageReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().bothList(req)).getData();
    }

    /**
     * Binding returns a structured RepeatEarnocksResult rather than a status string, and that
     * object is handed to the caller as is.
     */
    @Override
    public RepeatEarnocksResult bothBinding(ElectronicEarnocksBothReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().bothBinding(req)).getData();
    }

    /**
     * bothQuery pairs EarnocksQueryPageReq with EarnocksPageResult, types distinct from bothList's
     * electronic page types; the caller must send the request that matches the loader.
     */
    @Override
    public EarnocksPageResult bothQuery(EarnocksQueryPageReq req) throws IOException, BizException {
        return execute(ApiService.Factory.build().bothQuery(req)).getData();
    }

    @Override
    public String bothDelete(String id) throws IOException, BizException {
        return execute(ApiService.Factory.build().bothDelete(id)).getData();
    }

    /**
     * The type arguments are the request, the payload and the ApiResult of that payload; the
     * loader returns the payload already unwrapped by bUserGetList.
     */
    public static class BUserGetListDataLoader extends DataLoader<BraceletListReq, ListResultOfBraceletListItem, ApiResult<ListResultOfBraceletListItem>> {
        @Override
        public ListResultOfBraceletListItem loadDataFromNetwork(BraceletListReq braceletListReq) throws Throwable {
            return IBaseBUserInteractor.Factory.build().bUserGetList(braceletListReq);
        }
    }
    /**
     * Saves a bracelet from an AddBraceletReq and returns the server's string payload.
     */
    public static class BUserSaveDataLoader extends DataLoader<AddBraceletReq, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(AddBraceletReq addBraceletReq) throws Throwable {
            return IBaseBUserInteractor.Factory.build().bUserSave(addBraceletReq);
        }

    }
    /**
     * Has the same String-to-String shape as BothDeleteDataLoader, so the compiler cannot catch an
     * id passed here or an earnock passed there.
     */
    public static class BUserDeleteDataLoader extends DataLoader<String, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(String earnock) throws Throwable {
            return IBaseBUserInteractor.Factory.build().bUserDelete(earnock);
        }
    }

    /**
     * Pages through electronic earnock records; the paging parameters travel inside
     * ElectronicEarnocksBothPageReq.
     */
    public static class BothListDataLoader extends DataLoader<ElectronicEarnocksBothPageReq, ElectronicEarnocksPageResult, ApiResult<ElectronicEarnocksPageResult>> {

        @Override
        public ElectronicEarnocksPageResult loadDataFromNetwork(ElectronicEarnocksBothPageReq electronicEarnocksBothPageReq) throws Throwable {
            return IBaseBUserInteractor.Factory.build().bothList(electronicEarnocksBothPageReq);
        }
    }
    /**
     * Returns RepeatEarnocksResult directly, as unwrapped by bothBinding.
     */
    public static class BothBindingDataLoader extends DataLoader<ElectronicEarnocksBothReq, RepeatEarnocksResult, ApiResult<RepeatEarnocksResult>> {

        @Override
        public RepeatEarnocksResult loadDataFromNetwork(ElectronicEarnocksBothReq electronicEarnocksBothReq) throws Throwable {
            return IBaseBUserInteractor.Factory.build().bothBinding(electronicEarnocksBothReq);
        }
    }
    /**
     * Forwards the query request and returns EarnocksPageResult.
     */
    public static class BothQueryDataLoader extends DataLoader<EarnocksQueryPageReq, EarnocksPageResult, ApiResult<EarnocksPageResult>> {
        @Override
        public EarnocksPageResult loadDataFromNetwork(EarnocksQueryPageReq earnocksQueryPageReq) throws Throwable {
            return IBaseBUserInteractor.Factory.build().bothQuery(earnocksQueryPageReq);
        }
    }
    /**
     * Takes a record id, not an earnock, and forwards it to bothDelete.
     */
    public static class BothDeleteDataLoader extends DataLoader<String, String, ApiResult<String>> {

        @Override
        public String loadDataFromNetwork(String id) throws Throwable {
            return IBaseBUserInteractor.Factory.build().bothDelete(id);
        }
    }
}
