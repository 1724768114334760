/*
 * Declares file upload calls that take a list of file path strings, or one path, and return an
 * AttachmentResult, plus getFilePaths. Every upload method may throw IOException, BizException or
 * URISyntaxException.
 */
package com.brireno.smartpig.interactor;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.entity.AttachmentResult;
import com.torradex.app.basic.androidboot.mvp.IInteractor;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.List;

public interface IFuncDictionaryInterceptor extends IInteractor {
    AttachmentResult uploadFiles(List<String> reviewFileNamesUrl) throws IOException, BizException, URISyntaxException;

    AttachmentResult uploadFileSimple(List<String> reviewFileNamesUrl) throws IOException, BizException, URISyntaxException;

    /**
     * Overloads uploadDeathFile with an extra houseType string; the other overload takes only the
     * path list.
     */
    AttachmentResult uploadDeathFile(List<String> reviewFileNamesUrl, String houseType) throws IOException, BizException, URISyntaxException;

    AttachmentResult uploadDeathFile(List<String> reviewFileNamesUrl) throws IOException, BizException, URISyntaxException;

    AttachmentResult uploadDeathFileHandover(List<String> reviewFileNamesUrl) throws IOException, BizException, URISyntaxException;

    /**
     * Takes a single filePath instead of a list.
     */
    AttachmentResult withAiHandle(String filePath) throws IOException, BizException, URISyntaxException;

    /**
     * The only method here that declares no checked exceptions.
     */
    List<String> getFilePaths();

    class Factory{
        public static IFuncDictionaryInterceptor build(){
            // Each call constructs a new FuncDictionaryInterceptor.
            return new FuncDictionaryInterceptor();
        }
    }

}
