/*
 * Callbacks the presenter uses to pass a loaded card to the screen, one per card kind;
 * ChildDetailFragment builds a table only from the breeding-sow card and shows its empty panel for
 * the other two.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1.child3;

import com.brireno.smartpig.entity.PigCardForBoarResult;
import com.brireno.smartpig.entity.PigCardForProductSowResult;
import com.brireno.smartpig.entity.PigCardForReservedSowResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IChildDetailView extends IView {
    void setPigDocCardBoarInfo(PigCardForBoarResult result);
    void setPigDocCardInfo(PigCardForProductSowResult result);
    void setPigDocCardReservedSowInfo(PigCardForReservedSowResult result);
}
