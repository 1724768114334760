package com.brireno.smartpig.module.input.transfer.OtherPigTransfer.query.mult;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

/**
 * <pre>
 *     desc   : 多头猪至他场转出
 * </pre>
 */

public interface IMultToOtherPigTransferPresenter extends IPresenter<IMultToOtherPigTransferView> {
}
