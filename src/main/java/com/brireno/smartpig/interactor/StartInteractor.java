/*
 * Fetches app version information and checks piglet accounts through ApiService. Each method
 * builds a Retrofit Call, runs it through the inherited execute helper and returns only the
 * payload. Only the piglet account check has a DataLoader, which gets an IStartInteractor from its
 * Factory and calls PigletAccount.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.api.ResponseData;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.PigletCheckResult;
import com.brireno.smartpig.entity.VersionData;
import com.brireno.smartpig.entity.VersionDataForJson;
import com.brireno.smartpig.entity.request.PigletPigCheckReq;

import java.io.IOException;

import retrofit2.Call;

public class StartInteractor extends AppBaseInteractor implements IStartInteractor {

    private static final String TAG = "SplashInteractor";


    /**
     * Requests the production version record through getVesionProduction and returns the
     * VersionDataForJson payload.
     */
    @Override
    public VersionDataForJson CheckUpdateProduction(String url) throws IOException, BizException {
        Call<ResponseData<VersionDataForJson>> call = ApiService.Factory.build().getVesionProduction();
        ApiResult<VersionDataForJson> apiResult = execute(call);
        VersionDataForJson versionData = apiResult.getData();
        return versionData;
    }

    /**
     * Same path as CheckUpdateProduction, but through getVesionUAT, with the same result type.
     */
    @Override
    public VersionDataForJson CheckUpdateUAT(String url) throws IOException, BizException {
        Call<ResponseData<VersionDataForJson>> call = ApiService.Factory.build().getVesionUAT();
        ApiResult<VersionDataForJson> apiResult = execute(call);
        VersionDataForJson versionData = apiResult.getData();
        return versionData;
    }

    /**
     * Unlike the other two checks, this passes url to getVesionServer and returns a VersionData
     * rather than a VersionDataForJson.
     */
    @Override
    public VersionData CheckUpdateServer(String url) throws IOException, BizException {
        Call<ResponseData<VersionData>> call = ApiService.Factory.build().getVesionServer(url);
        ApiResult<VersionData> apiResult = execute(call);
        return apiResult.getData();
    }


    /**
     * Sends the piglet account check request and returns the PigletCheckResult data taken from the
     * ApiResult.
     */
    @Override
    public PigletCheckResult PigletAccount(PigletPigCheckReq pigletPigCheckReq) throws IOException, BizException {
        Call<ResponseData<PigletCheckResult>> call = ApiService.Factory.build().pigletAccount(pigletPigCheckReq);
        ApiResult<PigletCheckResult> apiResult = execute(call);
        PigletCheckResult versionData = apiResult.getData();
        return versionData;
    }


    /**
     * 小猪账号登陆验证
     */
    public static class PigletCheckResultLoader extends DataLoader<PigletPigCheckReq, PigletCheckResult, ApiResult<PigletCheckResult>> {

        /**
         * Obtains an IStartInteractor from its Factory and returns PigletAccount's unwrapped
         * result. An IOException or BizException surfaces as the Throwable this override declares.
         */
        @Override
        public PigletCheckResult loadDataFromNetwork(PigletPigCheckReq pigletPigCheckReq) throws Throwable {
            return IStartInteractor.Factory.build().PigletAccount(pigletPigCheckReq);
        }
    }


}
