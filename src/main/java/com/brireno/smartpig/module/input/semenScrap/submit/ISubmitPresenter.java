/*
 * Declares the submit call for a batch of semen scrap items, whose success is reported back
 * through ISubmitView.
 */
package com.brireno.smartpig.module.input.semenScrap.submit;

import com.brireno.smartpig.entity.request.AddSemecScrapResult;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ISubmitPresenter extends IPresenter<ISubmitView> {
    /**
     * 提交精液报废信息
     * @param result 参数
     */
    public void submitData(AddSemecScrapResult result);
}
