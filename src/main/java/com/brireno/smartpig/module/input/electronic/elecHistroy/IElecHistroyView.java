/*
 * Callbacks through which the presenter hands the page result, possibly null, and the delete
 * result back to the screen.
 */
package com.brireno.smartpig.module.input.electronic.elecHistroy;

import com.brireno.smartpig.entity.electronic.ElectronicEarnocksPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IElecHistroyView extends IView{
    void electronicHistroysRlt(ElectronicEarnocksPageResult result);

    void delElectronicHistroysRlt(String result);
}
