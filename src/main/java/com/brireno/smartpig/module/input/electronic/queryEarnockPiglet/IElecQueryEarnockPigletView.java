/*
 * View contract that receives a loaded page of piglet ear tags, or null when loading fails.
 */
package com.brireno.smartpig.module.input.electronic.queryEarnockPiglet;

import com.brireno.smartpig.entity.electronic.EarnocksPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IElecQueryEarnockPigletView extends IView {
    void loadEarnockListDataRlt(EarnocksPageResult result);
}
