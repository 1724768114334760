/*
 * Wraps the semen collection, boar lookup, collector and analyst lookup, sperm motility and semen
 * transfer-out endpoints of ApiService for callers that go through ISemenInteractor. Each
 * interactor method builds a Retrofit Call from ApiService.Factory and passes it to the inherited
 * execute helper. Save and edit return the whole ApiResult; every other method returns only its
 * data. The nested DataLoader subclasses sit on top: each override gets an ISemenInteractor from
 * its Factory and delegates to the matching method, so a request goes from loader to interface to
 * this class to ApiService. No fields are held here, so nothing is shared between calls.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.api.ResponseData;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.GetSemenCollectorOrAnalystRsp;
import com.brireno.smartpig.entity.PageInfoResultOfSemenBoarItem;
import com.brireno.smartpig.entity.PigItemResult;
import com.brireno.smartpig.entity.SemenResult;
import com.brireno.smartpig.entity.SpermMotilityCountRsp;
import com.brireno.smartpig.entity.request.SeMenCollectQryReq;
import com.brireno.smartpig.entity.request.SeMenCollectReq;
import com.brireno.smartpig.entity.request.SemenBoarPageReq;
import com.brireno.smartpig.entity.request.SemenCollectorOrSemenAnalystReq;
import com.brireno.smartpig.entity.request.SemenQueryBoarReq;
import com.brireno.smartpig.entity.request.SpermMotilityCountReq;
import com.brireno.smartpig.entity.request.SpermMotilityReq;

import java.io.IOException;

import retrofit2.Call;

public class SemenInteractor extends AppBaseInteractor implements ISemenInteractor {
    /**
     * Sends the collection query unchanged to querySemenItems. An IOException or BizException from
     * execute reaches the caller as is; on success only the SemenResult payload is returned,
     * without the ApiResult around it.
     */
    @Override
    public SemenResult querySemenItems(SeMenCollectQryReq queryReq) throws IOException, BizException {
        Call<ResponseData<SemenResult>> call = ApiService.Factory.build().querySemenItems(queryReq);
        ApiResult<SemenResult> result = execute(call);
        SemenResult data = result.getData();
        return data;
    }

    /**
     * Looks up one collection record by the id string. It follows the same unwrap path as
     * querySemenItems and returns the same SemenResult type, so list and detail share one result
     * class.
     */
    @Override
    public SemenResult querySemenItem(String id) throws IOException, BizException {
        Call<ResponseData<SemenResult>> call = ApiService.Factory.build().querySemenItem(id);
        ApiResult<SemenResult> result = execute(call);
        SemenResult data = result.getData();
        return data;
    }

    /**
     * Forwards the boar search request without reading any of its fields and returns the
     * PigItemResult data.
     */
    @Override
    public PigItemResult queryBoar(SemenQueryBoarReq queryBoarReq) throws IOException, BizException {
        Call<ResponseData<PigItemResult>> call = ApiService.Factory.build().queryBoar(queryBoarReq);
        ApiResult<PigItemResult> result = execute(call);
        PigItemResult data = result.getData();
        return data;
    }

    /**
     * Unlike the query methods, this returns the whole ApiResult, so the caller can read more than
     * the String data; saveSemenDataLoader hands this result on unchanged.
     */
    @Override
    public ApiResult<String> saveSemen(SeMenCollectReq seMenCollectReq) throws IOException, BizException {
        Call<ResponseData<String>> call = ApiService.Factory.build().saveSemen(seMenCollectReq);
        ApiResult<String> result = execute(call);
        return result;
    }

    /**
     * Takes the same SeMenCollectReq type as saveSemen. Only the endpoint differs, so which record
     * is changed depends on the request contents and the server, not on this method.
     */
    @Override
    public ApiResult<String> editSemen(SeMenCollectReq seMenCollectReq) throws IOException, BizException {
        Call<ResponseData<String>> call = ApiService.Factory.build().editSemen(seMenCollectReq);
        ApiResult<String> result = execute(call);
        return result;
    }

    /**
     * Sends the given string to the deleteSemen endpoint and returns only the String data from the
     * result.
     */
    @Override
    public String deleteSemen(String item) throws IOException, BizException {
        Call<ResponseData<String>> call = ApiService.Factory.build().deleteSemen(item);
        ApiResult<String> result = execute(call);
        String data = result.getData();
        return data;
    }

    /**
     * Forwards the request unchanged and unwraps the GetSemenCollectorOrAnalystRsp data; no field
     * of the request is read or checked here.
     */
    @Override
    public GetSemenCollectorOrAnalystRsp getSemenCollectorOrSemenAnalyst(SemenCollectorOrSemenAnalystReq req) throws IOException, BizException {
        Call<ResponseData<GetSemenCollectorOrAnalystRsp>> call = ApiService.Factory.build().getSemenCollectorOrSemenAnalyst(req);
        ApiResult<GetSemenCollectorOrAnalystRsp> execute = execute(call);
        GetSemenCollectorOrAnalystRsp data = execute.getData();
        return data;
    }

    /**
     * Sends the motility record and returns the String data of the response rather than the
     * ApiResult.
     */
    @Override
    public String spermMotilityAdd(SpermMotilityReq request) throws IOException, BizException {
        Call<ResponseData<String>> call = ApiService.Factory.build().spermMotilityAdd(request);
        ApiResult<String> execute = execute(call);
        String data = execute.getData();
        return data;
    }

    /**
     * Returns the SpermMotilityCountRsp payload for the count request. The request is passed
     * through as given.
     */
    @Override
    public SpermMotilityCountRsp spermMotilityCount(SpermMotilityCountReq request) throws IOException, BizException {
        Call<ResponseData<SpermMotilityCountRsp>> call = ApiService.Factory.build().spermMotilityCount(request);
        ApiResult<SpermMotilityCountRsp> execute = execute(call);
        SpermMotilityCountRsp data = execute.getData();
        return data;
    }

    /**
     * Deletes by the sourceID string and returns the response's String data directly, without a
     * local variable.
     */
    @Override
    public String spermMotilityDelete(String sourceID) throws IOException, BizException {
        Call<ResponseData<String>> call = ApiService.Factory.build().spermMotilityDelete(sourceID);
        ApiResult<String> execute = execute(call);
        return execute.getData();
    }

    /**
     * Returns the paged SemenBoarItem result. The paging values travel inside req and are not
     * checked here.
     */
    @Override
    public PageInfoResultOfSemenBoarItem querySemecOutInfo(SemenBoarPageReq req) throws IOException, BizException {
        Call<ResponseData<PageInfoResultOfSemenBoarItem>> call = ApiService.Factory.build().querySemecOutInfo(req);
        ApiResult<PageInfoResultOfSemenBoarItem> execute = execute(call);
        return execute.getData();
    }

    /**
     * Passes ccgId straight to the endpoint and returns the batch code string taken from the
     * result.
     */
    @Override
    public String queryLatestBrandBatchCode(String ccgId) throws IOException, BizException {
        Call<ResponseData<String>> call = ApiService.Factory.build().queryLatestBrandBatchCode(ccgId);
        ApiResult<String> execute = execute(call);
        return execute.getData();
    }


    //查询采精项目
    public static class querySemenItemsDataLoader extends DataLoader<SeMenCollectQryReq, SemenResult, ApiResult<SemenResult>> {
        /**
         * Like every loader in this class, this one obtains an ISemenInteractor from its Factory
         * instead of calling this class directly. It then returns the method's unwrapped data, and
         * any exception surfaces as the declared Throwable.
         */
        @Override
        public SemenResult loadDataFromNetwork(SeMenCollectQryReq semenResult) throws Throwable {
            return ISemenInteractor.Factory.build().querySemenItems(semenResult);
        }
    }

    //查询采精项目详细信息
    public static class querySemenItemDataLoader extends DataLoader<String, SemenResult, ApiResult<SemenResult>> {
        @Override
        public SemenResult loadDataFromNetwork(String content) throws Throwable {
            return ISemenInteractor.Factory.build().querySemenItem(content);
        }
    }

    //查询公猪
    public static class queryBoarDataLoader extends DataLoader<SemenQueryBoarReq, PigItemResult, ApiResult<PigItemResult>> {
        @Override
        public PigItemResult loadDataFromNetwork(SemenQueryBoarReq semenQueryBoarReq) throws Throwable {
            return ISemenInteractor.Factory.build().queryBoar(semenQueryBoarReq);
        }
    }

    //保存数据
    public static class saveSemenDataLoader extends DataLoader<Void, SeMenCollectReq, ApiResult<String>> {
        /**
         * Save loaders override saveDataToNetwork instead of loadDataFromNetwork and take Void as
         * their first type argument. This one returns the ApiResult from saveSemen as it is.
         */
        @Override
        public ApiResult<String> saveDataToNetwork(SeMenCollectReq data) throws Throwable {
            return ISemenInteractor.Factory.build().saveSemen(data);
        }
    }

    //修改保存数据
    public static class editSemenDataLoader extends DataLoader<Void, SeMenCollectReq, ApiResult<String>> {
        /**
         * Same shape as saveSemenDataLoader, but routed to editSemen.
         */
        @Override
        public ApiResult<String> saveDataToNetwork(SeMenCollectReq data) throws Throwable {
            return ISemenInteractor.Factory.build().editSemen(data);
        }
    }

    //删除数据
    public static class deleteSemenDataLoader extends DataLoader<String, String, ApiResult<String>> {
        /**
         * Deletion runs through loadDataFromNetwork here: the key string is the load input, and
         * the String data from deleteSemen is the loaded value.
         */
        @Override
        public String loadDataFromNetwork(String content) throws Throwable {
            return ISemenInteractor.Factory.build().deleteSemen(content);
        }
    }

    //查询采精或精检人员列表
    public static class GetSemenCollectorOrSemenAnalystDataLoader extends DataLoader<SemenCollectorOrSemenAnalystReq, GetSemenCollectorOrAnalystRsp, ApiResult<GetSemenCollectorOrAnalystRsp>> {
        @Override
        public GetSemenCollectorOrAnalystRsp loadDataFromNetwork(SemenCollectorOrSemenAnalystReq semenCollectorOrSemenAnalystReq) throws Throwable {
            return ISemenInteractor.Factory.build().getSemenCollectorOrSemenAnalyst(semenCollectorOrSemenAnalystReq);
        }
    }

    //精子活率记录
    public static class SpermMotilityAddDataLoader extends DataLoader<SpermMotilityReq, String, ApiResult<String>> {
        @Override
        public String loadDataFromNetwork(SpermMotilityReq req) throws Throwable {
            return ISemenInteractor.Factory.build().spermMotilityAdd(req);
        }
    }

    //精子活率详情数量
    public static class SpermMotilityCountDataLoader extends DataLoader<SpermMotilityCountReq, SpermMotilityCountRsp, ApiResult<SpermMotilityCountRsp>> {
        @Override
        public SpermMotilityCountRsp loadDataFromNetwork(SpermMotilityCountReq req) throws Throwable {
            return ISemenInteractor.Factory.build().spermMotilityCount(req);
        }
    }

    //精子活率记录删除
    public static class SpermMotilityDeleteDataLoader extends DataLoader<String, String, ApiResult<String>> {
        /**
         * Same delete-through-load pattern as deleteSemenDataLoader, but for a motility record
         * keyed by the given string.
         */
        @Override
        public String loadDataFromNetwork(String content) throws Throwable {
            return ISemenInteractor.Factory.build().spermMotilityDelete(content);
        }
    }

    //精液转出列表获取
    public static class QuerySemecOutInfoDataLoader extends DataLoader<SemenBoarPageReq, PageInfoResultOfSemenBoarItem, ApiResult<PageInfoResultOfSemenBoarItem>> {
        @Override
        public PageInfoResultOfSemenBoarItem loadDataFromNetwork(SemenBoarPageReq req) throws Throwable {
            return ISemenInteractor.Factory.build().querySemecOutInfo(req);
        }
    }

    //精液转出查询批次编号
    public static class QueryLatestBrandBatchCodeDataLoader extends DataLoader<String, String, ApiResult<String>> {
        /**
         * Takes ccgId as its load input and yields the latest batch code string.
         */
        @Override
        public String loadDataFromNetwork(String ccgId) throws Throwable {
            return ISemenInteractor.Factory.build().queryLatestBrandBatchCode(ccgId);
        }
    }
}
