/*
 * Contract for the ear tag search screen's presenter: bothQuery takes one page request and answers
 * through the view.
 */
package com.brireno.smartpig.module.input.binding.electronic2.queryEarnockForBinding;

import com.brireno.smartpig.entity.request.EarnocksQueryPageReq;
import com.torradex.app.basic.androidboot.mvp.IPresenter;

public interface IQueryEarnockForBindingPresenter extends IPresenter<IQueryEarnockForBindingView> {
    void bothQuery(EarnocksQueryPageReq req);
}
