/*
 * Declares the callbacks through which that presenter returns a delete outcome as a string and a
 * page of query results to the screen.
 */
package com.brireno.smartpig.module.input.materialReceive.histroy;

import com.brireno.smartpig.entity.ReceiveApplyPlanPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IMaterialReceiveHistroyView extends IView {
    void setDeleteMRItem(String str);

    void setQueryMRList(ReceiveApplyPlanPageResult receiveApplyPlanPageResult);
}
