/*
 * View contract through which the presenter delivers herd totals for display.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds;

import com.brireno.smartpig.entity.BoarTypeTotalHerdsResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IBoarHerdsView extends IView {
    void updateBoarSowCount(BoarTypeTotalHerdsResult result);
}
