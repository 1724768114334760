/*
 * Receives the loaded record card for each of the three pig kinds; each setter matches the
 * IChild1Presenter load method with the same suffix.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1;

import com.brireno.smartpig.entity.PigCardForBoarResult;
import com.brireno.smartpig.entity.PigCardForProductSowResult;
import com.brireno.smartpig.entity.PigCardForReservedSowResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IChild1View extends IView {

    void setPigDocCardBoarInfo(PigCardForBoarResult body);

    void setPigDocCardInfo(PigCardForProductSowResult body);

    void setPigDocCardReservedSowInfo(PigCardForReservedSowResult body);

}
