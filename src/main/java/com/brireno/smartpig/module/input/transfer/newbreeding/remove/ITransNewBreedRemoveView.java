/*
 * Empty view contract for the removed-pigs screen; it adds nothing beyond IView.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.remove;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITransNewBreedRemoveView extends IView {
}
