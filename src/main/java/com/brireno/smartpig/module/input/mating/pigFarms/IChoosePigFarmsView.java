/*
 * Callback through which the presenter delivers a page of technicians to the picker.
 */
package com.brireno.smartpig.module.input.mating.pigFarms;

import com.brireno.smartpig.entity.PigFarmTechnicianPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IChoosePigFarmsView extends IView {
    void setPigFarmTechnician(PigFarmTechnicianPageResult result);
}
