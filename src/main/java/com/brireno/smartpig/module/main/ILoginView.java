/*
 * Callbacks a login screen receives: the verification code, the results of code and password
 * login, area code data, and a request to move to the main activity.
 */
package com.brireno.smartpig.module.main;

import com.brireno.smartpig.entity.DataDefineAreaCodeResult;
import com.brireno.smartpig.entity.LoginResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ILoginView extends IView {
    void showVerifyCode(String verifyCode);
    void showResultByCode(LoginResult result);
    void showResultByPass(LoginResult result);
    void skiptToMainActivity();
    void initAreaInfo(DataDefineAreaCodeResult result);
}
