/*
 * Process-wide wrapper over one private SharedPreferences file, created by the first getInstance
 * call that passes a context.
 */
package com.mimero.imaging;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefStore 
{
	public SharedPreferences prefs;
	public Context context;
	
	public static PrefStore instance = null;
	
	public static synchronized PrefStore getInstance( Context ctx )
	{
		// Later contexts are ignored; with no prior instance, a null context returns null.
		if ( instance == null && ctx != null )
			instance = new PrefStore( ctx );
		return instance;
	}
	
	public PrefStore( Context ctx )
	{
		if ( context == null )
		{
			context = ctx;
			prefs = ctx.getSharedPreferences( "com.mimero.smartuskit.preferences", Context.MODE_PRIVATE );
		}
	}
	public void putInt( String key, int value )
	{
		SharedPreferences.Editor editor = prefs.edit( );
		editor.putInt( key, value );
		// commit writes synchronously and blocks the caller until the value is stored.
		editor.commit( );
	}
	
	public int getInt( String key, int defaultValue )
	{
		return prefs.getInt( key, defaultValue );
	}	
	
	public boolean getBoolean( String key, boolean defaultValue )
	{
		return prefs.getBoolean( key, defaultValue );
	}
}
