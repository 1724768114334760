// Stand-in for iFlytek MSC ErrorCode: SUCCESS, and the code the stand-in gives for "no speech engine".
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** Reported by every stand-in call: no recognition engine is present on this host. */
    public static final int ERROR_ENGINE_INIT_FAIL = 20021;
}
