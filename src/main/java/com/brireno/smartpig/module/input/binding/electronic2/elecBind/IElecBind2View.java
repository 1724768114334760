/*
 * Callbacks through which the presenter returns the ear tag lookup page and the binding reply,
 * which may report conflicting tags.
 */
package com.brireno.smartpig.module.input.binding.electronic2.elecBind;

import com.brireno.smartpig.entity.RepeatEarnocksResult;
import com.brireno.smartpig.entity.electronic.EarnocksPageResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface IElecBind2View extends IView {
    void bothQuery(EarnocksPageResult rlt);

    void bothBinding(RepeatEarnocksResult rlt);
}
