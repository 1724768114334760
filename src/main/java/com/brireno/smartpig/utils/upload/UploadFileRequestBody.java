/*
 * Wraps a file request body so that every chunk OkHttp writes passes through CountingSink.
 * CountingSink adds up the bytes and reports the running total and the file length to the
 * FileUploadObserver. Content type and length come from the wrapped body.
 */
package com.brireno.smartpig.utils.upload;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public class UploadFileRequestBody<T> extends RequestBody {
    private FileUploadObserver<T> fileUploadObserver;
    private RequestBody mRequestBody;

    public UploadFileRequestBody(File file, FileUploadObserver<T> fileUploadObserver) {
        // The content type is fixed to multipart/form-data.
        mRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        this.fileUploadObserver = fileUploadObserver;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return mRequestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        BufferedSink bufferedSink;
        // Writes pass through a buffer into the counting sink. The flush pushes the last buffered
        // bytes through, so the final count reaches the full length.
        CountingSink countingSink = new CountingSink(sink);
        bufferedSink = Okio.buffer(countingSink);
        mRequestBody.writeTo(bufferedSink);
        bufferedSink.flush();
    }

    protected final class CountingSink extends ForwardingSink {

        private long bytesWritten = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            // Counted only after the delegate write returns, so a write that throws is not
            // counted. contentLength is the file size, which gives the base for the percentage.
            bytesWritten += byteCount;
            if (fileUploadObserver != null) {
                fileUploadObserver.onProgressChange(bytesWritten, contentLength());
            }
        }
    }
}
