/*
 * View contract for the daily piglet screen, extending IView and declaring no methods of its own.
 */
package com.brireno.smartpig.module.query.newQuery.daily.piglet;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDailyPigletView extends IView {

}
