package com.mimero.imaging;

import java.util.Date;

/**
 * Reassembles 525-byte packets from a byte stream: an 8-byte sync marker, frame id at 8, line
 * number at 9, then 512 payload bytes from offset 10.
 */
public class PacketBuffer
{
	public byte[] buffer;
	public int bufferedLength;

	public byte[] output;// primary lines followed by secondary lines

	public int dataSize; // ( primaryCount + secondaryCount ) * 512
	public int capacity;
	public byte frameId; // packet id of the current frame
	public Date timestamp;

	public int primaryCount;
	public int secondaryCount;

	public int lastPacketId = 0;
	public int lineCount = 0;


	public PacketBuffer( )
	{
	}

	// Returns 0: need more data, 1: first line of a new frame stored,
	// 2: frame complete, 3: frame with secondary lines complete.
	public int feed( byte[] data )
	{
		// Rejects a chunk that would exactly fill the buffer too; a chunk that does not fit is
		// dropped whole.
		if( bufferedLength + data.length >= capacity )
		{
			// out of space, the data is dropped
			return 0;
		}

		System.arraycopy( data, 0, buffer, bufferedLength, data.length );
		bufferedLength += data.length;
		while( bufferedLength >= 525 )			
		{
			// scan for the sync marker and move it to the start of the buffer
			boolean synced = false;
			int i;
			// Without a marker, i ends at bufferedLength - 7, so all but the last 7 bytes are
			// dropped and a marker split across chunks survives.
			for ( i = 0; i <= ( bufferedLength - 8 ); i++ )
			{
				if ( buffer[ i + 0 ] == (byte) 0x5a && buffer[ i + 1 ] == ( byte ) 0xa5 && 
						buffer[ i + 2 ] == ( byte ) 0xff && buffer[ i + 3 ]  == ( byte ) 0x00 &&
						buffer[ i + 4 ] == 0x5a && buffer[ i + 5 ] == ( byte ) 0xa5 && 
						buffer[ i + 6 ] == ( byte ) 0xff && buffer[ i + 7 ] == ( byte ) 0x00 )
				{
					synced = true;
					break;
				}
			}

			if ( synced )
			{
				if ( i > 0 )
				{
					bufferedLength -= i;
					for( int b = 0; b < bufferedLength; b++ )
					{
						buffer[ b ] = buffer[ b + i ];
					}
				}
			}

			if ( !synced )
			{
				bufferedLength -= i;
				for( int b = 0; b < bufferedLength; b++ )
				{
					buffer[ b ] = buffer[ b + i ];
				}				
			}

			if( bufferedLength < 525 )
			{
				return 0;// wait for more data
			}

			int packetIndex = 525;// one packet is consumed per pass
			int packetIdNew = buffer[ 8 ] & 0x00ff;
			int lineNumber = buffer[ 9 ] &0x00ff;
			// a line out of sequence ends the current frame once enough lines are collected
			if( lineCount != lineNumber || lastPacketId != packetIdNew)
			{
				if( secondaryCount > 0 )
				{
					if ( lineCount >= ( primaryCount + secondaryCount ))
					{
						lineCount = 0;
						lastPacketId = packetIdNew;
						return 3;
					}

					if ( lineCount >= ( primaryCount ) )
					{
						lineCount = 0;
						lastPacketId = packetIdNew;
						return 2;
					}
				}
				else
				{
					if ( lineCount >= ( primaryCount ) )
					{
						lineCount = 0;
						lastPacketId = packetIdNew;
						return 2;
					}
				}

			}


			if ( lineNumber == 0)
			{		
				lineCount = 0;
				lastPacketId = packetIdNew;

			}


			if ( lastPacketId != packetIdNew )
			{
				// packet of another frame, drop it
				bufferedLength -= packetIndex;
				for( int b = 0; b < bufferedLength; b++ )
				{
					buffer[ b ] = buffer[ b + packetIndex ];
				}
			}
			else if ( lineCount != lineNumber )
			{
				// unexpected line number, drop the packet
				bufferedLength -= packetIndex;
				for( int b = 0; b < bufferedLength; b++ )
				{
					buffer[ b ] = buffer[ b + packetIndex ];
				}
			}
			else if ( lastPacketId == packetIdNew && lineCount == lineNumber )
			{
				// add new line to the frame
				if( lineCount < ( output.length / 512 ) )
				{
					System.arraycopy( buffer, 8 + 2, output, lineCount * 512, 512 );
				}

				bufferedLength -= packetIndex;
				for( int b = 0; b < bufferedLength; b++ )
				{
					buffer[ b ] = buffer[ b + packetIndex ];
				}		

				lineCount ++;
				// Returns on the first line; packets still buffered are handled on the next call.
				if ( lineCount == 1 )
				{
					frameId = (byte) ( packetIdNew & 0x00ff );
					timestamp = new Date( );
					return 1;
				}	
			}

		}

		return 0;
	}

	public byte[] getPrimaryData() 
	{
		byte[] data = new byte[ this.primaryCount * 512 ];
		System.arraycopy( this.output, 0, data, 0, data.length );

		return data;
	}

	public byte[] getSecondaryData() 
	{
		if( this.secondaryCount <= 0 )
			return null;

		byte[] data = new byte[ this.secondaryCount * 512 ];
		System.arraycopy( this.output, this.primaryCount * 512, data, 0, data.length );

		return data;
	}	


	/**
	 * Example: 128 primary and 0 secondary lines give 65536 output bytes and a 327680-byte buffer.
	 */
	public PacketBuffer( int primaryCount, int secondaryCount )
	{
		this.primaryCount = primaryCount;
		this.secondaryCount = secondaryCount;

		bufferedLength = 0;

		int size = ( primaryCount + secondaryCount ) * 512;
		capacity = size * 5;
		buffer = new byte[ capacity ];
		dataSize = size;
		output = new byte[ size ];
		byte[] scratch = new byte[ size ];
	}

	/**
	 * In this class the mode is the frame id of the current frame.
	 */
	public byte getMode() 
	{
		return frameId;
	}	
}
