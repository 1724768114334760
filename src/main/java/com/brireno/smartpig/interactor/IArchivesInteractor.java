/*
 * Declares the single archive query and a factory that picks its implementation.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.entity.PigFarsResult;

import java.io.IOException;

public interface IArchivesInteractor {
    ApiResult<PigFarsResult> queryPigFars(String uid) throws IOException, BizException;

    class Factory {
        /**
         * Returns a new ArchivesInteractor on every call, so callers share no instance.
         */
        public static IArchivesInteractor build() {
            return new ArchivesInteractor();
        }
    }
}
