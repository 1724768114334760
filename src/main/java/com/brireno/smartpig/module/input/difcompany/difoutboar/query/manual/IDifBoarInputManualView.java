/*
 * View contract for the manual-input screen; it receives the earnock query result, or null when
 * the query failed.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.query.manual;

import com.brireno.smartpig.entity.DifOutBoarEarnockResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifBoarInputManualView extends IView {
    void queryResult(DifOutBoarEarnockResult result);
}
