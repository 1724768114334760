/*
 * Presenter contract for the upload screen, with one call that takes credentials and a list of
 * photo paths.
 */
package com.brireno.smartpig.module.message;

import com.torradex.app.basic.androidboot.mvp.IPresenter;

import java.util.List;

public interface IUploadImagePresenter  extends IPresenter<IUploadImageView> {

    void loginByPassword(String userName, String passWord, List<String> photos);
}
