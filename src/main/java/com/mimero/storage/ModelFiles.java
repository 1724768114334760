/*
 * Manages model files in a subdirectory of the app's external files directory, named by the Base64
 * encoding of modelDirKey. copyAssetToStorage copies a bundled asset there once, and loadModel
 * maps a stored file read-only, leaving out a fixed header and trailer. The model classes encode
 * modelKeyA and modelKeyB to form file names.
 */
package com.mimero.storage;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public class ModelFiles {

    public static final byte[] modelDirKey = {126, 41, 94};
    public static final byte[] modelKeyA = {109, -7, -25};
    public static final byte[] modelKeyB = {109, -55, -25};

    public static MappedByteBuffer loadModel(Context context, String fileName) throws IOException {
        File dir = context.getExternalFilesDir(null);
        File dirPath = new File(dir, Base64.encodeToString(modelDirKey, 0));
        // A missing directory yields null rather than an exception, so callers then hold a null
        // buffer.
        if(!dirPath.exists()) {
            return null;
        }
        File file = new File(dirPath, fileName);
        FileInputStream inputStream = new FileInputStream(file);
        try {
            FileChannel fileChannel = inputStream.getChannel();
            // skip a 32-byte header and a 16-byte trailer
            int declaredLength = inputStream.available()-32-16;
            // The length comes from available() before any read, which is the whole file; the
            // mapping stays valid after the stream is closed in finally.
            return fileChannel.map(FileChannel.MapMode.READ_ONLY, 32, declaredLength);
        } finally {
            inputStream.close();
        }
    }

    public static void copyAssetToStorage(Context context, String fileName) throws IOException {
        InputStream stream = context.getAssets().open(fileName);
        File dir = context.getExternalFilesDir(null);
        File dirPath = new File(dir, Base64.encodeToString(modelDirKey, 0));
        if(!dirPath.exists()) {
            dirPath.mkdirs();
        }
        File file = new File(dirPath, fileName);
        // An existing file is never overwritten, even if it differs from the asset.
        if(file.exists()) {
            stream.close();
            return ;
        }
        try {
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int len = 0;
                // read returns -1 only at end of stream; each chunk of up to 1024 bytes is written
                // as read.
                while((len = stream.read(buffer)) >= 0) {
                    outputStream.write(buffer, 0, len);
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } finally {
            stream.close();
        }
    }

}
