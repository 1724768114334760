package com.mimero.core.imaging;

import java.io.File;

/**
 * Deletes stored files.
 */
public class FileCleaner {
    /**
     * Deletes a directory with everything under it; returns whether the directory is gone.
     */
    public static boolean deleteDirectory(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.isDirectory())
                    deleteDirectory(f);
                else
                    f.delete();
            }
        }
        return dir.delete();
    }
}
