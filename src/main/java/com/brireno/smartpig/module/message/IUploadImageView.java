/*
 * View contract for the upload screen; it adds nothing beyond IView.
 */
package com.brireno.smartpig.module.message;

import com.torradex.app.basic.androidboot.mvp.IView;

public interface IUploadImageView extends IView{

}
