/*
 * Unpacks a whole frame, delivered as one byte array of 525-byte packets, into fixed 512-byte
 * lines. Primary lines go into primary and secondary lines into secondary. Packet 0 is a header
 * that only supplies the mode byte, and the getters return fresh copies of the used prefix of each
 * array.
 */
package com.mimero.imaging;

import java.util.Date;

public class DualPacketBuffer extends PacketBuffer {
	public byte[] primary;
	public byte[] secondary;

	public byte mode = 0;


	@Override
	public int feed( byte[] data )
	{
		assert( data != null );

		// Trailing bytes past the last whole packet are ignored; with 128 primary and no secondary
		// lines, a frame of 129*525 = 67725 bytes is accepted.
		int packets = data.length / 525;
		if (packets != (this.primaryCount + this.secondaryCount + 1) && packets != (this.primaryCount + 1))
			return 0;// not a complete frame

		timestamp = new Date();
		mode = data[ 8 + 48 ];

		for( int l = 1; l <= this.primaryCount; l++ )
		{
			// Each line starts 12 bytes into its packet, so packet l fills primary line l-1.
			System.arraycopy( data, l * 525 + 12, this.primary, ( l - 1 ) * 512, 512 );
		}
		// A frame with only primaryCount+1 packets still returns 2 and leaves secondary holding
		// the previous frame's lines.
		if (secondaryCount <= 0 || packets != (this.primaryCount + this.secondaryCount + 1))
			return 2;
		for( int l = this.primaryCount+1; l <= (this.primaryCount+this.secondaryCount); l++ )
		{
			System.arraycopy( data, l * 525 + 12, this.secondary, ( l - this.primaryCount - 1 ) * 512, 512 );
		}

		return 2;
	}


	@Override
	public byte[] getPrimaryData() 
	{
		byte[] data = new byte[ this.primaryCount * 512 ];
		System.arraycopy( this.primary, 0, data, 0, data.length );

		return data;
	}

	@Override
	public byte[] getSecondaryData() 
	{
		if( this.secondaryCount <= 0 )
			return null;

		byte[] data = new byte[ this.secondaryCount * 512 ];
		System.arraycopy( this.secondary, 0, data, 0, data.length );

		return data;
	}	


	public DualPacketBuffer( int primaryCount, int secondaryCount )
	{
		this.primaryCount = primaryCount;
		this.secondaryCount = secondaryCount;

		int size = ( primaryCount + secondaryCount ) * 512;
		capacity = size * 5;
		primary = new byte[ capacity ];
		dataSize = size;
		secondary = new byte[ dataSize ];		
	}

	@Override
	public byte getMode() 
	{
		return mode;
	}	
};
