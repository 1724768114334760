/*
 * Subclass of ProcessorBase with no members of its own.
 */
package com.mimero.imaging;

public class FrameProcessor extends ProcessorBase {
}
