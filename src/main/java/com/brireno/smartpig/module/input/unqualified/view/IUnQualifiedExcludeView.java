/*
 * Empty view contract for the exclude screen; declares no callbacks.
 */
package com.brireno.smartpig.module.input.unqualified.view;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IUnQualifiedExcludeView extends IView{

}
