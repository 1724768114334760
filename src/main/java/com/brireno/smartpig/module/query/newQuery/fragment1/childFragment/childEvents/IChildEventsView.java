/*
 * View contract with no methods beyond those of IView.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.childEvents;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IChildEventsView extends IView {
}
