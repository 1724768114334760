/*
 * View contract for the boar query screen; it adds no methods.
 */
package com.brireno.smartpig.module.query.newQuery.boar;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryBoarView extends IView {
}
