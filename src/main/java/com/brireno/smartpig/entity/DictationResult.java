package com.brireno.smartpig.entity;

import java.util.List;

/**
 * One sentence of a speech dictation result: ws holds the words, each with its candidates in cw.
 */
public class DictationResult {
    private List<WsBean> ws;

    /**
     * The sentence text: the first candidate of every word, in order.
     */
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        if (ws != null) {
            for (WsBean word : ws) {
                if (word.cw != null && !word.cw.isEmpty() && word.cw.get(0).w != null) {
                    text.append(word.cw.get(0).w);
                }
            }
        }
        return text.toString();
    }

    public static class WsBean {
        private List<CwBean> cw;
    }

    public static class CwBean {
        private String w;
    }
}
