/*
 * Success callbacks from the submit presenter: updateAdd after a submit, and setFarmInfo and
 * setBatchInfoOther with loaded results.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submit;

import com.brireno.smartpig.entity.BatchSegmentInfoRlt;
import com.brireno.smartpig.entity.FarmInfo;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifInSubmitView extends IView {
    void updateAdd();

    void setFarmInfo(FarmInfo obj);

    void setBatchInfoOther(BatchSegmentInfoRlt obj);
}
