/*
 * View contract for the fragment, adding nothing to IView.
 */
package com.brireno.smartpig.module.input.eliminateInNulk.query.mult;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IelimNulkMultView extends IView {
}
