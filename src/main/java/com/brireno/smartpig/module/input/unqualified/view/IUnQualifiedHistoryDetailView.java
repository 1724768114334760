/*
 * View contract reporting a deletion by the list position removed.
 */
package com.brireno.smartpig.module.input.unqualified.view;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IUnQualifiedHistoryDetailView extends IView{

     void deleteSuccess(int position);

}
