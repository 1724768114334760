/*
 * View interface for the same screen, adding nothing to IView.
 */
package com.brireno.smartpig.module.input.healthsale;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewHealthySalePigView extends IView {
}
