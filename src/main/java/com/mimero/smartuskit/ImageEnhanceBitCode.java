package com.mimero.smartuskit;

/**
 * Holder of a compiled RenderScript kernel's bitcode for 32- and 64-bit runtimes. The compiled
 * kernel is not part of this source tree, so both are empty and the script runs on whatever the
 * RenderScript runtime does with an empty kernel.
 */
public class ImageEnhanceBitCode {
    public static byte[] getBitCode32() {
        return new byte[0];
    }

    public static byte[] getBitCode64() {
        return new byte[0];
    }
}
