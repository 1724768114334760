/*
 * Fetches breeding-stock inventory lists and single-pig breeding details from ApiService. Both
 * interactor methods return the full ApiResult from execute. The two nested DataLoader subclasses
 * get an interactor through IBreedingInquireInteractor.Factory.build() and unwrap its result with
 * getData().
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.BreedingInquireListResult;
import com.brireno.smartpig.entity.BreedingPigDetailsResult;
import com.brireno.smartpig.entity.request.QueryBreedingInventoryRed;
import com.brireno.smartpig.entity.request.QueryBreedingPigDetailsRed;

import java.io.IOException;

public class BreedingInquireInteractor extends AppBaseInteractor implements IBreedingInquireInteractor {


    /**
     * Returns the wrapper, not its data. IOException and BizException from execute are not caught
     * here.
     */
    @Override
    public ApiResult<BreedingInquireListResult> getBreeding(QueryBreedingInventoryRed red) throws IOException, BizException {
        return execute(ApiService.Factory.build().breedingInquire(red));
    }

    @Override
    public ApiResult<BreedingPigDetailsResult> getBreedingDetails(QueryBreedingPigDetailsRed red) throws IOException, BizException {
        return execute(ApiService.Factory.build().breedingDetails(red));
    }


    /**
     * Serves as this loader's network step; the request object is passed to getBreeding unchanged.
     */
    public static class breedingInquireListLoader extends DataLoader<QueryBreedingInventoryRed, BreedingInquireListResult, ApiResult<BreedingInquireListResult>> {
        @Override
        public BreedingInquireListResult loadDataFromNetwork(QueryBreedingInventoryRed redEntity) throws Throwable {
            return IBreedingInquireInteractor.Factory.build().getBreeding(redEntity).getData();
        }
    }

    /**
     * Unwraps the details response the same way, so callers receive only the
     * BreedingPigDetailsResult payload.
     */
    public static class breedingPigDetailsLoader extends DataLoader<QueryBreedingPigDetailsRed, BreedingPigDetailsResult, ApiResult<BreedingPigDetailsResult>> {
        @Override
        public BreedingPigDetailsResult loadDataFromNetwork(QueryBreedingPigDetailsRed redEntity) throws Throwable {
            return IBreedingInquireInteractor.Factory.build().getBreedingDetails(redEntity).getData();
        }
    }
}
