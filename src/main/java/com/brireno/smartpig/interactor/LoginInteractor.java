/*
 * Sends a login check-code request: sendLoginCheckCode serializes the request with the inherited
 * object2Json, posts it through ApiService.getCheckCode and execute, and reports the outcome as a
 * boolean. SendCodeLoader lets the DataLoader machinery trigger that send.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.entity.CheckCodeRequest;

import java.io.IOException;

public class LoginInteractor extends AppBaseInteractor implements ILoginInteractor {
    private static final String TAG = "LoginInteractor";

    @Override
    public boolean sendLoginCheckCode(CheckCodeRequest checkCodeRequest) throws IOException, BizException {
        ApiResult<String>  result = execute(ApiService.Factory.build().getCheckCode(object2Json(checkCodeRequest)));
        // Only a result code of exactly 0 counts as success; any other code returns false.
        return result.getCode()==0;
    }

    public static class SendCodeLoader extends DataLoader<CheckCodeRequest,Void,ApiResult<String>>{
        @Override
        public Void loadDataFromNetwork(CheckCodeRequest checkCodeRequest) throws Throwable {
            // The boolean outcome is dropped and the loader yields null, so a caller sees only
            // completion or a thrown error.
            ILoginInteractor.Factory.build().sendLoginCheckCode(checkCodeRequest);
            return null;
        }
    }
}
