/*
 * View contract for the query screen. It adds nothing to IView.
 */
package com.brireno.smartpig.module.input.transfer.tomate2.query;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IToMateQueryView extends IView {
}
