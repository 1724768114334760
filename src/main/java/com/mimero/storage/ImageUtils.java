/*
 * Converts a bitmap to an int pixel array of a fixed size: it scales the bitmap to the target
 * height keeping the aspect ratio, then center-crops or center-pads it horizontally.
 */
package com.mimero.storage;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Environment;

public class ImageUtils {
    public static final String picturesPath = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES).getPath();

    public static int [] bitmapToPixels(Bitmap bitmap, int width, int height) {
        float scale;
        scale = (float) height / bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.setScale(scale,scale);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);

        int []pixels = new int [width*height];
        // Example: a 200×100 source into 128×128 scales by 1.28 to 256×128 and is cropped from x =
        // 64; a 100×200 source scales to 64×128 and is placed from x = 32, with the side columns
        // left 0.
        if( width < bitmap.getWidth() ) {
            bitmap.getPixels(pixels, 0, width, (int) (((float) bitmap.getWidth() - width) / 2), 0, width, height);
        }
        else {
            int []origin= new int[bitmap.getWidth()*bitmap.getHeight()];
            bitmap.getPixels(origin, 0, bitmap.getWidth(), 0, 0,bitmap.getWidth(), bitmap.getHeight());
            int xorigin = (int) (((float) width- bitmap.getWidth()) / 2);
            for(int i =0; i < height; i++){
                System.arraycopy(origin, bitmap.getWidth()*i,pixels,i*width+xorigin, bitmap.getWidth());
            }
        }
        return pixels;
    }


}
