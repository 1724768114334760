/*
 * Declares the earnock operations as blocking calls, and Factory hands out the implementation.
 * Every method returns its payload inside an ApiResult and may throw IOException or BizException,
 * so a caller gets the value when the call returns and must handle both exceptions. The methods
 * form two parallel groups, one plain and one with a Piglet suffix, and each group covers paging,
 * binding, history paging and history deletion. The unbind methods then list, detail, page and
 * delete unbind history.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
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
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

import retrofit2.http.Body;

public interface IElectronicInteractor extends IInteractor {
    /**
     * Several methods share this exact signature: electronicEarnocksObservable,
     * electronicEarnocksPiglet and electronicEarnocksPigletObservable. Only the name tells a
     * caller which one it is calling.
     */
    ApiResult<EarnocksPageResult> electronicEarnocks(EarnocksPageReq req) throws IOException, BizException;

    ApiResult<String> electronicBinding(ElectronicEarnocksReq req) throws IOException, BizException;
    
    ApiResult<ElectronicEarnocksPageResult> electronicHistroys(ElectronicEarnocksPageReq req) throws IOException, BizException;

    /**
     * Deletion is keyed by one earCode string rather than a request object.
     * deleteEarnockHistroyPiglet and delUnbindHistoryItem work the same way.
     */
    ApiResult<String> deleteEarnockHistroy(String earCode)  throws IOException, BizException ;

    ApiResult<EarnocksPageResult> electronicEarnocksObservable(EarnocksPageReq req) throws IOException, BizException;

    ApiResult<UserEntityResult> getMenusObserable(String searchValue) throws IOException, BizException ;

    ApiResult<EarnocksPageResult> electronicEarnocksPiglet(EarnocksPageReq req) throws IOException, BizException;
    ApiResult<String> electronicBindingPiglet(ElectronicEarnocksReq req) throws IOException, BizException;
    ApiResult<EarnocksPageResult> electronicEarnocksPigletObservable(EarnocksPageReq req) throws IOException, BizException;
    ApiResult<ElectronicEarnocksPageResult> electronicHistroysPiglet(ElectronicEarnocksPageReq req) throws IOException, BizException;
    ApiResult<String> deleteEarnockHistroyPiglet(String earCode) throws IOException, BizException;
    /**
     * Takes both unbindCode and earCode, whereas delUnbindHistoryItem takes earCode alone.
     */
    ApiResult<String> delUnbindHistorySingleItem(String unbindCode , String earCode) throws IOException, BizException;
    ApiResult<String> delUnbindHistoryItem(String earCode) throws IOException, BizException;
    ApiResult<ResUnbindInfo> unbindListEar(ReqUnBindEarList request) throws IOException, BizException;
    /**
     * The detail result is parameterised with EarnockUbindHisItem.DetailItemListBean, the nested
     * type of the item that unbindHisList pages over.
     */
    ApiResult<UnbindListDetailResult<EarnockUbindHisItem.DetailItemListBean>> electronicUnbindListDetail(@Body ReqUnbindDetailList request) throws IOException, BizException;
    ApiResult<BasePageResult<EarnockUbindHisItem>> unbindHisList(ReqUnbindHisList request) throws IOException, BizException;

    class Factory{
        /**
         * Each call constructs a new ElectronicInteractor; no instance is cached or shared between
         * callers.
         */
        public static IElectronicInteractor build(){
            return new ElectronicInteractor();
        }
    }
}
