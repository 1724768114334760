/*
 * Presenter contract for password reset: request a code for a phone, then update using that phone
 * and code.
 */
package com.brireno.smartpig.module.mine.password_reset;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IPassWordResetActivityPresenter extends IPresenter<IPassWordResetActivityView> {

    void getCode(String phone);

    void updatePassWord(String phone,String code);
}
