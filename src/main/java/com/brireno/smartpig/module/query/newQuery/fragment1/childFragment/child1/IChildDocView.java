/*
 * View contract for ChildDocFragment, with no methods beyond IView.
 */
package com.brireno.smartpig.module.query.newQuery.fragment1.childFragment.child1;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IChildDocView extends IView {
}
