/*
 * Callbacks through which a presenter hands results to the fragment. Each of the six methods takes
 * one result entity: a pen with pig records, pen info for an electronic ear tag, basic pig record
 * details, or a PigItemResult for setOneBar and setBoar.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1;

import com.brireno.smartpig.entity.PigDocBasicInfoResult;
import com.brireno.smartpig.entity.PigDocInfoForPenRes;
import com.brireno.smartpig.entity.PigItemResult;
import com.brireno.smartpig.entity.PigPenWithDocRes;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface Ifragment1View extends IView {
    void queryPenByRfid(PigPenWithDocRes pigPenWithDocRes);
    void setPigDocBasicInfo(PigDocBasicInfoResult pigDocBasicInfoResult);
    void setOneBar(PigItemResult option1);
    void queryByElectronicEarnock(PigDocInfoForPenRes pigDocInfoForPenRes);
    void setPigDocBasicInfoWithElec(PigDocBasicInfoResult info);


    void setBoar(PigItemResult pigBoarRtnVO);
}
