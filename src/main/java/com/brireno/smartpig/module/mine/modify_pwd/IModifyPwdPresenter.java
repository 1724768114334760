package com.brireno.smartpig.module.mine.modify_pwd;

import com.brireno.smartpig.entity.request.UpdatePwdReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

/**
 * 修改密码Presenter接口
 */
public interface IModifyPwdPresenter extends IPresenter<IModifyPwdView>{

    /**
     * 修改密码接口
     * @param req
     */
    void modifyPwd(UpdatePwdReq req);

}
