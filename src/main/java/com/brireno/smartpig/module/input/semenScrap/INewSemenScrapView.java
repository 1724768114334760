/*
 * View contract for the two-tab scrap screen, adding no methods.
 */
package com.brireno.smartpig.module.input.semenScrap;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface INewSemenScrapView extends IView {
}
