/*
 * Turns the user name and password into a password-login request and hands it, with a login
 * loader, to the base presenter's loadData. The LoadDataRunnable overrides only defer to the base
 * behaviour, except that errors are also printed. The result is not read in this class.
 */
package com.brireno.smartpig.module.message;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.LoginResult;
import com.brireno.smartpig.entity.request.LoginByPassRequest;
import com.brireno.smartpig.interactor.LoginInteractorC;

import java.util.List;

public class UploadImagePresenter extends AppBasePresenter<IUploadImageView> implements IUploadImagePresenter {

    private static final String TAG = "UploadImagePresenter";
    @Override
    public void loginByPassword(String userName,String passWord,List<String> photos) {
        // A new loader is created on each call, so no state carries over between calls.
        final LoginInteractorC.LoginByPassLoader loader = new LoginInteractorC.LoginByPassLoader();
        LoginByPassRequest request = new LoginByPassRequest();
        request.setUserName(userName);
        request.setPassWord(passWord);
        // The runnable is given this presenter, the loader and the request, so it has everything
        // the background call needs.
        loadData(new LoadDataRunnable<LoginByPassRequest, LoginResult>(this,loader, request) {
            @Override
            public LoginResult doBackgroundCall() throws Throwable {
                return super.doBackgroundCall();
            }

            @Override
            public void onSuccess(LoginResult result) {
                super.onSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Runs after the base error handling, so the stack trace is printed in addition to
                // whatever that handling does.
                e.printStackTrace();
            }
        });
    }

}
