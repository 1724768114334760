/*
 * View callbacks for the binding screen: the piglet query result, which may be null, and binding
 * success.
 */
package com.brireno.smartpig.module.input.electronic.elecBindPiglet;

import com.brireno.smartpig.entity.electronic.EarnocksPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IElecBindPigletView extends IView {
    void queryEarnockRlt(EarnocksPageResult earnocksPageResult);

    void electronicBindingRlt(String result);

}
