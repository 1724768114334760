/*
 * Callbacks the presenter uses after a submit succeeds and after farm details arrive.
 */
package com.brireno.smartpig.module.input.difcompany.transferinsale.submitx;

import com.brireno.smartpig.entity.FarmInfo;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifInSubmitxView extends IView {

  void updateAdd();

  void setFarmInfo(FarmInfo farmInfo);

}
