/*
 * View contract that the presenter calls with one page of pig results, or with null when a load
 * fails.
 */
package com.brireno.smartpig.module.input.childbirth.newChildbirth.queryEarnockForChildbirth;

import com.brireno.smartpig.entity.PigItemResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryEarnockForChildbirthView extends IView {
    void setFarrSowListData(PigItemResultEntity result);
}
