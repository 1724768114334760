// Stand-in for AndroidUtilCode (blankj) MemoryConstants: byte units.
package com.blankj.utilcode.constant;

public final class MemoryConstants {
    public static final int BYTE = 1;
    public static final int KB = 1024;
    public static final int MB = 1048576;
    public static final int GB = 1073741824;

    private MemoryConstants() {
    }
}
