/*
 * View contract the information fragment implements; adds nothing beyond the base view interface.
 */
package com.brireno.smartpig.module.query.newQuery.information;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IInformationView extends IView{

}
