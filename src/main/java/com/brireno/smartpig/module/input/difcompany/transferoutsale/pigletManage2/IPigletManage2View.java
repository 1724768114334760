/*
 * View contract for that screen; it adds nothing beyond the base IView.
 */
package com.brireno.smartpig.module.input.difcompany.transferoutsale.pigletManage2;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IPigletManage2View extends IView {
}
