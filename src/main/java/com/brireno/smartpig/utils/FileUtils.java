package com.brireno.smartpig.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Files and bitmaps on local storage.
 */
public class FileUtils {

    /** The file at path; null for an empty path. */
    public static File getFileByPath(String path) {
        return TextUtils.isEmpty(path) ? null : new File(path);
    }

    /** Creates the directory when missing and returns its path. */
    public static String checkDirPath(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        }
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dirPath;
    }

    /** Writes the bitmap as a JPEG to directoryName/fileName, creating the directory; false on failure. */
    public static boolean saveToLocal(Context context, Bitmap bitmap, String fileName, String directoryName) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(checkDirPath(directoryName), fileName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** Decodes a downloaded image stream; null when it is no image. */
    public static Bitmap getNetWorkBitmap(Context context, InputStream in) {
        return BitmapFactory.decodeStream(in);
    }

    /**
     * Decodes the image file at path scaled down by a power of two so that it is still at least
     * reqWidth x reqHeight.
     */
    public static Bitmap decodeSampledBitmapFromResource(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        if (options.outHeight > reqHeight || options.outWidth > reqWidth) {
            int halfHeight = options.outHeight / 2;
            int halfWidth = options.outWidth / 2;
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The local path behind a file: or content: uri; null when there is none. */
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        return UriUtils.getPath(context, uri);
    }
}
