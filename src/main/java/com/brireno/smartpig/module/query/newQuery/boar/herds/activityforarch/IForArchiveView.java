/*
 * View contract for the archive screen, adding nothing to IView.
 */
package com.brireno.smartpig.module.query.newQuery.boar.herds.activityforarch;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IForArchiveView extends IView {
}
