/*
 * Single callback that receives the loaded event tree; Child2Fragment checks the value for null.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.childEvents.child2;

import com.brireno.smartpig.entity.PigEventsTreeResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IChild2View extends IView {
    void setPigEventsTree(PigEventsTreeResult body);
}
