/*
 * Single callback, invoked once the edited record has been saved.
 */
package com.brireno.smartpig.module.input.estimatingWeight.editActivity;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewEditEstWeightView extends IView {
    void editInventoryResult(String msg);
}
