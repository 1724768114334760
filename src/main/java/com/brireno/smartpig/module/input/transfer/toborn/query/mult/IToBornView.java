/*
 * View contract implemented by MultToBornFragment; declares no methods beyond IView.
 */
package com.brireno.smartpig.module.input.transfer.toborn.query.mult;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IToBornView extends IView {
}
