// Stand-in for iFlytek MSC RecognizerResult: one piece of recognised text as the engine's JSON.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String mJson;

    public RecognizerResult(String json) {
        mJson = json;
    }

    public String getResultString() {
        return mJson;
    }
}
