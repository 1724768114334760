/*
 * View contract that adds no callbacks beyond those inherited from IView.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.view;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IUnQualifiedMultAddConditionFragmentView extends IView {
}
