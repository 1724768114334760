/*
 * Declares no fields or methods, so an instance carries no data at all.
 */
package com.brireno.smartpig.entity;

public class DifNewBatchResult {
}
