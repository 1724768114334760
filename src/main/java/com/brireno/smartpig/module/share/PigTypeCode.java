/*
 * Declares an empty class with no fields or methods.
 */
package com.brireno.smartpig.module.share;

public class PigTypeCode {
}
