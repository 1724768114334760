/*
 * View contract for the multi-boar query screen, adding no methods to IView.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.query.mult;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifBoarMultView extends IView {
}
