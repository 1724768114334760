/*
 * Empty view contract that ties the multi-query fragment to the base view type.
 */
package com.brireno.smartpig.module.input.transfer.toborn3.query.mult;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IMultToBorn3View extends IView {

}
