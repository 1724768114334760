/*
 * View contract for the two-tab warning screen; adds no methods to IView.
 */
package com.brireno.smartpig.module.input.cough.warningManage;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IWarningManageView extends IView {
}
