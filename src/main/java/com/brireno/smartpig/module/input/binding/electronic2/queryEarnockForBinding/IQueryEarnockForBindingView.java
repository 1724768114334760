package com.brireno.smartpig.module.input.binding.electronic2.queryEarnockForBinding;

import com.brireno.smartpig.entity.electronic.EarnocksPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IQueryEarnockForBindingView extends IView {
    /**
     * Receives one page of results from the presenter, or null when the load failed.
     */
    void bothQuery(EarnocksPageResult response);
}
