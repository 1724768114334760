/*
 * Callbacks that receive each result: type totals, one type's status breakdown, a page of sows or
 * a page of boars, and errorStatusList, which the fragment uses to undo a page advance.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.type;

import com.brireno.smartpig.entity.BoarStatusBoarListResult;
import com.brireno.smartpig.entity.BoarStatusSowListResult;
import com.brireno.smartpig.entity.BoarTypeStatusHerdsResult;
import com.brireno.smartpig.entity.BoarTypeTotalHerdsResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ItypeView extends IView {
    void boarTypeTotalHerdsView(BoarTypeTotalHerdsResult herdsResult);
    void boarTypeHerdsView(BoarTypeStatusHerdsResult herdsResult);
    void boarStatusSowListView(BoarStatusSowListResult sowListResult);
    void boarStatusBoarList(BoarStatusBoarListResult boarListResult);
    void errorStatusList(BoarStatusBoarListResult sowListResult);
}
