/*
 * Ten remote calls about RFID tags, pig pens and pig documents are wrapped here. Each method
 * passes its request to the matching ApiService call, hands that call to the inherited execute,
 * and returns only what getData() holds, so callers never see the ApiResult. Each nested
 * DataLoader subclass has a loadDataFromNetwork that gets an IElectronic2Interactor from its
 * factory and calls the method of the same name. No fields are kept, so the methods share no state
 * and need no call order, and IOException and BizException from execute pass straight to the
 * caller.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.PageListResultOfPageBindingListRes;
import com.brireno.smartpig.entity.PageListResultOfPigPenWithRfidNoRes;
import com.brireno.smartpig.entity.PigDocInfoForPenRes;
import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.PigPenRfidBindTipRes;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.brireno.smartpig.entity.request.BindingRfidPReq;
import com.brireno.smartpig.entity.request.CheckRfidReq;
import com.brireno.smartpig.entity.request.PageBindingListReq;
import com.brireno.smartpig.entity.request.PigDocPenBindingReq;
import com.brireno.smartpig.entity.request.QueryPenReq;
import com.brireno.smartpig.entity.request.SearchForRfidReq;
import com.brireno.smartpig.entity.request.SearchPigDocInfoReq;
import com.brireno.smartpig.entity.request.UnbindRfidReq;

import java.io.IOException;
import java.util.ArrayList;

public class Electronic2Interactor extends BaseInteractor implements IElectronic2Interactor {
    @Override
    public PageListResultOfPigPenWithRfidNoRes searchForRfid(SearchForRfidReq searchForRfidReq) throws IOException, BizException {
        // The ApiService comes from its factory on every call instead of a field, so this class
        // keeps no per-instance state between calls.
        ApiService apiService= ApiService.Factory.build();
       // getData() unwraps the payload before returning, and whatever it holds, null included,
       // goes back to the caller unchanged.
       return execute(apiService.searchForRfid(searchForRfidReq)).getData();
    }

    @Override
    public Boolean checkRfid(CheckRfidReq checkRfidReq) throws IOException, BizException {
        ApiService apiService= ApiService.Factory.build();
        // The result is a boxed Boolean, so a caller that unboxes it directly gets a
        // NullPointerException if getData() held null.
        return execute(apiService.checkRfid(checkRfidReq)).getData();
    }

    @Override
    public PigPenRfidBindTipRes bindingRfid(BindingRfidPReq bindingRfidPReq) throws IOException, BizException {
        ApiService apiService= ApiService.Factory.build();
        // Only the inner request from getReq() goes to ApiService. Other fields of the
        // BindingRfidPReq wrapper are not sent by this call.
        return execute(apiService.bindingRfid(bindingRfidPReq.getReq())).getData();
    }

    @Override
    public Boolean unbindRfid(UnbindRfidReq unbindRfidReq) throws IOException, BizException {
        ApiService apiService= ApiService.Factory.build();
        return execute(apiService.unbindRfid(unbindRfidReq)).getData();
    }

    @Override
    public Boolean pigDocPenBingBinding(PigDocPenBindingReq pigDocPenBindingReq) throws IOException, BizException {
        ApiService apiService= ApiService.Factory.build();
        // The server's Boolean is returned without any local check, so the caller decides what
        // false means.
        return execute(apiService.pigDocPenBingBinding(pigDocPenBindingReq)).getData();
    }

    @Override
    public PageListResultOfPageBindingListRes pageBindingList(PageBindingListReq pageBindingListReq) throws IOException, BizException {
        ApiService apiService= ApiService.Factory.build();
        return execute(apiService.pageBindingList(pageBindingListReq)).getData();
    }

    @Override
    public PigDocInfoForPenRes queryByElectronicEarnock(QueryPenReq queryPenReq) throws IOException, BizException {
        ApiService apiService= ApiService.Factory.build();
        // queryByElectronicEarnock and queryPenByRfid take the same QueryPenReq but call different
        // ApiService methods and return different types, so the request type alone does not choose
        // the lookup.
        return execute(apiService.queryByElectronicEarnock(queryPenReq)).getData();
    }

    @Override
    public PigPenWithDocRes queryPenByRfid(QueryPenReq queryPenReq) throws IOException, BizException {
        ApiService apiService= ApiService.Factory.build();
        return execute(apiService.queryPenByRfid(queryPenReq)).getData();
    }

    @Override
    public Boolean pigDocPenBingUnbind(ArrayList<String> uid) throws IOException, BizException {
        ApiService apiService= ApiService.Factory.build();
        // The list of identifiers is forwarded as is. An empty list is still sent, because no size
        // check is made here.
        return execute(apiService.pigDocPenBingUnbind(uid)).getData();
    }

    @Override
    public PigPenPigInfoRes searchPigDocInfo(SearchPigDocInfoReq req) throws IOException, BizException {
        ApiService apiService= ApiService.Factory.build();
        // The SearchPigDocInfoReq is forwarded unchanged, and the PigPenPigInfoRes payload is
        // unwrapped here like the other results.
        return execute(apiService.searchPigDocInfo(req)).getData();
    }

    /**
     * Each loader's type arguments are request, data and ApiResult of that data. The data type
     * equals the interactor method's return type because that method has already called getData().
     */
    public static class SearchForRfidDataLoader extends DataLoader<SearchForRfidReq, PageListResultOfPigPenWithRfidNoRes, ApiResult<PageListResultOfPigPenWithRfidNoRes>> {

        @Override
        public PageListResultOfPigPenWithRfidNoRes loadDataFromNetwork(SearchForRfidReq searchForRfidReq) throws Throwable {
            // The interactor comes from IElectronic2Interactor.Factory, not from new
            // Electronic2Interactor(), so whichever implementation that factory supplies does the
            // work. The Throwable clause lets IOException and BizException pass through unwrapped.
            return IElectronic2Interactor.Factory.build().searchForRfid(searchForRfidReq);
        }
    }

    public static class CheckRfidDataLoader extends DataLoader<CheckRfidReq, Boolean, ApiResult<Boolean>> {

        @Override
        public Boolean loadDataFromNetwork(CheckRfidReq rfidReq) throws Throwable {
            return IElectronic2Interactor.Factory.build().checkRfid(rfidReq);
        }
    }

    public static class BindingRfidDataLoader extends DataLoader<BindingRfidPReq, PigPenRfidBindTipRes, ApiResult<PigPenRfidBindTipRes>> {

        @Override
        public PigPenRfidBindTipRes loadDataFromNetwork(BindingRfidPReq req) throws Throwable {
            // The whole BindingRfidPReq is handed on, and the getReq() unwrap happens inside
            // bindingRfid, not here.
            return IElectronic2Interactor.Factory.build().bindingRfid(req);
        }
    }

    public static class UnbindRfidDataLoader extends DataLoader<UnbindRfidReq, Boolean, ApiResult<Boolean>> {

        @Override
        public Boolean loadDataFromNetwork(UnbindRfidReq unbindRfidReq) throws Throwable {
            return IElectronic2Interactor.Factory.build().unbindRfid(unbindRfidReq);
        }
    }

    public static class PigDocPenBingBindingDataLoader extends DataLoader<PigDocPenBindingReq, Boolean, ApiResult<Boolean>> {

        @Override
        public Boolean loadDataFromNetwork(PigDocPenBindingReq pigDocPenBindingReq) throws Throwable {
            return IElectronic2Interactor.Factory.build().pigDocPenBingBinding(pigDocPenBindingReq);
        }
    }

    public static class PageBindingListDataLoader extends DataLoader<PageBindingListReq, PageListResultOfPageBindingListRes, ApiResult<PageListResultOfPageBindingListRes>> {

        @Override
        public PageListResultOfPageBindingListRes loadDataFromNetwork(PageBindingListReq pageBindingListReq) throws Throwable {
            return IElectronic2Interactor.Factory.build().pageBindingList(pageBindingListReq);
        }
    }

    public static class QueryByElectronicEarnockDataLoader  extends DataLoader<QueryPenReq, PigDocInfoForPenRes, ApiResult<PigDocInfoForPenRes>> {

        @Override
        public PigDocInfoForPenRes loadDataFromNetwork(QueryPenReq queryPenReq) throws Throwable {
            return IElectronic2Interactor.Factory.build().queryByElectronicEarnock(queryPenReq);
        }
    }

    /**
     * QueryPenByRfidDataLoader shares its request type with QueryByElectronicEarnockDataLoader, so
     * the loader class alone selects the endpoint.
     */
    public static class QueryPenByRfidDataLoader  extends DataLoader<QueryPenReq, PigPenWithDocRes, ApiResult<PigPenWithDocRes>> {

        @Override
        public PigPenWithDocRes loadDataFromNetwork(QueryPenReq queryPenReq) throws Throwable {
            return IElectronic2Interactor.Factory.build().queryPenByRfid(queryPenReq);
        }
    }

    /**
     * The request type is the raw ArrayList of identifiers that pigDocPenBingUnbind takes, so no
     * wrapper object is needed.
     */
    public static class PigDocPenBingUnbindDataLoader extends DataLoader<ArrayList<String>, Boolean, ApiResult<Boolean>> {

        @Override
        public Boolean loadDataFromNetwork(ArrayList<String> uid) throws Throwable {
            return IElectronic2Interactor.Factory.build().pigDocPenBingUnbind(uid);
        }
    }

    public static class SearchPigDocInfoDataLoader extends DataLoader<SearchPigDocInfoReq, PigPenPigInfoRes, ApiResult<PigPenPigInfoRes>> {

        @Override
        public PigPenPigInfoRes loadDataFromNetwork(SearchPigDocInfoReq req) throws Throwable {
            return IElectronic2Interactor.Factory.build().searchPigDocInfo(req);
        }
    }

}
