/*
 * View contract for the to-mate query screen, adding nothing to IView.
 */
package com.brireno.smartpig.module.input.transfer.tomate.query;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IToMateQueryView extends IView {

}
