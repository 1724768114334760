// Stand-in for iFlytek MSC InitListener: the engine's start-up result.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
