/*
 * Runnable that uploads one local file and holds its thread until the upload reports an outcome.
 * Pictures are first compressed with Luban on the io scheduler, falling back to the original file,
 * while other files upload as they are. upLoadFile wraps the file in a progress-counting request
 * body, sends it to the picture or file endpoint and maps the reply to an address string. The
 * observer callbacks forward progress and results to the OnThreadResultListener and set the
 * volatile isFinish flag, which the polling loop in run waits on before counting down the latch.
 */
package com.brireno.smartpig.utils.upload;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.brireno.smartpig.BizException;
import com.brireno.smartpig.MyApplication;
import com.brireno.smartpig.api.ApiService;
import com.brireno.smartpig.api.ResponseData;
import com.brireno.smartpig.entity.AttachmentResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.CountDownLatch;

import okhttp3.MultipartBody;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;

public class UploadFile implements Runnable {
    /**
     * Optional latch, counted down once after this upload has reported an outcome; null skips the
     * count.
     */
    private CountDownLatch downLatch;
    private String filename;
    private OnThreadResultListener listener;
    /**
     * Written from the Rx callbacks on other threads and read by the polling loop in run; volatile
     * makes those writes visible to the loop.
     */
    private volatile boolean isFinish;

    public UploadFile(CountDownLatch downLatch, String filename, OnThreadResultListener listener) {
        this.downLatch = downLatch;
        this.filename = filename;
        this.listener = listener;
        this.isFinish = false;
    }

