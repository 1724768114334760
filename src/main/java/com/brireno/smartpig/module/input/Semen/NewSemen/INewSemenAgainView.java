/*
 * View contract that the presenter calls back with the sperm motility count response once it has
 * loaded.
 */
package com.brireno.smartpig.module.input.Semen.NewSemen;

import com.brireno.smartpig.entity.SpermMotilityCountRsp;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewSemenAgainView extends IView {

    void setSpermMotilityCount(SpermMotilityCountRsp spermMotilityCount);

}
