/*
 * Declares the callbacks through which results reach the material-receive apply screen, one for
 * each presenter request.
 */
package com.brireno.smartpig.module.input.materialReceive;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.ReceiveApplyMaxPredictDateResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IMaterialReceiveApplyView extends IView {
    void setDdSourceData(DdSourceResultEntity ddSourceResultEntity);
    /**
     * Receives only a message string, with no result entity.
     */
    void addMR(String msg);
    void queryMRPredictDate( ReceiveApplyMaxPredictDateResult result);
}
