/*
 * Sends a password-change request through LoginInteractorC.ModifyPwdLoader and reports the outcome
 * to the view as a fixed localized message.
 */
package com.brireno.smartpig.module.mine.modify_pwd;

import com.brireno.smartpig.MyApplication;
import com.brireno.smartpig.R;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.request.UpdatePwdReq;
import com.brireno.smartpig.interactor.LoginInteractorC;

public class ModifyPwdPresenter extends AppBasePresenter<IModifyPwdView> implements IModifyPwdPresenter {
    @Override
    public void modifyPwd(UpdatePwdReq updatePwdReq) {
        LoginInteractorC.ModifyPwdLoader modifyPwdLoader=new LoginInteractorC.ModifyPwdLoader();
        // loadData runs the loader on updatePwdReq; the runnable's type parameters say the request
        // goes in and a String comes back.
        loadData(new LoadDataRunnable<UpdatePwdReq, String>(this,modifyPwdLoader,updatePwdReq){
            @Override
            public void onSuccess(String s) {
                // The base handler runs before the view is updated.
                super.onSuccess(s);
                // The returned string s is ignored; the view always gets the fixed success text.
                ModifyPwdPresenter.this.getView().modifyData(MyApplication.getInstance().getString(R.string.txt_pwd_modify_success));
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                // The throwable's details are not passed on; the view receives only the generic
                // failure text.
                ModifyPwdPresenter.this.getView().showError(MyApplication.getInstance().getString(R.string.txt_pwd_modify_failed));
            }
        });
    }
}
