/*
 * Callbacks the presenter makes on the activity: a page result, which may be null, and the reply
 * to a delete.
 */
package com.brireno.smartpig.module.input.electronic.elecHistroyPiglet;

import com.brireno.smartpig.entity.electronic.ElectronicEarnocksPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IElecHistroyPigletView extends IView {
    void electronicHistroysRlt(ElectronicEarnocksPageResult result);
    void delElectronicHistroysRlt(String result);
}
