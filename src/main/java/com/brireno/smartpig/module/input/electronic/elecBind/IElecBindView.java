/*
 * View callbacks for the binding screen: a page of ear-tag records and a message with the binding
 * outcome.
 */
package com.brireno.smartpig.module.input.electronic.elecBind;

import com.brireno.smartpig.entity.electronic.EarnocksPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IElecBindView extends IView {

    void queryEarnockRlt(EarnocksPageResult earnocksPageResult);

    void electronicBindingRlt(String msg);
}
