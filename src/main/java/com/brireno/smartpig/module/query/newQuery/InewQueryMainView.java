/*
 * View contract the query screen's presenter drives; it adds no methods.
 */
package com.brireno.smartpig.module.query.newQuery;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface InewQueryMainView extends IView {
}
