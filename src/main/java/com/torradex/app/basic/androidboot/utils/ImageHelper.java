package com.torradex.app.basic.androidboot.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * <pre>
 *     desc   : 图片加载, through Universal Image Loader (the application initialises it).
 * </pre>
 */
public class ImageHelper {

    /**
     * 显示图片 (uri: http://..., file://...)
     */
    public void displayImage(String uri, ImageView imageView) {
        ImageLoader.getInstance().displayImage(uri, imageView);
    }

    /**
     * 同步获取图片, on the calling thread; null when it cannot be loaded.
     */
    public Bitmap getImage(String uri) {
        return ImageLoader.getInstance().loadImageSync(uri);
    }
}
