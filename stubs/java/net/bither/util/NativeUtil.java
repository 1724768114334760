// Stand-in for bither's libjpeg NativeUtil: writes the bitmap as a JPEG of the given quality with Bitmap.compress.
package net.bither.util;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

public class NativeUtil {
    public static void compressBitmap(Bitmap bit, int quality, String fileName) {
        try (FileOutputStream out = new FileOutputStream(fileName)) {
            bit.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
