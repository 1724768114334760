/*
 * Android InputFilter that accepts an edit only if the resulting text parses as a float between
 * the two bounds and keeps within a digit limit after the decimal point. filter rebuilds the
 * would-be text from dest and the replaced range. It rejects an edit by returning an empty string
 * and accepts one by returning null.
 */
package com.brireno.smartpig.module.input.unqualified.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {

    /**
     * The bounds may be given in either order, because isInRange accepts values between them
     * whichever is larger.
     */
    private float min, max;

    /**
     * This is the number of digits allowed after the decimal point. The two-argument String
     * constructor leaves it at 0, so nothing can be typed after a dot.
     */
    private int dot_num;

    public InputFilterMinMax(float min, float max, int dot_num) {
        this.min = min;
        this.max = max;
        this.dot_num = dot_num;
    }


    public InputFilterMinMax(String min, String max) {
        // Float.valueOf throws NumberFormatException for a non-numeric bound, so a bad bound fails
        // at construction.
        this.min = Float.valueOf(min);
        this.max = Float.valueOf(max);
    }

    public InputFilterMinMax(String min, String max, int dot_num) {
        this.min = Float.valueOf(min);
        this.max = Float.valueOf(max);
        this.dot_num = dot_num;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // A dot typed into an empty field becomes "0." and skips the range check.
            if (source.equals(".") && (dest.toString().length() == 0)) {
                return "0.";
            }
            if (dest.toString().contains(".")) {
                //小数点之后的位数
                int index = dest.toString().indexOf(".");
                // subString includes the dot itself, hence the comparison with dot_num + 1.
                String subString = dest.toString().substring(index);
                // Example: with dot_num 2, dest "3.14" gives ".14" of length 3, so the keystroke
                // after the dot is dropped.
                if (subString.length() == dot_num + 1 && dstart > index) {
                    return "";
                }
            }
            // The text is rebuilt from the part before dstart, the inserted source range and the
            // part after dend. Example: with dest "12", typing "5" at the end gives 125, which is
            // rejected if max is 100.
            float input = Float.valueOf(dest.toString().substring(0, dstart) + source.subSequence(start, end) + dest.toString().substring(dend));
            // Each intermediate value is checked. With min 10, the first keystroke "1" gives 1.0
            // and is rejected.
            if (isInRange(min, max, input))
                return null;
        } catch (Exception nfe) {

        }
        // An unparseable result, such as an empty field, also lands here. For a deletion the empty
        // replacement still lets it through.
        return "";
    }

    private boolean isInRange(float first, float second, float value) {
        // Example: with min 10 and max 0, 5 is accepted because the bounds are swapped when second
        // is not larger.
        return second > first ? value >= first && value <= second : value >= second && value <= first;
    }
}
