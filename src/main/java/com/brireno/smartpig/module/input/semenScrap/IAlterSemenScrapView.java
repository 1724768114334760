/*
 * View contract; alterSemenScrapData receives the message shown after a successful edit.
 */
package com.brireno.smartpig.module.input.semenScrap;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IAlterSemenScrapView extends IView {
    void alterSemenScrapData(String msg);
}
