/*
 * View contract for the boar daily screen that adds nothing to IView.
 */
package com.brireno.smartpig.module.query.newQuery.daily.boar;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDailyBoarView extends IView{
}
