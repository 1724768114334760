/*
 * View contract for fragment2; it adds nothing to IView.
 */
package com.brireno.smartpig.module.query.newQuery.fragment2;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface Ifragment2View extends IView{
}
