/*
 * Builds the two server requests of the password screen and reports their results back to the
 * view. getCode asks for an SMS code tagged PASSWORD_UPDATE, and updatePassWord sends the new
 * password and code with the logged-in account's id and phone. Both pass a loader and request to
 * loadData through a LoadDataRunnable, whose callbacks call the base handling first; success goes
 * to the view, failure shows a toast.
 */
package com.brireno.smartpig.module.mine.password_reset;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.request.UpdatePwdReq;
import com.brireno.smartpig.entity.request.VerifyCodeRequest;
import com.brireno.smartpig.interactor.LoginInteractorC;
import com.brireno.smartpig.module.share.IAppState;

public class PassWordResetActivityPresenterImpl extends AppBasePresenter<IPassWordResetActivityView> implements IPassWordResetActivityPresenter {

    /**
     * Account id and phone are read from app state, not from the view; if either is empty the
     * method returns with no request and no message.
     */
    @Override
    public void updatePassWord(String newPwd, String smsVerificationCode) {
        String accountId = IAppState.Factory.build().getloginResult().getUserInfo().getUid();
        String phone = IAppState.Factory.build().getloginResult().getUserInfo().getMobile();
        if (TextUtils.isEmpty(accountId)) {
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            return;
        }

        UpdatePwdReq updatePwdReq = new UpdatePwdReq();
        updatePwdReq.setAccountId(accountId);
        updatePwdReq.setPhone(phone);
        updatePwdReq.setSmsVerificationCode(smsVerificationCode);
        updatePwdReq.setNewPwd(newPwd);

        LoginInteractorC.ModifyPwdLoader loader = new LoginInteractorC.ModifyPwdLoader();

        loadData(new LoadDataRunnable<UpdatePwdReq, String>(PassWordResetActivityPresenterImpl.this, loader, updatePwdReq) {
            @Override
            public void onSuccess(String result) {
                // The base onSuccess runs before the view is told, and updateSuccess then closes
                // the screen.
                super.onSuccess(result);
                getView().updateSuccess();

            }


            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ToastUtils.showShort("密码修改失败");
            }
        });

    }

    @Override
    public void getCode(String tel) {
        // tel is sent as given; the activity calls this only with a non-empty phone.
        VerifyCodeRequest verifyCodeRequest = new VerifyCodeRequest(tel, "PASSWORD_UPDATE");
        LoginInteractorC.VerifyCodeLoader codeLoader = new LoginInteractorC.VerifyCodeLoader();
        loadData(new LoadDataRunnable<VerifyCodeRequest, Boolean>(PassWordResetActivityPresenterImpl.this,
                codeLoader, verifyCodeRequest) {
            @Override
            public void onSuccess(Boolean str) {
                super.onSuccess(str);
                // Only a successful send reaches codeSuccess, which starts the resend countdown.
                getView().codeSuccess();
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                ToastUtils.showShort("验证码发送失败");
            }
        });
    }
}
