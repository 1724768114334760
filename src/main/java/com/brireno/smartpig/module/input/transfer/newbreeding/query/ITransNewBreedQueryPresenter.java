/*
 * Presenter contract for the query screen, typed to its view interface.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.query;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface ITransNewBreedQueryPresenter extends IPresenter<ITransNewBreedQueryView>{

}
