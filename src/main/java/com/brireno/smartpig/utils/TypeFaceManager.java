/*
 * Loads the STHeiti font from the fonts/ asset folder on first request and keeps it in a one-entry
 * LruCache. Because only one font name is ever requested, later calls return the cached Typeface
 * instead of reading the asset again.
 */
package com.brireno.smartpig.utils;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.support.v4.util.LruCache;

public class TypeFaceManager {

    private static final String FONT_ST_HEITI = "STHeiti_SC_Medium.ttf";


    private final AssetManager mAssetManager;
    private final LruCache<String, Typeface> mCache;

    public TypeFaceManager(AssetManager assets) {
        mAssetManager = assets;
        mCache = new LruCache<String, Typeface>(1);
    }

    public Typeface getSTHeiti(){
        return getTypeface(FONT_ST_HEITI);
    }


    private Typeface getTypeface(final String fontname) {
        Typeface tf = mCache.get(fontname);
        if(tf == null) {
            tf = Typeface.createFromAsset(mAssetManager, "fonts/" + fontname);
            mCache.put(fontname, tf);
        }
        return tf;
    }
}
