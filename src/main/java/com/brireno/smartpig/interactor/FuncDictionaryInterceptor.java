/*
 * Uploads images to the server. Local file URIs are encoded and compressed into temporary files,
 * packed as multipart form parts and sent through ApiService, while entries starting with "http:"
 * are treated as already remote and not sent. Each list upload rebuilds the fileUrls field, so
 * getFilePaths reflects the most recent call, with local entries replaced by their compressed
 * paths. The death-image uploads add the company uid from IAppState, and uploadDeathFile adds two
 * image flags. They delete the compressed files whether the request succeeds or throws.
 * withAiHandle sends a single image, downloading it first when it is remote.
 */
package com.brireno.smartpig.interactor;

import android.graphics.Bitmap;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.api.ApiResult;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.base.AppBaseInteractor;
import com.brireno.smartpig.base.DataLoader;
import com.brireno.smartpig.base.Helpers;
import com.brireno.smartpig.entity.AttachmentResult;
import com.brireno.smartpig.module.share.IAppState;
import com.brireno.smartpig.utils.Tools;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FuncDictionaryInterceptor extends AppBaseInteractor implements IFuncDictionaryInterceptor {

    /**
     * Holds the working copy of the last list given to an upload method. It is replaced, not
     * cleared, at the start of each call, so a throw partway leaves some entries converted and the
     * rest as given.
     */
    List<String> fileUrls;

    /**
     * Returns the field itself. It is null until an upload method runs, and an empty list if the
     * last call got null or no URIs.
     */
    @Override
    public List<String> getFilePaths() {
        return fileUrls;
    }

    /**
     * Same flow as the one-argument overload, except that reductionSize is handed to the
     * compressor. Returns null when the list is null or empty, or when it holds only "http:"
     * entries, since then no file is sent.
     */
    @Override
    public AttachmentResult uploadDeathFile(List<String> fileUris, String reductionSize) throws BizException, IOException, URISyntaxException {
        ApiService service = ApiService.Factory.build();

        List<File> files = new ArrayList<>();
        fileUrls = new ArrayList<>();

        if ((fileUris != null) && (fileUris.size() != 0)) {
            // Copying into fileUrls lets entries be rewritten in place without changing the
            // caller's list.
            fileUrls.addAll(fileUris);

            try {
            for (int i = 0; i < fileUrls.size(); i++) {
                if (!fileUrls.get(i).startsWith("http:")) {
                    // Encoding runs before compression, and the compressed URI overwrites the
                    // entry, so new URI(...) below parses what getCompressedImageFile returned and
                    // throws URISyntaxException if it cannot.
                    fileUrls.set(i, Tools.encodeUrl(fileUrls.get(i)));
                    fileUrls.set(i, Tools.getCompressedImageFile(fileUrls.get(i), reductionSize));
                    File f = new File(new URI(fileUrls.get(i)));
                    // A missing file aborts the whole upload with code -100; the finally block
                    // still deletes the files gathered before it.
                    if (!f.exists()) {
                        throw new BizException(-100, "File not found");
                    }
                    files.add(f);
                }
            }
            if (files.size() > 0) {
                // Check and monitor flags that are null in IAppState are sent as "0".
                AttachmentResult result = execute(service.uploadDeathFile(IAppState.Factory.build().getCompanyInfo().getUid(),
                        IAppState.Factory.build().getDeath_images_check() == null ? "0" : IAppState.Factory.build().getDeath_images_check(),
                        IAppState.Factory.build().getDeath_images_monitor() == null ? "0" : IAppState.Factory.build().getDeath_images_monitor(),
                        filesToMultipartBody(files))).getData();

                // Deleting and removing from the head empties files, so after a successful upload
                // the finally loop has nothing left. The do form always meets a non-empty list
                // because files.size() > 0 was just checked.
                do {
                    files.get(0).delete();
                    files.remove(0);
                }
                while (files.size() > 0);

                return result;
            }
            } finally {
                for (File file : files) {
                    file.delete();
                }
            }
        }
        return null;
    }

    /**
     * Same as the overload above, but uses the one-argument getCompressedImageFile, so no
     * reduction size is passed.
     */
    @Override
    public AttachmentResult uploadDeathFile(List<String> fileUris) throws BizException, IOException, URISyntaxException {
        ApiService service = ApiService.Factory.build();

        List<File> files = new ArrayList<>();
        fileUrls = new ArrayList<>();

        if ((fileUris != null) && (fileUris.size() != 0)) {
            fileUrls.addAll(fileUris);

            try {
            for (int i = 0; i < fileUrls.size(); i++) {
                if (!fileUrls.get(i).startsWith("http:")) {
                    fileUrls.set(i, Tools.encodeUrl(fileUrls.get(i)));
                    fileUrls.set(i, Tools.getCompressedImageFile(fileUrls.get(i)));
                    File f = new File(new URI(fileUrls.get(i)));
                    if (!f.exists()) {
                        throw new BizException(-100, "File not found");
                    }
                    files.add(f);
                }
            }
            if (files.size() > 0) {
                AttachmentResult result = execute(service.uploadDeathFile(IAppState.Factory.build().getCompanyInfo().getUid(),
                        IAppState.Factory.build().getDeath_images_check() == null ? "0" : IAppState.Factory.build().getDeath_images_check(),
                        IAppState.Factory.build().getDeath_images_monitor() == null ? "0" : IAppState.Factory.build().getDeath_images_monitor(),
                        filesToMultipartBody(files))).getData();

                do {
                    files.get(0).delete();
                    files.remove(0);
                }
                while (files.size() > 0);

                return result;
            }
            } finally {
                for (File file : files) {
                    file.delete();
                }
            }
        }
        return null;
    }

    /**
     * Follows uploadDeathFile but calls uploadDeathFileHandover with only the company uid and the
     * parts, without the check and monitor flags.
     */
    @Override
    public AttachmentResult uploadDeathFileHandover(List<String> fileUris) throws IOException, BizException, URISyntaxException {
        ApiService service = ApiService.Factory.build();

        List<File> files = new ArrayList<>();
        fileUrls = new ArrayList<>();

        if ((fileUris != null) && (fileUris.size() != 0)) {
            fileUrls.addAll(fileUris);

            try {
            for (int i = 0; i < fileUrls.size(); i++) {
                if (!fileUrls.get(i).startsWith("http:")) {
                    fileUrls.set(i, Tools.encodeUrl(fileUrls.get(i)));
                    fileUrls.set(i, Tools.getCompressedImageFile(fileUrls.get(i)));
                    File f = new File(new URI(fileUrls.get(i)));
                    if (!f.exists()) {
                        throw new BizException(-100, "File not found");
                    }
                    files.add(f);
                }
            }
            if (files.size() > 0) {
                AttachmentResult result = execute(service.uploadDeathFileHandover(IAppState.Factory.build().getCompanyInfo().getUid(),
                        filesToMultipartBody(files))).getData();

                do {
                    files.get(0).delete();
                    files.remove(0);
                }
                while (files.size() > 0);

                return result;
            }
            } finally {
                for (File file : files) {
                    file.delete();
                }
            }
        }
        return null;
    }

    /**
     * Each file becomes one part named "files" carrying its own file name, so the server receives
     * a repeated field in list order. setType(FORM) makes the body multipart/form-data before
     * build.
     */
    public static MultipartBody filesToMultipartBody(List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        for (File file : files) {
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("files", file.getName(), requestBody);
        }
        builder.setType(MultipartBody.FORM);
        MultipartBody multipartBody = builder.build();

        return multipartBody;
    }



    /**
     * Returns null for a null pic. For an "http:" URL the image is fetched as a Bitmap and written
     * to a local compressed file; otherwise the encoded URI is opened directly. Both paths fail
     * with code -100 if the file is absent.
     */
    @Override
    public AttachmentResult withAiHandle(String pic) throws IOException, BizException, URISyntaxException {
        if (pic == null) {
            return null;
        }
        File file = null;
        RequestBody body = null;

        String fileUrl = Tools.encodeUrl(pic);

        if (fileUrl != null) {
            if (fileUrl.startsWith("http:")) {
                // remote image: download and compress into a local file first
                Bitmap bitmap = Helpers.imageHelper().getImage(fileUrl);
                String localUri = Tools.getCompressedBitmap(bitmap);
                file = new File(new URI(localUri));
                if (!file.exists()) {
                    throw new BizException(-100, "File not found");
                }
                body = RequestBody.create(MediaType.parse("image/*"), file);
            } else {
                file = new File(new URI(fileUrl));
                if (!file.exists()) {
                    throw new BizException(-100, "File not found");
                }
                body = RequestBody.create(MediaType.parse("image/*"), file);
            }
        }

        ApiService service = ApiService.Factory.build();
        Map<String, RequestBody> map = new HashMap<>();
        // The key closes a quoted part name and opens a filename attribute, so when placed inside
        // name="..." the part becomes file with a filename taken from the first "/" of fileUrl
        // onward. For "file:/s/a.jpg", indexOf("/") is 5 and the name is "/s/a.jpg"; for a remote
        // URL the name comes from that URL, not the downloaded copy.
        map.put("file\";filename=\"" + fileUrl.subSequence(fileUrl.indexOf("/"), fileUrl.length()), body);
        AttachmentResult result;
        try {
            result = execute(service.withAiHandle(map)).getData();
        } catch (Exception e) {
            // On failure only a file produced by downloading is deleted before the exception is
            // rethrown; a local file that was passed in is kept.
            if (fileUrl.startsWith("http:")) {
                file.delete();
            }
            throw e;
        }
        // After success the file is deleted in either branch, including a local file that was
        // opened directly from pic.
        file.delete();

        return result;
    }

    /**
     * Uses the same local-file conversion as the death uploads but sends no company data. With no
     * try/finally, this method leaves the compressed files in place. It returns null when nothing
     * local was given.
     */
    @Override
    public AttachmentResult uploadFileSimple(List<String> fileUris) throws IOException, BizException, URISyntaxException {
        ApiService service = ApiService.Factory.build();

        List<File> files = new ArrayList<>();
        fileUrls = new ArrayList<>();

        if ((fileUris != null) && (fileUris.size() != 0)) {
            fileUrls.addAll(fileUris);

            for (int i = 0; i < fileUrls.size(); i++) {
                if (!fileUrls.get(i).startsWith("http:")) {
                    fileUrls.set(i, Tools.encodeUrl(fileUrls.get(i)));
                    fileUrls.set(i, Tools.getCompressedImageFile(fileUrls.get(i)));
                    File f = new File(new URI(fileUrls.get(i)));
                    if (!f.exists()) {
                        throw new BizException(-100, "File not found");
                    }
                    files.add(f);
                }
            }
            if (files.size() > 0) {
                return execute(service.uploadFileSimple(filesToMultipartBody(files))).getData();
            }
        }
        return null;
    }

    /**
     * Differs from uploadFileSimple only in calling service.uploadFiles.
     */
    @Override
    public AttachmentResult uploadFiles(List<String> fileUris) throws IOException, BizException, URISyntaxException {
        ApiService service = ApiService.Factory.build();

        List<File> files = new ArrayList<>();
        fileUrls = new ArrayList<>();

        if ((fileUris != null) && (fileUris.size() != 0)) {
            fileUrls.addAll(fileUris);

            for (int i = 0; i < fileUrls.size(); i++) {
                if (!fileUrls.get(i).startsWith("http:")) {
                    fileUrls.set(i, Tools.encodeUrl(fileUrls.get(i)));
                    fileUrls.set(i, Tools.getCompressedImageFile(fileUrls.get(i)));
                    File f = new File(new URI(fileUrls.get(i)));
                    if (!f.exists()) {
                        throw new BizException(-100, "File not found");
                    }
                    files.add(f);
                }
            }
            if (files.size() > 0) {
                return execute(service.uploadFiles(filesToMultipartBody(files))).getData();
            }
        }
        return null;
    }

    /**
     * The id is the image path or URL handed to withAiHandle, so a null id yields a null result.
     */
    public static class WithAiHandleLoader extends DataLoader<String, AttachmentResult, ApiResult<AttachmentResult>> {
        @Override
        public AttachmentResult loadDataFromNetwork(String id) throws Throwable {
            return IFuncDictionaryInterceptor.Factory.build().withAiHandle(id);
        }
    }
}
