/*
 * Callback telling the view that a treatment record was added.
 */
package com.brireno.smartpig.module.input.treat.common.input;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITreatInputView extends IView {

    void updateAdd();
}
