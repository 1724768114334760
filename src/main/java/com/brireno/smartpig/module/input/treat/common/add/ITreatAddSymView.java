/*
 * Callback the add-entry dialog implements to receive the saved entry, or null.
 */
package com.brireno.smartpig.module.input.treat.common.add;

import com.brireno.smartpig.entity.TreatDDSourceAddResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITreatAddSymView extends IView {

    void updateAdd(TreatDDSourceAddResult result);
}
