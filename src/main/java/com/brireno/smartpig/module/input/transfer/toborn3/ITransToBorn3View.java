/*
 * Declares three view callbacks: one receives the operator query result, and two take no
 * arguments.
 */
package com.brireno.smartpig.module.input.transfer.toborn3;

import com.brireno.smartpig.entity.GetOperatorResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITransToBorn3View extends IView {


    void setQueryOperatorListData(GetOperatorResult getOperatorResult);

    void submitError();

    void updateSubmit();
}
