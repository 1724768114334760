/*
 * Receives one page of matching pigs, or null when the query failed.
 */
package com.brireno.smartpig.module.input.selecteartag;

import com.brireno.smartpig.entity.request.ReplaceEartagMultiplePig;
import com.torradex.app.basic.androidboot.mvp.IView;

import java.util.List;

public interface ISelectEartagView extends IView {
    void setEartag(List<ReplaceEartagMultiplePig> items);
}
