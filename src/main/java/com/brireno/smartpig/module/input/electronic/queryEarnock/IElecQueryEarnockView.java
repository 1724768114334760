/*
 * View contract that receives a loaded page of ear tags, or null when loading fails.
 */
package com.brireno.smartpig.module.input.electronic.queryEarnock;

import com.brireno.smartpig.entity.electronic.EarnocksPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IElecQueryEarnockView extends IView {
    void loadEarnockListDataRlt(EarnocksPageResult result);
}
