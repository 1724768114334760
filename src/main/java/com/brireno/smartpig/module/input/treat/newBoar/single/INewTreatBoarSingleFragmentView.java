/*
 * Declares the two callbacks the entry screen offers its presenter. One receives a treatment query
 * result and the other a pen pig info result.
 */
package com.brireno.smartpig.module.input.treat.newBoar.single;

import com.brireno.smartpig.entity.PigPenPigInfoRes;
import com.brireno.smartpig.entity.TreatBoarQueryResult;
import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * 功能描述: 种猪诊疗单头录入view
 */
public interface INewTreatBoarSingleFragmentView extends IView {

    void updateQuery(TreatBoarQueryResult queryResult);

    void searchPigDocInfo(PigPenPigInfoRes pigPenPigInfoRes);
}
