/*
 * View contract the daily sale presenter targets, declaring nothing beyond IView.
 */
package com.brireno.smartpig.module.query.newQuery.daily.sale;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDailySaleView extends IView {

}
