/*
 * View contract for the daily breeding screen; declares nothing beyond IView.
 */
package com.brireno.smartpig.module.query.newQuery.daily.breeding;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDailyBreedingView extends IView {

}
