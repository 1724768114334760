/*
 * View contract for the query screen; ToBornQueryActivity implements it and adds no methods.
 */
package com.brireno.smartpig.module.input.transfer.toborn.query;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IToBornQueryView extends IView {
}
