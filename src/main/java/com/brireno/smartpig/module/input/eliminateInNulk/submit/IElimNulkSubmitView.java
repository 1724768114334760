/*
 * Callbacks the submit presenter invokes: a bare completion signal after posting, and the operator
 * list, which may be null.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.submit;

import com.brireno.smartpig.entity.GetOperatorResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IElimNulkSubmitView extends IView {
    void postPigs();

    void setOperatorListData(GetOperatorResult entity);
}
