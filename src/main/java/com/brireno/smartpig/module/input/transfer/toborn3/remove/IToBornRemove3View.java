/*
 * View contract for the same screen, adding nothing beyond the base view.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.remove;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IToBornRemove3View extends IView {

}
