/*
 * View contract that receives the earnock lookup result the presenter returns for display.
 */
package com.brireno.smartpig.module.input.transfer.tomate.query.single;

import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISingleToMateView extends IView {
    void queryResult(DifOutBoarEarnockResult data);
}
