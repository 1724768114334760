/*
 * View contract the activity implements, adding no methods beyond IView.
 */
package com.brireno.smartpig.module.input.transfer.toborn2.query;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IToBornQueryView extends IView {
}
