/*
 * Process-wide holder for the shared renderer and a flag, created lazily by getInstance without
 * locking.
 */
package com.mimero.imaging;

import com.mimero.dsc.Renderer;

public class ImagingHub {

	public static ImagingHub instance;
	public Renderer renderer;
	public boolean paintbackEnabled;
	public static ImagingHub getInstance(){
		if(instance ==null)
			instance = new ImagingHub();
		return instance;
	}
	
	
	
}
