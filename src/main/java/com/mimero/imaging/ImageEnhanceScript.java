/*
 * Loads the imageenhance RenderScript from its 32- and 64-bit bitcode.
 */
package com.mimero.imaging;

import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.ScriptC;

import com.mimero.smartuskit.ImageEnhanceBitCode;

public class ImageEnhanceScript extends ScriptC
{
    public ImageEnhanceScript( RenderScript render )
    {
        super( render, "imageenhance", ImageEnhanceBitCode.getBitCode32(), ImageEnhanceBitCode.getBitCode64() );

        // These Element calls only create element types for this context; their results are not
        // kept.
        Element.I32( render );
        Element.U16( render );
        Element.F32( render );
        Element.BOOLEAN( render );
        Element.U8( render );
        Element.I16( render );
    }
}
