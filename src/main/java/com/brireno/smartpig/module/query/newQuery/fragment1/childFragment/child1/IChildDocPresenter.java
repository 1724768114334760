/*
 * Presenter contract for ChildDocFragment; it declares nothing beyond the base IPresenter.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IChildDocPresenter extends IPresenter<IChildDocView> {


}
