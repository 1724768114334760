/*
 * Builds a bank of oriented 7x7 Gaussian integer kernels with matching fixed-point normalizers.
 * initialize must run first: it fills 16 sigma pairs from a sigmoid curve scaled by level, and 16
 * angles. computeKernel then turns one choice of sigma row, angle and charge into a kernel slice.
 */
package com.mimero.imaging;

public class FilterTable 
{
	public double sigmaX[] = new double[ 16 ];
	public double sigmaY[] = new double[ 16 ];
	public double angles[] = new double[ 16 ];

	/**
	 * Fills height entries with a linear ramp from a to c, passes each through a logistic of slope
	 * 4k centred on b2, then rescales so the ends are exactly a and c.
	 */
	public final void fillSigmoid( double[] sigmaX, int height, double a, double c, double b2, double k )
	{
		double b = ( c - a ) / ( height - 1 );
		
		sigmaX[ 0 ] = a;
		sigmaX[ height - 1 ] = c;
		
		for ( int h = 1; h < height - 1; h++ )
		{
			sigmaX[ h ] = a + h * b;
		}
		
		for ( int h = 0; h < height; h++ )
		{
			sigmaX[ h ] = ( c - a ) / ( 1.0 + Math.exp( -1 * k * ( sigmaX[ h ] - b2 ) * 4 ) ) + a;
		}
		
		// stretch the curve back to the range [a, c]
		if( height > 0 )
		{
			double first = sigmaX[ 0 ];
			double last = sigmaX[ height - 1 ];
			for ( int h = 0; h < height; h++ )
			{
				sigmaX[ h ] = a + ( sigmaX[ h ] - first ) * ( c - a ) / ( last - first );
			}
		}
		
	}
	
	public final void initialize( int level )
	{		
		fillSigmoid( sigmaX, 16, 0, 1.0, 1.0, 0.5 );
		fillSigmoid( sigmaY, 16, 0, 1.0, 1.0, 0.5 );
		
		double high;
		if ( level == 1 )
			high = 4;
		else if ( level == 2 )
			high = 3;
		else
			high = 5;
		
		for ( int col = 0; col < 16; col++ )
		{
			// For level 1 (high 4), sigmaX runs from 4 to 12 and sigmaY from 4 down to 1.
			sigmaX[ col ] = sigmaX[ col ] * ( ( 3 * high ) - ( high ) ) + ( high );
			sigmaY[ col ] = high - ( sigmaY[ col ] ) * ( high - 1 );
		}
		
		for ( int col = 0; col < 16; col++ )
		{
			// Sixteen steps of 11.25 degrees, covering 0 to 168.75.
			angles[ col ] = col * 180.0 / 16.0;
		}
		
		maxValue = 127;
		scaleFactor = 4 * 1024 * 1024;
		
	}
	
	public static FilterTable instance = null;
	
	public int[] kernels;
	public int[] normalizers;
	public int maxValue;
	public int scaleFactor;
	
	// Builds one oriented 7x7 Gaussian kernel scaled to maxValue and its normalizer.
	public final void computeKernel( int rad, int idx, int charge )
	{
		// rad and idx must stay in 0..15 so that each charge owns its own 256-kernel block; rad 2,
		// idx 5 and charge 1 give 293 and a kernel offset of 293*49 = 14357.
		int denoiserIndex = rad * 16 + idx;
		if ( charge == 1 )
			denoiserIndex += 256;
		else if ( charge == 2 )
			denoiserIndex += 512;
		
		int kOffset = denoiserIndex * 7 * 7;
		
		double sigX = sigmaX[ rad ];
		double sigY = sigmaY[ rad ];
		
		double alpha = -Math.PI * angles[ idx ] / 180.0;
		
		double kernel[] = new double[ 7 * 7 ];
		
		int ki = 0;
		
		for ( int y = 0; y < 7; y++ )
		{
			for( int x = 0; x < 7; x++ )
			{
				double a = y - 3;
				double b = x - 3;
				
				double t;
				t = a * Math.cos( alpha ) + b * Math.sin( alpha );
				
				double s = -a * Math.sin( alpha ) + b * Math.cos( alpha );
				kernel[ ki ] = Math.exp( -Math.PI * ( ( ( t * t ) / ( sigX * sigX ) ) + ( ( s * s ) / ( sigY * sigY ) ) ) );
				
				++ki;
			}
		}
		
		double min = kernel[ 0 ];
		double max = kernel[ 0 ];
		
		for ( int i = 1; i < 7 * 7; i++ )
		{
			if ( kernel[ i ] < min )
				min = kernel[ i ];
			else if ( kernel[ i ] > max )
				max = kernel[ i ];
		}
		
		if( min < 0 )
		{
			max = ( -min > max ) ? -min : max;
		}
		
		for( int i = 0; i < 7 * 7; i++ )
		{
			// The centre value of 1 becomes maxValue, which is 127 after initialize; stored values
			// are truncated, not rounded.
			kernel[ i ] /= max;
			kernel[ i ] *= maxValue;
		}
		
		for( int i = 0; i < 7 * 7; i++ )
		{
			kernels[ kOffset + i ] = ( int )( kernel[ i ] );
		}
		
		double sum = 0;
		
		for ( int i = 0; i < 7 * 7; i++ ) 
		{
			sum += kernel[ i ];
		}

		// sum uses the unrounded values, so sum times the normalizer is about scaleFactor, which
		// is 4194304 after initialize.
		int cutoff = ( int ) ( (scaleFactor / sum) + 0.5);
		normalizers[ denoiserIndex ] = cutoff;
	}
}
