/*
 * Offers a flag that is true when Java assertions are disabled for this class.
 */
package com.mimero.dsc;

public class Assertions {
    static public final boolean assertionsOff = !Assertions.class.desiredAssertionStatus();
}
