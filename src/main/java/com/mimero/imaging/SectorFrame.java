package com.mimero.imaging;

/**
 * A frame of sector data; FrameRenderer does not render this kind.
 */
public class SectorFrame extends FrameRecord {
}
