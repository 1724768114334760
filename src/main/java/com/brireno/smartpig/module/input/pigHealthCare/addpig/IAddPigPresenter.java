/*
 * Presenter contract for the add-pig screen: one paged ear-tag search whose result goes back to
 * IAddPigView.
 */
package com.brireno.smartpig.module.input.pigHealthCare.addpig;

import com.brireno.smartpig.entity.request.AddPigReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IAddPigPresenter extends IPresenter<IAddPigView>{
    /**
     * 根据耳号搜索猪耳号列表
     * @param req 请求参数
     */
    void queryEars(AddPigReq req);
}
