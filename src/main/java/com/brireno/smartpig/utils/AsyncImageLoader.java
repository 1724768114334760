/*
 * Loads one image off the main thread and hands the Bitmap back through ImageCallback. A new
 * Thread fetches the image over the network when the string contains "http"; otherwise it decodes
 * a local file scaled to about 100dp square. A Handler then delivers the result to the thread that
 * called loadDrawable. The method itself returns null, so callers get the image only through the
 * callback.
 */
package com.brireno.smartpig.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

public class AsyncImageLoader {
    Context mContext;

    public AsyncImageLoader(Context mContext) {
        this.mContext = mContext;
    }

    // 提供一个外部接口，传入需要的URL和一个callback接口
    public Drawable loadDrawable(final String imageUrl,
                                 final ImageCallback imageCallback) {
        // The no-argument Handler binds to the calling thread's Looper, so imageLoaded runs on
        // that thread.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {

                imageCallback.imageLoaded((Bitmap) msg.obj);
            }
        };
        new Thread() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                // This is a contains test, not a prefix test, so any path with "http" anywhere in
                // it takes the network branch.
                if (imageUrl.contains("http")) {
                    try {
                        URL url = new URL(imageUrl);
                        InputStream in = (InputStream) url.getContent();
                        bitmap = FileUtils.getNetWorkBitmap(mContext, in);
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    bitmap = FileUtils.decodeSampledBitmapFromResource(imageUrl, DensityUtil.dip2px(mContext,100),DensityUtil.dip2px(mContext,100));
                }

                // If either exception was caught, bitmap is still null and the callback receives
                // null.
                Message message = handler.obtainMessage(0, bitmap);
                handler.sendMessage(message);
            }
        }.start();
        return null;
    }

    public interface ImageCallback {
        public void imageLoaded(Bitmap imageDrawable);
    }
}
