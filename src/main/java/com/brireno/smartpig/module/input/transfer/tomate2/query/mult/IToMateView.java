/*
 * Empty view contract that the to-mate query fragment implements.
 */
package com.brireno.smartpig.module.input.transfer.tomate2.query.mult;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IToMateView extends IView {
}
