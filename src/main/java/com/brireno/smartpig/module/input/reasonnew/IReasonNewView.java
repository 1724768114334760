/*
 * Callbacks the presenter uses to deliver loaded reason entries and the common-reason setting to
 * the screen.
 */
package com.brireno.smartpig.module.input.reasonnew;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.NormalReasonSingleResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IReasonNewView extends IView{

    public void setDdSourceData(DdSourceResultEntity result);

    public void setNoramlReason(NormalReasonSingleResult result);
}
