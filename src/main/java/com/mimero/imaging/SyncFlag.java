package com.mimero.imaging;

public class SyncFlag
{
	public static SyncFlag instance;
	
	public boolean enabled;
	
	public SyncFlag()
	{
		enabled = false;
	}	
	
	public void setEnabled( boolean enabled )
	{
		// Disabling first waits for any thread inside this monitor.
		if ( enabled == false )
		{
			// waits for any current holder of this lock
			synchronized( this )
			{
			}
		}
		// Enabling never waits.
		this.enabled = enabled;
	}
	
	static
	{
		instance = new SyncFlag( );
	}
}
