/*
 * View side of the batch ear-tag screen; it receives each pig search result.
 */
package com.brireno.smartpig.module.input.treat.common.more;

import com.brireno.smartpig.entity.TreatBoarQueryResult;
import com.torradex.app.basic.androidboot.mvp.IView;

public interface ITreatMoreView extends IView {
    void updateQuery(TreatBoarQueryResult response);
}
