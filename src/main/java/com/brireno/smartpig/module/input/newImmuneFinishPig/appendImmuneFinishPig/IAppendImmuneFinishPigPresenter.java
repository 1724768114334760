/*
 * Presenter contract tied to IAppendImmuneFinishPigView, adding nothing beyond the inherited
 * IPresenter members.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.appendImmuneFinishPig;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IAppendImmuneFinishPigPresenter extends IPresenter<IAppendImmuneFinishPigView>
{
    //TODO 自定义业务接口
}
