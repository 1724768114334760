/*
 * Declares the callback through which the presenter hands a loaded batch detail result back to the
 * screen.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.detail;

import com.brireno.smartpig.entity.BoarBatchDetailResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryBoarDetailView extends IView {
    void boarBatchDetailView(BoarBatchDetailResult boarBatchDetailResult);
}
