package com.torvovio.injectorsdk;

public final class R {
    private R() {
    }
}
