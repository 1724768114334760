package com.mimero.imaging;

public class FrameBuffer2
{
	public interface Listener
	{
	}
	
	public Listener listener;
	
	public byte[] buffer = new byte[ 672000 ];
	public int length = 0;
	
	public byte[] backupBuffer = new byte[ 672000 ];
	public int backupLength = 0;
	
	// Moves the first sync marker to the start of the buffer; without a marker the buffer stays as it is.
	public final void alignToSync()
	{
		if ( length <= 525 )
			return;
		
		int index = 0;
		// The scan stops 525 + 8 bytes before the end, so a marker is only accepted when a full
		// 525-byte packet can follow it.
		for (index = 0; index < ( length - 525 - 0x08 ); index++)
		{
			if ( buffer[ index ] == 0x5a && buffer[ index + 1 ] == (byte) 0xa5 && 
				 buffer[ index + 2 ] == (byte) 0xff && buffer[ index + 3 ]  == (byte) 0x00 &&
				 buffer[ index + 4 ] == 0x5a && buffer[ index + 5 ] == (byte) 0xa5 && 
				 buffer[ index + 6 ] == (byte) 0xff && buffer[ index + 7 ] == (byte) 0x00 )
				 break;
		}
		// When no marker was found the loop ends exactly at this bound, and index is reset so
		// nothing is shifted.
		if ( index >= length - 525 - 0x08 )
			index = 0;
		
		if ( index > 0 )
		{
			length -= index;
			if ( length > 0 )
			{
				for (int i = 0; i < length; i++)
					buffer[ i ] = buffer[ i + index ];
			}
		}
	}
}
