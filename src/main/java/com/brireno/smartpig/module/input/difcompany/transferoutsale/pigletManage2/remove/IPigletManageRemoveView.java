/*
 * View contract for the removal screen, adding nothing to IView.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2.remove;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IPigletManageRemoveView extends IView {
}
