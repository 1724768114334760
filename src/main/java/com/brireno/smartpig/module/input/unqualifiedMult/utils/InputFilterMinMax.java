/*
 * An Android InputFilter that accepts an edit only if the resulting text parses as a float within
 * the inclusive range of min and max and keeps at most dot_num digits after the point. Returning
 * null keeps the edit and returning "" discards it. The two-argument String constructor leaves
 * dot_num at 0.
 */
package com.brireno.smartpig.module.input.unqualifiedMult.utils;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {
	private float min, max;
	private int dot_num;

	public InputFilterMinMax(float min, float max, int dot_num) {
		this.min = min;
		this.max = max;
		this.dot_num = dot_num;
	}

	public InputFilterMinMax(String min, String max) {
		this.min = Float.valueOf(min);
		this.max = Float.valueOf(max);
	}

	public InputFilterMinMax(String min, String max, int dot_num) {
		this.min = Float.valueOf(min);
		this.max = Float.valueOf(max);
		this.dot_num = dot_num;
	}

	public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
		try {
			// A point typed into an empty field becomes "0.", returned before any range check.
			if (source.equals(".") && dest.toString().length() == 0) {
				return "0.";
			}
			if (dest.toString().contains(".")) {
				int index = dest.toString().indexOf(".");
				int mlength = dest.toString().substring(index).length();
				// With dot_num 2, dest "3.14" gives ".14", whose length is 3, so further input after
				// the dot is refused.
				if (mlength == dot_num + 1 && dstart > index) {
					return "";
				}
			}
			// An empty source, as in a deletion, is always accepted.
			if (start == end) {
				return null;
			}
			// Builds the text as it would read after the edit: with dest "1.5", dstart and dend at
			// 3 and source "2", the result is "1.52".
			String result = dest.toString().substring(0, dstart) + source.subSequence(start, end)
					+ dest.toString().substring(dend);
			// Unparsable text such as "-" throws, is caught, and falls through to the rejection
			// below.
			float input = Float.valueOf(result);
			if (isInRange(min, max, input))
				return null;
		} catch (Exception nfe) {
		}
		return "";
	}



	/**
	 * 判断是否在范围内
	 *
	 * @param a 最小值
	 * @param b 最大值
	 * @param c 输入的值
	 * @return
	 */
	private boolean isInRange(float a, float b, float c) {
		// Bound order does not matter: with min 100 and max 0, the value 50 still passes, and 150
		// fails either way.
		return b > a ? c >= a && c <= b : c >= b && c <= a;
	}
}
