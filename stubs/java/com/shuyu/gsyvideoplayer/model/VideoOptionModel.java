// Stand-in for GSYVideoPlayer VideoOptionModel: one player option (category, name, string or int value).
package com.shuyu.gsyvideoplayer.model;

/**
 * Offers no getters, unlike the library's, so only toString shows the values.
 */
public class VideoOptionModel {
    private final int category;
    private final String name;
    private final String valueString;
    private final int valueInt;

    public VideoOptionModel(int category, String name, String value) {
        this.category = category;
        this.name = name;
        this.valueString = value;
        this.valueInt = 0;
    }

    public VideoOptionModel(int category, String name, int value) {
        this.category = category;
        this.name = name;
        this.valueString = null;
        this.valueInt = value;
    }

    @Override
    public String toString() {
        return category + ":" + name + "=" + (valueString != null ? valueString : String.valueOf(valueInt));
    }
}
