/*
 * Login presenter contract: password login, requesting a verification code, code login, and
 * loading area info, with results reported through ILoginView.
 */
package com.brireno.smartpig.module.main;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ILoginPresenter extends IPresenter<ILoginView> {
    void loginByPassword(String userName, String password, String areaCode);
    void getVerifyCode(String phoneNumber);
    void loginByVerifyCode(String areaCode, String phoneNumber, String verifyCode);
    void loadAreaInfo();
}
