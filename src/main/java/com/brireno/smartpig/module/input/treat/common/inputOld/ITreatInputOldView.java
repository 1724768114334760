/*
 * Empty view contract for the old treatment entry screen; declares no methods.
 */
package com.brireno.smartpig.module.input.treat.common.inputOld;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITreatInputOldView extends IView
{
}
