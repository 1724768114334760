/*
 * Fetches pig record data for one earnock through ApiService. queryPigFars returns the whole
 * ApiResult after execute, and the nested loader unwraps it with getData for DataLoader callers.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.PigFarsResult;

import java.io.IOException;

public class ArchivesInteractor extends BaseInteractor implements IArchivesInteractor {
    @Override
    public ApiResult<PigFarsResult> queryPigFars(String earnock) throws IOException, BizException {
        return execute(ApiService.Factory.build().queryPigFars(earnock));
    }
    /**
     * Builds a new interactor through IArchivesInteractor.Factory on every load and passes back
     * only the payload, without the ApiResult wrapper.
     */
    public static class queryPigFarsDataLoader extends DataLoader<String,PigFarsResult,ApiResult<PigFarsResult>>{
        @Override
        public PigFarsResult loadDataFromNetwork(String s) throws Throwable {
            return IArchivesInteractor.Factory.build().queryPigFars(s).getData();
        }
    }


}
