/*
 * Declares two breeding-stock queries as an IInteractor: an inventory list and a per-pig detail
 * lookup. Both results are wrapped in ApiResult and both calls declare IOException and
 * BizException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.BreedingInquireListResult;
import com.brireno.smartpig.entity.BreedingPigDetailsResult;
import com.brireno.smartpig.entity.request.QueryBreedingInventoryRed;
import com.brireno.smartpig.entity.request.QueryBreedingPigDetailsRed;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface IBreedingInquireInteractor extends IInteractor {


    ApiResult<BreedingInquireListResult> getBreeding(QueryBreedingInventoryRed data)throws IOException, BizException;

    /**
     * Takes its own request type, separate from getBreeding's, so a caller builds a second request
     * to fetch details.
     */
    ApiResult<BreedingPigDetailsResult> getBreedingDetails(QueryBreedingPigDetailsRed data)throws IOException, BizException;

    class Factory {
        public static IBreedingInquireInteractor build() {
            // Creates a new BreedingInquireInteractor per call.
            return new BreedingInquireInteractor();
        }
    }
}
