/*
 * View callback that the presenter calls after the motility record is added.
 */
package com.brireno.smartpig.module.input.Semen.NewSemen.addMotility;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IAddMotilityView extends IView {

    void setSpermMotilityAdd(String result);
}
