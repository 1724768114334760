/*
 * Contract the technician picker uses to request one page of a farm's technicians.
 */
package com.brireno.smartpig.module.input.mating.pigFarms;

import com.brireno.smartpig.entity.PigFarmTechnicianReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IChoosePigFarmsPresenter extends IPresenter<IChoosePigFarmsView> {
    void queryPigFarmTechnician(PigFarmTechnicianReq req);
}
