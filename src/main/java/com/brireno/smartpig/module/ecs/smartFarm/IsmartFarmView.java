/*
 * View contract for the smart-farm screen; it declares nothing beyond what IView already requires.
 */
package com.brireno.smartpig.module.ecs.smartFarm;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IsmartFarmView extends IView{
}
