/*
 * View contract for the query screen; it declares nothing beyond IView.
 */
package com.brireno.smartpig.module.input.transfer.tofattening.queryboar;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface INurseryToFatteningQueryView extends IView {


}
