/*
 * Success callbacks, one per presenter operation: the record list, the Dd source result, a
 * payload-free delete confirmation, and the loaded current date.
 */
package com.brireno.smartpig.module.input.death.newdieboar.record;

import com.brireno.smartpig.entity.DdSourceResultEntity;
import com.brireno.smartpig.entity.DieBoarListEntity;
import com.brireno.smartpig.entity.NowDate;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDieBoarRecordView extends IView {
    void showDieBoarList(DieBoarListEntity entity);

    void setDdSourceData(DdSourceResultEntity entity);

    void deleteDieBoar();

    void setCurrentDate(NowDate nowDate);
}
