/*
 * View contract for the error screen that adds no callbacks beyond IView.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.record.error;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IDifInErrorView extends IView {

}
