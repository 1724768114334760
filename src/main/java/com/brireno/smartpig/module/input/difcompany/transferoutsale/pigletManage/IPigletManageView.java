/*
 * View contract for the piglet management screen; adds nothing beyond IView.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IPigletManageView extends IView{

}
