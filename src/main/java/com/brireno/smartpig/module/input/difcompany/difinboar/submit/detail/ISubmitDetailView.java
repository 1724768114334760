/*
 * View contract for the submit-detail screen; it adds nothing beyond IView.
 */
package com.brireno.smartpig.module.input.difcompany.difinboar.submit.detail;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface ISubmitDetailView extends IView {
}
