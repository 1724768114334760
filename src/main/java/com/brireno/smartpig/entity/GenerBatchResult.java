/*
 * Declares an empty type; it has no fields or methods and carries no data.
 */
package com.brireno.smartpig.entity;

public class GenerBatchResult {
}
