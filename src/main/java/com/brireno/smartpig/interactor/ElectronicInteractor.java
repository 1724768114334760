/*
 * Sixteen remote calls for electronic ear tags are wrapped here: listing, binding, history,
 * deletion, unbind lists and a menu lookup, several with piglet variants. Each method passes its
 * request to the matching ApiService call and returns the whole ApiResult from the inherited
 * execute. Unwrapping with getData() happens in the nested DataLoader subclasses instead. Each
 * loader gets an IElectronicInteractor from its factory and calls the matching method, so a change
 * to a method's return type must be mirrored in its loader. No fields are held, so calls share no
 * state and need no order.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.UserEntityResult;
import com.brireno.smartpig.entity.electronic.BasePageResult;
import com.brireno.smartpig.entity.electronic.EarnockUbindHisItem;
import com.brireno.smartpig.entity.electronic.EarnocksPageReq;
import com.brireno.smartpig.entity.electronic.EarnocksPageResult;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksPageReq;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksPageResult;
import com.brireno.smartpig.entity.electronic.ElectronicEarnocksReq;
import com.brireno.smartpig.entity.electronic.ResUnbindInfo;
import com.brireno.smartpig.entity.electronic.UnbindListDetailResult;
import com.brireno.smartpig.entity.request.ReqUnBindEarList;
import com.brireno.smartpig.entity.request.ReqUnbindDetailList;
import com.brireno.smartpig.entity.request.ReqUnbindHisList;

import java.io.IOException;
import java.util.HashMap;

public class ElectronicInteractor  extends BaseInteractor implements IElectronicInteractor{

    /**
     * The full ApiResult is kept here, while ElectronicEarnocksLoader keeps only getData(), so
     * direct callers of this method see the whole result object.
     */
    @Override
    public ApiResult<EarnocksPageResult> electronicEarnocks(EarnocksPageReq ep) throws IOException, BizException {
        ApiService apiService=  ApiService.Factory.build();
        // The call built by ApiService goes to execute, and its result is returned without being
        // inspected.
        return execute(apiService.electronicEarnocks(ep));
    }

    @Override
    public ApiResult<String> electronicBinding(ElectronicEarnocksReq earnock) throws IOException, BizException {
        ApiService apiService=  ApiService.Factory.build();
        // The payload is typed String, and nothing here reads or checks it before handing the
        // ApiResult back.
        return execute(apiService.electronicBinding(earnock));
    }

    @Override
    public ApiResult<ElectronicEarnocksPageResult> electronicHistroys(ElectronicEarnocksPageReq ep) throws IOException, BizException {
        ApiService apiService=  ApiService.Factory.build();
        return execute(apiService.electronicHistroys(ep));
    }

    /**
     * uid is forwarded as a bare String, with no null or empty check at this layer.
     */
    @Override
    public ApiResult<String> deleteEarnockHistroy(String uid) throws IOException, BizException {
        ApiService apiService=  ApiService.Factory.build();
        return execute(apiService.deleteEarnockHistroy(uid));
    }

    /**
     * The request and result types match electronicEarnocks, but the ApiService endpoint is
     * separate. Matching types do not make the two methods interchangeable.
     */
    @Override
    public ApiResult<EarnocksPageResult> electronicEarnocksPiglet(EarnocksPageReq ep) throws IOException, BizException {
        ApiService apiService=  ApiService.Factory.build();
        return execute(apiService.electronicEarnocksPiglet(ep));
    }

    @Override
    public ApiResult<String> electronicBindingPiglet(ElectronicEarnocksReq earnock) throws IOException, BizException {
        ApiService apiService=  ApiService.Factory.build();
        return execute(apiService.electronicBindingPiglet(earnock));
    }

    /**
     * This is the piglet counterpart of electronicHistroys: same request and result types,
     * different ApiService method.
     */
    @Override
    public ApiResult<ElectronicEarnocksPageResult> electronicHistroysPiglet(ElectronicEarnocksPageReq ep) throws IOException, BizException {
        ApiService apiService=  ApiService.Factory.build();
        return execute(apiService.electronicHistroysPiglet(ep));
    }

    @Override
    public ApiResult<String> deleteEarnockHistroyPiglet(String uid) throws IOException, BizException {
        ApiService apiService=  ApiService.Factory.build();
        return execute(apiService.deleteEarnockHistroyPiglet(uid));
    }

    /**
     * One identifier String is the only input, and the UserEntityResult comes back still wrapped
     * in ApiResult.
     */
    @Override
    public ApiResult<UserEntityResult> getMenusObserable(String uniqueIdentification) throws IOException, BizException {
        ApiService apiService=  ApiService.Factory.build();
        return execute(apiService.getMenusObserable(uniqueIdentification));
    }

    @Override
    public ApiResult<ResUnbindInfo> unbindListEar(ReqUnBindEarList reqInfo) throws IOException, BizException {
        ApiService apiService=  ApiService.Factory.build();
        return execute(apiService.unbindListEar(reqInfo));
    }

    /**
     * The page element type EarnockUbindHisItem must match ApiService's declaration for this call,
     * or the generic return type no longer lines up.
     */
    @Override
    public ApiResult<BasePageResult<EarnockUbindHisItem>> unbindHisList(ReqUnbindHisList reqInfo) throws IOException, BizException {
        ApiService apiService=  ApiService.Factory.build();
        return execute(apiService.unbindHisList(reqInfo));
    }

    @Override
    public ApiResult<String> delUnbindHistoryItem(String uniqueIdentification) throws IOException, BizException {
        ApiService apiService=  ApiService.Factory.build();
        return execute(apiService.delUnbindHistoryItem(uniqueIdentification));
    }

    /**
     * Both identifiers are Strings, so swapping uniqueIdentification and mainuid would still
     * compile. They are forwarded in exactly this order.
     */
    @Override
    public ApiResult<String> delUnbindHistorySingleItem(String uniqueIdentification, String mainuid) throws IOException, BizException {
        ApiService apiService=  ApiService.Factory.build();
        return execute(apiService.delUnbindHistorySingleItem(uniqueIdentification,mainuid));
    }

    /**
     * The result is a detail page of EarnockUbindHisItem.DetailItemListBean, the nested bean type,
     * not the outer history item used by unbindHisList.
     */
    @Override
    public ApiResult<UnbindListDetailResult<EarnockUbindHisItem.DetailItemListBean>> electronicUnbindListDetail(ReqUnbindDetailList reqInfo) throws IOException, BizException {
        ApiService apiService=  ApiService.Factory.build();
        return execute(apiService.electronicUnbindListDetail(reqInfo));
    }

    /**
     * This method has the same signature as electronicEarnocks but calls its own ApiService
     * method, and its ApiResult is returned from execute like the rest.
     */
    @Override
    public ApiResult<EarnocksPageResult> electronicEarnocksObservable(EarnocksPageReq ep) throws IOException, BizException {
        ApiService apiService=  ApiService.Factory.build();
        return execute(apiService.electronicEarnocksObservable(ep));
    }

    @Override
    public ApiResult<EarnocksPageResult> electronicEarnocksPigletObservable(EarnocksPageReq ep) throws IOException, BizException {
        ApiService apiService=  ApiService.Factory.build();
        return execute(apiService.electronicEarnocksPigletObservable(ep));
    }

    /**
     * getData() is applied to the returned ApiResult inside the loader, which is why its data type
     * is EarnocksPageResult, not the ApiResult.
     */
    public static class ElectronicEarnocksLoader extends DataLoader<EarnocksPageReq, EarnocksPageResult, ApiResult<EarnocksPageResult>> {
        @Override
        public EarnocksPageResult loadDataFromNetwork(EarnocksPageReq ep) throws Throwable {
            // If electronicEarnocks throws, getData() is never reached and the exception leaves
            // loadDataFromNetwork unchanged.
            return IElectronicInteractor.Factory.build().electronicEarnocks(ep).getData();
        }
    }
    public static class ElectronicBindingLoader extends DataLoader<ElectronicEarnocksReq,String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(ElectronicEarnocksReq earnock) throws Throwable {
            return IElectronicInteractor.Factory.build().electronicBinding(earnock).getData();
        }
    }
    public static class ElectronicHistroysLoader extends DataLoader<ElectronicEarnocksPageReq, ElectronicEarnocksPageResult, ApiResult<ElectronicEarnocksPageResult>> {
        @Override
        public ElectronicEarnocksPageResult loadDataFromNetwork(ElectronicEarnocksPageReq ep) throws Throwable {
            return IElectronicInteractor.Factory.build().electronicHistroys(ep).getData();
        }
    }
    /**
     * The request type is the uid String itself, so this loader carries no other parameters.
     */
    public static class DeleteEarnockHistroyLoader extends DataLoader<String,String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(String uid) throws Throwable {
            return IElectronicInteractor.Factory.build().deleteEarnockHistroy(uid).getData();
        }
    }
    public static class ElectronicEarnocksPigletLoader extends DataLoader<EarnocksPageReq, EarnocksPageResult, ApiResult<EarnocksPageResult>> {
        @Override
        public EarnocksPageResult loadDataFromNetwork(EarnocksPageReq ep) throws Throwable {
            return IElectronicInteractor.Factory.build().electronicEarnocksPiglet(ep).getData();
        }
    }
    public static class ElectronicBindingPigletLoader extends DataLoader<ElectronicEarnocksReq,String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(ElectronicEarnocksReq earnock) throws Throwable {
            return IElectronicInteractor.Factory.build().electronicBindingPiglet(earnock).getData();
        }
    }
    public static class ElectronicHistroysPigletLoader extends DataLoader<ElectronicEarnocksPageReq, ElectronicEarnocksPageResult, ApiResult<ElectronicEarnocksPageResult>> {
        @Override
        public ElectronicEarnocksPageResult loadDataFromNetwork(ElectronicEarnocksPageReq ep) throws Throwable {
            return IElectronicInteractor.Factory.build().electronicHistroysPiglet(ep).getData();
        }
    }
    public static class DeleteEarnockHistroyPigletLoader extends DataLoader<String,String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(String uid) throws Throwable {
            return IElectronicInteractor.Factory.build().deleteEarnockHistroyPiglet(uid).getData();
        }
    }
    /**
     * Only getData() of the menu result is passed on. Anything else in the ApiResult stays with
     * the interactor call.
     */
    public static class GetMenusObserabletLoader extends DataLoader<String,UserEntityResult, ApiResult<UserEntityResult>> {
        @Override
        public UserEntityResult loadDataFromNetwork(String uniqueIdentification) throws Throwable {
            return IElectronicInteractor.Factory.build().getMenusObserable(uniqueIdentification).getData();
        }
    }
    public static class UnbindListEarLoader extends DataLoader<ReqUnBindEarList,ResUnbindInfo, ApiResult<ResUnbindInfo>> {
        @Override
        public ResUnbindInfo loadDataFromNetwork(ReqUnBindEarList reqInfo) throws Throwable {
            return IElectronicInteractor.Factory.build().unbindListEar(reqInfo).getData();
        }
    }
    /**
     * The nested generic BasePageResult of EarnockUbindHisItem appears twice, as data and inside
     * ApiResult, and both must change together.
     */
    public static class UnbindHisListLoader extends DataLoader<ReqUnbindHisList,BasePageResult<EarnockUbindHisItem>, ApiResult<BasePageResult<EarnockUbindHisItem>>> {
        @Override
        public BasePageResult<EarnockUbindHisItem> loadDataFromNetwork(ReqUnbindHisList reqInfo) throws Throwable {
            return IElectronicInteractor.Factory.build().unbindHisList(reqInfo).getData();
        }
    }
    public static class DelUnbindHistoryItemLoader extends DataLoader<String,String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(String uniqueIdentification) throws Throwable {
            return IElectronicInteractor.Factory.build().delUnbindHistoryItem(uniqueIdentification).getData();
        }
    }
    /**
     * A HashMap stands in as the single request object, because the delete call needs two
     * identifiers and a loader takes one request.
     */
    public static class DelUnbindHistorySingleItemLoader extends DataLoader<HashMap<String,String>,String, ApiResult<String>> {


        @Override
        public String loadDataFromNetwork(HashMap<String, String> keyVal) throws Throwable {
            // The keys must be exactly "uid" and "mainuid". For example, {uid=a, mainuid=b} calls
            // delUnbindHistorySingleItem("a","b"). A missing key makes get return null, which is
            // passed on, and a null map throws NullPointerException here.
            String uniqueIdentification = keyVal.get("uid");
            String mainuid = keyVal.get("mainuid");
            return IElectronicInteractor.Factory.build().delUnbindHistorySingleItem(uniqueIdentification,mainuid).getData();
        }
    }
    public static class ElectronicUnbindListDetailLoader extends DataLoader<ReqUnbindDetailList,UnbindListDetailResult<EarnockUbindHisItem.DetailItemListBean>, ApiResult<UnbindListDetailResult<EarnockUbindHisItem.DetailItemListBean>>> {
        @Override
        public UnbindListDetailResult<EarnockUbindHisItem.DetailItemListBean> loadDataFromNetwork(ReqUnbindDetailList reqInfo) throws Throwable {
            // The detail page is unwrapped with getData(), so the caller receives the
            // UnbindListDetailResult without its ApiResult.
            return IElectronicInteractor.Factory.build().electronicUnbindListDetail(reqInfo).getData();
        }
    }
    /**
     * This loader has the same types as ElectronicEarnocksLoader. The compiler cannot tell them
     * apart, so the loader class alone decides which endpoint runs.
     */
    public static class ElectronicEarnocksObservableLoader extends DataLoader<EarnocksPageReq, EarnocksPageResult, ApiResult<EarnocksPageResult>> {
        @Override
        public EarnocksPageResult loadDataFromNetwork(EarnocksPageReq ep) throws Throwable {
            return IElectronicInteractor.Factory.build().electronicEarnocksObservable(ep).getData();
        }
    }
    /**
     * This is the piglet counterpart of ElectronicEarnocksObservableLoader, with identical types
     * and a different interactor method.
     */
    public static class ElectronicEarnocksPigletObservableLoader extends DataLoader<EarnocksPageReq, EarnocksPageResult, ApiResult<EarnocksPageResult>> {
        @Override
        public EarnocksPageResult loadDataFromNetwork(EarnocksPageReq ep) throws Throwable {
            return IElectronicInteractor.Factory.build().electronicEarnocksPigletObservable(ep).getData();
        }
    }
}
