/*
 * View contract for the earnock lookup screen; it receives each page of sow results, or null.
 */
package com.brireno.smartpig.module.input.gestation.newGestation.queryEarnockForGestation;

import com.brireno.smartpig.entity.PigItemResultEntity;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryEarnockForGestationView extends IView {
    void setSowListData(PigItemResultEntity pigItemResultEntity);
}
