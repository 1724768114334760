/*
 * View contract for the query screen; it declares nothing beyond IView.
 */
package com.brireno.smartpig.module.input.difcompany.difoutboar.query;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifBoarQueryView extends IView {
}
