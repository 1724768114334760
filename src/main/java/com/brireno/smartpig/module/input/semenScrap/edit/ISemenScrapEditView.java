/*
 * Callback the edit presenter calls once an edit succeeds.
 */
package com.brireno.smartpig.module.input.semenScrap.edit;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISemenScrapEditView extends IView {
    void setHistoryData(String s);
}
