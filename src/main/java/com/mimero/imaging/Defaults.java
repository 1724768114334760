package com.mimero.imaging;

/**
 * Holds the imaging defaults; RenderScriptInitializer reads value so the class is loaded early.
 */
public class Defaults {
	public static int value = 0;
}