    /**
     * 判断文件是否为图片
     */
    private boolean isPicture(File f) {
        if (!f.exists()) {
            return false;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(f.toString(), opts);
        return opts.outWidth != -1 && opts.outHeight != -1;
    }

    @Override
    public void run() {
        try {
            final Context context = MyApplication.getInstance();
            final File imgFile = new File(filename);

            // Pictures are compressed first, and their upload starts from the subscriber once the
            // compressed file is ready.
            if (isPicture(imgFile)) {
                // Compression runs on the io scheduler while run goes straight on to the polling
                // loop.
                Observable.just(imgFile).subscribeOn(Schedulers.io()).map(new Function<File, File>() {
                    @Override
                    public File apply(File file) throws Exception {
                        // Writes the compressed copy into the folder from getPath. The predicate
                        // skips empty paths and names ending in .gif in any case. Files below the
                        // ignoreBy size are left uncompressed.
                        File f = Luban.with(context).setFocusAlpha(false).load(imgFile).ignoreBy(1024).setTargetDir(getPath(context)).filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        }).get(filename);
                        // Luban can return null here; the original file is then uploaded.
                        return f == null ? imgFile : f;
                    }
                }).subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) throws Exception {
                        listener.onProgressChange(0);
                        upLoadFile(file, new FileUploadObserver<String>() {
                            @Override
                            public void onProgress(int progress) {
                                // A reading of 100 is held back, so 100 is reported only together
                                // with the server result in onUpLoadSuccess.
                                if (progress < 100) {
                                    listener.onProgressChange(progress);
                                }
                            }

                            @Override
                            public void onUpLoadSuccess(String url) {
                                listener.onProgressChange(100);
                                listener.onFinish(url);
                                // Set after the listener calls, so the loop cannot count the latch
                                // down before the result is delivered.
                                isFinish = true;
                            }

                            @Override
                            public void onUpLoadFail(Throwable e) {
                                // On failure, onInterrupted and then uploadFail both fire.
                                listener.onInterrupted();
                                listener.uploadFail(e);
                                isFinish = true;
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Reached when compression or starting the upload throws. The task then
                        // ends with onInterrupted only, with no uploadFail call.
                        listener.onInterrupted();
                        isFinish = true;
                    }
                });
            } else {
                // Other files skip compression and use the same callbacks as the picture path.
                listener.onProgressChange(0);
                upLoadFile(imgFile, new FileUploadObserver<String>() {
                    @Override
                    public void onProgress(int progress) {
                        if (progress < 100) {
                            listener.onProgressChange(progress);
                        }
                    }

                    @Override
                    public void onUpLoadSuccess(String url) {
                        listener.onProgressChange(100);
                        listener.onFinish(url);
                        isFinish = true;
                    }

                    @Override
                    public void onUpLoadFail(Throwable e) {
                        listener.onInterrupted();
                        listener.uploadFail(e);
                        isFinish = true;
                    }
                });
            }

            // Keeps run from returning until a callback has reported an outcome, checking every
            // 100 ms.
            while (true) {
                if (!isFinish) {
                    Thread.sleep(100);
                } else {
                    break;
                }
            }

            if (downLatch != null) {
                downLatch.countDown();
            }
        } catch (InterruptedException e) {
            // An interrupt during the sleep ends the task here, and countDown is not reached.
            listener.onInterrupted();
        }
    }

    /**
     * Sends the file as the multipart part named files and maps the server reply to one string for
     * the observer.
     */
    private void upLoadFile(File file, FileUploadObserver<String> observer) {
        // The observer also receives byte-level progress through this request body.
        UploadFileRequestBody<String> fileRequestBody = new UploadFileRequestBody<String>(file, observer);
        String filename = file.getName();
        int dot = filename.indexOf(".");
        // The suffix starts at the first dot, e.g. photo.v2.jpg gives .v2.jpg. It is used only by
        // the fallback name below.
        String sf = dot >= 0 ? filename.substring(dot) : "";

        try {
            // URL-encodes the name, e.g. a space becomes +. If UTF-8 is unavailable, the name
            // becomes its hash code plus the suffix.
            filename = URLEncoder.encode(filename, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            filename = filename.hashCode() + sf;
        }

        MultipartBody.Part part = MultipartBody.Part.createFormData("files", filename, fileRequestBody);
        // The check runs on the file actually sent, which may be the compressed copy. Pictures use
        // uploadPic and the first list entry, while other files use uploadFile and the top-level
        // address.
        if (isPicture(file)) {
            // Results are observed on the Android main thread, so the observer callbacks and the
            // listener calls they make run there.
            ApiService.Factory.build().uploadPic(part).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new Function<ResponseData<AttachmentResult>, String>() {
                @Override
                public String apply(ResponseData<AttachmentResult> responseDataResponseData) throws Exception {
                    if (!responseDataResponseData.isSuccess()) {
                        // Goes to observer.onError and from there to onUpLoadFail.
                        throw new BizException(1, responseDataResponseData.getMsg());
                    } else {
                        // With no data or an empty list, the reply message is returned in place of
                        // an address and still counts as success.
                        if (responseDataResponseData.getData() != null && responseDataResponseData.getData().getList() != null && responseDataResponseData.getData().getList().size() > 0) {
                            return responseDataResponseData.getData().getList().get(0).getAddress();
                        }
                        return responseDataResponseData.getMsg();
                    }
                }
            }).subscribe(observer);
        } else {
            ApiService.Factory.build().uploadFile(part).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).map(new Function<ResponseData<AttachmentResult>, String>() {
                @Override
                public String apply(ResponseData<AttachmentResult> responseDataResponseData) throws Exception {
                    if (!responseDataResponseData.isSuccess()) {
                        throw new BizException(1, responseDataResponseData.getMsg());
                    } else {
                        // Without data, the reply message is returned as the result.
                        if (responseDataResponseData.getData() != null) {
                            return responseDataResponseData.getData().getAddress();
                        }
                        return responseDataResponseData.getMsg();
                    }
                }
            }).subscribe(observer);
        }
    }

    /**
     * Returns the compressImage folder under the external cache directory and creates it if
     * needed. A false result from mkdirs, for a folder that exists or cannot be made, is ignored.
     */
    private String getPath(Context context) {
        String path = context.getExternalCacheDir() + "/compressImage/";
        File file = new File(path);
        if (file.mkdirs()) {
        }
        return path;
    }
}
