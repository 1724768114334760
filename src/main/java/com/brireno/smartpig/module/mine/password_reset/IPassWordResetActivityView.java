/*
 * View callbacks signalling that the code request and the password update succeeded.
 */
package com.brireno.smartpig.module.mine.password_reset;

import com.torradex.app.basic.androidboot.mvp.IView;

interface IPassWordResetActivityView extends IView {

    void codeSuccess();

    void updateSuccess();
}
