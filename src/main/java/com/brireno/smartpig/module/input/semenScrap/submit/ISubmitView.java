/*
 * Declares the callback the presenter calls once a scrap submission succeeds.
 */
package com.brireno.smartpig.module.input.semenScrap.submit;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISubmitView extends IView {
    /**
     * 提交精液报废返回
     */
    public void submitReturn();
}
