// Stand-in for iFlytek MSC SpeechRecognizer: no engine on this host, so init and every listening session report
// ErrorCode.ERROR_ENGINE_INIT_FAIL and nothing is recognised.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechRecognizer {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Map<String, String> mParams = new HashMap<>();

    private SpeechRecognizer() {
    }

    public static SpeechRecognizer createRecognizer(Context context, final InitListener listener) {
        if (listener != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    listener.onInit(ErrorCode.ERROR_ENGINE_INIT_FAIL);
                }
            });
        }
        return new SpeechRecognizer();
    }

    public boolean setParameter(String key, String value) {
        mParams.put(key, value);
        return true;
    }

    public int startListening(final RecognizerListener listener) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(SpeechError.noEngine());
            }
        });
        return ErrorCode.ERROR_ENGINE_INIT_FAIL;
    }

    /**
     * The body is empty in this stub. In iFlytek MSC, stopListening ends audio capture so the
     * engine can return the result for what was heard.
     */
    public void stopListening() {
    }
}
