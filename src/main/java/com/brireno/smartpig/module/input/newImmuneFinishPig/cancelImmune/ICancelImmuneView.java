/*
 * Callbacks the presenter uses to deliver the reason dictionary and to report a successful
 * cancellation.
 */
package com.brireno.smartpig.module.input.newImmuneFinishPig.cancelImmune;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * 取消免疫
 */

public interface ICancelImmuneView extends IView{
    void setImmuneCancleReason(DdSourceResultEntity entity);
    void setCancelImmune(String result);
}
