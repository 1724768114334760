/*
 * Drives the login screen: sends a verification code, logs in by code or by password, and loads
 * area codes. Each request wraps a LoginInteractorC loader in a LoadDataRunnable run by loadData,
 * and its callbacks report to the ILoginView. Both login paths apply the same rule after a
 * successful login: clear the stored farm and company, save the LoginResult in IAppState, then
 * pick a farm marked isBase, falling back to the first company and its first farm. Only the code
 * path then asks the view to go to the main activity.
 */
package com.brireno.smartpig.module.main;

import com.brireno.smartpig.base.AppBasePresenter;
import com.brireno.smartpig.base.LoadDataRunnable;
import com.brireno.smartpig.entity.CompanyInfo;
import com.brireno.smartpig.entity.DataDefineAreaCodeResult;
import com.brireno.smartpig.entity.FarmInfo;
import com.brireno.smartpig.entity.LoginResult;
import com.brireno.smartpig.entity.request.LoginByCodeRequest;
import com.brireno.smartpig.entity.request.LoginByPassRequest;
import com.brireno.smartpig.entity.request.VerifyCodeRequest;
import com.brireno.smartpig.interactor.LoginInteractorC;
import com.brireno.smartpig.module.share.IAppState;

public class LoginPresenter extends AppBasePresenter<ILoginView> implements ILoginPresenter {
    private static final String TAG = "LoginPresenter";

    @Override
    public void getVerifyCode(String phone) {
        LoginInteractorC.VerifyCodeLoader loader = new LoginInteractorC.VerifyCodeLoader();
        // The code is requested with the purpose tag "LOGIN"; the view gets a fixed success
        // message in onSuccess and a fixed failure message in onError through the same
        // showVerifyCode call.
        final VerifyCodeRequest request = new VerifyCodeRequest(phone, "LOGIN");
        loadData(new LoadDataRunnable<VerifyCodeRequest, Boolean>(this, loader, request) {
            @Override
            public void onSuccess(Boolean result) {
                super.onSuccess(result);
                getView().showVerifyCode("发送成功");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().showVerifyCode("发送失败");
            }
        });
    }

    @Override
    public void loginByVerifyCode(String phone, String code, String remark) {
        LoginInteractorC.LoginByCodeLoader loader = new LoginInteractorC.LoginByCodeLoader();
        final LoginByCodeRequest request = new LoginByCodeRequest();
        request.setPhone(phone);
        request.setVerifyCode(code);
        request.setRemark(remark);
        loadData(new LoadDataRunnable<LoginByCodeRequest, LoginResult>(this, loader, request) {

            @Override
            public void onSuccess(LoginResult result) {
                super.onSuccess(result);

                // Clearing farm and company first stops a choice from an earlier login from
                // surviving, and the null test on getCompanyInfo below depends on it to know
                // whether a base farm was found.
                IAppState.Factory.build().setFarmInfo(null);
                IAppState.Factory.build().setCompanyInfo(null);
                IAppState.Factory.build().setloginResult(result);

                if (result != null && result.getLstEntities() != null && result.getLstEntities().size() > 0) {

                    // Example: company A with farms [a1, a2 base] and company B with [b1 base] end
                    // with B and b1 selected, because break exits only the farm loop; A alone
                    // would give A and a2.
                    for (CompanyInfo item : result.getLstEntities()) {
                        if (item.getLstFar() != null && item.getLstFar().size() > 0) {
                            for (FarmInfo farmInfo : item.getLstFar()) {
                                if (farmInfo != null && farmInfo.isBase()) {
                                    IAppState.Factory.build().setFarmInfo(farmInfo);
                                    IAppState.Factory.build().setCompanyInfo(item);
                                    break;

                                }
                            }
                        }
                    }

                }
                // Fallback when no base farm was found: the first company is stored, plus its
                // first farm if it has any; a first company with no farms leaves the farm null
                // from the reset above, and an empty entity list leaves both null.
                if (IAppState.Factory.build().getCompanyInfo() == null && result != null && result.getLstEntities() != null && result.getLstEntities().size() > 0) {
                    IAppState.Factory.build().setCompanyInfo(result.getLstEntities().get(0));
                    if (result.getLstEntities().get(0).getLstFar() != null && result.getLstEntities().get(0).getLstFar().size() > 0) {
                        IAppState.Factory.build().setFarmInfo(result.getLstEntities().get(0).getLstFar().get(0));
                    }
                }
                // The view gets the result before skiptToMainActivity is called; loginByPassword
                // makes no navigation call.
                getView().showResultByCode(result);
                getView().skiptToMainActivity();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure the view gets no login call here; only the base handling and a
                // printed stack trace run.
                e.printStackTrace();
            }
        });
    }

    @Override
    public void loadAreaInfo() {

        LoginInteractorC.LoadAreaInfoLoader loader = new LoginInteractorC.LoadAreaInfoLoader();
        loadData(new LoadDataRunnable<String, DataDefineAreaCodeResult>(this, loader, "") {
            @Override
            public void onPreCall() {
                super.onPreCall();
                // setStartTask(false) runs after the base onPreCall; neither login request calls
                // it.
                setStartTask(false);
            }

            @Override
            public void onSuccess(DataDefineAreaCodeResult dataDefineAreaCodeResult) {
                super.onSuccess(dataDefineAreaCodeResult);
                getView().initAreaInfo(dataDefineAreaCodeResult);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

        });
    }

    @Override
    public void loginByPassword(String userName, String passWorld, String remark) {

        // The password request carries userName, passWorld and remark; on success it applies the
        // same farm and company selection as loginByVerifyCode.
        LoginInteractorC.LoginByPassLoader loader = new LoginInteractorC.LoginByPassLoader();
        final LoginByPassRequest request = new LoginByPassRequest();
        request.setUserName(userName);
        request.setPassWord(passWorld);
        request.setRemark(remark);

        loadData(new LoadDataRunnable<LoginByPassRequest, LoginResult>(this, loader, request) {
            @Override
            public void onSuccess(LoginResult result) {
                super.onSuccess(result);

                IAppState.Factory.build().setFarmInfo(null);
                IAppState.Factory.build().setCompanyInfo(null);
                IAppState.Factory.build().setloginResult(result);

                if (result != null && result.getLstEntities() != null && result.getLstEntities().size() > 0) {

                    // The break leaves only the inner loop, so later companies are still searched.
                    // The first base farm of the last such company wins. For two base farms in one
                    // company, the first is set.
                    for (CompanyInfo item : result.getLstEntities()) {
                        if (item.getLstFar() != null && item.getLstFar().size() > 0) {
                            for (FarmInfo farmInfo : item.getLstFar()) {
                                if (farmInfo != null && farmInfo.isBase()) {
                                    IAppState.Factory.build().setFarmInfo(farmInfo);
                                    IAppState.Factory.build().setCompanyInfo(item);
                                    break;
                                }
                            }
                        }
                    }

                }

                // Same fallback as the code login: the first company, plus its first farm when it
                // has one.
                if (IAppState.Factory.build().getCompanyInfo() == null && result != null && result.getLstEntities() != null && result.getLstEntities().size() > 0) {
                    IAppState.Factory.build().setCompanyInfo(result.getLstEntities().get(0));
                    if (result.getLstEntities().get(0).getLstFar() != null && result.getLstEntities().get(0).getLstFar().size() > 0) {
                        IAppState.Factory.build().setFarmInfo(result.getLstEntities().get(0).getLstFar().get(0));
                    }
                }

                // Only the result goes to the view; no call to skiptToMainActivity is made from
                // here.
                getView().showResultByPass(result);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }
}
