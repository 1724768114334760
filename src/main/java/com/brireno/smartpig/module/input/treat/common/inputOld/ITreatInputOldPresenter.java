/*
 * Empty presenter contract for the old treatment entry screen; declares no methods.
 */
package com.brireno.smartpig.module.input.treat.common.inputOld;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITreatInputOldPresenter extends IPresenter<ITreatInputOldView>
{
}
