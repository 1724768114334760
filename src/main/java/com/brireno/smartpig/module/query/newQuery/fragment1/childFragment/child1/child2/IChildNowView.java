/*
 * Setters the presenter calls with a loaded card; ChildNowFragment implements them, turning each
 * non-null card into list rows and a null one into a message.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1.child2;

import com.brireno.smartpig.entity.PigCardForBoarResult;
import com.brireno.smartpig.entity.PigCardForProductSowResult;
import com.brireno.smartpig.entity.PigCardForReservedSowResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IChildNowView extends IView {

    void setPigDocCardBoarInfo(PigCardForBoarResult body);

    void setPigDocCardInfo(PigCardForProductSowResult body);

    void setPigDocCardReservedSowInfo(PigCardForReservedSowResult body);

}
