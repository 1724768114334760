/*
 * View contract for the material receive apply screen, adding nothing beyond IView.
 */
package com.brireno.smartpig.module.input.materialReceive.mr;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IMRApplyView extends IView {
}
