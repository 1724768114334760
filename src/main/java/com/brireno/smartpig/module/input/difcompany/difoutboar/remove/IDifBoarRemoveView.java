/*
 * View contract for the excluded-pigs screen, with no callbacks beyond IView.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.remove;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifBoarRemoveView extends IView {
}
