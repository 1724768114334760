/*
 * View contract for the query screen; declares nothing beyond IView.
 */
package com.brireno.smartpig.module.input.transfer.newbreeding.query;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITransNewBreedQueryView extends IView{

}
