/*
 * View callbacks for the password change: one for success and one for an error message to show.
 */
package com.brireno.smartpig.module.mine.modify_pwd;

import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * 修改密码View接口
 *
 */

public interface IModifyPwdView extends IView {

    /**
     * 修改成功后的处理
     */
    void modifyData(String msg);
    void showError(String msg);
}
