/*
 * Declares the interactor that sends a login check code and returns a boolean, possibly throwing
 * IOException or BizException. A Factory builds a new LoginInteractor per call.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.entity.CheckCodeRequest;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;

public interface ILoginInteractor extends IInteractor {

    class Factory {
        public static ILoginInteractor build() {
            return new LoginInteractor();
        }
    }

    boolean sendLoginCheckCode(CheckCodeRequest request) throws IOException, BizException;
}
