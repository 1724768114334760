/*
 * Wraps the imageexenhancer_v1 RenderScript and runs its first invokable function on an input and
 * an output allocation.
 */
package com.mimero.imaging;

import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.FieldPacker;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.ScriptC;

import com.mimero.smartuskit.ImageExEnhancer_v1BitCode;

public class ImageExEnhanceScript extends ScriptC
{
    // The last script created, which frames carry along
    public static ImageExEnhanceScript instance;

    public ImageExEnhanceScript( RenderScript render )
    {
        super( render, "imageexenhancer_v1", ImageExEnhancer_v1BitCode.getBitCode32( ),
        		ImageExEnhancer_v1BitCode.getBitCode64( ) );

        Element.I32( render );
        Element.U8( render );
        // Each new construction replaces the static instance.
        instance = this;
    }

	public void runEnhance( Allocation input, Allocation output )
	{
		// Holds two allocation handles: 32 bytes each on 64-bit runtimes and 4 bytes each on
		// 32-bit ones.
		FieldPacker fieldPacker = new FieldPacker( RenderScript.getPointerSize() == 8 ? 64 : 8 );
		fieldPacker.addObj( input );
		fieldPacker.addObj( output );
		// Slot 0 is the script's first exported invokable function.
		invoke( 0, fieldPacker );
	}
}
