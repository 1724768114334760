/*
 * View contract for the new-breeding screen; it adds nothing to IView.
 */
package com.brireno.smartpig.module.input.newBreeding.queryNewBreeding;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryNewBreedingView extends IView {
}
