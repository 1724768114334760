/*
 * View contract for the query screen, adding nothing to IView.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.query;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IToBornQuery3View extends IView {
}
