package com.brireno.smartpig.module.input.transfer.OtherPigTransfer.query.mult;

import com.torradex.app.basic.androidboot.mvp.IView;

/**
 * <pre>
 *     desc   : 多头猪至他场转出
 * </pre>
 */

public interface IMultToOtherPigTransferView extends IView {
}
